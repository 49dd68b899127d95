/*
 * Packet with type id 131184 and no members of its own.
 */
package com.welrira.net.protocol.response

import app.net.transport.Packet

class ProtocolResponse131184 : Packet(                      // type
    typeId = 131184,
)
