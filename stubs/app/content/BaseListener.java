// Stand-in for the content SDK copy's content listener: only the members this project calls.
package app.content;

public interface BaseListener {
    void onContentClick(String placementName, Object data);
}
