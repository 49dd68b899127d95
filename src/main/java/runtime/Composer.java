package runtime;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer handed to the app's composable functions: it runs every call on the Compose
 * runtime's own {@link androidx.compose.runtime.Composer} and keeps the state the generated code
 * reads as fields ({@link #inserting}, {@link #compoundKeyHash}) up to date after each call.
 * The runtime's empty-slot marker is given back as {@link ComposerEmpty#EMPTY}.
 */
public class Composer {

    /** The Compose runtime composer every call is run on. */
    public final androidx.compose.runtime.Composer real;

    /** Whether the composition is inserting new groups and nodes rather than updating old ones. */
    public boolean inserting;

    /** Hash of the keys of the groups enclosing the current position. */
    public int compoundKeyHash;

    /** Same as {@link #compoundKeyHash}. */
    public int key;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /**
     * Gives back the app composer for a runtime composer, wrapping it if it is not one already.
     * Wrappers are made as {@link w0.o_2}, so callers may take them under either name.
     */
    public static Composer of(Object composer) {
        if (composer instanceof Composer) {
            return (Composer) composer;
        }
        return new w0.o_2((androidx.compose.runtime.Composer) composer);
    }

    /** Copies the runtime's position state into the fields the generated code reads. */
    protected void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
        key = compoundKeyHash;
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changed(boolean value) {
        return real.changed(value);
    }

    public boolean changed(int value) {
        return real.changed(value);
    }

    public boolean changed(long value) {
        return real.changed(value);
    }

    public boolean changed(float value) {
        return real.changed(value);
    }

    public boolean changed(double value) {
        return real.changed(value);
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public boolean changedFloat(float value) {
        return real.changed(value);
    }

    /** Compares by identity: true when the instance is not the one remembered in this slot. */
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    /** True when nothing the current group reads changed, so it may be skipped. */
    public boolean getSkipping() {
        return real.getSkipping();
    }

    public boolean isSkipping() {
        return real.getSkipping();
    }

    public boolean skipping() {
        return real.getSkipping();
    }

    public boolean isSkippable() {
        return real.getSkipping();
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    /**
     * The value remembered in the current slot, or {@link ComposerEmpty#EMPTY} when the slot
     * holds nothing yet.
     */
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerEmpty.EMPTY : value;
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value == ComposerEmpty.EMPTY ? androidx.compose.runtime.Composer.Companion.getEmpty() : value);
    }

    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** Same as {@link #startReplaceGroup(int)}. */
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    /**
     * Ends the innermost open group: a node when {@code isNode} is true, else a replace group.
     */
    public void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    /** Same as {@link #end(boolean)}. */
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    /** Starts a restartable group and gives back this composer. */
    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /**
     * Ends a restartable group; the scope it gives back (null when the group reads no state)
     * takes the block that composes the group again.
     */
    public ComposeScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new ComposeScope(scope);
    }

    public void startNode() {
        real.startNode();
        sync();
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    /** Creates the node for the group just started; {@code factory} is a {@code Function0}. */
    @SuppressWarnings("unchecked")
    public void createNode(Object factory) {
        real.createNode((Function0<Object>) factory);
        sync();
    }

    public void useNode() {
        real.useNode();
        sync();
    }

    /** Runs {@code block} on the current node with {@code value} when changes are applied. */
    @SuppressWarnings("unchecked")
    public void apply(Object value, Object block) {
        real.apply(value, (Function2<Object, Object, kotlin.Unit>) block);
    }

    /** Reads the current value of a composition local. */
    @SuppressWarnings("unchecked")
    public Object consume(Object local) {
        return real.consume((CompositionLocal<Object>) local);
    }

    /** The composition locals in force at the current position, under all the names callers use. */
    public Locals currentCompositionLocalMap() {
        return new Locals(real.getCurrentCompositionLocalMap());
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    public LocalMap currentLocalMap() {
        return new Locals(real.getCurrentCompositionLocalMap());
    }

    public LocalValues currentLocals() {
        return new Locals(real.getCurrentCompositionLocalMap());
    }

    /** The composition locals in force at the current position, read through the runtime's map. */
    public static final class Locals implements PersistentCompositionLocalMap, LocalMap, LocalValues {

        /** The runtime's map. */
        public final androidx.compose.runtime.CompositionLocalMap map;

        public Locals(androidx.compose.runtime.CompositionLocalMap map) {
            this.map = map;
        }

        @Override
        public <T> T get(CompositionLocal<T> key) {
            return map.get(key);
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof Locals) {
                return map.equals(((Locals) other).map);
            }
            return map.equals(other);
        }

        @Override
        public int hashCode() {
            return map.hashCode();
        }
    }
}
