package app.recommend2;

import android.view.View;

import pl.welrira.market.R;

/**
 * Click listener of the recommendation intro dialog. Code 0 is the close button and dismisses the
 * dialog; code 1 is a next button: the initial page's one moves on to the tutorial page, the
 * tutorial page's one finishes the intro and dismisses the dialog.
 */
public final class HazeCalculator implements View.OnClickListener {
    public final RecommendationIntroDialog dialog;
    public final int code;

    public HazeCalculator(RecommendationIntroDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (this.code == 1 && view != null && view.getId() == R.id.initial_next_button) {
            this.dialog.showPage(HazeConfig.TUTORIAL);
            return;
        }
        this.dialog.dismiss();
    }
}
