/*
 * Empty interface that serves only as a tag; ProtocolResponse131077 implements it.
 */
package com.welrira.net.protocol.response

interface ResponseMarker
