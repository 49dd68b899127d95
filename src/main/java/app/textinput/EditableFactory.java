package app.textinput;

import android.text.Editable;
import android.text.SpannableStringBuilder;

/** Shared Editable.Factory for edit texts; created once, under lock. */
public class EditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactory instance;
    /** DynamicLayout$ChangeWatcher when it could be loaded, else null. */
    public static Class<?> changeWatcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return new SpannableStringBuilder(source);
    }
}
