/*
 * On click, flips the saved choice of showing the ETA as an arrival hour and redraws the label. It
 * starts from the captured option and looks through Flavor.values() for the first constant whose
 * displayAsArrivalHour is the opposite boolean. It stores that constant's flag in the owner's
 * PreferenceStore under DISPLAY_ETA_AS_ARRIVAL_HOUR, then sets the label text from
 * NavigationInfoPanel.formatEta using the captured resources, time and format.
 */
package floating;

import app.favourites.Flavor;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class EtaToggleClickListener implements View.OnClickListener {
  public final TextView label;
  public final Resources resources;
  public final Flavor option;
  public final Long time;
  public final NavigationInfoPanel owner;
  public final int format;

  public EtaToggleClickListener(Flavor option, TextView label, NavigationInfoPanel owner, Resources resources, Long time, int format) {
    this.option = option;
    this.label = label;
    this.owner = owner;
    this.resources = resources;
    this.time = time;
    this.format = format;
  }

  @Override
  public final void onClick(View view) {
    Flavor flavor;
    
    Flavor option;
    // A null flag means the option has no arrival-hour choice, so no search runs and the captured
    // option is used as is.
    Boolean next = (option = this.option).displayAsArrivalHour;
    if (next != null) {
      boolean invert = !next.booleanValue();
      Flavor[] values = Flavor.values();
      int length = values.length;
      int index = 0;

      while (true) {
        if (index >= length) {
          /* No option with the opposite value exists, keep the current one. */
          flavor = null;
          break;
        } else {
          flavor = values[index];
          // Intrinsics.areEqual compares the possibly null Boolean with the boxed invert, so
          // constants whose flag is null never match.
          if (Intrinsics.areEqual(flavor.displayAsArrivalHour, invert)) {
            /* Option with opposite value was found, switch to it. */
            break;
          } else {
            ++index;
          }
        }
      }

      if (flavor != null) {
        option = flavor;
      }
    }
    
    NavigationInfoPanel navigationInfoPanel = this.owner;
    PreferenceStore settings = navigationInfoPanel.settings;
    Boolean preference = option.displayAsArrivalHour;
    // When the chosen option's flag is null, nothing is written, but the label is still redrawn
    // below.
    if (preference != null) {
      boolean booleanValue = preference.booleanValue();
      settings.putBoolean2(SettingKey2.DISPLAY_ETA_AS_ARRIVAL_HOUR, booleanValue);
    }
    TextView label = this.label;
    label.setText(NavigationInfoPanel.formatEta(this.resources, option, this.time, this.format, label));
  }
}
