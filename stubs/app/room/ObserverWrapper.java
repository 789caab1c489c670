// Stand-in for Room's invalidation tracker observer wrapper: only the type this project names.
package app.room;

public class ObserverWrapper {
}
