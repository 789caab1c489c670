package app.adapter

import app.binding.ViewBinder

import app.event.PanelEvent
import app.event.EventSource

import app.values.Bindable

import app.provider.ValueProvider

import O.WindowInsetsCompat
import O.W
import O.y_2

import A.e_2

import app.expression.ExpressionResolver

import app.view.DivViewHost

import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.session.a_2
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.F0_2
import androidx.appcompat.widget.j0_2
import androidx.appcompat.widget.p_2
import androidx.appcompat.widget.l_2
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.mbridge.msdk.out.SDKInitStatusListener
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.impl.jp1

import app.div.DivBase

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumSet
import java.util.Objects
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

import m.SubMenuBuilder
import m.CascadingMenuInfo
import m.CascadingMenuPopup
import m.MenuBuilder
import m.MenuItemImpl

import app.holder.EventHolder
import app.holder.LongHolder

import app.limit.RateLimiter
import app.lazy.LazyValue
import app.util.Iterable

import app.key.TagKey
import app.tag.TagMap

import app.task.DeferredTask

import app.timing.TimedCache
import app.concurrent.CacheDefaults

import app.json.JsonItem
import app.json.JsonUtils
import app.parse.ParsingException

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds one untyped value. Each method casts it to the type that method needs, so calling a method
 * that doesn't match the stored type throws ClassCastException.
 */
