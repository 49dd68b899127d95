/*
 * A vehicle tab: its list of sections, an optional title resource and a name.
 */
package app.vehicle.form;

import java.util.List;

public interface VehicleTab {
   List getTabTypes();

   Integer getTitleRes();

   String getTabName();
}
