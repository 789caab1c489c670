/*
 * Wraps one of twenty-two deferred calls in a Runnable: kind picks the call, and receiver,
 * argument and extra are cast to whatever that call expects only when run executes. Kinds 0 to 20
 * each have a branch, and every other value, negatives included, reaches CampaignService.a.
 * Because the casts are deferred, a TaskRunnable built with values of the wrong types is accepted
 * at construction. It then fails with a ClassCastException on whichever thread runs it.
 */
package app.ads.mediation

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.google.android.gms.common.util.BiConsumer
import com.my.target.common.MyTargetConfig
import com.my.target.ea
import com.my.target.nativeads.banners.NativeBanner
import com.my.target.nativeads.banners.NativePromoBanner
import com.my.target.o1_2
import com.my.target.o7_2
import com.my.target.q6_2
import com.my.target.r2_2
import com.my.target.s5_2
import com.my.target.z2_2
import com.my.target.z6_2
import com.my.tracker.campaign.CampaignService
import com.my.tracker.obfuscated.G_2
import emoji.BackgroundEmojiLoader
import emoji.DefaultEmojiCompatConfig
import emoji.ExecutorLoaderCallback
import emoji.FontMetadataLoader
import functions.ResultCallback
import unnamed.DrawableTarget
import java.io.File
import java.util.concurrent.ThreadPoolExecutor
import v4.AdLoadInfo

/**
 * All four fields are read only inside run, where kind decides how the other three are cast and in
 * what order they are passed.
 */
class TaskRunnable(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
) : Runnable {

    /**
     * Builds a kind 0 task whose argument is fixed to the string "ad_url_shaders". Running it
     * hands that string and the snapshot to the consumer.
     */
    constructor(
        receiver: BiConsumer<String?, ConfigSnapshot?>?,
        extra: ConfigSnapshot?,
    ) : this(0, receiver, "ad_url_shaders", extra)

    /**
     * This constructor sets the same fields from a different parameter order, with argument first
     * and kind last. Positional calls to the two constructors are therefore not interchangeable.
     */
    constructor(
        argument: String?,
        receiver: Any?,
        extra: Any?,
        kind: Int,
    ) : this(kind, receiver, argument, extra)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (receiver as BiConsumer<String?, ConfigSnapshot?>).accept(
                argument as String?,
                extra as ConfigSnapshot?
            )
            // Loads the source as a Bitmap through Glide, using the TextView's context, and
            // delivers it into the drawable target. A null extra throws at the !! before into is
            // called.
            1 -> (receiver as TextView).run {
                val source = argument as String?
                val drawable = extra as DrawableTarget?
                val requestManager = com.bumptech.glide.Glide.with(context)
                val builder = requestManager.asBitmap().load(source)
                builder.into(drawable!!)
            }
            2 -> (receiver as BackgroundEmojiLoader).run {
                val loaderCallback = argument as com.bumptech.glide.c_2
                val executor = extra as ThreadPoolExecutor
                // Any failure inside the try goes to the catch below, including a missing font
                // provider or a loader that is not a FontMetadataLoader.
                try {
                    val emojiConfig = DefaultEmojiCompatConfig.create(context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = emojiConfig.metadataLoader as FontMetadataLoader
                    // The executor is set under the loader's own lock, and before load is called,
                    // so the loader already holds it when loading starts.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    // The callback is wrapped together with the same executor that was just given
                    // to the loader.
                    emojiConfig.metadataLoader.load(ExecutorLoaderCallback(loaderCallback, executor))
                } catch (throwable: Throwable) {
                    // On any failure the error goes to the loader callback and the executor is shut
                    // down, so its threads don't outlive a load that never ran.
                    loaderCallback.onFailed(throwable)
                    executor.shutdown()
                }
            }
            3 -> com.monetization.ads.exo.drm.f_2.a_2.d(
                receiver as com.monetization.ads.exo.drm.f_2.a_2?,
                argument as com.monetization.ads.exo.drm.f_2?,
                extra as Exception?
            )
            4 -> com.monetization.ads.mediation.banner.d_2.b(
                receiver as com.monetization.ads.mediation.banner.d_2?,
                argument as View?,
                extra as com.monetization.ads.mediation.banner.d_2.a_2?
            )
            5 -> (receiver as ea).a(
                argument as String?,
                extra as Context?
            )
            // Kinds 6 and 7 share the receiver type l_2 but call different methods with different
            // argument types.
            6 -> (receiver as com.my.target.l_2).a(
                argument as com.my.target.q_2?,
                extra as com.my.target.m_2?
            )
            7 -> (receiver as com.my.target.l_2).b(
                argument as s5_2?,
                extra as Context?
            )
            8 -> (receiver as o1_2).c(
                argument as MyTargetConfig?,
                extra as Context?
            )
            9 -> (receiver as o7_2).a(
                argument as z6_2?,
                extra as Context?
            )
            // Kinds 10 and 11 call the same static q6_2.a. They differ only in the receiver's
            // declared type, NativeBanner or NativePromoBanner, and that type picks the overload.
            10 -> q6_2.a(
                argument as String?,
                receiver as NativeBanner?,
                extra as Context?
            )
            11 -> q6_2.a(
                argument as String?,
                receiver as NativePromoBanner?,
                extra as Context?
            )
            12 -> (receiver as r2_2).c(
                argument as s5_2?,
                extra as Context?
            )
            13 -> z2_2.c(
                receiver as z2_2?,
                argument as s5_2?,
                extra as Context?
            )
            14 -> com.vungle.ads.internal.downloader.l_2.a(
                receiver as com.vungle.ads.internal.downloader.l_2?,
                argument as com.vungle.ads.internal.downloader.n_2?,
                extra as com.vungle.ads.internal.downloader.i?
            )
            // Kinds 15 and 16 both use j_2 with a k_2 receiver. Kind 15 passes a Throwable before
            // the AdLoadInfo, and kind 16 passes the AdLoadInfo first.
            15 -> com.vungle.ads.internal.load.j_2.a(
                receiver as com.vungle.ads.internal.load.k_2?,
                argument as Throwable?,
                extra as AdLoadInfo?
            )
            16 -> com.vungle.ads.internal.load.j_2.b(
                receiver as com.vungle.ads.internal.load.k_2?,
                argument as AdLoadInfo?,
                extra as com.vungle.ads.internal.network.j_2?
            )
            // For kind 17, receiver, argument and extra must each be a File or null.
            17 -> com.vungle.ads.internal.load.m_2.b(
                receiver as File?,
                argument as File?,
                extra as File?
            )
            18 -> com.vungle.ads.internal.load.m_2.a(
                receiver as com.vungle.ads.internal.downloader.d_2?,
                argument as com.vungle.ads.internal.downloader.n_2?,
                extra as File?
            )
            19 -> com.vungle.ads.internal.network.l_2.b(
                receiver as com.vungle.ads.internal.network.l_2?,
                argument as String?,
                extra as String?
            )
            // Kind 20 passes argument before receiver, the reverse of the field order used by most
            // other branches.
            20 -> com.vungle.ads.internal.util.s_2.a(
                argument as String?,
                receiver as com.vungle.ads.internal.util.s_2?,
                extra as ResultCallback?
            )
            else -> CampaignService.a(
                receiver as CampaignService?,
                argument as String?,
                extra as G_2?
            )
        }
    }
}
