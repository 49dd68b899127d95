/*
 * Builds the registration screen's regulatory and checkbox texts from string and color resources,
 * and keeps four observable flags tied to two states of the given list. The constructor does all
 * the work in one pass. It reads the regulatory text resources and wraps their link text in
 * colored, underlined HTML markup. It then attaches a LinkSpan over the checkbox link text,
 * registers update callbacks on both list states, and finally seeds the flags from current values.
 */
package app.registration2;

import app.regulatory.RegulatoryTextResources;

import app.permission.FlowMode;

import app.ui.LinkSpan;

import app.util2.InteropUtils;

import android.app.Application;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.text.StringUtils;

import observable.Observer;
import observable.ObservableList;

public final class RegulatoryViewModel extends AndroidViewModel {
    public final Observer source;
    public final ObservableBoolean regulatoryText;
    public final ObservableBoolean regulatoryChecked;
    public final ObservableBoolean checkboxText;
    public final ObservableBoolean checkboxChecked;

    public RegulatoryViewModel(Resources resources, Observer observer, ObservableList list, Application application) {
        super(application);
        this.source = observer;
        resources.getString(2131953775);
        RegulatoryTextResources regulatoryTextResources = FlowMode.REGULATORY.primaryText;
        String string = resources.getString(regulatoryTextResources.linkTextId);
        // Masking with 16777215 (0xFFFFFF) drops the alpha byte, so the format below yields
        // exactly six hex digits; for example a color of 0xFF336699 becomes "#336699".
        Object[] objArr = {Integer.valueOf(resources.getColor(2131100573) & 16777215)};
        String string2 = String.format("#%06X", Arrays.copyOf(objArr, objArr.length));
        String string3 = resources.getString(regulatoryTextResources.textId);
        Matcher matcher = Pattern.compile(string).matcher(string3);
        String replacement = "<font color=\"" + string2 + "\"><u>" + string + "</u></font>";
        matcher.replaceAll(replacement);
        this.regulatoryText = new ObservableBoolean();
        this.regulatoryChecked = new ObservableBoolean();
        RegulatoryTextResources regulatoryTextResources2 = FlowMode.REGULATORY_CHECKBOX.primaryText;
        String string4 = resources.getString(regulatoryTextResources2.linkTextId);
        String string5 = resources.getString(regulatoryTextResources2.textId);
        int index = StringUtils.indexOf(string5, 0, 6, string4);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string5);
        spannableStringBuilder.setSpan(new LinkSpan(this, 2), index, string4.length() + index, 256);
        this.checkboxText = new ObservableBoolean();
        this.checkboxChecked = new ObservableBoolean();
        // Each list state gets its own FieldUpdateCallback, told apart by index 0 or 1, and the
        // current values are copied into the flags only after both are registered.
        InteropUtils.observe(list.regulatoryState(), new FieldUpdateCallback(this, 0));
        InteropUtils.observe(list.checkboxState(), new FieldUpdateCallback(this, 1));
        // regulatoryText and checkboxText start as copies of the two list states, while
        // checkboxChecked starts true and regulatoryChecked starts false.
        this.regulatoryText.set(list.regulatoryState().get());
        this.checkboxChecked.set(true);
        this.checkboxText.set(list.checkboxState().get());
        this.regulatoryChecked.set(false);
    }
}
