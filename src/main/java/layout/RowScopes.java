package layout;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** The plain RowScope of a Row's content (Compose's RowScopeInstance, which Kotlin code cannot name). */
public final class RowScopes {
    private RowScopes() {
    }

    public static final RowScope INSTANCE = RowScopeInstance.INSTANCE;
}
