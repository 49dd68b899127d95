/*
 * Parcelable creator for ReportCrashActivity.Params: createFromParcel hands the parcel to the
 * Params parcel constructor, and newArray returns an empty typed array of the requested size.
 */
package base.core.ui.activity.misc;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrira.ui.activity.misc.ReportCrashActivity;

/** Reads ReportCrashActivity.Params back from a Parcel (name, then url). */
public final class ParamsCreator implements Parcelable.Creator<ReportCrashActivity.Params> {
    @Override
    public ReportCrashActivity.Params createFromParcel(Parcel in) {
        return new ReportCrashActivity.Params(in);
    }

    @Override
    public ReportCrashActivity.Params[] newArray(int size) {
        return new ReportCrashActivity.Params[size];
    }
}
