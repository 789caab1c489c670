// Stand-in for the Tapjoy SDK's placement listener: only the member this project calls.
package placements;

import com.tapjoy.TJPlacement;

public interface PlacementListener {
    void onPlacementEvent(TJPlacement placement);
}
