/*
 * Binds a list row of eight text views and tracks ten observable slots by bit in mDirtyFlags.
 * onFieldChange maps local field n to bit 1 << n (0x1 to 0x200) and invalidateAll sets 0x800;
 * executeBindings takes and clears the bits, then for each view whose mask matches it releases
 * that slot's observable and resets the view: text to null or, on the fifth view, background tint
 * or text color to 0. The textView1 to textView8 fields name the same views as the base class's
 * firstText to eighthText.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import com.welrira.view.NaviTextView;

public final class TextGroupBinding extends ListItemBinding
{
  /**
   * Maps view ids to binding-array indices 9 to 16.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits 0x1 to 0x200 stand for local fields 0 to 9 and 0x800 for a full invalidation; every mask
   * in executeBindings includes 0xc00, so an invalidation matches all of them.
   */
  public long mDirtyFlags;

  static
  {
    sViewsWithIds.put(2131363291, 9);
    sViewsWithIds.put(2131362729, 10);
    sViewsWithIds.put(2131363773, 11);
    sViewsWithIds.put(2131363713, 12);
    sViewsWithIds.put(2131363634, 13);
    sViewsWithIds.put(2131363668, 14);
    sViewsWithIds.put(2131363672, 15);
    sViewsWithIds.put(2131363640, 16);
  }

  public TextGroupBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final NaviTextView timeText, final NaviTextView detailText, final NaviTextView subtitleText, final NaviTextView actionText, final NaviTextView priceText, final NaviTextView statusText, final NaviTextView descriptionText, final NaviTextView titleText)
  {
    super(bindingComponent, root, timeText, detailText, subtitleText, actionText, priceText, statusText, descriptionText, titleText);
    // These copies must follow the super call, because firstText to eighthText are filled in by
    // the base constructor; each pair names the same view.
    this.textView1 = firstText;
    this.textView2 = secondText;
    this.textView3 = thirdText;
    this.textView4 = fourthText;
    this.textView5 = fifthText;
    this.textView6 = sixthText;
    this.textView7 = seventhText;
    this.textView8 = eighthText;
  }
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
  {
    // a field id of 0 means any property of the observable changed
    switch (localFieldId)
    {
      // Each local field id 0 to 9 has its own handler; an id outside that range returns false and
      // schedules nothing.
      case 0:
          return this.onChangeModelActionText((androidx.databinding.ObservableField) object, fieldId);
      case 1:
          return this.onChangeModelDetailText((androidx.databinding.ObservableField) object, fieldId);
      case 2:
          return this.onChangeModelPriceColor((androidx.databinding.ObservableField) object, fieldId);
      case 3:
          return this.onChangeModelPriceText((androidx.databinding.ObservableField) object, fieldId);
      case 4:
          return this.onChangeModelPriceTextColor((androidx.databinding.ObservableField) object, fieldId);
      case 5:
          return this.onChangeModelStatusText((androidx.databinding.ObservableField) object, fieldId);
      case 6:
          return this.onChangeModelSubtitleText((androidx.databinding.ObservableField) object, fieldId);
      case 7:
          return this.onChangeModelTimeText((androidx.databinding.ObservableField) object, fieldId);
      case 8:
          return this.onChangeModelSubtitleVisibility((androidx.databinding.ObservableField) object, fieldId);
      case 9:
          return this.onChangeModelDescriptionText((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelActionText(final androidx.databinding.ObservableField modelActionText, final int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        // Each handler ORs in its own bit, so changes arriving before a rebind add up and are all
        // applied by one executeBindings.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelDetailText(final androidx.databinding.ObservableField modelDetailText, final int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPriceColor(final androidx.databinding.ObservableField modelPriceColor, final int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPriceText(final androidx.databinding.ObservableField modelPriceText, final int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPriceTextColor(final androidx.databinding.ObservableField modelPriceTextColor, final int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelStatusText(final androidx.databinding.ObservableField modelStatusText, final int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelSubtitleText(final androidx.databinding.ObservableField modelSubtitleText, final int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelTimeText(final androidx.databinding.ObservableField modelTimeText, final int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelSubtitleVisibility(final androidx.databinding.ObservableField modelSubtitleVisibility, final int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelDescriptionText(final androidx.databinding.ObservableField modelDescriptionText, final int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized(this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0xfff covers every bit in use. Example: a change in local field 3 sets 0x8; of the masks
    // only 0xc08 matches, so slot 3 is released and secondText is set to null while every other
    // view stays as it is.
    if ((dirtyFlags & 0xfffL) != 0)
    {
      if ((dirtyFlags & 0xc01L) != 0)
      {
        // Passing null to updateRegistration drops whatever observable slot 0 held, so later
        // changes to it no longer reach onFieldChange.
        updateRegistration(0, (androidx.databinding.Observable) null);
      }
      if ((dirtyFlags & 0xc02L) != 0)
      {
        updateRegistration(1, (androidx.databinding.Observable) null);
      }
      if ((dirtyFlags & 0xc04L) != 0)
      {
        updateRegistration(2, (androidx.databinding.Observable) null);
      }
      if ((dirtyFlags & 0xc08L) != 0)
      {
        updateRegistration(3, (androidx.databinding.Observable) null);
      }
      if ((dirtyFlags & 0xc10L) != 0)
      {
        updateRegistration(4, (androidx.databinding.Observable) null);
      }
      if ((dirtyFlags & 0xc20L) != 0)
      {
        updateRegistration(5, (androidx.databinding.Observable) null);
      }
      if ((dirtyFlags & 0xc40L) != 0)
      {
        updateRegistration(6, (androidx.databinding.Observable) null);
      }
      if ((dirtyFlags & 0xc80L) != 0)
      {
        updateRegistration(7, (androidx.databinding.Observable) null);
      }
      if ((dirtyFlags & 0xd00L) != 0)
      {
        updateRegistration(8, (androidx.databinding.Observable) null);
      }
      if ((dirtyFlags & 0xe00L) != 0)
      {
        updateRegistration(9, (androidx.databinding.Observable) null);
      }
    }
    // Views are updated in view order, not slot order: slot 7 drives firstText, slot 3 secondText,
    // slot 1 thirdText, slot 2 fourthText, slots 8, 9 and 5 fifthText, slot 6 sixthText, slot 4
    // seventhText and slot 0 eighthText.
    if ((dirtyFlags & 0xc80L) != 0)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, null);
    }
    if ((dirtyFlags & 0xc08L) != 0)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, null);
    }
    if ((dirtyFlags & 0xc02L) != 0)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, null);
    }
    if ((dirtyFlags & 0xc04L) != 0)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, null);
    }
    if ((dirtyFlags & 0xd00L) != 0)
    {
      // A tint built from the single color value 0 for all states; it runs for slot 8 or an
      // invalidation.
      this.fifthText.setBackgroundTintList(ColorStateList.valueOf(0));
    }
    if ((dirtyFlags & 0xe00L) != 0)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, null);
    }
    if ((dirtyFlags & 0xc20L) != 0)
    {
      // fifthText gets three separate updates, under the bits of slots 8, 9 and 5, so a change in
      // one of them touches only its own property.
      this.fifthText.setTextColor(0);
    }
    if ((dirtyFlags & 0xc40L) != 0)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, null);
    }
    if ((dirtyFlags & 0xc10L) != 0)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhText, null);
    }
    if ((dirtyFlags & 0xc01L) != 0)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthText, null);
    }
  }
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized(this)
    {
      if (mDirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with the invalidation bit alone; since 0x800 is in every mask, any
      // field bits it overwrites are applied anyway.
      this.mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as set without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  /** Same table as {@link #sViewsWithIds}, under the name the binding mapper uses. */
  public static final SparseIntArray indexByViewId = sViewsWithIds;
  /** Text view 1 of the row, in the base class's order (same view as firstText). */
  public final NaviTextView textView1;
  /** Text view 2 of the row, in the base class's order (same view as secondText). */
  public final NaviTextView textView2;
  /** Text view 3 of the row, in the base class's order (same view as thirdText). */
  public final NaviTextView textView3;
  /** Text view 4 of the row, in the base class's order (same view as fourthText). */
  public final NaviTextView textView4;
  /** Text view 5 of the row, in the base class's order (same view as fifthText). */
  public final NaviTextView textView5;
  /** Text view 6 of the row, in the base class's order (same view as sixthText). */
  public final NaviTextView textView6;
  /** Text view 7 of the row, in the base class's order (same view as seventhText). */
  public final NaviTextView textView7;
  /** Text view 8 of the row, in the base class's order (same view as eighthText). */
  public final NaviTextView textView8;
}
