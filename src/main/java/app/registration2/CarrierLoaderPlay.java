/*
 * Mirrors five observables of a registration presenter into this view model through
 * ViewModelFieldCallback, with the kind index choosing the target. The mapping is: 0 isBusy to
 * hasPhone, 1 phoneError to codeHint, 2 isFormEnabled to isValid, 3 passwordError to phoneHint,
 * and 4 emailError to formattedPhone. Kind 4 needs the kept Resources to format its text.
 * positionEvents must be a RegistrationPresenterBase or the cast throws.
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

public final class CarrierLoaderPlay extends AndroidViewModel {
   public final Resources resources;
   public final ObservableBoolean hasPhone;
   public final ObservableField phoneHint;
   public final ObservableField codeHint;
   public final ObservableBoolean isValid;
   public final ObservableField formattedPhone;

   public CarrierLoaderPlay(Resources resources, PositionSourceContract positionSource, PositionEventContract positionEvents, Application application) {
      super(application);
      this.resources = resources;
      this.hasPhone = new ObservableBoolean();
      // The looked-up strings are only null-checked and then discarded.
      Intrinsics.checkNotNullExpressionValue(resources.getString(2131952205), "getString(...)");
      this.phoneHint = new ObservableField();
      this.codeHint = new ObservableField();
      this.isValid = new ObservableBoolean();
      this.formattedPhone = new ObservableField();
      Intrinsics.checkNotNullExpressionValue(resources.getString(2131953793), "getString(...)");
      RegistrationPresenterBase presenter = (RegistrationPresenterBase)positionEvents;
      InteropUtils.observeBindingNow(presenter.isBusy, new ViewModelFieldCallback(this, 0));
      InteropUtils.observeBindingNow(presenter.phoneError, new ViewModelFieldCallback(this, 1));
      InteropUtils.observeBindingNow(presenter.isFormEnabled, new ViewModelFieldCallback(this, 2));
      InteropUtils.observeBindingNow(presenter.passwordError, new ViewModelFieldCallback(this, 3));
      InteropUtils.observeBindingNow(presenter.emailError, new ViewModelFieldCallback(this, 4));
   }
}
