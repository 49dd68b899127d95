package toasts;

/**
 * Where a navigation toast is shown. Only the target the app names is listed: both on the car
 * screen and on the phone.
 */
public enum ToastTarget {
    CAR_AND_MOBILE_TOAST
}
