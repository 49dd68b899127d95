/*
 * Drives one renderer from a dedicated thread that owns an EGL display, context and window surface
 * built on a SurfaceContainer's surface. Callbacks from other threads (surface available or
 * destroyed, area changes, pause and resume, requestRender, queueEvent) only change flags or the
 * event queue under `lock` and call notifyAll. The run loop waits on that lock and takes one
 * action per pass, in priority order: exit, run a queued event, destroy the EGL surface, destroy
 * the context, then render. Rendering first builds any missing context or surface and reports it
 * through onSurfaceCreated or onSurfaceChanged, then draws and swaps. onDestroy sets shouldExit
 * and waits for the `exited` flag, which run sets after cleanup.
 */
package com.mapbox.mapboxsdk.maps.renderer.externalsurface;

import android.graphics.Rect;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.car.app.SurfaceContainer;

import com.mapbox.mapboxsdk.log.MobileReleaseLoggerKt;
import com.mapbox.mapboxsdk.maps.ISurfaceEventsCallbackNotifier;
import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;
import com.mapbox.mapboxsdk.maps.renderer.egl.EGLConfigChooser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

class ExternalSurfaceRenderThread extends Thread implements SurfaceEventsCallback {

  /**
   * Holds all EGL handles for the render thread. Apart from setSurfaceContainer, its methods are
   * only called from run.
   */
  public static class EGLHolder {
    /**
     * This constant is used for create a context
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

    private EGLDisplay eglDisplay;
    private EGL10 egl;
    @Nullable
    private EGLConfig eglConfig;
    private EGLSurface eglSurface;
    private EGLContext eglContext;
    /**
     * Null until onSurfaceAvailable runs. While it is null, prepare creates no context and throws.
     */
    private WeakReference<SurfaceContainer> surfaceContainerWeakRef;

    /**
     * The no-display, no-context and no-surface sentinels mark each handle as not yet created, and
     * the destroy and prepare methods test for them.
     */
    private EGLHolder() {
      eglDisplay = EGL10.EGL_NO_DISPLAY;
      eglContext = EGL10.EGL_NO_CONTEXT;
      eglSurface = EGL10.EGL_NO_SURFACE;
    }

    /**
     * Does nothing if there is no context. A failed destroy is only logged, and the field is reset
     * anyway so the next prepare builds a fresh context.
     */
    private void destroyContext() {
      MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:EGLH:dC()");
      if (eglContext == EGL10.EGL_NO_CONTEXT) {
        return;
      }
      if (!egl.eglDestroyContext(eglDisplay, eglContext)) {
        MobileReleaseLoggerKt.releaseLog(
                String.format("ESRT:EGLH:dC: Could not destroy egl context. Display %s, Context %s",
                        eglDisplay,
                        eglContext
                )
        );
      }
      eglContext = EGL10.EGL_NO_CONTEXT;
    }

    /**
     * Same pattern as destroyContext: does nothing without a surface, logs a failure, and always
     * resets the field.
     */
    private void destroySurface() {
      MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:EGLH:dS()");
      if (eglSurface == EGL10.EGL_NO_SURFACE) {
        return;
      }

      if (!egl.eglDestroySurface(eglDisplay, eglSurface)) {
        MobileReleaseLoggerKt.releaseLog(
                String.format("ESRT:EGLH:dS: Could not destroy egl surface. Display %s, Surface %s",
                        eglDisplay,
                        eglSurface
                )
        );
      }
      eglSurface = EGL10.EGL_NO_SURFACE;
    }

    private void terminate() {
      MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:EGLH:t()");
      if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
        return;
      }
      if (!egl.eglTerminate(eglDisplay)) {
        MobileReleaseLoggerKt.releaseLog(
                String.format("ESRT:EGLH:t: Could not terminate egl. Display %s",
                        eglDisplay
                )
        );
      }
      eglDisplay = EGL10.EGL_NO_DISPLAY;
    }

    /**
     * Releases the surface first, then the context, then the display, because both of the first
     * two were created on that display.
     */
    public void cleanup() {
      MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:EGLH:c()");
      destroySurface();
      destroyContext();
      terminate();
    }

