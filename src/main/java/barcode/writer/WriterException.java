/*
 * Checked exception for encoding failures, built with nothing, with a message or with a cause.
 */
package barcode.writer;

public final class WriterException extends Exception {
public WriterException() {
}
public WriterException(String message) {
    super(message);
}
public WriterException(Throwable cause) {
    super(cause);
}
}
