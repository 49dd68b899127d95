/*
 * Shows a message screen on the car display, built from the first information payload found among
 * the screen's pending navigation data. When no such payload exists, or it is null, it shows a
 * fixed message and title taken from resources. Both variants put the app icon in the header.
 */
package app.navigation;

import android.content.res.Resources;

import androidx.car.app.model.Action;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Template;

import app.support.NavigationData;
import app.support.ArgumentKey;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class InformationTemplateScreen extends BaseCarScreen {
    public final Resources resources;

    public InformationTemplateScreen(Resources resources2, CarContextContainer carContextContainer, ScreenManager screenManager) {
        super(carContextContainer, ScreenType.Information, screenManager);
        this.resources = resources2;
        // Registers the screen with its own lifecycle so the observer callbacks it inherits
        // receive this screen's events.
        this.getLifecycle().addObserver(this);
    }

    @Override
    public final Template onGetTemplate() {
        HashSet pending = this.pendingTemplate;
        MessageTemplate template = null;
        // With no pending data at all, the fallback template is built.
        if (pending != null) {
            NavigationData navigationData;
            Iterator it = pending.iterator();
            while (true) {
                if (!it.hasNext()) {
                    navigationData = null;
                    break;
                }
                navigationData = (NavigationData) it.next();
                // The set is a HashSet, so if several entries carry this type, which one is found
                // first is not fixed.
                if (navigationData.type == ArgumentKey.INFORMATION_SCREEN_DATA) {
                    break;
                }
            }
            // An entry of the right type whose value is null also leads to the fallback.
            InformationScreenData informationScreenData = (InformationScreenData) (navigationData != null ? navigationData.value : null);
            if (informationScreenData != null) {
                MessageTemplate.Builder builder = new MessageTemplate.Builder(informationScreenData.message);
                // The builder checks the header action, the title and the action list against
                // the template's constraints; adding too many actions throws.
                builder.setHeaderAction(Action.APP_ICON);
                builder.setTitle(informationScreenData.title);
                Set<Action> set = informationScreenData.actions;
                if (set != null) {
                    for (Action action2 : set) {
                        Objects.requireNonNull(action2);
                        builder.addAction(action2);
                    }
                }
                template = builder.build();
            }
        }
        // Reached both when no payload was found and when the payload was null.
        if (template == null) {
            Resources resources = this.resources;
            MessageTemplate.Builder fallbackBuilder = new MessageTemplate.Builder(resources.getString(2131951718));
            fallbackBuilder.setHeaderAction(Action.APP_ICON);
            String string = resources.getString(2131951729);
            // getString does not return null for an existing id; the check fails early if it does,
            // before the title is set.
            Objects.requireNonNull(string);
            fallbackBuilder.setTitle(string);
            return fallbackBuilder.build();
        }
        return template;
    }
}
