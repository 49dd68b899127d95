/*
 * Builds a title bar from styled XML attributes: the constructor reads icons, caption texts and
 * flags and inflates the bar's layout into itself, and onFinishInflate then binds those values to
 * the child views it looks up. The caption and sub-caption views are cached only in
 * onFinishInflate, so setSubCaption and setIconRightVisibility need it to have run first, while
 * the setCaption overloads skip the update until then. Icon clicks go through IconClickListener
 * instances that hold this view. The pressed* Runnable fields are filled only by their setters
 * here.
 */
package com.welrira.view;

import com.welrira.R;

import app.navigation2.LinkType;
import app.navigation2.RouteLookup;
import app.navigation2.RouteSettings;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;
import app.support.StringUtils;
import app.ui.IconClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.flow.StyleableIds;

public final class ScreenTitle extends RelativeLayout {
   public Drawable iconLeft;
   public Drawable iconRight;
   public Drawable additionalIcon;
   public CharSequence caption;
   public final CharSequence subCaption;
   public final boolean subCaptionIconVisible;
   public final boolean highlighted;
   public TextView captionView;
   public TextView subCaptionView;
   public Runnable pressedIconLeftAction;
   public Runnable pressedIconRightAction;
   public Runnable pressedAdditionalIconAction;
   public ImageView iconRightView;

   public ScreenTitle(Context context, AttributeSet attrs) {
      super(context, attrs);
      // All attributes are copied into fields before recycle, since the TypedArray must not be
      // read after it.
      TypedArray ta = this.getContext().obtainStyledAttributes(attrs, StyleableIds.ScreenTitle);
      this.iconLeft = ta.getDrawable(3);
      this.iconRight = ta.getDrawable(4);
      this.additionalIcon = ta.getDrawable(0);
      this.caption = ta.getText(1);
      this.subCaption = ta.getText(5);
      this.subCaptionIconVisible = ta.getBoolean(6, false);
      this.highlighted = ta.getBoolean(7, false);
      // A custom layout can be given as an attribute; without it the default screen_title layout
      // is inflated into this view.
      int resourceId = ta.getResourceId(2, R.layout.screen_title);
      ta.recycle();
      LayoutInflater.from(this.getContext()).inflate(resourceId, this);
      // Only highlighted bars outside the layout editor preview look up the stored app variant; if
      // it resolves to a route setting, the top bar gets the default_background colour from the
      // current theme, otherwise the layout's own background stays.
      if (!this.isInEditMode() && this.highlighted) {
         AppPreferenceStore preferenceStore = new AppPreferenceStore(this.getContext());
         String appVariant = preferenceStore.getStringOrDefault(PrefKey.APP_VARIANT, null);
         RouteSettings flavor = RouteLookup.findByName(appVariant);
         if (flavor != null) {
            View topBar = this.findViewById(R.id.topBar);
            Resources resources = this.getResources();
            flavor.linkType.getClass();
            LinkType linkType = LinkType.LINK4_UBI;
            int linkTypeId = R.color.default_background;
            topBar.setBackgroundColor(resources.getColor(linkTypeId, this.getContext().getTheme()));
         }
      }

   }

   /**
    * Runs once the children exist and applies the constructor's values. The left icon always gets
    * a click listener even without a drawable, whereas missing right and additional icons are set
    * GONE and get no listener.
    */
   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      ImageView iconLeftView = (ImageView)this.findViewById(R.id.icon_left);
      if (this.iconLeft != null) {
         iconLeftView.setImageDrawable(this.iconLeft);
      }

      iconLeftView.setOnClickListener(new IconClickListener(this, 2));
      this.iconRightView = (ImageView)this.findViewById(R.id.icon_right);
      if (this.iconRight != null) {
         this.iconRightView.setImageDrawable(this.iconRight);
         this.iconRightView.setOnClickListener(new IconClickListener(this, 3));
      } else {
         this.iconRightView.setVisibility(8);
      }

      ImageView additionalIconView = (ImageView)this.findViewById(R.id.icon_additional);
      if (this.additionalIcon != null) {
         additionalIconView.setImageDrawable(this.additionalIcon);
         additionalIconView.setOnClickListener(new IconClickListener(this, 4));
      } else {
         additionalIconView.setVisibility(8);
      }

