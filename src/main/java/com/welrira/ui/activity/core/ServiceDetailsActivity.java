/*
 * Shows a pending service offer read from the launching intent and lets the user accept or decline
 * it. onCreate fills in the name, price, features or description, consumer info, licence link,
 * payment hint, data-protection text, buttons and an acknowledgement checkbox, and gives any
 * absent section visibility 8. The positive button accepts only when any required acknowledgement
 * is ticked; otherwise it shows a prompt and scrolls toward the checkbox. Every exit sets a result
 * carrying the same pending-service parcelable back to the caller, and the checkbox state survives
 * recreation through the saved-instance bundle.
 */
package com.welrira.ui.activity.core;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welrira.services.context.ContextService;
import com.welrira.ui.graphics.DrawableKey;
import com.welrira.utils.DataChunkParcelable;
import com.welrira.utils.Strings;
import com.welrira.view.ExpandableTextView;
import com.welrira.view.LinkifiedTextView;
import com.welrira.view.NaviTextView;

import callback.ClickCallback;

import config.FeatureFlags;

import offers.ConsumerInfo;
import offers.GiodoInfo;
import offers.ServiceEula;
import offers.ServiceFeatures;
import offers.ServiceInfo;


import scrolling.ScrollAnimatorListener;

import registration.RegistrationController;

import debug.DebugLog;
import support.ServiceDiscountHelper;

import org.koin.java.KoinJavaComponent;

import drawables.DrawableType;

import pl.welrira.market.R;

import messages.MessageViewFactory;

import toast.ToastPresenter;
public class ServiceDetailsActivity extends BaseActivity {
    /**
     * Resolved from Koin as soon as the activity object is built, before onCreate. It is used only
     * to report acceptance.
     */
    public final RegistrationController tracker = (RegistrationController)KoinJavaComponent.inject(RegistrationController.class).getValue();
    /**
     * Set in onCreate and read by the button handlers and onServiceBound, which all assume
     * onCreate has already run.
     */
    public ServiceInfo service;
    public CheckBox acknowledgeBox;
    /**
     * Result code for back and decline; acceptance sends -1 instead.
     */
    public static final int DEFAULT_RESULT = 0;

    public ServiceDetailsActivity() {
    }

    @Override
    public final void onBackPressed() {
        DebugLog.log("SDA oBP");
        // The result must be set before super finishes the activity, or the caller would not
        // receive it.
        this.finishWithResult(DEFAULT_RESULT);
        super.onBackPressed();
    }

