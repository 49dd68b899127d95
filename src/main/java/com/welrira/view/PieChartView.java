/*
 * Ring chart built on the DecoView library: a background track series and an animated foreground
 * arc whose color may depend on the value, plus a centre text showing the arc's current percentage
 * and optional inner and outer captions. Sizes, colors, texts and level arrays come from styled
 * attributes in the constructor. setValue rebuilds both series from those fields on each call, so
 * the color and level setters take effect only on the next setValue. The foreground arc reports
 * its animation through the series listener, which updates the centre text unless clickable mode
 * shows a question mark instead.
 */
package com.welrira.view;

import app.flow.StyleableIds;
import app.support.StringUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hookedonplay.decoviewlib.DecoView;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.Locale;

public class PieChartView extends LinearLayout implements SeriesItem.SeriesItemListener {
   public final DecoView decoView;
   public final TextView valueText;
   public final TextView innerTextView;
   public final TextView outerTextView;
   public final boolean textVisible;
   public final boolean keepSquare;
   public float value;
   public CharSequence innerText;
   public CharSequence outerText;
   public final float ringWidth;
   public final float backgroundWidth;
   public boolean percentageEnabled;
   public final int trackColor;
   public int foregroundColor;
   /**
    * Level colors pair with the lower bounds at the same index; both must be set and of equal
    * length, or the plain foreground color is used.
    */
   public int[] foregroundLevelsColors;
   public int[] foregroundLevelsLowerBounds;
   public volatile boolean clickable;
   public final View root;

   public PieChartView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.root = inflate(context, 2131558823, this);
      this.decoView = (DecoView)this.root.findViewById(2131361812);
      this.valueText = (TextView)this.root.findViewById(2131362091);
      this.innerTextView = (TextView)this.root.findViewById(2131362092);
      this.outerTextView = (TextView)this.root.findViewById(2131362090);
      TypedArray typedValues = context.obtainStyledAttributes(attrs, StyleableIds.pieChartView);
      this.textVisible = typedValues.getBoolean(11, true);
      this.innerText = typedValues.getText(6);
      this.outerText = typedValues.getText(7);
      this.setInnerText(this.innerText);
      this.setOuterText(this.outerText);
      // INVISIBLE keeps the centre text's space in the layout when the text is turned off.
      this.valueText.setVisibility(this.textVisible? VISIBLE : INVISIBLE);
      this.valueText.setEnabled(this.textVisible);
      this.ringWidth = typedValues.getDimension(2, this.getResources().getDimension(2131165354));
      // Without its own attribute the track is as wide as the ring.
      this.backgroundWidth = typedValues.getDimension(1, this.ringWidth);
      this.percentageEnabled = typedValues.getBoolean(8, true);
      this.trackColor = typedValues.getColor(9, this.getContext().getColor(2131100566));
      this.foregroundColor = typedValues.getColor(3, this.getContext().getColor(2131100674));
      int foregroundLevelColorsResId = typedValues.getResourceId(4, 0);
      if(foregroundLevelColorsResId != 0) {
         this.foregroundLevelsColors = this.getContext().getResources().getIntArray(foregroundLevelColorsResId);
      }

      int foregroundLevelLowerBoundsResId = typedValues.getResourceId(5, 0);
      if(foregroundLevelLowerBoundsResId != 0) {
         this.foregroundLevelsLowerBounds = this.getContext().getResources().getIntArray(foregroundLevelLowerBoundsResId);
      }

