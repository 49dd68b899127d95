/*
 * One click listener class serves several unrelated owners, and mode, fixed at construction,
 * decides which type owner is cast to and what the click does. position is the clicked row's index
 * in the list modes, and in the time picker and regulatory modes it is a code passed straight on
 * to a listener. Modes 0 to 4 each handle one owner type, and any other mode treats the owner as a
 * RegulatoryDialogFragment. A mode that does not match the owner's type ends in a
 * ClassCastException.
 */
package app.search2;

import android.view.View;

import S3.q_2;
import app.chips.ChipListAdapter;
import app.permission.OnRegulatoryActionListener;
import app.permission.RegulatoryDialogFragment;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.settings.servicetime.ServiceTimeCallback;
import com.google.gson.Gson;
import com.welrira.bluetooth.StoredDevice;
import com.welrira.ui.activity.menus.settings.preference.models.BluetoothAutostartController;
import com.welrira.ui.activity.misc.ServiceTimeDialogLauncherActivity;
import com.welrira.ui.components.NeAutostartDevicesCheckboxListPreference;
import com.welrira.view.chips.ChipView;
import com.welrira.view.chips.ChipsListView;
import dialog.TimePickerDialogFragment;
import filters.ModePredicate;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final int position;

    /**
     * Arguments come in the order owner, position, mode, so callers must pass position before
     * mode.
     */
    public ClickHandler(Object obj, int i, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ShortcutAdapter shortcutAdapter = (ShortcutAdapter) this.owner;
                // Looks up the shortcut item at position in the adapter's list and hands its
                // shortcut to the listener; an index outside the list throws.
                shortcutAdapter.onShortcutClickedListener.onShortcutSelected(((ShortcutItem) shortcutAdapter.shortcuts.get(this.position)).shortcut);
                return;
            }
            case 1: {
                Intrinsics.checkNotNull(view);
                ChipListAdapter chipListAdapter = (ChipListAdapter) this.owner;
                int selectedIndex = chipListAdapter.selectedIndex;
                ArrayList list = (ArrayList) chipListAdapter.values;
                int clickedIndex = this.position;
                ChipsListView chipsListView = (ChipsListView) chipListAdapter.data;
                // Clicking a different chip moves the selection: the old chip view is unselected,
                // the clicked view becomes selectedView, and its index becomes selectedIndex.
                // Example: with selectedIndex 2, a click on row 5 unselects 2, selects 5 and
                // reports the value at index 5 as selected.
                if (selectedIndex != clickedIndex) {
                    View selectedView = (ChipView) chipListAdapter.selectedView;
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                    }
                    view.setSelected(true);
                    chipListAdapter.selectedView = (ChipView) view;
                    chipListAdapter.selectedIndex = clickedIndex;
                    chipsListView.onChipSelected(list.get(clickedIndex));
                    return;
                }
                // Clicking the chip that is already selected toggles it off: no view stays
                // selected, selectedIndex goes back to -1, which matches no row, and the value is
                // reported as deselected.
                View selectedView = (ChipView) chipListAdapter.selectedView;
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                chipListAdapter.selectedView = null;
                chipListAdapter.selectedIndex = -1;
                chipsListView.onChipDeselected(list.get(clickedIndex));
                return;
            }
            case 2: {
                // In this mode the adapter's values are a float array and selectedView holds a
                // q_2. A new index hands the float at that index to q_2.a together with that
                // object, and F is dismissed whether or not the index changed.
                ChipListAdapter speedAdapter = (ChipListAdapter) this.owner;
                int selectedIndex = speedAdapter.selectedIndex;
                int clickedIndex = this.position;
                q_2 controlView = (q_2) speedAdapter.selectedView;
                if (clickedIndex != selectedIndex) {
                    q_2.a(controlView, ((float[]) speedAdapter.values)[clickedIndex]);
                }
                controlView.F.dismiss();
                return;
            }
            case 3: {
                NeAutostartDevicesCheckboxListPreference neAutostartDevicesCheckboxListPreference = (NeAutostartDevicesCheckboxListPreference) this.owner;
                BluetoothAutostartController bluetoothAutostartController = neAutostartDevicesCheckboxListPreference.devices;
                ArrayList arrayList = bluetoothAutostartController.devices;
                ((StoredDevice) arrayList.get(this.position)).toggle();
                // After the device at position is toggled, the devices that pass ModePredicate(4)
                // are serialized with Gson and stored under BLUETOOTH_DEVICES, and then the info
                // label is refreshed.
                Gson gson = new Gson();
                PreferenceStore packagePreferenceStore = new PackagePreferenceStore(bluetoothAutostartController.fragmentActivity);
                String json = gson.toJson((List) arrayList.stream().filter(new ModePredicate(4)).collect(Collectors.toList()));
                packagePreferenceStore.putString2(SettingKey2.BLUETOOTH_DEVICES, json);
                bluetoothAutostartController.updateInfoLabel();
                return;
            }
            case 4: {
                TimePickerDialogFragment timePickerDialogFragment = (TimePickerDialogFragment) this.owner;
                timePickerDialogFragment.timePicker.clearFocus();
                // The picked hour and minute are written into time. Its getTime value then goes to
                // the listener with position as the request code; the listener must be a
                // ServiceTimeDialogLauncherActivity or the cast fails.
                timePickerDialogFragment.time.setHours(timePickerDialogFragment.timePicker.getCurrentHour());
                timePickerDialogFragment.time.setMinutes(timePickerDialogFragment.timePicker.getCurrentMinute());
                ServiceTimeCallback serviceTimeCallback = timePickerDialogFragment.listener;
                Long millis = timePickerDialogFragment.time.getTime();
                ((ServiceTimeDialogLauncherActivity) serviceTimeCallback).onDialogResult(this.position, millis);
                return;
            }
            default: {
                // Every mode above 4 lands here: the dialog's host is told which action was
                // picked, given as position, along with the dialog's type.
                RegulatoryDialogFragment regulatoryDialogFragment = (RegulatoryDialogFragment) this.owner;
                OnRegulatoryActionListener listener = regulatoryDialogFragment.host;
                int type = regulatoryDialogFragment.type;
                listener.onAction(this.position, type);
                return;
            }
        }
    }
}
