/*
 * Opening screen. onCreate marks the first start, starts loading two interstitials, and asks for
 * the notification permission on API 33 and above. Once the view exists, ConnectionCheckJob runs
 * in the view's lifecycle scope, and navigateToNext then moves on to loadFragment and drops the
 * splash from the back stack.
 */
package com.meltario.neightyfive.splash

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import ads.ForegroundAdObserver
import ads.InterstitialAdManager
import callbacks.ContinueAction
import com.meltario.neightyfive.R
import databinding.SplashBinding
import splash.ConnectionCheckJob
import splash.SplashCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashFragment : Fragment() {

    /**
     * Set to true once the permission answer arrives, whether granted or denied, and right away
     * below API 33.
     */
    var isStarted: Boolean = false
    var isPending: Boolean = false
    var pendingJob: Job? = null
    val binding by lazy { SplashBinding.inflate(layoutInflater) }

    fun navigateToNext() {
        // Skipped when the fragment is detached, because findNavController needs an attached
        // fragment.
        if (!this.isAdded) {
            return
        }
        ForegroundAdObserver.firstStart = false
        val builder = NavOptions.Builder()
        // Inclusive pop, so Back after navigating cannot return to the splash.
        builder.setPopUpTo(R.id.splashFragment, true)
        findNavController().navigate(R.id.loadFragment, null, builder.build())
    }

    fun restartJob() {
        // Cancelling first keeps at most one check running. The scope is the view's lifecycle, so
        // the check is also cancelled with the view, and this must only be called while a view
        // exists.
        pendingJob?.cancel()
        pendingJob = viewLifecycleOwner.lifecycleScope.launch {
            ConnectionCheckJob(this@SplashFragment).run()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ForegroundAdObserver.firstStart = true
        InterstitialAdManager.loadInterstitialA(requireContext(), ContinueAction(3))
        InterstitialAdManager.loadInterstitialB(requireContext(), SplashCallback(this, 0))
        // The Boolean result is ignored.
        val onPermissionResult: (Boolean) -> Unit = { isStarted = true }
        if (Build.VERSION.SDK_INT < 33) {
            onPermissionResult(true)
        } else {
            val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission(), onPermissionResult)
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here rather than in onCreate because restartJob needs viewLifecycleOwner.
        restartJob()
        binding.reviewManualContainer.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
                )
            )
        }
    }
}
