/*
 * Describes one stats graph entry: a name, a description, a normalized float value and a message
 * for when there is no value. fromRaw copies a RawGraphData field by field. equals and hashCode
 * cover all four fields, and the Parcel methods carry them in the order name, description, value,
 * message.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import model.RawGraphData;

public class StatsGraphDataParcelable implements Parcelable {
   public static final Parcelable.Creator<StatsGraphDataParcelable> CREATOR = new ParcelCreator(14);
   @NotNull public final String name;
   public final String description;
   public final float normalizedValue;
   public final String noValueMessage;

   public StatsGraphDataParcelable(@NotNull String name, String description, float normalizedValue, String noValueMessage) {
      this.name = name;
      this.description = description;
      this.normalizedValue = normalizedValue;
      this.noValueMessage = noValueMessage;
   }

   public static StatsGraphDataParcelable fromRaw(RawGraphData raw) {
      // A null source gives null instead of an object, and StatsGraphsParcelable keeps that as a
      // null entry in its list.
      if (raw == null) {
         return null;
      }
      return new StatsGraphDataParcelable(raw.name, raw.description, raw.normalizedValue, raw.noValueMessage);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof StatsGraphDataParcelable)) {
         return false;
      }

      StatsGraphDataParcelable that = (StatsGraphDataParcelable) o;

      // Float.compare treats two NaN values as equal and tells 0.0f apart from -0.0f, which ==
      // does not do.
      if (Float.compare(that.normalizedValue, normalizedValue) != 0) {
         return false;
      }
      if (name != null ? !name.equals(that.name) : that.name != null) {
         return false;
      }
      if (noValueMessage != null ? !noValueMessage.equals(that.noValueMessage) : that.noValueMessage != null) {
         return false;
      }
      return description != null ? description.equals(that.description) : that.description == null;
   }

   @Override
   public final int hashCode() {
      int result = name != null ? name.hashCode() : 0;
      result = 31 * result + (description != null ? description.hashCode() : 0);
      // -0.0f compares equal to 0.0f under != here, so both hash as 0. Any other value uses its
      // bit pattern; for example, 0.5f contributes 0x3F000000. Values that Float.compare calls
      // equal have the same bits, so equal objects get equal hashes.
      result = 31 * result + (normalizedValue != 0.0f ? Float.floatToIntBits(normalizedValue) : 0);
      result = 31 * result + (noValueMessage != null ? noValueMessage.hashCode() : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "StatsGraphDataParcelable {" +
          "name='" + name + '\'' +
          ", description='" + description + '\'' +
          ", normalizedValue=" + normalizedValue +
          ", noValueMessage='" + noValueMessage + '\'' +
          '}';
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.name);
      dest.writeString(this.description);
      dest.writeFloat(this.normalizedValue);
      dest.writeString(this.noValueMessage);
   }

   public StatsGraphDataParcelable(Parcel in) {
      this.name = in.readString();
      this.description = in.readString();
      this.normalizedValue = in.readFloat();
      this.noValueMessage = in.readString();
   }
}
