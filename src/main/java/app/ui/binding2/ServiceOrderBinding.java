/*
 * Binds an order screen's views to a ProductViewModel and routes the screen's clicks back into
 * that view model's PurchaseController. Observable fields of the view model report changes through
 * onFieldChange, which sets one bit per field in mDirtyFlags. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. Clicks arrive through
 * IndexClickListener instances carrying ids 2 to 6 and end in onSelected, while onToggled copies a
 * checked state into the controller. The constructor finishes wiring the views before it requests
 * the first rebind with bit 0x4000, which also attaches every listener.
 */
package app.ui.binding2;

import app.model.HelpEntry;
import app.model.PayMethodOption;
import app.model.SmsServicePackage;
import app.payment.PaymentOption;
import app.purchase.ProductViewModel;
import app.purchase.PurchaseController;
import analytics.AnalyticsLogger;
import app.analytics2.FirebaseEvent;
import app.adapter.CheckedChangeListener;
import app.debug.DebugLog;
import app.labels.PayMethodLabels;
import app.listener.IndexClickListener;
import app.listener.IndexCallback;
import app.listener.ToggleCallback;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.offer.OfferPresenter;
import kotlin.text.Regex;
import app.presenter.Presenter;
import app.support.StringUtils;
import app.ui.UiUtils;
import app.view.ViewUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrira.analytics.model.AnalyticsEventType;
import com.welrira.view.LinkifiedTextView;
import com.welrira.view.NaviCheckBox;
import com.welrira.view.NaviTextView;
import com.welrira.view.PaymentOptionButton;
import com.welrira.view.RegistrationRoundedButton;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Most views, and the viewModel read below, are fields inherited from SettingsFormBinding; this
 * class adds four more views, the click listeners and the dirty-bit state.
 */
public final class ServiceOrderBinding extends SettingsFormBinding implements IndexCallback, ToggleCallback {
    /**
     * The four view fields below come from fixed slots of the mapped views array: iconFrame slot
     * 14, actionRow 11, contentView 10, detailsLabel 12.
     */
    public final FrameLayout iconFrame;
    public final LinearLayout actionRow;
    public final View contentView;
    public final TextView detailsLabel;
    /**
     * Each IndexClickListener carries the id that onSelected switches on: onPayClick 2,
     * onCancelClick 3, onRowClick 4, onLabelClick 5, onRootClick 6.
     */
    public final IndexClickListener onRootClick;
    public final IndexClickListener onCancelClick;
    public final IndexClickListener onRowClick;
    public final CheckedChangeListener onCheckedChangeListener;
    public final IndexClickListener onPayClick;
    public final IndexClickListener onLabelClick;
    /**
     * Bits 0 to 12 mark one observable field each, in the slot order used by onFieldChange; 0x2000
     * and 0x4000 force every field-driven update, and 0x4000 also reattaches the listeners. After
     * construction it is written only inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Maps five view ids to slots 16 to 20 of the array mapBindings fills, so those views can be
     * found by id; the id values are kept as they stand.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363120, 16);
        sViewsWithIds.put(2131363019, 17);
        sViewsWithIds.put(2131363020, 18);
        sViewsWithIds.put(2131363021, 19);
        sViewsWithIds.put(2131363022, 20);
    }

    /**
     * Scans the inflated hierarchy once into a 21-slot array; slots 16 to 20 are located through
     * sViewsWithIds.
     */
    public ServiceOrderBinding(View view) {
        this(view, mapBindings(null, view, 21, null, sViewsWithIds));
    }

