package app.binding

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * The views of one mod_item row.
 */
class ModItemBinding(val root: FrameLayout, val button: Button, val image: ImageView, val title: TextView)
