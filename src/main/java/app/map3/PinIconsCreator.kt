/*
 * Runs a bubble menu as a suspend call: invoke switches to the main dispatcher and runs a
 * ShowBubbleMenuCoroutine built from the constructor values.
 */
package app.map3

import android.content.res.Resources
import android.graphics.Point
import app.cache.scope.NcsScope
import app.route5.WaypointItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PinIconsCreator(
	private val producerScope: MapContextMenuPresenter,
	private val origin: Point,
	private val size: Point,
	private val cueList: ArrayList<WaypointItem>,
	private val theme: Resources.Theme,
	private val padding: Point
) {
	suspend operator fun invoke(scope: NcsScope) {
		withContext(context = Dispatchers.Main) {
			// The cast lets the coroutine be invoked with the withContext scope as its argument.
			@Suppress("UNCHECKED_CAST") (ShowBubbleMenuCoroutine(producerScope, origin, size, cueList, theme, padding, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Any?).invoke(this)
		}
	}
}
