/*
 * Binds one mod to a reused row: it styles the button, fills in the title and image, and wires
 * both the button and the row to the click callback with this mod.
 */
package app.modlist

import android.content.Context
import android.content.res.ColorStateList
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.meltario.neightyfive.R
import com.meltario.neightyfive.data.Mod

import app.binding.ModItemBinding

import androidx.core.content.res.ResourcesCompat

class ModViewHolder(
    private val context: Context,
    val binding: ModItemBinding,
    val onModClick: (Any?) -> Any,
) : RecyclerView.ViewHolder(binding.root as FrameLayout) {

    fun bind(mod: Mod) {
        // Tint, text and listeners are reset on every bind, so a recycled row never keeps the
        // previous mod in its click listeners.
        binding.button.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(context.resources, R.color.colorSecondary, null))
        binding.button.setText(R.string.go)
        binding.button.setOnClickListener(ModClickListener(this, mod, 0))
        binding.root.setOnClickListener(ModClickListener(this, mod, 1))
        binding.title.text = mod.title.text
        // An empty image string skips the Glide load and clears the picture of the row's last mod.
        if (mod.image.isNotEmpty()) {
            Glide.with(context).load(mod.image).into(binding.image)
        } else {
            Glide.with(context).clear(binding.image)
        }
    }
}
