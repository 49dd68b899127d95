package Me;

import kotlin.jvm.functions.Function2;

/**
 * Compose helper steps that the minified composables call through this merged holder class.
 */
public final class k0_2 {

    private k0_2() {
    }

    /**
     * Gives the layout node just emitted the group's composite key hash: the hash is remembered
     * first, so the next comparison sees it, then the setter runs on the node with the value.
     */
    public static void q(int hash, runtime.Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /**
     * Closes the current group (a node when {@code isNode}), opens a replace group under
     * {@code key} and returns its remembered value, or {@link w0.l_2#a} when the slot holds
     * nothing yet.
     */
    public static Object i(int key, w0.o_2 composer, boolean isNode) {
        composer.p(isNode);
        composer.R(key);
        return composer.H();
    }
}
