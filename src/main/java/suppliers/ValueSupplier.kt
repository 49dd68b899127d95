package suppliers

import androidx.compose.foundation.lazy.LazyListState

/**
 * Supplier shared by several owners; [stage] selects what is read from [owner].
 * 3: the layout info of a lazy list ([owner] is its LazyListState), read in a snapshot flow so
 * every layout pass gives a new value.
 * 4: a new, empty list for a suggestion filter's matches ([owner] is the filter).
 */
class ValueSupplier(
    val owner: Any?,
    val stage: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (stage) {
        3 -> (owner as LazyListState).layoutInfo
        // 4: a new, empty list for the matches of a suggestion filter ([owner] is the filter).
        4 -> ArrayList<String>()
        else -> throw IllegalStateException("ValueSupplier: no value for stage $stage")
    }
}
