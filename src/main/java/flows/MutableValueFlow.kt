package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow whose owner sets the value with [updateValue].
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface MutableValueFlow : MutableStateFlow<Any?> {

    /**
     * Sets the value to [newValue]: always when [expectedValue] is null, else only when the
     * current value equals [expectedValue]. Returns whether the value was set.
     */
    fun updateValue(expectedValue: Any?, newValue: Any?): Boolean
}
