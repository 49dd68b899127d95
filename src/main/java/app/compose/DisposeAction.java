/*
 * Supplies the cleanup that runs when a Compose disposable effect leaves composition, with all the
 * variants in one class. The kind number picks the branch, and the branch acts on the owner and
 * payload objects captured at construction. Most branches undo a registration by removing the
 * payload from a collection or registry held by the owner. Others reset a sheet controller,
 * release a held press, or decrement a shared insets counter and detach listeners at zero. One
 * branch appends the payload to a queue. Every kind outside 0 to 10 falls to the default branch.
 */
package app.compose;

import android.content.Context;
import android.view.View;

import java.util.WeakHashMap;

import android.content.ComponentCallbacks;
import android.content.ComponentCallbacks2;
import debug.DebugLog;
import kotlin.jvm.functions.Function1;
import app.insets.InsetsCompat;
import app.insets.InsetsListeners;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction.Press;
import androidx.compose.foundation.interaction.PressInteraction.Release;
import app.layout.WindowInsetsHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import app.map.navigation.SheetController;
import app.snapshot.PendingQueue;
import app.map3.ListenerRegistry;
import app.transition.Animation;
import app.transition.AnimationEntry;
import app.transition.AnimationHandle;
import observable.Observer;
import app.transition.ObserverHost;
import app.transition.TransitionState;

public final class DisposeAction implements DisposableEffectResult {
    /**
     * Selects the branch in dispose. Values 0 through 10 have their own cases, and any other value
     * removes a Function1 listener.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The casts in dispose assume that owner and payload match the kind's types. A mismatched pair
     * throws ClassCastException only when dispose runs, not here.
     */
    public DisposeAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void dispose() {
        WindowInsetsHolder windowInsetsHolder;
        AnimationEntry animationEntry;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (this.kind) {
            case 0:
                ((androidx.databinding.BaseObservable) obj2).removeOnPropertyChangedCallback((androidx.databinding.Observable.OnPropertyChangedCallback) obj);
                return;
            case 1:
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                CoroutineScope navigationRoute = (CoroutineScope) obj2;
                DebugLog.print("Com MN DE 2 " + navigationRoute);
                SheetController sheetController = (SheetController) obj;
                // The offset is zeroed first, and then the coroutine scope captured as owner is
                // handed to setRoute with false.
                sheetController.setOffset(0.0f);
                sheetController.setRoute(navigationRoute, false);
                return;
            case 2:
                ((ObserverHost) obj2).registry.remove((Observer) obj);
                return;
            case 3:
                ((TransitionState) obj2).children.remove((TransitionState) obj);
                return;
            case 4:
                TransitionState transitionState = (TransitionState) obj2;
                // The handle's current entry is read at dispose time, not when the effect was
                // created. If no entry is held, nothing is removed.
                animationEntry = (AnimationEntry) ((AnimationHandle) obj).current.getValue();
                if (animationEntry != null) {
                    Animation animation = animationEntry.animation;
                    transitionState.animations.remove(animation);
                }
                return;
            case 5:
                ((TransitionState) obj2).animations.remove((Animation) obj);
                return;
            case 6:
                windowInsetsHolder = (WindowInsetsHolder) obj2;
                // This is a shared reference count. Listeners are torn down only by the last
                // holder. For example, 2 becomes 1 and everything stays attached, while 1 becomes
                // 0 and clears the apply listener, the animation callback and the attach listener.
                int i = windowInsetsHolder.accessCount - 1;
                windowInsetsHolder.accessCount = i;
                if (i == 0) {
                    WeakHashMap weakHashMap = InsetsCompat.viewStates;
                    View view = (View) obj;
                    InsetsListeners.setApplyListener(view, null);
                    InsetsCompat.setAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(windowInsetsHolder.attachListener);
                    return;
                }
                return;
            case 7:
                ((PendingQueue) obj2).items.add(obj);
                return;
            case 8:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) obj);
                return;
            case 9:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) obj);
                return;
            case 10:
                MutableState mutableState = (MutableState) obj2;
                // A press still held at dispose gets a matching Release so the interaction source
                // sees it end. The stored press is cleared even when no interaction source was
                // captured.
                Press press = (Press) mutableState.getValue();
                if (press != null) {
                    Release release = new Release(press);
                    MutableInteractionSource interactionSource = (MutableInteractionSource) obj;
                    if (interactionSource != null) {
                        interactionSource.tryEmit(release);
                    }
                    mutableState.setValue(null);
                    return;
                }
                return;
            default:
                // The default branch covers every kind without its own case and removes the
                // captured Function1 from the registry's listeners.
                ListenerRegistry listenerRegistry = (ListenerRegistry) obj2;
                listenerRegistry.listeners.remove((Function1) obj);
                return;
        }
    }
}
