package helpers;

/**
 * Layout-node steps the app's Java layout composables call: the new or moved layout node gets
 * the group's composite key hash through the node's key-hash setter (Updater.set), and the hash is
 * remembered so an unchanged recomposition can skip the update.
 */
public final class ComposeHelpers {

    private ComposeHelpers() {
    }

    /** Remembers {@code key} and hands {@code node} to the setter {@code block} on the current node. */
    public static void setCompositeKeyHash(int key, runtime.Composer composer, int node, kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(key);
        composer.apply(node, block);
    }

    /** Same as {@link #setCompositeKeyHash}. */
    public static void updateCompositeKeyHash(int key, runtime.Composer composer, int node, kotlin.jvm.functions.Function2 block) {
        setCompositeKeyHash(key, composer, node, block);
    }

    /**
     * Ends the open group (a node when {@code endNode}), opens the replace group {@code key} and
     * answers the value remembered at its slot (the empty marker when nothing is remembered
     * yet). The caller stores a new value with b0 and closes the group.
     */
    public static Object rememberedInGroup(int key, w0.o_2 composer, boolean endNode) {
        composer.p(endNode);
        composer.R(key);
        return composer.H();
    }
}
