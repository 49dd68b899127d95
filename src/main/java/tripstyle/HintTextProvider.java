package tripstyle;

import android.content.res.Resources;
import app.galbezo.BelvaDorPresenter;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class HintTextProvider {
    public final Resources resources;
    public final BelvaDorPresenter belvaDorPresenter;

    public HintTextProvider(Resources resources, BelvaDorPresenter belvaDorPresenter) {
        this.resources = resources;
        this.belvaDorPresenter = belvaDorPresenter;
    }
}
