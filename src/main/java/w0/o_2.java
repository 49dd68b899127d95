package w0;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer under the short names the minified Compose code calls it by (the runtime's
 * ComposerImpl): each member is the {@link runtime.Composer} call it stands for. The empty-slot
 * marker is {@link l_2#a}.
 */
public class o_2 extends app.runtime.UiComposer {

    /** Whether the composition is inserting: {@link runtime.Composer#inserting}. */
    public boolean O;

    /** The compound key hash of the current position: {@link runtime.Composer#compoundKeyHash}. */
    public int P;

    public o_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        O = inserting;
        P = compoundKeyHash;
    }

    /** Ends the innermost open group: a node when {@code isNode}, else a replace group. */
    public void p(boolean isNode) {
        end(isNode);
    }

    /** Starts a replace group. */
    public void R(int key) {
        startReplaceGroup(key);
    }

    /** Starts a movable group, told apart from its siblings by {@code dataKey}. */
    public void P(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** Starts a restartable group. */
    public o_2 T(int key) {
        startRestartGroup(key);
        return this;
    }

    /** Ends a restartable group; null when it reads no state. */
    public j0_2 r() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new j0_2(scope);
    }

    /** The value remembered in the current slot, or {@link l_2#a} when it holds nothing yet. */
    public Object H() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? l_2.a : value;
    }

    /** Remembers {@code value} in the current slot. */
    public void b0(Object value) {
        real.updateRememberedValue(value == l_2.a ? androidx.compose.runtime.Composer.Companion.getEmpty() : value);
    }

    public void L() {
        skipToGroupEnd();
    }

    /** Whether the current group may be skipped. */
    public boolean y() {
        return getSkipping();
    }

    /** Whether default parameter values must be computed again. */
    public boolean x() {
        return real.getDefaultsInvalid();
    }

    /** Starts the group of default parameter values. */
    public void N() {
        real.startDefaults();
        sync();
    }

    /** Ends the group of default parameter values. */
    public void q() {
        real.endDefaults();
        sync();
    }

    /** Changed by equality. */
    public boolean f(Object value) {
        return changed(value);
    }

    /** Changed by identity. */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    /** Reads the current value of a composition local. */
    public Object k(Object local) {
        return consume(local);
    }

    /** The composition locals in force at the current position. */
    public f0_2 m() {
        return new f0_2(real.getCurrentCompositionLocalMap());
    }

    /** Creates the node of the group just started; {@code factory} is a {@code Function0}. */
    public void l(Object factory) {
        createNode(factory);
    }

    public void e0() {
        startReusableNode();
    }

    public void V() {
        useNode();
    }

    /**
     * The given composer under this name: itself when it already is one, else a wrapper over the
     * same runtime composer.
     */
    public static o_2 from(runtime.Composer composer) {
        return composer instanceof o_2 ? (o_2) composer : new o_2(composer.real);
    }
}
