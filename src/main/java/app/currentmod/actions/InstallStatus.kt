/*
 * The stages of a mod download, held in CurrentModViewModel's status and set by the download
 * listeners.
 */
package app.currentmod.actions

/**
 * Where the mod page's download stands: DOWNLOAD asks for a file to be picked, IN_PROGRESS while it
 * downloads, INSTALL or UNPACK (an archive) once it landed, ERROR when it failed.
 */
enum class InstallStatus {
    ERROR, IN_PROGRESS, INSTALL, UNPACK, OPEN, DOWNLOAD, FAIL
}
