/*
 * Builds FirebaseEvent values whose names depend on route settings, plus the arguments of the
 * release-notes dialog fragment. offerEvent and the reminder builders always end in
 * createContextEvent, and mdsEvent does so when settings are present. createContextEvent adds the
 * L4_ prefix only for non-null settings, and mdsEvent uses mds_ when they are null.
 */
package app.analytics2;

import util.HashUtil;
import kotlin.collections.CollectionsKt;
import app.dialogs.AboutDialogFragment;
import app.navigation2.RouteSettings;
import app.support.StringUtils;
import app.util4.AppHelpers;

import android.os.Bundle;

import com.welrira.garcon.protocol.response.LocalizedReleaseNote;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class  EventFactory{

    public static final FirebaseEvent mdsEvent(RouteSettings routeSettings, String event, Bundle bundle) {
        // Example with event "open": non-null settings give "L4_open" through createContextEvent,
        // null settings give "mds_open".
        if (routeSettings != null) {
            return createContextEvent(routeSettings, event, bundle);
        }
        return new FirebaseEvent("mds_".concat(event), null, bundle, 20);
    }



    public final static FirebaseEvent createContextEvent(RouteSettings routeSettings, String event, Bundle bundle) {
        String name;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // The prefix depends only on whether routeSettings is null, not on its contents; with null
        // settings the event name passes through unchanged.
        name = routeSettings != null ? "L4" : null;
        if (name != null && name.length() != 0) {
            event = strings.StringUtils.concat(name, "_", event);
        }


        return new  FirebaseEvent(event, null, bundle, 20);
    }

    public static final FirebaseEvent offerEvent(RouteSettings routeSettings, EventSourceType type, String itemName, String partnerName, String suffix) {

        // The name joins type.value and suffix with an underscore; partner_name is added only for
        // PARTNER sources with a non-null partner, and the result gets the same settings prefix.
        String eventName = strings.StringUtils.concat(type.value, "_", suffix);
        Bundle bundle = HashUtil.bundleOf("offer_name", itemName);
        if (partnerName != null && type == EventSourceType.PARTNER) {
            bundle.putString("partner_name", partnerName);
        }

        return createContextEvent(routeSettings, eventName, bundle);
    }


    public static final FirebaseEvent insuranceReminderEvent(RouteSettings routeSettings, NotificationChannel2 channel) {

        Bundle bundle = new Bundle();
        // Both reminder builders store channel.value under mv_remind_by and differ only in the
        // event name.
        bundle.putString("mv_remind_by", channel.value);
        return createContextEvent(routeSettings, "mv_insp_rem_by", bundle);
    }

    public static final FirebaseEvent policyReminderEvent(RouteSettings routeSettings, NotificationChannel2 channel) {

        Bundle bundle = new Bundle();
        bundle.putString("mv_remind_by", channel.value);
        return createContextEvent(routeSettings, "mv_pol_rem_by", bundle);
    }

    @NotNull
    public static AboutDialogFragment createReleaseNoteFragment(@NotNull LocalizedReleaseNote releaseNote) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(releaseNote, "releaseNote");

        AboutDialogFragment fragment = new AboutDialogFragment();
        Bundle arguments = new Bundle();
        AppHelpers.putNonBlankString(arguments, "upper.text", releaseNote.getUpperContent());
        AppHelpers.putNonBlankString(arguments, "lower.text", releaseNote.getLowerContent());
        // Features are copied, non-blank entries are kept in order, then copied again; each
        // element is cast to String, so an entry of another type throws ClassCastException.
        ArrayList features = new ArrayList(releaseNote.getFeatures());

        ArrayList nonBlankFeatures = new ArrayList();
        Iterator featureIterator = features.iterator();

        while(featureIterator.hasNext()) {
            Object feature = featureIterator.next();
            if(!StringUtils.isBlank((String)feature)) {
                nonBlankFeatures.add(feature);
            }
        }

        // collectionSizeOrDefault returns the list's size as the initial capacity, since its
        // argument is a collection.
        ArrayList featureTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlankFeatures, 10));
        Iterator nonBlankIterator = nonBlankFeatures.iterator();

        while(nonBlankIterator.hasNext()) {
            String featureText = (String)nonBlankIterator.next();
            featureTexts.add(featureText);
        }

        // With no non-blank features the features key is left out entirely instead of holding an
        // empty list.
        if(!featureTexts.isEmpty()) {
            arguments.putStringArrayList("features", new ArrayList(featureTexts));
        }

        fragment.setArguments(arguments);
        return fragment;
    }

    /** Same as mdsEvent (the name the ranking panel uses). */
    public static final FirebaseEvent create(RouteSettings routeSettings, String event, Bundle bundle) {
        return mdsEvent(routeSettings, event, bundle);
    }
}
