package app.map.tap

/** Told the outcome of a profile install (the AndroidX profile installer's diagnostics callback). */
typealias InstallCallback = androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
