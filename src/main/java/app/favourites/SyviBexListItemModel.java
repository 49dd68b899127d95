/*
 * Row model implementing FavouriteListItem. It holds an id, an optional colour, a name,
 * context-menu and draw-attention flows, and callbacks to click, edit, delete, dismiss the menu,
 * finish the attention effect and open options. getDrawAttention returns the draw-attention
 * MutableStateFlow itself, which is what the interface's default getHighlight casts back to a
 * mutable flow. equals and hashCode use all eleven fields.
 */
package app.favourites;

import app.ui.UiUtils;

import strings.StringUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

public final class SyviBexListItemModel implements FavouriteListItem {
    public final Integer id;
    public final Integer colorId;
    public final String name;
    public final MutableStateFlow contextMenuVisible;
    /**
     * Exposed through getDrawAttention as a read-only StateFlow, but it is the same object, so
     * writes here reach anyone collecting that flow.
     */
    public final MutableStateFlow drawAttention;
    public final Function0 clicked;
    public final Function0 editClicked;
    public final Function0 deleteClicked;
    public final Function1 contextMenuDismissed;
    public final Function1 drawingAttentionFinished;
    public final Function1 optionsClicked;

    /**
     * Only name is null-checked; id and every flow and callback are dereferenced in equals and
     * hashCode, so they must be non-null there, while colorId may be null.
     */
    public SyviBexListItemModel(Integer num, Integer num1, String str, MutableStateFlow mutableState, MutableStateFlow mutableState1, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.id = num;
        this.colorId = num1;
        this.name = str;
        this.contextMenuVisible = mutableState;
        this.drawAttention = mutableState1;
        this.clicked = function0;
        this.editClicked = function02;
        this.deleteClicked = function03;
        this.contextMenuDismissed = function1;
        this.drawingAttentionFinished = function12;
        this.optionsClicked = function13;
    }

    @Override
    public final StateFlow getDrawAttention() {
        return this.drawAttention;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof SyviBexListItemModel) {
            SyviBexListItemModel group = (SyviBexListItemModel)other;
            // colorId and name use null-safe comparison; every other field calls equals on this
            // row's value directly.
            return this.id.equals(group.id) && Intrinsics.areEqual(this.colorId, group.colorId) && Intrinsics.areEqual(this.name, group.name) && this.contextMenuVisible.equals(group.contextMenuVisible) && this.drawAttention.equals(group.drawAttention) && this.clicked.equals(group.clicked) && this.editClicked.equals(group.editClicked) && this.deleteClicked.equals(group.deleteClicked) && this.contextMenuDismissed.equals(group.contextMenuDismissed) && this.drawingAttentionFinished.equals(group.drawingAttentionFinished) && this.optionsClicked.equals(group.optionsClicked);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with id * 31, then adds the colour hash (0 for a null colour) and multiplies
        // again: id 2 with colour 5 gives (62 + 5) * 31 = 2077.
        int v = this.id.hashCode() * 31;
        Integer colorId = this.colorId;
        int nameHash = StringUtils.hashString((v + (colorId == null ? 0 : colorId.hashCode())) * 31, 31, this.name);
        int contextMenuHash = (this.contextMenuVisible.hashCode() + nameHash) * 31;
        // Three nested hashObject calls fold in clicked, edit and delete after the draw-attention
        // step.
        int clicksHash = UiUtils.hashObject(UiUtils.hashObject(UiUtils.hashObject((this.drawAttention.hashCode() + contextMenuHash) * 31, 31, this.clicked), 31, this.editClicked), 31, this.deleteClicked);
        int dismissedHash = (this.contextMenuDismissed.hashCode() + clicksHash) * 31;
        int finishedHash = (this.drawingAttentionFinished.hashCode() + dismissedHash) * 31;
        // optionsClicked is added last, without scaling.
        return this.optionsClicked.hashCode() + finishedHash;
    }

    @Override
    public final String toString() {
        return "SyviBexListItemModel(id=" + this.id + ", colorId=" + this.colorId + ", name=" + this.name + ", contextMenuVisible=" + this.contextMenuVisible + ", drawAttention=" + this.drawAttention + ", clicked=" + this.clicked + ", editClicked=" + this.editClicked + ", deleteClicked=" + this.deleteClicked + ", contextMenuDismissed=" + this.contextMenuDismissed + ", drawingAttentionFinished=" + this.drawingAttentionFinished + ", optionsClicked=" + this.optionsClicked + ")";
    }
}
