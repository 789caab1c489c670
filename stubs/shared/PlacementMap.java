// Stand-in for the Tapjoy SDK's placement map: only the member this project calls.
package shared;

public class PlacementMap {
    public Object get(Object key) {
        return null;
    }
}
