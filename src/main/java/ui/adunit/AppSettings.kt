/*
 * Plain mutable fields on a singleton, so values set at runtime last only as long as the process.
 */
package ui.adunit

/**
 * Settings that nothing in the app sets: both are empty by default. With url set, the home list
 * shows an info entry at row 1 that opens it; with adLink set, a download first offers that link.
 */
object AppSettings {
    var url: String = ""
    var adLink: String? = null
}
