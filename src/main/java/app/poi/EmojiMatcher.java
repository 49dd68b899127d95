/*
 * Prefixes a place label with an emoji chosen from rules in the "name_to_emoji.json" asset. The
 * constructor loads that asset into the entries map, keyed by each item's id. matchLabel then
 * compares the label, ignoring case, with every entry's word and synonyms. Loading errors are only
 * logged, so a failed or partial load leaves fewer or no entries, and labels come back unchanged
 * or matched against fewer rules.
 */
package app.poi;

import android.content.Context;

import app.dashboard.ui.AppUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EmojiMatcher implements LabelMatcher {
    public static final Logger LOG = LoggerFactory.getLogger(EmojiMatcher.class);
    /**
     * Keyed by the JSON "id", so a repeated id keeps only the last item. Iteration follows HashMap
     * order, not file order, and that order decides the winner when several entries match one
     * label.
     */
    public final HashMap entries = new HashMap();

    public EmojiMatcher(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("name_to_emoji.json");
            try {
                Intrinsics.checkNotNull(inputStream);
                loadEmojis(inputStream);
            } catch (Throwable failure) {
                // Any other failure closes the stream with the failure attached as suppressed and
                // is rethrown; an IOException from opening or closing is only logged, leaving
                // entries empty.
                AppUtils.closeSuppressed(inputStream, failure);
                throw failure;
            }
            inputStream.close();
        } catch (IOException e) {
            LOG.error("", e);
        }
    }

    @Override
    public final String matchLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        HashMap m = this.entries;
        // An empty map means loading failed or found nothing; the label then falls through both
        // loops and is returned unchanged.
        if (m.isEmpty()) {
            LOG.warn("Matcher may not be initialized!");
        }
        // A label that already contains any entry's emoji (case-sensitive check) is returned as
        // is, so running the matcher again on its own output does not add a second prefix.
        for (EmojiEntry entry : (Collection<EmojiEntry>) m.values()) {
            if (kotlin.text.StringsKt.contains(label, entry.emoji, false)) {
                return label;
            }
        }
        for (EmojiEntry entry : (Collection<EmojiEntry>) m.values()) {
            // Entries flagged tokenize are tried only when splitting the label yields at most one
            // piece; other entries are tried against every piece.
            if (!entry.tokenize || kotlin.text.StringsKt.split(label, new String[]{"\\s+"}, false, 0).toArray(new String[0]).length <= 1) {
                for (String word : (String[]) kotlin.text.StringsKt.split(label, new String[]{"\\s+"}, false, 0).toArray(new String[0])) {
                    if (kotlin.text.StringsKt.equals(word, entry.word, true) || entry.synonyms.stream().anyMatch((synonym) -> kotlin.text.StringsKt.equals(word, (String) synonym, true))) {
                        // The first hit returns the emoji, one space, then the label; e.g. an
                        // entry with word "cafe" turns "Cafe" into its emoji followed by " Cafe".
                        return String.format("%s %s", Arrays.copyOf(new Object[]{entry.emoji, label}, 2));
                    }
                }
            }
        }
        return label;
    }

    /**
     * Reads the whole stream into one string, parses an object whose "emojis" array holds items
     * with "word_base", "synonyms", "tokenize", "emoji" and "id", and stores one EmojiEntry per
     * item. Items stored before a malformed one stay in the map, because the JSONException ends
     * the loop and is only logged.
     */
    public final void loadEmojis(InputStream inputStream) {
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                    sb.append("\n");
                }

                String jsonString = sb.toString();
                Intrinsics.checkNotNullExpressionValue(jsonString, "toString(...)");
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONArray jsonArray = jsonObject.getJSONArray("emojis");
                int length = jsonArray.length();

                for (int i = 0; i < length; ++i) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    LOG.debug(String.valueOf(jsonObj));
                    String wordBase = jsonObj.getString("word_base");
                    ArrayList synonyms = new ArrayList();
                    JSONArray synonymsArray = jsonObj.getJSONArray("synonyms");
                    int synonymsLength = synonymsArray.length();

                    for (int j = 0; j < synonymsLength; ++j) {
                        String synonym = synonymsArray.getString(j);
                        Intrinsics.checkNotNullExpressionValue(synonym, "getString(...)");
                        synonyms.add(synonym);
                    }

                    boolean tokenize = jsonObj.getBoolean("tokenize");
                    String emoji = jsonObj.getString("emoji");
                    String id = jsonObj.getString("id");
                    HashMap m = this.entries;
                    Intrinsics.checkNotNull(wordBase);
                    Intrinsics.checkNotNull(emoji);
                    m.put(id, new EmojiEntry(wordBase, synonyms, emoji, tokenize));
                }
            } catch (Throwable failure) {
                AppUtils.closeSuppressed(bufferedReader, failure);
                throw failure;
            }
            bufferedReader.close();
        } catch (IOException e) {
            LOG.error("", e);
        } catch (JSONException e) {
            LOG.error("", e);
        }

    }

    /** Kotlin-style companion object; the Koin module reads it to make sure the class is initialised. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
