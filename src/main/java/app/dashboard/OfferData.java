/*
 * One dashboard offer card. It holds integer ids, a section, and the OfferDetailsViewModel that
 * supplies its strings, plus four layout flows exposed read-only. A per-URI cache of Coil
 * ImageLoader instances backs fetchImage, which enqueues a request keyed by the URI for both the
 * disk and memory caches. preloadImages runs fetchImage for each non-empty banner URL of the
 * details model. equals and hashCode cover the ids, section and details model, but not the layout
 * flows or the cache.
 */
package app.dashboard;

import android.content.Context;

import java.util.LinkedHashMap;

import app.hash.HashUtil;

import app.util4.AppHelpers;

import account.sync.ImageLoaderBuilder;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OfferData {
    public final DashboardSection type;
    public final OfferDetailsViewModel detailsViewModel;
    public final int nameId;
    public final int iconId;
    /**
     * Maps each URI string to its ImageLoader, one loader per distinct URI. Nothing here removes
     * an entry.
     */
    public final LinkedHashMap imageCache;
    public final MutableStateFlow translationXState;
    public final MutableStateFlow translationYState;
    public final MutableStateFlow textSizeState;
    public final MutableStateFlow alphaState;
    public final StateFlow translationXFlow;
    public final StateFlow translationYFlow;
    public final StateFlow textSizeFlow;
    public final StateFlow alphaFlow;


    public OfferData(int nameId, int iconId, DashboardSection dashboardSection, OfferDetailsViewModel viewModel) {
        this.nameId = nameId;
        this.iconId = iconId;
        this.type = dashboardSection;
        this.detailsViewModel = viewModel;

        float initialTranslateX = 0;
        // Starting values: both translations 0 and text size 18, each passed through UnitBoxes.dp,
        // while alpha is the plain Int 1.
        this.translationXState = StateFlowKt.MutableStateFlow(units.UnitBoxes.dp(initialTranslateX));
        float initialTranslateY = 0;
        this.translationYState = StateFlowKt.MutableStateFlow(units.UnitBoxes.dp(initialTranslateY));
        int initialTextSize = 18;
        this.textSizeState = StateFlowKt.MutableStateFlow(units.UnitBoxes.dp(initialTextSize));
        this.imageCache = new LinkedHashMap();
        int initialAlpha = 1;
        this.alphaState = StateFlowKt.MutableStateFlow(initialAlpha);
        this.translationXFlow = FlowKt.asStateFlow(this.translationXState);
        this.translationYFlow = FlowKt.asStateFlow(this.translationYState);
        this.textSizeFlow = FlowKt.asStateFlow(this.textSizeState);
        this.alphaFlow = FlowKt.asStateFlow(this.alphaState);
    }

    /**
     * Checks both arguments for null, enqueues a fetch, and returns the loader cached under the
     * URI. A new loader is built on every call, even when the URI is already cached.
     */
    public final coil.ImageLoader loadImage(Context context, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "uri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        coil.ImageLoader loader = new coil.ImageLoader.Builder(context).build();
        this.fetchImage(context, str);
        return (coil.ImageLoader) AppHelpers.getOrPutValue(this.imageCache, str, loader);
    }

    public final void preloadImages(Context context) {
        // subtitleState holds the offer's vertical banner URL and titleState the horizontal one.
        // An empty string, the fallback for a missing offer or field, is skipped, so no request is
        // made for it.
        StateFlow state = this.detailsViewModel.subtitleState;
        if (((CharSequence)state.getValue()).length() > 0) {
            this.fetchImage(context, (String)state.getValue());
        }

        state = this.detailsViewModel.titleState;
        if (((CharSequence)state.getValue()).length() > 0) {
            this.fetchImage(context, (String)state.getValue());
        }
    }

    // Takes the cached loader for the URI (creating it if missing) and enqueues a request for it.
    public final void fetchImage(Context context, String str) {
        // The default loader is built before the lookup, so one is constructed on every call, even
        // on a cache hit.
        coil.ImageLoader loader = (coil.ImageLoader) AppHelpers.getOrPutValue(
                this.imageCache, str,
                new coil.ImageLoader.Builder(context).build());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
        builder.data(str);
        // Using the URI as both cache keys lets a later request for the same URI hit Coil's
        // caches.
        builder.diskCacheKey(str);
        builder.memoryCacheKey(str);
        coil.request.ImageRequest request = builder.build();
        coil.ImageLoader realLoader = loader;
        // The Disposable returned by enqueue is ignored, so this request cannot be cancelled from
        // here.
        realLoader.enqueue(request);
        // enqueue runs the request on the loader's own scope (main dispatcher, immediate).
    }

    /**
     * Returns true at once for the same instance. Otherwise it compares the ids, the section by
     * identity (valid for an enum), and the details model through its equals.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfferData) {
                OfferData that = (OfferData)other;
                return this.nameId == that.nameId && this.iconId == that.iconId &&
                        this.type == that.type && this.detailsViewModel.equals(that.detailsViewModel);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Uses the same four values as equals and leaves out the layout flows and cache, so changing
     * layout state does not change the hash.
     */
    public int hashCode() {
        return ((this.type.hashCode() +
                HashUtil.b(this.iconId, Integer.hashCode(this.nameId) * 31, 31)
        )
                * 31) +
                this.detailsViewModel.hashCode();
    }

    public String toString() {
        int nameId = this.nameId;
        int iconId = this.iconId;
        DashboardSection type = this.type;
        OfferDetailsViewModel detailsViewModel = this.detailsViewModel;
        return "OfferData(nameId=" + nameId + ", iconId=" + iconId + ", type=" + type + ", detailsViewModel=" + detailsViewModel + ")";
    }
}
