/*
 * Copies the default, pressed, hovered and focused levels into the animator, then calls update
 * once all four are set.
 */
package app.calendar.jobs

import kotlinx.coroutines.CoroutineScope

private suspend fun applyState(target: LevelAnimator, source: ButtonLevels, scope: CoroutineScope) {
	target.defaultLevel = source.defaultLevel
	target.pressedLevel = source.pressedLevel
	target.hoveredLevel = source.hoveredLevel
	target.focusedLevel = source.focusedLevel
	target.update()
}
