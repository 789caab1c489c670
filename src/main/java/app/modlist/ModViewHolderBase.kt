package app.modlist

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a placeholder row; nothing is bound into it.
 */
class ModViewHolderBase(root: FrameLayout) : RecyclerView.ViewHolder(root)
