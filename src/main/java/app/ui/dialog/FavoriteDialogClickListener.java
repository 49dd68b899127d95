/*
 * Sends the favorite dialog's button presses to saveFavorite: mode 0 passes the typed name, and
 * every other mode passes null.
 */
package app.ui.dialog;

import app.model.FavoriteLocation;

import android.content.DialogInterface;

public final class FavoriteDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final FavoriteEditDialog dialog;
    public final FavoriteLocation favorite;

    public FavoriteDialogClickListener(FavoriteEditDialog dialog, FavoriteLocation favorite, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                // Line breaks become spaces and the ends are trimmed, so " Home", a line break,
                // then "Base " is saved as "Home Base".
                String newLabel = this.dialog.nameInput.getText().toString().replaceAll("\\n|\\r", " ").trim();
                this.dialog.saveFavorite(favorite, newLabel, dialog);
                return;
            }
            default:
                // The negative button takes this path, and the null name goes straight to
                // updateName.
                this.dialog.saveFavorite(favorite, null, dialog);
                return;
        }
    }
}
