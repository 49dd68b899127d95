package app.links;

import app.recommend.RecommendationsRegulations;
import app.recommend3.RecommendationView;

/**
 * Link action of the regulations text on the recommendation screen: a tap opens the regulations'
 * url through the view's model. The kind is the dispatch number the screen passes in.
 */
public final class RegulationLinkListener implements Runnable {
    public final int kind;
    public final RecommendationView view;
    public final RecommendationsRegulations regulations;

    public RegulationLinkListener(int kind, RecommendationView view, RecommendationsRegulations regulations) {
        this.kind = kind;
        this.view = view;
        this.regulations = regulations;
    }

    @Override
    public void run() {
        RecommendationView.applyItemState(view, regulations);
    }
}
