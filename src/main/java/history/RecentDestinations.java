package history;

/** Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get); they only pass it on. */
public class RecentDestinations extends DestinationHistory {
}
