/*
 * Plain holder for two AppModules references, first and second, with no behavior.
 */
package app.net.http;

import app.di.AppModules;

public final class RequestPair {
    public AppModules first;
    public AppModules second;
}
