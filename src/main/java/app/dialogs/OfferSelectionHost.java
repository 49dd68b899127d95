package app.dialogs;

import app.model.PackageOffer;

/**
 * An activity that shows a package-offer prompt (PromptDialogFragment) and is told which offer the
 * user accepted with the prompt's positive button.
 */
public interface OfferSelectionHost {
    void onOfferSelected(PackageOffer offer);
}
