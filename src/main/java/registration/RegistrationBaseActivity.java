/*
 * Base activity of the registration flow that also hosts the purchase offer screens. Screens are
 * tracked on a step stack: openFragment, showPermissionsDialog and openRegulations push the
 * RegistrationStep of what they show. onArgs pops a step, and openFragment pops a PLEASE_WAIT step
 * from the top. From construction until the first onPostResume, and again from each onPause,
 * fragment and dialog calls are not run but kept as pendingAction for the next onPostResume.
 * onCreate wires the Compose content, the social login handlers, the RegistrationPresenter and the
 * PurchaseController, and chooses the first screen. Purchase callbacks clear the busy flag and
 * move registration on. Several methods cast this to RegistrationActivity, so the concrete
 * activity must be one.
 */
package registration;

import com.welrira.R;
import app.analytics2.FirebaseEvent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.settings.handlers.ArgsCallback;

import app.registration.callbacks.RegistrationListener;

import app.chunk.DataChunkable;

import collections.ScreenRegistry;

import com.welrira.registration.RegistrationActivity;
import com.welrira.ui.activity.core.RegulationsInfoActivity;

import debug.DebugLog;

import component.ScopeComponent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import events.ParameterChecks;
import app.ui.UiEventHandler;

import kotlin.jvm.functions.Function0;

import app.util2.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

import lambdas.IndexedCallback;

import layout.LayoutChangeHandler;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.sso.AccidentSender;

import app.payment.PaymentOption;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import policies.PolicyNames;

import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import app.billing.PurchaseMode;
import presentation.PurchaseView;

import observable.Bindable;

import app.permission.PaymentSupportedActivity;

import app.purchase.ProductViewModel;
import app.purchase.PurchaseController;

import app.compose.ActionRunner;
import app.compose.MapViewContent;

import runtime.ComposeUtils;
import runtime.ComposerEmptyKey;
import runtime.FloatHolder;
import runtime.MutablePromptState;

import org.koin.core.scope.Scope;

import app.di2.DefaultValues;
import app.di2.MapType;

import app.model.HelpEntry;
import app.model.SmsServicePackage;

import app.crashlog.Initializer;

import registration.ui.BoundStateViewModel;
import app.permission.PermissionRationaleDialog;
import registration.ui.RegistrationPresenter;
import registration.ui.RegistrationStep;

import app.util.ContextTag;

import text.StringUtils;

import app.user.dependencies.UserCreationDependencies;

import app.support.DateFormatter;
import app.support.IntentStrings;
import app.support.ParcelableChunk;

import views.ViewUtils;

