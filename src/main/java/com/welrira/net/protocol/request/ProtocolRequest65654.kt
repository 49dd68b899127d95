/*
 * Packet with type id 65654 and no members of its own.
 */
package com.welrira.net.protocol.request

import app.net.transport.Packet

class ProtocolRequest65654 : Packet(                      // type
    typeId = 65654,
)
