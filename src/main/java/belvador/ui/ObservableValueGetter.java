/*
 * Zero-argument function that reports the owner controller's isAnimating flag as a Boolean. Both
 * mode branches read the same flag, and TripBannerController uses one as its default hideAction.
 */
package belvador.ui;

import kotlin.jvm.functions.Function0;

public final class ObservableValueGetter implements Function0 {
    public final int mode;
    public final TripBannerController owner;

    public ObservableValueGetter(TripBannerController tripBannerController, int i) {
        this.mode = i;
        this.owner = tripBannerController;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.owner.isAnimating.get());
            default:
                return Boolean.valueOf(this.owner.isAnimating.get());
        }
    }
}
