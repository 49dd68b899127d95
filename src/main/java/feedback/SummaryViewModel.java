package feedback;

import app.core2.CarSession;
import app.support.ContextHolder;
import com.welrira.androidauto.AndroidAutoActivity;

/**
 * Builds the lines of the Android Auto feedback summary (the "write to us" e-mail): each line is
 * a label from the host's resources followed by a value. Holds what the summary reads: the host
 * activity for resources, the registration manager for the user id and the context holder used to
 * look up the installed Android Auto version.
 */
public final class SummaryViewModel {
    public final AndroidAutoActivity host;
    public final CarSession registration;
    public final ContextHolder contextHolder;

    public SummaryViewModel(AndroidAutoActivity host, CarSession registration, ContextHolder contextHolder) {
        this.host = host;
        this.registration = registration;
        this.contextHolder = contextHolder;
    }

    /** The string resource followed by one space, ready for a value to be appended. */
    public String getText(int resId) {
        return host.getResources().getString(resId) + " ";
    }

    /** One summary line: the label of resId, then value, then a line break. */
    public String formatText(int resId, String value) {
        return getText(resId) + value + "\n";
    }
}
