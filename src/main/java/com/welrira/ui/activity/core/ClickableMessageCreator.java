/*
 * Lets Android rebuild parcelled RegulatoryFragment clickable messages; reading the fields is left
 * to the message's own Parcel constructor.
 */
package com.welrira.ui.activity.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a RegulatoryFragment.ClickableMessage from its parcel (text, then clickable text). */
public final class ClickableMessageCreator implements Parcelable.Creator<RegulatoryFragment.ClickableMessage> {
    @Override
    public RegulatoryFragment.ClickableMessage createFromParcel(Parcel source) {
        return new RegulatoryFragment.ClickableMessage(source);
    }

    @Override
    public RegulatoryFragment.ClickableMessage[] newArray(int size) {
        // The slots start null; Android fills them when it reads an array of messages.
        return new RegulatoryFragment.ClickableMessage[size];
    }
}
