/*
 * Adapter from the AndroidX activity-result callback to ActivityResultDispatcher. It copies the
 * result code and data intent of the delivered result into the app's own ActivityResult and passes
 * it to dispatchResult; every kind takes the same path.
 */
package app.permission;

import result.ActivityResult;

public final class ResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final ActivityResultDispatcher owner;

    public ResultCallback(ActivityResultDispatcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        int kind = this.kind;
        Object data = result;
        // The cast requires the launcher to have been registered with a contract that produces an
        // AndroidX ActivityResult.
        androidx.activity.result.ActivityResult delivered = (androidx.activity.result.ActivityResult) data;
        ActivityResult result1 = new ActivityResult(delivered.getResultCode(), delivered.getData());
        switch (kind) {
            case 0: {
                owner.dispatchResult(result1);
                break;
            }
            default: {
                owner.dispatchResult(result1);
                break;
            }
        }
    }

}
