/*
 * Connects an ad unit's WebView to native code. The constructor registers a JsBridgeInterface on
 * the view, enables dispatch, and can wire in an app-supplied handler class named in the manifest
 * metadata. Incoming messages go through dispatchMessage, which holds them in pendingMessages
 * until bridgeEnabled is true and then reflectively calls the public method of the same name on
 * this class. Outgoing traffic goes through the interface's evaluate, either as events
 * (sendEventToJs, sendEvent) or as callback replies (invokeCallback). Every send does nothing when
 * jsInterface is null, which happens when the ad unit had no WebView.
 */
package ui.adunit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import handlers.JsMessageHandler;
import org.json.JSONArray;
import org.json.JSONObject;
import app.task.TaskRunner;

/**
 * Bridges messages between an ad unit's web view and native code.
 */
public final class AdUnitJsBridge {
    public final ads.AdUnit adUnit;
    /**
     * Static, so it is shared by all bridges: it is instantiated from the metadata class name only
     * while null, and then each constructor hands it a new handler.
     */
    public static Object messageHandler;
    public JsBridgeInterface jsInterface;

    // Set to true once bridge setup is complete
    public boolean bridgeEnabled;

    public boolean active = true;

    public boolean closeRequested = false;

    /**
     * Holds Pair(method name, message) entries that arrive while bridgeEnabled is false;
     * flushPendingMessages replays them in arrival order.
     */
    public final ConcurrentLinkedQueue pendingMessages;

