package app.ranking.context;

import app.audio.AudioFormat;
import app.audio.PlayerManager;

import android.content.Context;

/**
 * Wraps a PlayerManager and keeps the first HazeConfig as its config, passing the second one on to
 * the superclass.
 */
public final class ContextBoundWorker extends PlayerManager
{
	public final ReminderScheduler config;
	/** Set while the car app service is running; the scheduler updates it on each state change. */
	public boolean hasFocus;

	public ContextBoundWorker(ReminderScheduler playerWrapper,
							  Context context,
							  AudioFormat apolloLocalEndpoint,
							  ReminderScheduler browseEntities)
	{
		super(context, apolloLocalEndpoint, browseEntities);
		this.config = playerWrapper;
	}
}
