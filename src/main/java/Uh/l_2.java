package Uh;

/**
 * The element marker of a JSON decoder (kotlinx.serialization's JsonElementMarker, under the name
 * the minified code uses): {@link #b} tells whether the last element found absent was a
 * non-optional nullable one, which is then decoded as an unmarked null.
 */
public final class l_2 {
    public boolean b;
}
