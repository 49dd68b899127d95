/*
 * Packet with type id 131189; its options interface nests one empty class.
 */
package com.welrira.net.protocol.response

import app.net.transport.Packet

class ProtocolResponse131189 : Packet(                      // type
    typeId = 131189,
) {
    interface ProtocolResponse131189Options {
        class ProtocolResponse131189Option
    }
}
