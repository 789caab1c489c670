/*
 * Lists mods: placeholder rows show while ModsLoader loads, and each modsState update is passed to
 * HomeEventAction. Clicking a mod first shows a one-time rating dialog when inAppRatingEnabled is
 * true, and otherwise opens the mod screen. The "IAR" preference ties the two paths together:
 * onCreate reads it, and the dialog's onShow writes it to false. As a result, the click that shows
 * the dialog does not open the mod. Only a later click, made after the flag has dropped,
 * navigates.
 */
package com.meltario.neightyfive.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.modlist.HomeEventAction
import app.modlist.HomeInfoAction
import app.modlist.PlaceholderAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.data.Mod
import app.home.HomeBinding
import mods.ModsLoader

class HomeFragment : Fragment() {

    /**
     * Built once per fragment instance on first access, which happens in onCreateView, and then
     * kept by lazy.
     */
    val binding by lazy { HomeInfoAction(this, 0).invoke() as HomeBinding }
    /**
     * Set from the "IAR" preference in onCreate. The dialog's onDismiss also sets it to false.
     */
    var inAppRatingEnabled: Boolean = true
    /**
     * Tried first. webUrlPrefix is used only if no app handles this scheme.
     */
    val marketUrlPrefix: String = "market://details?id="
    val webUrlPrefix: String = "https://play.google.com/store/apps/details?id="

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preference is read on every creation, so a recreated fragment keeps a declined prompt off.
        inAppRatingEnabled = requireActivity().getPreferences(Context.MODE_PRIVATE).getBoolean("IAR", true)
        // Placeholder rows show until this request's answer reaches ModsLoader.modsState
        ModsLoader.load(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val adapter = PlaceholderAdapter()
        // Three placeholder rows until the mod list arrives
        adapter.items = listOf(true, true, true)
        binding.recyclerView.adapter = adapter
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the observer
        // is registered again in the next onCreateView.
        ModsLoader.modsState.observe(viewLifecycleOwner) { state ->
            // The list gets its own adapter; a failed or empty one shows the error toast instead.
            HomeEventAction(this, 0).invoke(state)
        }
        return binding.root
    }

    fun onModClicked(mod: Mod) {
        if (inAppRatingEnabled) {
            val container = FrameLayout(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
            val ratingBar = RatingBar(requireContext()).apply {
                stepSize = 1f
                val size = FrameLayout.LayoutParams.WRAP_CONTENT
                layoutParams = FrameLayout.LayoutParams(size, size).also {
                    it.gravity = Gravity.CENTER
                }
            }
            container.removeAllViews()
            container.addView(ratingBar)
            MaterialDialog(requireContext()).show {
                // Buttons no longer close the dialog themselves, which is why both handlers call
                // dismiss().
                noAutoDismiss()
                // Persisted as soon as the dialog appears, so the prompt stays off in later
                // creations even if the user never answers.
                onShow {
                    requireActivity().getPreferences(Context.MODE_PRIVATE).edit().putBoolean("IAR", false).apply()
                }
                onDismiss { inAppRatingEnabled = false }
                title(R.string.title_leave_rating)
                icon(drawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_icon, null))
                message(R.string.message_leave_rating)
                customView(view = container)
                negativeButton(R.string.button_no_thanks) { dialog -> dialog.dismiss() }
                positiveButton(R.string.button_rate_play_store) { dialog ->
                    if (ratingBar.rating >= 3f) {
                        val packageName = requireContext().packageName
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUrlPrefix + packageName)))
                        } catch (e: ActivityNotFoundException) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrlPrefix + packageName)))
                        }
                    }
                    dialog.dismiss()
                }
            }
        } else {
            // Set before navigating so the destination can read it from the shared field.
            CurrentModFragment.currentMod = mod
            findNavController().navigate(R.id.currentModFragment)
        }
    }
}
