package com.welrira.ui.activity.misc;

import app.settings.servicetime.AcknowledgementMode;
import app.settings.servicetime.ApiCompat;

import app.view.ViewUtils;

import app.permission.ServiceBoundActivity;

import app.flow.LoginType;

import app.chunk.IntChunks;

import app.support.StringUtils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.welrira.services.context.ContextService;
import pl.welrira.market.R;

public class AboutProgramActivity extends ServiceBoundActivity {
  private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(AboutProgramActivity.class);
  /**
   * Null until the lookup in onCreate succeeds; onServiceBound checks it before reading
   * versionName.
   */
  public PackageInfo packageInfo;

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ViewUtils.setupLayout(this, R.layout.activity_about_program);

    final TextView copyright = ((TextView) this.findViewById(R.id.copyright));

    copyright.setText(getString(R.string.aboutProgramCopyright, 2025));

    try {
      // On API 33 and up the lookup passes a flags value from ApiCompat; older releases pass 0 as
      // the flags.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), ApiCompat.defaultPackageInfoFlags());
      } else {
        packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
      }
    } catch (PackageManager.NameNotFoundException | RuntimeException e) {
      LOG.error("package name not found", e);
    }
  }

  public void onShowGoogleLicenses(View view) {
    Intent intent = new Intent(this, OssLicensesMenuActivity.class);
    startActivity(intent);
  }

  public void onShowLicenses(View view) {
    Intent intent = new Intent(this, AcknowledgementsActivity.class);
    intent.putExtra("acknowledgement_mode", AcknowledgementMode.ACKNOWLEDGEMENTS.name());
    startActivity(intent);
  }

  public void onShowMapLicences(View view) {
    Intent intent = new Intent(this, AcknowledgementsActivity.class);
    intent.putExtra("acknowledgement_mode", AcknowledgementMode.ACKNOWLEDGEMENTS_MAP.name());
    startActivity(intent);
  }

  @Override
  public final void onServiceBound(final ContextService service, final boolean isFirstBind) {
    super.onServiceBound(service, isFirstBind);

    // Everything below runs only on the first bind of this instance; later binds reach the
    // superclass only.
    if (isFirstBind) {
      if (packageInfo != null) {
        ((TextView) findViewById(R.id.version)).setText(getString(R.string.aboutProgramVersion) + " " + packageInfo.versionName);
      }

      ((TextView) findViewById(R.id.version_hash)).setText("202510031416:fd8426bfdc:772");

      StringBuilder builder = new StringBuilder();

      String userLogin = service.identifierSource.getIdentifier();

      if (LoginType.EMAIL.enabled) {
        builder.append(getString(R.string.loginType_used_email_settings)).append(": ");
        // the login must be exactly ten digits; it is encoded digit pair by digit pair, ending with a checksum digit
        String encodedLogin;
        // A missing login gives an empty code, but the label is already appended, so the user info
        // line is still shown with only the label.
        if (userLogin == null) {
          encodedLogin = "";
        } else {
          int length = userLogin.length();
          // Any other length, or a non-digit in the loop below, throws IllegalArgumentException
          // out of onServiceBound.
          if (length != 10) {
            throw new IllegalArgumentException();
          }
          for (int i = 0; i < length; i++) {
            if (!Character.isDigit(userLogin.charAt(i))) {
              throw new IllegalArgumentException();
            }
          }
          StringBuffer buffer = new StringBuffer();
          int checksum = 0;
          // Only odd indices act, each on the pair (i-1, i): the second digit, the first digit,
          // then the last digit of their sum are passed on, and checksum grows by sum plus that
          // digit. For 0123456789 the pairs pass 1,0,1 / 3,2,5 / 5,4,9 / 7,6,3 / 9,8,7, checksum
          // reaches 70, and the final digit is 0.
          for (int i = 0; i < length; i++) {
            if ((i & 1) == 1) {
              char first = userLogin.charAt(i - 1);
              char second = userLogin.charAt(i);
              int sum = second - '0' + (first - '0');
              int sumDigit = sum % 10;
              IntChunks.appendDigit(second, buffer);
              IntChunks.appendDigit(first, buffer);
              IntChunks.appendDigit((char) (sumDigit + '0'), buffer);
              checksum += sum + sumDigit;
            }
          }
          IntChunks.appendDigit((char) (checksum % 10 + '0'), buffer);
          // The first character of the buffer is dropped from the result.
          encodedLogin = buffer.toString().substring(1);
        }
        builder.append(encodedLogin);
      }

      final TextView dataVersion = ((TextView) this.findViewById(R.id.data));
      dataVersion.setText("acme-android-release");

      TextView versionCode = ((TextView) this.findViewById(R.id.version_code));
      // The version code is looked up again here rather than read from packageInfo; on failure the
      // line is hidden instead of left blank.
      try {
        String versionString;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          versionString = Integer.toString(getPackageManager().getPackageInfo(this.getPackageName(), ApiCompat.defaultPackageInfoFlags()).versionCode);
        } else {
          versionString = Integer.toString(getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode);
        }
        versionCode.setText(getResources().getString(R.string.version_code) + ": " + versionString);
      } catch (PackageManager.NameNotFoundException | RuntimeException e) {
        versionCode.setVisibility(View.GONE);
      }

      final String email = builder.toString();
      // Empty only when the email login type is disabled, because otherwise the label has already
      // been appended.
      if (StringUtils.hasText(email)) {
        final TextView emailView = (TextView) this.findViewById(R.id.userInfo);
        emailView.setVisibility(View.VISIBLE);
        emailView.setText(email);
      }
    }
  }
}
