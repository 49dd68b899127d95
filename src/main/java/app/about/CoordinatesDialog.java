/*
 * Shows a dialog for entering a coordinate either as decimal degrees or as
 * degrees/minutes/seconds, on two tabs. It starts from a location passed in the arguments, or from
 * 0,0 when none is given. Both tab forms are filled from the same Coordinates value, so they start
 * at the same point. The CoordinateForm built here is kept in form. Tab changes go to a
 * CallbackDispatcher, and the positive button goes to a DialogClickHandler; both receive this
 * fragment. onAttach must run first, because it casts the host activity to CacheConfig.
 */
package app.about;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrira.view.FocusLayout;

import java.util.Date;

import app.chunk.DataChunk;
import app.dialog2.DialogClickHandler;
import app.dialogs.BaseDialogFragment;
import app.input.RangeTextWatcher;
import app.map.startup.CallbackDispatcher;
import app.model.LocationFix;
import app.model.LocationProvider2;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.ParcelableChunk;
import app.support.StringUtils;
import app.ui.FocusLayoutSelection;
import app.ui.StyledAlertBuilder;
import app.enums.ActionType;
import geo.FixedCoordinate;

@SuppressLint({"InflateParams", "DefaultLocale"})
public class CoordinatesDialog extends BaseDialogFragment {
    // Order matters: index 0 must be "N" or "E" and index 1 "S" or "W", matching how
    // CoordinateForm selects and reads the spinners.
    public static final String[] LATITUDE_HEMISPHERES = {"N", "S"};
    public static final String[] LONGITUDE_HEMISPHERES = {"E", "W"};
    // Built in onCreateDialog and null before that.
    public CoordinateForm form;
    public CacheConfig listener;
    // Holds 1 or 2, derived from the stored input-method preference.
    public int tabType;
    public FocusLayoutSelection tabs;
    public View decimalTab;
    public View dmsTab;
    // Copied from the "key.index" argument. Bundle.getInt yields 0 when the key is absent.
    public int index;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host activity that does not implement CacheConfig makes this cast throw
        // ClassCastException.
        this.listener = (CacheConfig) activity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        LocationFix location;
        // The arguments bundle must be set, otherwise the getInt call below throws
        // NullPointerException.
        Bundle arguments = getArguments();
        this.index = arguments.getInt("key.index");
        ParcelableChunk parcelableChunk = ParcelableChunk.fromBundle(arguments, "location_param");
        // Without a "location_param" chunk, a placeholder fix at 0,0 stamped with the current time
        // is used.
        if (parcelableChunk != null) {
            DataChunk rootChunk = parcelableChunk.chunk;
            location = new LocationFix(rootChunk);
        } else {
            FixedCoordinate coordinate = new FixedCoordinate(0.0, 0.0);
            long currentTime = System.currentTimeMillis();
            Date date = new Date(currentTime);
            long currentTime2 = System.currentTimeMillis();
            Date date2 = new Date(currentTime2);
            LocationProvider2 provider = LocationProvider2.GPS_UNKNOWN;
            location = new LocationFix(coordinate, null, null, null, null, null, date, date2, provider);
        }
        StyledAlertBuilder builder = StyledAlertBuilder.of(getActivity());
        View view = getActivity().getLayoutInflater().inflate(2131558504, null);
        FragmentActivity host = getActivity();
        CoordinateForm coordForm = new CoordinateForm();
        coordForm.host = host;
        coordForm.root = view;
        ((TextView) view.findViewById(2131362617)).setText("\u00b0");
        ((TextView) view.findViewById(2131362693)).setText("\u00b0");
        coordForm.latitudeDecimal = (EditText) view.findViewById(2131362622);
        coordForm.latitudeDegrees = (EditText) view.findViewById(2131362621);
        coordForm.latitudeMinutes = (EditText) view.findViewById(2131362623);
        coordForm.latitudeSeconds = (EditText) view.findViewById(2131362624);
        coordForm.latitudeHemisphere = (Spinner) view.findViewById(2131362625);
        coordForm.longitudeDecimal = (EditText) view.findViewById(2131362695);
        coordForm.longitudeDegrees = (EditText) view.findViewById(2131362694);
        coordForm.longitudeMinutes = (EditText) view.findViewById(2131362696);
        coordForm.longitudeSeconds = (EditText) view.findViewById(2131362697);
        coordForm.longitudeHemisphere = (Spinner) view.findViewById(2131362698);
        FixedCoordinate point = location.position;
        // Both forms are filled from one conversion, so switching tabs shows the same point in
        // either notation.
        Coordinates coords = Coordinates.fromDecimal(point.getLatitude(), point.getLongitude());
        coordForm.showDegrees(coords);
        coordForm.showDecimal(coords);
        EditText latitudeDegrees = coordForm.latitudeDegrees;
        // Each watcher gets the same upper limit that readCoordinates enforces for its field: 90,
        // 180, or 60.
        latitudeDegrees.addTextChangedListener(new RangeTextWatcher(90, latitudeDegrees));
        EditText longitudeDegrees = coordForm.longitudeDegrees;
        longitudeDegrees.addTextChangedListener(new RangeTextWatcher(180, longitudeDegrees));
        EditText latitudeMinutes = coordForm.latitudeMinutes;
        latitudeMinutes.addTextChangedListener(new RangeTextWatcher(60, latitudeMinutes));
        EditText latitudeSeconds = coordForm.latitudeSeconds;
        latitudeSeconds.addTextChangedListener(new RangeTextWatcher(60, latitudeSeconds));
        EditText longitudeMinutes = coordForm.longitudeMinutes;
        longitudeMinutes.addTextChangedListener(new RangeTextWatcher(60, longitudeMinutes));
        EditText longitudeSeconds = coordForm.longitudeSeconds;
        longitudeSeconds.addTextChangedListener(new RangeTextWatcher(60, longitudeSeconds));
        this.form = coordForm;
        builder.setView(view);
        builder.setCancelable(true);
        // The FocusLayout hosts the two input-method tabs. Tab positions 0 and 1 get their labels
        // below.
        FocusLayoutSelection tabs = new FocusLayoutSelection((FocusLayout) view.findViewById(2131362190));
        this.tabs = tabs;
        tabs.listener = new CallbackDispatcher(this, 6);
        tabs.setLabel(0, 2131951936);
        this.tabs.setLabel(1, 2131951937);
        this.decimalTab = view.findViewById(2131362242);
        this.dmsTab = view.findViewById(2131362246);
        String inputMethod = new PackagePreferenceStore(getActivity()).getString(SettingKey2.NEW_COORDINATE_INPUT_METHOD);
        // Maps the stored input method name to its tab number; unknown names are rejected.
        int tab = 1;
        // A missing or empty preference keeps tab 1, the same as "DECIMAL".
        if (StringUtils.isNotEmpty(inputMethod)) {
            if (inputMethod == null) {
                throw new NullPointerException("Name is null");
            }
            if (inputMethod.equals("DECIMAL")) {
                tab = 1;
            } else {
                // Any stored name other than "DECIMAL" or "DEGREES_MINUTES" throws
                // IllegalArgumentException, which aborts dialog creation.
                if (!inputMethod.equals("DEGREES_MINUTES")) {
                    String message = "No enum constant com.welrira.ui.activity.menus.dialogs.CoordinatesDialog.TabType."
                            .concat(inputMethod);
                    throw new IllegalArgumentException(message);
                }
                tab = 2;
            }
        }
        this.tabType = tab;
        // tabType is passed through ActionType.fromCode before selecting, so the select call
        // receives the converted code rather than 1 or 2 directly.
        this.tabs.select(ActionType.fromCode(this.tabType));
        builder.setPositiveButton(2131952908, new DialogClickHandler(this, 9));
        return builder.create();
    }
}
