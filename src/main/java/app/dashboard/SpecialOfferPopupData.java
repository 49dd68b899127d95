/*
 * Value holder for an offer popup: the url, HTML text and banner URL copied from an OfferPopup,
 * plus the ActionRunner for clicks. launchUri prefetches an image through a per-URI cache of Coil
 * loaders, the same pattern as OfferData.fetchImage. equals and hashCode cover the three strings
 * and the action, but not the image cache.
 */
package app.dashboard;

import app.compose.ActionRunner;

import app.model.OfferPopup;

import android.content.Context;

import java.util.LinkedHashMap;

import app.text.StringUtils;

import app.util4.AppHelpers;

import account.sync.ImageLoaderBuilder;

public final class SpecialOfferPopupData {
    public final String bannerUrl;
    public final ActionRunner onClickAction;
    public final String textHtml;
    public final String url;
    public final LinkedHashMap imageCache;

    /**
     * All three strings must be non-null or construction fails. actionRunner is not checked here,
     * but it must be non-null because equals and hashCode call methods on it.
     */
    public SpecialOfferPopupData(OfferPopup offerPopup, ActionRunner actionRunner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerPopup, "popup");
        String url = offerPopup.url;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        String textHtml = offerPopup.textHtml;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textHtml, "textHtml");
        String bannerUrl = offerPopup.bannerUrl;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerUrl, "bannerUrl");
        this.url = url;
        this.textHtml = textHtml;
        this.bannerUrl = bannerUrl;
        this.onClickAction = actionRunner;
        this.imageCache = new LinkedHashMap();
    }

    /**
     * Takes the loader cached under the URI and enqueues one image request keyed by that URI for
     * both the memory and disk caches. No activity or intent is started. OfferDetailsViewModel
     * calls it with bannerUrl.
     */
    public final void launchUri(Context context, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "uri");

        // A new loader is built before the lookup on every call, even when the URI is already
        // cached.
        coil.ImageLoader loader = (coil.ImageLoader) AppHelpers.getOrPutValue(
                this.imageCache, str, new coil.ImageLoader.Builder(context).build());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
        builder.data(str);
        builder.diskCacheKey(str);
        builder.memoryCacheKey(str);
        coil.request.ImageRequest request = builder.build();
        coil.ImageLoader realLoader = loader;
        realLoader.enqueue(request);
        // enqueue runs the request on the loader's own scope (main dispatcher, immediate).
    }

    /**
     * Compares the three strings with null-tolerant areEqual, then the action through its own
     * equals.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SpecialOfferPopupData) {
                SpecialOfferPopupData that = (SpecialOfferPopupData)other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.textHtml, that.textHtml) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.bannerUrl, that.bannerUrl) &&
                        this.onClickAction.equals(that.onClickAction);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Uses the same four values as equals, so equal popups hash equally.
        return this.onClickAction.hashCode()
                + StringUtils.e(
                StringUtils.e(this.url.hashCode() * 31, 31, this.textHtml),
                31, this.bannerUrl);
    }

    public String toString() {
        String url = this.url;
        String textHtml = this.textHtml;
        String bannerUrl = this.bannerUrl;
        ActionRunner onClickAction = this.onClickAction;
        return "SpecialOfferPopupData(url=" + url + ", textHtml=" + textHtml +
                ", bannerUrl=" + bannerUrl + ", onClickAction=" + onClickAction + ")";
    }
}
