package widgets;

public class WidgetStateProvider {
}
