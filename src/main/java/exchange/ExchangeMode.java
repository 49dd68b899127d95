package exchange;

/** A data-exchange mode; its text is indexed character by character by the module's char-at lambda. */
public class ExchangeMode {
    public final String text;

    public ExchangeMode(String text) {
        this.text = text;
    }
}
