package com.welrira.net.protocol.response

/** The recommendations response packet (type code 131174). */
typealias RecommendationsResponse = Response131174
