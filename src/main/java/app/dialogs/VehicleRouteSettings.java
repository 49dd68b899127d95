package app.dialogs;

import app.confirm.ConfirmDialog;
import dialogs.DialogHost;

/**
 * The host of a {@link ComposeDialogContent} popup: its positive button calls
 * {@link #dismissDialog()}, its negative button {@link #refresh()}.
 */
public interface VehicleRouteSettings extends ConfirmDialog, DialogHost {
}
