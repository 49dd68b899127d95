package providers;

import com.welrira.ui.activity.core.BaseActivity;

import screens.ScreenAware;

/**
 * A screen that registers itself with the service while shown, so the service can reach the
 * activity and tell which screen it is.
 */
public interface ActivityProvider extends ScreenAware {
    BaseActivity getActivity();
}
