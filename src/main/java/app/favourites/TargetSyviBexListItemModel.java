/*
 * Compact FavouriteListItem row holding an id, a name, a primitive colour id, a draw-attention
 * flow, a click callback and an attention-finished callback. highlight wraps the same
 * draw-attention flow once, at construction, and it is the only field left out of equals, hashCode
 * and toString.
 */
package app.favourites;

import app.ui.UiUtils;

import barcode.writer.HashUtil;

import strings.StringUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

public final class TargetSyviBexListItemModel implements FavouriteListItem {
    public final Integer id;
    public final String name;
    public final int colorId;
    public final MutableStateFlow drawAttention;
    public final Function0 clicked;
    public final Function1 drawingAttentionFinished;
    /** Whether the row draws attention, as a settable state over drawAttention. */
    public final flow.StateHolder highlight;

    public TargetSyviBexListItemModel(Integer num, String str, int i, MutableStateFlow mutableState, Function0 function0, Function1 function1) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.id = num;
        this.name = str;
        this.colorId = i;
        this.drawAttention = mutableState;
        this.clicked = function0;
        this.drawingAttentionFinished = function1;
        // Wraps the constructor argument, the same object stored in drawAttention, so both views
        // share one state.
        this.highlight = flow.MutableState.wrap(mutableState);
    }

    @Override
    public final StateFlow getDrawAttention() {
        // Returns the MutableStateFlow itself, which the interface's default getHighlight relies
        // on when it casts the result back.
        return this.drawAttention;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof TargetSyviBexListItemModel) {
            TargetSyviBexListItemModel model = (TargetSyviBexListItemModel)other;
            // colorId is compared with == as a primitive and name is compared null-safely; the
            // other fields call equals directly.
            return this.id.equals(model.id) && Intrinsics.areEqual(this.name, model.name) && this.colorId == model.colorId && this.drawAttention.equals(model.drawAttention) && this.clicked.equals(model.clicked) && this.drawingAttentionFinished.equals(model.drawingAttentionFinished);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int nameHash = StringUtils.hashString(this.id.hashCode() * 31, 31, this.name);
        // colorId is a primitive int, so it is folded in through HashUtil.combineHash with no null
        // guard.
        int colorHash = HashUtil.combineHash(this.colorId, nameHash, 31);
        int clickedHash = UiUtils.hashObject((this.drawAttention.hashCode() + colorHash) * 31, 31, this.clicked);
        // drawingAttentionFinished is added unscaled as the final step.
        return this.drawingAttentionFinished.hashCode() + clickedHash;
    }

    @Override
    public final String toString() {
        return "TargetSyviBexListItemModel(id=" + this.id + ", name=" + this.name + ", colorId=" + this.colorId + ", drawAttention=" + this.drawAttention + ", clicked=" + this.clicked + ", drawingAttentionFinished=" + this.drawingAttentionFinished + ")";
    }
}
