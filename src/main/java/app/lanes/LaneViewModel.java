/*
 * Lane view model contract: four observables that a lane view reads, plus attach and detach hooks.
 */
package app.lanes;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

public interface LaneViewModel {
   ObservableBoolean getVisibility();

   ObservableBoolean getDisabled();

   ObservableFloat getLaneWidth();

   ObservableField getDirection();

   void attach();

   void detach();
}
