package com.welrira.net.protocol.response

import app.net.transport.Packet

/**
 * Declares only its type id and implements ResponseMarker.
 */
class ProtocolResponse131077 : Packet(                      // type
    typeId = 131077,
), ResponseMarker
