/*
 * Declares the three callbacks a drag controller receives: adding and removing an annotation
 * manager, and being told a source was updated.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

public interface IDraggableAnnotationController {

  void onSourceUpdated();

  void addAnnotationManager(AnnotationManager annotationManager);

  void removeAnnotationManager(AnnotationManager annotationManager);
}
