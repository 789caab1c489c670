/*
 * One callback type for the home screen, whose behaviour is picked by the kind given at
 * construction: 0 takes a loaded mod list state, 1 a tapped mod, and 2 or any other value a rating
 * dialog. The list case builds the adapter and passes it kind 1 of this class plus an info action,
 * so later row taps come back here. Mod taps read and set InterstitialAdManager.loaded, which all
 * instances share, to decide whether an ad comes first.
 */
package app.modlist

import android.content.Context
import android.widget.Toast
import androidx.navigation.fragment.findNavController

import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.data.Mod
import com.meltario.neightyfive.home.HomeFragment

import com.afollestad.materialdialogs.MaterialDialog

import app.state.ModListState

import ads.InterstitialAdManager

import app.currentmod.actions.ClickHandler
import app.currentmod.actions.StatusAction

import ui.adunit.AppSettings

class HomeEventAction(
    private val fragment: HomeFragment,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(argument: Any?): Any {
        when (kind) {
            0 -> {
                val state = argument as ModListState
                // A null list means loading failed; the state must then carry an error code, which
                // is shown in a long toast.
                if (state.modList != null) {
                    fragment.binding.recyclerView.adapter = ModListAdapter(fragment.requireContext(), state.modList, HomeEventAction(fragment, 1), HomeInfoAction(fragment, 1))
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.mod_list_error, state.errorCode!!.toString()), Toast.LENGTH_LONG).show()
                }
            }
            1 -> {
                val mod = argument as Mod
                // With no URL set, taps go through the ad gate; with a URL, the mod is put in a
                // static field for the detail screen before navigating to it.
                if (AppSettings.url.isEmpty()) {
                    val activity = fragment.requireActivity()
                    // The first click goes straight through, later ones show an ad first
                    if (InterstitialAdManager.loaded) {
                        InterstitialAdManager.showInterstitialA(activity, ClickHandler(3, activity, StatusAction(1, fragment, mod)))
                    } else {
                        InterstitialAdManager.loaded = true
                        fragment.onModClicked(mod);
                    }
                } else {
                    CurrentModFragment.currentMod = mod;
                    fragment.findNavController().navigate(R.id.currentModFragment)
                }
            }
            2 -> {
                val dialog = argument as MaterialDialog
                fragment.inAppRatingEnabled = false
            }
            else -> {
                val dialog = argument as MaterialDialog
                fragment.inAppRatingEnabled = false
                // Kind 2 only clears the flag on this fragment, while this path also stores false
                // under the IAR key in the activity's private preferences, so the choice outlasts
                // the fragment.
                val sharedPref = fragment.requireActivity().getPreferences(Context.MODE_PRIVATE)
                with(sharedPref.edit()) {
                    putBoolean("IAR", false)
                    apply()
                }
            }
        }
        return Unit
    }
}
