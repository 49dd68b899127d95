package app.theme

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The date picker's colours for an app variant, for the Java theme classes. */
object DatePickerThemeColors {

    /**
     * Material's date picker colours with the selection and today marks in [primary] (a packed
     * Color, the variant's primary colour) and the picker on [container].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun colors(primary: Long, container: Long): DatePickerColors {
        val accent = Color(primary.toULong())
        return DatePickerDefaults.colors(
            containerColor = Color(container.toULong()),
            selectedDayContainerColor = accent,
            selectedYearContainerColor = accent,
            todayDateBorderColor = accent,
            todayContentColor = accent,
        )
    }
}
