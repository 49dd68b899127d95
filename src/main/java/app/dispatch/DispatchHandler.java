package app.dispatch;

public class DispatchHandler {
}
