package com.welrira.net.protocol.response;

/**
 * Kind of the dashboard's info header, sent by the server as "info.header.type" (the constant's
 * name). The first kind, WARNING, has an icon of its own on the dashboard; the others share the
 * default info icon.
 */
public enum InfoHeaderType {
    WARNING,
    INFO
}
