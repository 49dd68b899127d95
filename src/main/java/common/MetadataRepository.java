/*
 * Builds emoji2's MetadataRepo from the emoji typeface and the metadata buffer once, at
 * construction.
 */
package common;

import android.graphics.Typeface;
import androidx.emoji2.text.MetadataRepo;
import emojimetadata.MetadataList;
import java.io.IOException;

/** The emoji typeface with its metadata, as emoji2's MetadataRepo. */
public class MetadataRepository {
    public final Typeface typeface;
    public final MetadataRepo repo;

    public MetadataRepository(Typeface typeface, MetadataList metadata) {
        this.typeface = typeface;
        try {
            this.repo = MetadataRepo.create(typeface, metadata.buffer);
        } catch (IOException e) {
            // A read failure turns into an unchecked exception, so construction fails rather than
            // leaving repo unset.
            throw new RuntimeException("Cannot read emoji metadata", e);
        }
    }
}
