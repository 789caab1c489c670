/*
 * Survives configuration changes and holds the status, progress and file location that the
 * download listeners write and the page observes.
 */
package moddetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.currentmod.actions.InstallStatus

/**
 * The mod page's download state. The actions name the same state installStatus (with post) and
 * setStatus.
 */
class CurrentModViewModel : ViewModel() {
    val downloadProgress = MutableLiveData<Int>()
    val currentStatus = StatusData()
    /**
     * A getter that returns the same StatusData, so both names read and write one value.
     */
    val installStatus get() = currentStatus

    /** The folder the files go to, under Downloads. */
    val folderName = "Mods"
    var externalFilePath = ""

    /** The last downloaded file's name within externalFilePath. */
    var path = ""

    fun setStatus(status: InstallStatus) {
        // setValue must be called on the main thread, and active observers see every value.
        currentStatus.value = status
    }

    /**
     * Status and progress are left as they are.
     */
    fun clear() {
        path = ""
        externalFilePath = ""
    }

    class StatusData : MutableLiveData<InstallStatus>() {
        /**
         * postValue works from any thread. When several posts come before the main thread runs,
         * only the last one is delivered.
         */
        fun post(status: InstallStatus) = postValue(status)
    }
}
