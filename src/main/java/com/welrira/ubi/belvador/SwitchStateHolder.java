/*
 * Holds one SwitchState in a final field set at construction.
 */
package com.welrira.ubi.belvador;

import switches.SwitchState;
public final class SwitchStateHolder {

    public final SwitchState switchState;

    public SwitchStateHolder(SwitchState switchState) {
        this.switchState = switchState;
    }
}
