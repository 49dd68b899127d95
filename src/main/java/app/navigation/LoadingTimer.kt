package app.navigation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableString

/**
 * Animates a "loading" text on the main thread: the leading spaces of the configured text are
 * replaced, tick by tick, by a growing row of dots (e.g. "   Searching" -> ".  Searching" ->
 * ".. Searching" -> "...Searching" -> "   Searching" ...), and each frame goes to the callback.
 */
class LoadingTimer(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var text: String = ""
    private var step: Int = 1
    private var onUpdate: ((SpannableString) -> Unit)? = null
    private var dots = 0
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            publish()
            handler.postDelayed(this, FRAME_MILLIS)
        }
    }

    /** Sets the [text] to animate, how many dots each frame adds ([step]) and the frame callback. */
    fun configure(text: String, step: Int, onUpdate: (SpannableString) -> Unit) {
        this.text = text
        this.step = if (step > 0) step else 1
        this.onUpdate = onUpdate
        this.dots = 0
    }

    /** Starts the animation (the first frame is sent at once); a running timer is left as it is. */
    fun start() {
        if (running) return
        running = true
        handler.post(tick)
    }

    /** Stops the animation; no frame is sent after this. */
    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    private fun publish() {
        val lead = text.length - text.trimStart().length
        val shown = dots.coerceAtMost(lead)
        val frame = ".".repeat(shown) + text.substring(shown)
        onUpdate?.invoke(SpannableString(frame))
        dots = if (lead == 0 || dots >= lead) 0 else dots + step
    }

    private companion object {
        const val FRAME_MILLIS = 500L
    }
}
