/*
 * A DialogFragment that keeps its two callbacks as constructor parameters.
 */
package prompt

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.meltario.neightyfive.R

/**
 * Asks whether to visit the ad link first: yes runs onOpenLink, no runs onSkip.
 */
class AdPromptDialog(private val onSkip: () -> Any, private val onOpenLink: () -> Any) : DialogFragment() {

    /**
     * Each button runs its callback, and then the dialog closes itself. Closing with back or a
     * touch outside runs neither callback.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.ad_prompt)
            .setPositiveButton(R.string.yay) { _, _ -> onOpenLink() }
            .setNegativeButton(R.string.nay) { _, _ -> onSkip() }
            .create()
}
