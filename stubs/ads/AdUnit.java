// Stand-in for the Tapjoy SDK's ad unit: only the members this project calls.
package ads;

import android.content.Context;
import android.webkit.WebView;

public class AdUnit {
    public WebView getWebView() {
        return null;
    }

    public Context getContext() {
        return null;
    }
}
