// Stand-in for the content SDK copy's component base (JSON value parser, main handler): only the members this project calls.
package app.content;

import android.os.Handler;

import java.net.MalformedURLException;

public class BaseSdkComponent {
    public static BaseSdkComponent instance;

    public static Handler mainHandler() {
        return null;
    }

    public static Object convertData(Object data) {
        return null;
    }

    public Object parse(JsonReader reader) throws MalformedURLException {
        return null;
    }
}
