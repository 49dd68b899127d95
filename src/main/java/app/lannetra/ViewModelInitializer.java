package app.lannetra;

import belvador.ui.BelvaDorViewModel;

import features.FeatureIterator;

import functions.Function0;

import jvm.Reflection;

import licensing.LicenseChecker;

/**
 * Resolves a dependency from the container that koinOf returns for the fragment. Index 0 gives
 * BelvaDorViewModel, 1 gives TripDetailsBindings and any other value gives LicenseChecker.
 */
public final class ViewModelInitializer implements Function0 {
    public final int handleIndex;
    public final TripsPagerFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.handleIndex) {
            case 0:
                return FeatureIterator.koinOf(this.fragment).get(Reflection.factory.getOrCreateKotlinClass(BelvaDorViewModel.class), null, null);
            case 1:
                return FeatureIterator.koinOf(this.fragment).get(Reflection.factory.getOrCreateKotlinClass(TripDetailsBindings.class), null, null);
            default:
                return FeatureIterator.koinOf(this.fragment).get(Reflection.factory.getOrCreateKotlinClass(LicenseChecker.class), null, null);
        }
    }

    public ViewModelInitializer(TripsPagerFragment fragment, int handleIndex) {
        this.handleIndex = handleIndex;
        this.fragment = fragment;
    }
}
