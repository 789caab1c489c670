/*
 * Content callbacks interface adding nothing to BaseListener's members.
 */
package app.content;

public interface ContentListener extends BaseListener {

}
