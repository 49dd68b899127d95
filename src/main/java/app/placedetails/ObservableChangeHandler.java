/*
 * Change callback that turns observable updates from the details view model into view refreshes,
 * with the target chosen by index. Index 0 updates the header from a field, 1 shows loading state
 * from a boolean and 2 updates landmark info. Indices 3 to 6 rerun the header button setup, and
 * any other index reruns the favorite button setup. For indices 3 and above the boolean's value is
 * never read; a change only triggers a rebuild from the current view model.
 */
package app.placedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableChangeHandler implements Function1 {

    public final PlaceDetailsView detailsView;
    public final int index;

    public ObservableChangeHandler(PlaceDetailsView placeDetailsView, int index) {
        this.index = index;
        this.detailsView = placeDetailsView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                PlaceDetailsView.updatePlaceHeader(this.detailsView, (androidx.databinding.ObservableField) obj);
                return Unit.INSTANCE;
            case 1:
                PlaceDetailsView.showLoadingState(this.detailsView, (androidx.databinding.ObservableBoolean) obj);
                return Unit.INSTANCE;
            case 2:
                PlaceDetailsView.updateLandmarkInfo(this.detailsView, (androidx.databinding.ObservableField) obj);
                return Unit.INSTANCE;
            case 3:
                // Throws if the callback receives null instead of an ObservableBoolean.
                Intrinsics.checkNotNullParameter((androidx.databinding.ObservableBoolean) obj, "it");
                PlaceDetailsView view = this.detailsView;
                // The view model is looked up on each change rather than stored in this handler,
                // so setup works from whatever it currently holds.
                PlaceDetailsContract context = PlaceDetailsView.obtainViewModel(view);
                PlaceDetailsView.runHeaderButtonSetup(context, view);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((androidx.databinding.ObservableBoolean) obj, "it");
                PlaceDetailsView view2 = this.detailsView;
                PlaceDetailsContract context2 = PlaceDetailsView.obtainViewModel(view2);
                PlaceDetailsView.runHeaderButtonSetup(context2, view2);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((androidx.databinding.ObservableBoolean) obj, "it");
                PlaceDetailsView view3 = this.detailsView;
                PlaceDetailsContract context3 = PlaceDetailsView.obtainViewModel(view3);
                PlaceDetailsView.runHeaderButtonSetup(context3, view3);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((androidx.databinding.ObservableBoolean) obj, "it");
                PlaceDetailsView view4 = this.detailsView;
                PlaceDetailsContract context4 = PlaceDetailsView.obtainViewModel(view4);
                PlaceDetailsView.runHeaderButtonSetup(context4, view4);
                return Unit.INSTANCE;
            // Unknown indices, for example 7 or -1, also land here.
            default:
                Intrinsics.checkNotNullParameter((androidx.databinding.ObservableBoolean) obj, "it");
                PlaceDetailsView view5 = this.detailsView;
                PlaceDetailsContract context5 = PlaceDetailsView.obtainViewModel(view5);
                PlaceDetailsView.runFavoriteButtonSetup(context5, view5);
                return Unit.INSTANCE;
        }
    }
}
