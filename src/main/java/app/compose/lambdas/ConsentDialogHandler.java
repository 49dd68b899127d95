/*
 * Handles acceptance of a checkbox consent dialog for one of two consent flows of a
 * DashboardViewModel. Each call merges the dialog model into the ConsentPrompt held in the shared
 * MutableState and saves the result through dashboardConfig. It then marks the flow's state
 * CONSENT_ACCEPTED, hides that flow's dialog, and runs and clears the view model's pending
 * actionHandler. kind 0 targets consentState and consentVisible; any other value targets
 * screenState and screenVisible.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableState;
import app.consent.ConsentPrompts;
import dashboard.DashboardViewModel;
import app.model.ConsentPrompt;
import com.welrira.net.protocol.response.OffersState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import media.playback.ui.CheckboxDialogModel;

public final class ConsentDialogHandler implements Function1 {
    /**
     * Selects which pair of state and visibility flows is updated after saving. It does not change
     * what is saved.
     */
    public final int kind;
    public final DashboardViewModel controller;
    /**
     * Must hold a non-null ConsentPrompt when invoke runs. If it is null, checkNotNull throws
     * before anything is saved or any flow changes.
     */
    public final MutableState stateHolder;

    public ConsentDialogHandler(DashboardViewModel dashboardViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.controller = dashboardViewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CheckboxDialogModel checkboxDialogModel = (CheckboxDialogModel) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(checkboxDialogModel, "dialogModel");
                // save takes an array, so the one updated prompt is wrapped in a one-element
                // array.
                ConsentPrompt[] consentPromptArr = new ConsentPrompt[1];
                ConsentPrompt consentPrompt = (ConsentPrompt) this.stateHolder.getValue();
                Intrinsics.checkNotNull(consentPrompt);
                consentPromptArr[0] = ConsentPrompts.withDialogModel(consentPrompt, checkboxDialogModel);
                DashboardViewModel dashboardViewModel = this.controller;
                dashboardViewModel.dashboardConfig.save(consentPromptArr);
                // The state is set only after save returns, so a save that throws leaves state,
                // visibility and actionHandler as they were.
                OffersState offersState = OffersState.CONSENT_ACCEPTED;
                kotlinx.coroutines.flow.MutableStateFlow mutableState = dashboardViewModel.consentState;
                mutableState.getClass();
                mutableState.setValue(offersState);
                kotlinx.coroutines.flow.MutableStateFlow mutableState2 = dashboardViewModel.consentVisible;
                Boolean boolean1 = Boolean.FALSE;
                mutableState2.getClass();
                mutableState2.setValue(boolean1);
                // The deferred action is run and then cleared, so a later acceptance does not
                // repeat it unless something stores a new one. A null handler is allowed, and the
                // dialog still closes.
                Function0 function0 = dashboardViewModel.actionHandler;
                if (function0 != null) {
                    function0.invoke();
                }
                dashboardViewModel.actionHandler = null;
                break;
            default:
                // Same steps as case 0, but on the screen flows. The actionHandler field is shared
                // by both branches.
                Intrinsics.checkNotNullParameter(checkboxDialogModel, "dialogModel");
                ConsentPrompt[] consentPromptArr2 = new ConsentPrompt[1];
                ConsentPrompt consentPrompt2 = (ConsentPrompt) this.stateHolder.getValue();
                Intrinsics.checkNotNull(consentPrompt2);
                consentPromptArr2[0] = ConsentPrompts.withDialogModel(consentPrompt2, checkboxDialogModel);
                DashboardViewModel dashboardViewModel2 = this.controller;
                dashboardViewModel2.dashboardConfig.save(consentPromptArr2);
                OffersState offersState2 = OffersState.CONSENT_ACCEPTED;
                kotlinx.coroutines.flow.MutableStateFlow mutableState3 = dashboardViewModel2.screenState;
                mutableState3.getClass();
                mutableState3.setValue(offersState2);
                kotlinx.coroutines.flow.MutableStateFlow mutableState4 = dashboardViewModel2.screenVisible;
                Boolean boolean3 = Boolean.FALSE;
                mutableState4.getClass();
                mutableState4.setValue(boolean3);
                Function0 function02 = dashboardViewModel2.actionHandler;
                if (function02 != null) {
                    function02.invoke();
                }
                dashboardViewModel2.actionHandler = null;
                break;
        }
        return Unit.INSTANCE;
    }
}
