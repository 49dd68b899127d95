/*
 * Lays its first child out inside the system bar and display cutout insets, and paints colored
 * strips over those inset areas. applyInsets stores the status bar, navigation bar and keyboard
 * insets in fields that onMeasure, onLayout and dispatchDraw then read. It only stores them, so
 * new values take effect on the next measure, layout or draw pass. onMeasure sizes the first child
 * to this view minus the insets, onLayout places it inside them, and dispatchDraw paints the
 * strips after the children so they cover any content drawn there.
 */
package com.welrira.ui.activity.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.lannetra.StatusBarTarget
import app.map.startup.CallbackDispatcher

class EdgeToEdgeSafeLayout @kotlin.jvm.JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), StatusBarTarget {

    /**
     * These start at Insets.NONE until applyInsets runs. They and the paints are declared above
     * init, so they are already set before init reads or replaces them.
     */
    private var statusBarInsets: Insets = Insets.NONE
    private var navigationBarInsets: Insets = Insets.NONE
    private var imeInsets: Insets = Insets.NONE
    private var statusBarPaint = Paint()
    private var navigationBarPaint = Paint()

    private var adjustResize = false

    init {
        setWillNotDraw(false)
        setStatusBarColor(2131100570)
        setNavigationBarColor(android.R.color.black)
        // getRootWindowInsets gives null while the view is not attached; applyInsets then falls
        // back to empty insets.
        applyInsets(ViewCompat.getRootWindowInsets(this))
        ViewCompat.setOnApplyWindowInsetsListener(this, CallbackDispatcher(this, 12))
    }

    fun applyInsets(insets: WindowInsetsCompat?) {
        val windowInsets = insets ?: WindowInsetsCompat.Builder().build()
        val cutoutInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
        // Each side takes the larger of the bar and the cutout. For example, a 24 px status bar
        // under a 32 px cutout gives a top of 32.
        statusBarInsets = Insets.max(
            windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()),
            cutoutInsets
        )
        navigationBarInsets = Insets.max(
            windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()), cutoutInsets
        )
        imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Draw status bar background
        if (statusBarInsets.top > 0) {
            canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                statusBarInsets.top.toFloat(),
                statusBarPaint
            )
        }

        // Draw navigation bar sides
        if (navigationBarInsets.left > 0) {
            // The left and right strips span the full height, so they overlap the status strip at
            // the top corners.
            canvas.drawRect(
                0f,
                0f,
                navigationBarInsets.left.toFloat(),
                height.toFloat(),
                navigationBarPaint
            )
        }

        if (navigationBarInsets.bottom > 0) {
            // Draw bottom navigation bar (only height, width is the same as screen)
            canvas.drawRect(
                0f, /*left*/
                height.toFloat() - navigationBarInsets.bottom, /*top*/
                width.toFloat(), /*right*/ height.toFloat(),  /*bottom*/
                navigationBarPaint
            )

        }

        if (navigationBarInsets.right > 0) {
            canvas.drawRect(
                width.toFloat() -  /*left*/navigationBarInsets.right,
                0f,  /*top*/
                width.toFloat(), /*right*/ height.toFloat(),  /*bottom*/
                navigationBarPaint
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val contentLeft = l + navigationBarInsets.left
        // With adjustResize, the content is moved up by the part of the keyboard above the navigation bar
        val imeShift = if (adjustResize && imeInsets.bottom > 0) {
            // For example, a 300 px keyboard over a 48 px navigation bar gives a shift of 252. The
            // top moves up by that much while the bottom stays at b minus the navigation inset.
            imeInsets.bottom - navigationBarInsets.bottom
        } else 0
        val contentTop = t + statusBarInsets.top - imeShift

        val contentRight = r - navigationBarInsets.right
        val contentBottom = b - navigationBarInsets.bottom

        // Expects at least one child. super.onLayout has already placed every child, and only the
        // first is then moved into the inset area.
        getChildAt(0).layout(contentLeft, contentTop, contentRight, contentBottom)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val content = getChildAt(0)

        // Each side uses the larger of the status and navigation insets, while onLayout offsets by
        // the navigation insets only.
        val horizontalInsets = kotlin.math.max(
            statusBarInsets.left, navigationBarInsets.left
        ) + kotlin.math.max(statusBarInsets.right, navigationBarInsets.right)

        val verticalInsets = kotlin.math.max(
            statusBarInsets.top, navigationBarInsets.top
        ) + kotlin.math.max(statusBarInsets.bottom, navigationBarInsets.bottom)

        val contentWidth = MeasureSpec.getSize(widthMeasureSpec) - horizontalInsets
        // For example, a 2000 px height with a 60 px status top and a 48 px navigation bottom
        // measures the child at 1892 px.
        val contentHeight = MeasureSpec.getSize(heightMeasureSpec) - verticalInsets

        content.measure(
            MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * colorId is a color resource that is resolved through the context. Each call builds a new
     * fill Paint and redraws.
     */
    public override fun setStatusBarColor(colorId: Int) {
        statusBarPaint = Paint().apply {
            this.color = context.getColor(colorId)
            style = Paint.Style.FILL
        }
        invalidate() // Trigger redraw
    }

    fun setNavigationBarColor(colorId: Int) {
        navigationBarPaint = Paint().apply {
            this.color = context.getColor(colorId)
            style = Paint.Style.FILL
        }
        invalidate() // Trigger redraw
    }

    /**
     * Does not request a layout itself; onLayout reads the flag on the next pass.
     */
    fun setAdjustResize(value: Boolean) {
        adjustResize = value
    }
}
