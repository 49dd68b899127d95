/*
 * Tag menu actions, each tied to its label string resource.
 */
package app.menu;

import androidx.annotation.StringRes;

import com.welrira.R;

public enum TagAction {
    RENAME_TAG(R.string.rename_tag),
    REMOVE_TAG(R.string.delete_tag);

    public final int labelRes;

    TagAction(@StringRes int labelRes) {
        this.labelRes = labelRes;
    }
}
