package w0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The Compose runtime's top-level functions under the short names the minified code calls them
 * by. Each takes the composer as the app's {@link runtime.Composer} (or {@link o_2}) or as the
 * runtime's own one.
 */
public final class d_2 {

    private d_2() {
    }

    /** The runtime composer behind {@code composer}. */
    static androidx.compose.runtime.Composer real(Object composer) {
        if (composer instanceof runtime.Composer) {
            return ((runtime.Composer) composer).real;
        }
        return (androidx.compose.runtime.Composer) composer;
    }

    /** The changed flags to restart a group with (RecomposeScopeImplKt.updateChangedFlags). */
    public static int Y(int flags) {
        return runtime.ComposeUtils.updateChangedFlags(flags);
    }

    /** Same as {@link #Y}. */
    public static int updateChangedFlags(int flags) {
        return Y(flags);
    }

    /** Sets a property of the current node when it is new or changed (Updater.set). */
    public static void U(Object setter, Object value, Object composer) {
        if (value instanceof f0_2) {
            value = ((f0_2) value).map;
        }
        runtime.ComposeUtils.update(setter, value, runtime.Composer.of(composer));
    }

    /**
     * The latest value of {@code flow} as an observable value: the composition follows its
     * changes (collectAsState, collecting in the composition's own context).
     */
    @SuppressWarnings("unchecked")
    public static L0_2 v(StateFlow flow, Object composer, int changed) {
        return new Value(SnapshotStateKt.collectAsState((StateFlow<Object>) flow, null, real(composer), changed, 1));
    }

    /** A new observable {@code int}. */
    public static MutableIntState K(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** A new observable {@code long}. */
    public static a0_2 L(long value) {
        return new LongValue(SnapshotLongStateKt.mutableLongStateOf(value));
    }

    /** A new observable list holding {@code elements}. */
    public static SnapshotStateList<Object> M(Object[] elements) {
        return SnapshotStateKt.mutableStateListOf(elements);
    }

    /** A new observable value, compared with {@code policy} to decide whether a write changes it. */
    @SuppressWarnings("unchecked")
    public static MutableState<Object> N(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy);
    }

    /** Remembers a reference to the current composition, to compose a sub-composition under it. */
    public static CompositionContext P(Object composer) {
        return ComposablesKt.rememberCompositionContext(real(composer), 0);
    }

    /** Remembers a state that always holds the {@code value} of the latest composition. */
    public static State<Object> Q(Object value, Object composer) {
        return SnapshotStateKt.rememberUpdatedState(value, real(composer), 0);
    }

    /**
     * Composes {@code content} with the composition locals of {@code values} (one
     * {@code ProvidedValue} or an array of them) set to the values they provide.
     */
    public static void b(Object values, Object content, Object composer, int changed) {
        Function2<androidx.compose.runtime.Composer, Integer, Unit> body = body(content);
        if (values instanceof ProvidedValue[]) {
            CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>[]) values, body, real(composer), changed);
        } else {
            CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>) values, body, real(composer), changed);
        }
    }

    /** Runs {@code effect} when {@code key} enters the composition; its result is disposed when it leaves or changes. */
    @SuppressWarnings("unchecked")
    public static void c(Object key, Function1 effect, Object composer) {
        EffectsKt.DisposableEffect(key, effect, real(composer), 0);
    }

    /** Launches {@code block} in the composition's scope; it is restarted when {@code key} changes. */
    @SuppressWarnings("unchecked")
    public static void f(Function2 block, Object key, Object composer) {
        EffectsKt.LaunchedEffect(key, block, real(composer), 0);
    }

    /** Runs {@code effect} after every successful composition. */
    @SuppressWarnings("unchecked")
    public static void h(Function0 effect, Object composer) {
        EffectsKt.SideEffect(effect, real(composer), 0);
    }

    /**
     * The content function as the runtime calls it: the app's own composable lambdas take the
     * app's composer, the libraries' take the runtime's.
     */
    @SuppressWarnings("unchecked")
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> body(Object content) {
        final Function2<Object, Object, Object> function = (Function2<Object, Object, Object>) content;
        if (content.getClass().getName().startsWith("androidx.")) {
            return (Function2<androidx.compose.runtime.Composer, Integer, Unit>) content;
        }
        return (inner, flags) -> {
            function.invoke(runtime.Composer.of(inner), flags);
            return Unit.INSTANCE;
        };
    }

    /** An observable value read (and, when the runtime's state allows, set) through the runtime's state. */
    static final class Value implements L0_2<Object>, runtime.MutableValue, runtime.ObservedValue, runtime.CollectedState {

        final State<Object> state;

        @SuppressWarnings("unchecked")
        Value(State<?> state) {
            this.state = (State<Object>) state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void setValue(Object value) {
            if (!(state instanceof MutableState)) {
                throw new UnsupportedOperationException("read-only state");
            }
            ((MutableState<Object>) state).setValue(value);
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
    }

    /** An observable {@code long} of the snapshot system. */
    static final class LongValue implements a0_2 {

        final MutableLongState state;

        LongValue(MutableLongState state) {
            this.state = state;
        }

        @Override
        public long getLongValue() {
            return state.getLongValue();
        }

        @Override
        public void setLongValue(long value) {
            state.setLongValue(value);
        }

        @Override
        public void setValue(Long value) {
            state.setLongValue(value);
        }

        @Override
        public Long component1() {
            return state.getLongValue();
        }

        @Override
        public Function1<Long, Unit> component2() {
            return value -> {
                state.setLongValue(value);
                return Unit.INSTANCE;
            };
        }
    }
}
