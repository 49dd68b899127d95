/*
 * Builds the About dialog from the `dialog_about` layout. The about text template gets the brand
 * name, a palette colour and the installed version name substituted in, then is rendered as HTML.
 * The accessibility link is shown only under a build flag and when its string has text; otherwise
 * it is hidden. The dialog is finished with a single OK button.
 */
package app.about;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.BaseDialogFragment;
import app.lannetra.ClickDispatcher;
import app.flow.BuildFlags;
import app.settings.servicetime.ApiCompat;
import app.support.StringUtils;
import app.ui.StyledAlertBuilder;
import pl.welrira.market.R;

public class AboutDialogFragment extends BaseDialogFragment {
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    View view =
        getActivity().getLayoutInflater().inflate(R.layout.dialog_about, null);
    FragmentActivity activity = getActivity();
    TextView content = view.findViewById(R.id.dialog_about_text);
    StyledAlertBuilder alertBuilder = StyledAlertBuilder.of(activity);
    alertBuilder.setTitle(R.string.about_title).setView(view);

    String textFormat = getResources().getString(R.string.about_text);
    // `getColor` returns ARGB, so masking with 0xFFFFFF drops the alpha and `%06X` pads to six hex
    // digits: 0xFF1E88E5 becomes "#1E88E5".
    String paletteColor =
        String.format(
            "#%06X", (0xFFFFFF & getContext().getColor(R.color.misc_palette_light_500)));
    PackageInfo packageInfo = null;
    try {
      // From API 33 on, the lookup goes through the flags-object overload that `ApiCompat`
      // supplies; older levels pass plain int flags of 0.
      if (Build.VERSION.SDK_INT >= 33)
        packageInfo =
            getActivity()
                .getPackageManager()
                .getPackageInfo(
                    getActivity().getPackageName(), ApiCompat.defaultPackageInfoFlags());
      else
        packageInfo =
            getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
    }
    // A failed package lookup leaves `packageInfo` null, so the version placeholder is replaced
    // with an empty string rather than failing the dialog.
    String version = packageInfo != null ? packageInfo.versionName : "";
    content.setText(
        StringUtils.fromHtmlSafe(
            textFormat
                .replace("[brand_name]", getResources().getString(R.string.brand_name))
                .replace("[brand_color]", paletteColor)
                .replace("[version_name]", version)));
    TextView accessibilityLink = view.findViewById(R.id.dialog_about_accessibility);
    String accessibilityUrl = getString(R.string.accessibility_url);
    // Without the flag or with an empty URL string, the link view is set to GONE so it takes no
    // space.
    if (BuildFlags.isGoogleOrPlay2 && StringUtils.hasText(accessibilityUrl)) {
      accessibilityLink.setText(
          StringUtils.fromHtmlSafe(accessibilityUrl.replace("[brand_color]", paletteColor)));
      accessibilityLink.setOnClickListener(new ClickDispatcher(this, 6));
    } else {
      accessibilityLink.setVisibility(View.GONE);
    }
    alertBuilder.setPositiveButton(R.string.ok, null);
    return alertBuilder.create();
  }
}
