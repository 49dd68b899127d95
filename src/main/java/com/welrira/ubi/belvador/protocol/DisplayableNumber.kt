/*
 * Stores a number as sign, whole part and optional fraction, rendered with the current locale's
 * separator.
 */
package com.welrira.ubi.belvador.protocol

import app.core2.LocaleResolver
import app.support.DateFormatter
import java.text.NumberFormat

data class DisplayableNumber(
	val sign: Int,
	val whole: Int,
	val fraction: Int?,
) {
	/**
	 * Re-parses toString() with the locale's NumberFormat; any exception gives null.
	 */
	fun toDoubleOrNull(): Double? =
		try {
			NumberFormat.getInstance(LocaleResolver.currentLocale())
				.parse(toString())?.toDouble()

		} catch (e: Exception) {
			null
		}

	/**
	 * With sign -1, whole 3, fraction 5 this gives "-3", the separator, then "5".
	 */
	override fun toString(): String =
		"${if (sign < 0) "-" else ""}$whole${fraction?.let { "${DateFormatter.decimalSeparator(LocaleResolver.currentLocale())}$it" } ?: ""}"
}
