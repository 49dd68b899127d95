/*
 * Wraps one RequestData as the unit of an exchange, with equality, hashing and text form delegated
 * to that wrapped value.
 */
package app.dispatch3;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeRequest {
    public final RequestData requestData;

    public ExchangeRequest(RequestData requestData) {
        // A null requestData is rejected here, which hashCode relies on when it dereferences the
        // field.
        Intrinsics.checkNotNullParameter(requestData, "requestData");
        this.requestData = requestData;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ExchangeRequest) {
            return Intrinsics.areEqual(this.requestData, ((ExchangeRequest) o).requestData);
        }
        return false;
    }

    public final int hashCode() {
        return this.requestData.hashCode();
    }

    public final String toString() {
        return "ExchangeRequest(requestData=" + this.requestData + ")";
    }
}
