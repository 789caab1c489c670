/*
 * Does two jobs picked by kind: 0 inflates the home layout and builds its binding, and any other
 * value opens the link in AppSettings.url. The binding path checks required views in a fixed order
 * and throws an exception naming the first one absent. The link path reports failure with a short
 * toast instead of throwing.
 */
package app.modlist

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.meltario.neightyfive.R
import com.meltario.neightyfive.home.HomeFragment

import app.home.HomeBinding

import ui.adunit.AppSettings

class HomeInfoAction(
    private val fragment: HomeFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return if (kind == 0) {
            // Inflated without a parent, so the root must be a ConstraintLayout for the cast
            // below; the header and title are checked but not kept.
            val view = fragment.layoutInflater.inflate(R.layout.fragment_home, null, false)
            // Id of the first required view that is missing
            var missingId = R.id.recyclerView
            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            if (recyclerView != null) {
                missingId = R.id.textHeader
                if (view.findViewById<TextView>(R.id.textHeader) != null) {
                    missingId = R.id.textTitle
                    if (view.findViewById<TextView>(R.id.textTitle) != null) {
                        return HomeBinding(view as ConstraintLayout, recyclerView)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else run {
            if (AppSettings.url.isNullOrEmpty()) {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.err_try_later), Toast.LENGTH_SHORT).show()
            } else {
                // Any exception from startActivity, such as no app able to handle the link, ends
                // in the same toast as an empty URL.
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.url)))
                } catch (e: Exception) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.err_try_later), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
