/*
 * Robolectric tests that drive one AttentionManager through register, markActive, markSeen and
 * unregister, with recording Badge observers in place of menu items. Each test gets a fresh
 * manager from manager(), changes its state, then idles the main looper before asserting, so that
 * any work the manager posts there has run. The expected lists pin down which menu levels light
 * for an item, and that each badge hears one "shown" and at most one "cleared".
 */
package app.attention;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Attention badges: an active setting lights every menu level above it, and clears once when seen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttentionManagerTest {

    /** A badge on one menu item, recording what it is told. */
    private static final class Badge implements AttentionObserver {
        /**
         * The menu item this badge answers for, handed back from getItem.
         */
        final NotificationConsentType item;
        /**
         * Holds one entry per call in arrival order, so an assertion checks both the order and the
         * count of notifications, and a repeat shows up as a second entry.
         */
        final List<String> heard = new ArrayList<>();

        Badge(NotificationConsentType item) {
            this.item = item;
        }

        @Override
        public NotificationConsentType getItem() {
            return item;
        }

        @Override
        public void onDescriptionChanged(RequiredAttentionDescription description) {
            // The description's content is ignored; only the fact that a change arrived is
            // recorded.
            heard.add("shown");
        }

        @Override
        public void onAttentionCleared() {
            heard.add("cleared");
        }
    }

    /**
     * The looper is idled straight after construction, so anything the constructor posts has run
     * before a test registers badges or marks items.
     */
    private static AttentionManager manager() {
        AttentionManager manager = new AttentionManager();
        ShadowLooper.idleMainLooper();
        return manager;
    }

    @Test
    public void activeSettingLightsItsSectionTheSettingsOptionAndTheMenuButton() {
        AttentionManager manager = manager();
        Badge section = new Badge(NotificationConsentType.SETTINGS_SECTION_DISPLAY);
        Badge settings = new Badge(NotificationConsentType.SLIDER_MENU_OPTION_SETTINGS);
        Badge hamburger = new Badge(NotificationConsentType.HAMBURGER);
        Badge otherSection = new Badge(NotificationConsentType.SETTINGS_SECTION_MAP);
        Badge account = new Badge(NotificationConsentType.SLIDER_MENU_OPTION_MY_ACCOUNT);
        // Three badges lie on the chain above the display setting, and two (the map section and my
        // account) are off it and must stay silent.
        for (Badge badge : List.of(section, settings, hamburger, otherSection, account)) {
            manager.register(badge);
        }

        // SMART_BRIGHTNESS lights the display section, the settings option and the hamburger, as
        // the asserts below show.
        manager.markActive(NotificationConsentType.SMART_BRIGHTNESS);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("shown"), section.heard);
        assertEquals(List.of("shown"), settings.heard);
        assertEquals(List.of("shown"), hamburger.heard);
        assertEquals(List.of(), otherSection.heard);
        assertEquals(List.of(), account.heard);
    }

    @Test
    public void menuButtonStaysLitUntilTheLastActiveItemIsSeen() {
        AttentionManager manager = manager();
        Badge hamburger = new Badge(NotificationConsentType.HAMBURGER);
        Badge display = new Badge(NotificationConsentType.SETTINGS_SECTION_DISPLAY);
        manager.register(hamburger);
        manager.register(display);

        manager.markActive(NotificationConsentType.SMART_BRIGHTNESS);
        manager.markActive(NotificationConsentType.PUSH_NOTIFICATION_CONSENT);
        // The display section clears once SMART_BRIGHTNESS is seen, but the hamburger stays lit
        // because PUSH_NOTIFICATION_CONSENT is still active.
        manager.markSeen(NotificationConsentType.SMART_BRIGHTNESS);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("shown"), hamburger.heard);
        assertEquals(List.of("shown", "cleared"), display.heard);

        manager.markSeen(NotificationConsentType.PUSH_NOTIFICATION_CONSENT);
        // A second markSeen of the same item must not send the hamburger a second "cleared".
        manager.markSeen(NotificationConsentType.PUSH_NOTIFICATION_CONSENT);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("shown", "cleared"), hamburger.heard);
    }

    @Test
    public void badgeRegisteredLaterIsShownAtOnceOnlyWhenItsItemIsLit() {
        AttentionManager manager = manager();
        // The item is made active before any badge exists, to test that a late registration picks
        // up the current state.
        manager.markActive(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSURANCE);
        ShadowLooper.idleMainLooper();

        Badge vehicles = new Badge(NotificationConsentType.SLIDER_MENU_OPTION_MY_VEHICLES);
        Badge sound = new Badge(NotificationConsentType.SETTINGS_SECTION_SOUND);
        manager.register(vehicles);
        manager.register(sound);
        ShadowLooper.idleMainLooper();

        // The insurance reminder lights the my-vehicles option but not the sound section.
        assertEquals(List.of("shown"), vehicles.heard);
        assertEquals(List.of(), sound.heard);
    }

    @Test
    public void unregisteredBadgeHearsNothingMore() {
        AttentionManager manager = manager();
        Badge hamburger = new Badge(NotificationConsentType.HAMBURGER);
        manager.register(hamburger);
        ShadowLooper.idleMainLooper();

        // Unregistering goes by item, not by badge object; after it, even an activation reaching
        // the hamburger's level sends it nothing.
        manager.unregister(NotificationConsentType.HAMBURGER);
        manager.markActive(NotificationConsentType.VOICE_VOLUME);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(), hamburger.heard);
    }
}
