package pl.welrilin.p24lib.web;

/**
 * Stand-in for the base class of the JavaScript bridges of the Przelewy24 (P24) payment SDK, a
 * payment gateway that is not part of this build. The bridges put their own methods on the page;
 * this base only keeps the kind of bridge it was created as.
 */
public class JsConstants {
    /** The kind of bridge, as given by the subclass. */
    protected final int kind;

    public JsConstants(int kind) {
        this.kind = kind;
    }
}
