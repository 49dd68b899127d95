package app.flags;

/** Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get); they only pass it on. */
/* It is the power-saving state the camera freeze reporter follows. */
public abstract class FlagStore implements visibility.LicenseChecker {
}
