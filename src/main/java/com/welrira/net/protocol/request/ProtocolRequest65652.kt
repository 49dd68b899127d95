/*
 * Packet with type id 65652; its options interface nests one empty class.
 */
package com.welrira.net.protocol.request

import app.net.transport.Packet

class ProtocolRequest65652 : Packet(                      // type
    typeId = 65652,
) {
    interface ProtocolRequest65652Options {
        class ProtocolRequest65652Option
    }
}
