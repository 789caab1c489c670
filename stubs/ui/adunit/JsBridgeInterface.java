// Stand-in for the Tapjoy SDK's web view JS interface: only the members this project calls.
package ui.adunit;

import android.webkit.WebView;

import org.json.JSONArray;

import java.util.concurrent.ConcurrentLinkedQueue;

public class JsBridgeInterface {
    public boolean flushed;
    public ConcurrentLinkedQueue messageQueue;
    public WebView webView;

    public JsBridgeInterface(WebView webView, AdUnitJsBridge bridge) {
    }

    public void evaluate(JSONArray arguments, String method, String callbackId) {
    }
}
