package alternatives;

public class NavigationCallback {
}
