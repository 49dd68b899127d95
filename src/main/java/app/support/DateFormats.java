/*
 * Shared locale-aware formatters, plus helpers that format a Date as a weekday with a date, or as
 * hours and minutes.
 */
package app.support;

import app.core2.LocaleResolver;
import kotlin.text.CharsKt;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DateFormats {

	static {
		new SimpleDateFormat("dd.MM.yyyy", LocaleResolver.currentLocale());
	}

	/**
	 * The locale is taken once, at class initialisation; later locale changes do not affect these
	 * formatters.
	 */
	public static final SimpleDateFormat dayOfWeekDate = new SimpleDateFormat("EEEE, dd.MM.yyyy", LocaleResolver.currentLocale());

	public static final SimpleDateFormat timeOfDay = new SimpleDateFormat("HH:mm", LocaleResolver.currentLocale());

	/**
	 * String example: "Saturday, 17.02.2018".
	 */
	public static String formatDate(Date date) {
		String dateFormatted = dayOfWeekDate.format(date);

		// An empty formatted string is returned unchanged.
		if (dateFormatted.length() > 0) {
			// Capitalises the first letter for locales with lowercase day names, so "samedi,
			// 17.02.2018" becomes "Samedi, 17.02.2018"; an uppercase first letter is kept as it
			// is.
			dateFormatted = new StringBuilder()
					.append(Character.isLowerCase(dateFormatted.charAt(0)) ? CharsKt.titlecase(dateFormatted.charAt(0), LocaleResolver.currentLocale()) : String.valueOf(dateFormatted.charAt(0)))
					.append(dateFormatted.substring(1))
					.toString();
		}

		return dateFormatted;
	}

	/**
	 * Time of day as "HH:mm", for example "14:05".
	 */
	public static String formatTime(Date date) {
		return timeOfDay.format(date);
	}


	/** The time of day, as HH:mm: {@link #timeOfDay}. */
	public static final SimpleDateFormat timeFormat = timeOfDay;
}
