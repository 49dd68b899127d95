package com.welrira.registration.play.states;

/** Progress of one step of the Play registration flow. */
public enum Status {
    IN_PROGRESS,
    SUCCESS,
    ERROR
}
