package display;

public class ScreenController {
}
