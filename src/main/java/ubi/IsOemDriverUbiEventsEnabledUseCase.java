package ubi;

/** Tells whether UBI events are collected for the car maker's (OEM) driver. */
public interface IsOemDriverUbiEventsEnabledUseCase {
    boolean isEnabled();
}
