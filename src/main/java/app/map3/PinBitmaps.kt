/*
 * Turns pin layouts into bitmaps for map icons. The pin builders inflate a layout, set the letter
 * in its letterBubble view and hand the view to viewToBitmap, which measures, lays out and draws
 * it onto an ARGB_8888 bitmap. pinIconKey names the images, and awaitProducerClose runs cleanup
 * once a producer channel closes.
 */
package app.map3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import com.welrira.view.MPlusRounded1cBoldTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import pl.welrira.market.R

object PinBitmaps {
	@JvmStatic
	fun createLabelledPin(context: Context, highlight: Boolean, character: Char?): BitmapDrawable {
		val view = (context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).let {
			if (highlight) it.inflate(R.layout.map_icon_pin_selected, null)
			else it.inflate(R.layout.map_icon_pin, null)
		}

		val letterBubble = view.findViewById<MPlusRounded1cBoldTextView>(R.id.letterBubble)
		// The bubble is dereferenced only for a non-null character, and then the layout must
		// contain letterBubble or !! throws.
		if (character != null) letterBubble!!.text = character.toString()

		return BitmapDrawable(context.resources, viewToBitmap(view))
	}

	/**
	 * The argument order differs from createLabelledPin: character comes first, and highlight
	 * selects the skipped layout.
	 */
	fun createLetterPin(context: Context, character: Char, highlight: Boolean): BitmapDrawable {
		val view = (context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).let {
			it.inflate(
				if (highlight) R.layout.skipped_map_icon_pin else R.layout.map_icon_pin_letter,
				null
			)
		}

		view.findViewById<MPlusRounded1cBoldTextView>(R.id.letterBubble)!!.text = character.toString()

		return BitmapDrawable(context.resources, viewToBitmap(view))
	}

	/**
	 * For example, ('B', true) gives "SKIPPED_WAYPOINT_PIN_B" and (' ', false) gives
	 * "WAYPOINT_PIN_ ".
	 */
	fun pinIconKey(character: Char, highlight: Boolean): String =
		"${if (highlight) "SKIPPED_WAYPOINT_PIN_" else "WAYPOINT_PIN_"}$character"

	fun viewToBitmap(view: View): Bitmap {
		// UNSPECIFIED lets the view take its content size. Layout must follow measure and come
		// before draw, and a measured width or height of 0 makes createBitmap throw.
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

		val w = view.measuredWidth
		val h = view.measuredHeight
		val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)

		view.layout(0, 0, w, h)
		view.draw(canvas)

		return bitmap
	}

	/** Suspends waiting for the producer to close, then free resources invoking [block]. */
	suspend fun awaitProducerClose(producer: ProducerScope<*>, block: () -> Unit) {
		check(coroutineContext[Job] === producer) { "awaitClose() can only be invoked from the producer context" }
		try {
			suspendCancellableCoroutine<Unit> { cancellableContinuation ->
				producer.invokeOnClose { cancellableContinuation.resume(Unit) }
			}
		} finally {
			// This sits in finally, so block also runs when the wait is cancelled.
			block()
		}
	}
}
