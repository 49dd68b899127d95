/*
 * Holds two shared static instances, each built once at class load with argument 27.
 */
package app.core3;

import androidx.car.app.a_2;
import app.util3.MultiModeCallback;

public final class SharedDefaults {
    public static final MultiModeCallback defaultFactory = new MultiModeCallback(27);
    public static final a_2 defaultHolder = new a_2(27);
}
