package app.route.guidance;

public abstract class ButtonStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle;

    static {
        ButtonContent buttonContent = ButtonContent.textVariant;
        // primaryStyle draws the variant-0 label and secondaryStyle the variant-1 label.
        primaryStyle = E0.i_2.composableLambdaInstance(buttonContent, false, 1606886984);
        ButtonContent buttonContent2 = ButtonContent.alternateVariant;
        secondaryStyle = E0.i_2.composableLambdaInstance(buttonContent2, false, 1638713791);
    }
}
