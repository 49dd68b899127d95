/*
 * Handles touches on a nickname field. A touched auto-complete field that holds text opens its
 * suggestion drop-down. When the MSISDN login type is not email-based and the editor has no
 * nickname yet, the handler shows a short toast and consumes the touch. In every other case the
 * touch continues to the view.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import app.flow.LoginType;

import app.support.StringUtils;

import com.welrira.view.NicknameEditor;

import app.view.ViewUtils;

public final class NicknameTouchListener implements View.OnTouchListener {
    public final Context context;
    public final NicknameEditor editor;

    public NicknameTouchListener(NicknameEditor editor, Context context) {
        this.editor = editor;
        this.context = context;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        int i = NicknameEditor.DEFAULT_ID;
        NicknameEditor editor = this.editor;
        editor.getClass();
        if (v instanceof AutoCompleteTextView) {
            // An empty field does not open the drop-down.
            if (StringUtils.hasText(((AutoCompleteTextView)v).getText().toString())) {
                ((AutoCompleteTextView)v).showDropDown();
            }
        }
        // This reads a flag on a fixed enum constant, not on the touched view, so it is the same
        // for every touch.
        if (!LoginType.MSISDN.isEmail) {
            if (StringUtils.isEmpty(editor.nickname)) {
                Context context = this.context;
                // The same string is set on the custom layout's text view and passed to the plain
                // toast.
                String text2 = context.getResources().getString(2131952191);
                View layout = LayoutInflater.from(context).inflate(2131558769, null);
                TextView textView = (TextView)layout.findViewById(2131363524);
                ViewUtils.prepareTextView(textView);
                textView.setText((CharSequence)text2);
                Toast toast;
                // From API 30, custom toast views are deprecated, so only the text is shown. Older
                // versions show the inflated layout.
                if (Build.VERSION.SDK_INT >= 30) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    toast = Toast.makeText(context, (CharSequence)text2, 0);
                } else {
                    toast = UiUtils.makeToast(context, 0, layout);
                }
                toast.show();
                // Returning true consumes the event, so the view's own touch handling does not
                // run.
                return true;
            }
        }
        // The touch is not consumed, so the view handles it normally; the drop-down may already
        // have been opened above.
        return false;
    }
}
