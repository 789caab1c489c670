// Stand-in for an optional image slot of the content SDK copy's interstitial content: only the members this project calls.
package app.content;

public final class ImageSlot {
    public ImageAsset image;
}
