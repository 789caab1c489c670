// Stand-in for an event holder of the merged SDK copies.
package app.holder;

public class EventHolder {
}
