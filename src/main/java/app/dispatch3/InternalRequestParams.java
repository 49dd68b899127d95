/*
 * Pairs a request-configuration function with the URL and payload it applies to, so the
 * continuations can keep both while a send is suspended. Equality covers both parts.
 */
package app.dispatch3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InternalRequestParams {
    public final Function1 block;
    public final NetworkRequestData networkRequestData;

    public InternalRequestParams(Function1 block, NetworkRequestData networkRequestData) {
        this.block = block;
        this.networkRequestData = networkRequestData;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InternalRequestParams)) {
            return false;
        }
        InternalRequestParams internalRequestParams = (InternalRequestParams) o;
        // The block is compared with Intrinsics.areEqual, so two separately built blocks are
        // unequal unless the function type defines its own equals.
        return Intrinsics.areEqual(this.block, internalRequestParams.block) && Intrinsics.areEqual(this.networkRequestData, internalRequestParams.networkRequestData);
    }

    public final int hashCode() {
        // Dereferences both fields, so hashing assumes neither block nor networkRequestData is
        // null even though the constructor does not check.
        return this.networkRequestData.hashCode() + (this.block.hashCode() * 31);
    }

    public final String toString() {
        return "InternalRequestParams(block=" + this.block + ", networkRequestData=" + this.networkRequestData + ")";
    }
}
