/*
 * Pairs a Ktor Url with an optional Serializable payload as the RequestData for one outgoing
 * request. Equality and hashing cover both parts; a null payload is allowed and hashes as 0.
 */
package app.dispatch3;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.http.Url;

public final class NetworkRequestData implements RequestData {
    public final Url url;
    public final Serializable data;

    public NetworkRequestData(Url requestUrl, Serializable serializable) {
        this.url = requestUrl;
        this.data = serializable;
    }

    public final boolean equals(Object o) {
        // Same reference short-circuits to true; otherwise URL and payload must both match, with
        // payloads compared null-tolerantly.
        if (this != o) {
            if (!(o instanceof NetworkRequestData)) {
                return false;
            }
            NetworkRequestData networkRequestData = (NetworkRequestData) o;
            if (!this.url.equals(networkRequestData.url) || !Intrinsics.areEqual(this.data, networkRequestData.data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getData() {
        return this.data;
    }

    public final int hashCode() {
        // The hash uses url.hashCode while equality uses url.equals, so the two must agree for hashed
        // collections to work.
        int hashCode = this.url.hashCode() * 31;
        Serializable serializable = this.data;
        // Example: a null payload leaves the hash at url.hashCode() times 31.
        return hashCode + (serializable == null ? 0 : serializable.hashCode());
    }

    public final String toString() {
        return "NetworkRequestData(url=" + this.url + ", data=" + this.data + ")";
    }
}
