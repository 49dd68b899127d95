package app.ui.actions;

import android.content.Context;

import app.stats.PeriodUtils;
import app.model.StatsPeriod;

import w0.L0_2;

/**
 * Confirm handler for the picker dialog. It parses the typed amount, checks it, and either
 * confirms or shows an error.
 */
public final class ConfirmDateAction implements Tf.a_2 {
    public final Tf.n_2 $onConfirm;
    public final Tf.a_2 $onSuccess;
    public final Context $this_PickerDialog;
    public final int $errorTextRes;
    public final w0.V_2 $dateState;
    public final w0.V_2 $selectedValueState;
    public final w0.V_2 $errorVisibleState;
    public final w0.V_2 $errorTextState;

    public ConfirmDateAction(Tf.n_2 onConfirm, Tf.a_2 onSuccess, Context context, int errorTextRes,
            w0.V_2 dateState, w0.V_2 selectedValueState, w0.V_2 errorVisibleState, w0.V_2 errorTextState) {
        this.$onConfirm = onConfirm;
        this.$onSuccess = onSuccess;
        this.$this_PickerDialog = context;
        this.$errorTextRes = errorTextRes;
        this.$dateState = dateState;
        this.$selectedValueState = selectedValueState;
        this.$errorVisibleState = errorVisibleState;
        this.$errorTextState = errorTextState;
    }

    @Override
    public final Object invoke() {
        // Non-numeric or empty text parses to null and is treated the same as zero or a negative
        // amount.
        Integer amount = lh.v_2.C0((String) this.$dateState.getValue());
        boolean isPositive = amount != null && amount.intValue() > 0;
        boolean withinYear = false;
        L0_2 selectedState = this.$selectedValueState;
        if (isPositive) {
            StatsPeriod period = (StatsPeriod) ((Ef.l_2) selectedState.getValue()).w;
            // The chosen amount of the selected period must stay below one year
            if (PeriodUtils.length(period, amount) < PeriodUtils.length(StatsPeriod.YEAR, 1)) {
                withinYear = true;
            }
        }
        if (isPositive && withinYear) {
            Ef.l_2 selected = (Ef.l_2) selectedState.getValue();
            // onConfirm runs before onSuccess, so the value is handed over before any success step
            // such as closing.
            this.$onConfirm.invoke(amount, selected);
            this.$onSuccess.invoke();
        } else {
            this.$errorVisibleState.setValue(Boolean.TRUE);
            Context context = this.$this_PickerDialog;
            String message;
            // Non-positive input takes priority over the one-year message.
            if (!isPositive) {
                message = context.getString(R.string.date_picker_invalid_upper_boundary);
            } else if (!withinYear) {
                message = context.getString(this.$errorTextRes);
            } else {
                this.$errorVisibleState.setValue(Boolean.FALSE);
                message = "";
            }
            this.$errorTextState.setValue(message);
        }
        return Ef.D_2.a;
    }
}
