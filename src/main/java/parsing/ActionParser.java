package parsing;

/**
 * Base of the record-like value classes (the role of the desugared java.lang.Record), with a
 * string helper for their toString texts.
 */
public abstract class ActionParser {

    /** The five parts joined in order. */
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
