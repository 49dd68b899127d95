/*
 * Runs the map renderer on its own render thread that draws into a surface handed over through
 * surface event callbacks, not into a view. The constructor creates and starts that thread.
 * onStart and onStop resume and pause it, and onDestroy waits until it has shut down. queueEvent
 * and requestRender are forwarded to the thread, and the thread calls back into the GL methods
 * here, which log and pass each call to the base renderer.
 */
package com.mapbox.mapboxsdk.maps.renderer.externalsurface;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.log.MobileReleaseLoggerKt;
import com.mapbox.mapboxsdk.maps.ISurfaceEventsCallbackNotifier;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class ExternalSurfaceMapRenderer extends MapRenderer {

  private ExternalSurfaceRenderThread renderThread;

  public ExternalSurfaceMapRenderer(@NonNull Context context, @NonNull ISurfaceEventsCallbackNotifier notifier,
                                    String localIdeographFontFamily) {
    super(context, localIdeographFontFamily);
    // The thread registers itself with the notifier for surface callbacks. It is started here, so
    // it waits until a surface arrives.
    renderThread = new ExternalSurfaceRenderThread(notifier, this);
    renderThread.start();
  }

  @Override
  public void onDestroy() {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESMR:oD()");
    // Blocks the calling thread until the render loop has ended and its EGL resources have been
    // released.
    renderThread.onDestroy();
  }

  @Override
  public void onDrawFrame(GL10 gl) {
    super.onDrawFrame(gl);
  }

  @Override
  public void onStart() {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESMR:oSta()");
    renderThread.onResume();
  }

  @Override
  public void onStop() {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESMR:oSto()");
    renderThread.onPause();
  }

  @Override
  public void onSurfaceChanged(GL10 gl, int width, int height) {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESMR:oSCh(" + gl + ", " + width + ", " + height + ")");
    super.onSurfaceChanged(gl, width, height);
  }

  @Override
  public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESMR:oSCr(" + gl + ", " + config + ")");
    super.onSurfaceCreated(gl, config);
  }

  @Override
  public void onSurfaceDestroyed() {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESMR:oSD()");
    super.onSurfaceDestroyed();
  }

  @Override
  public void queueEvent(Runnable runnable) {
    renderThread.queueEvent(runnable);
  }

  @Override
  public void requestRender() {
    renderThread.requestRender();
  }
}
