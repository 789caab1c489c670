// Stand-in for the myTarget SDK's native promo banner.
package com.my.target.nativeads.banners;

public class NativePromoBanner {
}
