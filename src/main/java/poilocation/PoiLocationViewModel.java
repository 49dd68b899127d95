package poilocation;

import app.core2.UserDataSynchronizer;
import app.flow.LastLocationStore;
import location3.PoiRepository;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class PoiLocationViewModel {
    public final UserDataSynchronizer userDataSynchronizer;
    public final PoiRepository poiRepository;
    public final LastLocationStore lastLocationStore;

    public PoiLocationViewModel(UserDataSynchronizer userDataSynchronizer, PoiRepository poiRepository, LastLocationStore lastLocationStore) {
        this.userDataSynchronizer = userDataSynchronizer;
        this.poiRepository = poiRepository;
        this.lastLocationStore = lastLocationStore;
    }
}
