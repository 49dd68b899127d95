/*
 * Holds, in public final fields, the eight dependencies passed to its constructor, and has no
 * behaviour of its own; other code reads the fields directly.
 */
package app.screens;

import android.content.Context;
import app.analytics.NetworkCallAdapter;
import app.core2.RegistrationStore;
import app.core2.RoamingMonitor;
import app.sso.SsoSequenceController;
import app.sso.SsoStateHolder;
import dependencies.BrandSpecificDependenciesPackage;
import kotlin.Pair;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class ScreenModule {
    public final Context context;
    public final SsoSequenceController ssoSequenceController;
    public final SsoStateHolder ssoStateHolder;
    public final RegistrationStore registrationStore;
    public final RoamingMonitor roamingMonitor;
    /**
     * A raw kotlin.Pair, so both of its components are untyped here and a reader must cast them to
     * use them.
     */
    public final Pair pair;
    public final NetworkCallAdapter networkCallAdapter;
    public final BrandSpecificDependenciesPackage brandSpecificDependenciesPackage;

    /**
     * Stores each argument as given, with no null checks, so a null argument only shows up when
     * some reader uses that field.
     */
    public ScreenModule(Context context, SsoSequenceController ssoSequenceController, SsoStateHolder ssoStateHolder, RegistrationStore registrationStore, RoamingMonitor roamingMonitor, Pair pair, NetworkCallAdapter networkCallAdapter, BrandSpecificDependenciesPackage brandSpecificDependenciesPackage) {
        this.context = context;
        this.ssoSequenceController = ssoSequenceController;
        this.ssoStateHolder = ssoStateHolder;
        this.registrationStore = registrationStore;
        this.roamingMonitor = roamingMonitor;
        this.pair = pair;
        this.networkCallAdapter = networkCallAdapter;
        this.brandSpecificDependenciesPackage = brandSpecificDependenciesPackage;
    }
}
