package runtime;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose runtime calls of the list and checkbox composables: collecting a state flow, making an
 * observable {@code int}, setting a node property, remembering the latest value and launching an
 * effect.
 */
public final class RuntimeOps {

    private RuntimeOps() {
    }

    /** The latest value of {@code flow}; the composition follows its changes. */
    public static ObservedValue collectState(StateFlow flow, Composer composer, int changed) {
        return (ObservedValue) w0.d_2.v(flow, composer, changed);
    }

    /** A new observable {@code int}. */
    public static ComposeCounter intStateOf(int value) {
        return ComposeUtils.mutableIntStateOf(value);
    }

    /** Sets a property of the current node when it is new or changed: {@link ComposeUtils#update}. */
    public static void applySetter(Object setter, Object value, Composer composer) {
        ComposeUtils.update(setter, value, composer);
    }

    /** Remembers a state that always holds the {@code value} of the latest composition. */
    public static ObservedValue rememberLatest(Object value, Composer composer) {
        return new ComposeUtils.Value(SnapshotStateKt.rememberUpdatedState(value, composer.real, 0));
    }

    /** Launches {@code effect} in the composition's scope; it is restarted when {@code key} changes. */
    @SuppressWarnings("unchecked")
    public static void runEffect(Function2 effect, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, effect, composer.real, 0);
    }

    /** Same as {@link #applySetter}. */
    public static void updateNode(Object setter, Object value, Composer composer) {
        applySetter(setter, value, composer);
    }

    /** A new observable {@code float}. */
    public static FloatHolder floatStateOf(float value) {
        return ComposeUtils.mutableFloatStateOf(value);
    }

    /** A new observable value, compared with {@code policy} to decide whether a write changes it. */
    public static MutableValue stateOf(Object value, ComposerEmptyKey policy) {
        return (MutableValue) ComposeUtils.mutableStateOf(value, policy);
    }

    /** A coroutine scope bound to the composition: it is cancelled when the composition leaves. */
    public static kotlinx.coroutines.CoroutineScope compositionScope(Composer composer) {
        return ComposeUtils.createCompositionScope(composer);
    }

    /** Same as {@link #runEffect}. */
    public static void effect(Function2 effect, Object key, Composer composer) {
        runEffect(effect, key, composer);
    }

    /** Same as {@link #applySetter}. */
    public static void set(Object setter, Object value, Composer composer) {
        applySetter(setter, value, composer);
    }

    /** Same as {@link #collectState}. */
    public static ObservedValue observeState(StateFlow flow, Composer composer, int changed) {
        return collectState(flow, composer, changed);
    }
}
