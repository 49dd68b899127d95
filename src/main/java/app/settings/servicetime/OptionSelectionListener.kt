package app.settings.servicetime

/** Told which option of an option row (ToggleGroupRow) was chosen, by the option's id. */
typealias OptionSelectionListener = IndexCallback
