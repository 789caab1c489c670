// Stand-in for the Tapjoy mediation adapter's request state: only the members this project calls.
package adapters;

public class RequestState {
    public Object adapter;
}
