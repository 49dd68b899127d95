package dashboard;

import app.dashboard.DashboardButtonData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to {@link DashboardViewModel#updateButton(DashboardViewModel, DashboardButtonData, int)}
 * that a dashboard button calls with the line count its label needs. {@link #buttonIndex} says
 * which of the dashboard's buttons the reference was made for.
 */
public final class UpdateButtonReference extends FunctionReferenceImpl implements Function2 {
    /** The button the reference was made for (1 style, 2 competition, 3 third, 4 consent, 5 screen, 0 last). */
    public final int buttonIndex;

    public UpdateButtonReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int buttonIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.buttonIndex = buttonIndex;
    }

    /** Stores the new line count in the button's entry of the view model's button list. */
    @Override
    public final Object invoke(Object button, Object lineCount) {
        DashboardViewModel.updateButton((DashboardViewModel) this.receiver, (DashboardButtonData) button, ((Number) lineCount).intValue());
        return Unit.INSTANCE;
    }
}
