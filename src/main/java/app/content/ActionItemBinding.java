/*
 * Holds one kind and two untyped slots whose meaning comes from the kind, and the accessors and
 * listener callbacks cast those slots to what that kind stores. As a row binding the slots hold
 * the root and the button. As a Yandex interstitial listener the first slot is the action to
 * continue with and the second is the activity used to load the next ad. The callbacks update the
 * shared showing flag and the stored interstitial in the two ad managers.
 */
package app.content;

import android.app.Activity;
import android.view.View;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import ads.InterstitialAdManager;
import ads.YandexInterstitialManager;
import kotlin.jvm.functions.Function0;

/**
 * One class for several small jobs, selected by {@link #kind}: kind 6 is the home list's action-row
 * binding (root and button), kind 10 listens to the Yandex interstitial and runs its action when
 * the ad is gone.
 */
public final class ActionItemBinding implements InterstitialAdEventListener {
    public final int kind;
    /**
     * Either the root view or the continuation function, depending on kind; the casts are
     * unchecked, so reading a slot as the wrong kind throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ActionItemBinding(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The content presenter and its callback, as the content SDK copy hands them to
     * TJContentActivity; none of the kinds above.
     */
    public ActionItemBinding(Object first, Object second) {
        this(0, first, second);
    }

    public View getRoot() {
        return (View) first;
    }

    public View getButton() {
        return (View) second;
    }

    @Override
    public void onAdShown() {
        InterstitialAdManager.INSTANCE.setShowing(true);
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        // A failed show drops the stored ad and leaves the showing flag as it was, then continues
        // the action all the same.
        YandexInterstitialManager.INSTANCE.setInterstitial(null);
        ((Function0<?>) first).invoke();
    }

    @Override
    public void onAdDismissed() {
        // The flag and the spent ad are cleared before a new load starts with the activity from
        // the second slot, and the action runs last.
        InterstitialAdManager.INSTANCE.setShowing(false);
        YandexInterstitialManager.INSTANCE.setInterstitial(null);
        YandexInterstitialManager.INSTANCE.load((Activity) second);
        ((Function0<?>) first).invoke();
    }
}
