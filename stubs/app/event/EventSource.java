// Stand-in for a panel event listener of the merged SDK copies, as ValueWrapper implements it.
package app.event;

public interface EventSource {
    void onPanelEvent(PanelEvent eventMap);
}
