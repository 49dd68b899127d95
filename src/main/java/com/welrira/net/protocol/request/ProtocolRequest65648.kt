/*
 * Packet with type id 65648 and an empty nested options class.
 */
package com.welrira.net.protocol.request

import app.net.transport.Packet

class ProtocolRequest65648 : Packet(                      // type
    typeId = 65648,
) {
    class ProtocolRequest65648Options
}
