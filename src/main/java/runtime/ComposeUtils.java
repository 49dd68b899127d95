package runtime;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Helpers the app's composable functions call on the Compose runtime: the changed-flag update of
 * restarted groups, setting a property of the node just created, making snapshot states and
 * providing composition locals.
 */
public final class ComposeUtils {

    private ComposeUtils() {
    }

    /**
     * Turns the changed flags a group was called with into the ones to restart it with: values
     * known to be the same stay so, "different" becomes "unknown".
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Same as {@link #updateChangedFlags}. */
    public static int changedBits(int flags) {
        return updateChangedFlags(flags);
    }

    /** Same as {@link #updateChangedFlags}. */
    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /**
     * Sets a property of the current node: when inserting, or when {@code value} differs from
     * the one set last time, remembers it and schedules {@code setter} (a {@code Function2} of
     * node and value) to run on the node.
     */
    public static void update(Object setter, Object value, Composer composer) {
        if (value instanceof Composer.Locals) {
            value = ((Composer.Locals) value).map;
        } else if (value instanceof w0.f0_2) {
            value = ((w0.f0_2) value).map;
        }
        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Same as {@link #update}. */
    public static void applyUpdate(Object setter, Object value, Composer composer) {
        update(setter, value, composer);
    }

    /** The latest value of {@code flow}; the composition follows its changes. */
    public static CollectedState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer, int changed) {
        return (CollectedState) w0.d_2.v(flow, composer, changed);
    }

    /** Launches {@code block} in the composition's scope; it is restarted when {@code key} changes. */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }

    /** Same as {@link #update}. */
    public static void set(Object setter, Object value, Composer composer) {
        update(setter, value, composer);
    }

    /** Same as {@link #update}. */
    public static void updateNode(Object setter, Object value, Composer composer) {
        update(setter, value, composer);
    }

    /** Same as {@link #update}. */
    public static void setProperty(Object setter, Object value, Composer composer) {
        update(setter, value, composer);
    }

    /** A new observable value, compared with {@code policy} to decide whether a write changes it. */
    @SuppressWarnings("unchecked")
    public static MutablePromptState mutableStateOf(Object value, ComposerEmptyKey policy) {
        return new Value(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) (Object) policy));
    }

    /** Same as {@link #mutableStateOf}. */
    public static MutablePromptState stateOf(Object value, ComposerEmptyKey policy) {
        return mutableStateOf(value, policy);
    }

    /** Same as {@link #mutableFloatStateOf}. */
    public static FloatHolder floatStateOf(float value) {
        return mutableFloatStateOf(value);
    }

    /** A flow of the values {@code block} returns, read again whenever a state it reads changes. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.Flow observe(Function0 block) {
        return SnapshotStateKt.snapshotFlow((Function0<Object>) block);
    }

    /** Same as {@link #mutableStateOf}. */
    public static MutablePromptState mutableState(Object value, ComposerEmptyKey policy) {
        return mutableStateOf(value, policy);
    }

    /** Same as {@link #mutableStateOf}. */
    public static MutablePromptState createState(Object value, ComposerEmptyKey policy) {
        return mutableStateOf(value, policy);
    }

    /** Same as {@link #mutableStateOf}. */
    public static MutablePromptState newState(Object value, ComposerEmptyKey policy) {
        return mutableStateOf(value, policy);
    }

    /** The same as {@link #newStateList}: a snapshot state list holding {@code elements}. */
    public static SnapshotStateList<Object> toList(Object[] elements) {
        return newStateList(elements);
    }

    /** A new observable list holding {@code elements}. */
    public static SnapshotStateList<Object> newStateList(Object[] elements) {
        return SnapshotStateKt.mutableStateListOf(elements);
    }

    /** A new observable boolean; same as {@link #mutableStateOf} with a boxed value. */
    public static MutablePromptState promptState(boolean value, ComposerEmptyKey policy) {
        return mutableStateOf(Boolean.valueOf(value), policy);
    }

    public static ComposeCounter mutableIntStateOf(int value) {
        return new IntValue(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    public static FloatHolder mutableFloatStateOf(float value) {
        return new FloatValue(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }

    /**
     * A value computed by {@code calculation} from the states it reads, computed again only when
     * one of them changes; it can be read but not set.
     */
    @SuppressWarnings("unchecked")
    public static MutableState derivedStateOf(Function0 calculation, ComposerEmptyKey policy) {
        return new Value(SnapshotStateKt.derivedStateOf((SnapshotMutationPolicy<Object>) (Object) policy, (Function0<Object>) calculation));
    }

    /** Remembers a state that always holds the {@code value} of the latest composition. */
    public static ComposeState rememberUpdatedState(Object value, Composer composer) {
        return new Value(SnapshotStateKt.rememberUpdatedState(value, composer.real, 0));
    }

    /** A coroutine scope bound to the composition: it is cancelled when the composition leaves. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real);
    }

    /**
     * Composes {@code content} (a {@code Function2} of {@link Composer} and flags) with the
     * composition local of {@code providedValue} set to the value it provides.
     */
    public static void provideLocal(Object providedValue, Object content, Composer composer, int changed) {
        w0.d_2.b(providedValue, content, composer, changed);
    }

    /** An observable value of the snapshot system, read and set through the runtime's state. */
    static final class Value implements MutablePromptState, SnapshotState, ComposeState, MutableValue, ObservedValue, CollectedState {

        final State<Object> state;

        @SuppressWarnings("unchecked")
        Value(State<?> state) {
            this.state = (State<Object>) state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        /** Sets the value; a derived or remembered-updated state cannot be set. */
        @Override
        public void setValue(Object value) {
            if (!(state instanceof androidx.compose.runtime.MutableState)) {
                throw new UnsupportedOperationException("read-only state");
            }
            ((androidx.compose.runtime.MutableState<Object>) state).setValue(value);
        }

        @Override
        public Object component1() {
            return getValue();
        }

        @Override
        public Function1<Object, Unit> component2() {
            return value -> {
                setValue(value);
                return Unit.INSTANCE;
            };
        }

        @Override
        public String toString() {
            return state.toString();
        }
    }

    /** An observable {@code int} of the snapshot system. */
    static final class IntValue implements ComposeCounter, IntHolder {

        final MutableIntState state;

        IntValue(MutableIntState state) {
            this.state = state;
        }

        @Override
        public int getIntValue() {
            return state.getIntValue();
        }

        @Override
        public void setIntValue(int value) {
            state.setIntValue(value);
        }

        @Override
        public void setValue(Integer value) {
            state.setIntValue(value);
        }

        @Override
        public Integer component1() {
            return state.getIntValue();
        }

        @Override
        public Function1<Integer, Unit> component2() {
            return value -> {
                state.setIntValue(value);
                return Unit.INSTANCE;
            };
        }
    }

    /** An observable {@code float} of the snapshot system. */
    static final class FloatValue implements FloatHolder, StateHandle {

        final MutableFloatState state;

        FloatValue(MutableFloatState state) {
            this.state = state;
        }

        @Override
        public float getFloatValue() {
            return state.getFloatValue();
        }

        @Override
        public void setFloatValue(float value) {
            state.setFloatValue(value);
        }

        @Override
        public void setValue(Float value) {
            state.setFloatValue(value);
        }

        @Override
        public Float component1() {
            return state.getFloatValue();
        }

        @Override
        public Function1<Float, Unit> component2() {
            return value -> {
                state.setFloatValue(value);
                return Unit.INSTANCE;
            };
        }
    }

    /** Fails with an IllegalStateException carrying the message (an internal state error). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