    /**
     * Hands the views to the superclass in the slot order its constructor expects, then stores the
     * extra views, clears the tags, creates the listeners and schedules the first bind.
     */
    private ServiceOrderBinding(View view, Object[] views) {
        super(null, view, (ImageView) views[13], (ConstraintLayout) views[3], (NaviCheckBox) views[4], (NaviTextView) views[6], (LinkifiedTextView) views[8], (NaviTextView) views[7], (NaviTextView) views[2], (NaviTextView) views[9], (ImageView) views[15], (RegistrationRoundedButton) views[5], (NaviTextView) views[1]);
        // Views without fields of their own; only their types are checked
        PaymentOptionButton firstOptionButton = (PaymentOptionButton) views[17];
        PaymentOptionButton secondOptionButton = (PaymentOptionButton) views[18];
        PaymentOptionButton thirdOptionButton = (PaymentOptionButton) views[19];
        PaymentOptionButton fourthOptionButton = (PaymentOptionButton) views[20];
        RelativeLayout optionsLayout = (RelativeLayout) views[16];
        // Marks everything dirty while setup runs; it is replaced by 16384 (0x4000) once the
        // listeners exist.
        this.mDirtyFlags = -1L;
        // The tags were only needed by mapBindings to find the views, so each is cleared once the
        // view has been captured.
        this.iconView.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        View content = (View) views[10];
        this.contentView = content;
        content.setTag(null);
        LinearLayout linearLayout = (LinearLayout) views[11];
        this.actionRow = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) views[12];
        this.detailsLabel = textView;
        textView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) views[14];
        this.iconFrame = frameLayout;
        frameLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.checkBox.setTag(null);
        this.titleView.setTag(null);
        this.linkTextView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.hintView.setTag(null);
        this.logoView.setTag(null);
        this.submitButton.setTag(null);
        this.footerView.setTag(null);
        setRootTag(view);
        // Listeners are created here but attached only in executeBindings, under bit 0x4000.
        this.onPayClick = new IndexClickListener(this, 2);
        this.onRootClick = new IndexClickListener(this, 6);
        this.onCancelClick = new IndexClickListener(this, 3);
        this.onRowClick = new IndexClickListener(this, 4);
        this.onCheckedChangeListener = new CheckedChangeListener(this);
        this.onLabelClick = new IndexClickListener(this, 5);
        // 0x4000 makes the first executeBindings recompute every value and attach every listener;
        // requestRebind schedules that pass rather than running it at once.
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            // Slots 3, 7 and 12 hold ObservableBoolean and the rest ObservableField; the bit is 1
            // << slot either way, e.g. slot 12 sets 4096.
            case 0:
                androidx.databinding.ObservableField summaryField = (androidx.databinding.ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                androidx.databinding.ObservableField selectedProductField = (androidx.databinding.ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                androidx.databinding.ObservableField titleField = (androidx.databinding.ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                androidx.databinding.ObservableBoolean recommendedFlag = (androidx.databinding.ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            case 4:
                androidx.databinding.ObservableField descriptionField = (androidx.databinding.ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
                break;
            case 5:
                androidx.databinding.ObservableField buttonTextField = (androidx.databinding.ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
                break;
            case 6:
                androidx.databinding.ObservableField badgeField = (androidx.databinding.ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                    return true;
                }
                break;
            case 7:
                androidx.databinding.ObservableBoolean canConfirmFlag = (androidx.databinding.ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                    return true;
                }
                break;
            case 8:
                androidx.databinding.ObservableField busyField = (androidx.databinding.ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                    return true;
                }
                break;
            case 9:
                androidx.databinding.ObservableField backgroundField = (androidx.databinding.ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }
                    return true;
                }
                break;
            case 10:
                androidx.databinding.ObservableField priceTextField = (androidx.databinding.ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                    }
                    return true;
                }
                break;
            case 11:
                androidx.databinding.ObservableField priceLabelField = (androidx.databinding.ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048L;
                    }
                    return true;
                }
                break;
            case 12:
                androidx.databinding.ObservableBoolean checkmarkFlag = (androidx.databinding.ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096L;
                    }
                    return true;
                }
                break;
        }
        // Unknown slots, and any fieldId other than 0, leave the dirty bits untouched.
        return false;
    }

    @Override
    public final void onToggled(boolean checked) {
        // Copies the checked state into the controller's isLoading flag; it does nothing before a
        // view model is bound. notifyChange is called on top of set because set only notifies when
        // the value differs, so observers hear about it even when the state is unchanged.
        ProductViewModel productViewModel = this.viewModel;
        if (productViewModel != null) {
            PurchaseController controller = (PurchaseController) productViewModel.controller;
            androidx.databinding.ObservableBoolean loadingFlag = controller.isLoading;
            loadingFlag.set(checked);
            loadingFlag.notifyChange();
        }
    }

    @Override
    public final void onSelected(int i) {
        // Dispatches on the id of the IndexClickListener that fired: 2 is pay, 3 opens the EULA,
        // and 4 to 6 go to the view model's generic click. Every branch does nothing while
        // viewModel is null.
        HelpEntry helpEntry;
        ProductViewModel productViewModel = null;
        if (i == 2) {
            ProductViewModel payViewModel = this.viewModel;
            if (payViewModel != null) {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("SDVM oPBC");
                // items holds the selected PaymentOption, possibly null; canConfirm is the flag
                // that also drives checkBox's checked state in executeBindings.
                PaymentOption paymentOption = (PaymentOption) payViewModel.items.get();
                boolean canConfirm = payViewModel.canConfirm.get();
                PurchaseController controller = (PurchaseController) payViewModel.controller;
                boolean available = controller.store.isAvailable();
                Context context = controller.context;
                // When the store reports itself unavailable, the purchase is abandoned after a
                // long toast (duration 1 is Toast.LENGTH_LONG). From API 30 a plain text toast is
                // shown; below that, a toast with the inflated and styled custom view.
                if (!available) {
                    String string = context.getString(2131952557);
                    View toastView = LayoutInflater.from(context).inflate(2131558769, null);
                    TextView toastText = (TextView) toastView.findViewById(2131363524);
                    ViewUtils.styleTextView(toastText);
                    toastText.setText(string);
                    (Build.VERSION.SDK_INT >= 30 ? Toast.makeText(context, string, 1) : UiUtils.makeToast(context, 1, toastView)).show();
                    return;
                }
                // canConfirm is pushed into isLoading before the acknowledgement check and is read
                // back from there as confirmed, so observers of isLoading see the state being
                // used.
                androidx.databinding.ObservableBoolean loadingFlag = controller.isLoading;
                boolean needsAcknowledgement = false;
                loadingFlag.set(canConfirm);
                loadingFlag.notifyChange();
                androidx.databinding.ObservableField offerState = controller.offerState;
                PayMethodOption payMethodOption;
                // A non-default payment method needs acknowledgement when its own ackPromptHtml
                // has text. With no option, or with the default method, the package's non-empty
                // ackNotChecked together with ackVisible being TRUE decides instead. Example:
                // default method, non-empty ackNotChecked and a null ackVisible give false, so the
                // purchase proceeds unconfirmed.
                if (paymentOption != null && !(payMethodOption = paymentOption.method).isDefault) {
                    needsAcknowledgement = StringUtils.hasText(payMethodOption.ackPromptHtml);
                } else {
                    SmsServicePackage smsServicePackage = (SmsServicePackage) offerState.get();
                    if (StringUtils.isNotEmpty(smsServicePackage != null ? smsServicePackage.ackNotChecked : null)) {
                        SmsServicePackage currentPackage = (SmsServicePackage) offerState.get();
                        if (currentPackage != null) {
                            // areEqual tolerates null, so a null ackVisible counts as not visible.
                            if (Intrinsics.areEqual(currentPackage.ackVisible, Boolean.TRUE)) {
                                needsAcknowledgement = true;
                            }
                        }
                    }
                }
                boolean confirmed = loadingFlag.get();
                // The purchase proceeds when the user has confirmed, or when nothing needs
                // acknowledging.
                if (confirmed || !needsAcknowledgement) {
                    // A missing package or package name falls through to the IllegalStateException
                    // below, so analytics and startPurchase run only when a name is present.
                    SmsServicePackage servicePackage = (SmsServicePackage) offerState.get();
                    if (servicePackage != null) {
                        String packageName = servicePackage.name;
                        if (packageName != null) {
                            AnalyticsLogger analyticsLogger = controller.billing;
                            Map eventParams = new LinkedHashMap<>();
                            eventParams.put("try_prompt_content", packageName);
                            analyticsLogger.logEvent(AnalyticsEventType.SERVICE_ORDER, eventParams, true);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", packageName);
                            Regex analyticsTags = FirebaseEvent.EVENT_NAME_REGEX;
                            PayMethodOption selectedMethod = paymentOption != null ? paymentOption.method : null;
                            // The event name joins labels of the selected method: provider label p
                            // and product label q give klik_kup_p_q. A null method is passed to
                            // both label functions as is.
                            FirebaseEvent firebaseEvent = new FirebaseEvent(UiUtils.concat("klik_kup_", PayMethodLabels.providerName(selectedMethod), "_", PayMethodLabels.productName(selectedMethod)), null, bundle, 20);
                            controller.settings.log(firebaseEvent);
                            Presenter presenter = controller.presenter;
                            // An unset presenter throws Kotlin's
                            // UninitializedPropertyAccessException, so the throw null after it
                            // never executes.
                            if (presenter != null) {
                                ((OfferPresenter) presenter).startPurchase(paymentOption);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                        }
                    }
                    throw new IllegalStateException("Service package is not set");
                }
                // Reached only when an acknowledgement is needed and the box is unchecked, so a
                // long toast replaces the purchase. Its text is the package's prompt; if that is
                // empty, the priced option's method price, or a fixed string resource when no
                // priced option exists.
                if (!confirmed) {
                    SmsServicePackage promptPackage = (SmsServicePackage) offerState.get();
                    String prompt = promptPackage != null ? promptPackage.prompt : null;
                    PaymentOption pricedOption = (PaymentOption) controller.priceState.get();
                    if (!StringUtils.isNotEmpty(prompt)) {
                        prompt = pricedOption != null ? pricedOption.method.price : context.getString(2131951686);
                    }
                    String message = prompt;
                    View toastView = LayoutInflater.from(context).inflate(2131558769, null);
                    TextView toastText = (TextView) toastView.findViewById(2131363524);
                    ViewUtils.styleTextView(toastText);
                    toastText.setText(message);
                    (Build.VERSION.SDK_INT >= 30 ? Toast.makeText(context, message, 1) : UiUtils.makeToast(context, 1, toastView)).show();
                    return;
                }
                return;
            }
            return;
        }
        // Id 3 passes the current package's EULA entry to the presenter, or null when no package
        // is set. The presenter check comes first, so an unset presenter throws even without a
        // package.
        if (i == 3) {
            ProductViewModel eulaViewModel = this.viewModel;
            if (eulaViewModel != null) {
                PurchaseController eulaController = (PurchaseController) eulaViewModel.controller;
                Presenter presenter = eulaController.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                SmsServicePackage servicePackage = (SmsServicePackage) eulaController.offerState.get();
                if (servicePackage != null) {
                    helpEntry = servicePackage.eula;
                } else {
                    helpEntry = null;
                }
                ((OfferPresenter) presenter).showHelpEntry(helpEntry);
                return;
            }
            return;
        }
        // Row, label and root clicks share one handler; productViewModel is assigned inside the
        // condition only once the id has matched.
        if ((i == 4 || i == 5 || i == 6) && (productViewModel = this.viewModel) != null) {
            productViewModel.handleClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // viewModel is read once, so the whole pass works on a single instance.
        ProductViewModel productViewModel = this.viewModel;
        int logoVisibility;
        int hintVisibility;
        int contentLayoutVisibility;
        int subtitleVisibility;
        int linkVisibility;
        int descriptionVisibility;
        Spanned checkBoxText;
        int actionRowVisibility;
        String footerText;
        int titleVisibility;
        boolean checked;
        String hintText;
        String buttonText;
        Drawable logoDrawable;
        Spanned titleViewText;
        boolean busy;
        int contentViewVisibility;
        Drawable frameBackground;
        Spanned descriptionViewText;
        Spanned subtitleText;
        // 0x7fff covers field bits 0 to 12 and the two refresh bits. When none is set, every value
        // takes the defaults in the final else, and no setter below runs because each one needs
        // one of these bits.
        if ((0x7fffL & dirtyFlags) != 0L) {
            // The visibility group is recomputed only on a refresh bit: its inputs are read here
            // without updateRegistration. For example, a change to descriptionText alone (bit
            // 0x10) updates descriptionView's text but not its visibility.
            long visibilityDirty = dirtyFlags & 0x6000L;
            if (visibilityDirty != 0L) {
                int hasPriceLabel;
                boolean hasBadge;
                int hasProductItems;
                boolean hasPriceText;
                int hasProductHolder;
                boolean hasDescription;
                if (productViewModel != null) {
                    if (productViewModel.priceLabel.get() != null) {
                        hasPriceLabel = 1;
                    } else {
                        hasPriceLabel = 0;
                    }
                    hasBadge = productViewModel.hasBadge.get();
                    Collection productItems = (Collection) productViewModel.productItems.get();
                    // 1 only for a non-null, non-empty collection: null gives 1 ^ 1 = 0, while a
                    // one-item list gives 0 ^ 1 = 1.
                    hasProductItems = (productItems != null && !productItems.isEmpty() ? 0 : 1) ^ 1;
                    hasPriceText = StringUtils.isNotEmpty((CharSequence) productViewModel.priceText.get());
                    if (productViewModel.productHolder.get() != null) {
                        hasProductHolder = 1;
                    } else {
                        hasProductHolder = 0;
                    }
                    hasDescription = StringUtils.isNotEmpty((CharSequence) productViewModel.descriptionText.get());
                } else {
                    hasPriceLabel = 0;
                    hasBadge = false;
                    hasProductItems = 0;
                    hasPriceText = false;
                    hasProductHolder = 0;
                    hasDescription = false;
                }
                if (visibilityDirty != 0L) {
                    dirtyFlags |= hasPriceLabel != 0 ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x6000L) != 0L) {
                    dirtyFlags |= hasBadge ? 20971520L : 10485760L;
                }
                if ((dirtyFlags & 0x6000L) != 0L) {
                    dirtyFlags |= hasProductItems != 0 ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x6000L) != 0L) {
                    dirtyFlags |= hasPriceText ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x6000L) != 0L) {
                    dirtyFlags |= hasProductHolder != 0 ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x6000L) != 0L) {
                    dirtyFlags |= hasDescription ? 4294967296L : 2147483648L;
                }
                // Visibility values are View constants: 0 is VISIBLE, 4 INVISIBLE and 8 GONE.
                // Without a price label the logo turns INVISIBLE rather than GONE, so it keeps its
                // space. contentView and hintView swap on hasBadge, so exactly one of them shows.
                logoVisibility = hasPriceLabel != 0 ? 0 : 4;
                hintVisibility = hasBadge ? 0 : 8;
                if (hasBadge) {
                    contentViewVisibility = 8;
                } else {
                    contentViewVisibility = 0;
                }
                contentLayoutVisibility = hasProductItems != 0 ? 0 : 8;
                subtitleVisibility = hasPriceText ? 0 : 8;
                linkVisibility = hasProductHolder != 0 ? 0 : 8;
                descriptionVisibility = hasDescription ? 0 : 8;
            } else {
                // Defaults for passes where only field bits are dirty; they are never applied
                // because the visibility setters require 0x6000.
                logoVisibility = 0;
                hintVisibility = 0;
                contentViewVisibility = 0;
                contentLayoutVisibility = 0;
                subtitleVisibility = 0;
                linkVisibility = 0;
                descriptionVisibility = 0;
            }
            // Each block below follows one pattern: take the view model's observable (null without
            // a view model), register it under its slot so onFieldChange receives its changes with
            // that id, then read its value. Registering null drops the earlier registration for
            // that slot.
            if ((dirtyFlags & 0x6001L) != 0L) {
                androidx.databinding.ObservableField summaryField;
                if (productViewModel != null) {
                    summaryField = productViewModel.featureSummary;
                } else {
                    summaryField = null;
                }
                updateRegistration(0, summaryField);
                if (summaryField != null) {
                    checkBoxText = (Spanned) summaryField.get();
                } else {
                    checkBoxText = null;
                }
            } else {
                checkBoxText = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                androidx.databinding.ObservableField selectedProductField;
                if (productViewModel != null) {
                    selectedProductField = productViewModel.selectedProduct;
                } else {
                    selectedProductField = null;
                }
                updateRegistration(1, selectedProductField);
                if (selectedProductField != null) {
                    titleViewText = (Spanned) selectedProductField.get();
                } else {
                    titleViewText = null;
                }
            } else {
                titleViewText = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                androidx.databinding.ObservableField titleField;
                if (productViewModel != null) {
                    titleField = productViewModel.titleText;
                } else {
                    titleField = null;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    footerText = (String) titleField.get();
                } else {
                    footerText = null;
                }
            } else {
                footerText = null;
            }
            // isRecommended drives actionRow, which is GONE when the flag is false or absent.
            long recommendedDirty = dirtyFlags & 0x6008L;
            if (recommendedDirty != 0L) {
                androidx.databinding.ObservableBoolean recommendedFlag;
                if (productViewModel != null) {
                    recommendedFlag = productViewModel.isRecommended;
                } else {
                    recommendedFlag = null;
                }
                updateRegistration(3, recommendedFlag);
                boolean recommended;
                if (recommendedFlag != null) {
                    recommended = recommendedFlag.get();
                } else {
                    recommended = false;
                }
                actionRowVisibility = recommended ? 0 : 8;
                dirtyFlags = recommendedDirty != 0L ? dirtyFlags | (recommended ? 1048576L : 524288L) : dirtyFlags;
            } else {
                actionRowVisibility = 0;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                androidx.databinding.ObservableField descriptionField;
                if (productViewModel != null) {
                    descriptionField = productViewModel.descriptionText;
                } else {
                    descriptionField = null;
                }
                updateRegistration(4, descriptionField);
                if (descriptionField != null) {
                    descriptionViewText = (Spanned) descriptionField.get();
                } else {
                    descriptionViewText = null;
                }
            } else {
                descriptionViewText = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                androidx.databinding.ObservableField buttonTextField;
                if (productViewModel != null) {
                    buttonTextField = productViewModel.buttonText;
                } else {
                    buttonTextField = null;
                }
                updateRegistration(5, buttonTextField);
                if (buttonTextField != null) {
                    buttonText = (String) buttonTextField.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                androidx.databinding.ObservableField badgeField;
                if (productViewModel != null) {
                    badgeField = productViewModel.badgeText;
                } else {
                    badgeField = null;
                }
                updateRegistration(6, badgeField);
                if (badgeField != null) {
                    hintText = (String) badgeField.get();
                } else {
                    hintText = null;
                }
            } else {
                hintText = null;
            }
            // canConfirm sets checkBox's checked state, and the pay action in onSelected reads the
            // same flag.
            if ((dirtyFlags & 0x6080L) != 0L) {
                androidx.databinding.ObservableBoolean canConfirmFlag;
                if (productViewModel != null) {
                    canConfirmFlag = productViewModel.canConfirm;
                } else {
                    canConfirmFlag = null;
                }
                updateRegistration(7, canConfirmFlag);
                if (canConfirmFlag != null) {
                    checked = canConfirmFlag.get();
                } else {
                    checked = false;
                }
            } else {
                checked = false;
            }
            // isBusy holds a boxed Boolean; a null field or a null value both count as not busy.
            if ((dirtyFlags & 0x6100L) != 0L) {
                androidx.databinding.ObservableField busyField;
                if (productViewModel != null) {
                    busyField = productViewModel.isBusy;
                } else {
                    busyField = null;
                }
                updateRegistration(8, busyField);
                Boolean busyValue;
                if (busyField != null) {
                    busyValue = (Boolean) busyField.get();
                } else {
                    busyValue = null;
                }
                if (busyValue != null) {
                    busy = busyValue;
                } else {
                    busy = false;
                }
            } else {
                busy = false;
            }
            // Slot 9 reads secondaryPriceLabel as a Drawable, which becomes iconFrame's
            // background.
            if ((dirtyFlags & 0x6200L) != 0L) {
                androidx.databinding.ObservableField backgroundField;
                if (productViewModel != null) {
                    backgroundField = productViewModel.secondaryPriceLabel;
                } else {
                    backgroundField = null;
                }
                updateRegistration(9, backgroundField);
                if (backgroundField != null) {
                    frameBackground = (Drawable) backgroundField.get();
                } else {
                    frameBackground = null;
                }
            } else {
                frameBackground = null;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                androidx.databinding.ObservableField priceTextField;
                if (productViewModel != null) {
                    priceTextField = productViewModel.priceText;
                } else {
                    priceTextField = null;
                }
                updateRegistration(10, priceTextField);
                if (priceTextField != null) {
                    subtitleText = (Spanned) priceTextField.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                androidx.databinding.ObservableField priceLabelField;
                if (productViewModel != null) {
                    priceLabelField = productViewModel.priceLabel;
                } else {
                    priceLabelField = null;
                }
                updateRegistration(11, priceLabelField);
                if (priceLabelField != null) {
                    logoDrawable = (Drawable) priceLabelField.get();
                } else {
                    logoDrawable = null;
                }
            } else {
                logoDrawable = null;
            }
            // Slot 12's own bit 0x1000 joined with the refresh bits gives mask 0x7000; titleView
            // is GONE when showCheckmark is false or absent.
            long checkmarkDirty = dirtyFlags & 0x7000L;
            if (checkmarkDirty != 0L) {
                androidx.databinding.ObservableBoolean checkmarkFlag;
                if (productViewModel != null) {
                    checkmarkFlag = productViewModel.showCheckmark;
                } else {
                    checkmarkFlag = null;
                }
                updateRegistration(12, checkmarkFlag);
                boolean showCheckmark;
                if (checkmarkFlag != null) {
                    showCheckmark = checkmarkFlag.get();
                } else {
                    showCheckmark = false;
                }
                titleVisibility = showCheckmark ? 0 : 8;
                dirtyFlags = checkmarkDirty != 0L ? dirtyFlags | (showCheckmark ? 268435456L : 134217728L) : dirtyFlags;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleViewText = null;
            subtitleText = null;
            descriptionViewText = null;
            frameBackground = null;
            checkBoxText = null;
            hintText = null;
            logoDrawable = null;
            buttonText = null;
            footerText = null;
            checked = false;
            contentViewVisibility = 0;
            logoVisibility = 0;
            actionRowVisibility = 0;
            titleVisibility = 0;
            hintVisibility = 0;
            contentLayoutVisibility = 0;
            subtitleVisibility = 0;
            linkVisibility = 0;
            descriptionVisibility = 0;
            busy = false;
        }
        // Listeners are attached only on a 0x4000 pass, which follows construction or
        // invalidateAll, never on ordinary field changes.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.iconView.setOnClickListener(this.onRootClick);
            this.actionRow.setOnClickListener(this.onRowClick);
            this.detailsLabel.setOnClickListener(this.onLabelClick);
            this.checkBox.setOnCheckedChangeListener(this.onCheckedChangeListener);
            this.hintView.setOnClickListener(this.onCancelClick);
            this.submitButton.setOnClickListener(this.onPayClick);
        }
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.contentView.setVisibility(contentViewVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.linkTextView.setVisibility(linkVisibility);
            this.subtitleView.setVisibility(subtitleVisibility);
            this.descriptionView.setVisibility(descriptionVisibility);
            this.hintView.setVisibility(hintVisibility);
            this.logoView.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.actionRow.setVisibility(actionRowVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            this.iconFrame.setBackground(frameBackground);
        }
        // setChecked is skipped when the state already matches, so a rebind that changes nothing
        // does not touch the checkbox.
        if ((dirtyFlags & 0x6080L) != 0L) {
            CompoundButton checkBoxButton = this.checkBox;
            if (checkBoxButton.isChecked() != checked) {
                checkBoxButton.setChecked(checked);
            }
        }
        // TextViewBindingAdapter.setText compares against the current text before setting it, so
        // unchanged text causes no update.
        if ((dirtyFlags & 0x6001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, checkBoxText);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewText);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionViewText);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, hintText);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            this.logoView.setImageDrawable(logoDrawable);
        }
        // submitButton shows its progress state while busy is true.
        if ((dirtyFlags & 0x6100L) != 0L) {
            this.submitButton.setProgress(busy);
        }
        // The button takes its label through its own setText rather than through the adapter.
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.submitButton.setText(buttonText);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, footerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
