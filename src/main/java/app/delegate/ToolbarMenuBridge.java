package app.delegate;

import android.view.MenuItem;
import android.view.Window;
import app.widget.ToolbarMenuListener;

/** Sends toolbar menu clicks to the host window's callback as options-panel selections. */
public class ToolbarMenuBridge implements ToolbarMenuListener {
    public final Host host;

    public ToolbarMenuBridge(Host host) {
        this.host = host;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return host.callbackWrapper.callback.onMenuItemSelected(0, item);
    }

    /** The action bar host of the toolbar. */
    public static class Host {
        public final CallbackWrapper callbackWrapper;

        public Host(CallbackWrapper callbackWrapper) {
            this.callbackWrapper = callbackWrapper;
        }
    }

    /** Wraps the window callback the host forwards to. */
    public static class CallbackWrapper {
        public final PanelCallback callback;

        public CallbackWrapper(PanelCallback callback) {
            this.callback = callback;
        }

        public CallbackWrapper(Window.Callback windowCallback) {
            this(windowCallback::onMenuItemSelected);
        }
    }

    /** The menu-selection part of a window callback. */
    public interface PanelCallback {
        boolean onMenuItemSelected(int featureId, MenuItem item);
    }
}
