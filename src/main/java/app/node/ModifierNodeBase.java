package app.node;

import androidx.compose.ui.Modifier;

/**
 * Base of the app's own Compose modifier nodes ({@link Modifier.Node}).
 */
public abstract class ModifierNodeBase extends Modifier.Node {
}
