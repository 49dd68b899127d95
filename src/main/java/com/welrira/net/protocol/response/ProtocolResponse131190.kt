/*
 * Packet with type id 131190 and an empty nested options class.
 */
package com.welrira.net.protocol.response

import app.net.transport.Packet

class ProtocolResponse131190 : Packet(                      // type
    typeId = 131190,
) {
    class ProtocolResponse131190Options
}
