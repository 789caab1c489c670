/*
 * Wraps the inflated update layout and finds its submit view once, when the binding is built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import com.meltario.neightyfive.R

/**
 * View binding of the update screen's layout.
 */
class UpdateBinding(val root: View) {
    /**
     * An absent id throws here at construction.
     */
    val reviewSubmit: View = root.findViewById(R.id.reviewSubmit)!!

    companion object {
        fun inflate(inflater: LayoutInflater): UpdateBinding =
            UpdateBinding(inflater.inflate(R.layout.fragment_update, null, false))
    }
}
