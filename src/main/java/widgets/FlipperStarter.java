package widgets;

import com.welrira.view.OdometerFlipper;

/**
 * Starts the odometer's automatic flipping once the map screen is shown; posted on the flipper's
 * main-thread handler so it runs after the current layout pass.
 */
public final class FlipperStarter implements Runnable {
    public final OdometerFlipper flipper;

    public FlipperStarter(OdometerFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public void run() {
        if (flipper.getChildCount() > 1 && !flipper.isFlipping()) {
            flipper.startFlipping();
        }
    }
}
