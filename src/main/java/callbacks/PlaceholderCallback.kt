/*
 * A no-argument callback whose call has no effect for any kind.
 */
package callbacks

/**
 * A listener that does nothing, for the download events the page does not follow (kind 17: start,
 * pause and cancel).
 */
class PlaceholderCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
