package app.placedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer body for PlaceDetailsView state changes (registered in ViewAttachListener kind 0):
 * 3 favourite -> favourite button; 4, 5, 6 description mode / navigate / edit -> header button;
 * 7 edit visibility -> add/edit buttons.
 */
public final class PlaceDetailsCallback implements Function1<Object, Object> {
    private final PlaceDetailsView host;
    private final int kind;

    public PlaceDetailsCallback(PlaceDetailsView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object observable) {
        PlaceDetailsContract vm = PlaceDetailsView.obtainViewModel(host);
        switch (kind) {
            case 3:
                PlaceDetailsView.runFavoriteButtonSetup(vm, host);
                break;
            case 4:
            case 5:
            case 6:
                PlaceDetailsView.runHeaderButtonSetup(vm, host);
                break;
            default:
                PlaceDetailsView.runAddEditSetup(vm, host);
                break;
        }
        return Unit.INSTANCE;
    }
}
