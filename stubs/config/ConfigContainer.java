package config;

import org.json.JSONArray;

/** Stand-in for Firebase Remote Config's ConfigContainer (firebase-config not in this build). */
public class ConfigContainer {
    public JSONArray abtExperiments = new JSONArray();
}
