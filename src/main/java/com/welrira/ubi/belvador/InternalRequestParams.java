/*
 * Pairs the RequestSender that configures an HTTP request with the NetworkRequestData that
 * describes it, as an immutable value with field-by-field equality.
 */
package com.welrira.ubi.belvador;

public final class InternalRequestParams {

    public final RequestSender block;
    public final NetworkRequestData networkRequestData;

    public InternalRequestParams(RequestSender requestSender, NetworkRequestData networkRequestData) {
        this.block = requestSender;
        this.networkRequestData = networkRequestData;
    }

    /** The request-building block; lets Kotlin destructure {@code val (block, data) = params}. */
    public final RequestSender component1() {
        return block;
    }

    /** The request data; the second value when destructured in Kotlin. */
    public final NetworkRequestData component2() {
        return networkRequestData;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; anything that is not an InternalRequestParams,
        // including null, returns false.
        if (this != obj) {
            boolean z = obj instanceof InternalRequestParams;
            if (z) {
                InternalRequestParams other = (InternalRequestParams) obj;
                RequestSender b = other.block;

                // block is dereferenced without a null check, so both fields must be non-null for
                // equals and hashCode to work.
                if (!this.block.equals(b)) {
                    return false;
                }
                if (!networkRequestData.equals(other.networkRequestData)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 * block hash + data hash, so hashes 2 and 5 give 67; equal
        // pairs therefore hash equally.
        int result = this.block.hashCode();
        return this.networkRequestData.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "InternalRequestParams(block=" + this.block + ", networkRequestData=" + this.networkRequestData + ")";
    }

}
