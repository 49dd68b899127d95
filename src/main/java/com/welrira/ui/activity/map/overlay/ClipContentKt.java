/*
 * Wraps a Compose modifier in a graphics layer with default settings, then chains a
 * ClipContentElement that carries the corner radius.
 */
package com.welrira.ui.activity.map.overlay;

import androidx.compose.ui.Modifier;

public abstract class ClipContentKt {
  public static Modifier clipContent(
      Modifier composeRef,
      float cornerRadius) {
    // wraps in a default graphics layer before clipping
    return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(
        composeRef, layer -> kotlin.Unit.INSTANCE).then(
        new ClipContentElement(cornerRadius));
  }
}
