/*
 * Container holding one variant image, refreshed at construction and on every configuration
 * change. Each refresh reads the stored app variant preference and resolves it through
 * RouteLookup, but the image is set GONE in every case, so the container shows no image.
 */
package com.welrira.view;

import com.welrira.R;

import actions.ActionType;

import app.navigation2.RouteLookup;
import app.navigation2.RouteSettings;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Objects;

import app.flow.StyleableIds;

public class VariantImageContainer extends RelativeLayout {
   public final Context context;
   public final ImageView variantImage;

   public VariantImageContainer(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
      context.getResources();
      LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
      Objects.requireNonNull(inflater);
      inflater.inflate(R.layout.view_variant_image_container, this, true);
      // The variant attribute is read before recycle, since the array must not be used afterwards.
      TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.VariantImageContainer);
      String variant = ta.getString(0);
      int[] values = ActionType.values(1);

      for (int value : values) {
         if (value == 0) {
            throw null;
         }

         if ("default".equals(variant)) {
            break;
         }
      }

      ta.recycle();
      // The image view has to be looked up before refreshOrientation, which hides it.
      this.variantImage = (ImageView)this.findViewById(R.id.variant_image);
      RelativeLayout.LayoutParams variantViewParams = (RelativeLayout.LayoutParams)this.variantImage.getLayoutParams();
      this.refreshOrientation();
   }

   public final void refreshOrientation() {
      // Skipped in the layout editor preview, so no preference is read there.
      if (!this.isInEditMode()) {
         int orientation = this.context.getResources().getConfiguration().orientation;
         this.updateVariantImage();
      }

   }

   public final void updateVariantImage() {
      // The lookup result does not change the outcome; the image is hidden whether or not a route
      // setting is found.
      String targetKey = (new AppPreferenceStore(this.context)).getString(PrefKey.APP_VARIANT);
      RouteSettings flavor = RouteLookup.findByName(targetKey);
      if (flavor != null) {
         flavor.linkType.getClass();
      }

      this.variantImage.setVisibility(8);
   }

   /**
    * Runs the refresh again after rotation or any other configuration change.
    */
   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      this.refreshOrientation();
   }
}
