package groups;

import runtime.Composer;

/** Group bookkeeping steps the minified composables share. */
public final class GroupSteps {

    private GroupSteps() {
    }

    /**
     * Closes the current group (a node when {@code isNode}), opens a replace group under
     * {@code key} and returns its remembered value, or the empty marker when the slot holds
     * nothing yet.
     */
    public static Object restartReplaceGroup(int key, Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
