package app.delay;

import app.settings.handlers.ConsentsDialogSupplier;

/**
 * A consents list entry for the driving-style (BelvaDor / Link4) consent: the consent itself,
 * plus the dialog the row opens before the consent may be switched.
 */
public final class BelvaDorResponse implements RawResponse {
    /** The wrapped consent; the consents screen unwraps it again before sending. */
    public final Response response;
    /** Opens the driving-style consent dialog. */
    public final ConsentsDialogSupplier dialogSupplier;

    public BelvaDorResponse(Response response, ConsentsDialogSupplier dialogSupplier) {
        this.response = response;
        this.dialogSupplier = dialogSupplier;
    }

    /** 2: a consent row that opens a dialog (1 is a plain consent, 4 a route menu item). */
    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getSubtitle() {
        return response.getSubtitle();
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }
}
