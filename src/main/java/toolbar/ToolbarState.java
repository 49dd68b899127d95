package toolbar;

public class ToolbarState {
}
