/*
 * Runs the presenter's camera update on the presenter's context; the scope passed in is not used.
 */
package app.map

import app.cache.scope.NcsScope
import kotlinx.coroutines.withContext

class SpriteUpdateLauncher(private val presenter: MapPresenter2) {
    suspend operator fun invoke(scope: NcsScope) =
        withContext(presenter.context) {
            presenter.updateCamera()
        }
}
