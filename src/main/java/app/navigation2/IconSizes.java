/*
 * Builds a table of icon sizes in pixels, keyed by icon-type strings, with every size derived from
 * a few dimension resources when the object is constructed.
 */
package app.navigation2;

import actions.ActionParser;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;
import pl.welrira.market.R;

public final class IconSizes {
    public final HashMap<String, Integer> sizes;

    public IconSizes(Context context) {
        this.sizes = new HashMap<String, Integer>();

        Resources resources = context.getResources();

        // The base size is the tab minimum width scaled by 34/25 using integer division: 100 px
        // gives 136, which then gives a marker size of 170 and a group size of 102.
        int placeIconSize = resources.getDimensionPixelSize(R.dimen.design_tab_min_width) * 34 / 25;
        int parkingIconSize = resources.getDimensionPixelSize(R.dimen.cartEmptyIconSize);
        int payIconSize = resources.getDimensionPixelSize(R.dimen.cartEmptyIconHeight);

        this.sizes.put("icons.plc", placeIconSize);
        this.sizes.put("icons.pub", placeIconSize);
        int markerIconSize = placeIconSize * 5 / 4;
        this.sizes.put("icons.mrk", markerIconSize);
        this.sizes.put("icons.grp", placeIconSize * 3 / 4);
        this.sizes.put("icons.lim", resources.getDimensionPixelSize(R.dimen.indicator_radius2));
        this.sizes.put("icons.cpn", placeIconSize);
        ActionParser.putPair(placeIconSize, this.sizes, "icons.srv", markerIconSize, "icons.snd");
        this.sizes.put("icons.pib", placeIconSize);
        // Dividing by 0.625 scales by 1.6, so a 136 px base becomes 217 after the float result is
        // truncated to int.
        ActionParser.putPair((int) ((float) placeIconSize / 0.625f), this.sizes, "icons.wrn", placeIconSize, "icons.not");
        ActionParser.putPair(parkingIconSize, this.sizes, "icons.par", payIconSize, "icons.pay");
        this.sizes.put("icons.tpc", placeIconSize);
    }
}
