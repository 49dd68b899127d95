package com.welrira.ubi.belvador;

/**
 * The My Driving Style (trip statistics) endpoints, as BelvaDorEndpoints.tripEndpoints() builds
 * them: the URLs ({@link #urls}) and the names of the placeholders left in them
 * ({@link #placeholders}, e.g. {@code {tripId}}), which callers replace before sending.
 */
public final class MyBelvaDorApi {
    public final Endpoints urls;
    public final Params placeholders;

    public MyBelvaDorApi(Endpoints urls, Params placeholders) {
        this.urls = urls;
        this.placeholders = placeholders;
    }

    @Override
    public String toString() {
        return "MyBelvaDorApi(urls=" + urls + ", placeholders=" + placeholders + ")";
    }
}
