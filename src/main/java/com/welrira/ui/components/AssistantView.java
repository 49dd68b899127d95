/*
 * Draws a row of lane frames with boundary lines, direction icons and a highlight or disabled
 * mark, plus an optional progress bar underneath. The setters store state and then ask for a new
 * layout or a redraw. onMeasure sizes the view from the lane count, and onDraw places the lanes
 * from left to right. Before each icon is drawn through drawIcon, onDraw sets the shared matrix
 * and paint.
 */
package com.welrira.ui.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.pellevio.datamodel.j2me.assistant.LaneLine;

import render.LaneLineRenderer;

import java.util.Collection;
import java.util.Collections;

import styles.StyleableAttributes;

import lanes.LaneInfo;

import pl.welrira.market.R;

public class AssistantView extends View {

	public static final float GOLDEN_RATIO = (float) ((1 + Math.sqrt(5)) / 2);
	/**
	 * Icon outlines parsed from string resources, keyed by resource id and kept untransformed so
	 * they can be reused at any scale.
	 */
	public final SparseArray<Path> pathCache = new SparseArray<>();
	public final Paint paint = new Paint();
	public final Matrix matrix = new Matrix();
	public final Path path = new Path();
	public final Rect bounds = new Rect();

	public final LaneLineRenderer renderer;
	public final float density;
	public final float frameWidth;
	public final float frameHeight;
	public final float spacing;
	public final CanvasHolder canvasHolder = new CanvasHolder();
	public Collection<LaneInfo> lanes = Collections.emptyList();
	/**
	 * NaN means no progress bar is drawn.
	 */
	public float progress = Float.NaN;
	public boolean onSegment;

	public AssistantView(Context context, AttributeSet attrs) {
		super(context, attrs);
		final Resources res = getResources();
		this.density = res.getDisplayMetrics().density;
		frameWidth = res.getDimension(R.dimen.assist_frame_width);
		frameHeight = res.getDimension(R.dimen.assist_frame_height);
		renderer = new LaneLineRenderer(density);
		spacing = 6 * renderer.unitSize;
	}

	/**
	 * The bar is a tenth of the frame height, truncated, but never less than 2 px; a 15 px frame
	 * gives 1, which is raised to 2.
	 */
	private int getProgressHeight() {
		final int max = (int) (frameHeight / 10f);
		return Math.max(max, 2);
	}

	public final boolean drawIfBitsSet(Canvas canvas, short laneInfo, short direction, int icon) {
		// True only when every bit of direction is also set in laneInfo: 0b101 with direction
		// 0b001 ORs to 0b101 and draws, while with 0b010 it gives 0b111 and does not.
		if ((laneInfo | direction) == laneInfo) {
			drawIcon(canvas, icon);
			return true;
		}

		return false;
	}

	/**
	 * Each of the eleven masks is tested on its own, so a lane with several bits set gets several
	 * icons stacked in the same frame, and a value of 0 draws none.
	 */
	public final void drawTurnIcons(Canvas canvas, short laneInfo) {
		drawIfBitsSet(canvas, laneInfo, (short) 0b0000000000000001, R.string.svg_a_STRAIGHT);
		drawIfBitsSet(canvas, laneInfo, (short) 0b0000000010000000, R.string.svg_a_MERGE_LEFT);
		drawIfBitsSet(canvas, laneInfo, (short) 0b0000010000000000, R.string.svg_a_HALF_LEFT);
		drawIfBitsSet(canvas, laneInfo, (short) 0b0000000001000000, R.string.svg_a_LEFT);
		drawIfBitsSet(canvas, laneInfo, (short) 0b0000000000100000, R.string.svg_a_SHARP_LEFT);
		drawIfBitsSet(canvas, laneInfo, (short) 0b0000000000010000, R.string.svg_a_U_TURN_LEFT);

		drawIfBitsSet(canvas, laneInfo, (short) 0b0000000000000010, R.string.svg_a_MERGE_RIGHT);
		drawIfBitsSet(canvas, laneInfo, (short) 0b0000001000000000, R.string.svg_a_HALF_RIGHT);
		drawIfBitsSet(canvas, laneInfo, (short) 0b0000000000000100, R.string.svg_a_RIGHT);
		drawIfBitsSet(canvas, laneInfo, (short) 0b0000000000001000, R.string.svg_a_SHARP_RIGHT);
		drawIfBitsSet(canvas, laneInfo, (short) 0b0000000100000000, R.string.svg_a_U_TURN_RIGHT);
	}

	public final void drawIcon(Canvas c, int icon) {
		Path p = pathCache.get(icon);
		if (p == null) {
			pathCache.put(icon, p = StyleableAttributes.createPath(getResources().getString(icon)));
		}
		// Copying into the scratch path keeps the cached shape free of the current transform, and
		// leaves the transformed shape in path for the caller.
		path.set(p);
		path.transform(matrix, null);
		c.drawPath(path, paint);
	}

