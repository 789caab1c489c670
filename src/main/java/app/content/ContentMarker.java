/*
 * Empty marker interface with no members of its own.
 */
package app.content;

public interface ContentMarker {
}