      this.keepSquare = typedValues.getBoolean(0, false);
      float textSize = typedValues.getDimension(10, this.getResources().getDimension(2131166673));
      // The array must not be read after recycle, so every attribute is taken first.
      typedValues.recycle();
      // Unit 0 is pixels, matching the pixel value that getDimension returned.
      this.valueText.setTextSize(0, textSize);
   }

   public void setInnerText(CharSequence cs) {
      this.innerText = cs;
      this.innerTextView.setText(cs);
      // Empty captions are removed from the layout with GONE rather than left blank.
      if(StringUtils.isEmptyText(cs)) {
         this.innerTextView.setVisibility(GONE);
      } else {
         this.innerTextView.setVisibility(VISIBLE);
      }

   }

   public void setOuterText(CharSequence cs) {
      this.outerText = cs;
      this.outerTextView.setText(cs);
      if(StringUtils.isEmptyText(cs)) {
         this.outerTextView.setVisibility(GONE);
      } else {
         this.outerTextView.setVisibility(VISIBLE);
      }

   }

   public void setOnClickListener(OnClickListener onClickListener) {
      // Only the centre text and the chart get the listener, not this layout.
      this.valueText.setOnClickListener(onClickListener);
      this.decoView.setOnClickListener(onClickListener);
   }

   public void setClickableText(OnClickListener onClickListener) {
      // A null listener ends clickable mode and clears the text until the next progress update
      // fills in the percentage.
      this.clickable = onClickListener != null;
      this.valueText.setText(this.clickable? "?" : null);
      this.setOnClickListener(onClickListener);
   }

   public void setValue(float value) {
      this.value = value;
      // The ring spans a full 360 degrees; the value is a fraction from 0 to 1, matching the 0 to
      // 1 range of both series and the times-100 label.
      this.decoView.configureAngles(360, 0);
      // clear pending events and existing series before adding new ones
      DecoView chart = this.decoView;
      chart.executeReset();
      // Every series is stopped and dropped; the reset runs again inside deleteAll.
      chart.deleteAll();
      int bgTrackColor = this.trackColor;
      SeriesItem.Builder bgTrackBuilder = new SeriesItem.Builder(bgTrackColor);
      bgTrackBuilder.setRange(0.0F, 1.0F, 0.0F);
      bgTrackBuilder.setInitialVisibility(true);
      bgTrackBuilder.setLineWidth(this.backgroundWidth);
      SeriesItem bgTrackItem = bgTrackBuilder.build();
      int bgTrackIndex = this.decoView.addSeries(bgTrackItem);
      int foregroundColor = this.foregroundColor;
      float valuePct = this.value;
      if(this.foregroundLevelsColors != null && this.foregroundLevelsLowerBounds != null && this.foregroundLevelsColors.length == this.foregroundLevelsLowerBounds.length) {
         // The scan runs from the last level down and takes the first lower bound not above the
         // rounded percent: bounds {0, 50, 80} with value 0.62 give 62, which skips 80 and picks
         // the color paired with 50. Below every bound the default color stays.
         for(int level = this.foregroundLevelsLowerBounds.length - 1; level >= 0; --level) {
            if(this.foregroundLevelsLowerBounds[level] <= Math.round(100.0F * valuePct)) {
               foregroundColor = this.foregroundLevelsColors[level];
               break;
            }
         }
      }

      SeriesItem.Builder foregroundBuilder = new SeriesItem.Builder(foregroundColor);
      foregroundBuilder.setRange(0.0F, 1.0F, 0.0F);
      foregroundBuilder.setInitialVisibility(false);
      foregroundBuilder.setLineWidth(this.ringWidth);
      // (the foreground also set a library draw-mode value of 1, which has no counterpart in the
      // library's public builder)
      SeriesItem foregroundItem = foregroundBuilder.build();
      int foregroundIndex = this.decoView.addSeries(foregroundItem);

      // Only the foreground reports progress, so the centre text follows the moving arc.
      foregroundItem.addArcSeriesItemListener(this);
      DecoView targetView = this.decoView;
      DecoEvent.Builder style = new DecoEvent.Builder(1.0F);
      style.setIndex(bgTrackIndex);
      // Duration 0 fills the track to 1 at once, while the foreground animates to the value over
      // 1000 ms.
      style.setDuration(0L);
      targetView.addEvent(style.build());
      targetView = this.decoView;
      style = new DecoEvent.Builder(this.value);
      style.setIndex(foregroundIndex);
      style.setDuration(1000L);
      targetView.addEvent(style.build());
   }

   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      View decoViewLocal = this.decoView;
      // Only a non-square root with keepSquare set is resized: a chart measured 300 by 200 makes
      // the root 200 by 200, centred horizontally by gravity 1.
      if(this.root.getMeasuredHeight() != this.root.getMeasuredWidth()) {
         int size = Math.min(decoViewLocal.getMeasuredHeight(), decoViewLocal.getMeasuredWidth());
         LayoutParams layoutParams = new LayoutParams(this.root.getLayoutParams());
         if(this.keepSquare) {
            layoutParams.gravity = 1;
            layoutParams.height = size;
            layoutParams.width = size;
            this.root.setLayoutParams(layoutParams);
         }
      }

   }

   public final void onStart() {
   }

   /** The arc moved: its current position (0 to 1) is shown as the percentage. */
   @Override
   public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
      this.onProgressChanged(currentPosition);
   }

   @Override
   public void onSeriesItemDisplayProgress(float percentComplete) {
   }

   public final void onProgressChanged(float percent) {
      // Clickable mode keeps its question mark and a hidden text is not updated; 0.62 shows as
      // 62%, or as 62 with percentage off, formatted in the first configured locale.
      if(this.textVisible && !this.clickable) {
         Locale locale = this.getContext().getResources().getConfiguration().getLocales().get(0);
         this.valueText.setText(String.format(locale, "%.0f%s", percent * 100.0F, this.percentageEnabled ? "%" : ""));
      }

   }

   public void setPercentageEnabled(boolean percentageEnabled) {
      // Applies from the next progress update on.
      this.percentageEnabled = percentageEnabled;
   }
   /**
    * This and the other color and level setters apply only on the next setValue, which builds the
    * series.
    */
   public void setForegroundColor(int color) {
      this.foregroundColor = color;
   }
   public void setForegroundColorResource(int colorId) {
      this.foregroundColor = this.getContext().getColor(colorId);
   }

   public void setForegroundLevelsColors(int[] levelsColors) {
      this.foregroundLevelsColors = levelsColors;
   }

   public void setForegroundLevelsLowerBounds(int[] levelsLowerBounds) {
      this.foregroundLevelsLowerBounds = levelsLowerBounds;
   }

   public void setInnerTextColor(int color) {
      this.innerTextView.setTextColor(color);
   }

   public void setOuterTextColor(int color) {
      this.outerTextView.setTextColor(color);
   }
}
