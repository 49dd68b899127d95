package screens;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import com.welrira.services.context.ContextService;

import java.util.ArrayList;
import java.util.List;

/**
 * The part of a map screen's service handling that is the same for every map screen: the bound
 * service, results of screens it opened, the labels shown on the map and panel refreshes.
 */
public class ServiceDelegate {
    public ContextService service;
    public Activity activity;
    public final List<String> labels = new ArrayList<>();
    public final List<Runnable> panelListeners = new ArrayList<>();
    public int lastRequestCode;
    public ActivityResult lastResult;

    public void onServiceBound(ContextService service, Activity activity) {
        this.service = service;
        this.activity = activity;
    }

    public void onActivityResult(int requestCode, ActivityResult result, Activity activity) {
        this.lastRequestCode = requestCode;
        this.lastResult = result;
    }

    public void onLabelsChanged(List<String> labels) {
        this.labels.clear();
        if (labels != null) {
            this.labels.addAll(labels);
        }
    }

    /** Search needs the bound service and an authorized account. */
    public boolean isSearchAvailable() {
        return service != null && service.account.isAuthorized();
    }

    public void refreshPanels() {
        for (Runnable listener : panelListeners) {
            listener.run();
        }
    }
}
