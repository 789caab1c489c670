/*
 * Starts downloading a mod at a position, with the kind code deciding how. Kinds 0 and 2 start at
 * once, kind 1 shows AdPromptDialog when an ad link is set, and other kinds try to open the ad
 * link first. Kind 1 builds kinds 2 and 3 as the dialog's two choices, so the prompt's answer
 * re-enters this class.
 */
package app.currentmod.actions

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.data.Mod
import prompt.AdPromptDialog
import ui.adunit.AppSettings

class ModAction(private val fragment: CurrentModFragment, private val mod: Mod, private val position: Int, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when(kind){
            0 -> {
                fragment.startDownload(mod, position)
            }
            1 -> {
                if(AppSettings.adLink.isNullOrEmpty()){
                    fragment.startDownload(mod, position)
                }else{
                    AdPromptDialog(ModAction(fragment, mod, position, 2), ModAction(fragment, mod, position, 3)).show(fragment.parentFragmentManager, "show_ad_dialog")
                }
            }
            2 -> {
                fragment.startDownload(mod, position)
            }
            else -> {
                // Every path here ends in startDownload, so a blank link or a failed startActivity
                // only adds a toast.
                if(AppSettings.adLink.isNullOrEmpty()){
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.app_unable_to_open_link),
                        Toast.LENGTH_SHORT).show()
                    fragment.startDownload(mod, position)
                }else{
                    try{
                        // startDownload runs after startActivity returns; if startActivity throws,
                        // the catch calls it instead, so it runs exactly once either way.
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.adLink)))
                        fragment.startDownload(mod, position)
                    }catch (e: Exception){
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.app_unable_to_open_link),
                            Toast.LENGTH_SHORT).show()
                        fragment.startDownload(mod, position)
                    }
                }
            }
        }
    }
}
