package remoteconfig;

import abt.AbtException;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for FirebaseRemoteConfig's internals (firebase-config not in this build). */
public class RemoteConfig {
    public ConfigCache activatedConfigs;
    public AbtTesting abtTesting;
    public RolloutsHandler rolloutsHandler;

    /** Turns the ABT experiments array into one key/value map per experiment. */
    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }

    public static class ConfigCache {
        public Task<?> cachedContainer;
        public ConfigStorage storage;
    }

    public static class ConfigStorage {
        public Context context;
        public String fileName;
    }

    /** Stand-in for FirebaseABTesting. */
    public static class AbtTesting {
        public List<Map<String, String>> experiments = new ArrayList<>();

        public void replaceAllExperiments(List<Map<String, String>> replacement) throws AbtException {
            if (replacement == null) {
                throw new AbtException("The replacementExperiments list is null.");
            }
            // Keeps a copy of the list without checking the maps' keys, unlike FirebaseABTesting,
            // which throws AbtException when an experiment lacks a required key and updates
            // analytics user properties.
            experiments = new ArrayList<>(replacement);
        }
    }

    public static class RolloutsHandler {
        public Object publisher;
        public Object subscribers;
        public Object executor;
    }
}
