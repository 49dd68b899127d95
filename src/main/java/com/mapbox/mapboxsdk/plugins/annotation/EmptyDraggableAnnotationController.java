/*
 * Implements the draggable-annotation controller contract with empty methods, so callers can
 * register managers and report source updates with no drag handling taking effect.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

class EmptyDraggableAnnotationController implements IDraggableAnnotationController {

  @Override
  public void onSourceUpdated() {
    // no-op
  }

  @Override
  public void addAnnotationManager(AnnotationManager annotationManager) {
    // no-op
  }

  @Override
  public void removeAnnotationManager(AnnotationManager annotationManager) {
    // no-op
  }
}
