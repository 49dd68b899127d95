/*
 * Kotlin coroutine continuation for PermissionHelper.askPermission. Its fields keep the function's
 * state across suspensions, and invokeSuspend stores the resumed result and calls askPermission
 * again with this object so the function continues where it stopped.
 */
package app.permission;

public final class SuspendStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public String key;
    public int bitState;
    public kotlinx.coroutines.channels.ReceiveChannel payload;
    public final PermissionHelper owner;


    public SuspendStateMachine(PermissionHelper owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.bitState |= Integer.MIN_VALUE;
        return this.owner.askPermission(null, this);
    }
}
