// Stand-in for the content SDK copy's event store: only the members this project calls.
package app.content;

public final class EventStore {
}
