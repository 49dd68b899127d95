package layout;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/**
 * Compose's shared BoxScope, for the app's code that places a child of a Box outside the Box's
 * content lambda. Kotlin code cannot name it (Compose declares it internal); Java can.
 */
public final class BoxScopes {

    private BoxScopes() {
    }

    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;
}
