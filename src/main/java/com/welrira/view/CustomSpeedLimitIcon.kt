/*
 * Shows a speed limit number on a fixed background, using a layout with two text views, one laid
 * out for two-digit and one for three-digit values. setLimit(null) hides the view while keeping
 * its space. Any number is logged, written into the text view matching its width, and makes the
 * view visible.
 */
package com.welrira.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.welrira.R
import app.log.ReleaseLogHolder

class CustomSpeedLimitIcon(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val twoDigitText: RobotoBlackTextView
    private val threeDigitText: RobotoBlackTextView
    private val backgroundView: View

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_custom_speed_limit, this, true)
        twoDigitText = findViewById<RobotoBlackTextView>(R.id.limitTextView)
        threeDigitText = findViewById<RobotoBlackTextView>(R.id.limitTextView2)
        backgroundView = findViewById(R.id.base)
    }

    fun setLimit(limit: Int?) {
        if (limit == null) {
            // INVISIBLE rather than GONE, so the surrounding layout does not shift when the limit
            // disappears.
            visibility = View.INVISIBLE
        } else {
            val limitForLog = limit
            ReleaseLogHolder.releaseLog.i("CSLI [${hashCode()}] slv: $limitForLog")

            // 99 uses the two-digit view and 100 the three-digit one. Any value below 100,
            // negatives included, counts as two-digit, and anything from 100 up, 1000 included, as
            // three-digit.
            val shouldBeTwoDigit = limit < 100
            val twoDigitVisibility = if (shouldBeTwoDigit) View.VISIBLE else View.INVISIBLE
            twoDigitText.visibility = twoDigitVisibility
            threeDigitText.visibility = if (shouldBeTwoDigit) View.INVISIBLE else View.VISIBLE
            val visibleTextView = if (shouldBeTwoDigit) twoDigitText else threeDigitText
            visibleTextView.text = limit.toString()
            // The background is cleared and set again on every call with a number.
            backgroundView.background = null
            backgroundView.setBackgroundResource(R.drawable.radar_limit_nx3)
            visibility = View.VISIBLE
        }
    }
}
