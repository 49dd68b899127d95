package registration

class SuspendDelayJob(private val owner: DownloadStarter) {
    suspend operator fun invoke() {
        // Suspends for the delay computed from the owner's scope context.
        uh.i(uh.p(owner.scope.context))
    }
}
