package app.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of fragment_home that the home uses; HomeInfoAction kind 0 inflates the layout and
 * builds it.
 */
class HomeBinding(val root: ConstraintLayout, val recyclerView: RecyclerView)
