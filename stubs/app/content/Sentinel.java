// Stand-in for the content SDK copy's marker object: only the members this project calls.
package app.content;

public final class Sentinel {
}
