package app.ui

import app.poi.PoiProvider
import org.koin.core.scope.Scope

/**
 * Looks up one dependency in [scope]; [kind] 0 is the point-of-interest configuration
 * (PoiProvider), whose warning types give the labels of the road info panel.
 */
class ScopedDependency(val scope: Scope, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> scope.get<PoiProvider>()
        else -> throw IllegalStateException("ScopedDependency kind $kind has no body")
    }
}
