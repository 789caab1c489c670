// Stand-in for the content SDK copy's interstitial content config: only the members this project calls.
package app.content;

import java.util.LinkedHashMap;

public final class ContentConfig {
    public ImageAsset mainImage;
    public ImageSlot optionalImage;
    public ImageAsset preferredImage;
    public ImageAsset preferredOverlay;
    public ImageAsset fallbackImage;
    public ImageAsset fallbackOverlay;
    public LinkedHashMap impressionData;

    public ContentConfig(JsonReader reader) {
    }
}
