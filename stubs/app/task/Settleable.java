// Stand-in for a concurrency library's marker interface of futures that can be settled from outside.
package app.task;

public interface Settleable {
}
