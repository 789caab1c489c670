// Stand-in for the Tapjoy SDK's placement registry: only the member this project reads.
package placements;

import shared.PlacementMap;

public class PlacementRegistry {
    public static PlacementMap placements;
}
