// Stand-in for an ad-measurement SDK's view tree walker: only the members this project calls.
package walker;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import pipeline.Components;

public class TreeWalker {
    public static TreeWalker instance;
    public static Handler handler;
    public static Runnable walkTask;
    public static Runnable repeatTask;
    public HashMap stateCache;
    public long startNanos;
    public ViewCache cache;
    public Components components;
    public Components publisher;
    public ArrayList listeners;
}
