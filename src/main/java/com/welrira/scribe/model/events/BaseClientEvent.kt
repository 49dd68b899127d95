/*
 * Base for client log events that Jackson reads and writes polymorphically, with the concrete
 * subclass named in a "type" JSON property. The no-argument constructor leaves timestamp, category
 * and message uninitialized, so they must be set before equals, hashCode or toString run, or
 * lateinit access throws. The four-argument constructor sets those fields but leaves userId and
 * brand empty for later assignment. Equality, hashing and toString all use the same six
 * properties.
 */
package com.welrira.scribe.model.events

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.welrira.scribe.model.LogCategory
import java.util.Date

/**
 * When reading, the "type" value picks which listed subclass to build. When writing, that
 * subclass's listed name is emitted under the same property.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = CrashEvent::class, name = "CrashEvent"),
    JsonSubTypes.Type(value = LegacyLogEvent::class, name = "LegacyLogEvent"),
    JsonSubTypes.Type(value = LifecycleEvent::class, name = "LifecycleEvent"),
    JsonSubTypes.Type(value = GpsLocationUpdatedEvent::class, name = "GpsLocationUpdatedEvent"),
    JsonSubTypes.Type(value = FilesInStorageEvent::class, name = "FilesInStorageEvent"),
)
abstract class BaseClientEvent() {

    @JsonProperty("userId")
    var userId: String = ""

    @JsonProperty("brand")
    var brand: String = ""

    @JsonProperty("timestamp")
    lateinit var timestamp: Date

    @JsonProperty("category")
    lateinit var category: LogCategory

    @JsonProperty("message")
    lateinit var message: String

    @JsonProperty("prettyMessage")
    var prettyMessage: String? = null

    /**
     * Sets the four event fields. userId and brand keep their empty defaults until assigned.
     */
    constructor(timestamp: Date, category: LogCategory, message: String, prettyMessage: String?) : this() {
        this.timestamp = timestamp
        this.category = category
        this.message = message
        this.prettyMessage = prettyMessage
    }

    /**
     * Compares all six base properties and reads timestamp first. An instance whose lateinit
     * fields were never set throws here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseClientEvent) return false
        if (timestamp != other.timestamp) return false
        if (category != other.category) return false
        if (message != other.message) return false
        if (userId != other.userId) return false
        if (brand != other.brand) return false
        if (prettyMessage != other.prettyMessage) return false
        return true
    }

    /**
     * Combines the same six properties as equals with a multiplier of 31. A null prettyMessage
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + (prettyMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BaseClientEvent(timestamp=$timestamp, category=$category, message='$message', userId='$userId', brand='$brand', prettyMessage=$prettyMessage)"
}
