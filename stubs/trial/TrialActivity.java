package trial;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the registration screen of the T-Mobile flavor of the app, which is not part of this
 * build (the active flavor is the Google one, whose screen is RegistrationActivity).
 * StartupActivity opens it for that flavor's state and continues only on RESULT_OK; this
 * stand-in registers nothing and answers RESULT_CANCELED at once.
 */
public class TrialActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
