package controller;

/** A controller with the handle it was connected through. */
public class ControllerBase {
    public Object handle;
}