import java.util.HashSet;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RegistrationBaseActivity
        extends PaymentSupportedActivity
        implements ArgsCallback, app.offer.OfferPresenter, ScopeComponent {

    /**
     * Holds at most one deferred call: a second call while paused replaces the first, so only the
     * most recent fragment or dialog request runs on resume.
     */
    public Function0 pendingAction;
    /**
     * Resolved on the first getScope call, not at construction.
     */
    public final Lazy scope;
    /**
     * Starts true so that calls made before the activity first reaches onPostResume are deferred
     * rather than committed before it has resumed.
     */
    public final AtomicBoolean paused;
    /**
     * Its stack field holds the shown RegistrationSteps with the top last; every push in this
     * class is followed by notifyChanged for the stack's listeners.
     */
    public final AccidentSender screenStack;
    /** The same step stack as {@link #screenStack}, as the registration presenter reads it. */
    public final AccidentSender screenHistory;
    /**
     * The same flag as {@link #paused}: set while the activity's state is saved, when fragment
     * transactions must wait (the presenter then keeps its action in pendingAction).
     */
    public final AtomicBoolean stateSaved;
    public final Handler mainHandler2;
    public final Object dependencies;
    public final Object viewModelLazy;
    public final Object providerGate;
    public final Object analyticsLogger;
    public final Object registrationStore;
    /**
     * True between onStart and onStop; because it is Compose state, composables that read it
     * recompose when it flips.
     */
    public final MutablePromptState loadingState;
    public final FloatHolder scaleFactor;

    {
        UserCreationDependencies userCreationDependencies = (UserCreationDependencies)org.koin.java.KoinJavaComponent.get(UserCreationDependencies.class);


        scope = kotlin.LazyKt.lazy(new IndexedCallback(this, 11));

        paused = new AtomicBoolean(true);
        screenStack = new AccidentSender(7);
        // Aliases, not copies: screenHistory and stateSaved are the very same stack and flag, so a
        // change through either name is seen through the other.
        screenHistory = screenStack;
        stateSaved = paused;

        mainHandler2 = new Handler(Looper.getMainLooper());

        // Each lazy resolves its type through ServiceLazyProvider on its first getValue, under a
        // lock so the same one is never resolved twice; the index selects the type, for example 1
        // gives the PurchaseController read by getViewModel.
        dependencies = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyProvider(this, 0));
        viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyProvider(this, 1));
        providerGate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyProvider(this, 2));
        analyticsLogger = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyProvider(this, 3));
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyProvider(this, 4));
        registrationStore = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyProvider(this, 5));
        loadingState = ComposeUtils.mutableStateOf(Boolean.FALSE, ComposerEmptyKey.POLICY);
        scaleFactor = ComposeUtils.mutableFloatStateOf(1.0f);

        ContextTag tag = DefaultValues.contextTag;

        // Registered during construction, before onCreate, and removed again in onDestroy.
        ScreenRegistry.register(MapType.REGISTRATION, this.getClass());

    }

    @Override
    public final boolean isRegistrationFlow() {
        return true;
    }

    @Override
    public final void showPaymentFailure(
            SmsServicePackage servicePackage,
            Integer smsCode,
            String reason,
            boolean unknownSmsStatus
    ) {
        // The service dialog is used only when the package exists, has a Google Play product and
        // the SMS status is unknown; a null package or a known status goes to showPurchaseError
        // with both trailing flags false.
        if (servicePackage != null && servicePackage.gpProduct != null && unknownSmsStatus) {
            showServiceDialog(servicePackage, smsCode, reason, false, false);
        } else {
            showPurchaseError(servicePackage, smsCode, reason, false, false);
        }
    }

    @Override
    public final void showServiceDialog(
            SmsServicePackage purchasedService,
            Integer smsCode,
            String reason,
            boolean showActivation,
            boolean unknownSmsStatus
    ) {
        // With a package, a Firebase event carries its name. Without one, no event is sent;
        // instead a debug line with the reason, the status and the current stack trace is logged
        // and a diagnostic report is sent.
        if (purchasedService != null) {
            Bundle data = new Bundle();
            data.putString("name", purchasedService.name);
            dispatchEvent(new FirebaseEvent("zlec_aktyw_w_sklepie", null, data, 20));
        } else {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            StringBuilder stringBuilder = new StringBuilder("ARA oPH message=");
            stringBuilder.append(reason);
            stringBuilder.append("; unknownSmsStatus=");
            stringBuilder.append(unknownSmsStatus);
            stringBuilder.append("; stackTrace=");
            stringBuilder.append(DateFormatter.currentStackTrace());

            DebugLog.log(stringBuilder.toString());
            Initializer.manager.sendTestDiagnosticReport("PURCHASE servicePackage is null");
        }
        // Fails with UninitializedPropertyAccessException if the purchase controller has no view
        // model yet; otherwise the busy flag is cleared.
        ProductViewModel viewModel = getViewModel().viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Boolean f = Boolean.FALSE;

        viewModel.isBusy.set(f);

        RegistrationPresenter registrationPresenter = (RegistrationPresenter)((RegistrationActivity)this).registrationFlow();

        // Clears the flag that onPaymentOptionSelected sets.
        registrationPresenter.pending = false;

        // Registration moves on whatever the purchase outcome: while sync has not completed the
        // wait screen is shown, otherwise the presenter finishes registration.
        if (!registrationPresenter.syncCompleted.get()) {
            RegistrationStep step = RegistrationStep.PLEASE_WAIT_FOR_SYNC;
            RegistrationActivity activity = registrationPresenter.viewPresenter;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
                throw null;
            }
            activity.showScreen(step);
        } else {
            registrationPresenter.finishRegistration();
        }
        // showActivation picks the purchase result over the base class's failure message;
        // showSuccessDialog passes true, showPaymentFailure false.
        if (showActivation) {
            showPurchaseResult(purchasedService, reason, unknownSmsStatus, false);
        } else {
            super.showPaymentFailure(purchasedService, (Integer)null, reason, true);
        }
        refreshState();
    }

    /**
     * A successful purchase goes through the service dialog, which also moves the registration on.
     */
    @Override
    public final void showSuccessDialog(SmsServicePackage servicePackage, String message, boolean unknownStatus) {
        showServiceDialog(servicePackage, null, message, true, unknownStatus);
    }

    @Override
    public final void onPendingPurchase(SmsServicePackage purchasedService, String reason, boolean unknownSmsStatus) {
        // A pending purchase goes through the error path with its fourth flag true and the SMS
        // status passed on.
        showPurchaseError(purchasedService, (Integer)null, reason, true, unknownSmsStatus);
    }

    @Override
    public final void showProgress(boolean inProgress) {
        // While in progress the view is hidden (8 is View.GONE) and PLEASE_WAIT is shown; when
        // done it is shown again (0 is View.VISIBLE). Nothing here removes PLEASE_WAIT;
        // openFragment pops it when it is the top step.
        if (inProgress) {
            findViewById(2131363351).setVisibility(8);
            this.showScreen(RegistrationStep.PLEASE_WAIT);
        } else {
            findViewById(2131363351).setVisibility(0);
        }
    }

    @Override
    public final void showPurchasePresentation(SmsServicePackage smsServicePackage, PurchaseMode presentationType) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        StringBuilder stringBuilder = new StringBuilder("ARA sPP ");
        stringBuilder.append(presentationType);
        stringBuilder.append(", ");

        // For a null package the log shows "null", otherwise only its name; beyond logging, the
        // method only makes the view visible.
        Object gpProduct = smsServicePackage;

        if(smsServicePackage != null) {
            gpProduct = smsServicePackage.name;
        }

        stringBuilder.append(gpProduct);

        DebugLog.log(stringBuilder.toString());
        findViewById(2131363351).setVisibility(0);
    }

    public final void finishWithResult(int resultCode, PaymentOption paymentOption) {
        Intent returnIntent = new Intent();

        returnIntent.putExtra("extra.execute.silent", true);
        // Only a successful result marks the view model busy and disables restore; both steps fail
        // with UninitializedPropertyAccessException if the view model is missing.
        if (resultCode == RESULT_OK) {
            ProductViewModel viewModel = this.getViewModel().viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Boolean tru = Boolean.TRUE;

            viewModel.isBusy.set(tru);

            viewModel = this.getViewModel().viewModel;

            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            viewModel.canRestore.set(false);
        }

        // The pending service comes from the launching intent when it is a ParcelableChunk;
        // anything else, or nothing, falls back to wrapping the current offer state, so the extra
        // is put in both cases.
        Parcelable pendingService = this.getIntent().getParcelableExtra("extra.pending.service");

        ParcelableChunk parcelableChunk;

        if (pendingService instanceof ParcelableChunk) {
            parcelableChunk = (ParcelableChunk)pendingService;
        }

        else {
            parcelableChunk = null;
        }

        if (parcelableChunk == null) {
            parcelableChunk = ParcelableChunk.wrap((DataChunkable) this.getViewModel().offerState.get());
        }

        returnIntent.putExtra("extra.pending.service", parcelableChunk);
        // A null payment option leaves the extra out rather than storing null.
        if (paymentOption != null) {
            returnIntent.putExtra("extra.selected.payment.option", paymentOption);
        }

        StringBuilder stringBuilder = new StringBuilder("PSA oSDR ");
        stringBuilder.append(resultCode);
        stringBuilder.append(", ");
        stringBuilder.append(IntentStrings.intentToString(returnIntent));

        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log(stringBuilder.toString());
        this.setResultAndFinish(resultCode, returnIntent);
    }

    @Override
    public final Scope getScope() {
        // The first call builds the scope; later calls return the same one.
        return (Scope)scope.getValue();
    }

    /**
     * Shows the prompt of an offered package on the purchase screen: for a registration prompt
     * the screen is switched to the trial (registration) mode, then the package's texts, prices
     * and payment options are bound to the screen's view model, when it exists.
     */
    public final void showPromptFor(SmsServicePackage service, prompts.PromptType type) {
        PurchaseController controller = getViewModel();
        if (type == prompts.PromptType.REGISTRATION) {
            controller.mode = PurchaseMode.REGISTRATION;
        }
        ProductViewModel viewModel = controller.viewModel;
        if (viewModel != null) {
            viewModel.bindProduct(service);
        }
    }

    public final PurchaseController getViewModel() {
        // The PurchaseController is resolved from the DI scope on the first call and reused
        // afterwards.
        return (PurchaseController)((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void onPaymentOptionSelected(PaymentOption paymentOption) {
        dispatchEvent(new FirebaseEvent("akt_try_z_zachety_po_rej", null, null, 28));
        // The presenter's pending flag is set only after finishing is requested; showServiceDialog
        // is where it is cleared.
        finishWithResult(RESULT_OK, paymentOption);

        ((RegistrationPresenter)((RegistrationActivity)this).registrationFlow()).pending = true;
    }

    public final void openFragment(Fragment fragment) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        StringBuilder stringBuilder = new StringBuilder("ARA oF ");
        stringBuilder.append(fragment);
        DebugLog.log(stringBuilder.toString());
        // A fragment commit after the state is saved would throw, so while paused the fragment is
        // kept in an ActionRunner as pendingAction for onPostResume.
        if (paused.get()) {
            pendingAction = new ActionRunner(28, this, fragment);
            return;
        }
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Animations are set only when the back stack already has entries, so the first fragment
        // appears without the registration transition.
        if (fragmentManager.getBackStackEntryCount() != 0) {
            transaction.setCustomAnimations(R.anim.registration_enter, R.anim.registration_exit,
                    R.anim.registration_pop_enter, R.anim.registration_pop_exit);
        }
        DebugLog.log("ARA gCV");
        Stack navigatorStack = (Stack) screenStack.stack;
        // An empty stack counts as UNDEFINED. A PLEASE_WAIT top is popped so the wait screen is
        // not kept in history: [REGISTER_OR_LOG_IN, PLEASE_WAIT] becomes [REGISTER_OR_LOG_IN]
        // before the new step is pushed.
        RegistrationStep currentVisibleRegistrationStep = navigatorStack.isEmpty() ? RegistrationStep.UNDEFINED : (RegistrationStep)navigatorStack.lastElement();
        if (currentVisibleRegistrationStep == RegistrationStep.PLEASE_WAIT) {
            this.screenStack.pop();
        }
        transaction.replace(2131363192, fragment, null);

        String fragmentName = fragment.getClass().getSimpleName();

        log.debug("openFragment: {}", fragmentName);

        fragmentName = fragment.getClass().getSimpleName();

        // A transaction marked disallowAddToBackStack is refused here, before the step stack
        // changes, so the two stacks stay in line.
        if (!transaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        } else {
            // Each back stack entry is named by the fragment's simple class name, and its step is
            // pushed and notifyChanged called before commit.
            transaction.addToBackStack(fragmentName);

            RegistrationStep step = screenFor(fragment);

            ((Stack) screenStack.stack).push(step);
            this.screenStack.notifyChanged();
            transaction.commit();
        }
    }

    /**
     * Maps a fragment or dialog to the RegistrationStep recorded for it on the step stack.
     */
    public abstract RegistrationStep screenFor(Fragment fragment);

    public final void showPermissionsDialog(PermissionRationaleDialog dialogEventHandler) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        StringBuilder stringBuilder = new StringBuilder("ARA sDF ");
        stringBuilder.append(dialogEventHandler);
        stringBuilder.append(", ");
        stringBuilder.append("dialog.app.permissions");
        DebugLog.log(stringBuilder.toString());
        // Same deferral as openFragment; the dialog uses the fixed tag "dialog.app.permissions",
        // and its step is pushed only once the dialog is shown.
        if (paused.get()) {
            pendingAction = new ActionRunner(27, this, dialogEventHandler);
            return;
        }
        dialogEventHandler.show(this.getSupportFragmentManager(), "dialog.app.permissions");
        RegistrationStep step = RegistrationBaseActivity.this.screenFor(dialogEventHandler);

        AccidentSender stackHolder = RegistrationBaseActivity.this.screenStack;

        ((Stack) stackHolder.stack).push(step);
        stackHolder.notifyChanged();
    }

    public abstract void showScreen(RegistrationStep registrationStep);

    public final void openRegulations(int policy) {
        // policy is an ordinal: 1 logs EULA and pushes TERMS_OF_USE, 2 logs and pushes
        // PRIVACY_POLICY, and any other value that passes checkOrdinal logs "null" and still
        // pushes TERMS_OF_USE.
        ParameterChecks.checkOrdinal(policy, "policy");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String str;
        if (policy != 1) {
            if (policy != 2) {
                str = "null";
            } else {
                str = "PRIVACY_POLICY";
            }
        } else {
            str = "EULA";
        }

        DebugLog.log("ARA sRIA " + str);
        RegistrationStep step = policy == 2 ? RegistrationStep.PRIVACY_POLICY : RegistrationStep.TERMS_OF_USE;

        ((Stack) screenStack.stack).push(step);
        screenStack.notifyChanged();
        // The step is pushed before the regulations activity is launched; the intent carries the
        // policy's name from PolicyNames and goes to deliverResult with request code 8192.
        Intent regulationsIntent = new Intent(this, RegulationsInfoActivity.class).putExtra("RegulationsInfoActivity.extra_mode", PolicyNames.nameOf(policy));
        deliverResult(8192, regulationsIntent);
    }

    @Override
    public void onBackPressed() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("ARA oBP");
        // With one entry left, popping would leave the fragment container empty, so the whole flow
        // is finished instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finishFlow();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.setContentLayout(this, true, 2131099689, 2131558888, 8);
        // Height over width as a float: a 1080 by 2340 portrait screen gives 2340 / 1080 ≈ 2.17,
        // and the cast keeps the division from truncating to 2.
        float d = getResources().getDisplayMetrics().heightPixels / (float)getResources().getDisplayMetrics().widthPixels;
        scaleFactor.setFloatValue(d);
        ComposeView composeView = (ComposeView)findViewById(2131361979);
        composeView.addOnLayoutChangeListener(new LayoutChangeHandler(this, 1));
        View overlayView = findViewById(2131361978);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        MapViewContent mapViewContent = new MapViewContent(this, composeView, overlayView, 2);

        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(40188377, true, mapViewContent));
        ((FrameLayout)this.findViewById(2131363192)).startAnimation(AnimationUtils.loadAnimation(this, R.anim.registration_content_fade_in));

        RegistrationActivity registrationActivity = (RegistrationActivity)this;

        BoundStateViewModel viewModel = (BoundStateViewModel)((Lazy) registrationActivity.googleHandler).getValue();

        InteropUtils.collect(viewModel.state,
                new UiEventHandler(this, 11));
        ((RegistrationListener)((Lazy) registrationActivity.facebookActivityHandler).getValue()).onActivityReady(registrationActivity);
        ((RegistrationListener)((Lazy) registrationActivity.googleActivityHandler).getValue()).onActivityReady(registrationActivity);

        RegistrationPresenter registrationPresenter = (RegistrationPresenter)registrationActivity.registrationFlow();

        registrationPresenter.getClass();

        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RC sAAP");
        // The presenter keeps this activity as both activity and view presenter, and its holder
        // links the activity back to the presenter; the later reads of viewPresenter rely on this.
        registrationPresenter.activity = registrationActivity;
        registrationPresenter.viewPresenter = registrationActivity;
        final RegistrationHolder registrationHolder = registrationPresenter.activityHolder;
        registrationHolder.activity = registrationActivity;
        registrationHolder.account = registrationPresenter;
        PrefKey emailKey = PrefKey.REGISTRATION_EMAIL;
        final PreferenceStore settings = registrationPresenter.analytics;

        // The first screen depends on the saved registration email. With none, REGISTER_OR_LOG_IN
        // is shown. With one, a FACEBOOK or GOOGLE source restarts that social registration, and
        // any other source resumes credential entry.
        if (settings.getStringOrDefault(emailKey, null) != null) {
            String originTypeKey = settings.getStringOrDefault(PrefKey.REGISTRATION_EMAIL_SOURCE, null);

            if (Intrinsics.areEqual(originTypeKey, "FACEBOOK")) {
                registrationPresenter.startFacebookRegistration();
            }

            else if (Intrinsics.areEqual(originTypeKey, "GOOGLE")) {
                registrationPresenter.startGoogleRegistration();
            }

            else {
                // The email is read a second time, and checkNotNull below throws if that read is
                // null. It goes into the presenter's facebookError field, and the progress flag
                // becomes whether registrationRepository matches it. Both started flags are set
                // before SUBMIT_CREDENTIALS is shown.
                String email = settings.getStringOrDefault(emailKey, null);

                registrationPresenter.facebookError.set(email);

                Intrinsics.checkNotNull(email);

                boolean requested = registrationPresenter.registrationRepository.matches(email);

                registrationPresenter.progressVisible.set(requested);

                registrationPresenter.loginStarted = true;
                registrationPresenter.registrationStarted = true;

                RegistrationActivity activity = registrationPresenter.viewPresenter;

                if (activity != null) {
                    activity.showScreen(RegistrationStep.SUBMIT_CREDENTIALS);
                }

                else {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
                    throw null;
                }
            }
        }

        else {
            RegistrationActivity activity = registrationPresenter.viewPresenter;

            if (activity != null) {
                activity.showScreen(RegistrationStep.REGISTER_OR_LOG_IN);
            }

            else {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
                throw null;
            }
        }

        Bindable presenter = registrationActivity.registrationFlow();

        UserCreationHandler userCreationHandler = registrationActivity.getUserCreationHandler();

        Intrinsics.checkNotNullExpressionValue(userCreationHandler, "userCreationHandler");
        registrationPresenter = (RegistrationPresenter)presenter;
        registrationPresenter.getClass();
        DebugLog.log("RC sUCH");
        registrationPresenter.userCreationHandler = userCreationHandler;
        // The navigator joins the step stack's listener set here and leaves it in onDestroy; being
        // a HashSet, adding it twice keeps one entry.
        AccidentSender stackHolder = this.screenStack;
        stackHolder.getClass();
        NavigationListener navigator = registrationActivity.navigator;
        Intrinsics.checkNotNullParameter(navigator, "listener");
        ((HashSet) stackHolder.listeners).add(navigator);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        SourceHolder sourceHolder = new SourceHolder(this);

        // Every fragment that attaches from now on is logged with its step.
        fragmentManager.addFragmentOnAttachListener(sourceHolder);
        PurchaseController purchaseController = this.getViewModel();
        // The presentation type comes from a local intent whose extra is set just above, so the
        // mode is always PurchaseMode.REGISTRATION; PURCHASE would apply only if that extra were
        // missing.
        Intent presentationIntent = new Intent();

        presentationIntent.putExtra("extra.presentation_type", "REGISTRATION");
        purchaseController.presenter = this;
        String presentationType = presentationIntent.getStringExtra("extra.presentation_type");


        purchaseController.mode = presentationType != null ? PurchaseMode.valueOf(presentationType) : PurchaseMode.PURCHASE;
        this.getViewModel().productHolder = null;
    }

    @Override
    public final void onDestroy() {
        RegistrationActivity activity = (RegistrationActivity)this;
        AccidentSender stackHolder = this.screenStack;

        stackHolder.getClass();

        // The listener is removed before super.onDestroy, matching its addition in onCreate.
        NavigationListener navigator = activity.navigator;

        Intrinsics.checkNotNullParameter(navigator, "listener");

        ((HashSet) stackHolder.listeners).remove(navigator);

        ContextTag tag = DefaultValues.contextTag;

        // Undoes the registration made at construction.
        ScreenRegistry.unregister(MapType.REGISTRATION, this.getClass());


        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The flag is set before super.onPause, so a fragment or dialog call made while pausing is
        // already deferred.
        this.paused.set(true);
        super.onPause();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Cleared only after super.onPostResume, when fragments are resumed and commits are
        // allowed again; the deferred call then runs once and is dropped.
        this.paused.set(false);
        Function0 action = this.pendingAction;

        if (action != null) {
            action.invoke();
        }

        pendingAction = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        Boolean activeState = Boolean.TRUE;

        loadingState.setValue(activeState);
    }

    @Override
    public final void onStop() {
        Boolean activeState = Boolean.FALSE;

        loadingState.setValue(activeState);
        super.onStop();
    }

    @Override
    public final void onHelpEntryClicked(HelpEntry helpEntry) {
        // A null entry does nothing. A non-blank secondary text is opened as a URI with
        // ACTION_VIEW; a blank or missing one disposes the registration presenter instead.
        if (helpEntry != null) {
            String secondary = helpEntry.secondary;
            if (secondary != null && !StringUtils.isBlank(secondary)) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(secondary));
                startActivity(intent);
                return;
            }

            ((RegistrationPresenter)((RegistrationActivity)this).registrationFlow()).dispose();
        }
    }

    @Override
    public final void onArgs(int changeType, Object[] args) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("ARA hVC");
        // Every call pops exactly one step, whatever changeType and args hold.
        this.screenStack.pop();
    }

}
