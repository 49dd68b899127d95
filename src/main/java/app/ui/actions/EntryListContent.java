/*
 * Fills a lazy column in one of two layouts, chosen by kind at construction. Kind 0 shows a list
 * of Pair rows plus an optional trailing title row, all drawn by one ItemsBuilder. Kind 1 splits a
 * ranking page's entries around the current user's rank into a top block and a bottom block, with
 * a sticky row between them when an entry is given. The untyped fields hold different objects per
 * kind, so each branch casts them back to what its constructor stored.
 */
package app.ui.actions;

import app.data.RankingPage;
import app.map.panel.RankingEntry;
import app.ranking.RankingItem;
import app.navigation2.RouteSettings;
import app.ui.lambdas.EntryContentType;
import app.ui.ranking.EntryRowsContent;
import app.ui.ranking.StickyEntryContent;

import java.util.ArrayList;
import java.util.List;

public final class EntryListContent implements kotlin.jvm.functions.Function1 {
    /**
     * Set only by the constructors: 0 selects the list branch, 1 the ranking branch, which is the
     * default case.
     */
    public final int kind;
    public final Object items;
    public final Object header;
    public final kotlin.Function itemAction;
    public final kotlin.Function footer;
    public final Object state;
    public final Object callback;
    public final Object extra;

