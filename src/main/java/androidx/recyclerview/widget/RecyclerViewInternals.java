package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Public entry to the package-private parts of RecyclerView that app.util.ContextTag (kind 10, a
 * copy of ChildHelper) works with. It sits in RecyclerView's package so it can reach them.
 */
public final class RecyclerViewInternals {
    private static Method attachViewToParent;
    private static Method detachViewFromParent;

    private RecyclerViewInternals() {
    }

    /** The holder of a child view, or null when the view has no RecyclerView layout params. */
    public static RecyclerView.ViewHolder getChildViewHolderInt(View child) {
        return RecyclerView.getChildViewHolderInt(child);
    }

    public static boolean isTmpDetached(RecyclerView.ViewHolder holder) {
        return holder.isTmpDetached();
    }

    public static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }

    /** Clears flag 256 (FLAG_TMP_DETACHED), which detachView sets. */
    public static void clearTmpDetachFlag(RecyclerView.ViewHolder holder) {
        holder.clearTmpDetachFlag();
    }

    public static void addFlags(RecyclerView.ViewHolder holder, int flags) {
        holder.addFlags(flags);
    }

    /** The RecyclerView description that its own exception messages end with. */
    public static String exceptionLabel(RecyclerView recyclerView) {
        return recyclerView.exceptionLabel();
    }

    /** Tells the adapter and the child attach-state listeners that child was attached. */
    public static void dispatchChildAttached(RecyclerView recyclerView, View child) {
        recyclerView.dispatchChildAttached(child);
    }

    /**
     * Saves the holder's accessibility importance and hides it from accessibility; while layout is
     * being computed the change is queued instead.
     */
    public static void onEnteredHiddenState(RecyclerView.ViewHolder holder, RecyclerView recyclerView) {
        holder.onEnteredHiddenState(recyclerView);
    }

    /** Restores the importance saved by onEnteredHiddenState. */
    public static void onLeftHiddenState(RecyclerView.ViewHolder holder, RecyclerView recyclerView) {
        holder.onLeftHiddenState(recyclerView);
    }

    /** ViewGroup.attachViewToParent, which is protected, on recyclerView. */
    public static void attachViewToParent(RecyclerView recyclerView, View child, int index, ViewGroup.LayoutParams layoutParams) {
        if (attachViewToParent == null) {
            attachViewToParent = viewGroupMethod("attachViewToParent", View.class, int.class, ViewGroup.LayoutParams.class);
        }
        invoke(attachViewToParent, recyclerView, child, index, layoutParams);
    }

    /** ViewGroup.detachViewFromParent(int), which is protected, on recyclerView. */
    public static void detachViewFromParent(RecyclerView recyclerView, int index) {
        if (detachViewFromParent == null) {
            detachViewFromParent = viewGroupMethod("detachViewFromParent", int.class);
        }
        invoke(detachViewFromParent, recyclerView, index);
    }

    private static Method viewGroupMethod(String name, Class<?>... parameterTypes) {
        try {
            Method method = ViewGroup.class.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void invoke(Method method, RecyclerView recyclerView, Object... args) {
        try {
            method.invoke(recyclerView, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
