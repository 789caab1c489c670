// Stand-in for the content SDK copy's request listener type: only the members this project calls.
package app.content;

public interface Listener {
}
