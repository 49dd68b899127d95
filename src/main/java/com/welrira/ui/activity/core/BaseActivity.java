package com.welrira.ui.activity.core;

import app.permission.ServiceBoundActivity;

/**
 * The older name of the service-bound base screen. The screens that still extend it (HUDActivity.java,
 * MapViewActivity, the com.welrira.ui.activity.registration screens, ...) are an older layer of the
 * app; everything they inherit lives in ServiceBoundActivity.
 *
 * Not carried over: the nested BaseActivity.TaskCallback / BaseActivity.DefaultTaskListener that some
 * of those screens subclass. Their callbacks are written against request/result types
 * (tasks.TaskListener, results.ServiceResult, operations.Operation) that this tree does not have, so
 * their shape cannot be settled here.
 */
public abstract class BaseActivity extends ServiceBoundActivity {
}
