/*
 * Coroutine body launched once from the AttentionManager constructor to fill the manager's edge
 * graph. Each addEdge call links a child item to the parent whose badge should also show when the
 * child needs attention. The result is one tree rooted at HAMBURGER. Settings leaves reach the
 * root through a settings section and SLIDER_MENU_OPTION_SETTINGS. Push consent goes through
 * MY_ACCOUNT_OPTION_MY_CONSENTS and SLIDER_MENU_OPTION_MY_ACCOUNT, and vehicle reminders go
 * through SLIDER_MENU_OPTION_MY_VEHICLES. The body runs straight through with no suspension.
 */
package app.attention;

import kotlin.Unit;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class AttentionSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The manager whose edges this coroutine populates.
     */
    public final AttentionManager manager;

    public AttentionSetupCoroutine(AttentionManager attentionManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = attentionManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AttentionSetupCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope coroutineScope = (NcsScope) scope;
        AttentionSetupCoroutine coroutine = (AttentionSetupCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AttentionManager attentionManager = this.manager;
        NotificationConsentType autostartSection = NotificationConsentType.SETTINGS_SECTION_AUTOSTART;
        // Each settings leaf points at the section that contains it; here AUTOSTART sits under
        // SETTINGS_SECTION_AUTOSTART.
        attentionManager.addEdge(NotificationConsentType.AUTOSTART, autostartSection);
        NotificationConsentType floatingIconMode = NotificationConsentType.FLOATING_ICON_MODE;
        NotificationConsentType displaySection = NotificationConsentType.SETTINGS_SECTION_DISPLAY;
        // Three display options share SETTINGS_SECTION_DISPLAY as parent, so any one of them being
        // active lights the display section.
        attentionManager.addEdge(floatingIconMode, displaySection);
        attentionManager.addEdge(NotificationConsentType.SMART_BRIGHTNESS, displaySection);
        attentionManager.addEdge(NotificationConsentType.APP_THEME_CATEGORY, displaySection);
        NotificationConsentType fullscreenCategory = NotificationConsentType.FULLSCREEN_CATEGORY;
        NotificationConsentType mapSection = NotificationConsentType.SETTINGS_SECTION_MAP;
        attentionManager.addEdge(fullscreenCategory, mapSection);
        NotificationConsentType poiOnTripCategory = NotificationConsentType.POI_ON_TRIP_CATEGORY;
        NotificationConsentType routeSection = NotificationConsentType.SETTINGS_SECTION_ROUTE;
        attentionManager.addEdge(poiOnTripCategory, routeSection);
        NotificationConsentType settingsOption = NotificationConsentType.SLIDER_MENU_OPTION_SETTINGS;
        // Sections then point at the settings menu option. The sound section is linked further
        // down, after its own children.
        attentionManager.addEdge(autostartSection, settingsOption);
        attentionManager.addEdge(displaySection, settingsOption);
        attentionManager.addEdge(mapSection, settingsOption);
        attentionManager.addEdge(routeSection, settingsOption);
        NotificationConsentType pushNotificationConsent = NotificationConsentType.PUSH_NOTIFICATION_CONSENT;
        NotificationConsentType myConsentsOption = NotificationConsentType.MY_ACCOUNT_OPTION_MY_CONSENTS;
        // Consent chain: PUSH_NOTIFICATION_CONSENT goes to MY_ACCOUNT_OPTION_MY_CONSENTS, then to
        // SLIDER_MENU_OPTION_MY_ACCOUNT, then to HAMBURGER.
        attentionManager.addEdge(pushNotificationConsent, myConsentsOption);
        NotificationConsentType myAccountOption = NotificationConsentType.SLIDER_MENU_OPTION_MY_ACCOUNT;
        attentionManager.addEdge(myConsentsOption, myAccountOption);
        NotificationConsentType hamburger = NotificationConsentType.HAMBURGER;
        attentionManager.addEdge(settingsOption, hamburger);
        attentionManager.addEdge(myAccountOption, hamburger);
        NotificationConsentType voiceVolume = NotificationConsentType.VOICE_VOLUME;
        NotificationConsentType soundSection = NotificationConsentType.SETTINGS_SECTION_SOUND;
        attentionManager.addEdge(voiceVolume, soundSection);
        attentionManager.addEdge(NotificationConsentType.AA_SOUND_CHANNEL, soundSection);
        // Example: an active VOICE_VOLUME makes SETTINGS_SECTION_SOUND,
        // SLIDER_MENU_OPTION_SETTINGS and HAMBURGER visible, through this edge and the
        // settings-to-hamburger edge.
        attentionManager.addEdge(soundSection, settingsOption);
        NotificationConsentType myVehiclesOption = NotificationConsentType.SLIDER_MENU_OPTION_MY_VEHICLES;
        attentionManager.addEdge(myVehiclesOption, hamburger);
        // Both vehicle reminders badge SLIDER_MENU_OPTION_MY_VEHICLES, which is itself linked to
        // HAMBURGER above.
        attentionManager.addEdge(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSPECTION, myVehiclesOption);
        attentionManager.addEdge(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSURANCE, myVehiclesOption);
        // A parent of UNKNOWN makes HAMBURGER the root. collectAncestors returns nothing for this
        // edge, which ends every upward walk.
        attentionManager.addEdge(hamburger, NotificationConsentType.UNKNOWN);
        return Unit.INSTANCE;
    }
}
