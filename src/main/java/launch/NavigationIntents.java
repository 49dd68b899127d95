package launch;

public class NavigationIntents {
}
