package app.params;

import android.text.TextUtils;

import java.util.HashMap;

public class ParamMap extends HashMap<String, String> {

    public ParamMap() {
    }

    // The capacity is not passed on to the HashMap.
    public ParamMap(int initialCapacity) {
    }

    /**
     * Skips null and empty values; returns this map so calls can chain.
     */
    public final Object putIfNotEmpty(String key, String value){
        if(!TextUtils.isEmpty(value)){
            put(key, value);
        }
        return this;
    }

}
