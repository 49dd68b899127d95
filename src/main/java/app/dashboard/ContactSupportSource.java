package app.dashboard;

/**
 * Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get); they only pass it on.
 * It is the dashboard's owner seen from the contact support card (the same SearchController single).
 */
public class ContactSupportSource implements DashboardOwner {
}
