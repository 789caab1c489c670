// Stand-in for an ad-measurement SDK's view tree walker (second copy): only the members this project calls.
package scan;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import pipeline.Components;

public class TreeScanner {
    public static TreeScanner instance;
    public static Handler handler;
    public static Runnable walkTask;
    public static Runnable repeatTask;
    public HashMap stateCache;
    public long startNanos;
    public ScanCache cache;
    public Components components;
    public Components publisher;
    public ArrayList listeners;
}
