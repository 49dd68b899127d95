/*
 * Mirrors four observables of a registration presenter into this view model's own bindable fields.
 * The constructor casts positionEvents to RegistrationPresenterBase and registers one
 * FieldChangeListener per observable, with the kind index choosing the target field. It then seeds
 * each field directly from the presenter's current value. After that, every presenter change
 * reaches this view model through its listener.
 */
package app.registration2;

import android.app.Application;
import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import app.telemetry.contracts.PositionEventContract;
import app.telemetry.contracts.PositionSourceContract;
import app.util2.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CarrierLoader extends AndroidViewModel {
   public final ObservableBoolean isSubmitting = new ObservableBoolean();
   public final ObservableField errorMessage;
   public final ObservableField statusText;
   public final ObservableBoolean isFormValid;

   public CarrierLoader(Resources resources, PositionSourceContract positionSource, PositionEventContract positionEvents, Application application) {
      super(application);
      // Each string lookup is only null-checked and then discarded.
      Intrinsics.checkNotNullExpressionValue(resources.getString(2131952205), "getString(...)");
      Intrinsics.checkNotNullExpressionValue(resources.getString(2131951807), "getString(...)");
      this.errorMessage = new ObservableField();
      this.statusText = new ObservableField();
      this.isFormValid = new ObservableBoolean();
      Intrinsics.checkNotNullExpressionValue(resources.getString(2131953638), "getString(...)");
      // positionEvents must be a RegistrationPresenterBase, or this cast throws.
      RegistrationPresenterBase presenter = (RegistrationPresenterBase)positionEvents;
      // The kinds must match FieldChangeListener's switch: 0 maps isBusy to isSubmitting, 1 maps
      // otpError to statusText, 2 maps emailError to errorMessage, and 3 maps isFormEnabled to
      // isFormValid.
      InteropUtils.observeBindingLazy(presenter.isBusy, new FieldChangeListener(this, 0));
      InteropUtils.observeBindingLazy(presenter.otpError, new FieldChangeListener(this, 1));
      InteropUtils.observeBindingLazy(presenter.emailError, new FieldChangeListener(this, 2));
      InteropUtils.observeBindingLazy(presenter.isFormEnabled, new FieldChangeListener(this, 3));
      // The seeding follows the same mapping as the listeners above, so the first value and later
      // updates agree.
      this.isSubmitting.set(presenter.isBusy.get());
      this.statusText.set(presenter.otpError.get());
      this.errorMessage.set(presenter.emailError.get());
      this.isFormValid.set(presenter.isFormEnabled.get());
   }
}
