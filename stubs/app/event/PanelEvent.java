// Stand-in for a panel event of the merged SDK copies.
package app.event;

public class PanelEvent {
}
