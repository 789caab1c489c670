/*
 * Turns byte counts into a whole percentage for the view model, on the main thread.
 */
package progress

import moddetails.CurrentModViewModel

/**
 * A download's progress listener (kind 1): hands the percentage to the view model.
 */
class ProgressUpdater(private val viewModel: CurrentModViewModel, private val kind: Int) : (Long, Long) -> Unit {
    override fun invoke(done: Long, total: Long) {
        // 512 of 2048 gives 25, and a total of 0 or less gives 0.
        viewModel.downloadProgress.value = if (total > 0) (done * 100 / total).toInt() else 0
    }
}
