/*
 * A yes/no question panel for a warning alert. The deny and confirm buttons feed onAnswer, which
 * reports the answer through the listener and closes the alert model. hidePanel slides this panel
 * out and the MapButtonsContainer's left column back in, notifies the container's panel listeners
 * and clears its warningPanelShown flag. setMapButtonsContainer must run before any hiding, since
 * it supplies the container and the column and registers both with the animator.
 */
package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrira.utils.Strings;

import java.util.ArrayList;

import pl.welrira.market.R;

import widgets.AnimationHelper;

import warnings.WarningAlertModel;
import warnings.WarningAlertPresenter;

public class WarningConfirmationPanel extends LinearLayout {
	public static final int HIDDEN = 0;
	public final AnimationHelper animator;
	public final TextView questionView;
	public boolean visible;
	public MapButtonsContainer buttonsContainer;
	public LinearLayout leftColumn;
	public Listener listener;

	public WarningConfirmationPanel(final Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.warning_confirmation_panel_layout, this, true);
		animator = new AnimationHelper(context, 500);

		questionView = (TextView) findViewById(R.id.question);
		ImageView denyButton = (ImageView) findViewById(R.id.deny);
		ImageView confirmButton = (ImageView) findViewById(R.id.confirm);

		// 1 denies the warning, 2 confirms it
		denyButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onAnswer(1);
			}
		});

		confirmButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onAnswer(2);
			}
		});
	}

	/**
	 * An empty question hides the text view instead of leaving a blank line.
	 */
	private void setUpTexts(String text) {
		TextView questionTextView = questionView;
		if (!Strings.isEmpty(text)) {
			questionTextView.setText(text);
			questionTextView.setVisibility(VISIBLE);
		} else {
			questionTextView.setVisibility(GONE);
		}
	}

	public final void hidePanel() {
		// A call during a running animation is ignored completely, including the visible flag, so
		// overlapping slides never start.
		if (animator.isRunning()) return;
		visible = false;
		View column = leftColumn;
		this.startAnimation(animator.slideOut(this, R.anim.slide_out_left, INVISIBLE));
		column.setVisibility(VISIBLE);
		column.startAnimation(animator.slideIn(R.anim.slide_in_right, column));
		MapButtonsContainer container = buttonsContainer;
		// The container's listener collection is cast to ArrayList; any other collection type
		// fails here.
		for (MapButtonsContainer.PanelListener panelListener : (ArrayList<MapButtonsContainer.PanelListener>) container.panelListeners) {
			panelListener.onPanelHidden();
		}
		container.warningPanelShown = false;
	}

	/**
	 * The listener must be a WarningAlertPresenter, or the cast throws. Nothing happens without a
	 * listener or a current warning. index = answer - 1: 0 reports FALSE, 1 reports TRUE, any
	 * other value reports nothing, and answer 0 throws. Every accepted answer then marks the model
	 * answered, updates it and dismisses it, in that order.
	 */
	public final void onAnswer(int answer) {
		Listener currentListener = listener;
		if (currentListener != null) {
			WarningAlertPresenter presenter = (WarningAlertPresenter) currentListener;
			if (presenter.getModel().getCurrentWarning() != null) {
				if (answer == 0) {
					throw null;
				}
				int index = answer - 1;
				if (index != 0) {
					if (index == 1) {
						// Reports the warning's id, the answer, its category id and its location,
						// then asks the presenter to hide the panel.
						presenter.feedbackSender.sendAnswer(presenter.getModel().getCurrentWarning().id, Boolean.TRUE, presenter.getModel().getCurrentWarning().category.id, presenter.getModel().getCurrentWarning().location);
						presenter.panelHider.hide();
					}
				} else {
					presenter.feedbackSender.sendAnswer(presenter.getModel().getCurrentWarning().id, Boolean.FALSE, presenter.getModel().getCurrentWarning().category.id, presenter.getModel().getCurrentWarning().location);
					presenter.panelHider.hide();
				}
				WarningAlertModel model = presenter.getModel();
				model.answered = true;
				model.update();
				model.dismiss();
			}
		}
	}

	@Override
	public final boolean isShown() {
		// Returns the flag rather than the view tree's visibility, so a hidden parent does not
		// make this report false.
		return visible;
	}

	/**
	 * Ends the question without a yes/no answer (e.g. answer 3 on back): as onAnswer, so the
	 * model is marked answered and dismissed, but nothing is reported.
	 */
	public final void dismiss(int answer) {
		onAnswer(answer);
	}

	/** Same as {@link #hidePanel()}. */
	public final void hide() {
		hidePanel();
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * Also resolves left_column from the container's views, which hidePanel later animates.
	 */
	public void setMapButtonsContainer(MapButtonsContainer mapButtonsContainer) {
		this.buttonsContainer = mapButtonsContainer;
		this.leftColumn = (LinearLayout) mapButtonsContainer.findViewById(R.id.left_column);
		this.animator.register(this);
		this.animator.register(leftColumn);
	}

	public void setQuestion(String question) {
		setUpTexts(question);
	}

	/**
	 * Carries no methods; onAnswer casts any listener to WarningAlertPresenter.
	 */
	public interface Listener {

	}
}
