// Stand-in for the Yandex Mobile Ads SDK's banner view: only the members this project calls.
package com.yandex.mobile.ads.banner;

public class BannerAdView {
    /**
     * Empty here, while the SDK's destroy releases the banner view.
     */
    public void destroy() {
    }
}
