/*
 * Zero-argument callback bound to one icon index. Invoking it sets that index on the owner, so an
 * instance built with 3 calls setIcon(3).
 */
package app.syvibex.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class IconSetterCallback implements Function0 {
    public final SyviBexActions owner;
    public final int index;

    public IconSetterCallback(SyviBexActions syviBexActions, int i) {
        this.owner = syviBexActions;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        this.owner.setIcon(this.index);
        return Unit.INSTANCE;
    }
}
