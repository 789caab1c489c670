// Stand-in for a library's consumer interface: only the member this project calls.
package function;

public interface Sink {
    void accept(Object value);
}
