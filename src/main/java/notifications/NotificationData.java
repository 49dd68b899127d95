/*
 * Holds the car icon, importance, title and optional text of a notification, and compares
 * instances by all four fields. equals and hashCode treat a null text the same way: areEqual
 * matches two nulls, and a null text adds 0 to the hash. The icon and title are dereferenced
 * directly in both methods.
 */
package notifications;

import kotlin.jvm.internal.Intrinsics;

import androidx.car.app.model.CarIcon;

import strings.StringUtils;
import barcode.writer.HashUtil;
import app.util.DebugFormat;

public final class NotificationData {
    public final CarIcon icon;
    public final int importance;
    public final String text;
    public final String title;

    public NotificationData(CarIcon icon, int importance, String title, String text) {
        this.icon = icon;
        this.importance = importance;
        this.title = title;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationData)) {
            return false;
        }
        NotificationData notificationData = (NotificationData) obj;
        return this.icon.equals(notificationData.icon) && this.importance == notificationData.importance && this.title.equals(notificationData.title) && Intrinsics.areEqual(this.text, notificationData.text);
    }

    @Override
    public final int hashCode() {
        // The icon hash times 31 is combined by the helpers with the importance and the title. The
        // text hash, or 0 when text is null, is added last.
        int hashCode = this.icon.hashCode() * 31;
        int combined = StringUtils.mixHash(HashUtil.combineHash(this.importance, hashCode, 31), 31, this.title);
        String str = this.text;
        return combined + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all four fields in declaration order as NotificationData(carIcon=...,
        // importance=..., title=..., text=...).
        StringBuilder sb = new StringBuilder("NotificationData(carIcon=");
        sb.append(this.icon);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", text=");
        return DebugFormat.appendAndClose(sb, this.text, ")");
    }
}
