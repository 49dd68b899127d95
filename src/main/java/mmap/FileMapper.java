package mmap;

import android.content.Context;
import android.net.Uri;
import androidx.core.graphics.TypefaceCompatUtil;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

/** Maps a font file into memory. */
public final class FileMapper {
    private FileMapper() {
    }

    /** The mapped file, or null when it cannot be opened. */
    public static MappedByteBuffer map(Context context, Uri uri) {
        ByteBuffer buffer = TypefaceCompatUtil.mmap(context, null, uri);
        return buffer instanceof MappedByteBuffer ? (MappedByteBuffer) buffer : null;
    }
}
