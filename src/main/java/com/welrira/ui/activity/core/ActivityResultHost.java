package com.welrira.ui.activity.core;

import androidx.activity.result.ActivityResult;

/**
 * A fragment that takes activity results its host activity forwards by request code (the
 * settings fragments: NeCommonPreferenceFragment passes them on to its change listener).
 */
public interface ActivityResultHost {
    void onActivityResult(int requestCode, ActivityResult activityResult);
}
