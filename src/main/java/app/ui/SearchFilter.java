/*
 * Filter with two modes: mode 0 matches voice titles of a VoicesAdapter, and any other mode
 * searches a WordDictionary for a SearchResultsAdapter. performFiltering builds a FilterResults on
 * the filter's worker thread. publishResults then copies its values into the adapter's displayed
 * list and notifies it, so both methods must see the same mode and adapter type. The dictionary
 * search returns up to 20 matching entries followed by word completions gathered from several
 * roots, each ranked by its root's label, with the exact word placed first.
 */
package app.ui;

import android.widget.BaseAdapter;
import android.widget.Filter;

import app.support.StringUtils;
import dictionary.DictionaryEntry;
import dictionary.DictionaryFormat;
import dictionary.EntrySearch;
import dictionary.WordDictionary;
import dictionary.WordMatch;
import languages.ExpanderRegistry;
import matching.QueryMatcher;
import search.SearchResultsAdapter;
import text.polish.DiacriticExpander;
import trie.NodeTable;
import entries.ListEntry;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class SearchFilter extends Filter {
    public final int mode;
    public final BaseAdapter adapter;

    public SearchFilter(BaseAdapter baseAdapter, int i) {
        this.mode = i;
        this.adapter = baseAdapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        switch (this.mode) {
            case 0: {
                BaseAdapter baseAdapter = this.adapter;
                Filter.FilterResults filterResults = new Filter.FilterResults();
                // A blank query leaves results empty with null values, so publishResults clears
                // the list and nothing is shown.
                if (!StringUtils.isBlank(charSequence)) {
                    ArrayList arrayList = new ArrayList();
                    VoicesAdapter voicesAdapter = (VoicesAdapter) baseAdapter;
                    int arrayAdapterSize = voicesAdapter.getSize();
                    // Lowercasing uses the default locale and the match is a substring test, so
                    // "ann" matches the title "Joanna".
                    String query = charSequence.toString().toLowerCase();
                    for (int i = 0; i < arrayAdapterSize; i++) {
                        // Reads the adapter's full item list, not the filtered one, so each query
                        // filters all voices rather than the previous result.
                        if (i < voicesAdapter.getOriginalSize()) {
                            ListEntry voice = (ListEntry) voicesAdapter.getItemAt(i);
                            String str = voice.title;
                            if (str == null) {
                                continue;
                            } else {
                                if (str.toLowerCase().contains(query)) {
                                    arrayList.add(voice);
                                }
                            }
                        }
                    }
                    filterResults.count = arrayList.size();
                    filterResults.values = arrayList;
                }
                return filterResults;
            }
            default: {
                CharSequence query = charSequence;
                // A null query is treated as empty, which below yields every entry or nothing.
                if (query == null) {
                    query = "";
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                SearchResultsAdapter searchResultsAdapter = (SearchResultsAdapter) this.adapter;
                WordDictionary dictionary = (WordDictionary) searchResultsAdapter.dictionaryRef.get();
                if (dictionary != null) {
                    String lowerQuery = query.toString().toLowerCase();
                    boolean searchEntries = searchResultsAdapter.searchesEntries(query);
                    boolean searchWords = searchResultsAdapter.searchesWords();
                    ExpanderRegistry registry = searchResultsAdapter.expanders;
                    HashMap expanders = registry.expanders;
                    Locale locale = Locale.getDefault();
                    String language = locale.getLanguage();
                    String[] languages = registry.languages;
                    int languageCount = languages.length;
                    int i = 0;
                    // Fall back to English when the default language has no expander.
                    while (true) {
                        if (i >= languageCount) {
                            locale = Locale.ENGLISH;
                            break;
                        }
                        // Prefix test: a default language "pl" matches a registry entry "pl_PL",
                        // and the default locale is then kept to key the expander map.
                        if (languages[i].startsWith(language)) {
                            break;
                        }
                        i++;
                    }
                    DiacriticExpander expander = (DiacriticExpander) expanders.get(locale.getLanguage());
                    // A missing expander, whether or not the language matched, is replaced by
                    // DiacriticExpander(0), so expander is never null below.
                    if (expander == null) {
                        expander = new DiacriticExpander(0);
                    }
                    List list;
                    ArrayList found;
                    // A query starting with a digit skips the word search.
                    if (lowerQuery != null && lowerQuery.length() != 0 && (lowerQuery.charAt(0) < '0' || lowerQuery.charAt(0) > '9')) {
                        found = new ArrayList<>();
                        list = found;
                        if (searchEntries) {
                            QueryMatcher matcher = new QueryMatcher(lowerQuery);
                            ArrayList entries = new EntrySearch(0).find(dictionary.entries, matcher);
                            // Entries come first in the result and are capped at 20; 35 hits keep
                            // the first 20.
                            found.addAll(entries.subList(0, Math.min(entries.size(), 20)));
                        }
                        if (searchWords) {
                            ArrayList words = new ArrayList<>();
                            String[] variants;
                            // Mode 0 searches the query alone; other modes search every spelling
                            // that expand returns for it against the dictionary.
                            switch (expander.mode) {
                                case 0:
                                    variants = new String[]{lowerQuery};
                                    break;
                                default:
                                    if (lowerQuery != null) {
                                        variants = DiacriticExpander.expand(lowerQuery, 0, dictionary);
                                        break;
                                    }
                                    variants = new String[]{lowerQuery};
                                    break;
                            }
                            int variantCount = variants.length;
                            // Becomes true once a variant adds matches after earlier ones, meaning
                            // the merged words need sorting.
                            boolean needsSort = false;
                            for (int v = 0; v < variantCount; v++) {
                                String variant = variants[v];
                                NodeTable table = dictionary.table;
                                List matches;
                                // Each variant passes the same guard as the query: a table must
                                // exist and the variant must be non-empty and not start with a
                                // digit, or it contributes nothing.
                                if (table != null && variant != null && variant.length() != 0
                                        && (variant.charAt(0) < '0' || variant.charAt(0) > '9')) {
                                    // At most 20 word matches are kept per variant. The buffer
                                    // holds the variant's UTF-8 bytes with room for 20 more;
                                    // "żaba" is 5 bytes and gets a 25-byte buffer.
                                    WordMatch[] slots = new WordMatch[20];
                                    int marker = DictionaryFormat.marker;
                                    byte[] bytes = variant.getBytes(StandardCharsets.UTF_8);
                                    byte[] buffer = new byte[bytes.length + 20];
                                    int[] roots = dictionary.roots;
                                    int index = roots.length;
                                    int count = 0;
                                    // Roots are visited from last to first. A root's label minus
                                    // 48, the code of '0', is its rank: label '3' gives 51 − 48 =
                                    // 3.
                                    search: while (--index >= 0) {
                                        int root = roots[index];
                                        int rank = table.labelAt(root) - 48;
                                        int node = dictionary.match(root, bytes);
                                        if (node != 0) {
                                            // A root where the variant is itself a word adds it
                                            // first; completions below that node then fill the
                                            // remaining slots with the same rank.
                                            if (table.isWord(node)) {
                                                int length = bytes.length;
                                                slots[count] = new WordMatch(bytes, length, rank);
                                                count++;
                                            }
                                            if (count < 20 && table.childCount(node) != 0) {
                                                System.arraycopy(bytes, 0, buffer, 0, bytes.length);
                                                count = dictionary.collect(slots, count, rank, node, buffer, bytes.length);
                                            }
                                        }
                                        // Fewer than 20 matches: move on to the next root. Once
                                        // full, the scan ends after the check below.
                                        if (count != 20) {
                                            continue;
                                        }
                                        // All slots are full: make room for the exact word if it was not collected.
                                        if (WordDictionary.indexOfExact(slots, count, bytes) < 0) {
                                            int exactNode;
                                            do {
                                                // Only roots not yet visited are checked. If none
                                                // has the variant as a word, the search ends with
                                                // the slots as they are.
                                                if (--index < 0) {
                                                    break search;
                                                }
                                                exactNode = dictionary.match(roots[index], bytes);
                                            } while (exactNode == 0 || !table.isWord(exactNode));
                                            int exactRank = table.labelAt(roots[index]) - 48;
                                            WordMatch exact = new WordMatch();
                                            int exactMarker = DictionaryFormat.marker;
                                            exact.length = (exact.bytes = variant.getBytes(StandardCharsets.UTF_8)).length;
                                            exact.rank = exactRank;
                                            // The exact word, ranked by the root it was found in,
                                            // takes the last slot.
                                            slots[count - 1] = exact;
                                        }
                                        break;
                                    }
                                    ArrayList collected = new ArrayList<>();
                                    matches = collected;
                                    for (int k = 0; k < 20; k++) {
                                        WordMatch match = slots[k];
                                        if (match != null) {
                                            collected.add(match);
                                        }
                                    }
                                    // The exact word goes first.
                                    int exactIndex = WordDictionary.indexOfExact(slots, count, bytes);
                                    if (exactIndex >= 0) {
                                        WordMatch exact = (WordMatch) collected.get(exactIndex);
                                        collected.remove(exactIndex);
                                        collected.add(0, exact);
                                    }
                                } else {
                                    matches = Collections.EMPTY_LIST;
                                }
                                // When several variants contribute, the list is sorted by
                                // WordMatch's natural order, so exact-first placement is only
                                // certain when one variant contributes.
                                needsSort |= !matches.isEmpty() && !words.isEmpty();
                                words.addAll(matches);
                            }
                            if (needsSort) {
                                Collections.sort(words);
                            }
                            found.addAll(words);
                        }
                    } else if (searchEntries) {
                        // An empty or digit-first query with entry search on lists every entry,
                        // uncapped; with it off, the result is empty.
                        Iterable entries = dictionary.entries;
                        found = new ArrayList<>();
                        list = found;
                        for (DictionaryEntry entry : (Iterable<DictionaryEntry>) entries) {
                            found.add(entry);
                        }
                    } else {
                        list = Collections.EMPTY_LIST;
                    }
                    filterResults.count = list.size();
                    filterResults.values = list;
                    return filterResults;
                }
                // Reached when the dictionary reference yields null: an empty list is returned,
                // not null values.
                filterResults.count = 0;
                filterResults.values = Collections.EMPTY_LIST;
                return filterResults;
            }
        }
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        switch (this.mode) {
            case 0:
                VoicesAdapter voicesAdapter = (VoicesAdapter) this.adapter;
                ArrayList arrayList = voicesAdapter.items;
                arrayList.clear();
                // The list is cleared before copying, so results replace what was shown, and a
                // zero count leaves it empty.
                if (filterResults != null && filterResults.count > 0) {
                    arrayList.addAll((List) filterResults.values);
                }
                voicesAdapter.notifyDataSetChanged();
                return;
            default:
                SearchResultsAdapter searchResultsAdapter = (SearchResultsAdapter) this.adapter;
                // Same replace-and-notify step for the dictionary suggestions.
                ArrayList suggestions = searchResultsAdapter.getSuggestions();
                suggestions.clear();
                if (filterResults != null && filterResults.count > 0) {
                    suggestions.addAll((Collection) filterResults.values);
                }
                searchResultsAdapter.notifyDataSetChanged();
                return;
        }
    }
}