	@Override
	public final void onDetachedFromWindow() {
		pathCache.clear();
		super.onDetachedFromWindow();
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int numberOfLanes = lanes.size();
		final float spacingSize = (numberOfLanes + 1) * spacing;

		// Each lane wants frameHeight times the golden ratio in width; two lanes with frameHeight
		// 40 and spacing 6 give 2*40*1.618 + 3*6 ≈ 147.4, which rounds to 147.
		final float totalSize = numberOfLanes * frameHeight * GOLDEN_RATIO + spacingSize;
		int desiredWidth = Math.max(getSuggestedMinimumWidth(), (int) (totalSize + 0.5f)) + getPaddingLeft() + getPaddingRight();
		// The height holds the frame plus one and a half bar heights; the extra half is the gap
		// above the progress bar.
		int desiredHeight = getProgressHeight() * 3 / 2 + getPaddingTop() + (int) (frameHeight + 0.5f) + getPaddingBottom();

		int width;
		int height;

		//Measure Width
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		switch (MeasureSpec.getMode(widthMeasureSpec)) {
			case MeasureSpec.EXACTLY:
				//Must be this size
				width = widthSize;
				break;
			case MeasureSpec.AT_MOST:
				//Can't be bigger than...
				width = Math.min(widthSize, desiredWidth);
				break;
			case MeasureSpec.UNSPECIFIED:
			default:
				//Be whatever you want
				width = desiredWidth;
				break;
		}

		//Measure Height
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		switch (MeasureSpec.getMode(heightMeasureSpec)) {
			case MeasureSpec.EXACTLY:
				//Must be this size
				height = heightSize;
				break;
			case MeasureSpec.AT_MOST:
				//Can't be bigger than...
				height = Math.min(heightSize, desiredHeight);
				break;
			case MeasureSpec.UNSPECIFIED:
			default:
				//Be whatever you want
				height = desiredHeight;
				break;
		}

		//MUST CALL THIS
		setMeasuredDimension(width, height);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (getWidth() == 0 || getHeight() == 0) {
			return;
		}

		final int lpad = getPaddingLeft();
		final int tpad = getPaddingTop();
		final int rpad = getPaddingRight();
		final int bpad = getPaddingBottom();
		final int pheight = getProgressHeight();

		// h is the height left for the lane frames after padding and the bar with its half-bar
		// gap, clamped to 0 on very small views.
		final int h = Math.max(0, getHeight() - tpad - bpad - pheight * 3 / 2); //without padding and progress bar with space for rounding
		final int w = Math.max(0, this.getWidth() - (lpad + rpad));        //without padding

		final int laneCount = lanes.size();
		// The width is shared evenly among the lanes after the gaps, but never exceeds the
		// golden-ratio width; Math.max guards the division when there are no lanes.
		final float laneWidth = Math.min((w - (laneCount + 1) * spacing) / Math.max(laneCount, 1), frameHeight * GOLDEN_RATIO);
		final float scale = Math.min(laneWidth / frameWidth, 1);
		final float iconScale = scale * density;

		final float xInFrameShift = Math.max(0, (laneWidth - frameWidth) / 2);
		final float yInFrameShift = (1 - scale) * (frameHeight / density) / 2;

		final float arrowShiftX = laneWidth + spacing;
		// Half of the width not taken by the lanes and their gaps, so the row is centered; the
		// progress bar below spans the same centered width.
		float marginLeft = ((w - (laneCount * arrowShiftX + spacing))) / 2;

		int leftBoarder = (int) marginLeft + lpad;
		int barWidth = Math.max(0, (int) (getWidth() - marginLeft * 2) - (lpad + rpad));

		float start = leftBoarder + spacing;

		canvasHolder.canvas = canvas;
		canvas.clipRect(0, 0, getWidth(), getHeight());

		boolean leftLineDrawn = false;
		for (LaneInfo lane : lanes) {
			paint.setColor(0xffffffff);

			// Only the first lane draws a left line and every lane draws its right one, so
			// neighbouring lanes share a single boundary.
			if (!leftLineDrawn) {
				renderer.drawLine(canvasHolder, LaneLine.valueOf(lane.leftLine), (int) (start - spacing), tpad);
				leftLineDrawn = true;
			}
			renderer.drawLine(canvasHolder, LaneLine.valueOf(lane.rightLine), (int) (start + laneWidth), tpad);

			matrix.reset();
			// preScale after preTranslate makes icon points scale first and then move to the
			// lane's origin.
			matrix.preTranslate(start + xInFrameShift, tpad + yInFrameShift);
			matrix.preScale(iconScale, iconScale);

			paint.setStyle(Paint.Style.FILL);
			paint.setAntiAlias(true);
			drawTurnIcons(canvas, lane.getDirections());

			if (lane.isDisabled()) {
				paint.setColor(0xd3fb0000);
				drawIcon(canvas, R.string.svg_a_DISABLED);
				paint.setColor(0xffffffff);
				// The disabled icon is first filled, then its transformed outline, still held in
				// path, is stroked in white; the stroke width is restored afterwards so later
				// fills are not affected.
				float sw = paint.getStrokeWidth();
				paint.setStrokeWidth(0.6f * iconScale);
				paint.setStyle(Paint.Style.STROKE);
				canvas.drawPath(path, paint);
				paint.setStrokeWidth(sw);
			} else {
				paint.setColor(0xff00ff00);
				paint.setStyle(Paint.Style.FILL);
				paint.setAntiAlias(true);

				final Short turn = lane.highlightedDirections;
				// A null highlight is treated as 0, which draws no icons.
				drawTurnIcons(canvas, turn == null ? (short) 0 : turn.shortValue());//highlight
			}
			start += arrowShiftX;
		}

		//progress
		if (!Float.isNaN(progress)) {
			final int sh = pheight / 2;
			int top = tpad + h + sh;
			// The bar length is barWidth scaled by progress, and the bar sits half a bar height
			// below the lane area.
			bounds.set(leftBoarder, top, leftBoarder + (int) (barWidth * progress), top + pheight);

			paint.setColor(onSegment ? 0xff00ff00 : 0xffffffff);
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			canvas.drawRect(bounds, paint);
		}
	}

	public void setLanes(Collection<LaneInfo> lanes) {
		this.lanes = lanes;
		// The lane count changes the measured width, so a new layout is needed, not just a redraw.
		requestLayout();
	}

	public void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}


	public void setOnSegment(boolean onSegment) {
		this.onSegment = onSegment;
		invalidate();
	}


	public final class CanvasHolder {
		public Canvas canvas;
	}
}
