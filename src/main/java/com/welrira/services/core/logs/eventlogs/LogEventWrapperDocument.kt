/*
 * Realm-persisted record holding one serialized event as a JSON string, with flags for sent and
 * last-log status.
 */
package com.welrira.services.core.logs.eventlogs

import io.realm.RealmObject

open class LogEventWrapperDocument(var id: Long = -1L, var eventJson: String = "",
                                   var sent: Boolean = false, var asLastLog: Boolean = false) : RealmObject()
