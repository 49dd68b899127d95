/*
 * Joins the simple web view screen with JobHost and adds no members.
 */
package app.permission;

import app.jobs.JobHost;
import com.welrira.ui.activity.core.SimpleWebViewActivity;

public abstract class SimpleWebViewBase extends SimpleWebViewActivity implements JobHost {
}
