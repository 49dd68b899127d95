package app.ranking.context;

import app.audio.AgreementsData;
import app.audio.PlayerManager;

import android.content.Context;

/**
 * Wraps a PlayerManager and keeps the first HazeConfig as its config, passing the second one on to
 * the superclass.
 */
public final class ContextBoundWorker extends PlayerManager
{
	public final HazeConfig config;

	public ContextBoundWorker(HazeConfig playerWrapper,
							  Context context,
							  AgreementsData apolloLocalEndpoint,
							  HazeConfig browseEntities)
	{
		this.config = playerWrapper;
		super(context, apolloLocalEndpoint, browseEntities);
	}
}
