/*
 * Log event that adds one free-form string, serialized as "filesInStorage", to the base event
 * fields. Equality and hashing extend the base results with that string and handle null.
 */
package com.welrira.scribe.model.events;

import com.welrira.scribe.model.LogCategory;

import java.util.Date;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FilesInStorageEvent extends BaseClientEvent {
    @JsonProperty("filesInStorage")
    private String filesInStorage;

    public FilesInStorageEvent() {
    }

    /**
     * There is no constructor here that supplies the current time, so callers pass the timestamp
     * themselves.
     */
    public FilesInStorageEvent(Date timestamp, LogCategory category, String message, String userId, String filesInStorage) {
        super(timestamp, category, message, userId);
        this.filesInStorage = filesInStorage;
    }

    public final String getFilesInStorage() {
        return this.filesInStorage;
    }

    public final void setFilesInStorage(String filesInStorage) {
        this.filesInStorage = filesInStorage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilesInStorageEvent)) return false;
        if (!super.equals(o)) return false;

        FilesInStorageEvent that = (FilesInStorageEvent) o;

        // Two events whose filesInStorage is null are equal when their base fields match, and null
        // never equals a non-null string.
        return filesInStorage != null ? filesInStorage.equals(that.filesInStorage) : that.filesInStorage == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (filesInStorage != null ? filesInStorage.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The text form lists timestamp, category and message but not userId or brand.
        return "FilesInStorageEvent{" +
                "filesInStorage=" + filesInStorage +
                ", timestamp=" + timestamp +
                ", category=" + category +
                ", message='" + message + '\'' +
                '}';
    }
}
