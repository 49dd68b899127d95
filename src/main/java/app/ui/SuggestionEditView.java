/*
 * Text field paired with a SuggestionAdapter, where selectedPosition decides what the field shows
 * and whether it accepts typing. Choosing a normal item puts its label in a read-only field; the
 * footer position, or an empty or absent adapter, makes the field editable free text.
 * setTextEditable applies either mode, and getText returns the typed text or the chosen label to
 * match. Integer.MAX_VALUE in selectedPosition means no item: setSelection then clears the text
 * and getText returns empty while the list has items.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.search2.FocusChangeHandler;
import app.search2.TextWatcherAdapter;
import app.stats.ClickHandler;
import app.flow.StyleableIds;
import com.welrira.view.DrawableTextInputLayout;

public abstract class SuggestionEditView extends LinearLayout {
    public SuggestionAdapter adapter;
    public int selectedPosition;
    public final EditText editText;
    public final DrawableTextInputLayout inputLayout;
    public SpinnerItemListener spinnerListener;

    public boolean dropDownEnabled = true;

    public SuggestionEditView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(2131558542, this, true);
        EditText editText = findViewById(2131363448);
        this.editText = editText;
        editText.setOnClickListener(new ClickHandler(this, 5));
        // The icon and hint are copied out before recycle, so the array can be released early.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.welrira.R.styleable.SuggestionEditView);
        Drawable drawable = obtainStyledAttributes.getDrawable(com.welrira.R.styleable.SuggestionEditView_suggestionIcon);
        CharSequence text = obtainStyledAttributes.getText(com.welrira.R.styleable.SuggestionEditView_suggestionHint);
        obtainStyledAttributes.recycle();
        this.inputLayout = findViewById(2131362591);
        if (text != null) {
            inputLayout.setHint(text);
        }

        Resources r2 = getResources();
        // Icon on the left and a fixed drawable on the right, each sized to its intrinsic bounds.
        editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, r2.getDrawable(2131231085, null), null);
        editText.addTextChangedListener(new TextWatcherAdapter(this, 2));
        editText.setOnFocusChangeListener(new FocusChangeHandler(this, 2));
    }

    public final void setTextEditable(String str, boolean z) {
        EditText editText = this.editText;

        // A null str keeps the current text, letting callers change editability alone.
        if(str != null) {
            editText.setText(str);
        }

        editText.setFocusable(z);
        editText.setFocusableInTouchMode(z);

        if(z) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        else {
            editText.setInputType(InputType.TYPE_NULL);
        }

        // Leaving edit mode also closes the soft keyboard for this window.
        if(z == false) {
            InputMethodManager  imm = (InputMethodManager)  this.getContext().getSystemService("input_method");
            IBinder token = editText.getWindowToken();
            imm.hideSoftInputFromWindow(token,0);
        }
    }

    private String getLabelFromAdapterIfNotNull() {
        String  str  =  "";
        // Without an adapter the label is empty.
        if(this.adapter != null) {
            str = this.adapter.getLabel(this.selectedPosition);
        }
        return str;
    }

    public SuggestionAdapter getAdapter() {
        return this.adapter;
    }

    public String getText() {
        if(this.selectedPosition == Integer.MAX_VALUE && this.adapter.getCount() > 0/*current list is not empty*/) {
            return "";
        }
        else if(this.adapter != null && this.adapter.isFooterPosition(this.selectedPosition)) {
            return this.editText.getText().toString();
        }

        return getLabelFromAdapterIfNotNull();
    }

    public void setAdapter(SuggestionAdapter adapterSthg) {
        boolean eq = true;
        // Editability is judged against the new adapter before it is stored: with 2 items plus
        // footer (count 3), selectedPosition 2 makes the field editable and 0 makes it read-only.
        if (adapterSthg == null || adapterSthg.getCount() == 0 || adapterSthg.isFooterPosition(this.selectedPosition)) {
        }
        else {
            eq = false;
        }

        setTextEditable(null, eq);
        this.adapter = adapterSthg;
    }

    public void setDropDownEnabled(boolean z) {
        this.dropDownEnabled = z;
    }

    public void setEditorAction(int i) {
        editText.setImeOptions(i);
    }

    public void setEmail(String email) {
        // Writes only in free-text mode, so a chosen item's label is not overwritten.
        if(this.adapter != null && this.adapter.isFooterPosition(this.selectedPosition)) {
            editText.setText(email);
        }
    }

    public void setErrorMessage(String errMsg) {
        inputLayout.setErrorMessage(errMsg);
    }

    public void setErrorView(TextView  view) {
        inputLayout.setErrorView(view);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void setSelection(int pos) {
        this.selectedPosition = pos;
        // The adapter must be set. At the footer position the typed text is kept; otherwise the
        // field gets the item label, or empty text for Integer.MAX_VALUE.
        if(this.adapter.isFooterPosition(pos)) {
            return;
        }
        else {
            String text = Integer.MAX_VALUE == pos ? null : this.adapter.getLabel(pos);
            editText.setText(text);
            return;
        }
    }

    public void setSpinnerListener(SpinnerItemListener listener) {
        this.spinnerListener = listener;
    }

    public void setUnderlineView(View view) {
        inputLayout.setUnderlineView(view);
    }
}
