package parking;

import kotlin.jvm.functions.Function1;

/**
 * Holds what the parking payment sheet's two buttons do (ActionClickListener): the first one
 * chooses {@link ParkingPaymentOption#PAY_FOR_PARKING}, the second
 * {@link ParkingPaymentOption#DISMISS}; the choice goes to the listener the sheet set (none: the
 * tap is ignored).
 */
public class ViewModelHolder {
    /** Gets the chosen {@link ParkingPaymentOption}. */
    public Function1 optionListener;

    public ViewModelHolder(Function1 optionListener) {
        this.optionListener = optionListener;
    }

    /** The first button: pay for parking. */
    public static void onFirstAction(ViewModelHolder holder) {
        holder.choose(ParkingPaymentOption.PAY_FOR_PARKING);
    }

    /** The second button: close the sheet. */
    public static void onSecondAction(ViewModelHolder holder) {
        holder.choose(ParkingPaymentOption.DISMISS);
    }

    @SuppressWarnings("unchecked")
    public void choose(ParkingPaymentOption option) {
        Function1 listener = this.optionListener;
        if (listener != null) {
            listener.invoke(option);
        }
    }
}
