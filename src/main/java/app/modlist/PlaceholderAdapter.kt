/*
 * Shows rows inflated from a placeholder layout, one for each entry in items, with no data bound
 * into them.
 */
package app.modlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltario.neightyfive.R

class PlaceholderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the adapter is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items : List<Any>

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        viewHolder as ModViewHolderBase
    }

    /**
     * Every view type gets the same layout, which must contain a button and a title; the first one
     * missing is named in the thrown exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.placeholder_item, parent, false)
        // Id of the first required view that is missing
        var missingId = R.id.itemButton
        if (view.findViewById<Button>(R.id.itemButton) != null) {
            missingId = R.id.itemTitle
            if (view.findViewById<TextView>(R.id.itemTitle) != null) {
                return ModViewHolderBase(view as FrameLayout)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
