// Stand-in for the Tapjoy mediation adapter's placement request: only the members this project calls.
package adapters;

public class PlacementRequest {
    public String key;
    public AdLoader loader;
}