class ValueWrapper(@JvmField var value: Any?) : O.OnApplyWindowInsetsListener, ViewBinder, Bindable,
    BannerAdEventListener, ValueProvider, SDKInitStatusListener, j0_2, m.MenuPresenterCallback, p_2,
    Iterable, EventSource, F0_2 {

    /**
     * Any kind not listed here starts as an empty HashSet.
     */
    constructor(kind: Int) : this(null) {
        value = when (kind) {
            2 -> JSONArray()
            5 -> TagMap()
            15 -> {
                val maxEntries = TimeUnit.MINUTES
                TimedCache(CacheDefaults.DEFAULT, maxEntries)
            }
            18 -> ConcurrentLinkedQueue<Any>()
            29 -> RateLimiter(0x1f4L)
            else -> HashSet<Any>()
        }
    }

    constructor() : this(null)

    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
        if (menu is SubMenuBuilder) {
            menu.parentMenu.getRootMenu().close(false)
        }
        (value as l_2).callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun onChanged(value: Long?) {
        if (value != null) {
            (this.value as LongHolder).javaClass
        }
    }

    override fun createItem(key: String, json: JSONObject): JsonItem {
        return JsonUtils.createItem(this, key, json)
    }

    override fun asJsonArray(): Any {
        return value as JSONArray
    }

    /**
     * Schedules the follow-up for a menu 200 ms ahead. For example, uptime 10000 gives a run time
     * of 10200.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl) {
        val host = value as CascadingMenuPopup
        val handler: Handler = host.subMenuHoverHandler
        // The null token drops every pending callback and message on this handler, not just those
        // for this menu.
        handler.removeCallbacksAndMessages(null)
        val infos = host.showingMenus
        val index = infos.indexOfFirst { menu === (it as CascadingMenuInfo).menu }
        // For an untracked menu nothing is posted, but the earlier callbacks are already gone.
        if (index == -1) return
        val nextIndex = index + 1
        // This is null when the matched entry is the last one.
        val nextInfo = if (nextIndex < infos.size) infos[nextIndex] as CascadingMenuInfo else null
        val runnable = DeferredTask(this, nextInfo, item, menu, 2)
        // The menu is the token, so onItemHoverExit can cancel exactly this menu's pending task.
        // Uptime is used so wall-clock changes don't shift it.
        host.subMenuHoverHandler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200)
    }

    override fun onPanelEvent(eventMap: PanelEvent) {
        (value as EventHolder).javaClass
    }

    /**
     * Returns false for the presenter's own menu, and also when no callback is set.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val presenter: l_2 = value as l_2
        return if (subMenu === presenter.menu) {
            false
        } else {
            (subMenu as SubMenuBuilder).item.javaClass
            presenter.javaClass
            val callback: m.MenuPresenterCallback? = presenter.callback
            callback?.onOpenSubMenu(subMenu) == true
        }
    }

    override fun get(): Any? {
        return (value as LazyValue<*>).getValue()
    }

    fun beforeBind(divView: DivViewHost, resolver: ExpressionResolver, view: View, div: DivBase) {
        if (!hasTargets(div)) {
            return
        }
        @Suppress("UNCHECKED_CAST") val value: List<jp1> = this.value as List<jp1>
        val iterator: Iterator<jp1> = value.iterator()
        while (iterator.hasNext()) {
            val handler: jp1 = iterator.next()
            if (handler.matches(div)) {
                handler.beforeBindView(divView, resolver, view, div)
            }
        }
    }

    fun bind(divView: DivViewHost, resolver: ExpressionResolver, view: View, div: DivBase) {
        if (!hasTargets(div)) {
            return
        }
        @Suppress("UNCHECKED_CAST") val value: List<jp1> = this.value as List<jp1>
        val iterator: Iterator<jp1> = value.iterator()
        while (iterator.hasNext()) {
            val handler: jp1 = iterator.next()
            if (handler.matches(div)) {
                handler.bindView(divView, resolver, view, div)
            }
        }
    }

    fun clearTag(tag: TagKey, key: String) {
        JsonUtils.consume((this.value as TagMap).getOrDefault(tag, null))
    }

    /**
     * Only reacts when the insets differ from the stored ones, so repeated identical insets don't
     * trigger a layout. The insets are returned as given.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat? {
        val binder = (value as CoordinatorLayout)
        if (!Objects.equals(binder.lastInsets, insets)) {
            binder.lastInsets = insets
            val inset = insets.getSystemWindowInsetTop()
            var i = 0
            binder.drawStatusBarBackground = inset > 0
            // The view must draw when it has a positive inset or a background; otherwise drawing
            // is skipped.
            binder.setWillNotDraw(!binder.drawStatusBarBackground && binder.background == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = binder.childCount
                while (i < childCount) {
                    val child = binder.getChildAt(i)
                    val viewMap = W.a
                    if (child.fitsSystemWindows && (child.layoutParams as e_2).behavior != null && impl.isConsumed()) {
                        break
                    }

                    ++i
                }
            }

            binder.requestLayout()
        }

        return insets
    }

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItemImpl) {
        (value as CascadingMenuPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * unmodifiableSet wraps the live set rather than copying it. The lock covers only the
     * wrapping, so later reads see changes and are not synchronized.
     */
    @Suppress("UNCHECKED_CAST")
    fun snapshot(): Set<Any> {
        synchronized(value as HashSet<Any>
        ) { return Collections.unmodifiableSet(value as HashSet<Any>) }
    }

    /**
     * False when the div has no extensions or no handlers are registered, so bind passes do
     * nothing.
     */
    fun hasTargets(div: DivBase): Boolean {
        val items = div.extensions as Collection<*>?
        return if (items != null && !items.isEmpty()) {
            !(value as Collection<*>).isEmpty()
        } else false
    }

    /**
     * Does nothing when no view is held.
     */
    fun hideKeyboard() {
        val view: View? = value as View?
        if (view != null) {
            val context = view.context
            val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onAdClicked() {
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        val bannerAdView: BannerAdView = value as BannerAdView
        bannerAdView.destroy()
    }

    override fun onAdLoaded() {
    }

    override fun onImpression(impressionData: ImpressionData?) {
    }

    override fun onInitFail(errorMsg: String?) {
        val error: AdError = a_2.u(105, errorMsg)
        val callback: InitializationCompleteCallback =
            value as InitializationCompleteCallback
        val message: String? =
            error.message
        callback.onInitializationFailed(message)
        val errorText: String = error.toString()
        Log.w(MintegralMediationAdapter.TAG, errorText)
    }

    override fun onInitSuccess() {
        val callback: InitializationCompleteCallback =
            value as InitializationCompleteCallback
        callback.onInitializationSucceeded()
    }

    override fun onLeftApplication() {
    }

    override fun onReturnedToApplication() {
    }

    override fun isValid(value: Any): Boolean {
        return value is JSONArray
    }

    /**
     * A view that is not a text editor hands off to whatever already has focus in its root. An
     * editor, or a view in edit mode, requests focus itself. The content view is the fallback.
     */
    fun requestFocusCompat() {
        val view =
            value as View? ?: return
        var target: View? = view
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            target = view.rootView.findFocus()
        } else {
            view.requestFocus()
        }

        val focused = target ?: view.rootView.findViewById<View>(android.R.id.content)
        // Posting without window focus is skipped.
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(y_2(focused, 0))
        }
    }

    /**
     * Needs a parameterized type whose first argument is a plain class. For example,
     * EnumSet<Color> yields an empty set of Color. A wildcard argument such as EnumSet<? extends
     * X> is not a Class, so it throws ParsingException.
     */
    override fun createEnumSet(): Any {
        val setType = value as Type
        val type = if (setType is ParameterizedType) setType else {
            throw ParsingException("Invalid EnumSet type: " + setType.toString())
        }
        val actualTypeArguments = type.actualTypeArguments[0]
        @Suppress("UNCHECKED_CAST")
        val subtype = (if (actualTypeArguments is Class<*>) actualTypeArguments else {
            throw ParsingException("Invalid EnumSet type: " + setType.toString())
        }) as Class<Nothing>
        return EnumSet.noneOf(subtype)
    }

    fun unbind(divView: DivViewHost, resolver: ExpressionResolver, view: View, div: DivBase) {
        if (!hasTargets(div)) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        for (jp in value as List<jp1>) {
            if (jp.matches(div)) {
                jp.unbindView(divView, resolver, view, div)
            }
        }
    }

    /**
     * Returns null both for an absent name and for a name mapped to null.
     */
    override fun get(name: String): JsonItem? {
        @Suppress("UNCHECKED_CAST")
        return (value as Map<String, JsonItem?>)[name]
    }

    companion object {
        /**
         * Volatile makes writes visible across threads, but a check followed by a set is still not
         * atomic.
         */
        @JvmField
        @Volatile
        var cached: ValueWrapper? = null
    }
}
