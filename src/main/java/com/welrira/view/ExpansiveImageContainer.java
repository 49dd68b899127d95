/*
 * A RelativeLayout that inflates an image and a logo view, sizes the image to the window and shows
 * a logo chosen by the app variant setting. The constructor reads the logo style attribute and the
 * margin dimensions, keeps the children's layout params, then calls updateLayout. updateLayout
 * measures the window, picks the orientation, writes the image size and margins into the kept
 * params and then calls updateVariantLogo. onConfigurationChanged repeats the same path. Outside
 * edit mode the context must be an Activity, because the window manager is reached through a cast.
 */
package com.welrira.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.core.variant.VariantLogoResolver;
import app.core.settings.SettingsStore;
import app.core.settings.SettingKey;
import app.core.StyleableAttrs;

import pl.welrira.market.R;

public class ExpansiveImageContainer extends RelativeLayout {
	public enum Orientation {
		PORTRAIT, LANDSCAPE
	}

	/**
	 * The alpha (0 to 255) is applied to the logo's background drawable, and the key is matched
	 * against the XML attribute string.
	 */
	public enum LogoStyle {
		SPLASH(255, "splash"),
		DEFAULT(64, "default");

		public final int alpha;
		public final String key;

		LogoStyle(int alpha, String key) {
			this.alpha = alpha;
			this.key = key;
		}
	}

	public float marginLeft;
	public float marginTop;
	public float marginRight;
	public float marginBottom;
	public Orientation orientation;
	public final float horizontalMargin;
	public final float portraitTopMargin;
	public final float landscapeTopMargin;
	public final RelativeLayout.LayoutParams imageLayoutParams;
	public final RelativeLayout.LayoutParams variantLogoLayoutParams;
	public final ImageView variantLogoView;
	public final DisplayMetrics displayMetrics;
	public float screenWidth;
	public float screenHeight;
	public float imageWidth;
	public float imageHeight;
	public final Context context;
	public final Resources resources;
	public final LogoStyle logoStyle;

	public ExpansiveImageContainer(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		this.resources = context.getResources();

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.expansive_image_container, this, true);

		TypedArray attrsArray = context.obtainStyledAttributes(attrs, StyleableAttrs.VariantLogoType);
		// If the attribute is absent the string is null, no key equals it, and the style stays
		// DEFAULT.
		String logoStyleKey = attrsArray.getString(0);
		LogoStyle logoStyle = LogoStyle.DEFAULT;
		for (LogoStyle value : LogoStyle.values()) {
			if (value.key.equals(logoStyleKey)) {
				logoStyle = value;
				break;
			}
		}
		this.logoStyle = logoStyle;
		attrsArray.recycle();

		horizontalMargin = context.getResources().getDimension(
				R.dimen.image_portrait_margin_left_right);
		portraitTopMargin = context.getResources().getDimension(
				R.dimen.image_portrait_margin_top);
		landscapeTopMargin = context.getResources().getDimension(
				R.dimen.image_landscape_margin_top);
		// Only the pre-API-30 branch of updateLayout fills this, through getMetrics.
		displayMetrics = new DisplayMetrics();
		imageLayoutParams = (RelativeLayout.LayoutParams) findViewById(
				R.id.image).getLayoutParams();
		variantLogoView = findViewById(R.id.variant_logo);
		variantLogoLayoutParams = (RelativeLayout.LayoutParams) variantLogoView.getLayoutParams();

		// This runs last because it needs the margins, the kept layout params and the logo view
		// that are set above.
		updateLayout();
	}

	public final void updateLayout()
	{
		if (isInEditMode()) {
			return;
		}
		// Both branches give the window size in pixels, which the sizing below relies on.
		if (Build.VERSION.SDK_INT >= 30 ) {
			WindowMetrics metricss = ((Activity) context).getWindowManager().getCurrentWindowMetrics();
			screenWidth = metricss.getBounds().width();
			screenHeight = metricss.getBounds().height();
		}
		else {
			((Activity) context).getWindowManager().getDefaultDisplay()
					.getMetrics(displayMetrics);
			screenWidth = displayMetrics.widthPixels;
			screenHeight = displayMetrics.heightPixels;
		}



		// Starts as PORTRAIT, so any configuration value other than portrait or landscape gets
		// portrait sizing.
		orientation = Orientation.PORTRAIT;
		switch (context.getResources().getConfiguration().orientation) {
			case Configuration.ORIENTATION_PORTRAIT:
				orientation = Orientation.PORTRAIT;
				break;
			case Configuration.ORIENTATION_LANDSCAPE:
				orientation = Orientation.LANDSCAPE;
				break;
		}

		switch (orientation) {
			case LANDSCAPE:
				marginLeft = 0;
				marginRight = 0;
				marginTop = landscapeTopMargin;
				marginBottom = 0;
				// In landscape the image takes the full window size, with only a top margin.
				imageWidth = screenWidth;
				imageHeight = screenHeight;
				break;
			case PORTRAIT:
				// The image extends past both side margins; its height follows the widened width
				marginLeft = -horizontalMargin;
				marginRight = -horizontalMargin;
				marginTop = portraitTopMargin;
				marginBottom = 0;
				imageWidth = screenWidth + horizontalMargin * 2f;
				// For example, with a 1080 px width and a 32 px margin, imageWidth is 1080 + 64 =
				// 1144 and imageHeight is 1144 * 0.66 = 755.04, which becomes 755 after the int
				// cast below.
				imageHeight = imageWidth * 0.66f;
				break;
		}

		// The int casts drop fractions, and they write into the params object read from the image
		// view.
		imageLayoutParams.width = (int) imageWidth;
		imageLayoutParams.height = (int) imageHeight;
		imageLayoutParams.setMargins((int) marginLeft, (int) marginTop,
				(int) marginRight, (int) marginBottom);

		updateVariantLogo();
	}

	public final void updateVariantLogo() {
		// The variant is read again on each call. A null resolver or a resource id of zero or less
		// hides the logo.
		SettingsStore settingsStore = new SettingsStore(context);
		String appVariant = settingsStore.getString(SettingKey.APP_VARIANT);
		VariantLogoResolver logoResolver = VariantLogoResolver.forVariant(appVariant);
		boolean variantLogoFound = logoResolver != null && logoResolver.logo.resourceId > 0;

		if (variantLogoFound) {
			variantLogoView.setBackgroundResource(logoResolver.logo.resourceId);
			switch (logoStyle) {
				// SPLASH only changes the alpha. It leaves the visibility and the bottom margin as
				// they were.
				case SPLASH:
					variantLogoView.getBackground().setAlpha(logoStyle.alpha);
					break;
				case DEFAULT:
					// This reads the orientation chosen in updateLayout, so this method depends on
					// updateLayout having run first.
					variantLogoLayoutParams.bottomMargin = (int) (orientation == Orientation.PORTRAIT
							? resources.getDimension(R.dimen.default_variant_logo_portrait_bottom_margin)
							: resources.getDimension(R.dimen.default_variant_logo_landscape_bottom_margin));
					variantLogoView.setLayoutParams(variantLogoLayoutParams);
					variantLogoView.getBackground().setAlpha(logoStyle.alpha);
					variantLogoView.setVisibility(View.VISIBLE);
					break;
			}
		} else {
			variantLogoView.setVisibility(View.GONE);
		}
	}

	/**
	 * A rotation recomputes the image size, the margins and the logo placement.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		updateLayout();
	}
}