    /**
     * In the list layout, itemAction is the title row's select action, footer is the retry action
     * given to every row, state holds the route settings, and extra is the MutableState whose
     * value ItemsBuilder reads as a Pair.
     */
    public EntryListContent(RouteSettings style, kotlin.jvm.functions.Function0 itemAction, kotlin.jvm.functions.Function0 footer, kotlin.jvm.functions.Function1 callback, String header, List items, androidx.compose.runtime.MutableState extra) {
        this.kind = 0;
        this.items = items;
        this.header = header;
        this.itemAction = itemAction;
        this.state = style;
        this.footer = footer;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * In the ranking layout, header is the entry shown in the sticky row. It is taken separately
     * from page.currentUserEntry, which drives the split. State, callback and extra only feed that
     * sticky row.
     */
    public EntryListContent(RankingPage page, RankingEntry currentUserEntry, kotlin.jvm.functions.Function3 itemAction, androidx.compose.runtime.internal.ComposableLambda footer, androidx.compose.ui.Modifier backgroundModifier, w0.Y_2 dragState, androidx.compose.runtime.internal.ComposableLambda adItem) {
        this.kind = 1;
        this.items = page;
        this.header = currentUserEntry;
        this.itemAction = itemAction;
        this.footer = footer;
        this.state = backgroundModifier;
        this.callback = dragState;
        this.extra = adItem;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                e0.i_2 LazyColumn = (e0.i_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                List items = (List) this.items;
                int i = items.size();
                String str = (String) this.header;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.itemAction;
                // The extra row exists only when both title and action are non-null, because
                // ItemsBuilder asserts the title and wraps the action when drawing it. It comes
                // after the list because ItemsBuilder treats any index past the last item as that
                // row.
                int headerRow = str == null || action == null ? 0 : 1;

                // For example, five items with a title and an action give six rows, and index 5 is
                // the title row; if either is missing, the count stays five.
                int count = i + headerRow;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
                androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) this.extra;
                RouteSettings style = (RouteSettings) this.state;
                kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) this.footer;
                ItemsBuilder itemBuilder = new ItemsBuilder(style, action, onRetry, callback, str, items, errorState);
                e0.i_2.V(LazyColumn, count, E0.i_2.composableLambdaInstance(itemBuilder, true, 848868839));
                return kotlin.Unit.INSTANCE;

            default:
                e0.i_2 LazyColumn2 = (e0.i_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                RankingPage page = (RankingPage) this.items;
                RankingItem currentUserEntry = (RankingEntry) page.currentUserEntry;
                // page.entries must be an ArrayList at runtime, or the cast throws
                // ClassCastException.
                ArrayList entries = (ArrayList) page.entries;
                ArrayList list;
                if (currentUserEntry != null) {
                    if (currentUserEntry.hasRank) {
                        int lastIndex2 = kotlin.collections.CollectionsKt.getLastIndex(entries);
                        int num = currentUserEntry.rank;
                        // Rank is treated as 1-based. With ten entries, rank 4 keeps indices 0 to
                        // 2, and a rank past the last index, such as 12, keeps the first nine. The
                        // slice is copied into a new ArrayList.
                        list = new ArrayList<>(entries.subList(0, lastIndex2 < num ? kotlin.collections.CollectionsKt.getLastIndex(entries) : num - 1));
                    } else {
                        list = null;
                    }
                    // If there is no rank or no current user, the top block is the whole entry
                    // list.
                    if (list == null) {
                        list = entries;
                    }
                } else {
                    list = entries;
                }

                int itemsOnTop = list.size();
                EntryContentType keyFn = new EntryContentType(2, list);

                kotlin.jvm.functions.Function3 itemAction = (kotlin.jvm.functions.Function3) this.itemAction;
                androidx.compose.runtime.internal.ComposableLambda footer = (androidx.compose.runtime.internal.ComposableLambda) this.footer;
                EntryRowsContent topItemsRenderer = new EntryRowsContent(list, itemAction, footer, 0);
                LazyColumn2.U(itemsOnTop, null, keyFn, E0.i_2.composableLambdaInstance(topItemsRenderer, true, -632812321));

                RankingEntry currentUserEntry2 = (RankingEntry) this.header;
                // The sticky row depends only on the constructor's entry, so it appears even when
                // the page has no current user and the whole list sits in the top block.
                if (currentUserEntry2 != null) {
                    androidx.compose.runtime.internal.ComposableLambda adItem = (androidx.compose.runtime.internal.ComposableLambda) this.extra;
                    androidx.compose.ui.Modifier backgroundModifier = (androidx.compose.ui.Modifier) this.state;
                    w0.Y_2 dragState = (w0.Y_2) this.callback;
                    StickyEntryContent stickyFooterItem = new StickyEntryContent(backgroundModifier, dragState, adItem, currentUserEntry2, 0);
                    androidx.compose.runtime.internal.ComposableLambda composableLambdaInstance = E0.i_2.composableLambdaInstance(stickyFooterItem, true, 2010109088);

                    // LazyColumn2.b is created on first use. The current value of LazyColumn2.a.w
                    // is appended to it just before the sticky item is added under the fixed key.
                    ArrayList mutableList = LazyColumn2.b;
                    if (mutableList == null) {
                        mutableList = new ArrayList();
                        LazyColumn2.b = mutableList;
                    }

                    mutableList.add(Integer.valueOf(LazyColumn2.a.w));
                    LazyColumn2.S("STICKY_ITEM_KEY", null, composableLambdaInstance);
                }

                ArrayList result2;
                RankingItem currentUserEntry3 = (RankingEntry) page.currentUserEntry;
                if (currentUserEntry3 != null && currentUserEntry3.hasRank) {
                    int num = currentUserEntry3.rank;
                    // The bottom block starts after the user's position: with ten entries, rank 4
                    // gives from 5, so indices 5 to 9. It is empty when the rank is past the last
                    // index or when the user is the last entry.
                    int from = kotlin.collections.CollectionsKt.getLastIndex(entries) < num ? entries.size()
                            : kotlin.jvm.internal.Intrinsics.areEqual(kotlin.collections.CollectionsKt.lastOrNull(entries), currentUserEntry3) ? entries.size() : Math.min(num + 1, entries.size());
                    result2 = new ArrayList<>(entries.subList(from, entries.size()));
                } else {
                    result2 = new ArrayList<>();
                }

                int itemsOnBottom = result2.size();
                EntryContentType keyFn2 = new EntryContentType(3, result2);
                EntryRowsContent bottomItemsRenderer = new EntryRowsContent(result2, itemAction, footer, 1);
                LazyColumn2.U(itemsOnBottom, null, keyFn2, E0.i_2.composableLambdaInstance(bottomItemsRenderer, true, -632812321));

                return kotlin.Unit.INSTANCE;
        }
    }
}
