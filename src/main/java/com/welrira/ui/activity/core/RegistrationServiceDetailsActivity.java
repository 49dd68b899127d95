package com.welrira.ui.activity.core;

/**
 * The service details screen as opened from the registration and trial flows
 * (PaymentRegistrationActivity and TrialServiceActivity return it from getDetailsActivityClass;
 * PaymentSupportedActivity's default is GeneralServiceDetailsActivity). It is the same screen: the
 * flows need their own activity class (own manifest entry and task handling in
 * AutoActivityRedirector), not other behaviour.
 */
public class RegistrationServiceDetailsActivity extends GeneralServiceDetailsActivity {
}
