package app.currentmod.actions

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.CurrentModBinding
import com.bumptech.glide.d_2
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import ui.adunit.AppSettings

/**
 * The return type is Any because the last branch returns a CurrentModBinding. Every other branch
 * returns Unit.
 */
class CurrentModAction(private val fragment: CurrentModFragment, private val action: Int) : () -> Any {

    override fun invoke(): Any {
        when(action){
            // Actions 0 and 1 do the same thing: both re-enable the download button.
            0 -> {
                fragment.binding.value.installapk.isEnabled = true
            }
            1 -> {
                fragment.binding.value.installapk.isEnabled = true
            }
            2 -> {
                fragment.openFile(fragment.viewModel.path)
            }
            // Every outcome ends with opening the file. With an empty link, or when no activity
            // can start the intent, a toast is shown first.
            3 -> {
                if(AppSettings.adLink.isNullOrEmpty()){
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.app_unable_to_open_link),
                        Toast.LENGTH_SHORT).show()
                    fragment.openFile(fragment.viewModel.path)
                }else{
                    try{
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.adLink)))
                        fragment.openFile(fragment.viewModel.path)
                    }catch (e: Exception){
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.app_unable_to_open_link),
                            Toast.LENGTH_SHORT).show()
                        fragment.openFile(fragment.viewModel.path)
                    }
                }
            }
            else -> {
                // Inflates the fragment layout and binds its child views
                val view = fragment.layoutInflater.inflate(2131558462, null, false)
                // missingId always holds the ID being looked up, so the exception names the first
                // one that came back null.
                var missingId = 2131361895
                // The lookups are nested in a fixed order, and each runs only if the one before it
                // was non-null.
                val titleText = d_2.y(2131361895, view) as TextView?
                if (titleText != null) {
                    missingId = 2131361896
                    val adFrame = d_2.y(2131361896, view) as FrameLayout?
                    if (adFrame != null) {
                        missingId = 2131362380
                        val downloadButton = d_2.y(2131362380, view) as Button?
                        if (downloadButton != null) {
                            missingId = 2131362381
                            val previewImage = d_2.y(2131362381, view) as ImageView?
                            if (previewImage != null) {
                                missingId = 2131362382
                                val nameText = d_2.y(2131362382, view) as TextView?
                                if (nameText != null) {
                                    missingId = 2131362383
                                    val descriptionText = d_2.y(2131362383, view) as TextView?
                                    if (descriptionText != null) {
                                        missingId = 2131362493
                                        val progressText = d_2.y(2131362493, view) as TextView?
                                        if (progressText != null) {
                                            // The cast fails with ClassCastException if the
                                            // inflated root is not a ConstraintLayout.
                                            return CurrentModBinding(view as ConstraintLayout, titleText, adFrame, downloadButton,
                                                previewImage, nameText, descriptionText, progressText)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        return Unit
    }
}
