/*
 * Runs the marketing carousel screen, which cycles through a list of MarketingStep values. Each
 * step has an icon, shown in a MarketingIcons row, and a text, shown in a MarketingDescription.
 * The steps list is the single order that both views render from. advanceSteps starts the slide
 * and timer-line animations and rotates that list. When the slide animation ends,
 * AnimationEndListener redraws both views from the new order and schedules the next delayed task
 * three seconds later. Leaving with back, or any registration trigger, sends a
 * RegistrationRequest. onDestroy cancels the animators and the pending callbacks.
 */
package com.welrira.ui.activity.marketing;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.welrira.ui.activity.core.BaseActivity;

import app.domain.AppDomain;
import domains.ScreenTracker;

import java.util.ArrayList;
import java.util.Collections;

import marketing.MarketingAnimator;
import marketing.MarketingAnimatorListener;
import marketing.MarketingClickListener;
import marketing.MarketingLayoutListener;
import marketing.MarketingLifecycle;
import marketing.MarketingNavigator;
import marketing.MarketingStep;

import org.koin.java.KoinJavaComponent;

import pl.welrira.market.R;

import registration.RegistrationRequest;
import registration.RegistrationTrigger;
import registration.ResultCode;
import registration.ServiceCodeSource;

import session.RegistrationController;

import tasks.MarketingDelayedTask;

public class MarketingActivity extends BaseActivity implements MarketingNavigator, MarketingLifecycle {
    public static final AccelerateDecelerateInterpolator ACCELERATE_INTERPOLATOR =
            new AccelerateDecelerateInterpolator();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    /**
     * Resolved through Koin when the field is initialized and resumed in onResume.
     */
    public final RegistrationController registrationSession = (RegistrationController) KoinJavaComponent.inject(RegistrationController.class).getValue();

    public final AnimationEndListener animationEndListener = new AnimationEndListener();
    /**
     * The current step order; index positions here map directly to the text views and icon slots.
     */
    public final ArrayList<MarketingStep> steps = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MarketingTouchHandler motionListener;
    public MarketingDescription description;
    public MarketingIcons icons;
    public MarketingAnimator animator;
    /**
     * advanceSteps does nothing unless this is true.
     */
    public boolean hintPending;

    public float offset;
    /**
     * Set while a slide animation runs, so extra taps or swipes cannot start a second transition.
     */
    public boolean transitioning;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The tracker is started before super.onCreate and stopped in onDestroy.
        ScreenTracker.start(this.getDomain(), this.getClass());
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature must come before setContentView, or the framework rejects it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.marketing_activity_layout);
        this.description = this.findViewById(R.id.marketing_description);
        this.icons = this.findViewById(R.id.marketing_icons);

        this.animator = new MarketingAnimator(this.animationEndListener, this.icons,
                this.description, this.findViewById(R.id.marketing_timer_line));

        // Starts with every step in declaration order; rotateSteps changes the order later.
        Collections.addAll(this.steps, MarketingStep.values());

        this.findViewById(R.id.clicker_left).setOnClickListener(new MarketingClickListener(this, 0));
        this.findViewById(R.id.clicker_right).setOnClickListener(new MarketingClickListener(this, 1));
        this.findViewById(R.id.next).setOnClickListener(new MarketingClickListener(this, 2));

        // Only text 1 is fully visible; texts 0 and 2 start transparent.
        this.description.setTextsMaxAlpha(1);
        this.description.setTextsMinAlpha(0, 2);
        this.description.setTexts(this.steps);
        this.icons.setIconResources(this.steps);

        this.description.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new MarketingLayoutListener(this, 0));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Leaving the screen with back still sends a registration request, tagged with the GO_BACK
        // trigger.
        this.openRegistration(RegistrationTrigger.GO_BACK);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.registrationSession.resume();
    }

    @Override
    public final void onDestroy() {
        // Either animator may still be null if it was never started, hence the checks.
        ValueAnimator stepsAnimator = this.animator.stepsAnimator;
        if (stepsAnimator != null) {
            stepsAnimator.cancel();
        }
        ValueAnimator timerLineAnimator = this.animator.timerLineAnimator;
        if (timerLineAnimator != null) {
            timerLineAnimator.cancel();
        }
        // Passing null removes every pending callback and message, including any queued
        // MarketingDelayedTask, so nothing runs after destroy.
        this.handler.removeCallbacksAndMessages(null);
        ScreenTracker.stop(this.getDomain(), this.getClass());
        super.onDestroy();
    }

    @Override
    public final AppDomain getDomain() {
        return AppDomain.MARKETING;
    }

    public final void openRegistration(RegistrationTrigger trigger) {
        new RegistrationRequest(getApplication())
                .withServiceCode(ServiceCodeSource.REGISTRATION)
                .withResultCode(ResultCode.MARKETING_SCREEN)
                .withTrigger(trigger)
                .send();
    }

    @Override
    @ColorRes
    public final int provideStatusBarColorId() {
        return R.color.black;
    }

    /**
     * Rotates the list by one place. For example, [A,B,C,D,E] becomes [E,A,B,C,D] when forward is
     * true, and [B,C,D,E,A] when forward is false.
     */
    public final void rotateSteps(boolean forward) {
        if (forward) {
            MarketingStep step = this.steps.remove(this.steps.size() - 1);
            this.steps.add(0, step);
        } else {
            MarketingStep step = this.steps.remove(0);
            this.steps.add(this.steps.size(), step);
        }
    }

    public final void advanceSteps(boolean forward) {
        if (this.transitioning || !this.hintPending) {
            return;
        }
        this.transitioning = true;
        // Cancels the pending auto-advance so it cannot fire in the middle of this transition.
        this.handler.removeCallbacksAndMessages(null);

        // The timer line grows to its full width over 500 ms while the steps slide for the same
        // 500 ms.
        this.animator.startTimerLine(getResources().getDimensionPixelSize(R.dimen.marketing_timer_line_width),
                DECELERATE_INTERPOLATOR, 500);
        this.animator.slideSteps(false, forward, ACCELERATE_INTERPOLATOR, 500);

        // The list is rotated at once in the opposite direction to the slide, so the redraw in
        // AnimationEndListener shows the new order.
        this.rotateSteps(!forward);
    }

    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * Restores the views to rest once a slide ends and schedules the next step.
     */
    public final class AnimationEndListener extends MarketingAnimatorListener {
        @Override
        public final void onAnimationEnd(Animator animation) {
            // The end of the timer-line animation is ignored; only the end of the slide triggers a
            // redraw.
            if (animator.timerLineAnimator == animation) return;

            if (Float.compare(icons.getX(), 0) != 0) {
                icons.setX(0);
            }

            // reset icons and texts to the new step order
            icons.setIconResources(steps);
            // Icon 2 is the enlarged center with short lines; the others are shrunk with long
            // lines, matching the layout set up in MarketingIcons.init.
            icons.setIconsMinScale(0, 1, 3, 4);
            icons.setIconsMaxScale(2);
            icons.setIconsMaxLinesWidth(0, 1, 3, 4);
            icons.setIconsMinLinesWidth(2);

            description.setY(0);
            description.setTexts(steps);
            description.setTextsMaxAlpha(1);
            description.setTextsMinAlpha(0, 2);

            // Resets the timer line to zero over three seconds and queues the next task for the
            // same moment.
            animator.startTimerLine(0, null, 3000);
            handler.postDelayed(new MarketingDelayedTask(MarketingActivity.this, 3), 3000);

            // Cleared last, so a new transition can start only after the views have been redrawn.
            transitioning = false;
        }
    }
}
