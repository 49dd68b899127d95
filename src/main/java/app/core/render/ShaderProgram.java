package app.core.render;

/**
 * A GL shader program; {@code a} is the precision line put before each vertex shader (empty: the GL default).
 */
public class ShaderProgram {
    private static String a = "";

    /** Sets the precision line put before each vertex shader. */
    public static void setVertexShaderPrecision(String precision) {
        a = precision != null ? precision : "";
    }

    public static String getVertexShaderPrecision() {
        return a;
    }
}
