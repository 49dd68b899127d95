/*
 * Abstract text view that calls the subclass hook init from its constructor, after the superclass
 * constructor and a null check on the context.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text view calling init during construction.
 */
public abstract class InitializingView extends AppCompatTextView {

    public InitializingView(final Context context, final AttributeSet attrs, final int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");

        // Runs before subclass field initializers, so init must not rely on fields that a subclass
        // assigns.
        init();

        return;
    }

    public abstract void init();
}
