/*
 * Identifies a pointer icon by its integer type alone. Equality, hash code and toString all depend
 * only on type.
 */
package ui.layout

import androidx.compose.ui.input.pointer.PointerIcon

class PointerIconType(val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PointerIconType) {
            return false
        }
        val obj = other
        return this.type == obj.type
    }

    override fun hashCode(): Int {
        // Equal types give equal hashes.
        return this.type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=" + type + ')'
    }
}
