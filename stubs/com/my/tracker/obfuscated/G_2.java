// Stand-in for an internal of the myTracker SDK.
package com.my.tracker.obfuscated;

public class G_2 {
}
