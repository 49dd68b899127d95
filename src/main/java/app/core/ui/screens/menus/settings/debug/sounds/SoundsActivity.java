/*
 * Lists three system sound kinds and, on a tap, plays the device's default sound of that kind.
 */
package app.core.ui.screens.menus.settings.debug.sounds;

import android.app.Activity;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Debug screen playing the system notification sounds.
 */
public class SoundsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = {"notification", "alarm", "ringtone"};
        // types must keep the same order and length as names, since the tapped position indexes
        // both.
        int[] types = {RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_RINGTONE};
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Ringtone ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(types[position]));
            // getRingtone gives null when no sound can be loaded for that default, and the tap
            // then does nothing.
            if (ringtone != null) {
                ringtone.play();
            }
        });
        setContentView(list);
    }
}
