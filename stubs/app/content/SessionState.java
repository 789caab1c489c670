// Stand-in for the content SDK copy's session state: only the members this project calls.
package app.content;

public final class SessionState {
    public SessionState(int state) {
    }
}
