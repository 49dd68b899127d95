/*
 * Creates and updates a DividerModifier node by copying the single bottom value into the node's
 * padding. This happens when the node is first made and on every later update. Equality and
 * hashing depend only on bottom, through Float.compareTo and Float.hashCode, so NaN equals NaN
 * while 0.0 and -0.0 differ.
 */
package com.welrira.ui.activity.map.overlay

import app.route.guidance.DividerModifier
import androidx.compose.ui.node.ModifierNodeElement

private class ClipContentElement(val bottom: Float) : ModifierNodeElement<DividerModifier>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val other = other as? ClipContentElement ?: return false
        if (0.0f.compareTo(0.0f) != 0) return false
        return 0.0f.compareTo(0.0f) == 0 && 0.0f.compareTo(0.0f) == 0 && bottom.compareTo(other.bottom) == 0
    }

    override fun hashCode(): Int {
        var result = 0.0f.hashCode()
        result = 31 * result + 0.0f.hashCode()
        result = 31 * result + 0.0f.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun create(): DividerModifier {
        return DividerModifier().apply {
            padding = bottom
        }
    }

    /**
     * Sets padding the same way as create, so a reused node ends in the same state as a freshly
     * created one.
     */
    override fun update(node: DividerModifier) {
        node.apply {
            padding = bottom
        }
    }

    override fun toString(): String {
        return "ClipContentElement(start=0.0, top=0.0, end=0.0, bottom=$bottom)"
    }
}
