/*
 * A Boolean callback that ignores its argument and has no effect, whatever its kind.
 */
package callbacks

/**
 * The continuation of a load started only to have an ad ready for next time (kinds 3 and 4): the
 * result needs no answer.
 */
class ContinueAction(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
    }
}
