package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** A message panel whose drawable-state refresh is posted (pendingStateUpdate) and run later. */
public class MessageInfo2 extends FrameLayout {
    public Runnable pendingStateUpdate;

    public MessageInfo2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
