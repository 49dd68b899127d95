/*
 * Checks the amount typed into a picker dialog and either hands it on or shows an error. invoke
 * parses the text in dateState as an integer. It then checks that the integer is positive and that
 * that many units of the selected period are shorter than one year, measured through
 * PeriodUtils.length. On success it calls onConfirm and then onSuccess. Otherwise it sets
 * errorVisibleState to true and writes a message into errorTextState.
 */
package app.ui.actions;

import android.content.Context;

import app.stats.PeriodUtils;
import app.model.StatsPeriod;

import pl.welrira.market.R;

public final class ConfirmDateAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 $onConfirm;
    public final kotlin.jvm.functions.Function0 $onSuccess;
    public final Context $this_PickerDialog;
    public final int $errorTextRes;
    public final androidx.compose.runtime.MutableState $dateState;
    public final androidx.compose.runtime.MutableState $selectedValueState;
    public final androidx.compose.runtime.MutableState $errorVisibleState;
    public final androidx.compose.runtime.MutableState $errorTextState;

    public ConfirmDateAction(kotlin.jvm.functions.Function2 onConfirm, kotlin.jvm.functions.Function0 onSuccess, Context context, int errorTextRes,
            androidx.compose.runtime.MutableState dateState, androidx.compose.runtime.MutableState selectedValueState, androidx.compose.runtime.MutableState errorVisibleState, androidx.compose.runtime.MutableState errorTextState) {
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
        // toIntOrNull gives null for empty, non-numeric or out-of-range text, so "", "abc" and
        // "99999999999" all fail the positive test; "3" gives 3.
        Integer amount = kotlin.text.StringsKt.toIntOrNull((String) this.$dateState.getValue());
        // Zero and negative values count as invalid, the same as null: "0" and "-2" both leave
        // isPositive false.
        boolean isPositive = amount != null && amount.intValue() > 0;
        // Starts false and is only set when the amount is positive, so the year check never runs
        // on a null or non-positive amount.
        boolean withinYear = false;
        androidx.compose.runtime.MutableState selectedState = this.$selectedValueState;
        if (isPositive) {
            // The selected value is a Pair whose second element is the StatsPeriod; the first
            // element is not read here.
            StatsPeriod period = (StatsPeriod) ((kotlin.Pair) selectedState.getValue()).getSecond();
            // The chosen amount of the selected period must stay below one year
            if (PeriodUtils.length(period, amount) < PeriodUtils.length(StatsPeriod.YEAR, 1)) {
                // The comparison is strict, so an amount whose length equals one year exactly is
                // rejected.
                withinYear = true;
            }
        }
        if (isPositive && withinYear) {
            kotlin.Pair selected = (kotlin.Pair) selectedState.getValue();
            // onConfirm receives the parsed Integer and the whole selected Pair, not just its
            // period; onSuccess runs only after onConfirm returns.
            this.$onConfirm.invoke(amount, selected);
            this.$onSuccess.invoke();
        } else {
            // The flag is raised before the message is chosen, so the error line appears whichever
            // reason applies.
            this.$errorVisibleState.setValue(Boolean.TRUE);
            Context context = this.$this_PickerDialog;
            String message;
            if (!isPositive) {
                // The amount test is checked first: for "0" or "abc" this message is shown
                // whatever period is selected.
                message = context.getString(R.string.date_picker_invalid_upper_boundary);
            } else if (!withinYear) {
                // A positive amount that reaches a year or more gets the caller's own resource,
                // for example 13 units of a monthly period if that measures past the year length.
                message = context.getString(this.$errorTextRes);
            } else {
                this.$errorVisibleState.setValue(Boolean.FALSE);
                message = "";
            }
            // The message replaces any earlier error text, so only the latest failure reason is
            // shown.
            this.$errorTextState.setValue(message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
