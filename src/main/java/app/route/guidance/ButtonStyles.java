package app.route.guidance;

/**
 * Holds the two button bodies as static composable lambdas, one per ButtonContent variant.
 */
public abstract class ButtonStyles {
    public static final E0.d_2 primaryStyle;
    public static final E0.d_2 secondaryStyle;

    static {
        ButtonContent buttonContent = ButtonContent.textVariant;
        // The int is a fixed key for the lambda and must stay unique across lambdas.
        primaryStyle = new E0.d_2(buttonContent, false, 1606886984);
        ButtonContent buttonContent2 = ButtonContent.alternateVariant;
        secondaryStyle = new E0.d_2(buttonContent2, false, 1638713791);
    }
}