    @NonNull
    public GL10 createGL() {
      return (GL10) eglContext.getGL();
    }

    /**
     * Always drops the previous EGL surface first. A new one is built only if the container is
     * still reachable and its surface is non-null and valid. An IllegalArgumentException from EGL
     * counts as failure. Returns false on failure, otherwise whatever makeCurrent returns.
     */
    public boolean createSurface() {
      MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:EGLH:cS()");
      destroySurface();
      SurfaceContainer surfaceContainer = surfaceContainerWeakRef.get();
      if (surfaceContainer != null && surfaceContainer.getSurface() != null && surfaceContainer.getSurface().isValid()) {
        int[] surfaceAttributes = {EGL10.EGL_NONE};
        try {
          eglSurface = egl.eglCreateWindowSurface(
                  eglDisplay, eglConfig, surfaceContainer.getSurface(), surfaceAttributes
          );
        } catch (IllegalArgumentException e) {
          eglSurface = EGL10.EGL_NO_SURFACE;
        }
      } else {
        eglSurface = EGL10.EGL_NO_SURFACE;
      }

      if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
        // Only EGL_BAD_NATIVE_WINDOW is logged. Any other failure returns false without logging.
        if (egl.eglGetError() == EGL10.EGL_BAD_NATIVE_WINDOW) {
          MobileReleaseLoggerKt.releaseLog(
                  "ANDAUT ESRT:EGLH:cS: createWindowSurface returned EGL_BAD_NATIVE_WINDOW."
          );
        }
        return false;
      }
      return makeCurrent();
    }

    public boolean makeCurrent() {
      MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:EGLH:mC()");
      // Binds the same surface for drawing and reading.
      if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
        MobileReleaseLoggerKt.releaseLog(
                String.format("ESRT:EGLH:mC: eglMakeCurrent: %s", egl.eglGetError()));
        return false;
      }
      return true;
    }

    /**
     * The display is fetched and initialized once and reused afterwards. A context is created only
     * when none exists and a container has been set. Any failure throws a RuntimeException, which
     * escapes run after its finally block has run.
     */
    public void prepare() {
      egl = (EGL10) EGLContext.getEGL();

      if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
          throw new RuntimeException("eglGetDisplay failed");
        }

        int[] version = new int[2];
        if (!egl.eglInitialize(eglDisplay, version)) {
          throw new RuntimeException("eglInitialize failed");
        }
      }

      // Without a container there is no context, so the check below throws.
      if (surfaceContainerWeakRef == null) {
        eglConfig = null;
        eglContext = EGL10.EGL_NO_CONTEXT;
      } else if (eglContext == EGL10.EGL_NO_CONTEXT) {
        eglConfig = new EGLConfigChooser(false).chooseConfig(egl, eglDisplay);

        int[] contextAttributes = {
          // Request an OpenGL ES 2.0 compatible context
          EGL_CONTEXT_CLIENT_VERSION, 2,
          EGL10.EGL_NONE
        };
        eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttributes);
      }

      if (eglContext == EGL10.EGL_NO_CONTEXT) {
        throw new RuntimeException("createContext");
      }
    }

    public void setSurfaceContainer(WeakReference<SurfaceContainer> surfaceContainerRef) {
      MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:EGLH:sSC(" + surfaceContainerRef + ")");
      surfaceContainerWeakRef = surfaceContainerRef;
    }

    /**
     * Returns EGL_SUCCESS or the current eglGetError code, which run switches on.
     */
    public int swap() {
      if (!egl.eglSwapBuffers(eglDisplay, eglSurface)) {
        return egl.eglGetError();
      } else {
        return EGL10.EGL_SUCCESS;
      }
    }
  }

  /**
   * Guards every flag below as well as the surface, the size and eventQueue. Every writer calls
   * notifyAll to wake the waiting run loop.
   */
  private final Object lock = new Object();
  private final ArrayList<Runnable> eventQueue = new ArrayList<>();
  @NonNull
  private final EGLHolder eglHolder;
  private final ExternalSurfaceMapRenderer mapRenderer;

  /**
   * shouldExit is the stop request from onDestroy, and exited is the reply that run sets once
   * cleanup is done.
   */
  private boolean shouldExit;
  private boolean exited;
  /**
   * While paused, the loop draws nothing but still runs events and destroy requests.
   */
  private boolean paused;
  /**
   * Cleared only on a pass that finds both a context and a surface, or by onSurfaceDestroyed.
   */
  private boolean requestRender;
  private boolean sizeChanged;
  @Nullable
  private Surface surface;
  private int width;
  private int height;
  /**
   * Requests that only the render thread carries out, because the EGL handles belong to that
   * thread.
   */
  private boolean destroySurface;
  private boolean destroyContext;

  @UiThread
  public ExternalSurfaceRenderThread(@NonNull ISurfaceEventsCallbackNotifier notifier,
                                     @NonNull ExternalSurfaceMapRenderer mapRenderer) {
    // Registers this object as the listener, so surface and area callbacks are delivered here.
    notifier.addListener(this);
    this.mapRenderer = mapRenderer;
    eglHolder = new EGLHolder();
  }

  @UiThread
  public void onDestroy() {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:oD()");
    synchronized (lock) {
      shouldExit = true;
      lock.notifyAll();
      while (!exited) {
        try {
          lock.wait();
        } catch (final InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
    }
  }

  @Override
  public void onGesture() {

  }

  @Override
  public void onGestureFinished() {

  }

  @Override
  public void onGestureStarted() {

  }

  @UiThread
  public void onPause() {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:oP()");
    synchronized (lock) {
      paused = true;
      lock.notifyAll();
    }
  }

  @UiThread
  public void onResume() {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:oR()");
    synchronized (lock) {
      paused = false;
      lock.notifyAll();
    }
  }

  @Override
  public void onStableAreaChanged(@NonNull Rect stableArea) {
    synchronized (lock) {
      requestRender = true;
      lock.notifyAll();
    }
  }

  @Override
  public void onSurfaceAvailable(@NonNull SurfaceContainer surfaceContainer) {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:oSA(" + surfaceContainer + ")");
    eglHolder.setSurfaceContainer(new WeakReference<>(surfaceContainer));
    synchronized (lock) {
      if (surface != null) {
        surface.release();
      }
      // TODO: is it now up to us to release the surface we get from the container?
      surface = surfaceContainer.getSurface();
      width = surfaceContainer.getWidth();
      height = surfaceContainer.getHeight();
      requestRender = true;
      lock.notifyAll();
    }
  }

  @Override
  public void onSurfaceDestroyed(@NonNull SurfaceContainer surfaceContainer) {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:oSD(" + surfaceContainer + ") 1");
    synchronized (lock) {
      if (surface != null) {
        surface.release();
        surface = null;
      }
      destroySurface = true;
      requestRender = false;
      lock.notifyAll();
    }
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:oSD(" + surfaceContainer + ") 2");
  }

  @Override
  public void onVisibleAreaChanged(@NonNull Rect visibleArea) {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:oVAC(" + visibleArea + ")");
    synchronized (lock) {
      requestRender = true;
      lock.notifyAll();
    }
  }

  /**
   * Events run in FIFO order on the render thread, one per pass, before any destroy request or
   * rendering.
   */
  public void queueEvent(@NonNull Runnable runnable) {
    if (runnable == null) {
      throw new IllegalArgumentException("runnable must not be null");
    }
    synchronized (lock) {
      eventQueue.add(runnable);
      lock.notifyAll();
    }
  }

  public void requestRender() {
    synchronized (lock) {
      requestRender = true;
      lock.notifyAll();
    }
  }

  @Override
  public void run() {
    MobileReleaseLoggerKt.releaseLog("ANDAUT ESRT:r()");
    try {
      threadLoop:
      while (true) {
        GL10 gl = null;
        boolean createSurface = false;
        boolean createGlInterface = false;
        Runnable event = null;
        int w = -1;
        int h = -1;

        // Decides under the lock what this pass will do, then does the work outside the lock
        // unless noted otherwise.
        synchronized (lock) {
          while (true) {
            if (shouldExit) {
              break threadLoop;
            }

            if (!eventQueue.isEmpty()) {
              event = eventQueue.remove(0);
              break;
            }

            if (destroySurface) {
              eglHolder.destroySurface();
              destroySurface = false;
              break;
            }

            if (destroyContext) {
              eglHolder.destroyContext();
              destroyContext = false;
              break;
            }

            // Waits only when there is no event, no destroy request, and nothing that can be
            // rendered.
            if (surface == null || paused || !requestRender) {
              lock.wait();
              continue;
            }

            // Copies the size while the lock is held so later GL calls use a consistent pair.
            w = width;
            h = height;

            // Keep the render request pending while the context or surface is being (re)created
            if (eglHolder.eglContext == EGL10.EGL_NO_CONTEXT) {
              createGlInterface = true;
            } else if (eglHolder.eglSurface == EGL10.EGL_NO_SURFACE) {
              createSurface = true;
            } else {
              // Example: after the first onSurfaceAvailable, one pass creates the context and
              // surface while requestRender stays true. The next pass finds both present, clears
              // the request, and draws.
              requestRender = false;
            }
            break;
          }
        }

        if (event != null) {
          // Runs outside the lock, so other threads can keep queueing events or requesting renders
          // while it executes.
          event.run();
          continue;
        }

        gl = eglHolder.createGL();
        if (createGlInterface) {
          eglHolder.prepare();
          // The lock is held so surface callbacks cannot replace or release the surface while the
          // EGL surface is being built.
          synchronized (lock) {
            if (!eglHolder.createSurface()) {
              // requestRender stays set, so after this flag is handled a later pass retries
              // through the createSurface branch.
              destroySurface = true;
              continue;
            }
          }
          // This pass only creates the surface and reports it. The render request is still
          // pending, so the next pass draws the frame.
          mapRenderer.onSurfaceCreated(gl, eglHolder.eglConfig);
          mapRenderer.onSurfaceChanged(gl, w, h);
          continue;
        }

        if (createSurface) {
          synchronized (lock) {
            // The result is ignored, and onSurfaceChanged is reported even if creation failed.
            eglHolder.createSurface();
          }
          mapRenderer.onSurfaceChanged(gl, w, h);
          continue;
        }

        if (this.sizeChanged) {
          mapRenderer.onSurfaceChanged(gl, w, h);
          this.sizeChanged = false;
          continue;
        }

        // Skips drawing whenever there is no EGL surface to swap into.
        if (eglHolder.eglSurface == EGL10.EGL_NO_SURFACE) {
          continue;
        }

        mapRenderer.onDrawFrame(gl);

        final int swapError = eglHolder.swap();
        // These flags are set without notifyAll. That is enough because the next pass checks them
        // before it waits.
        switch (swapError) {
          case EGL10.EGL_SUCCESS:
            break;
          // A lost context drops both the surface and the context. With surface null, nothing is
          // drawn until onSurfaceAvailable supplies a new one.
          case EGL11.EGL_CONTEXT_LOST:
            MobileReleaseLoggerKt.releaseLog(
                    "ANDAUT ESRT:r: Context lost. Waiting for re-aquire"
            );
            synchronized (lock) {
              surface = null;
              destroySurface = true;
              destroyContext = true;
            }
            break;
          default:
            MobileReleaseLoggerKt.releaseLog(
                    String.format("ESRT:r: eglSwapBuffer error: %s." +
                            " Waiting or new surface", swapError)
            );
            // Any other swap error drops only the EGL surface and then waits for a new surface.
            synchronized (lock) {
              surface = null;
              destroySurface = true;
            }
            break;
        }
      }
    } catch (InterruptedException e) {
      // fall thru and exit normally
    } finally {
      // Also runs when prepare throws. It frees the EGL handles and then sets exited, which
      // releases onDestroy.
      eglHolder.cleanup();
      synchronized (lock) {
        exited = true;
        lock.notifyAll();
      }
    }
  }
}
