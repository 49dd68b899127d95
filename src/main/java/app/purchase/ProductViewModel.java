/*
 * Turns the current offer and loading state of a PurchaseController into the observable fields
 * that a purchase screen binds to. The constructor links itself into the controller, registers
 * callbacks on the controller's isLoading and offerState, and then applies both current values
 * directly. bindProduct does all rebinding. It maps the offer's texts, prices, EULA entry and
 * payment methods into fields, and falls back to resource strings where the offer lacks them.
 * retry and getPricingSource read straight from the controller rather than from the bound fields.
 */
package app.purchase;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.compose.DispatchingLambda2;

import app.model.HelpEntry;
import app.model.PayMethodOption;
import app.model.PaymentMethodList;
import app.model.SmsServicePackage;

import app.payment.PaymentOption;

import app.permission.ServiceBoundActivity;

import app.support.ArrayIterator;
import app.support.DateFormatter;
import app.support.StringUtils;

import app.ui2.DrawableResolver;

import app.util2.InteropUtils;

import app.pricing.DebugLog;

import app.billing.PurchaseMode;
import app.billing.PurchasePresenter;
import app.billing.PurchasePresenterHost;
import app.billing.PurchaseStateHost;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import pl.welrira.market.R;

/**
 * The view model for purchases.
 */
public final class ProductViewModel {


    public final Context context;
    public final PurchasePresenterHost presenter;
    public final PurchaseStateHost controller;
    public final DrawableResolver analytics;
    /**
     * Mirrors the controller's loading flag, but bindProduct clears it whenever the feature
     * summary text changes.
     */
    public final ObservableBoolean canConfirm;
    /**
     * The title, description, price and button fields are rewritten by every bindProduct call.
     */
    public final ObservableField titleText;
    public final ObservableField descriptionText;
    public final ObservableField priceText;
    public final ObservableField priceLabel;
    public final ObservableField secondaryPriceLabel;
    public final ObservableField buttonText;
    public final ObservableField isBusy;
    public final ObservableBoolean canRestore;
    public final ObservableField featureSummary;
    public final ObservableBoolean isRecommended;
    public final ObservableBoolean hasBadge;
    public final ObservableField badgeText;
    public final ObservableField productHolder;
    public final ObservableField purchaseMode;
    /**
     * Toggled by handleClick and reset to false by every bindProduct call.
     */
    public final ObservableBoolean showCheckmark;
    public final ObservableField selectedProduct;
    public final ObservableBoolean canSubmit;
    public final ObservableField items;
    public final ObservableField productItems;

    /** Whether the payment screen shows the regulations (terms) checkbox; hidden until an offer asks for it. */
    public final ObservableBoolean regulationsVisible = new ObservableBoolean(false);

    /**
     * controller must be a PurchaseController because the constructor casts it below; presenter is
     * cast the same way, but only in retry.
     */
    public ProductViewModel(Context context, PurchasePresenterHost presenter, PurchaseStateHost controller, DrawableResolver analytics) {
        super();
        this.context = context;
        this.presenter = presenter;
        this.controller = controller;
        this.analytics = analytics;
        this.canConfirm = new ObservableBoolean();
        this.titleText = new ObservableField();
        this.descriptionText = new ObservableField();
        this.priceText = new ObservableField();
        this.priceLabel = new ObservableField();
        this.secondaryPriceLabel = new ObservableField();
        this.buttonText = new ObservableField();
        this.isBusy = new ObservableField(false);
        this.canRestore = new ObservableBoolean();
        this.featureSummary = new ObservableField();
        this.isRecommended = new ObservableBoolean();
        this.hasBadge = new ObservableBoolean();
        this.badgeText = new ObservableField();
        this.productHolder = new ObservableField();
        this.purchaseMode = new ObservableField(PurchaseMode.PURCHASE);
        this.showCheckmark = new ObservableBoolean();
        this.selectedProduct = new ObservableField();
        this.canSubmit = new ObservableBoolean();
        this.items = new ObservableField();
        this.productItems = new ObservableField();
        ((PurchaseController) this.controller).viewModel = this;
        ObservableCallback callback = new ObservableCallback(this, 0);
        ObservableBoolean flag = ((PurchaseController) this.controller).isLoading;
        // The kind 0 callback keeps canConfirm in step with the controller's loading flag.
        InteropUtils.observeBindingLazy(flag, callback);
        ObservableCallback offerCallback = new ObservableCallback(this, 1);
        ObservableField offerState = ((PurchaseController) this.controller).offerState;
        // The kind 1 callback reruns bindProduct with the new offer when offerState changes.
        InteropUtils.observeBindingLazy(offerState, offerCallback);
        // Applies the current state directly instead of waiting for a callback, so the fields are
        // filled from the start.
        this.canConfirm.set(flag.get());
        SmsServicePackage offer = (SmsServicePackage) offerState.get();
        // Must come after every field is created, since bindProduct writes to nearly all of them.
        this.bindProduct(offer);
    }

