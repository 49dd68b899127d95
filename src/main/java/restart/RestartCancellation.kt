package restart

import kotlinx.coroutines.CancellationException

/** Cancels the run started for a value once a newer value arrived. */
class RestartCancellation : CancellationException("Child of the scoped flow was cancelled")
