/*
 * Holds an info row's binding and the action its click listeners run when tapped.
 */
package app.modlist

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.content.ActionItemBinding

class ActionViewHolder(
    val binding: ActionItemBinding,
    val onClickAction: () -> Any,
) : RecyclerView.ViewHolder(binding.root as FrameLayout)
