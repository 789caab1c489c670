/*
 * Shows one mod, taken from the companion's currentMod, and runs a download-and-open flow for one
 * of its files, with a banner ad under the content. The view model's currentStatus drives the
 * screen: each InstallStatus sets the icon, the progress views and whether installapk is enabled,
 * and DOWNLOAD opens the file picker. A picked file goes to InterstitialGate. startDownload sets
 * IN_PROGRESS, registers a DownloadRequest with the DownloadManager queue and submits a
 * DownloadTask. ProgressUpdater and ProgressCallback report back through the view model, and
 * ProgressCallback gets onDownloaded, which calls openFile. startDownload stores
 * viewModel.externalFilePath, and openFile reads it, so a download must come first.
 */
package com.meltario.neightyfive.currentmod

import ads.AdWidthHelper
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import callbacks.PlaceholderCallback
import com.bumptech.glide.Glide
import com.meltario.neightyfive.R
import com.meltario.neightyfive.data.Mod
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import databinding.CurrentModBinding
import com.afollestad.materialdialogs.MaterialDialog
import downloadqueue.DownloadConfig
import downloadqueue.DownloadManager
import downloadqueue.DownloadTask
import downloadrequest.DownloadRequest
import executors.ExecutorHolder
import com.afollestad.materialdialogs.callbacks.onCancel
import listeners.ProgressCallback
import moddetails.CurrentModViewModel
import app.currentmod.actions.CurrentModClickListener
import app.currentmod.actions.CurrentModResultHandler
import app.currentmod.actions.InstallStatus
import app.currentmod.actions.InterstitialGate
import com.afollestad.materialdialogs.list.listItems
import progress.ProgressUpdater
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CurrentModFragment : Fragment() {

    /**
     * Inflated on first access from the activity's inflater, ignoring the inflater and container
     * passed to onCreateView, and kept for the fragment's whole life, so a recreated view returns
     * the same root.
     */
    val binding = lazy { CurrentModBinding.inflate(requireActivity().layoutInflater) }

    /**
     * Scoped to this fragment; holds currentStatus, downloadProgress, folderName and
     * externalFilePath.
     */
    val viewModel: CurrentModViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Prefs is initialised here, before darkMenu is read on the next line.
        Prefs.init(requireContext())
        binding.value.useDark.isChecked = Prefs.darkMenu
        binding.value.useDark.setOnClickListener {
            clickDarkButton()
        }

        // With no currentMod only the dark toggle is wired, and the root is returned with no
        // content, listeners or banner.
        currentMod?.let { mod ->
            binding.value.back.setOnClickListener(CurrentModClickListener(this, 0))
            binding.value.installapk.setOnClickListener(CurrentModClickListener(this, 2))
            // A value of 42 shows the crudetext string followed by " 42%" and moves the seek bar
            // to 42.
            viewModel.downloadProgress.observe(viewLifecycleOwner, Observer {
                binding.value.current.text = getString(R.string.crudetext).plus(" ").plus(it).plus("%")
                binding.value.seekBar.setProgress(it)
            })
            viewModel.currentStatus.observe(viewLifecycleOwner, Observer {
                when (it) {
                    // Swaps in the replay icon and re-enables installapk so the user can try
                    // again.
                    InstallStatus.ERROR -> {
                        binding.value.install.apply {
                            setImageDrawable(
                                ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_replay_24)
                            )
                            binding.value.installapk.isEnabled = true
                        }
                    }
                    // Shows the progress text and bar, blocks installapk until a later status, and
                    // hides the error icon if shown.
                    InstallStatus.IN_PROGRESS -> {
                        binding.value.current.visibility = VISIBLE
                        binding.value.seekBar.visibility = VISIBLE
                        binding.value.installapk.isEnabled = false

                        if (binding.value.errorIcon.visibility == VISIBLE) {
                            binding.value.errorIcon.visibility = GONE
                        }
                    }
                    // INSTALL and UNPACK show the play icon but keep installapk disabled; only
                    // OPEN, ERROR and FAIL enable it.
                    InstallStatus.INSTALL, InstallStatus.UNPACK -> binding.value.install.apply {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_baseline_play_arrow_24
                            )
                        )
                        binding.value.seekBar.visibility = GONE
                        binding.value.installapk.isEnabled = false
                        binding.value.installapk.visibility = VISIBLE
                        binding.value.current.visibility = GONE

                        binding.value.errorIcon.visibility = GONE
                    }
                    // Same views as INSTALL/UNPACK, except that installapk is enabled.
                    InstallStatus.OPEN -> binding.value.install.apply {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_baseline_play_arrow_24
                            )
                        )
                        binding.value.seekBar.visibility = GONE
                        binding.value.installapk.isEnabled = true
                        binding.value.installapk.visibility = VISIBLE
                        binding.value.current.visibility = GONE


                        binding.value.errorIcon.visibility = GONE
                    }
                    // Changes no views here; chooseFile disables installapk and shows the file
                    // list.
                    InstallStatus.DOWNLOAD -> chooseFile(mod)
                    // Only re-enables installapk; the icon and progress views stay as the previous
                    // status left them.
                    InstallStatus.FAIL -> binding.value.installapk.isEnabled = true
                }
            })

            // Shows the info dialog for the current status; nothing happens while the status is
            // still null.
            binding.value.install.setOnClickListener {
                viewModel.currentStatus.value?.let { showDialog(it) }
            }
            binding.value.title.text = mod.title.text
            // Renders the content HTML, with TextViewImageGetter loading inline images; API 24 and
            // up use the compact-mode overload.
            binding.value.modText.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    mod.content.text,
                    Html.FROM_HTML_MODE_COMPACT,
                    TextViewImageGetter(binding.value.modText),
                    null
                ) else Html.fromHtml(
                    mod.content.text,
                    TextViewImageGetter(binding.value.modText),
                    null
                )

            // The icon is loaded only when the mod has an image URL.
            if (mod.image.isNotEmpty()) Glide.with(requireContext()).load(mod.image).into(binding.value.icon)

            // Guards the layout listener so a second layout pass before its removal cannot load a
            // second ad.
            var isBannerLoaded = false
            val adView = AdView(requireActivity())
            // Size is computed now from the width that AdWidthHelper gives for bannerFrame, and
            // applied later in onGlobalLayout.
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                requireContext(),
                AdWidthHelper.adWidth(requireActivity(), binding.value.bannerFrame)
            )

            adView.adListener = object : AdListener() {
                // On failure the AdView leaves the frame, so onDestroyView finds no child to
                // destroy.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    binding.value.bannerFrame.removeView(adView)
                }
            }

            binding.value.bannerFrame.addView(adView)

            // Unit id, size and request are set on the first layout of the frame, not here; the
            // listener then leaves the observer.
            binding.value.bannerFrame.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (isBannerLoaded) return
                    isBannerLoaded = true
                    binding.value.bannerFrame.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
                    adView.setAdSize(adSize)
                    adView.loadAd(AdRequest.Builder().build())
                }
            })
        }
        return binding.value.root
    }

    private fun clickDarkButton() {
        // Runs after the checkbox toggles, so the stored preference is the new checked state.
        Prefs.darkMenu = binding.value.useDark.isChecked
    }

    /**
     * Called with an index into the mod's file list; downloads that file into folderName under a
     * downloads directory, and reports progress and the result through the view model.
     */
    fun startDownload(mod: Mod, downloadFileIndex: Int) {
        val context = requireContext()
        // downloadFileIndex must be within mod.files.all, or this throws
        // IndexOutOfBoundsException.
        val file = mod.files.all[downloadFileIndex]
        // Passed to ProgressCallback, which hands openFile the downloaded file's name.
        val onDownloaded: (String) -> Unit = { openFile(it) }
        // The status changes before the request is built, so the progress view shows at once; 0
        // resets the bar from any earlier download.
        viewModel.currentStatus.value = InstallStatus.IN_PROGRESS
        viewModel.downloadProgress.value = 0
        // API 30 and up use the public Downloads directory, older versions the app's own external
        // Downloads directory; the !! throws when that directory is unavailable.
        val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
        } else {
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path
        }
        // Kept in the view model so openFile later resolves the file in this same folder.
        viewModel.externalFilePath = path + "/" + viewModel.folderName
        val dirPath = viewModel.externalFilePath
        // Sanitized base name with the original extension kept
        val fileName = file.name.replace(" ", "_").replace("/", "_").replace("-", "_").replace("*", "_")
            .substringBeforeLast(".").replace(".", "_") + "." + file.name.substringAfterLast(".")

        val request = DownloadRequest()
        request.url = file.url
        request.dirPath = dirPath
        request.fileName = fileName
        // A shared singleton, so the timeout set below applies to later requests too.
        val config = DownloadConfig.instance
        // Read timeout falls back to 20 seconds when not configured
        if (config.readTimeout == 0) {
            synchronized(DownloadConfig::class.java) {
                if (config.readTimeout == 0) {
                    config.readTimeout = 20000
                }
            }
        }
        request.readTimeout = config.readTimeout
        request.connectTimeout = DownloadRequest.connectTimeoutFromConfig()
        request.userAgent = null
        request.onStartListener = PlaceholderCallback(17)
        request.onPauseListener = PlaceholderCallback(17)
        request.onCancelListener = PlaceholderCallback(17)
        // ProgressUpdater writes progress into the view model; ProgressCallback receives the view
        // model, the chosen DownloadFile and onDownloaded.
        request.onProgressListener = ProgressUpdater(viewModel, 1)
        request.onDownloadListener = ProgressCallback(4, viewModel, file, onDownloaded)

        // Request id is the hash of the MD5 hex of url, directory and file name
        val key = StringBuilder().append(request.url).append(File.separator).append(dirPath)
            .append(File.separator).append(fileName).toString()
        // MD5 and UTF-8 are required on every Java platform, so these catches only rethrow as
        // RuntimeException.
        val bytes = try {
            MessageDigest.getInstance("MD5").digest(key.toByteArray(charset("UTF-8")))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("NoSuchAlgorithmException", e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("UnsupportedEncodingException", e)
        }
        // Each byte becomes two lowercase hex digits: 0x0a gives "a", padded to "0a"; the 16-byte
        // digest gives 32 characters.
        val hex = StringBuilder(bytes.size * 2)
        for (byte in bytes) {
            val value = byte.toInt() and 0xff
            if (value < 16) {
                hex.append("0")
            }
            hex.append(Integer.toHexString(value))
        }
        // The same url, directory and name always give the same id, so a repeated download
        // replaces the earlier map entry.
        request.downloadId = hex.toString().hashCode()

        // The request goes into requestMap under its id, gets status 1 and the next number from
        // the queue's counter, and only then is submitted; its future is kept on the request.
        val queue = DownloadManager.getInstance()
        queue.requestMap[request.downloadId] = request
        request.status = 1
        request.sequenceNumber = queue.sequenceGenerator.incrementAndGet()
        request.future = ExecutorHolder.getInstance().executorSupplier.downloadExecutor.submit(DownloadTask(request))
    }

    /**
     * Shares the downloaded file with a chooser; an empty name does nothing, and the file must lie
     * under the folder startDownload stored.
     */
    fun openFile(fileName: String) {
        if(fileName.isEmpty()) return
        val openIntent = Intent(Intent.ACTION_VIEW)
        // The whole fileName is joined to the folder.
        val fileWithinMyDir = File(viewModel.externalFilePath, fileName)
        // FileProvider throws IllegalArgumentException if the file is outside the paths configured
        // for this authority.
        val fileUri: Uri = FileProvider.getUriForFile(
            requireContext(),
            "com.example.shaders.provider",
            fileWithinMyDir
        )
        openIntent.type = ".mcpack"

        // The read grant lets the receiving app read the content URI.
        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        openIntent.putExtra(Intent.EXTRA_STREAM, fileUri)

        // The MIME type comes from the URI's extension, and falls back to text/plain when the
        // extension has no mapping.
        val fileExtension = MimeTypeMap
            .getFileExtensionFromUrl(fileUri.toString())
        var mimeType = MimeTypeMap
            .getSingleton()
            .getMimeTypeFromExtension(fileExtension)
        if (mimeType == null) {
            mimeType = "text/plain"
        }
        openIntent.setDataAndType(fileUri, mimeType)

        try {
            // Limits the intent to one package; if nothing can handle it, the
            // ActivityNotFoundException is caught and a toast is shown.
            openIntent.setPackage("com.mojang.minecraftpe")
            requireActivity().startActivity(
                Intent.createChooser(
                    openIntent,
                    "Open with"
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireActivity(),
                getString(R.string.malformedabi),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Lists the mod's files by title with the download button off: a pick passes the ad gate on to
     * startDownload, cancelling turns the button back on.
     */
    private fun chooseFile(mod: Mod) {
        binding.value.installapk.isEnabled = false
        MaterialDialog(requireContext()).show {
            // Titles keep the order of mod.files.all, so position i stands for mod.files.all[i].
            listItems(items = mod.files.all.map { it.title }, selection = InterstitialGate(this@CurrentModFragment, mod))
            onCancel(CurrentModResultHandler(this@CurrentModFragment, 3))
        }
    }

    override fun onDestroyView() {
        // The binding outlives its view, so the banner added for this view goes with it.
        (binding.value.bannerFrame.getChildAt(0) as AdView?)?.destroy()
        binding.value.bannerFrame.removeAllViews()
        super.onDestroyView()
    }

    override fun onDetach() {
        viewModel.clear()
        super.onDetach()
    }

    /**
     * UNPACK gets the datapack title and text, and every other status the tre pair; the mod's icon
     * is shown if one has loaded, and both buttons only dismiss.
     */
    fun showDialog(status: InstallStatus) {
        val dialog = MaterialDialog(requireContext()).apply {
            onCancel {}
            if (binding.value.icon.drawable != null) {
                icon(drawable = binding.value.icon.drawable)
            }
            if (status == InstallStatus.UNPACK) {
                title(R.string.datapacktitle)
                message(R.string.datapackdesc)
            } else {
                title(R.string.tretitle)
                message(R.string.tredesc)
            }
            positiveButton(R.string.yay) {
                dismiss()
            }
            negativeButton(R.string.nay, click = {
                dismiss()
            })
        }

        dialog.show()
    }

    companion object {
        /**
         * Static and shared across fragment instances; it is read only in onCreateView, so a later
         * change does not affect a view already shown.
         */
        var currentMod: Mod? = null
    }
}
