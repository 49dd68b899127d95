/*
 * Holds a coordinate entry form with two sets of fields: decimal latitude/longitude, and
 * degrees/minutes/seconds with hemisphere spinners. The caller must assign every view field and
 * host before calling any method. showDecimal and showDegrees fill the fields from a Coordinates
 * value. readCoordinates parses the fields back according to decimalMode. Any unparsable or
 * out-of-range input yields the point 0,0 instead of an exception.
 */
package app.about;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import app.support.StringUtils;

public final class CoordinateForm {
    public EditText latitudeDecimal;
    public EditText latitudeDegrees;
    public EditText latitudeMinutes;
    public EditText latitudeSeconds;
    public EditText longitudeDecimal;
    public EditText longitudeDegrees;
    public EditText longitudeMinutes;
    public EditText longitudeSeconds;
    public Spinner latitudeHemisphere;
    public Spinner longitudeHemisphere;
    /**
     * Chooses which field set readCoordinates parses. The default false reads the degree, minute
     * and second fields and the spinners.
     */
    public boolean decimalMode;
    /**
     * Context for the spinner adapters built in showDegrees.
     */
    public FragmentActivity host;
    public View root;

    public final void showDecimal(Coordinates coordinate) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        // The default locale's symbols are used, but the decimal separator is forced to '.', so
        // the text always parses back with Double.parseDouble. For example, 12.345678 is shown as
        // "12.34568".
        symbols.setDecimalSeparator('.');
        NumberFormat format = new DecimalFormat("0.00000", symbols);
        this.latitudeDecimal.setText(format.format(coordinate.latitude));
        this.longitudeDecimal.setText(format.format(coordinate.longitude));
    }

    public final void showDegrees(Coordinates coordinate) {
        this.latitudeDegrees.setText(String.valueOf(coordinate.latDegrees));
        this.latitudeMinutes.setText(String.valueOf(coordinate.latMinutes));
        this.latitudeSeconds.setText(String.valueOf(coordinate.latSeconds));
        this.longitudeDegrees.setText(String.valueOf(coordinate.lonDegrees));
        this.longitudeMinutes.setText(String.valueOf(coordinate.lonMinutes));
        this.longitudeSeconds.setText(String.valueOf(coordinate.lonSeconds));
        // Fresh adapters are created on each call, so the spinners also get their hemisphere lists
        // here.
        String[] latHemispheres = CoordinatesDialog.LATITUDE_HEMISPHERES;
        FragmentActivity context = this.host;
        ArrayAdapter<CharSequence> latAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, latHemispheres);
        String[] longitudeHemispheres = CoordinatesDialog.LONGITUDE_HEMISPHERES;
        ArrayAdapter<CharSequence> longitudeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, longitudeHemispheres);
        latAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        longitudeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.latitudeHemisphere.setAdapter(latAdapter);
        // A newly set adapter starts at position 0 ("N" or "E"), so only the south and west cases
        // need an explicit selection. Index 1 matches "S" and "W" in the hemisphere arrays.
        if (!coordinate.north) {
            this.latitudeHemisphere.setSelection(1);
        }
        this.longitudeHemisphere.setAdapter(longitudeAdapter);
        if (!coordinate.east) {
            this.longitudeHemisphere.setSelection(1);
        }
    }

    public final Coordinates readCoordinates() {
        try {
            if (this.decimalMode) {
                String latitudeString = this.latitudeDecimal.getText().toString();
                String longitudeString = this.longitudeDecimal.getText().toString();
                // An empty decimal field counts as 0.0. Non-numeric text throws
                // NumberFormatException, which is caught below and turns into the 0,0 fallback.
                return Coordinates.fromDecimal(StringUtils.isNullOrEmpty(latitudeString) ? 0.0 : Double.parseDouble(latitudeString), StringUtils.isNullOrEmpty(longitudeString) ? 0.0 : Double.parseDouble(longitudeString));
            }
            // An empty or non-numeric DMS field makes parseInt throw, so the whole result falls
            // back to 0,0.
            int latDegrees = Integer.parseInt(this.latitudeDegrees.getText().toString());
            int latMinutes = Integer.parseInt(this.latitudeMinutes.getText().toString());
            int latSeconds = Integer.parseInt(this.latitudeSeconds.getText().toString());
            int lonDegrees = Integer.parseInt(this.longitudeDegrees.getText().toString());
            int lonMinutes = Integer.parseInt(this.longitudeMinutes.getText().toString());
            int lonSeconds = Integer.parseInt(this.longitudeSeconds.getText().toString());
            // Accepted ranges are latitude degrees 0–89, longitude degrees 0–179, and minutes and
            // seconds 0–59. For example, 90°0'0" latitude fails this check and returns 0,0 rather
            // than the pole.
            if (latDegrees < 90 && latDegrees >= 0 && lonDegrees < 180 && lonDegrees >= 0 && latMinutes < 60 && latMinutes >= 0 && lonMinutes < 60 && lonMinutes >= 0 && latSeconds < 60 && latSeconds >= 0 && lonSeconds < 60 && lonSeconds >= 0) {
                // The hemisphere comes from the spinner's selected item. Any item other than "N"
                // or "E", including no selection, counts as south or west.
                boolean north = "N".equals(this.latitudeHemisphere.getSelectedItem());
                boolean east = "E".equals(this.longitudeHemisphere.getSelectedItem());
                return new Coordinates(latDegrees, latMinutes, latSeconds, north, lonDegrees, lonMinutes, lonSeconds, east);
            }
        } catch (NumberFormatException e) {}
        // Unparsable or out-of-range input falls back to 0,0.
        return Coordinates.fromDecimal(0.0, 0.0);
    }
}
