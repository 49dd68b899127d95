package providers

import app.callbacks.PointStore
import app.map.warning.WarningInfoState
import app.ui2.DrawableResolver
import org.koin.core.scope.Scope

/**
 * Looks up one dependency of the road info panel in [scope]; [kind] picks which:
 * 27 the warning info state, 28 the drawable resolver (image cache), 29 the point store holding
 * the section limits.
 */
class ScopeLookup(val scope: Scope, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        27 -> scope.get<WarningInfoState>()
        28 -> scope.get<DrawableResolver>()
        29 -> scope.get<PointStore>()
        else -> throw IllegalStateException("ScopeLookup kind $kind has no body")
    }
}
