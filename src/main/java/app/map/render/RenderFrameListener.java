/*
 * Queues a kind 4 RenderTask on the owner after every rendered frame; kind 4 falls to the default
 * branch and refreshes, whether or not the frame was fully rendered.
 */
package app.map.render;

import com.mapbox.mapboxsdk.maps.IMapShell;

public final class RenderFrameListener implements IMapShell.OnDidFinishRenderingFrameListener {
    public final RouteHazesPreparer owner;

    public RenderFrameListener(RouteHazesPreparer owner) {
        this.owner = owner;
    }

    @Override
    public final void onDidFinishRenderingFrame(boolean fullyRendered) {
        owner.execute(new RenderTask(owner, 4));
    }
}
