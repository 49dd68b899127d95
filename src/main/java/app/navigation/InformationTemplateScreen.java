package app.navigation;

import android.content.res.Resources;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Y_2;
import androidx.car.app.model.x_2;

import app.support.NavigationData;
import app.support.NavigationDataType;
import L.b_2;
import L.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Car screen that shows the pending information data, or a fixed fallback message when there is
 * none.
 */
public final class InformationTemplateScreen extends BaseCarScreen {
    public final Resources resources;

    public InformationTemplateScreen(Resources resources2, CarContextContainer carContextContainer, ScreenManager screenManager) {
        super(carContextContainer, PermissionRequesterFactory.Information, screenManager);
        this.resources = resources2;
        this.lifecycleRegistry.addObserver(this);
    }

    @Override
    public final Y_2 buildTemplate() {
        HashSet pending = this.pendingTemplate;
        MessageTemplate template = null;
        if (pending != null) {
            NavigationData navigationData;
            Iterator it = pending.iterator();
            while (true) {
                // Only the first information-screen entry found in the set is used; the order of a
                // HashSet is unspecified.
                if (!it.hasNext()) {
                    navigationData = null;
                    break;
                }
                navigationData = (NavigationData) it.next();
                if (navigationData.type == NavigationDataType.INFORMATION_SCREEN_DATA) {
                    break;
                }
            }
            InformationScreenData informationScreenData = (InformationScreenData) (navigationData != null ? navigationData.payload : null);
            if (informationScreenData != null) {
                x_2 builder = new x_2(informationScreenData.message);
                Action action = Action.APP_ICON;
                b_2 headerConstraints = b_2.l;
                Objects.requireNonNull(action);
                headerConstraints.a(Collections.singletonList(action));
                builder.d = action;
                CarText title = builder.a = CarText.create(informationScreenData.title);
                e_2.e.b(title);
                Set<Action> set = informationScreenData.actions;
                if (set != null) {
                    for (Action action2 : set) {
                        ArrayList actionList = builder.e;
                        Objects.requireNonNull(action2);
                        actionList.add(action2);
                        // The action list is checked against the constraints after each add, so
                        // adding too many actions throws.
                        b_2.n.a(actionList);
                    }
                }
                template = builder.a();
            }
        }
        // The fallback also covers a payload that is missing or null.
        if (template == null) {
            Resources resources;
            x_2 fallbackBuilder = new x_2((resources = this.resources).getString(2131951718));
            Action action3 = Action.APP_ICON;
            b_2 headerConstraints2 = b_2.l;
            Objects.requireNonNull(action3);
            headerConstraints2.a(Collections.singletonList(action3));
            fallbackBuilder.d = action3;
            String string = resources.getString(2131951729);
            Objects.requireNonNull(string);
            CarText fallbackTitle = fallbackBuilder.a = CarText.create(string);
            e_2.e.b(fallbackTitle);
            return fallbackBuilder.a();
        }
        return template;
    }
}
