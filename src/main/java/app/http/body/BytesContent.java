/*
 * Marks outgoing content whose whole body is held as one byte array.
 */
package app.http.body;

public abstract class BytesContent extends OutgoingContent {
    public abstract byte[] getBytes();
}
