/*
 * Checked exception that carries only a detail message.
 */
package app.support;

public final class CodecException extends Exception {
	private static final long serialVersionUID = 1L;

	public CodecException(String detailMessage) {
		super(detailMessage);
	}
}
