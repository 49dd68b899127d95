package widgets;

public class WidgetBinder {
}
