/*
 * Passes the mod captured at bind time to the holder's click action; the button and the row root
 * each register one.
 */
package app.modlist

import android.view.View

import com.meltario.neightyfive.data.Mod

class ModClickListener(
    private val owner: ModViewHolder,
    private val mod: Mod,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                owner.onModClick.invoke(mod)
            }
            else -> {
                owner.onModClick.invoke(mod)
            }
        }
    }
}
