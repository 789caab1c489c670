// Stand-in: material-dialogs' onCancel callback extension under the name the code imports.
package extensions

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel as onDialogCancel

fun MaterialDialog.onCancel(callback: (MaterialDialog) -> Unit): MaterialDialog = onDialogCancel(callback)
