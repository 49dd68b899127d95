package app.sync2

import kotlinx.coroutines.flow.Flow

/** State of a load from a repository: in progress, done with [Success.data], or failed. */
sealed class LoadingState {
    object Loading : LoadingState()
    class Success(val data: Any) : LoadingState()
    class Error(val error: Throwable) : LoadingState()
}

/** A repository whose loads are followed as a flow of [LoadingState]s. */
interface CarDetails {
    fun stateFlow(): Flow<LoadingState>
}
