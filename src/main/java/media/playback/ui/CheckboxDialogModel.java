/*
 * State holder for a dialog with checkboxes and two buttons. The constructor fixes the content,
 * picks the check policy and logo flag from a bit mask, and creates two state flows: a toast
 * request flag and the index of the checkbox to point at. validateAndConfirm is the confirm path.
 * It either runs the positive action and clears all errors, or marks missing checkboxes, sets the
 * index and raises the toast flag. getFirstCheckboxText then reads the first non-empty error
 * message. Several fields are aliases of others and are not part of equality.
 */
package media.playback.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.navigation2.RouteSettings;

import strings.StringUtils;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class CheckboxDialogModel {
    /**
     * Toast request flag, starting false; validateAndConfirm sets it true on each failed confirm
     * and false on success.
     */
    public final MutableStateFlow allCheckedState;
    public final StateFlow allCheckedValue;
    public final boolean allowLogoAsTitle;
    /**
     * Decides whether confirm needs every checkbox or just one; see validateAndConfirm for how
     * each policy is checked.
     */
    public final TripViewModelContract checkboxCheckedPolicy;
    public final List checkboxes;
    /**
     * Holds an index, not a count: the first required unchecked checkbox after a failed confirm,
     * otherwise -1.
     */
    public final MutableStateFlow checkedCountState;
    public final StateFlow checkedCountValue;
    public final String content;
    /**
     * Fallback error text for failing checkboxes that have no message of their own; it must be
     * non-null once any checkbox fails, because the null check in validateAndConfirm throws
     * otherwise.
     */
    public final String generalCheckboxesErrorMessage;
    public final ButtonData negativeButton;
    public final RouteSettings promoVariant;
    public final ButtonData positiveButton;
    public final String title;
    /** The partner variant the dialog is styled for: the same value as {@link #promoVariant}. */
    public final RouteSettings variant;
    /** The confirming button: the same value as {@link #positiveButton}. */
    public final ButtonData primaryButton;
    /** The dismissing button, or null: the same value as {@link #negativeButton}. */
    public final ButtonData secondaryButton;
    /** The checkboxes in display order: the same list as {@link #checkboxes}. */
    public final List items;
    /** The dialog text: the same value as {@link #content}. */
    public final String description;
    /** Whether the partner logo may replace the title: the same value as {@link #allowLogoAsTitle}. */
    public final boolean promoEnabled;
    /**
     * Index of the checkbox the dialog points at (the first failing one), or -1: the same flow as
     * {@link #checkedCountValue}.
     */
    public final StateFlow selectedIndex;
    /**
     * Set to true to ask the dialog for the missing-checkbox toast; the dialog resets it after
     * each attempt. The same flow as {@link #allCheckedState}.
     */
    public final MutableStateFlow toastRequest;
    /** Read side of {@link #toastRequest}: the same flow as {@link #allCheckedValue}. */
    public final StateFlow toastVisible;

    /**
     * The mask i selects options: bit 128 set picks ALL, otherwise ANY; bit 256 set turns the logo
     * title off. For example i = 384 gives ALL with no logo, and i = 0 gives ANY with the logo
     * allowed.
     */
    public CheckboxDialogModel(RouteSettings promoVariant, ButtonData positiveButton, ButtonData negativeButton, String title, String content, List checkboxes, String str, int i) {
        TripViewModelContract checkboxCheckedPolicy = TripViewModelContract.ANY;
        checkboxCheckedPolicy = (i & 128) != 0 ? TripViewModelContract.ALL : checkboxCheckedPolicy;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        boolean z = (i & 256) == 0;
        this.promoVariant = promoVariant;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.variant = promoVariant;
        this.primaryButton = positiveButton;
        this.secondaryButton = negativeButton;
        this.title = title;
        this.content = content;
        this.checkboxes = checkboxes;
        this.generalCheckboxesErrorMessage = str;
        this.checkboxCheckedPolicy = checkboxCheckedPolicy;
        this.allowLogoAsTitle = z;
        // Both flows start fresh for each model: no toast pending and index -1.
        MutableStateFlow createState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.allCheckedState = createState;
        MutableStateFlow createState2 = StateFlowKt.MutableStateFlow(-1);
        this.checkedCountState = createState2;
        // Read-only views of the two mutable flows, for observers.
        this.allCheckedValue = FlowKt.asStateFlow(createState);
        this.checkedCountValue = FlowKt.asStateFlow(createState2);
        this.items = checkboxes;
        this.description = content;
        this.promoEnabled = z;
        // The aliases are assigned after the flows exist, so they refer to the same flow objects.
        this.selectedIndex = this.checkedCountValue;
        this.toastRequest = this.allCheckedState;
        this.toastVisible = this.allCheckedValue;
    }

    /**
     * Returns true after confirming and false after marking errors; callers read the flows to show
     * feedback.
     */
    public final boolean validateAndConfirm() {
        boolean z;
        String str;
        List list = this.checkboxes;
        MutableStateFlow mutableState2 = this.checkedCountState;
        MutableStateFlow mutableState3 = this.allCheckedState;
        // ALL needs every checkbox required and checked (an empty list passes); ANY needs at least one such checkbox
        if (this.checkboxCheckedPolicy == TripViewModelContract.ALL) {
            z = true;
            // Under ALL a non-required checkbox also fails the check; for example one required
            // checked item plus one non-required item gives false.
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    CheckboxItem checkboxItem = (CheckboxItem) it.next();
                    if (!checkboxItem.required || !((Boolean) checkboxItem.checkedValue.getValue()).booleanValue()) {
                        z = false;
                        break;
                    }
                }
            }
        } else {
            z = false;
            // ANY example: items with required true, true and checked false, true pass at the
            // second item.
            if (list == null || !list.isEmpty()) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    CheckboxItem checkboxItem = (CheckboxItem) it2.next();
                    if (checkboxItem.required && ((Boolean) checkboxItem.checkedValue.getValue()).booleanValue()) {
                        z = true;
                        break;
                    }
                }
            }
        }
        if (z) {
            // The positive action runs first, with this model as its argument, before the toast
            // flag, errors and index are reset; if it throws, that reset does not happen.
            this.positiveButton.action.invoke(this);
            Boolean bool = Boolean.FALSE;
            mutableState3.setValue(bool);
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                CheckboxItem checkboxItem2 = (CheckboxItem) it3.next();
                checkboxItem2.hasError.setValue(bool);
                checkboxItem2.errorMessage.setValue("");
            }
            Integer num = -1;
            mutableState2.setValue(num);
            return true;
        }
        // Flag every required checkbox that is still unchecked
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            CheckboxItem checkboxItem3 = (CheckboxItem) obj;
            if (checkboxItem3.required && !((Boolean) checkboxItem3.checkedValue.getValue()).booleanValue()) {
                arrayList.add(obj);
            }
        }
        // Each failing item takes its custom message when non-empty, else the general one; for
        // example a null custom message with general "Required" gives "Required".
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            CheckboxItem checkboxItem4 = (CheckboxItem) it4.next();
            String str2 = this.generalCheckboxesErrorMessage;
            checkboxItem4.getClass();
            Intrinsics.checkNotNullParameter(str2, "errorMessage");
            Boolean bool2 = Boolean.TRUE;
            checkboxItem4.hasError.setValue(bool2);
            String str3 = checkboxItem4.customErrorMessage;
            if (str3 != null && str3.length() != 0) {
                str = str3;
            } else {
                str = str2;
            }
            checkboxItem4.errorMessage.setValue(str);
        }
        // Clear stale errors on checkboxes that are checked now
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : list) {
            CheckboxItem checkboxItem5 = (CheckboxItem) obj2;
            if (checkboxItem5.required && ((Boolean) checkboxItem5.checkedValue.getValue()).booleanValue()) {
                String str4 = (String) checkboxItem5.errorMessage.getValue();
                // An item counts as stale if it has any error text or the error flag set; both are
                // cleared together.
                if (str4.length() > 0 || ((Boolean) checkboxItem5.hasError.getValue()).booleanValue()) {
                    arrayList3.add(obj2);
                }
            }
        }
        Iterator it5 = arrayList3.iterator();
        while (it5.hasNext()) {
            CheckboxItem checkboxItem6 = (CheckboxItem) it5.next();
            Boolean bool3 = Boolean.FALSE;
            checkboxItem6.hasError.setValue(bool3);
            checkboxItem6.errorMessage.setValue("");
        }
        // Index of the first required unchecked checkbox, or -1
        Iterator it6 = list.iterator();
        // Counts positions while scanning; for example checked, required-unchecked,
        // required-unchecked gives 1. If no item fails, as when ALL failed only on a non-required
        // item, the index is -1 but the toast flag is still raised.
        int i = 0;
        while (true) {
            if (!it6.hasNext()) {
                i = -1;
                break;
            }
            CheckboxItem checkboxItem7 = (CheckboxItem) it6.next();
            if (checkboxItem7.required && !((Boolean) checkboxItem7.checkedValue.getValue()).booleanValue()) {
                break;
            }
            i++;
        }
        Integer num2 = Integer.valueOf(i);
        mutableState2.setValue(num2);
        Boolean bool4 = Boolean.TRUE;
        mutableState3.setValue(bool4);
        return false;
    }

    /** The toast text for a missing required checkbox: {@link #getFirstCheckboxText()}. */
    public final String toastMessage() {
        return getFirstCheckboxText();
    }

    /**
     * Scans in list order and returns the error message of the first checkbox whose message is
     * non-empty, or "" if there is none; it returns error text, not the checkbox text. For example
     * messages "" and "Accept terms" give "Accept terms".
     */
    public final String getFirstCheckboxText() {
        String str;
        Object obj;
        List list = this.checkboxes;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            String str2 = (String) ((CheckboxItem) obj).errorMessageValue.getValue();
            if (str2.length() > 0) {
                break;
            }
        }
        CheckboxItem checkboxItem = (CheckboxItem) obj;
        return (checkboxItem == null || (str = (String) checkboxItem.errorMessageValue.getValue()) == null) ? "" : str;
    }

    /**
     * Compares the content fields set by the constructor; the flows and the alias fields are not
     * compared, so models that differ only in toast or index state are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckboxDialogModel)) {
            return false;
        }
        CheckboxDialogModel checkboxDialogModel = (CheckboxDialogModel) obj;
        if (this.promoVariant != checkboxDialogModel.promoVariant || !Intrinsics.areEqual(this.positiveButton, checkboxDialogModel.positiveButton) || !Intrinsics.areEqual(this.negativeButton, checkboxDialogModel.negativeButton) || !Intrinsics.areEqual(this.title, checkboxDialogModel.title) || !Intrinsics.areEqual(this.content, checkboxDialogModel.content) || !Intrinsics.areEqual(this.checkboxes, checkboxDialogModel.checkboxes) || !Intrinsics.areEqual(this.generalCheckboxesErrorMessage, checkboxDialogModel.generalCheckboxesErrorMessage) || this.checkboxCheckedPolicy != checkboxDialogModel.checkboxCheckedPolicy || this.allowLogoAsTitle != checkboxDialogModel.allowLogoAsTitle) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same fields as equals, using 0 for a null variant or a null negative button.
     */
    public final int hashCode() {
        RouteSettings modifier = this.promoVariant;
        int hashCode = (((modifier == null ? 0 : modifier.hashCode()) * 31) + this.positiveButton.hashCode()) * 31;
        ButtonData buttonData = this.negativeButton;
        return Boolean.hashCode(this.allowLogoAsTitle) + ((this.checkboxCheckedPolicy.hashCode() + StringUtils.combineHash((this.checkboxes.hashCode() + StringUtils.combineHash(StringUtils.combineHash((hashCode + (buttonData == null ? 0 : buttonData.hashCode())) * 31, 31, this.title), 31, this.content)) * 31, 31, this.generalCheckboxesErrorMessage)) * 31);
    }

    /**
     * Prints the fields compared by equals, ending with allowLogoAsTitle.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("NeDialogWithCheckboxesModel(promoVariant=");
        sb.append(this.promoVariant);
        sb.append(", positiveButton=");
        sb.append(this.positiveButton);
        sb.append(", negativeButton=");
        sb.append(this.negativeButton);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", checkboxes=");
        sb.append(this.checkboxes);
        sb.append(", generalCheckboxesErrorMessage=");
        sb.append(this.generalCheckboxesErrorMessage);
        sb.append(", checkboxCheckedPolicy=");
        sb.append(this.checkboxCheckedPolicy);
        sb.append(", allowLogoAsTitle=");
        return StringUtils.finishBuilder(sb, this.allowLogoAsTitle, ")");
    }
}
