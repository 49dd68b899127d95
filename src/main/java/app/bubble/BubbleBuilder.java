/*
 * Setters store each part and return the builder so calls chain; nothing is drawn until build().
 * build() scales the fixed dp and sp sizes by the display metrics and gathers the non-empty text
 * lines, each with its own paint. It measures those lines to size the card, then draws the white
 * card, the pointer triangle, the icon and the lines into a new ARGB bitmap. The location is read
 * only through getLatLng, so the caller can place the bitmap on the map.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the bitmap of a public transport bubble shown on the map: a rounded card with the vehicle
 * icon, the action text with the line number, the departure time and the stop name, and a pointer
 * at the bottom centre that marks the bubble's location.
 */
public final class BubbleBuilder {
    /**
     * build() multiplies the dp sizes by density and the sp sizes by scaledDensity; at density 2
     * the padding becomes 16 px.
     */
    private static final float PADDING_DP = 8f;
    private static final float ICON_DP = 24f;
    private static final float TEXT_SP = 14f;
    private static final float SMALL_TEXT_SP = 12f;
    private static final float CORNER_DP = 8f;
    private static final float POINTER_DP = 10f;

    public final Context context;
    public LatLng latLng;
    public Drawable icon;
    public String text;
    public String lineNumber;
    public String departureTime;
    public String stopName;

    public BubbleBuilder(Context context) {
        this.context = context;
    }

    public BubbleBuilder withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public BubbleBuilder withIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public BubbleBuilder withText(String text) {
        this.text = text;
        return this;
    }

    /** A null line number (for example a walking segment) leaves the number out. */
    public BubbleBuilder withLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
        return this;
    }

    public BubbleBuilder withDepartureTime(String departureTime) {
        this.departureTime = departureTime;
        return this;
    }

    public BubbleBuilder withStopName(String stopName) {
        this.stopName = stopName;
        return this;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /** Draws the bubble; empty parts are skipped, so the card only grows with what was set. */
    public Bitmap build() {
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        float padding = PADDING_DP * density;
        // Without an icon its size is 0, which also drops the gap, so the text starts right after
        // the left padding.
        float iconSize = icon != null ? ICON_DP * density : 0f;
        float pointer = POINTER_DP * density;

        Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setTextSize(TEXT_SP * scaledDensity);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(SMALL_TEXT_SP * scaledDensity);

        // First line: action and line number, then the departure time, then the stop name.
        StringBuilder title = new StringBuilder();
        if (text != null && !text.isEmpty()) {
            title.append(text);
        }
        if (lineNumber != null && !lineNumber.isEmpty()) {
            if (title.length() > 0) {
                title.append(' ');
            }
            title.append(lineNumber);
        }
        // Parallel lists: the paint at each index draws the line at the same index, bold for the
        // title and smaller grey for the rest.
        List<String> lines = new ArrayList<>();
        List<Paint> paints = new ArrayList<>();
        if (title.length() > 0) {
            lines.add(title.toString());
            paints.add(titlePaint);
        }
        if (departureTime != null && !departureTime.isEmpty()) {
            lines.add(departureTime);
            paints.add(textPaint);
        }
        if (stopName != null && !stopName.isEmpty()) {
            lines.add(stopName);
            paints.add(textPaint);
        }

        float textWidth = 0f;
        float textHeight = 0f;
        // Width is the widest line; height is the sum of each paint's font spacing, the same step
        // the drawing loop later advances by.
        for (int i = 0; i < lines.size(); i++) {
            Paint paint = paints.get(i);
            textWidth = Math.max(textWidth, paint.measureText(lines.get(i)));
            textHeight += paint.getFontSpacing();
        }
        // Example at density 2 with an icon and a 100 px line: 16*2 + 48 + 16 + 100 gives a card
        // width of 196 px.
        float gap = iconSize > 0f && textWidth > 0f ? padding : 0f;
        float cardWidth = padding * 2 + iconSize + gap + textWidth;
        float cardHeight = padding * 2 + Math.max(iconSize, textHeight);
        int width = Math.max(1, (int) Math.ceil(cardWidth));
        // The pointer adds height below the card; the floor of 1 keeps createBitmap from getting a
        // zero size when nothing was set.
        int height = Math.max(1, (int) Math.ceil(cardHeight + pointer));

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        background.setColor(Color.WHITE);
        float corner = CORNER_DP * density;
        canvas.drawRoundRect(new RectF(0f, 0f, cardWidth, cardHeight), corner, corner, background);
        Path tip = new Path();
        // The triangle is 2*pointer wide at the card's bottom edge, and its tip is the bitmap's
        // bottom centre, the point that marks the location.
        tip.moveTo(cardWidth / 2f - pointer, cardHeight);
        tip.lineTo(cardWidth / 2f + pointer, cardHeight);
        tip.lineTo(cardWidth / 2f, cardHeight + pointer);
        tip.close();
        canvas.drawPath(tip, background);

        if (icon != null) {
            int left = (int) padding;
            int top = (int) ((cardHeight - iconSize) / 2f);
            icon.setBounds(left, top, left + (int) iconSize, top + (int) iconSize);
            icon.draw(canvas);
        }
        float x = padding + iconSize + gap;
        // The text block starts vertically centred; each line moves down by its ascent to reach
        // the baseline, then by descent plus the paint's extra leading, so every line takes
        // exactly its font spacing.
        float y = (cardHeight - textHeight) / 2f;
        for (int i = 0; i < lines.size(); i++) {
            Paint paint = paints.get(i);
            y += -paint.ascent();
            canvas.drawText(lines.get(i), x, y, paint);
            y += paint.descent() + (paint.getFontSpacing() - (paint.descent() - paint.ascent()));
        }
        return bitmap;
    }
}
