/*
 * Common view of a displayable entry: a numeric type plus title and subtitle text.
 */
package app.delay;

public interface RawResponse{
    int getType();
    String getSubtitle();
    String getTitle();
}