    public AdUnitJsBridge(final ads.AdUnit adUnit) {
        super();
        if (TextUtils.isEmpty("Tapjoy")) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (TextUtils.isEmpty("13.2.1")) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        this.pendingMessages = new ConcurrentLinkedQueue();

        this.adUnit = adUnit;

        logging.Logger.log("TJAdUnitJSBridge", "creating AdUnit/JS Bridge", 4);

        final WebView view = adUnit.getWebView();
        // With no WebView, jsInterface stays null and bridgeEnabled stays false, so later messages
        // are only queued and every send returns early.
        if (view == null) {
            final SdkError error = new SdkError(2, "Cannot create AdUnitJSBridge -- webview is NULL", 1);
            logging.Logger.error("TJAdUnitJSBridge", error);
        } else {
            this.jsInterface = new JsBridgeInterface(view, this);
            view.addJavascriptInterface((Object)this.jsInterface, "AndroidJavascriptInterface");
            // After this call, dispatchMessage invokes methods directly instead of queueing them.
            this.flushPendingMessages();
            try {
                final Context context = adUnit.getContext();
                // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                // filled in.
                final BaseBundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                if (bundle != null && bundle.containsKey("appJSMessageHandler")) {
                    if (AdUnitJsBridge.messageHandler == null) {
                        AdUnitJsBridge.messageHandler = Class.forName(bundle.getString("appJSMessageHandler")).newInstance();
                    }
                    final String name = JsMessageHandler.class.getDeclaredMethods()[0].getName();
                    // The handler class must declare setHandler(Object, String). It receives a new
                    // JsMessageHandler and the name of that class's first declared method.
                    AdUnitJsBridge.messageHandler.getClass().getDeclaredMethod("setHandler", Object.class, String.class)
                            .invoke(AdUnitJsBridge.messageHandler, new JsMessageHandler(0), name);
                }
            }
            catch (ClassNotFoundException ex) {
                // An unloadable handler class is tolerated, and the bridge keeps working without
                // it.
                logging.Logger.log("TJAdUnitJSBridge", "No app-provided support for JS handler", 3);
            }
            catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException | InstantiationException | PackageManager.NameNotFoundException ex2) {
                // Any other reflection or package lookup failure aborts construction as an
                // unchecked exception.
                throw new RuntimeException(ex2);
            }
        }
    }

    /**
     * Marks the close as requested and tells the page: requestClose(true) sends closeRequested
     * with a single object whose forceClose is true.
     */
    public void requestClose(final Boolean b) {
        this.closeRequested = true;
        final HashMap<String, Boolean> hashMap = new HashMap<String, Boolean>();
        hashMap.put("forceClose", b);
        this.sendEventToJs("closeRequested", hashMap);
    }

    public final void flushQueue() {
        final JsBridgeInterface jsInterface = this.jsInterface;
        if (jsInterface == null) {
            return;
        }
        // Send all queued scripts to the web view once
        if (!jsInterface.flushed) {
            // Scripts are polled and removed even when webView is null, so they are dropped rather
            // than kept. The flushed flag makes this drain run only once per interface.
            while (true) {
                final String script = (String) jsInterface.messageQueue.poll();
                if (script == null) {
                    break;
                }
                final WebView webView = jsInterface.webView;
                if (webView != null) {
                    // WebView calls must happen on the UI thread, so each script is posted there
                    // instead of being run inline.
                    UiThread.post(new TaskRunner(24, webView, script));
                }
            }
            jsInterface.flushed = true;
        }
    }

    public final void sendEventToJs(final String s, final Map map) {
        if (this.jsInterface == null) {
            return;
        }
        try {
            // The whole map becomes one JSON object in a one-element array. For example,
            // notifyOrientationChanged(1080, 1920, "portrait") sends orientationChanged with one
            // object holding orientation portrait, width 1080 and height 1920. The null third
            // argument means there is no callback id.
            final JSONObject jsonObject = new JSONObject((Map)map);
            final JSONArray jsonArray = new JSONArray();
            jsonArray.put((Object)jsonObject);
            this.jsInterface.evaluate(jsonArray, s, null);
        }
        catch (Exception ex) {
            logging.Logger.warn("TJWebViewJSInterface", "Exception in callback to JS: " + ex.toString());
            ex.printStackTrace();
        }
    }

    public final void sendEvent(final String s, final Object... array) {
        // Unlike sendEventToJs, each argument becomes its own array element, so notifyHidden sends
        // an array holding just "hidden". Failures are printed, not logged.
        ArrayList<Object> list = new ArrayList<Object>(Arrays.asList(array));
        if (this.jsInterface == null) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(list);
            this.jsInterface.evaluate(jsonArray, s, null);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void invokeCallback(final String s, final Object... array) {
        // An empty or null id is only logged. This also covers dispatchMessage failures for
        // messages that carried no callbackId.
        if (TextUtils.isEmpty((CharSequence)s)) {
            logging.Logger.log("TJAdUnitJSBridge", "invokeJSCallback -- no callbackID provided", 3);
        } else {
            ArrayList<Object> list = new ArrayList<Object>(Arrays.asList(array));
            if (this.jsInterface == null) {
                return;
            }
            try {
                JSONArray jsonArray = new JSONArray(list);
                // An empty event name together with the id marks this as a reply to an earlier JS
                // call rather than an event.
                this.jsInterface.evaluate(jsonArray, "", s);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void notifyOrientationChanged(int width, int height, String orientation) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("orientation", orientation);
        hashMap.put("width", width);
        hashMap.put("height", height);

        sendEventToJs("orientationChanged", hashMap);
    }

    public final void notifyVideoReady(int duration, int videoWidth, int videoHeight) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("videoEventName", "videoReady");
        hashMap.put("videoDuration", duration);
        hashMap.put("videoWidth", videoWidth);
        hashMap.put("videoHeight", videoHeight);
        sendEventToJs("videoEvent", hashMap);
    }

    public final void notifyHidden() {
        try {
            sendEvent("onVisibilityStateChange", "hidden");
        } catch (Exception e2) {
            logging.Logger.warn("TJAdUnitJSBridge", "Exception: " + e2.toString());
        }
    }

    public final void notifyVisible() {
        try {
            sendEvent("onVisibilityStateChange", "visible");
        } catch (Exception e2) {
            logging.Logger.warn("TJAdUnitJSBridge", "Exception: " + e2.toString());
        }
    }

    public final void dispatchMessage(final String str, final JSONObject jsonObject) {
        String optString = null;
        // While disabled, the name and full payload are parked so the message can be replayed
        // unchanged later.
        if (!this.bridgeEnabled) {
            logging.Logger.log("TJAdUnitJSBridge", "Bridge currently disabled. Adding " + str + " to message queue", 3);
            this.pendingMessages.add(new Pair(str, jsonObject));
        } else {
            try {
                // also get callbackId from message
                optString = jsonObject.optString("callbackId", null);
                // callbackId is read before data, so a message that lacks "data" still gets a
                // false reply through the catch below.
                final JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                // The message name must match a public method of this class that takes
                // (JSONObject, String). Otherwise NoSuchMethodException leads to the false reply.
                final Method method = AdUnitJsBridge.class.getMethod(str, JSONObject.class, String.class);
                logging.Logger.log("TJAdUnitJSBridge", "Dispatching method: " + method + " with data=" + jsonObject2 + "; callbackID=" + optString, 3);
                if (AdUnitJsBridge.this.jsInterface == null) {
                    return;
                }else{
                    method.invoke(AdUnitJsBridge.this, jsonObject2, optString);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                // Any failure, including an exception thrown inside the target method, answers the
                // callback with false.
                this.invokeCallback(optString, Boolean.valueOf(false));
            }
        }
    }

    public final void flushPendingMessages() {
        // The flag must be set before draining. Otherwise each replayed message would be queued
        // again and this loop would never end.
        this.bridgeEnabled = true;
        while (true) {
            final Pair pair = (Pair)this.pendingMessages.poll();
            if (pair == null) {
                break;
            }
            this.dispatchMessage((String)pair.first, (JSONObject)pair.second);
        }
    }
}
