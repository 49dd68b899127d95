/*
 * Hands the given interaction to the animator's animate call.
 */
package app.calendar.jobs

import app.interaction.UserInteraction
import kotlinx.coroutines.CoroutineScope

private suspend fun runAnimation(target: LevelAnimator, shape: UserInteraction, scope: CoroutineScope) {
	target.animate(shape)
}
