/*
 * Turns a ModList into RecyclerView rows and inserts one info row when AppSettings.url is set.
 * Item count, view type and binding each read the URL at call time, so they shift together. The
 * info row sits at position 1, and positions after it map to mod i - 1. Mod rows get a
 * ModViewHolder with the mod click callback, and the info row gets an ActionViewHolder with the
 * info callback.
 */
package app.modlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltario.neightyfive.R
import com.meltario.neightyfive.data.ModList

import app.binding.ModItemBinding

import app.content.ActionItemBinding

import ui.adunit.AppSettings

/**
 * Lists the mods, and when a URL is set it shows an info entry at position 1, which adds one to
 * the item count.
 */
class ModListAdapter(
    private val context: Context,
    private val modList: ModList,
    onModClick: HomeEventAction,
    onInfoClick: HomeInfoAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored as plain function types so holders can call them without knowing the action classes.
     */
    val onModClick: (Any?) -> Any = onModClick
    val onInfoClick: () -> Any = onInfoClick

    /**
     * Example: 5 mods with a URL set give 6 rows; without a URL they give 5.
     */
    override fun getItemCount(): Int = if (AppSettings.url.isNullOrEmpty()) modList.size else modList.size + 1

    // With a URL set, position 1 shows the info entry instead of a mod
    override fun getItemViewType(i: Int): Int {
        return if (AppSettings.url.isNullOrEmpty() || i != 1) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The info row's button and root both run the same info action, and their listeners are
        // set again on each bind.
        if (getItemViewType(i) != 0) {
            val actionViewHolder = viewHolder as ActionViewHolder
            actionViewHolder.binding.button.setOnClickListener(HolderClickListener(actionViewHolder, 0))
            actionViewHolder.binding.root.setOnClickListener(HolderClickListener(actionViewHolder, 1))
        } else {
            // Without a URL, rows map straight to mods. Example with a URL and 5 mods: row 0 shows
            // mod 0, row 1 is the info row and never reaches here, and rows 2 to 5 show mods 1 to
            // 4.
            if (AppSettings.url.isEmpty()) {
                (viewHolder as ModViewHolder).bind(modList[i])
            } else if (i == 0 || i == 1) {
                (viewHolder as ModViewHolder).bind(modList[i])
            } else {
                (viewHolder as ModViewHolder).bind(modList[i - 1])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                // Views are looked up in the order button, image, title; the first null one ends
                // the search, and its resource name goes into the exception.
                val view = inflater.inflate(R.layout.mod_item, parent, false)
                // Id of the first required view that is missing
                var missingId = R.id.itemButton
                val button = view.findViewById<Button>(R.id.itemButton)
                if (button != null) {
                    missingId = R.id.itemImage
                    val image = view.findViewById<ImageView>(R.id.itemImage)
                    if (image != null) {
                        missingId = R.id.itemTitle
                        val title = view.findViewById<TextView>(R.id.itemTitle)
                        if (title != null) {
                            val binding = ModItemBinding(view as FrameLayout, button, image, title)
                            // Mod holders get the mod click action, which receives the clicked mod.
                            return ModViewHolder(context, binding, onModClick)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> run {
                // The info layout needs a button and a title; the title is checked, but only the
                // button goes into the binding.
                val view = inflater.inflate(R.layout.action_item, parent, false)
                var missingId = R.id.itemButton
                val button = view.findViewById<Button>(R.id.itemButton)
                if (button != null) {
                    missingId = R.id.itemTitle
                    if (view.findViewById<TextView>(R.id.itemTitle) != null) {
                        val binding = ActionItemBinding(6, view as FrameLayout, button)
                        return ActionViewHolder(binding, onInfoClick)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
