/*
 * Packet with type id 65651; its options interface nests one empty class.
 */
package com.welrira.net.protocol.request

import app.net.transport.Packet

class ProtocolRequest65651 : Packet(                      // type
    typeId = 65651,
) {
    interface ProtocolRequest65651Options {
        class ProtocolRequest65651Option
    }
}
