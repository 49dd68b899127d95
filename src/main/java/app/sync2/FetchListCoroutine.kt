/*
 * Collects the repository's state flow, adds the data of each success to one growing list and
 * posts that list to the listener; loading and error states are ignored. run suspends for as long
 * as the flow keeps emitting.
 */
package app.sync2

import app.ui4.MutableState

class FetchListCoroutine(
    private val repository: CarDetails,
    private val listener: MutableState<Any?>
) {
    suspend fun run() {
        val items = mutableListOf<Any>()
        repository.stateFlow().collect { state ->
            when (state) {
                is LoadingState.Loading -> {}
                is LoadingState.Success -> {
                    items.add(state.data)
                    listener.postValue(items)
                }
                is LoadingState.Error -> {}
            }
        }
    }
}
