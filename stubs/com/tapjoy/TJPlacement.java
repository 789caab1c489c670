// Stand-in for the Tapjoy SDK's TJPlacement: only the members this project calls.
package com.tapjoy;

import placements.PlacementListener;

public class TJPlacement {
    public PlacementListener c;
}
