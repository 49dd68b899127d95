/*
 * Builds a car settings screen with a back action and one section holding a single toggle row for
 * the alternative-routes preference. Each onGetTemplate call reads
 * SettingKey2.AA_SHOW_ALTERNATIVE_ROUTES from the preference store to set the toggle. Toggle
 * changes go to an AlternativeRoutesToggleListener, which holds this screen and can reach the
 * store through getSettings.
 */
package app.navigation;

import android.content.Context;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.SectionedItemList;
import androidx.car.app.model.Toggle;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.navigation.AlternativeRoutesToggleListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AlternativeRoutesScreen extends BaseCarScreen {

    public final PackagePreferenceStore alternativeRoutesSettings;

    public AlternativeRoutesScreen(CarContextContainer carContextContainer, ScreenManager screenManager, PackagePreferenceStore packagePreferenceStore) {
        // Registers under ScreenType.Settings with the shared screen manager, and the screen adds
        // itself as an observer of its own lifecycle right after the store is set.
        super(carContextContainer, ScreenType.Settings, screenManager);
        alternativeRoutesSettings = packagePreferenceStore;
        getLifecycle().addObserver(this);
    }

    @Override
    public final androidx.car.app.model.Template onGetTemplate() {
        ListTemplate.Builder builder = new ListTemplate.Builder();
        // The session serves as the Context for every resource string this template uses.
        Context context = this.session;
        String string = context.getString(2131953403);
        Objects.requireNonNull(string);
        // The builder checks the title and the header action against the header constraints.
        builder.setTitle(string);
        builder.setHeaderAction(Action.BACK);
        ItemList.Builder listBuilder = new ItemList.Builder();
        Toggle.Builder toggleBuilder = new Toggle.Builder(new AlternativeRoutesToggleListener(this));
        SettingKey2 setting = SettingKey2.AA_SHOW_ALTERNATIVE_ROUTES;
        // The checked state is only as current as the last template build, because the stored
        // value is read here and not watched.
        toggleBuilder.setChecked(alternativeRoutesSettings.getBoolean(setting));
        Row.Builder rowBuilder = new Row.Builder();
        rowBuilder.setTitle(context.getString(2131951635));
        rowBuilder.setToggle(toggleBuilder.build());
        listBuilder.addItem(rowBuilder.build());

        // The section header must be non-empty, or building fails. The builder cuts the sections
        // to the host's item limit when the template is built.
        SectionedItemList list = SectionedItemList.create(listBuilder.build(), context.getString(2131953626));
        Intrinsics.checkNotNullExpressionValue(list, "create(...)");
        builder.addSectionedList(list);
        return builder.build();
    }

    /** The store the alternative routes toggle writes to. */
    public PackagePreferenceStore getSettings() {
        return alternativeRoutesSettings;
    }
}
