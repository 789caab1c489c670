/*
 * Adapts one object to many single-method callback interfaces at once: each override casts the
 * stored target to the type that interface expects and forwards the call to it. Overrides that
 * share a signature, namely a(q_2, m_2), a() and a(Boolean), choose the target type from kind, and
 * every other override ignores kind. The caller must pair kind with a target of the matching type,
 * because a mismatch only shows up as a ClassCastException when the callback fires. commitContent
 * hands off to finishCommit to deliver content from an input method to a View, and onResponse
 * publishes a mod list to ModsLoader.modsState.
 */
package app.ads.mediation

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.fragment.app.s0_2
import app.adapter.MultiAdapter
import com.android.volley.Response
import com.meltario.neightyfive.data.ModList
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.my.target.InstreamResearch
import com.my.target.ads.BaseInterstitialAd
import com.my.target.b7_2
import com.my.target.bb
import com.my.target.c7_2
import com.my.target.d8
import com.my.target.db
import com.my.target.e0_2
import com.my.target.f3_2
import com.my.target.f7_2
import com.my.target.g4_2
import com.my.target.h3_2
import com.my.target.i8
import com.my.target.k7
import com.my.target.n4
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.NativeAppwallAd
import com.my.target.nativeads.NativeBannerAd
import com.my.target.nativeads.views.PromoCardRecyclerView
import com.my.target.o2_2
import com.my.target.r0_2
import com.my.target.s4_2
import com.my.target.s7
import com.my.target.t4_2
import com.my.target.u0_2
import com.my.target.v0_2
import com.my.target.v6
import com.my.target.v9
import com.my.target.v_2
import com.my.target.y9
import com.my.target.z0_2
import com.yandex.mobile.ads.impl.oj
import com.yandex.mobile.ads.impl.sg1
import content.LegacyContentInfoBuilder
import content.ViewContent
import defaults.DefaultTarget
import input.CommitContentListener
import inputcontent.InputContent
import mods.ModsLoader
import app.state.ModListState
import platform.PlatformContentInfoBuilder
import androidx.core.os.CancellationSignal.OnCancelListener as CancelListener
import java.util.concurrent.CountDownLatch

/**
 * target is the object every callback forwards to, and kind is a fixed dispatch code. Both are
 * read-only after construction.
 */
