/*
 * Packet with type id 131187; its options interface nests one empty class.
 */
package com.welrira.net.protocol.response

import app.net.transport.Packet

class ProtocolResponse131187 : Packet(                      // type
    typeId = 131187,
) {
    interface ProtocolResponse131187Options {
        class ProtocolResponse131187Option
    }
}
