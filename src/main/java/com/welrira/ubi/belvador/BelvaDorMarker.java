/*
 * Empty marker type: it declares no members.
 */
package com.welrira.ubi.belvador;

public interface BelvaDorMarker {
}
