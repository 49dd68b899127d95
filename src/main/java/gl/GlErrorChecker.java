package gl;

import android.opengl.GLES20;

/** Turns pending OpenGL errors into an exception naming the call that caused them. */
public final class GlErrorChecker {
    private GlErrorChecker() {
    }

    /** Throws when the GL error flag is set after the named operation; all pending errors are drained. */
    public static void check(String operation) {
        int error;
        int first = GLES20.GL_NO_ERROR;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            if (first == GLES20.GL_NO_ERROR) {
                first = error;
            }
        }
        if (first != GLES20.GL_NO_ERROR) {
            throw new IllegalStateException(operation + ": glError 0x" + Integer.toHexString(first));
        }
    }
}
