/*
 * Resolves action names to UI actions and checks whether an action has the target it requires.
 */
package com.welrira.ubi.belvador.protocol

enum class UIAction(private val targetNecessary: Boolean) {
    NONE(false),
    OPEN_TRIP(true);

    companion object {
        fun from(name: String): UIAction {
            // Case is ignored, and unknown names fall back to NONE.
            return values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: NONE
        }
    }

    fun isSatisfied(uiActionTarget: String?): Boolean {
        // Only OPEN_TRIP needs a non-null target.
        return !targetNecessary || uiActionTarget != null
    }
}
