/*
 * Contract for hosts of IntentChoiceDialog, which casts its context to this type in onAttach.
 */
package app.dialogs;

import android.content.Intent;

public interface IntentLauncher {
    void launch(Intent intent);
}
