/*
 * Packs several single-argument callbacks into one function object, with kind choosing the branch
 * that invoke runs. Every kind except 2 only casts its argument, sometimes reading a property, and
 * returns Unit. Kind 2 rebuilds a ResetTask from a saved two-element list, using the restorer
 * functions held by SenderHolder. The companion holds one shared instance for each kind from 0 to
 * 6.
 */
package converters

import androidx.compose.ui.text.TextRange as LongResult
import app.core3.SenderHolder
import androidx.compose.ui.text.AnnotatedString as SpannedResult
import androidx.compose.ui.graphics.Matrix as FloatHolder
import kotlin.jvm.internal.Lambda

/**
 * Several single-argument callbacks in one class; [kind] selects the one that [invoke] runs.
 */
class ValueConverter(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // A wrong argument type throws ClassCastException; the value read is discarded.
        0 -> {
            (p1 as FloatHolder).primary
            Unit
        }

        1 -> {
            (p1 as FloatHolder).primary
            Unit
        }

        2 -> {
            // Restores the value from a saved two-element list
            val list = p1 as List<Any>
            val first = list[0]
            var result: SpannedResult? = null
            // A false or null element counts as absent, but the !! below then throws, so both
            // elements must be present.
            if (first != false && first != null) {
                result = (SenderHolder.first.secondary as (Any) -> Any?).invoke(first) as SpannedResult
            }
            val text = result!!
            val second = list[1]
            var range: LongResult? = null
            if (second != false && second != null) {
                range = (SenderHolder.second.secondary as (Any) -> Any?).invoke(second) as LongResult
            }
            // The range is passed as its packed value together with the restored text.
            ResetTask(text, range!!.value, null)
        }

        3 -> {
            p1 as List<*>
            Unit
        }

        4 -> {
            (p1 as TripViewModelContract).primary
            Unit
        }

        5 -> {
            p1 as List<*>
            Unit
        }

        else -> {
            (p1 as TripViewModelContract).primary
            Unit
        }
    }

    /**
     * Kind 6 has no branch of its own and runs the else branch.
     */
    companion object {
        @JvmField
        val IGNORE_MATRIX = ValueConverter(1, 0)

        @JvmField
        val IGNORE_MATRIX_ALT = ValueConverter(1, 1)

        @JvmField
        val RESTORE_FROM_LIST = ValueConverter(1, 2)

        @JvmField
        val IGNORE_COMMANDS = ValueConverter(1, 3)

        @JvmField
        val IGNORE_ACTION = ValueConverter(1, 4)

        @JvmField
        val IGNORE_COMMANDS_ALT = ValueConverter(1, 5)

        @JvmField
        val IGNORE_ACTION_ALT = ValueConverter(1, 6)
    }
}
