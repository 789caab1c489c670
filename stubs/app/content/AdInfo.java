// Stand-in for one button of the content SDK copy's in-app message: only the members this project calls.
package app.content;

public final class AdInfo {
    public static BaseSdkComponent READER;

    public String actionId;
    public Object actionData;
    public String url;
    public boolean closeOnClick;
    public CachedAsset asset;
    public CachedAsset secondaryAsset;
}
