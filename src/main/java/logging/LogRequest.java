/*
 * Holds one batched log request and exposes it through the getters of the datatransport LogRequest
 * base type: wall-clock and uptime request times, client info, an optional numeric or named log
 * source, and a list of events. The QoS tier is not stored. getQosTier, equals, hashCode and
 * toString all use QosTier.DEFAULT in its place, so two requests are compared only on the six
 * stored fields.
 */
package logging;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest extends com.google.android.datatransport.cct.internal.LogRequest {

  public final long requestTimeMs;
  public final long requestUptimeMs;
  /**
   * Must be non-null for equals and hashCode, which call methods on it directly. The same holds
   * for logEvents.
   */
  public final ClientInfo clientInfo;
  /**
   * May be null, as may logSourceName. equals treats two nulls as equal, and hashCode counts null
   * as 0.
   */
  public final Integer logSource;
  public final String logSourceName;
  public final ArrayList logEvents;

  public LogRequest(
      long requestTimeMs,
      long requestUptimeMs,
      ClientInfo clientInfo,
      Integer logSource,
      String logSourceName,
      ArrayList logEvents) {
    super();
    QosTier qosTier = QosTier.DEFAULT;
    this.requestTimeMs = requestTimeMs;
    this.requestUptimeMs = requestUptimeMs;
    this.clientInfo = clientInfo;
    this.logSource = logSource;
    this.logSourceName = logSourceName;
    this.logEvents = logEvents;
  }

  @Override
  public final long getRequestTimeMs() {
    return this.requestTimeMs;
  }

  @Override
  public final long getRequestUptimeMs() {
    return this.requestUptimeMs;
  }

  @Override
  public final ClientInfo getClientInfo() {
    return this.clientInfo;
  }

  @Override
  public final Integer getLogSource() {
    return this.logSource;
  }

  @Override
  public final String getLogSourceName() {
    return this.logSourceName;
  }

  @Override
  public final List getLogEvents() {
    // Returns the stored list itself, so changes made through the returned reference show up in
    // this request and alter its hashCode.
    return this.logEvents;
  }

  /** Always the default tier. */
  @Override
  public final QosTier getQosTier() {
    return QosTier.DEFAULT;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof com.google.android.datatransport.cct.internal.LogRequest) {
      LogRequest logRequest = (LogRequest) ((com.google.android.datatransport.cct.internal.LogRequest) obj);
      if (this.requestTimeMs == logRequest.requestTimeMs
          && this.requestUptimeMs == logRequest.requestUptimeMs
          && this.clientInfo.equals(logRequest.clientInfo)) {
        Integer num = logRequest.logSource;
        Integer num2 = this.logSource;
        // Compares the log sources with null matching only null, so a numeric source of null and
        // one of 0 are unequal.
        if ((num2 == null ? num == null : num2.equals(num))) {
          String str = logRequest.logSourceName;
          String str2 = this.logSourceName;
          if ((str2 == null ? str == null : str2.equals(str))
              && this.logEvents.equals(logRequest.logEvents)
              && QosTier.DEFAULT.equals(QosTier.DEFAULT)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long j = this.requestTimeMs;
    long j2 = this.requestUptimeMs;
    // Starts from 1000003 and, for each field in order, XORs in that field's hash and multiplies
    // by 1000003. The last term, the QosTier hash, is XORed in without a final multiply. Each long
    // folds its high and low 32 bits together by XOR; for example, a requestTimeMs of 2^32 + 5
    // folds to 1 ^ 5 = 4.
    int hashCode =
        ((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2)))
                            * 1000003)
                        ^ this.clientInfo.hashCode())
                    * 1000003)
                ^ (this.logSource == null ? 0 : this.logSource.hashCode()))
            * 1000003)
        ^ (this.logSourceName == null ? 0 : this.logSourceName.hashCode());
    return (((hashCode * 1000003) ^ this.logEvents.hashCode()) * 1000003)
        ^ QosTier.DEFAULT.hashCode();
  }

  @Override
  public final String toString() {
    return "LogRequest{requestTimeMs="
        + this.requestTimeMs
        + ", requestUptimeMs="
        + this.requestUptimeMs
        + ", clientInfo="
        + this.clientInfo
        + ", logSource="
        + this.logSource
        + ", logSourceName="
        + this.logSourceName
        + ", logEvents="
        + this.logEvents
        + ", qosTier="
        + QosTier.DEFAULT
        + "}";
  }
}
