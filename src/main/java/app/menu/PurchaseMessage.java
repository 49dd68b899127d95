/*
 * Parcelable value that holds a message text and a shouldBuy flag, with equality and hashing over
 * both fields. writeToParcel writes the string and then the flag as one byte, and the Parcel
 * constructor reads them back in the same order, so the two must change together. toString prints
 * both fields.
 */
package app.menu;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.DateFormatter;
import flexbox.FlexParcelCreator;

public final class PurchaseMessage implements Parcelable
{
    public static final Parcelable.Creator<app.menu.PurchaseMessage> CREATOR = new FlexParcelCreator(3);
    public final String message;
    public final boolean shouldBuy;

    public PurchaseMessage(String message, boolean shouldBuy)
    {
        this.message = message;
        this.shouldBuy = shouldBuy;
    }

    public PurchaseMessage(Parcel parcel)
    {
        this.message = parcel.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.shouldBuy = parcel.readByte() != 0;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public boolean equals(Object other)
    {
        boolean bool = true;
        if (this == other)
            return bool;
        else
        {
            if (other == null)
                return false;
            if (!(other instanceof app.menu.PurchaseMessage))
                return false;
            app.menu.PurchaseMessage otherMessage = (app.menu.PurchaseMessage) other;
            if (!DateFormatter.equalsNullSafe(this.message, otherMessage.message))
                return false;
            if (this.shouldBuy != otherMessage.shouldBuy)
                bool = false;
        }
        return bool;
    }

    public int hashCode()
    {
        int j;
        if (this.message != null)
            j = this.message.hashCode();
        else
            j = 0;
        // Example: message "a" (hash 97) with shouldBuy true gives 97 * 31 + 1 = 3008; a null
        // message counts as 0.
        int i = j * 31;
        boolean bool = this.shouldBuy;
        return i + (bool ? 1 : 0);
    }

    public String toString()
    {
        return "message: " + this.message + ", shouldBuy: " + this.shouldBuy;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(this.message);
        parcel.writeByte((byte) (this.shouldBuy ? 1 : 0));
    }
}
