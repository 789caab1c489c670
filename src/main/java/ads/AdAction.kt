/*
 * A callable whose result is fixed by its kind: kind 0 returns a newly built ad request, every
 * other kind returns Unit.
 */
package ads

import com.google.android.gms.ads.AdRequest

/**
 * Kind 0 builds the shared ad request, kind 1 is the Yandex loader's initialiser and kind 2 ends the
 * foreground chain after the Yandex ad; the last two have nothing to build or do.
 */
class AdAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AdRequest.Builder().build()
            else -> Unit
        }
    }
}
