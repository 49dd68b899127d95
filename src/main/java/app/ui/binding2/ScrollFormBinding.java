/*
 * Fills a scrolling info form from a BelvaDorInfoViewModel held in the inherited mState field.
 * Seventeen observable fields of that state feed fourteen NaviTextViews, one text colour, the
 * screen title caption and the visibility of three views. Each observable owns one listener slot,
 * 0 to 16, and one dirty bit, 0x1 to 0x10000. A change in one field sets only its own bit, and
 * executeBindings then re-reads that field and rewrites only the views it feeds. invalidateAll
 * sets 0x40000, which every block's mask contains, so the first pass after construction reads and
 * writes everything.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lannetra.BelvaDorInfoViewModel;
import com.welrira.R;

public final class ScrollFormBinding extends ScreenTitleScrollBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // content becomes slot 17, the ScrollView passed up as scrollView, and container becomes slot
    // 18. Slots 0 to 16 are tagged views that mapBindings finds by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 17);
    sViewsWithIds.put(R.id.container, 18);
  }
  /**
   * The methods here set only bits 0x1 to 0x10000 (one per observable) and 0x40000
   * (invalidateAll). The constructor overwrites the -1 start value.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @NonNull
  public final com.welrira.view.NaviTextView textView1;
  @NonNull
  public final com.welrira.view.NaviTextView textView10;
  @NonNull
  public final com.welrira.view.NaviTextView textView11;
  @NonNull
  public final com.welrira.view.NaviTextView textView12;
  @NonNull
  public final com.welrira.view.NaviTextView textView13;
  @NonNull
  public final com.welrira.view.NaviTextView textView14;
  @NonNull
  public final com.welrira.view.NaviTextView textView2;
  @NonNull
  public final com.welrira.view.NaviTextView textView3;
  @NonNull
  public final com.welrira.view.NaviTextView textView4;
  @NonNull
  public final com.welrira.view.NaviTextView textView5;
  @NonNull
  public final com.welrira.view.NaviTextView textView6;
  @NonNull
  public final com.welrira.view.NaviTextView textView7;
  @NonNull
  public final com.welrira.view.NaviTextView textView8;
  @NonNull
  public final com.welrira.view.NaviTextView textView9;

  public ScrollFormBinding(@NonNull View root) {
    // 19 is the bindings array length: tagged views at 0 to 16 plus the two id-mapped views.
    this(root, mapBindings(null, root, 19, null, sViewsWithIds));
  }
  private ScrollFormBinding(View root, Object[] bindings) {
    super(null, root
        , (android.widget.ScrollView) bindings[17]
        , (com.welrira.view.ScreenTitle) bindings[1]
        );
    // the container view is only type-checked, not kept
    LinearLayout container = (LinearLayout) bindings[18];
    // Field names do not follow slot order. textView1 to textView7 come from slots 10 to 16,
    // textView8 to textView12 from slots 2 to 6, mboundView1 from slot 7, and textView13 and
    // textView14 from slots 8 and 9.
    this.textView1 = (com.welrira.view.NaviTextView) bindings[10];
    this.textView1.setTag(null);
    this.textView2 = (com.welrira.view.NaviTextView) bindings[11];
    this.textView2.setTag(null);
    this.textView3 = (com.welrira.view.NaviTextView) bindings[12];
    this.textView3.setTag(null);
    this.textView4 = (com.welrira.view.NaviTextView) bindings[13];
    this.textView4.setTag(null);
    this.textView5 = (com.welrira.view.NaviTextView) bindings[14];
    this.textView5.setTag(null);
    this.textView6 = (com.welrira.view.NaviTextView) bindings[15];
    this.textView6.setTag(null);
    this.textView7 = (com.welrira.view.NaviTextView) bindings[16];
    this.textView7.setTag(null);
    this.textView8 = (com.welrira.view.NaviTextView) bindings[2];
    this.textView8.setTag(null);
    this.textView9 = (com.welrira.view.NaviTextView) bindings[3];
    this.textView9.setTag(null);
    this.textView10 = (com.welrira.view.NaviTextView) bindings[4];
    this.textView10.setTag(null);
    this.textView11 = (com.welrira.view.NaviTextView) bindings[5];
    this.textView11.setTag(null);
    this.textView12 = (com.welrira.view.NaviTextView) bindings[6];
    this.textView12.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[7];
    this.mboundView1.setTag(null);
    this.textView13 = (com.welrira.view.NaviTextView) bindings[8];
    this.textView13.setTag(null);
    this.textView14 = (com.welrira.view.NaviTextView) bindings[9];
    this.textView14.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // The ScreenTitle at slot 1 was already stored by the super constructor. Its tag is cleared
    // like the others before the root is tagged with this binding.
    this.screenTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, so pending field bits are dropped; 0x40000 alone already
        // selects every read and write block.
        mDirtyFlags = 0x40000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any set bit counts, so a field change not yet consumed by executeBindings makes this return
    // true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Always returns false, because no variable is accepted by id here. The state arrives through
   * setState on the base class.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings. Each handler ORs 1
    // shifted left by its slot; for example, slot 13 (titleState) gives 0x2000 and slot 16
    // (message) gives 0x10000.
    switch (localFieldId) {
      case 0 :
        // The casts rely on each slot holding the observable type registered for it; the generic
        // casts are unchecked.
        return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStateSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeStateTitleColor((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeStateHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeStateDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeStateLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeStateNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeStateSummary((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
      case 8 :
        return onChangeStateDescription((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
      case 9 :
        return onChangeStateExtra((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
      case 10 :
        return onChangeStateFootnote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 11 :
        return onChangeStateCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 12 :
        return onChangeStateTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 13 :
        return onChangeStateTitleState((androidx.databinding.ObservableInt) object, fieldId);
      case 14 :
        return onChangeStateWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 15 :
        return onChangeStateAdvancedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 16 :
        return onChangeStateMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is what ObservableField, ObservableInt and ObservableBoolean report on set. A true
   * result asks the base class to schedule executeBindings.
   */
  private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State_title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x2 selects only the subtitle read and textView6's text write.
   */
  private boolean onChangeStateSubtitle(androidx.databinding.ObservableField<java.lang.String> State_subtitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x4 selects only the titleColor read and textView8's text colour; textView8's text is left
   * alone.
   */
  private boolean onChangeStateTitleColor(androidx.databinding.ObservableInt State_titleColor, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x8 drives only textView11's text.
   */
  private boolean onChangeStateHint(androidx.databinding.ObservableField<java.lang.String> State_hint, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x10 drives only textView7's text.
   */
  private boolean onChangeStateDetails(androidx.databinding.ObservableField<java.lang.String> State_details, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x20 updates textView5's text. Its visibility is governed separately by advancedVisible,
   * so the label can change while the view stays hidden.
   */
  private boolean onChangeStateLabel(androidx.databinding.ObservableField<java.lang.String> State_label, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x40 drives only textView14's text.
   */
  private boolean onChangeStateNote(androidx.databinding.ObservableField<java.lang.String> State_note, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x80 feeds a Spanned into textView3, so any markup in the value reaches the view.
   */
  private boolean onChangeStateSummary(androidx.databinding.ObservableField<android.text.Spanned> State_summary, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x100 feeds a Spanned into textView2.
   */
  private boolean onChangeStateDescription(androidx.databinding.ObservableField<android.text.Spanned> State_description, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x200 feeds a Spanned into textView4.
   */
  private boolean onChangeStateExtra(androidx.databinding.ObservableField<android.text.Spanned> State_extra, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x400 drives only textView9's text.
   */
  private boolean onChangeStateFootnote(androidx.databinding.ObservableField<java.lang.String> State_footnote, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x800 drives only textView12's text.
   */
  private boolean onChangeStateCaption(androidx.databinding.ObservableField<java.lang.String> State_caption, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x1000 drives only textView10's text.
   */
  private boolean onChangeStateTip(androidx.databinding.ObservableField<java.lang.String> State_tip, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x2000 passes the raw int to screenTitle.setCaption.
   */
  private boolean onChangeStateTitleState(androidx.databinding.ObservableInt State_titleState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x4000 drives only textView13's text.
   */
  private boolean onChangeStateWarning(androidx.databinding.ObservableField<java.lang.String> State_warning, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x8000 recomputes one visibility value shared by textView5, textView6 and mboundView1.
   */
  private boolean onChangeStateAdvancedVisible(androidx.databinding.ObservableBoolean State_advancedVisible, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x10000 drives textView8's text; it sits in mask 0x70000 next to the two high bits.
   */
  private boolean onChangeStateMessage(androidx.databinding.ObservableField<java.lang.String> State_message, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The copy and clear happen under the lock, so a field change during the view writes sets bits
    // for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // With a null state every local keeps its default. Texts are set to null, the colour and
        // caption to 0, and the advanced views to GONE. Each updateRegistration gets null, which
        // drops that slot's listener.
        BelvaDorInfoViewModel state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        int stateAdvancedVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> stateSubtitle = null;
        java.lang.String stateSubtitleGet = null;
        androidx.databinding.ObservableInt stateTitleColor = null;
        int stateTitleColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateHint = null;
        java.lang.String stateHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDetails = null;
        java.lang.String stateDetailsGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateLabel = null;
        java.lang.String stateLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateNote = null;
        java.lang.String stateNoteGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> stateSummary = null;
        android.text.Spanned stateSummaryGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> stateDescription = null;
        android.text.Spanned stateDescriptionGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> stateExtra = null;
        android.text.Spanned stateExtraGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateFootnote = null;
        java.lang.String stateFootnoteGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateCaption = null;
        java.lang.String stateCaptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateTip = null;
        java.lang.String stateTipGet = null;
        androidx.databinding.ObservableInt stateTitleState = null;
        int stateTitleStateGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateWarning = null;
        java.lang.String stateWarningGet = null;
        androidx.databinding.ObservableBoolean stateAdvancedVisible = null;
        boolean stateAdvancedVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> stateMessage = null;
        java.lang.String stateMessageGet = null;

        // 0x7ffff covers every bit that can be set here. Every block below, read or write, uses a
        // mask inside it, so a zero snapshot touches nothing.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Example: only title changed, so the snapshot is 0x1. That bit matches 0x60001 here
            // and at the textView1 write, so one field is read and one view is written, and the
            // other fifteen blocks are skipped.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.title;
                    }
                    // Re-points slot 0 at whatever title observable the current state holds, so a
                    // replaced field object keeps notifying. A null observable drops the listener.
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (state != null) {
                        // read state.subtitle
                        stateSubtitle = state.subtitle;
                    }
                    updateRegistration(1, stateSubtitle);


                    if (stateSubtitle != null) {
                        // read state.subtitle.get()
                        stateSubtitleGet = stateSubtitle.get();
                    }
            }
            // ObservableInt values fall back to 0 when the state or the field is null.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (state != null) {
                        // read state.titleColor
                        stateTitleColor = state.titleColor;
                    }
                    updateRegistration(2, stateTitleColor);


                    if (stateTitleColor != null) {
                        // read state.titleColor.get()
                        stateTitleColorGet = stateTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (state != null) {
                        // read state.hint
                        stateHint = state.hint;
                    }
                    updateRegistration(3, stateHint);


                    if (stateHint != null) {
                        // read state.hint.get()
                        stateHintGet = stateHint.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (state != null) {
                        // read state.details
                        stateDetails = state.details;
                    }
                    updateRegistration(4, stateDetails);


                    if (stateDetails != null) {
                        // read state.details.get()
                        stateDetailsGet = stateDetails.get();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (state != null) {
                        // read state.label
                        stateLabel = state.label;
                    }
                    updateRegistration(5, stateLabel);


                    if (stateLabel != null) {
                        // read state.label.get()
                        stateLabelGet = stateLabel.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (state != null) {
                        // read state.note
                        stateNote = state.note;
                    }
                    updateRegistration(6, stateNote);


                    if (stateNote != null) {
                        // read state.note.get()
                        stateNoteGet = stateNote.get();
                    }
            }
            // summary, description and extra are read as Spanned rather than String.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (state != null) {
                        // read state.summary
                        stateSummary = state.summary;
                    }
                    updateRegistration(7, stateSummary);


                    if (stateSummary != null) {
                        // read state.summary.get()
                        stateSummaryGet = stateSummary.get();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (state != null) {
                        // read state.description
                        stateDescription = state.description;
                    }
                    updateRegistration(8, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (state != null) {
                        // read state.extra
                        stateExtra = state.extra;
                    }
                    updateRegistration(9, stateExtra);


                    if (stateExtra != null) {
                        // read state.extra.get()
                        stateExtraGet = stateExtra.get();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (state != null) {
                        // read state.footnote
                        stateFootnote = state.footnote;
                    }
                    updateRegistration(10, stateFootnote);


                    if (stateFootnote != null) {
                        // read state.footnote.get()
                        stateFootnoteGet = stateFootnote.get();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (state != null) {
                        // read state.caption
                        stateCaption = state.caption;
                    }
                    updateRegistration(11, stateCaption);


                    if (stateCaption != null) {
                        // read state.caption.get()
                        stateCaptionGet = stateCaption.get();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (state != null) {
                        // read state.tip
                        stateTip = state.tip;
                    }
                    updateRegistration(12, stateTip);


                    if (stateTip != null) {
                        // read state.tip.get()
                        stateTipGet = stateTip.get();
                    }
            }
            // titleState is an ObservableInt; its value goes straight to the ScreenTitle without
            // conversion.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (state != null) {
                        // read state.titleState
                        stateTitleState = state.titleState;
                    }
                    updateRegistration(13, stateTitleState);


                    if (stateTitleState != null) {
                        // read state.titleState.get()
                        stateTitleStateGet = stateTitleState.get();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (state != null) {
                        // read state.warning
                        stateWarning = state.warning;
                    }
                    updateRegistration(14, stateWarning);


                    if (stateWarning != null) {
                        // read state.warning.get()
                        stateWarningGet = stateWarning.get();
                    }
            }
            // Maps the boolean to a visibility: true gives VISIBLE, and false or a null state
            // gives GONE. Example: false hides textView5, textView6 and mboundView1 while their
            // texts may still be updated.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (state != null) {
                        // read state.advancedVisible
                        stateAdvancedVisible = state.advancedVisible;
                    }
                    updateRegistration(15, stateAdvancedVisible);


                    if (stateAdvancedVisible != null) {
                        // read state.advancedVisible.get()
                        stateAdvancedVisibleGet = stateAdvancedVisible.get();
                    }
                if((dirtyFlags & 0x68000L) != 0) {
                    if(stateAdvancedVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read state.advancedVisible.get() ? View.VISIBLE : View.GONE
                    stateAdvancedVisibleViewGONEViewVISIBLE = (stateAdvancedVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // message's bit 0x10000 plus 0x20000 and 0x40000 gives the mask 0x70000.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (state != null) {
                        // read state.message
                        stateMessage = state.message;
                    }
                    updateRegistration(16, stateMessage);


                    if (stateMessage != null) {
                        // read state.message.get()
                        stateMessageGet = stateMessage.get();
                    }
            }
        }
        // Write phase: each view is touched only when a bit feeding it was set. textView5 and
        // textView8 each take two fields, and the two properties of each are set in separate
        // blocks.
        if ((dirtyFlags & 0x60001L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same title leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, stateTitleGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, stateSummaryGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, stateExtraGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, stateLabelGet);
        }
        // Runs only on an advancedVisible change or a full invalidation, independently of the
        // label text block for textView5.
        if ((dirtyFlags & 0x68000L) != 0) {

            this.textView5.setVisibility(stateAdvancedVisibleViewGONEViewVISIBLE);
            this.textView6.setVisibility(stateAdvancedVisibleViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(stateAdvancedVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, stateSubtitleGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, stateDetailsGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // textView8's text comes from message and its colour from titleColor; either can
            // change without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, stateMessageGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // A null state or titleColor writes 0, which as an ARGB colour is fully transparent.
            this.textView8.setTextColor(stateTitleColorGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, stateFootnoteGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, stateTipGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, stateHintGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, stateCaptionGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, stateWarningGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, stateNoteGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // A null state or titleState passes 0 to setCaption.
            this.screenTitle.setCaption(stateTitleStateGet);
        }
  }
}
