// Stand-in for the content SDK copy's placement that owns a listener holder: only the members this project calls.
package app.host;

public final class Host {
}
