package com.welrira.ui.activity.map.overlay;

import app.compose.ComposeRef;

public abstract class ClipContentKt {
  /**
   * Applies a default graphics layer to the ref, then clips its content using the given corner
   * radius.
   */
  public static ComposeRef clipContent(
      ComposeRef composeRef,
      float cornerRadius) {
    // wraps in a default graphics layer before clipping
    return androidx.compose.ui.graphics.a_2.b(
        composeRef, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, false, 65535).then(
        new ClipContentElement(cornerRadius));
  }
}
