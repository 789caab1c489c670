/*
 * Bridges DownloadTask's completion listener to the mod page's view model. Both methods are posted
 * to the main thread, so setStatus may set the value directly.
 */
package listeners

import app.currentmod.actions.InstallStatus
import com.meltario.neightyfive.data.DownloadFile
import downloadrequest.DownloadRequest
import moddetails.CurrentModViewModel

/**
 * How a mod file's download ended (kind 4): a landed file is kept as the view model's path, goes
 * to UNPACK when it is a zip archive and to INSTALL otherwise, and is handed to onDownloaded; a
 * failure sets ERROR.
 */
class ProgressCallback(
    private val kind: Int,
    private val viewModel: CurrentModViewModel,
    private val file: DownloadFile,
    private val onDownloaded: (String) -> Unit
) : DownloadRequest.OnDownloadListener {

    override fun onDownloadComplete(fileName: String) {
        viewModel.path = fileName
        // The type comes from the mod file's own name, not the downloaded name, and any letter
        // case matches: Pack.ZIP gives UNPACK.
        val archive = file.name.endsWith(".zip", ignoreCase = true)
        viewModel.setStatus(if (archive) InstallStatus.UNPACK else InstallStatus.INSTALL)
        // Active observers have already seen UNPACK or INSTALL when the file name is handed on.
        onDownloaded(fileName)
    }

    override fun onError(error: Exception) {
        viewModel.setStatus(InstallStatus.ERROR)
    }
}
