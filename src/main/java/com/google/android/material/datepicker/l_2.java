package com.google.android.material.datepicker;

/**
 * A date picker with two input modes (z: 1 calendar, 2 text input); s(mode) switches to a mode.
 */
public class l_2 {
    public int z = 1;

    public void s(int mode) {
        this.z = mode;
    }
}
