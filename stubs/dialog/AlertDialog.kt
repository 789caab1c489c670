// Stand-in: material-dialogs' MaterialDialog under the name the code uses.
package dialog

typealias AlertDialog = com.afollestad.materialdialogs.MaterialDialog
