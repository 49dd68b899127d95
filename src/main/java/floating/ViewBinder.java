package floating;

import app.navigation.CallbackDispatcher;

import android.view.View;

/**
 * Contract for filling a given view, with a CallbackDispatcher passed alongside.
 */
public interface ViewBinder {
  void bindView(View view, CallbackDispatcher cb);
}
