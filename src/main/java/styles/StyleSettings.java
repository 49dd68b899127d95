package styles;

public class StyleSettings {
}
