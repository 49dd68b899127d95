package base;

import android.app.Activity;

import com.welrira.services.context.ContextService;

import java.util.ArrayList;

import result.ActivityResult;

/**
 * The {@link CustomPointProvider} of a build without custom point sources: it keeps the realms it
 * is told about, and a request for a point ends at once without one.
 */
public final class NoCustomPointProvider implements CustomPointProvider {
    private Activity activity;
    private final ArrayList realms = new ArrayList();

    @Override
    public void attach(ContextService contextService, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRealmsLoaded(ArrayList realms) {
        this.realms.clear();
        if (realms != null) {
            this.realms.addAll(realms);
        }
    }

    @Override
    public void requestPoint() {
        if (activity instanceof CustomPointListener) {
            ((CustomPointListener) activity).onPointRequestCancelled();
        }
    }

    @Override
    public void handleResult(int requestCode, ActivityResult result, Activity activity) {
    }

    @Override
    public Object getEditorConfig() {
        return null;
    }
}
