// Stand-in for the Tapjoy SDK's TJContentActivity: only the members this project calls.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import app.content.ActionItemBinding;

public class TJContentActivity extends Activity {
    public static void a(Context context, ActionItemBinding content, boolean fullscreen) {
    }
}
