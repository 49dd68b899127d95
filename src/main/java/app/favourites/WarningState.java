/*
 * Holds the three lists that WarningManager publishes: notifications, confirmations and range
 * notifications. equals and hashCode are based on the lists, which lets WarningManager skip states
 * that have not changed. copy builds a new state by taking some lists from an old state and the
 * rest from its arguments.
 */
package app.favourites;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtil;

import app.dialogs.Appender;

import debug.DebugFormat;

public final class WarningState {

    public final List notifications;

    public final List confirmations;

    public final List rangeNotifications;

    public WarningState() {
        this(new ArrayList(), new ArrayList(), new ArrayList());
    }

    // Bits 1, 2 and 4 of mask take the notifications, confirmations and range notifications from warningState.
    public static WarningState copy(WarningState warningState, ArrayList notifications, ArrayList confirmations, List rangeNotifications, int mask) {
        List confirmationList = confirmations;
        List notificationList = notifications;
        if ((mask & 1) != 0) {
            notificationList = warningState.notifications;
        }
        if ((mask & 2) != 0) {
            confirmationList = warningState.confirmations;
        }
        if ((mask & 4) != 0) {
            rangeNotifications = warningState.rangeNotifications;
        }
        // Fails with a NullPointerException on a null source state, even when mask is 0.
        warningState.getClass();
        Intrinsics.checkNotNullParameter(notificationList, "warningNotifications");
        Intrinsics.checkNotNullParameter(confirmationList, "warningConfirmations");
        Intrinsics.checkNotNullParameter(rangeNotifications, "rangeWarningNotifications");
        return new WarningState(notificationList, confirmationList, rangeNotifications);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarningState)) {
            return false;
        }
        WarningState warningState = (WarningState) obj;
        // Each list is compared with List.equals, element by element and in order.
        return Intrinsics.areEqual(this.notifications, warningState.notifications) && Intrinsics.areEqual(this.confirmations, warningState.confirmations) && Intrinsics.areEqual(this.rangeNotifications, warningState.rangeNotifications);
    }

    @Override
    public final int hashCode() {
        // Combines the three list hashes with 31 as the multiplier, consistent with equals.
        return this.rangeNotifications.hashCode() + ((this.confirmations.hashCode() + (this.notifications.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String empty = "";
        // Each entry is written in brackets followed by a comma and a space. The result gives the
        // three counts first, then the entries of each list.
        Iterator it = this.notifications.iterator();
        String notificationsText = empty;
        while (it.hasNext()) {
            notificationsText += "[" + it.next() + "], ";
        }
        String confirmationsText = "";
        for (Object o : this.confirmations)
            confirmationsText += "[" + o + "], ";

        String rangeText = empty;
        for (Object o : this.rangeNotifications)
            rangeText += "[" + o + "], ";

        int notificationCount = this.notifications.size();
        int confirmationCount = this.confirmations.size();
        int rangeCount = this.rangeNotifications.size();
        StringBuilder builder = DebugFormat.startBuilder("NW [N:", notificationCount, " C:", confirmationCount, " R:");
        Appender.appendAll(builder, rangeCount, "] N[", notificationsText, "], C[");
        return HashUtil.finish(builder, confirmationsText, "], R[", rangeText, "]");
    }

    /**
     * The lists are stored as given, not copied, so a caller that changes them later also changes
     * this state.
     */
    public WarningState(List notifications, List confirmations, List rangeNotifications) {
        this.notifications = notifications;
        this.confirmations = confirmations;
        this.rangeNotifications = rangeNotifications;
    }
}
