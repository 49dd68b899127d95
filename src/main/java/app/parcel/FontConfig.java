package app.parcel;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/**
 * The emoji configuration built from a downloadable-font provider's font request, with the
 * loader that fetches and loads the emoji font (the library's metadata loader of the config).
 */
public class FontConfig extends FontRequestEmojiCompatConfig {
    /** Loads the emoji font metadata; the caller sets its executor before calling load. */
    public final Object loader;

    public FontConfig(Context context, FontRequest request) {
        super(context, request);
        this.loader = getMetadataRepoLoader();
    }
}
