/*
 * Supplies a fixed set of sample favourites through the FavouritesSource interface. getState
 * builds eight hard-coded items on every call, while the listener, presenter and refresh hooks
 * keep no state. Each item's time text depends on the timeFormat flag through formatDuration,
 * which is called once per item while the list is built. The same flag is also passed to each item
 * as a boolean, so the text and the boolean come from that flag.
 */
package app.favourites.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import buffers.ChunkBuffer;
import flow.CoroutineHelpers;
import app.favourites.FavouriteListItemModel;
import app.map.favourites.FavouriteButtonsViewModel;
import app.map.favourites.FavouritesListener;
import app.map.favourites.FavouritesSource;
import flags.Flags;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.presenter.FavouritesCallbacks;
import runtime.ComposeUtils;

public final class FavouritesPreviewProvider implements FavouritesSource {
    /**
     * Returns null when the timeFormat flag is off. Otherwise the ternary reads the flag again
     * and, while it is still on, returns "12 h 13". Because the flag is read on each call, items
     * built at different moments reflect the flag state at that moment.
     */
    public static String formatDuration() {
        // With the flag off, every item gets a null duration and a false boolean argument.
        if (!Flags.timeFormat.isEnabled()) return null;

        return Flags.timeFormat.isEnabled() ? "12 h 13" : "15 min";
    }

    /**
     * Creates new item models on each call, so changes to one returned list do not affect models
     * returned by later calls.
     */
    @Override
    public final SnapshotStateList getState() {
        savedlocations.SavedLocationType homeType = savedlocations.SavedLocationType.HOME;
        // The eight entries mix a long and a short name with a long and a short address line, and
        // use distances of 2500.0, 2.0 and 123.0. Every entry takes its id from
        // Flags.itemId.value() and its own state created as false. Each entry also gets fifteen
        // ChunkBuffer(20) arguments, two CardLambdaFactory instances and the constant 1536. The
        // CardLambdaFactory numbers differ across all entries, for example 4 and 5 for the first
        // entry and 2 and 3 for the last.
        return ComposeUtils.toList(
                new FavouriteListItemModel[]{
                        new FavouriteListItemModel(Flags.itemId.value(), "Bardzo długa nazwa ulubionego punktu na liście ulubionych punktów 1", "Rojowisko oślizgów 30a, Wrocław, woj. dolnośląskie, Polska", new ColorDrawable(Color.RED), 2500.0, formatDuration(), Flags.timeFormat.isEnabled(), CoroutineHelpers.createState(Boolean.FALSE),
                                new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20),
                                new CardLambdaFactory(4), new CardLambdaFactory(5), 1536),
                        new FavouriteListItemModel(Flags.itemId.value(), "nazwa ulubionego punktu", "Zaprzepaszczonych sił wielkiej armii świętych znaków z nieodwracalnym skutkiem burzących trwały senny azyl 15B/7, Wrocław, woj. dolnośląskie, Polska", new ColorDrawable(Color.RED), 2.0, formatDuration(), Flags.timeFormat.isEnabled(), CoroutineHelpers.createState(Boolean.FALSE),
                                new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20),
                                new CardLambdaFactory(6), new CardLambdaFactory(7), 1536),
                        new FavouriteListItemModel(Flags.itemId.value(), "Bardzo długa nazwa ulubionego punktu na liście ulubionych punktów 1", "Zaprzepaszczonych sił wielkiej armii świętych znaków z nieodwracalnym skutkiem burzących trwały senny azyl 15B/7, Wrocław, woj. dolnośląskie, Polska", new ColorDrawable(Color.RED), 2500.0, formatDuration(), Flags.timeFormat.isEnabled(), CoroutineHelpers.createState(Boolean.FALSE),
                                new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20),
                                new CardLambdaFactory(23), new CardLambdaFactory(24), 1536),
                        new FavouriteListItemModel(Flags.itemId.value(), "nazwa ulubionego punktu", "Rojowisko oślizgów 30a, Wrocław, woj. dolnośląskie, Polska", new ColorDrawable(Color.RED), 2500.0, formatDuration(), Flags.timeFormat.isEnabled(), CoroutineHelpers.createState(Boolean.FALSE),
                                new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20),
                                new CardLambdaFactory(25), new CardLambdaFactory(26), 1536),
                        new FavouriteListItemModel(Flags.itemId.value(), "Bardzo długa nazwa ulubionego punktu na liście ulubionych punktów 1", "Rojowisko oślizgów 30a, Wrocław, woj. dolnośląskie, Polska", new ColorDrawable(Color.RED), 2.0, formatDuration(), Flags.timeFormat.isEnabled(), CoroutineHelpers.createState(Boolean.FALSE),
                                new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20),
                                new CardLambdaFactory(27), new CardLambdaFactory(28), 1536),
                        new FavouriteListItemModel(Flags.itemId.value(), "nazwa ulubionego punktu", "Zaprzepaszczonych sił wielkiej armii świętych znaków z nieodwracalnym skutkiem burzących trwały senny azyl 15B/7, Wrocław, woj. dolnośląskie, Polska", new ColorDrawable(Color.RED), 2.0, formatDuration(), Flags.timeFormat.isEnabled(), CoroutineHelpers.createState(Boolean.FALSE),
                                new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20),
                                new CardLambdaFactory(22), new CardLambdaFactory(29), 1536),
                        new FavouriteListItemModel(Flags.itemId.value(), "Bardzo długa nazwa ulubionego punktu na liście ulubionych punktów 1", "Zaprzepaszczonych sił wielkiej armii świętych znaków z nieodwracalnym skutkiem burzących trwały senny azyl 15B/7, Wrocław, woj. dolnośląskie, Polska", new ColorDrawable(Color.RED), 123.0, formatDuration(), Flags.timeFormat.isEnabled(), CoroutineHelpers.createState(Boolean.FALSE),
                                new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20),
                                new CardLambdaFactory(0), new CardLambdaFactory(1), 1536),
                        new FavouriteListItemModel(Flags.itemId.value(), "nazwa ulubionego punktu", "Rojowisko oślizgów 30a, Wrocław, woj. dolnośląskie, Polska", new ColorDrawable(Color.RED), 123.0, formatDuration(), Flags.timeFormat.isEnabled(), CoroutineHelpers.createState(Boolean.FALSE),
                                new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20), new ChunkBuffer(20),
                                new CardLambdaFactory(2), new CardLambdaFactory(3), 1536)});
    }

    /**
     * Casts the listener to FavouritesCallbacks, so any other FavouritesListener implementation
     * makes this throw ClassCastException. The reference is not kept after the cast.
     */
    @Override
    public final void addListener(FavouritesListener callbacks) {
        FavouritesCallbacks presenter = (FavouritesCallbacks) callbacks;
    }

    /**
     * The body is empty, so the presenter is neither stored nor called and has no effect on
     * getState.
     */
    @Override
    public final void addPresenter(FavouriteButtonsViewModel presenter) {
    }

    /**
     * Does nothing. There is no cached state to rebuild, because getState builds its list on
     * demand.
     */
    @Override
    public final void refresh() {
    }

    /** Tells the provider its sample content changed; same as {@link #refresh()}. */
    public final void notifyChanged() {
        // Because refresh has an empty body, this call changes nothing. Any behaviour later given
        // to refresh takes effect here as well.
        refresh();
    }
}
