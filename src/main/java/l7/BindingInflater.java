package l7;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/** Null-checked data-binding inflation for the app's fragments. */
public final class BindingInflater {

    private BindingInflater() {
    }

    /**
     * Checks {@code checkedValue} (the parameter named {@code parameterName}) is not null, inflates
     * the data-bound layout {@code layoutId} into {@code parent} (attached when
     * {@code attachToParent}) and checks the binding is not null, failing with {@code expression}
     * as the message.
     */
    public static ViewDataBinding o(Object checkedValue, String parameterName, LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, String expression) {
        Intrinsics.checkNotNullParameter(checkedValue, parameterName);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }
}
