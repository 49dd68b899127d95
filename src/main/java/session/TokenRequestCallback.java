/*
 * Adds no members; it is a named ResultListener type that TokenRequest implements.
 */
package session;

import net.torbeto.ResultListener;

public interface TokenRequestCallback extends ResultListener {
}
