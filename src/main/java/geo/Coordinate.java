/*
 * Base for latitude and longitude points that builds text forms from the two getters: describe()
 * and toString() give degrees, minutes and seconds with hemisphere letters, and getName() gives
 * decimal degrees. normalizeLongitude wraps an angle into the range -180 to 180, and subclasses
 * also use it on latitudes before folding them.
 */
package geo;

import androidx.annotation.NonNull;

import java.util.Locale;


public abstract class Coordinate implements Point2 {

    /**
     * Works on the absolute value and truncates at each step; the fraction is in hundredths of a
     * second. Example: -12.5 gives 12°30'00" S, and 0 gives 0°00'00" with no letter.
     */
    public static final String toDms(double value,char PositiveChar,char NegativeChar){
        char semisphere=PositiveChar;
        if (value<0) semisphere=NegativeChar;
        value=Math.abs(value);
        final int degrees=(int)value;
        var minutes=(value-degrees)*60;
        final int _minutes=(int)minutes;
        var seconds=(minutes-_minutes)*60;
        final int _seconds=(int)seconds;
        var fraction=(seconds-_seconds)*100;
        final int _fraction=(int)fraction;
        StringBuffer sb=new StringBuffer();
        sb.append(degrees);
        sb.append('\u00b0');
        if (_minutes<10)
            sb.append('0');
        sb.append(_minutes);
        sb.append('\'');
        if (_seconds<10)
            sb.append('0');
        sb.append(_seconds);
        // A fraction of 50 prints as .5, 7 as .07 and 25 as .25.
        if (_fraction>0){
            sb.append('.');
            if (_fraction<10) {
                sb.append('0');
                sb.append(_fraction);
            }
            else
                if (_fraction%10==0)
                    sb.append(_fraction/10);
                else
                    sb.append(_fraction);
        }
        sb.append('"');
        if (degrees!=0||_minutes!=0||_seconds!=0||_fraction!=0) {//not empty
            sb.append(' ');
            sb.append(semisphere);
        }
        return sb.toString();
    }

    /**
     * Java's % keeps the sign of the dividend, hence the two branches: 190 gives 370%360=10 and
     * then -170, while -190 gives -10 and then 170. Exact multiples return 180 or -180 by the sign
     * of the input, and NaN passes through as NaN.
     */
    public static double normalizeLongitude(double longitude){
        double divided=(longitude+180)%360;
        if (divided==0) {
            if (longitude<0)
                return -180;
            else
                return 180;
        }
        if (divided<0)
           return  divided+180;
        else
            return divided-180;
    }

    @NonNull
    @Override
    public String describe() {
        return "("+toDms(getLatitude(),'N','S')+", "+toDms(getLongitude(),'E','W')+')';
    }

    @NonNull
    @Override
    public String getName() {
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        return String.format(Locale.US,"%.5f, %.5f",getLatitude(),getLongitude());
    }

    @NonNull
    @Override
    public String toString() {
        return describe();
    }

}
