package app.channels;

import java.io.Closeable;

import io.ktor.utils.io.ByteReadChannel;

/**
 * Something that offers its content as a ktor byte channel and must be closed once read.
 */
public interface ChannelSource extends Closeable {
    /** The channel the content is read from. */
    ByteReadChannel getChannel();
}
