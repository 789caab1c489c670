/*
 * Runs one fragment callback picked by the integer action code and returns Unit, except for codes
 * outside 0–3, which build and return a CurrentModBinding instead. Codes 0 and 1 re-enable the
 * install button, code 2 opens the fragment's file at viewModel.path, and code 3 tries to open
 * AppSettings.adLink in a viewer before opening that file. The same class serves as the callback
 * handed to AdPromptDialog by CurrentModClickListener and to ClickHandler by
 * CurrentModResultHandler.
 */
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
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import ui.adunit.AppSettings

/**
 * The action code is fixed at construction; callers pass 2 and 3 as the two AdPromptDialog
 * choices, and 0 or 1 to ClickHandler.
 */
class CurrentModAction(private val fragment: CurrentModFragment, private val action: Int) : () -> Any {

    override fun invoke(): Any {
        when(action){
            0 -> {
                fragment.binding.value.installapk.isEnabled = true
            }
            1 -> {
                fragment.binding.value.installapk.isEnabled = true
            }
            2 -> {
                fragment.openFile(fragment.viewModel.path)
            }
            3 -> {
                // Every path in this branch ends in openFile, so a blank link or a failed
                // startActivity only adds a toast before the file opens.
                if(AppSettings.adLink.isNullOrEmpty()){
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.app_unable_to_open_link),
                        Toast.LENGTH_SHORT).show()
                    fragment.openFile(fragment.viewModel.path)
                }else{
                    try{
                        // If startActivity throws, for example ActivityNotFoundException when no
                        // app handles the URI, the catch shows the toast and still opens the file.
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
                val view = fragment.layoutInflater.inflate(R.layout.fragment_current_mod, null, false)
                // missingId moves ahead before each lookup, so on failure it names the first view
                // not found; e.g. with title and bannerFrame present but installapk absent, the
                // message reports installapk.
                var missingId = R.id.title
                val titleText = view.findViewById<TextView>(R.id.title)
                if (titleText != null) {
                    missingId = R.id.bannerFrame
                    val adFrame = view.findViewById<FrameLayout>(R.id.bannerFrame)
                    if (adFrame != null) {
                        missingId = R.id.installapk
                        val downloadButton = view.findViewById<Button>(R.id.installapk)
                        if (downloadButton != null) {
                            missingId = R.id.icon
                            val previewImage = view.findViewById<ImageView>(R.id.icon)
                            if (previewImage != null) {
                                missingId = R.id.nameText
                                val nameText = view.findViewById<TextView>(R.id.nameText)
                                if (nameText != null) {
                                    missingId = R.id.modText
                                    val descriptionText = view.findViewById<TextView>(R.id.modText)
                                    if (descriptionText != null) {
                                        missingId = R.id.current
                                        val progressText = view.findViewById<TextView>(R.id.current)
                                        if (progressText != null) {
                                            // The cast needs the layout's root to be a
                                            // ConstraintLayout; any other root throws
                                            // ClassCastException here.
                                            return CurrentModBinding(view as ConstraintLayout, titleText, adFrame, downloadButton,
                                                previewImage, nameText, descriptionText, progressText)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its package:type/entry name for the
                // exception message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        // Reached only by codes 0–3.
        return Unit
    }
}
