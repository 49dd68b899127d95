/*
 * Resolves one dependency from a Koin scope on each invocation, choosing the requested type by the
 * variant number given at construction. Variants 0 to 15 each name a type and any other number
 * falls to the last one; variants 2 and 6 both request ConfigStore. KoinLazySupplier builds these
 * over the MAP scope and hands them to a lazy wrapper that calls invoke. No result is stored here,
 * so each call asks the scope again.
 */
package app.map3;

import app.map.MapLayoutController;
import app.map.ActivityHolder;

import app.core2.CacheWrapper;

import remoteconfig.ConfigStore;

import consent.ConsentHandler;

import app.deeplink.DeepLinkNavigator;

import kotlin.jvm.functions.Function0;

import app.hints.VoiceSourceSelector;


import gestures.ListenerStore;

import alternatives.NavigationListener;

import app.permission.VoiceSearchHelper;

import app.community.TrafficReminder;

import app.poi.ResetCoordinator;

import app.menu.InAppReviewHelper;

import org.koin.core.scope.Scope;

import app.presenter.SearchViewModel;

import app.support.Switchable;

public final class KoinGetSupplier implements Function0 {
    /**
     * Selects the requested type; any number below 0 or above 15 reaches the default branch.
     */
    public final int variant;
    /**
     * Scope the type is looked up in; set at construction and never replaced.
     */
    public final Scope scope;

    public KoinGetSupplier(Scope coroutineScopeType, int variant) {
        this.variant = variant;
        this.scope = coroutineScopeType;
    }

    /**
     * Each branch asks the scope for one class with no qualifier and no parameters, so the result
     * is whatever the scope defines for that class. Failure to resolve is left to the scope's get.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        Scope coroutineScopeType = this.scope;
        switch (variant) {
            case 0:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrafficReminder.class), null, null);
            case 1:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InAppReviewHelper.class), null, null);
            case 2:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
            // Variant 3 resolves this package's ListenerRegistry.
            case 3:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
            case 4:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapLayoutController.class), null, null);
            case 5:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActivityHolder.class), null, null);
            case 6:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
            case 7:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResetCoordinator.class), null, null);
            case 8:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsentHandler.class), null, null);
            case 9:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeepLinkNavigator.class), null, null);
            case 10:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Switchable.class), null, null);
            case 11:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationListener.class), null, null);
            case 12:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ListenerStore.class), null, null);
            case 13:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, null);
            case 14:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoiceSearchHelper.class), null, null);
            case 15:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CacheWrapper.class), null, null);
            // Covers 16 and every other unlisted number, negatives included; KoinLazySupplier's
            // default branch passes 16.
            default:
                return coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoiceSourceSelector.class), null, null);
        }
    }
}
