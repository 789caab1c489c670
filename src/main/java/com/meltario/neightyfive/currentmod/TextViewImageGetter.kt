/*
 * Html calls getDrawable once per img tag and needs an answer at once. So an empty holder is
 * returned right away while Glide loads the image asynchronously and later swaps it in.
 */
package com.meltario.neightyfive.currentmod

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Html image getter: each image starts empty and is loaded into its place in the TextView, which is
 * then laid out again.
 */
class TextViewImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        val holder = LevelListDrawable()
        Glide.with(textView).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Level 1 maps to the loaded image. Until now the holder's bounds were empty, so
                // it took no space in the text.
                holder.addLevel(1, 1, resource)
                holder.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                holder.level = 1
                // Assigning the same text again makes the TextView measure and draw anew with the
                // holder's new bounds.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return holder
    }
}
