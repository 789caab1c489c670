/*
 * Forwards a tap on an info row to the holder's stored action, registered once for the button and
 * once for the row root.
 */
package app.modlist

import android.view.View

class HolderClickListener(
    private val holder: ActionViewHolder,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both kinds run the same action, so the two registrations behave alike.
        when (kind) {
            0 -> {
                holder.onClickAction.invoke()
            }
            else -> {
                holder.onClickAction.invoke()
            }
        }
    }
}
