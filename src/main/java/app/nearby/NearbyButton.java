/*
 * Image button that looks up its nearby presenter from Koin lazily and asks it to search nearby
 * when clicked.
 */
package app.nearby;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.debug.DebugLog;

import app.dialog3.ServiceProvider;
import app.stats.ClickHandler;

import R.AppHelpers;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public final class NearbyButton extends AppCompatImageView implements KoinComponent {
    /**
     * Built on the first getValue and reused after that; SYNCHRONIZED mode ensures concurrent
     * first calls build it only once.
     */
    public final Object viewModelLazy = DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 17));

    @Override
    public Koin getKoin() {
        return AppHelpers.getKoinInstance();
    }

    public NearbyButton(Context context) {
        super(context, null);
        setBackgroundResource(2131232285);
        setOnClickListener(new ClickHandler(this, 25));
    }

    private final NearbyPresenterContract getViewModel() {
        return (NearbyPresenterContract) ((Lazy) viewModelLazy).getValue();
    }

    /**
     * Static entry point for the click; the first call triggers the lazy presenter lookup.
     */
    public static void onButtonClick(NearbyButton button) {
        button.getViewModel().searchNearby();
    }
}
