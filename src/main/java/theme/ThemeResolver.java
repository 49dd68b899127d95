package theme;

public class ThemeResolver {
}
