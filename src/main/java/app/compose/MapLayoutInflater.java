/*
 * A shared function reference, INSTANCE, adapts the binding class's three-argument inflate to
 * Function3. invoke inflates a fixed layout, attaches it to the parent only when asked, and wraps
 * the root, which must be a FragmentContainerView, in the binding.
 */
package app.compose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import databinding.FragmentContainerViewLayoutMapBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MapLayoutInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final MapLayoutInflater INSTANCE = new MapLayoutInflater(3, FragmentContainerViewLayoutMapBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welrira/databinding/FragmentContainerViewLayoutMapBinding;",
            0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing throws a NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates without attaching, so the parent supplies layout params only. The next step
        // adds the view itself, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(2131558566, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView rootView = (FragmentContainerView) view;
        return new FragmentContainerViewLayoutMapBinding(rootView);
    }

    public MapLayoutInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