class ActionCallback(
    val target: Any?,
    val kind: Int,
) : Response.Listener<Any?>,
    SuccessContinuation<ConfigSnapshot?, ConfigResult?>,
    CommitContentListener,
    CancelListener,
    sg1.b_2,
    oj.a_2,
    f3_2.b_2,
    com.my.target.l_2.b_2,
    v_2.a_2,
    db.a_2,
    r0_2.a_2,
    e0_2.e_2.a_2,
    s7,
    o2_2.b_2,
    z0_2.a_2,
    c7_2.b_2,
    s4_2.b_2,
    com.my.target.d_2.a_2,
    u0_2.a_2 {

    /**
     * With kind 6 no branch of any when matches. So a(q_2, m_2) casts the default target to v9,
     * a() casts it to v0_2, and a(Boolean) passes it to o2_2.a as a CountDownLatch.
     */
    constructor() : this(DefaultTarget.instance, 6)

    /**
     * Ignores the snapshot and returns an already-completed Task holding the target, so a
     * continuation chain resolves to it at once.
     */
    override fun then(result: ConfigSnapshot?): Task<ConfigResult?> =
        Tasks.forResult(target as ConfigResult?)

    override fun a(
        response: com.my.target.q_2?,
        status: com.my.target.m_2?,
    ) {
        // Kinds 20 and 22 both cast the response to v6 but hand it to different ad classes. Any
        // kind not listed falls through to v9.
        when (kind) {
            11 -> InstreamResearch.a(target as InstreamResearch?, response as h3_2?, status)
            12 -> (target as BaseInterstitialAd).handleResult(response as g4_2?, status)
            20 -> NativeAd.a(target as NativeAd?, response as v6?, status)
            21 -> NativeAppwallAd.a(target as NativeAppwallAd?, response as f7_2?, status)
            22 -> NativeBannerAd.a(target as NativeBannerAd?, response as v6?, status)
            else -> (target as v9).a(response as y9?, status)
        }
    }

    override fun a(
        source: sg1?,
        value: Int,
    ) {
        // There is no kind check here: the target always goes to the static c_2.b with the source
        // and value.
        com.monetization.ads.exo.offline.c_2.b(target as com.monetization.ads.exo.offline.c_2?, source, value)
    }

    /**
     * Kind 23 is the only branch that passes a possibly-null target to a static helper. The other
     * branches cast to a non-null type, so a null target throws there.
     */
    override fun a() {
        when (kind) {
            13 -> (target as b7_2).b()
            15 -> (target as d8).a()
            16 -> (target as e0_2).g()
            23 -> {
                val rv = target as PromoCardRecyclerView?
                PromoCardRecyclerView.t(rv)
            }
            else -> (target as v0_2).a()
        }
    }

    override fun b() {
        (target as s4_2).b()
    }

    override fun c() {
        (target as n4).h()
    }

    override fun commitContent(
        contentInfo: MultiAdapter,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        val sdk = Build.VERSION.SDK_INT
        // Flag 1: read permission on the content has to be requested first
        if (sdk >= 25 && (flags and 1) != 0) {
            // If the permission request throws, the failure is logged and false is returned before
            // any content reaches the View.
            try {
                (contentInfo.impl as InputContent).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // The content info is stored in the extras under the androidx key. Copying into a new
            // Bundle leaves the caller's opts unchanged, and a null opts gets a fresh Bundle
            // instead.
            val info = (contentInfo.impl as InputContent).getInputContentInfo() as Parcelable?
            val editOpts = if (opts == null) Bundle() else Bundle(opts)
            editOpts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                info
            )
            return finishCommit(contentInfo, editOpts, sdk)
        } else {
            // Below API 25, or without flag 1, no permission is requested and opts pass through as
            // they are, possibly null.
            return finishCommit(contentInfo, opts, sdk)
        }
    }

    private fun finishCommit(
        contentInfo: MultiAdapter,
        extras: Bundle?,
        sdk: Int,
    ): Boolean {
        val provider = contentInfo.impl as InputContent
        // The clip carries the provider's description and a single item for its content URI.
        val clip = ClipData(
            provider.getDescription(),
            ClipData.Item(provider.getContentUri())
        )
        // From API 31 the platform builder takes the clip and source 2 in its constructor. Older
        // levels set the same two values on the legacy builder. Both then get the link URI and
        // extras before build.
        val info = when {
            sdk >= 31 -> PlatformContentInfoBuilder(clip, 2)
            else -> LegacyContentInfoBuilder().apply {
                clipData = clip
                source = 2
            }
        }.apply {
            setLinkUri(provider.getLinkUri())
            setExtras(extras)
        }.build()

        // The commit counts as successful only when receiveContent returns null for the target
        // View.
        return ViewContent.receiveContent(target as View?, info) == null
    }

    override fun onBannerClick(view: View?, index: Int) {
        (target as i8).a(view, index)
    }

    override fun onCancel() {
        (target as s0_2).a()
    }

    /**
     * A response of any type other than ModList throws at this cast, before the state is touched.
     */
    override fun onResponse(mods: Any?) {
        val data = mods as ModList?
        val resonance = ModsLoader.modsState
        // A null list and an empty list are handled alike and both publish ModListState(null,
        // 900), so observers never receive an empty list.
        if (data.isNullOrEmpty()) {
            resonance.setValue(ModListState(null, 900))
        } else {
            // The list is changed in place and that same instance is published. With three mods,
            // indices 0 and 2 get needSubs true and index 1 gets false.
            resonance.setValue(ModListState(data.apply {
                // Every other mod, starting with the first, needs a subscription
                forEachIndexed { index, mod ->
                    mod.needSubs = index % 2 == 0
                }
            }, null))
        }
    }

    override fun a(first: Long, second: Long, third: Long) {
        com.monetization.ads.exo.offline.e_2.a(target as com.monetization.ads.exo.offline.e_2?, first, second, third)
    }

    /**
     * Kind 24 and the default both reach o2_2, but 24 calls the instance method on the target
     * while the default calls the static o2_2.a with the target as a CountDownLatch.
     */
    override fun a(flag: Boolean) {
        when (kind) {
            14 -> (target as bb).a(flag)
            18 -> (target as k7).a(flag)
            24 -> (target as o2_2).a(flag)
            else -> o2_2.a(target as CountDownLatch?, flag)
        }
    }

    override fun a(context: Context?) {
        val target = target as t4_2
        target.a(context)
    }
}
