package threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/** Helpers for the thread-local state carried in a coroutine context. */
object ThreadContextUtil {
    /** How many ThreadContextElements [context] holds. */
    @JvmStatic
    fun countElements(context: CoroutineContext): Any =
        context.fold(0) { count: Int, element -> if (element is ThreadContextElement<*>) count + 1 else count }
}
