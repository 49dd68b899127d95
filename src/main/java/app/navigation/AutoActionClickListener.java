/*
 * Handles taps on the car screen's action buttons, with the branch chosen by the kind given at
 * construction. Kind 0 opens a survey address read from remote config. Kind 1 starts a report
 * coroutine on the activity's named scope. Every other kind builds a feedback email pre-filled
 * with app and device details, then starts the same coroutine class with a different label and
 * flag. The listener keeps no state besides the activity and the kind.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.core2.CarSession;
import app.core2.RegistrationStore;
import app.support.ContextHolder;
import app.support.DateFormatter;
import com.welrira.androidauto.AndroidAutoActivity;
import feedback.SummaryViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import remoteconfig.ConfigStore;
import strings.StringUtils;
import textutil.TextChecks;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public final class AutoActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own actions, and any other value, negative
     * ones included, goes to the feedback email.
     */
    public final int kind;
    public final AndroidAutoActivity activity;

    public AutoActionClickListener(AndroidAutoActivity androidAutoActivity, int kind) {
        this.kind = kind;
        this.activity = androidAutoActivity;
    }

    @Override
    public final void onClick(View view) {
        AndroidAutoActivity androidAutoActivity = this.activity;
        switch (this.kind) {
            case 0:
                int flags = AndroidAutoActivity.DEFAULT_FLAGS;
                // The survey address is read from remote config under the key AASurveyUrl; a null
                // or blank value shows a short toast (length 0) instead of opening anything.
                String surveyUrl = androidAutoActivity.getFeatureFlagsProvider().getConfigComponents().getString("AASurveyUrl");
                if (TextChecks.isNullOrBlank(surveyUrl)) {
                    Toast.makeText(androidAutoActivity, 2131952764, 0).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(surveyUrl));
                // If no installed app can handle the VIEW intent for this address, the
                // ActivityNotFoundException is swallowed and the tap has no visible effect.
                try {
                    androidAutoActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
            case 1:
                int flags2 = AndroidAutoActivity.DEFAULT_FLAGS;
                // Runs on the activity's named scope, so the coroutine's lifetime follows that
                // scope and not this listener; the label and the true flag set it apart from the
                // launch at the end of the email branch.
                app.cache.scope.NcsScope.launchInScope(androidAutoActivity.getNamedScope(), null, new InitAndroidAutoCoroutine("ANDROID AUTO REPORT", true, androidAutoActivity, null), 3);
                return;
            default:
                SummaryViewModel summaryViewModel = androidAutoActivity.getCarConnectionController();
                // Resources and the final startActivity come from the view model's host cast to
                // AndroidAutoActivity, not from this listener's activity field; a host of any
                // other type throws ClassCastException here.
                AndroidAutoActivity androidAutoActivity2 = (AndroidAutoActivity) summaryViewModel.host;
                Resources resources = androidAutoActivity2.getResources();
                // SENDTO with a bare mailto: URI limits resolution to email apps, while the
                // recipient, subject and body travel as extras.
                Intent intent3 = new Intent("android.intent.action.SENDTO");
                intent3.setData(Uri.parse("mailto:"));
                intent3.putExtra("android.intent.extra.EMAIL", new String[]{resources.getString(2131953789)});
                intent3.putExtra("android.intent.extra.SUBJECT", resources.getString(2131953790));
                // The body is user-facing text, then a separator of blank lines and asterisks,
                // then one formatted line per detail; optional details are left out when they are
                // unavailable instead of being printed empty.
                StringBuilder sb2 = new StringBuilder();
                sb2.append(summaryViewModel.getText(2131953792));
                sb2.append("\n\n\n\n\n\n********\n");
                sb2.append(summaryViewModel.getText(2131953783));
                sb2.append("\n\n");
                // Style 3 is DateFormat.SHORT for both date and time, in the device's default
                // locale, and stamps the moment the mail is composed.
                DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(3, 3, Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(dateTimeInstance, "getDateTimeInstance(...)");
                String format = dateTimeInstance.format(new Date());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                sb2.append(summaryViewModel.formatText(2131953782, format));
                String id2 = ((RegistrationStore) (CarSession) summaryViewModel.registration).getIdentifier();
                // The identifier line is only added when the registration store returns a non-null
                // identifier.
                if (id2 != null) {
                    sb2.append(summaryViewModel.formatText(2131953788, id2));
                }
                sb2.append(summaryViewModel.formatText(2131953781, "16.0.1 (h)"));
                // Reads the installed version of the named package; if the package is not found or
                // its versionName is null, the line is omitted.
                PackageInfo packageInfo = DateFormatter.getPackageInfo(((ContextHolder) summaryViewModel.contextHolder).context, "com.google.android.projection.gearhead");
                String str = packageInfo != null ? packageInfo.versionName : null;
                if (str != null) {
                    sb2.append(summaryViewModel.formatText(2131953779, str));
                }
                sb2.append(summaryViewModel.formatText(2131953780, String.valueOf(Build.VERSION.SDK_INT)));
                String str2 = Build.VERSION.INCREMENTAL;
                Intrinsics.checkNotNullExpressionValue(str2, "INCREMENTAL");
                sb2.append(summaryViewModel.formatText(2131953787, str2));
                // MIUI version code and name, read through the hidden SystemProperties API
                String str3 = null;
                String str4 = null;
                // Any reflection failure is caught, leaving whichever values were not yet read as
                // null; the second property is only read if the first call did not throw.
                try {
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    Method method = cls.getMethod("get", new Class[]{String.class});
                    Intrinsics.checkNotNullExpressionValue(method, "getMethod(...)");
                    Object invoke = method.invoke(cls, new Object[]{"ro.miui.ui.version.code"});
                    if (invoke != null) {
                        str3 = invoke.toString();
                    }
                    Object invoke2 = method.invoke(cls, new Object[]{"ro.miui.ui.version.name"});
                    if (invoke2 != null) {
                        str4 = invoke2.toString();
                    }
                } catch (Exception unused2) {
                }
                String str5 = null;
                // The combined line is added when at least one of the two values is non-empty, and
                // the two are joined by StringUtils.concat around " / "; when both are null or
                // empty the section is skipped.
                if ((str3 != null && str3.length() != 0) || (str4 != null && str4.length() != 0)) {
                    str5 = StringUtils.concat(str3, " / ", str4);
                }
                if (str5 != null) {
                    sb2.append(summaryViewModel.formatText(2131953785, str5));
                }
                String str6 = Build.MANUFACTURER;
                Intrinsics.checkNotNullExpressionValue(str6, "MANUFACTURER");
                sb2.append(summaryViewModel.formatText(2131953784, str6));
                String str7 = Build.MODEL;
                Intrinsics.checkNotNullExpressionValue(str7, "MODEL");
                sb2.append(summaryViewModel.formatText(2131953786, str7));
                String sb3 = sb2.toString();
                Intrinsics.checkNotNullExpressionValue(sb3, "toString(...)");
                intent3.putExtra("android.intent.extra.TEXT", sb3);
                // resolveActivity guards startActivity, so on a device with no email app nothing
                // opens and no ActivityNotFoundException is thrown.
                if (intent3.resolveActivity(androidAutoActivity2.getPackageManager()) != null) {
                    androidAutoActivity2.startActivity(intent3);
                }
                // This launch happens whether or not an email app was found, right after the mail
                // screen is requested.
                app.cache.scope.NcsScope.launchInScope(androidAutoActivity.getNamedScope(), null, new InitAndroidAutoCoroutine("WRITE TO US", false, androidAutoActivity, null), 3);
                return;
        }
    }
}
