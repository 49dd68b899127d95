package app.dispatch2;

/**
 * A blocking check or fetch run on a background executor; its result (or failure) completes the
 * task waiting for it.
 */
public interface ConnectionChecker {
    Object check() throws Exception;
}
