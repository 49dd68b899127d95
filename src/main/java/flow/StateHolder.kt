package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow whose owner sets the value with [update].
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface StateHolder : MutableStateFlow<Any?>, StateView {

    /**
     * Sets the value to [newValue]: always when [expectedValue] is null, else only when the
     * current value equals [expectedValue]. Returns whether the value was set.
     */
    fun update(expectedValue: Any?, newValue: Any?): Boolean
}
