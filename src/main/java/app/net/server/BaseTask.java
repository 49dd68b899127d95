/*
 * Abstract base for server tasks, handing a cancel listener to AuthorizeTask.
 */
package app.net.server;

import account.sync.AuthorizeTask;
import account.sync.CancelListener;

public abstract class BaseTask extends AuthorizeTask
{

    public BaseTask(CancelListener cancellistener)
    {
        super(cancellistener);
    }
}
