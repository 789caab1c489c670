// AndroidX's ActivityResultCallback under its obfuscated name.
package f

typealias a_2 = androidx.activity.result.ActivityResultCallback<Any?>
