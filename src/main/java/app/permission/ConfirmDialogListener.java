/*
 * Dialog click listener for a PermissionRationaleDialog. It takes the dialog's listener activity,
 * gets the permission flow for name from that activity's flow factory, resets the current
 * request's state to DialogType.NONE and then asks for the permission again. Type 0 goes through
 * the request activity's requestPermission; type 1 and any other value call
 * launchPermissionRequest on its permission handler directly. A null anywhere in that chain
 * (listener, factory, current request or its activity) ends the click quietly.
 */
package app.permission;

import android.content.DialogInterface;

import app.dialog3.DialogType;
import app.permissionflow.PermissionRequest;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final String name;
    public final int type;
    public final PermissionRationaleDialog owner;

    public ConfirmDialogListener(PermissionRationaleDialog owner, String name, int type) {
        this.type = type;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored; only the type given at construction chooses the branch.
        switch (type) {
            case 0: {
                ServiceBoundActivity surrounding = owner.getListener();
                if (surrounding != null) {
                    PermissionRequesterFactory factory = surrounding.permissionHandler.flowFactory;
                    if (factory != null) {
                        // The request is looked up with the listener activity, but the permission
                        // is then requested on the request's own activity, which can be a
                        // different instance.
                        PermissionRequest builder = factory.getFlowFor(name, surrounding).current();
                        if (builder != null) {
                            // The state is reset before the permission call, so a request started
                            // from here finds it as NONE.
                            builder.state = DialogType.NONE;
                            ServiceBoundActivity target = (ServiceBoundActivity) builder.activity;
                            if (target != null) {
                                String perm = name;
                                // When target is a RegulatoryActivity, a storage permission
                                // becomes onAction(1, requestCode) there rather than a system
                                // permission request.
                                target.requestPermission(perm);
                            }
                        }
                    }
                }
                break;
            }
            // Type 1 skips the activity's requestPermission and goes straight to the permission
            // helper.
            case 1: {
                ServiceBoundActivity surrounding = owner.getListener();
                if (surrounding != null) {
                    PermissionRequesterFactory factory = surrounding.permissionHandler.flowFactory;
                    if (factory != null) {
                        PermissionRequest builder = factory.getFlowFor(name, surrounding).current();
                        if (builder != null) {
                            builder.state = DialogType.NONE;
                            ServiceBoundActivity target = (ServiceBoundActivity) builder.activity;
                            if (target != null) {
                                PermissionHelper p = target.permissionHandler;
                                String perm = name;
                                p.launchPermissionRequest(perm);
                            }
                        }
                    }
                }
                break;
            }
            // Any other type behaves exactly like type 1.
            default: {
                ServiceBoundActivity surrounding = owner.getListener();
                if (surrounding != null) {
                    PermissionRequesterFactory factory = surrounding.permissionHandler.flowFactory;
                    if (factory != null) {
                        PermissionRequest builder = factory.getFlowFor(name, surrounding).current();
                        if (builder != null) {
                            builder.state = DialogType.NONE;
                            ServiceBoundActivity target = (ServiceBoundActivity) builder.activity;
                            if (target != null) {
                                PermissionHelper p = target.permissionHandler;
                                String perm = name;
                                p.launchPermissionRequest(perm);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

}
