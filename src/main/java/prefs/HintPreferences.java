package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the hints already shown are remembered. */
public class HintPreferences {
    public final SharedPreferences preferences;

    public HintPreferences(Context context) {
        this.preferences = context.getSharedPreferences("hints", Context.MODE_PRIVATE);
    }
}
