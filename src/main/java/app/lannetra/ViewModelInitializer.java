/*
 * Resolves one dependency from the Koin scope of a trip pager fragment each time it is invoked,
 * choosing the type by an index fixed at construction.
 */
package app.lannetra;

import belvador.ui.BelvaDorViewModel;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import events.ChangeNotifier;

/**
 * Resolves a dependency from the container that koinOf returns for the fragment. Index 0 gives
 * BelvaDorViewModel, 1 gives TripDetailsBindings and any other value gives LicenseChecker.
 */
public final class ViewModelInitializer implements Function0 {
    public final int handleIndex;
    public final TripsPagerFragment fragment;

    @Override
    public final Object invoke() {
        // The scope is looked up afresh on every call, with no qualifier or parameters; any index
        // other than 0 or 1 resolves ChangeNotifier.
        switch (this.handleIndex) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(BelvaDorViewModel.class), null, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(TripDetailsBindings.class), null, null);
            default:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(ChangeNotifier.class), null, null);
        }
    }

    /**
     * Note the argument order: fragment first, then index.
     */
    public ViewModelInitializer(TripsPagerFragment fragment, int handleIndex) {
        this.handleIndex = handleIndex;
        this.fragment = fragment;
    }
}
