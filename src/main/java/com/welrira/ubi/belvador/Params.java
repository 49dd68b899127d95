package com.welrira.ubi.belvador;

/**
 * The placeholder names used in the My Driving Style URLs; a URL holds them in braces
 * ({@code {tripId}}) and the caller replaces them with the value.
 */
public final class Params {
    /** The trip id placeholder of Endpoints.tripData. */
    public final String tripId = "tripId";

    public Params() {
    }

    @Override
    public String toString() {
        return "Params(tripId=" + tripId + ")";
    }
}
