/*
 * Captures List<String> for Gson so the receiver can serialize the list of advertised addresses.
 */
package com.welrira.bluetooth;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StoredAddressListTypeToken extends TypeToken<List<String>> {
    public StoredAddressListTypeToken() {
    }
}
