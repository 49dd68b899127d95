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
import app.stats.MultiplexCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Settings screen with a single toggle row for showing alternative routes, stored under
 * AA_SHOW_ALTERNATIVE_ROUTES.
 */
public final class AlternativeRoutesScreen extends BaseCarScreen {

    public final PackagePreferenceStore alternativeRoutesSettings;

    public AlternativeRoutesScreen(CarContextContainer carContextContainer, ScreenManager screenManager, PackagePreferenceStore packagePreferenceStore) {
        super(carContextContainer, PermissionRequesterFactory.Settings, screenManager);
        alternativeRoutesSettings = packagePreferenceStore;
        // Registers the screen as an observer of its own lifecycle.
        lifecycleRegistry.a(this);
    }

    @Override
    public final androidx.car.app.model.Y_2 buildTemplate() {
        androidx.car.app.model.u builder = new androidx.car.app.model.u();
        Context context = this.session;
        String string = context.getString(2131953403);
        Objects.requireNonNull(string);
        CarText title = builder.d = CarText.create(string);
        L.e_2.e.b(title);
        Action action = Action.BACK;
        L.b_2 holder = L.b_2.l;
        Objects.requireNonNull(action);
        holder.a(Collections.singletonList(action));
        builder.e = action;
        androidx.car.app.model.r_2 listBuilder = new androidx.car.app.model.r_2();
        // The toggle's change callback is MultiplexCallback with selector 2; its initial state is
        // read from the stored setting each time the template is built.
        androidx.car.app.model.Z_2 toggleBuilder = new androidx.car.app.model.Z_2(new MultiplexCallback(this, 2));
        SettingKey2 setting = SettingKey2.AA_SHOW_ALTERNATIVE_ROUTES;
        toggleBuilder.b = alternativeRoutesSettings.getBoolean(setting);
        Toggle toggle = new Toggle(toggleBuilder);
        androidx.car.app.model.N_2 rowBuilder = new androidx.car.app.model.N_2();
        rowBuilder.c(context.getString(2131951635));
        rowBuilder.g = toggle;
        Row row = rowBuilder.b();
        listBuilder.a.add(row);

        SectionedItemList list = SectionedItemList.create(listBuilder.a(), context.getString(2131953626));
        Intrinsics.checkNotNullExpressionValue(list, "create(...)");
        // The section header must be non-empty, or building fails.
        if (list.getHeader().toString().length() == 0) {
            throw new IllegalArgumentException("Header cannot be empty");
        }
        ItemList itemList = list.getItemList();
        androidx.car.app.model.H_2 onSelectedDelegate = itemList.getOnSelectedDelegate();
        boolean added = false;
        boolean selectable;
        if (onSelectedDelegate != null) {
            selectable = true;
        } else {
            selectable = false;
        }
        // Only one selectable list may exist, and only alone; adding a selectable list to existing
        // lists, or any list after a selectable one, falls through to the final throw.
        if (!builder.g) {
            ArrayList lists = builder.c;
            if (!selectable || lists.isEmpty()) {
                builder.g = selectable;
                if (itemList.getItems().isEmpty()) {
                    throw new IllegalArgumentException("List cannot be empty");
                }
                if (itemList.getOnItemVisibilityChangedDelegate() != null) {
                    throw new IllegalArgumentException("OnItemVisibilityChangedListener in the list is disallowed");
                }
                // Sectioned lists and a single list are exclusive, so the single list is cleared
                // before the section is added.
                builder.b = null;
                lists.add(list);
                if (builder.b != null || !lists.isEmpty()) {
                    added = true;
                }
                // A template cannot be both loading and hold content; here content is always
                // added, so the builder must not be in loading state.
                if (builder.a == added) {
                    throw new IllegalStateException("Template is in a loading state but lists are added, or vice versa");
                }
                if (added) {
                    if (!lists.isEmpty()) {
                        L.h_2 tracker = L.h_2.f;
                        tracker.getClass();
                        ArrayList list2 = new ArrayList<>();
                        for (SectionedItemList section : (ArrayList<SectionedItemList>) lists) {
                            ItemList sectionItems = section.getItemList();
                            // Every section's items are checked together, and selectable sections
                            // are rejected unless the tracker allows them.
                            if (sectionItems.getOnSelectedDelegate() != null && !tracker.c) {
                                throw new IllegalArgumentException("Selectable lists are not allowed");
                            }
                            list2.addAll(sectionItems.getItems());
                        }
                        tracker.b(list2);
                    } else {
                        ItemList singleList = builder.b;
                        if (singleList != null) {
                            L.h_2.f.a(singleList);
                        }
                    }
                }
                if (!lists.isEmpty()) {
                    // Sections are cut to the host's item limit before the template is built.
                    List<SectionedItemList> truncatedCopy = ListTemplate.getTruncatedCopy(lists);
                    lists.clear();
                    lists.addAll(truncatedCopy);
                } else {
                    ItemList singleList = builder.b;
                    if (singleList != null) {
                        builder.b = ListTemplate.truncate(singleList, new androidx.car.app.model.v_2());
                    }
                }
                return new ListTemplate(builder);
            }
        }
        throw new IllegalArgumentException("A selectable list cannot be added alongside any other lists");
    }
}
