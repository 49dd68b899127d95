package app.carriers;

import android.app.Application;
import android.content.res.Resources;
import observable.ObservableList;
import observable.Observer;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class CarrierLoaderOrange {
    public final Resources resources;
    public final Observer observer;
    public final ObservableList observableList;
    public final Application application;

    public CarrierLoaderOrange(Resources resources, Observer observer, ObservableList observableList, Application application) {
        this.resources = resources;
        this.observer = observer;
        this.observableList = observableList;
        this.application = application;
    }
}
