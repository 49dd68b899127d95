package cards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import runtime.FloatHolder
import kotlin.coroutines.Continuation

/**
 * The effect of ResponseUtil.HighlightedCard, keyed by [highlighted]: when the card becomes
 * highlighted the highlight fades in (progress 1; the card animates it over 400 ms), stays for
 * [HOLD_MILLIS], fades out (progress 0) and then [onEnd] is called. The work runs in the
 * composition's [scope], so it is not cancelled by the key changing back mid-way.
 * GUESS: the hold time; the original is not known.
 */
class HighlightEffect(
    private val highlighted: Boolean,
    private val scope: CoroutineScope,
    private val onEnd: () -> Unit,
    private val progress: FloatHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (!highlighted) return
        scope.launch {
            progress.set(1f)
            delay(FADE_MILLIS + HOLD_MILLIS)
            progress.set(0f)
            delay(FADE_MILLIS)
            onEnd()
        }
    }

    companion object {
        const val FADE_MILLIS = 400L
        const val HOLD_MILLIS = 1000L
    }
}
