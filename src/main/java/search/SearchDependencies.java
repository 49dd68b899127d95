/*
 * Holds, in final fields, the five collaborators a place search needs: context,
 * last-known-location provider, repository, icon resolver and settings. The constructor only
 * stores them and checks none of them for null.
 */
package search;

import android.content.Context;

import app.media.LastKnownLocationProvider;

import app.core2.LoginNameFormatter;

import app.ui2.DrawableResolver;

import app.analytics3.ApiService;

public final class SearchDependencies {
    public final Context context;
    public final LoginNameFormatter repository;
    public final DrawableResolver iconProvider;
    public final ApiService settings;
    public final LastKnownLocationProvider store;

    public SearchDependencies(Context context, LastKnownLocationProvider store, LoginNameFormatter repository, DrawableResolver iconProvider, ApiService settings) {
        this.context = context;
        this.store = store;
        this.repository = repository;
        this.iconProvider = iconProvider;
        this.settings = settings;
    }
}
