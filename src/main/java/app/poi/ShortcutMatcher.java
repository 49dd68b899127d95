/*
 * Maps a place label to a shortcut id, using rules read from the "dynamic_shortcuts.json" asset.
 * The constructor loads the asset into entries in file order. matchLabel splits the label on
 * whitespace and returns the id of the first entry whose base word or a synonym equals any word,
 * ignoring case, or NONE_KEY when nothing matches. Load errors are logged rather than thrown, so
 * entries may be empty or partial.
 */
package app.poi;

import android.content.Context;

import app.dashboard.ui.AppUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShortcutMatcher implements LabelMatcher {
    public static final Logger LOG = LoggerFactory.getLogger(ShortcutMatcher.class);
    /**
     * Returned by matchLabel when no entry matches, including when entries is empty.
     */
    public static final String NONE_KEY = "NONE";
    public static final String HOME_POINT = "home_point";
    public static final String WORK_POINT = "work_point";
    /**
     * Kept in file order, which sets precedence: the earliest matching entry's id wins, and
     * duplicate ids are all kept.
     */
    public final ArrayList entries = new ArrayList();

    public ShortcutMatcher(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("dynamic_shortcuts.json");
            try {
                Intrinsics.checkNotNull(inputStream);
                loadShortcuts(inputStream);
            } catch (Throwable failure) {
                // Any other failure closes the stream with the failure recorded as suppressed and
                // is rethrown; an IOException from opening or closing is only logged.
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
        ArrayList matches = new ArrayList();
        for (Object item : this.entries) {
            ShortcutEntry entry = (ShortcutEntry) item;
            // split the label on runs of whitespace
            Pattern pattern = Pattern.compile("\\s+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            kotlin.text.StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(label);
            Collection words;
            // With no whitespace the whole label is the single word, e.g. "Home" gives ["Home"].
            if (!matcher.find()) {
                words = java.util.Collections.singletonList(label.toString());
            } else {
                ArrayList parts = new ArrayList(10);
                int start = 0;
                do {
                    // Each piece is the text between whitespace runs; leading or trailing
                    // whitespace yields an empty first or last piece, e.g. " home office " gives
                    // ["", "home", "office", ""].
                    parts.add(label.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(label.subSequence(start, label.length()).toString());
                words = parts;
            }
            for (String word : (String[]) words.toArray(new String[0])) {
                if (kotlin.text.StringsKt.equals(word, entry.wordBase, true) || entry.synonyms.stream().anyMatch((synonym) -> kotlin.text.StringsKt.equals(word, (String) synonym, true))) {
                    matches.add(entry);
                    // Stops at the first hit, so each entry is added to matches at most once.
                    break;
                }
            }
        }
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
        for (ShortcutEntry shortcut : (ArrayList<ShortcutEntry>) matches) {
            ids.add(shortcut.id);
        }
        // Only the first match in file order is used; e.g. if entry a (synonym "office") comes
        // before entry b (word "home"), the label "home office" returns a's id.
        String first = (String) CollectionsKt.firstOrNull(ids);
        return first == null ? NONE_KEY : first;
    }

    /**
     * Expects a top-level JSON array of objects with "id", "word_base" and a "synonyms" string
     * array, and logs the whole text at debug level before parsing. Entries added before a
     * JSONException stay in the list, because the error is only logged.
     */
    public final void loadShortcuts(InputStream inputStream) {
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                    sb.append("\n");
                }

                String jsonStr = sb.toString();
                Intrinsics.checkNotNullExpressionValue(jsonStr, "toString(...)");
                LOG.debug(jsonStr);
                JSONArray jsonArray = new JSONArray(jsonStr);
                int length = jsonArray.length();

                for (int i = 0; i < length; ++i) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    String id = jsonObj.getString("id");
                    String wordBase = jsonObj.getString("word_base");
                    ArrayList synonyms = new ArrayList();
                    JSONArray synonymsArray = jsonObj.getJSONArray("synonyms");
                    int synonymsLength = synonymsArray.length();

                    for (int j = 0; j < synonymsLength; ++j) {
                        String synonym = synonymsArray.getString(j);
                        Intrinsics.checkNotNullExpressionValue(synonym, "getString(...)");
                        synonyms.add(synonym);
                    }

                    ArrayList entries = this.entries;
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(wordBase);
                    entries.add(new ShortcutEntry(id, wordBase, synonyms));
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
