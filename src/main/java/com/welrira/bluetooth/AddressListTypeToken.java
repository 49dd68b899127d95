/*
 * Gives Gson the full List<String> type, which type erasure would otherwise hide at runtime.
 */
package com.welrira.bluetooth;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AddressListTypeToken extends TypeToken<List<String>> {
    public AddressListTypeToken() {
    }
}
