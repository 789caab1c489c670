/*
 * Handles clicks on the current-mod screen, with the constructor's action code picking what
 * happens. Code 0 goes back, code 1 opens the file either directly or through an ad prompt, and
 * any other code requests storage permissions where needed and posts the DOWNLOAD install status.
 */
package app.currentmod.actions

import android.Manifest
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import com.meltario.neightyfive.currentmod.CurrentModFragment
import prompt.AdPromptDialog
import ui.adunit.AppSettings

class CurrentModClickListener(private val fragment: CurrentModFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                if(AppSettings.adLink.isNullOrEmpty()){
                    fragment.openFile(fragment.viewModel.path)
                }else{
                    // The dialog gets two CurrentModAction callbacks: action 2 opens the file
                    // directly, and action 3 first tries the ad link.
                    AdPromptDialog(CurrentModAction(fragment, 2), CurrentModAction(fragment, 3)).show(fragment.parentFragmentManager, "show_ad_dialog")
                }
            }
            else -> {
                val activity = fragment.requireActivity()
                // Storage permissions are only requested below Android 11
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    ActivityCompat.requestPermissions(activity, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 101)
                }
                // The status is posted right after the permission request, without waiting for the
                // user's answer.
                fragment.viewModel.installStatus.post(InstallStatus.DOWNLOAD)
            }
        }
    }
}
