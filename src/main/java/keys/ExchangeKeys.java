package keys;

/** Attribute keys of data-exchange requests. */
public final class ExchangeKeys {
    /** The expected response type a request was tagged with. */
    public static final String KEY = "exchange.responseType";

    private ExchangeKeys() {}
}
