package app.layout;

import androidx.compose.ui.platform.PlatformTextInputModifierNode;

/**
 * A modifier node that may start a platform text input session (Compose's
 * {@link PlatformTextInputModifierNode}).
 */
public interface LayoutHook extends PlatformTextInputModifierNode {
}
