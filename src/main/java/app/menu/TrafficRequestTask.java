package app.menu;

import app.model.LocationFix;

import com.welrira.ui.activity.menus.TwitterTrafficActivity;

/**
 * Posted to the traffic screen's handler when the first location fix arrives
 * (TwitterTrafficLocationListener): requests the traffic messages of the chosen city around the
 * fix's position.
 */
public final class TrafficRequestTask implements Runnable {
    public final TwitterTrafficLocationListener request;
    public final LocationFix fix;

    public TrafficRequestTask(TwitterTrafficLocationListener request, LocationFix fix) {
        this.request = request;
        this.fix = fix;
    }

    @Override
    public void run() {
        TwitterTrafficActivity.requestTraffic(this.request.activity, this.request.item.cityId, this.fix.position);
    }
}
