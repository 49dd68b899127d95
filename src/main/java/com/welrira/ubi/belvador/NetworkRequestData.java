/*
 * Immutable description of one HTTP request, holding its url, method and payload; the payload is
 * exposed through RequestData.getData and the fields are compared one by one.
 */
package com.welrira.ubi.belvador;

import app.dispatch3.RequestData;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class NetworkRequestData implements RequestData {
    public final Object data;
    public final HttpMethod httpMethod;
    public final Url url;

    public NetworkRequestData(Url url, HttpMethod httpMethod, Object data) {
        // Only httpMethod is checked; url and data may be null.
        Intrinsics.checkNotNullParameter(httpMethod, "httpMethod");

        this.url = url;
        this.httpMethod = httpMethod;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkRequestData)) return false;
        NetworkRequestData other = (NetworkRequestData) o;
        // areEqual is null-safe, so two instances with null urls or null data compare equal when
        // the other fields match.
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.httpMethod, other.httpMethod)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public Object getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        // hashCode reads the url directly, so a null url throws here even though equals accepts
        // it.
        int value = this.url.hashCode();
        String value2 = this.httpMethod.getValue();
        // The url hash is multiplied by 31 before combineHash merges it with the method's text
        // value.
        int result = StringUtils.combineHash(value * 31, 31, value2);
        Object obj = this.data;

        // A null payload adds 0, in line with equals, which treats two null payloads as equal.
        return result + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        return "NetworkRequestData(url=" + this.url + ", httpMethod=" + this.httpMethod + ", data=" + this.data + ")";
    }
}
