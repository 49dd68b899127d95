/*
 * Immutable account id and password pair that can be carried in a Parcel, for example between
 * activities. Equality and hash code cover both fields and accept nulls. writeToParcel and the
 * Parcel constructor must keep the same field order: id first, then password.
 */
package com.welrira.ui.activity.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

public class Credentials implements Parcelable {
  public final String accountId;
  public final String password;

  public Credentials(final String accountId, final String password) {
    this.accountId = accountId;
    this.password = password;
  }


  @Override
  public final boolean equals(final Object o) {
    if (this == o)
      return true;
    if (o == null) {
      return false;
    }
    if (!(o instanceof Credentials)) {
      return false;
    }

    final Credentials that = (Credentials) o;

    if (!Objects.equal(this.accountId, that.accountId)) {
      return false;
    }
    return Objects.equal(this.password, that.password);
  }

  /**
   * Matches equals: two instances with equal fields, including both null, give the same value, and
   * a null field contributes 0.
   */
  @Override
  public final int hashCode() {
    int result;
    result = this.accountId != null ? this.accountId.hashCode() : 0;
    result = 31 * result + (this.password != null ? this.password.hashCode() : 0);
    return result;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Field order here must match the reads in the Parcel constructor, or id and password would be
    // swapped on restore.
    dest.writeString(this.accountId);
    dest.writeString(this.password);
  }

  /**
   * Required by Parcelable so the platform can rebuild instances and arrays from a Parcel.
   */
  public static final Creator<Credentials> CREATOR = new Creator<Credentials>() {
    @Override
    public Credentials createFromParcel(Parcel in) {
      return new Credentials(in);
    }

    @Override
    public Credentials[] newArray(int size) {
      return new Credentials[size];
    }
  };

  public Credentials(Parcel in) {
    this.accountId = in.readString();
    this.password = in.readString();
  }
}
