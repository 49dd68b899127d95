package widgets;

public class WidgetRenderer {
}
