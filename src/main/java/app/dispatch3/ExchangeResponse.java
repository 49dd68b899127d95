/*
 * Result of one exchange: the HTTP status code, the timestamp of the request and whether it
 * counted as a success. Instances compare and hash by all three values.
 */
package app.dispatch3;

public final class ExchangeResponse {
    public final int statusCode;
    public final long requestTimestamp;
    public final boolean isSuccess;

    public ExchangeResponse(int statusCode, long requestTimestamp, boolean isSuccess) {
        this.statusCode = statusCode;
        this.requestTimestamp = requestTimestamp;
        this.isSuccess = isSuccess;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExchangeResponse)) {
            return false;
        }
        ExchangeResponse other = (ExchangeResponse) o;
        // All three fields must match; two responses with the same status but different timestamps
        // are unequal.
        return this.statusCode == other.statusCode && this.requestTimestamp == other.requestTimestamp && this.isSuccess == other.isSuccess;
    }

    public final int hashCode() {
        // Mixes all three fields, the same ones equals compares, so equal responses hash alike.
        return Boolean.hashCode(this.isSuccess) + app.ui.UiUtils.hashLong(Integer.hashCode(this.statusCode) * 31, 31, this.requestTimestamp);
    }

    public final String toString() {
        return "ExchangeResponse(statusCode=" + this.statusCode + ", requestTimestamp=" + this.requestTimestamp + ", isSuccess=" + this.isSuccess + ")";
    }
}
