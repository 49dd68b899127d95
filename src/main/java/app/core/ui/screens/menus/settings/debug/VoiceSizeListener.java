/*
 * Each instance handles one voice of the list and records that voice's size into a map shared by
 * all of them, grouped by voice name. The instance whose index is the list's last position then
 * posts the dump of the whole map to the activity's handler.
 */
package app.core.ui.screens.menus.settings.debug;

import android.util.Pair;
import app.core.protocol.model.entities.VoiceEntry;
import app.core.protocol.model.entities.VoiceList;
import app.core.ui.requests.ResponseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * Collects the size of one voice; when the last voice has answered, dumps all sizes to a file.
 */
public class VoiceSizeListener implements ResponseListener<Object> {
    private final SettingsDebugActivity activity;
    private final Map<String, List<Pair<String, Integer>>> sizes;
    private final VoiceEntry voice;
    private final int index;
    private final VoiceList list;

    public VoiceSizeListener(SettingsDebugActivity activity, Map<String, List<Pair<String, Integer>>> sizes, VoiceEntry voice, int index, VoiceList list) {
        this.activity = activity;
        this.sizes = sizes;
        this.voice = voice;
        this.index = index;
        this.list = list;
    }

    @Override
    public void onResponse(Object response) {
        // Anything that is not a Number is stored as -1, as is a failure, so each voice adds one
        // entry either way.
        int size = response instanceof Number ? ((Number) response).intValue() : -1;
        record(size);
    }

    @Override
    public void onFailure(Throwable error) {
        record(-1);
    }

    private void record(int size) {
        // All listeners of one list share this map, so the lookup, the insert and the add run
        // under its lock as one step.
        synchronized (sizes) {
            // A voice without a name is grouped under its id, so id 7 gives the key "7".
            String key = voice.name != null ? voice.name : String.valueOf(voice.id);
            List<Pair<String, Integer>> entries = sizes.get(key);
            if (entries == null) {
                entries = new ArrayList<>();
                sizes.put(key, entries);
            }
            entries.add(new Pair<>(voice.path, size));
            if (index == list.voices.length - 1) {
                activity.handler.post(() -> activity.dumpVoiceSizes(sizes));
            }
        }
    }
}
