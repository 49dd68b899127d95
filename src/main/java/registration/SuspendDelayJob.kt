package registration

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

class SuspendDelayJob(private val owner: DownloadStarter) {
    suspend operator fun invoke() {
        // Cancels the job of the owner's download scope and suspends until that job has finished.
        owner.scope.context.job.cancelAndJoin()
    }
}
