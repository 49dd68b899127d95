/*
 * Holds a network type and a mobile subtype and exposes them through the getters of the
 * datatransport NetworkConnectionInfo base type. Either field may be null. equals and hashCode
 * treat null as a value of its own, so two instances are equal when both fields match or are both
 * null. toString prints both fields as they stand.
 */
package logging;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;

public final class NetworkConnectionInfo extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo {
  public final NetworkType networkType;
  public final MobileSubtype mobileSubtype;

  public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public final NetworkType getNetworkType() {
    return this.networkType;
  }

  @Override
  public final MobileSubtype getMobileSubtype() {
    return this.mobileSubtype;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof com.google.android.datatransport.cct.internal.NetworkConnectionInfo) {
      com.google.android.datatransport.cct.internal.NetworkConnectionInfo connectionInfo = (com.google.android.datatransport.cct.internal.NetworkConnectionInfo) obj;
      NetworkType networkType2 = this.networkType;
      // The network types must match first, with null matching only null; otherwise equals falls
      // through to false without looking at the subtype.
      if (networkType2 == null
          ? ((NetworkConnectionInfo) connectionInfo).networkType == null
          : networkType2.equals(((NetworkConnectionInfo) connectionInfo).networkType)) {
        MobileSubtype mobileSubtype2 = this.mobileSubtype;
        // Once the types match, this returns false when the subtypes differ, using the same null
        // rule.
        if (mobileSubtype2 == null
            ? ((NetworkConnectionInfo) connectionInfo).mobileSubtype != null
            : !mobileSubtype2.equals(((NetworkConnectionInfo) connectionInfo).mobileSubtype)) {
          return false;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    NetworkType networkType2 = this.networkType;
    // A null field contributes 0. With both fields null, the hash is (0 ^ 1000003) * 1000003.
    int i = ((networkType2 == null ? 0 : networkType2.hashCode()) ^ 1000003) * 1000003;
    MobileSubtype mobileSubtype2 = this.mobileSubtype;
    return i ^ (mobileSubtype2 != null ? mobileSubtype2.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "NetworkConnectionInfo{networkType="
        + this.networkType
        + ", mobileSubtype="
        + this.mobileSubtype
        + "}";
  }
}
