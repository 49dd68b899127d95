/*
 * Copies a ContestDescription from the details repository into state the details screen reads: an
 * observable title, three text flows and an ordered attribute map. The constructor hooks a
 * DetailsChangedCallback to the repository's details field and then binds the value already there,
 * so the first state does not wait for a change. Each bind replaces every field, turning a missing
 * description or missing part into an empty string and a missing title into a resource string.
 * hasContent tells whether anything besides the title would be shown.
 */
package app.map.panel;

import android.content.res.Resources;

import app.binding.ObservableUtils;
import app.callbacks.DetailsChangedCallback;
import app.contest.ContestAttribute;
import app.contest.ContestAttributeList;
import app.contest.ContestDescription;
import app.details.ContestDetailsRepository;
import app.state.IndexState;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContestDetailsViewModel {
    public final MutableStateFlow header = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow body = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow footer = StateFlowKt.MutableStateFlow("");
    /**
     * The index starts at IndexState(0); index is its read-only view.
     */
    public final MutableStateFlow indexState = StateFlowKt.MutableStateFlow(new IndexState(0));
    public final StateFlow index = FlowKt.asStateFlow(indexState);
    /**
     * Attribute key to value, in the order the description lists them; rebuilt on every bind.
     */
    public final LinkedHashMap attributes = new LinkedHashMap<>();
    public final androidx.databinding.ObservableField title = new androidx.databinding.ObservableField("");
    /**
     * Read-only views of the three text flows, which hasContent checks.
     */
    public final StateFlow headerFlow = FlowKt.asStateFlow(header);
    public final StateFlow bodyFlow = FlowKt.asStateFlow(body);
    public final StateFlow footerFlow = FlowKt.asStateFlow(this.footer);

    public ContestDetailsViewModel(Resources resources, ContestDetailsSource source) {
        // source must be a ContestDetailsRepository; any other implementation makes this cast
        // throw ClassCastException.
        ContestDetailsRepository repository = (ContestDetailsRepository) source;
        DetailsChangedCallback callback = new DetailsChangedCallback(22, this, resources);
        androidx.databinding.ObservableField details = repository.details;
        ObservableUtils.observe(details, callback);
        // A null details value is allowed here and yields the fallback title with empty texts and
        // no attributes.
        bind((ContestDescription) details.get(), resources);
    }

    public final boolean hasContent() {
        // False only when header, body and footer are all empty and there are no attributes; the
        // title is not counted, since bind always gives it a value.
        return ((CharSequence) headerFlow.getValue()).length() > 0
                || ((CharSequence) bodyFlow.getValue()).length() > 0
                || ((CharSequence) footerFlow.getValue()).length() > 0 || !attributes.isEmpty();
    }

    public final void bind(ContestDescription description, Resources resources) {
        String titleText;
        // The fallback title is used both for a null description and for one without a title.
        if (description == null || (titleText = description.title) == null) {
            titleText = resources.getString(2131952233);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
        }
        title.set(titleText);
        String s = "";
        String headerText;
        if (description == null || (headerText = description.header) == null) {
            headerText = "";
        }
        MutableStateFlow header = this.header;
        header.getClass();
        header.setValue(headerText);
        String bodyText;
        if (description == null || (bodyText = description.body) == null) {
            bodyText = "";
        }
        MutableStateFlow body = this.body;
        body.getClass();
        body.setValue(bodyText);
        if (description != null) {
            String footerText = description.footer;
            if (footerText != null) {
                s = footerText;
            }
        }
        MutableStateFlow footer = this.footer;
        footer.getClass();
        footer.setValue(s);
        LinkedHashMap attributes = this.attributes;
        // Cleared first so attributes of the previous description never linger; a null description
        // or a null attribute list leaves the map empty.
        attributes.clear();
        if (description != null) {
            ContestAttributeList list = description.attributes;
            if (list != null) {
                for (ContestAttribute attribute : (ArrayList<ContestAttribute>) Ff.q_2.M0(list)) {
                    // A repeated key keeps its latest value but its first position, because put on
                    // an existing LinkedHashMap key does not reorder it.
                    attributes.put(attribute.key, attribute.value);
                }
            }
        }
    }
}
