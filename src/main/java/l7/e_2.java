package l7;

/**
 * A callback that receives one value (the minified one-argument consumer).
 */
public interface e_2 {
    void invoke(Object value);
}
