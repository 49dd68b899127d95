/*
 * Configures the map's location arrow as a plain, enabled, non-animated arrow; NavigationScreen
 * passes it to setArrowTraits.
 */
package com.welrira.androidauto

import c6.ArrowTraits
import c6.ArrowType

internal object ArrowTraitsConfigurer : (ArrowTraits) -> Unit {

    override fun invoke(traits: ArrowTraits) {
        with(traits) {
            arrowType = ArrowType.ARROW
            enabled = true
            animated = false
        }
    }
}