    /**
     * Only sets the result; callers still finish the activity themselves. The extra is copied
     * unchanged so the caller can tell which service the answer belongs to.
     */
    public final void finishWithResult(int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("extra.pending.service", (DataChunkParcelable)this.getIntent().getParcelableExtra("extra.pending.service"));
        this.setResult(resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        this.setContentView(R.layout.service_details);
        boolean ackChecked;
        if (state != null) {
            // Restores the checkbox state stored by onSaveInstanceState; a fresh start begins
            // unticked.
            ackChecked = state.getBoolean("extra.ack.checked");
        } else {
            ackChecked = false;
        }

        TextView nameView = (TextView)this.findViewById(R.id.service_name);
        TextView priceView = (TextView)this.findViewById(R.id.service_price);
        // The "extra.pending.service" extra must be present, since every section below reads
        // fields of the decoded offer.
        this.service = ServiceInfo.fromChunk(DataChunkParcelable.readFromIntent(this.getIntent(), "extra.pending.service"));
        nameView.setText(this.service.name);
        priceView.setText(this.service.price);
        ServiceFeatures features = this.service.features;
        TextView featuresTitle = (TextView)this.findViewById(R.id.service_features_title);
        StringBuilder builder;
        String[] items;
        LinearLayout.LayoutParams currentParams;
        // Features take precedence. The description is shown only when features is null, and
        // neither is shown when features is null and the description is blank.
        if (features != null) {
            if (Strings.isNotBlank(features.title)) {
                featuresTitle.setText(features.title);
            } else {
                featuresTitle.setVisibility(8);
            }

            NaviTextView featuresView = new NaviTextView(this);
            builder = new StringBuilder();
            items = features.items;
            if (items != null) {
                // Joins all but the last item with ", " and appends the last one bare, so {A, B,
                // C} gives "A, B, C". items must hold at least one entry.
                for(int index = 0; index < items.length - 1; ++index) {
                    builder.append(items[index]);
                    builder.append(", ");
                }

                builder.append(items[items.length - 1]);
                // Divides the pixel dimension by density, so 42 px at density 3.0 gives 14, which
                // setTextSize(float) reads in scaled pixels.
                featuresView.setTextSize((float)this.getResources().getDimensionPixelSize(R.dimen.font_size_small_not_scaled) / this.getResources().getDisplayMetrics().density);
                currentParams = (LinearLayout.LayoutParams)featuresView.getLayoutParams();
                LinearLayout.LayoutParams params = currentParams;
                // A newly built view may have no layout params yet, so fresh ones are created
                // before the bottom margin is set.
                if (currentParams == null) {
                    params = new LinearLayout.LayoutParams(-1, -2);
                }

                params.bottomMargin = this.getResources().getDimensionPixelSize(R.dimen.navi_padding_semi);
                featuresView.setLayoutParams(params);
                featuresView.setText(builder.toString());
                ((LinearLayout)this.findViewById(R.id.service_features)).addView(featuresView);
            }
        } else if (Strings.isNotBlank(this.service.description)) {
            featuresTitle.setVisibility(8);
            NaviTextView descriptionView = new NaviTextView(this);
            MessageViewFactory.setMessage(descriptionView, this.service.description);
            ((LinearLayout)this.findViewById(R.id.service_features)).addView(descriptionView);
        }

        ConsumerInfo consumerInfo = this.service.consumerInfo;
        TextView consumerInfoView = (TextView)this.findViewById(R.id.service_consumer_info);
        TextView consumerInfoLabel = (TextView)this.findViewById(R.id.service_consumer_info_label);
        SpannableString underlined;
        if (consumerInfo != null) {
            if (Strings.isNotBlank(consumerInfo.text)) {
                consumerInfoView.setText(consumerInfo.text);
            } else {
                consumerInfoView.setVisibility(8);
            }

            if (Strings.isNotBlank(consumerInfo.linkLabel)) {
                underlined = new SpannableString(consumerInfo.linkLabel);
                underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
                consumerInfoLabel.setText(underlined);
                // The link URL travels as the view's tag, and onLinkClicked reads it back from the
                // clicked view.
                consumerInfoLabel.setTag(consumerInfo.linkUrl);
            } else {
                consumerInfoLabel.setVisibility(8);
            }
        } else {
            this.findViewById(R.id.service_consumer_info_box).setVisibility(8);
        }

        ServiceEula eula = this.service.eula;
        TextView eulaView = (TextView)this.findViewById(R.id.service_eula);
        if (eula != null) {
            underlined = new SpannableString(eula.label);
            underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
            eulaView.setText(underlined);
            // Uses the same tag mechanism as the consumer-info link.
            eulaView.setTag(eula.url);
        } else {
            eulaView.setVisibility(8);
        }

        TextView paymentHintView = (TextView)this.findViewById(R.id.service_payment_hint);
        if (Strings.isNotBlank(this.service.paymentHint)) {
            paymentHintView.setText(this.service.paymentHint);
        } else {
            paymentHintView.setVisibility(8);
        }

        GiodoInfo giodoInfo;
        // With the flag on, the data-protection text becomes a link handled by ClickCallback and
        // the giodo view is left untouched. With it off, the giodo short and full texts are used.
        if (FeatureFlags.rodoEnabled) {
            LinkifiedTextView rodoInfoView = (LinkifiedTextView)this.findViewById(R.id.service_rodo_info);
            if (rodoInfoView != null) {
                rodoInfoView.setLinkAction(new ClickCallback(this, 19), R.string.managing_data_string);
            }
        } else {
            giodoInfo = this.service.giodoInfo;
            ExpandableTextView giodoView = (ExpandableTextView)this.findViewById(R.id.service_giodo_short);
            if (giodoInfo != null) {
                giodoView.setShortText(giodoInfo.shortText);
                giodoView.setFullText(giodoInfo.fullText);
            } else {
                giodoView.setVisibility(8);
            }
        }

        Button positiveButton = (Button)this.findViewById(R.id.positive_btn);
        String positiveText = this.service.positiveButtonText;
        if (Strings.isNotBlank(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setText(this.getString(R.string.buy_now));
        }

        Button negativeButton = (Button)this.findViewById(R.id.negative_btn);
        if (this.getIntent().getBooleanExtra("extra.force.negative.button", false)) {
            negativeButton.setVisibility(View.VISIBLE);
            String negativeText = this.service.negativeButtonText;
            // Only null falls back to the cancel string; an empty string is shown as is, unlike
            // the blank check on the positive label.
            if (negativeText != null) {
                negativeButton.setText(negativeText);
            } else {
                negativeButton.setText(R.string.cancel);
            }
        } else {
            negativeButton.setVisibility(8);
        }

        this.acknowledgeBox = (CheckBox)this.findViewById(R.id.ack_checkbox);
        // This condition matches the one in onPositiveButton, so a hidden checkbox never blocks
        // acceptance.
        if (this.service.ackRequired && Strings.isNotBlank(this.service.ackText)) {
            this.acknowledgeBox.setVisibility(View.VISIBLE);
            this.acknowledgeBox.setText(this.service.ackText);
            this.acknowledgeBox.setChecked(ackChecked);
        } else {
            this.acknowledgeBox.setVisibility(8);
        }

    }

    public void onLinkClicked(View view) {
        // Expects the clicked view's tag to be a URL string set in onCreate.
        String url = (String)view.getTag();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        this.startActivity(intent);
    }

    public void onNegativeButton(View view) {
        this.finishWithResult(DEFAULT_RESULT);
        this.finish();
    }

    public void onPositiveButton(View view) {
        if (this.service.ackRequired && Strings.isNotBlank(this.service.ackText) && !this.acknowledgeBox.isChecked()) {
            String prompt = this.service.ackPrompt;
            if (!Strings.isNotBlank(prompt)) {
                prompt = this.getString(R.string.ack_not_checked_prompt);
            }

            new ToastPresenter(this, prompt, 1).show();
            ScrollView scrollView = (ScrollView)this.findViewById(R.id.service_scroll);
            // Child positions are relative to their parents, and getBottom does not change with
            // scrolling. So this test asks whether the checkbox's layout position ends below the
            // scroll view's bottom. Example: checkbox bottom 1500, scroll view top 100 and bottom
            // 1200 give 1600 > 1200 and a target of 400.
            if (this.acknowledgeBox.getBottom() + scrollView.getTop() > scrollView.getBottom()) {
                int scrollTarget = this.acknowledgeBox.getBottom() + scrollView.getTop() - scrollView.getBottom();
                int padding = this.getResources().getDimensionPixelSize(R.dimen.navi_padding_large);
                boolean scrollToConsumerInfo = ServiceDiscountHelper.requiresConsumerInfo(this.service);
                if (scrollToConsumerInfo) {
                    // Example: a consumer-info box bottom of 1400 gives 300. With padding 32 and
                    // checkbox top 1450, 1450 + 100 - 332 = 1218, which is at least 100, so the
                    // target becomes 300.
                    int consumerInfoTarget = this.findViewById(R.id.service_consumer_info_box).getBottom() + scrollView.getTop() - scrollView.getBottom();
                    // scroll to the consumer info box instead if the checkbox stays visible
                    if (this.acknowledgeBox.getTop() + scrollView.getTop() - (consumerInfoTarget + padding) >= scrollView.getTop()) {
                        scrollTarget = consumerInfoTarget;
                    }
                }

                // Padding is added after the choice, so the plain example ends at 432 and the
                // consumer-info one at 332.
                scrollTarget += padding;
                // Animates from the current scroll offset, so a view already scrolled further
                // moves back up to the target.
                ValueAnimator animator = ValueAnimator.ofInt(scrollView.getScrollY(), scrollTarget);
                animator.addUpdateListener(new ScrollAnimatorListener(scrollView, 1));
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        } else {
            // Reports the service name, sets result -1 with the pending service, then closes.
            this.tracker.onServiceAccepted(this.service.name);
            this.finishWithResult(-1);
            this.finish();
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle state) {
        // acknowledgeBox is assigned in onCreate, so it is set by the time state is saved.
        state.putBoolean("extra.ack.checked", this.acknowledgeBox.isChecked());
        super.onSaveInstanceState(state);
    }

    /**
     * The ContextService parameter is not used for the icon; the cache comes from
     * getContextService(), and this.service is still the offer. The icon is shown only when the
     * offer names one and a context service is available; otherwise the view gets visibility 8.
     */
    @Override
    public final void onServiceBound(boolean bound, ContextService service) {
        super.onServiceBound(bound, service);
        ImageView iconView = (ImageView)this.findViewById(R.id.service_icon);
        Integer iconId = this.service.iconId;
        ContextService contextService = this.getContextService();
        if (iconId != null && contextService != null) {
            Drawable icon = contextService.drawableCache.getDrawable(DrawableKey.of(iconId, DrawableType.SERVICE));
            iconView.setImageDrawable(icon);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(8);
        }

    }
}