      // These cached views are what setSubCaption and the setCaption overloads work on.
      this.captionView = (TextView)this.findViewById(R.id.caption);
      this.captionView.setText(this.caption);
      this.subCaptionView = (TextView)this.findViewById(R.id.sub_caption);
      // Goes through setSubCaption so the caption size matches whether a sub-caption is present.
      this.setSubCaption(this.subCaption);
      // icon_left_spacer is taken out of layout (GONE) unless the sub-caption icon flag was set.
      if (!this.subCaptionIconVisible) {
         this.findViewById(R.id.icon_left_spacer).setVisibility(8);
      }

   }

   /**
    * A null id hides the additional icon but keeps the stored drawable; a non-null id replaces it,
    * shows the view and attaches a fresh listener built with argument 1 rather than the 4 used in
    * onFinishInflate.
    */
   public void setAdditionalIcon(Integer resourceId) {
      ImageView additionalIconView = (ImageView)this.findViewById(R.id.icon_additional);
      if (resourceId == null) {
         additionalIconView.setVisibility(8);
      } else {
         this.additionalIcon = this.getResources().getDrawable(resourceId, null);
         additionalIconView.setImageDrawable(this.additionalIcon);
         additionalIconView.setVisibility(0);
         additionalIconView.setOnClickListener(new IconClickListener(this, 1));
      }

   }

   /**
    * Unlike the String overload, this and the resource-id overload leave the caption field
    * unchanged, and all three do nothing before onFinishInflate.
    */
   public void setCaption(Spanned s) {
      if (this.captionView != null) {
         this.captionView.setText(s);
      }

   }

   public void setCaption(String s) {
      this.caption = s;
      if (this.captionView != null) {
         this.captionView.setText(s);
      }

   }

   public void setCaption(int resId) {
      if (this.captionView != null) {
         this.captionView.setText(resId);
      }

   }

   /**
    * Unit 0 is pixels, matching getDimension, which already converts the dimension resource to
    * pixels.
    */
   public void setCaptionSize(int resourceId) {
      if (this.captionView != null) {
         this.captionView.setTextSize(0, this.getResources().getDimension(resourceId));
      }

   }

   /**
    * Makes the left icon visible even if it was hidden; the click listener from onFinishInflate
    * stays in place.
    */
   public void setIconLeft(int resourceId) {
      this.iconLeft = this.getResources().getDrawable(resourceId, null);
      ImageView iconLeftView = (ImageView)this.findViewById(R.id.icon_left);
      iconLeftView.setImageDrawable(this.iconLeft);
      iconLeftView.setVisibility(0);
   }

   /**
    * Looks the view up itself, so it also works before onFinishInflate; the listener is built with
    * argument 0 rather than the 3 used there.
    */
   public void setIconRight(int resourceId) {
      this.iconRight = this.getResources().getDrawable(resourceId, null);
      ImageView iconRightView = (ImageView)this.findViewById(R.id.icon_right);
      iconRightView.setImageDrawable(this.iconRight);
      iconRightView.setVisibility(0);
      iconRightView.setOnClickListener(new IconClickListener(this, 0));
   }

   /**
    * Needs onFinishInflate to have cached iconRightView.
    */
   public void setIconRightVisibility(int visibility) {
      this.iconRightView.setVisibility(visibility);
   }

   public void setPressedAdditionalIcon(Runnable command) {
      this.pressedAdditionalIconAction = command;
   }

   public void setPressedIconLeft(Runnable command) {
      this.pressedIconLeftAction = command;
   }

   public void setPressedIconRight(Runnable command) {
      this.pressedIconRightAction = command;
   }

   /**
    * Chooses between two caption sizes by whether text is non-empty, and needs the views cached by
    * onFinishInflate. The pixel dimension is divided by density and passed to the one-argument
    * setTextSize, which reads it in scaled pixels; for example 36 px at density 3.0 gives 12.
    */
   public void setSubCaption(CharSequence text) {
      float textRatio = this.getResources().getDisplayMetrics().density;
      if (StringUtils.isNotEmpty(text)) {
         this.captionView.setTextSize(this.getResources().getDimension(R.dimen.screen_title_text_size_with_subtitle) / textRatio);
         this.subCaptionView.setVisibility(0);
         this.subCaptionView.setText(text);
      } else {
         this.captionView.setTextSize(this.getResources().getDimension(R.dimen.screen_title_text_size) / textRatio);
         this.subCaptionView.setVisibility(8);
      }

   }
}