    /**
     * Forwards to the presenter held by the controller; while that presenter is still null, it
     * throws the uninitialized-property exception instead.
     */
    public final void retry() {
        ServiceBoundActivity activity = ((PurchaseController) this.presenter).presenter;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            ((PurchasePresenter) activity).retry();
        }
    }

    /**
     * Copies the values of the given package into the observable fields.
     *
     * @param offer The subscription package, or `null` if there is none.
     */
    public final void bindProduct(SmsServicePackage offer) {
        // A missing offer or a missing name shows the literal "None" as the title.
        String name = offer == null ? null : offer.name;
        if (name == null) {
            name = "None";
        }

        this.titleText.set(name);
        Context appContext = this.context;
        Spanned promptTop = null;
        if (offer != null) {
            String topHtml = offer.promptHtmlTop;
            // The top and bottom HTML prompts are formatted with the context through
            // DateFormatter.formatHtml; null HTML leaves the field null.
            promptTop = topHtml == null ? null : DateFormatter.formatHtml(appContext, topHtml);
        }

        this.descriptionText.set(promptTop);
        Spanned promptBottom = null;
        if (offer != null) {
            String bottomHtml = offer.promptHtmlBottom;
            promptBottom = bottomHtml == null ? null : DateFormatter.formatHtml(appContext, bottomHtml);
        }

        this.priceText.set(promptBottom);
        // The pair's first element becomes the main price line and its second the secondary line;
        // the offer is passed even when it is null.
        Pair prices = DebugLog.priceLabels(offer, this.analytics, appContext);
        this.priceLabel.set(prices.getFirst());
        this.secondaryPriceLabel.set(prices.getSecond());
        // Without an offer or a positive-button text, the button shows the action_ok string.
        String primaryButton = offer == null ? null : offer.btnPositive;
        if (primaryButton == null) {
            primaryButton = appContext.getString(R.string.action_ok);
            Intrinsics.checkNotNullExpressionValue(primaryButton, "getString(...)");
        }

        this.buttonText.set(primaryButton);
        PurchaseController state = (PurchaseController) this.controller;
        // Stays false unless the presenter answers; the check is redone on each rebind.
        boolean restorable = false;
        // Any failure, a missing presenter included, leaves restoring unavailable.
        try {
            ServiceBoundActivity activity = state.presenter;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            restorable = ((PurchasePresenter) activity).canRestorePurchases();
        } catch (Throwable e) {
        }
        this.canRestore.set(restorable);
        // The HTML acknowledgement prompt wins when it has text, then the plain prompt wrapped as
        // a SpannableString; otherwise the summary stays null.
        Spanned featureSummary = null;
        if (offer != null) {
            String featureSummaryHtml = offer.ackPromptHtml;
            if (StringUtils.hasText((CharSequence) featureSummaryHtml)) {
                featureSummary = StringUtils.fromHtml(featureSummaryHtml);
            } else {
                String promptText = offer.ackPrompt;
                if (StringUtils.hasText(promptText)) {
                    featureSummary = new SpannableString(promptText);
                }
            }
        }

        // This compares against the previous summary before the next line overwrites it, so the
        // order matters. For example, an old null summary and a new "Accept" text give false even
        // while loading is true.
        this.canConfirm.set(this.canConfirm.get() && Intrinsics.areEqual(this.featureSummary.get(), featureSummary));
        this.featureSummary.set(featureSummary);
        // Needs a non-blank plain ackPrompt and ackVisible exactly true; a null ackVisible counts
        // as false.
        boolean recommended = StringUtils.hasText(offer == null ? null : offer.ackPrompt) && (offer != null && Intrinsics.areEqual(offer.ackVisible, true));
        this.isRecommended.set(recommended);
        HelpEntry eula;
        if (offer == null) {
            eula = null;
        } else {
            eula = offer.eula;
        }

        boolean submittable = false;
        boolean hasLabel;
        // hasBadge is true only for an EULA entry with a non-empty label; a null label throws
        // NullPointerException in the check below.
        if (eula != null) {
            String label = eula.primary;
            Intrinsics.checkNotNullExpressionValue(label, "getLabel(...)");
            hasLabel = label.length() > 0;
        } else {
            hasLabel = false;
        }

        this.hasBadge.set(hasLabel);
        String badge;
        if (eula == null) {
            badge = null;
        } else {
            badge = eula.primary;
        }

        // Falls back to the help string only when there is no EULA. An EULA with label "" keeps
        // the empty text, with hasBadge false.
        if (badge == null) {
            badge = appContext.getString(R.string.help);
            Intrinsics.checkNotNullExpressionValue(badge, "getString(...)");
        }

        this.badgeText.set(badge);
        // Mode and holder are copied at each bind, so later changes to the controller fields show
        // only after the next rebind.
        this.purchaseMode.set(((PurchaseController) this.controller).mode);
        this.productHolder.set(((PurchaseController) this.controller).productHolder);
        // Each rebind hides the details line and clears the selected product.
        this.showCheckmark.set(false);
        this.selectedProduct.set(null);
        PaymentMethodList methods;
        if (offer == null) {
            methods = null;
        } else {
            methods = offer.paymentMethods;
        }

        List options;
        // Wraps each PayMethodOption in a PaymentOption in iteration order; the list is sized from
        // the method count, or 10 if the methods are not a Collection.
        if (methods != null && !methods.isEmpty()) {
            Collection mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(methods, 10));
            ArrayIterator methodIterator = new ArrayIterator(methods);

            while (methodIterator.hasNext()) {
                PayMethodOption method = (PayMethodOption) methodIterator.next();
                // A null method entry throws NullPointerException here.
                Intrinsics.checkNotNull(method);
                mapped.add(new PaymentOption(method));
            }

            options = (List) mapped;
        } else {
            // No offer, no methods or an empty method list all give the shared empty list.
            options = EmptyList.INSTANCE;
        }

        this.productItems.set(options);
        if (!options.isEmpty()) {
            // Only an offer with at least one option gets an observer on the selected option,
            // built with this view model and the offer.
            InteropUtils.observeBindingLazy(this.items, new DispatchingLambda2(23, this, offer));
        }

        Iterator optionIterator = options.iterator();

        // Preselects the first option marked as default.
        Object defaultOption = null;
        // Takes the first option flagged as default; if none is flagged, defaultOption stays null
        // and the selection is cleared.
        while (optionIterator.hasNext()) {
            Object option = optionIterator.next();
            if (((PaymentOption) option).method.isDefault) {
                defaultOption = option;
                break;
            }
        }

        this.items.set(defaultOption);
        // canSubmit ends up true only when isRecommended holds and the summary written above has
        // text. For example, ackPrompt "Accept" with ackVisible true gives true; every other case
        // gives false.
        boolean canSubmitNow = submittable;
        if (this.isRecommended.get()) {
            if (StringUtils.hasText((CharSequence) this.featureSummary.get())) {
                canSubmitNow = true;
            }
        }

        this.canSubmit.set(canSubmitNow);
    }

    /** The header text of the payment screen (the offer's top prompt). */
    public final ObservableField<CharSequence> getSpan() {
        return (ObservableField<CharSequence>) this.descriptionText;
    }

    /** The name of the product on offer. */
    public final ObservableField<String> getProductName() {
        return (ObservableField<String>) this.titleText;
    }

    /** The second price line (the price description). */
    public final ObservableField<CharSequence> getPriceSubtitle() {
        return (ObservableField<CharSequence>) this.secondaryPriceLabel;
    }

    /** The payment options of the current offer; empty without an offer. */
    public final ObservableField<List<PaymentOption>> getPaymentOptions() {
        return (ObservableField<List<PaymentOption>>) this.productItems;
    }

    /** The payment option chosen on the screen. */
    public final ObservableField<PaymentOption> getSelectedOption() {
        return (ObservableField<PaymentOption>) this.items;
    }

    /** The price parts of the current offer, for the price labels. */
    public final PricingData getPricingSource() {
        // Reads the offer fresh from the controller on each call. It wraps the plain price in a
        // new ObservableField and passes the HTML price with legacy HTML mode; without an offer
        // both are null.
        SmsServicePackage offer = (SmsServicePackage) ((PurchaseController) this.controller).offerState.get();
        return new PricingData(new ObservableField<CharSequence>(offer == null ? null : offer.price),
                offer == null ? null : offer.priceHtml, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Click on the details row, its icon or its label: shows or hides the details line (the
     * checkmark flag drives its visibility; every rebind hides it again).
     */
    public final void handleClick() {
        this.showCheckmark.set(!this.showCheckmark.get());
    }
}
