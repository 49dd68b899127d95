package androidx.appcompat.widget;

import java.lang.reflect.Field;

/**
 * Reads and clears the private "show soft input when focused" request of a search text field.
 * The field is looked up once; when it cannot be read no request is reported.
 */
public final class SearchViewAccess {
    private static Field pendingField;

    private SearchViewAccess() {
    }

    private static Field field() throws NoSuchFieldException {
        if (pendingField == null) {
            Field f = SearchView.SearchAutoComplete.class.getDeclaredField("mHasPendingShowSoftInputRequest");
            f.setAccessible(true);
            pendingField = f;
        }
        return pendingField;
    }

    public static boolean hasPendingShowSoftInput(SearchView.SearchAutoComplete view) {
        try {
            return field().getBoolean(view);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    public static void setPendingShowSoftInput(SearchView.SearchAutoComplete view, boolean pending) {
        try {
            field().setBoolean(view, pending);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // Nothing to clear when the field cannot be reached.
        }
    }
}
