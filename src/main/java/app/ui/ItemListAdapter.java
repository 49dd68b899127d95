/*
 * Array adapter that renders EntryItem rows of several kinds. getView gets each item's type code
 * from UiUtils and inflates the layout for that code when no recycled view is passed. bindItem
 * then fills the view, sending link, icon, choice and info items to their own binders and plain
 * items to bindLabels; most paths end in bindLabels for the shared title and subtitle.
 * setupChoiceActions sets the badge, actions and enabled flag that bindItem and isEnabled later
 * read, so it must run before the item is shown.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.items.ChoiceItem;
import app.items.EntryItem;
import app.items.IconItem;
import app.items.InfoItem;
import app.items.LinkItem;
import app.stats.ClickHandler;
import app.stats.ClickHandler2;
import app.support.StringUtils;
import app.types.ActionType;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends ArrayAdapter {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
   }

   public ItemListAdapter(Context context, int resource, List items) {
      super(context, resource, items);
   }

   /**
    * Shows the drawable icon and the label when each is present and hides each one otherwise. The
    * header container stays visible if at least one of them is shown.
    */
   public static void bindIconItem(View view, IconItem item) {
      ImageView iconView = (ImageView)view.findViewById(2131362680);
      Drawable icon = item.icon;
      // The header row is shown when either the icon or the label is present
      int headerVisibility;
      if (icon != null) {
         iconView.setVisibility(0);
         iconView.setImageDrawable(icon);
         headerVisibility = 0;
      } else {
         iconView.setVisibility(8);
         iconView.setImageDrawable((Drawable)null);
         headerVisibility = 8;
      }

      TextView labelView = (TextView)view.findViewById(2131362682);
      String label = item.label;
      if (StringUtils.isNotEmpty(label)) {
         labelView.setVisibility(0);
         labelView.setText(label);
         headerVisibility = 0;
      } else {
         labelView.setVisibility(8);
      }

      // For example, a null icon with label "A" sets headerVisibility to 8 and then to 0, so the
      // header shows; with neither present, it stays GONE.
      view.findViewById(2131362681).setVisibility(headerVisibility);
      ImageView secondaryIconView = (ImageView)view.findViewById(2131362683);
      // Only some layouts contain this view, so findViewById can return null here. When the view
      // exists, it shows iconResId if that is non-zero.
      if (secondaryIconView != null) {
         int iconResId = item.iconResId;
         if (iconResId != 0) {
            secondaryIconView.setVisibility(0);
            secondaryIconView.setImageResource(iconResId);
         } else {
            secondaryIconView.setVisibility(8);
            secondaryIconView.setImageDrawable((Drawable)null);
         }
      }

      bindLabels(view, item);
   }

   /**
    * type is the raw code from UiUtils. ActionType.typeCode maps it, and results 1 to 4 pick the
    * link, icon, choice and info binders; any other result falls through to plain labels.
    */
   public static void bindItem(View view, EntryItem item, int type) {
      int typeCode = ActionType.typeCode(type);
      int hiddenVisibility = 8;
      if (typeCode != 1) {
         if (typeCode != 2) {
            if (typeCode != 3) {
               if (typeCode != 4) {
                  bindLabels(view, item);
               } else {
                  InfoItem infoItem = (InfoItem)item;
                  ((TextView)view.findViewById(2131363096)).setText(infoItem.text);
                  ((TextView)view.findViewById(2131362886)).setText(infoItem.subtitle);
                  ((TextView)view.findViewById(2131363092)).setText(infoItem.detail);
                  // Highlighted info rows get a different background drawable from normal ones.
                  view.setBackgroundResource(infoItem.highlighted ? 2131232091 : 2131232092);
               }
            } else {
               ChoiceItem choiceItem = (ChoiceItem)item;
               TextView choiceView = (TextView)view.findViewById(2131363092);
               choiceView.setText(choiceItem.choiceLabel);
               // Selected choices use a different text color; the theme argument is null.
               choiceView.setTextColor(view.getResources().getColor(choiceItem.selected ? 2131100573 : 2131100579, null));
               ViewLongClickAction longClickAction = choiceItem.longClickAction;
               if (longClickAction != null) {
                  view.setOnLongClickListener(longClickAction);
               }

               // badgeVisible is set by setupChoiceActions when the item has actions.
               view.findViewById(2131362799).setVisibility(choiceItem.badgeVisible ? 0 : 8);
               bindIconItem(view, choiceItem);
            }
         } else {
            bindIconItem(view, (IconItem)item);
         }
      } else {
         LinkItem linkItem = (LinkItem)item;
         View linkView = (TextView)view.findViewById(2131362501);
         String url = linkItem.url;
         // The link view is shown and wired only for a non-blank url. Otherwise its listener is
         // removed and it is hidden, which also resets a recycled view.
         if (StringUtils.isNotBlank(url)) {
            Resources resources = view.getResources();
            String text = linkItem.text;
            // Explicit text takes precedence. The string resource is used only when text is null,
            // and text stays null if textResId is null as well.
            if (text == null) {
               Integer textResId = linkItem.textResId;
               if (textResId != null) {
                  text = resources.getString(textResId.intValue());
               }
            }

            linkView.setOnClickListener(new ClickHandler2(5, text, url));
            linkView.setVisibility(0);
         } else {
            linkView.setOnClickListener(null);
            linkView.setVisibility(8);
         }

         bindLabels(view, linkItem);
      }

      // The divider appears only in some layouts and follows item.visible.
      View dividerView = view.findViewById(2131363418);
      if (dividerView != null) {
         dividerView.setVisibility(item.visible ? 0 : hiddenVisibility);
      }

   }

   /** The same as {@link #setupChoiceActions}, under the name the statistics pages call it by. */
   public static void configureClick(ChoiceItem item, ArrayList actions, Integer resId, String extra) {
      // Passes all arguments through unchanged.
      setupChoiceActions(item, actions, resId, extra);
   }

   // Wires the click and long-click actions of a choice item
   public static void setupChoiceActions(ChoiceItem item, ArrayList actions, Integer resId, String extra) {
      // With actions and no resId, a tap runs the actions and the item becomes enabled. With a
      // resId, the actions move to long-click and the tap handler is set just below. For example,
      // two actions plus resId 5 give a badge, a long-click over the actions and a ClickHandler2
      // carrying 5 for taps.
      if (!actions.isEmpty()) {
         item.badgeVisible = true;
         if (resId == null) {
            item.clickAction = new ClickHandler(actions, 7);
            item.enabled = true;
         } else {
            item.longClickAction = new ViewLongClickAction(actions);
         }
      }

      // This runs even when actions is empty, so a resId on its own still makes the item tappable
      // and enabled.
      if (resId != null) {
         item.clickAction = new ClickHandler2(6, resId, extra);
         item.enabled = true;
      }

   }

   public static void bindLabels(View view, EntryItem item) {
      // One StyleSpan built from item.style is shared by the title and the subtitle.
      StyleSpan span = new StyleSpan(item.style);
      Resources resources = view.getResources();
      String text = item.text;
      if (text == null) {
         Integer textResId = item.textResId;
         if (textResId != null) {
            text = resources.getString(textResId.intValue());
         }
      }

      // When the resolved text is null or empty, the title view is left unchanged.
      if (StringUtils.isNotEmpty(text)) {
         // Link items receive the plain string without the span; every other item gets the styled
         // text.
         SpannableString styledText = new SpannableString(text);
         styledText.setSpan(span, 0, styledText.length(), 0);
         ((TextView)view.findViewById(2131362677)).setText(item instanceof LinkItem ? styledText.toString() : styledText);
      }

      // These two lines never get a text, so they always end up hidden
      TextView firstExtraView = (TextView)view.findViewById(2131362678);
      if (firstExtraView != null) {
         if (StringUtils.isNotEmpty((String)null)) {
            firstExtraView.setVisibility(0);
            firstExtraView.setText((CharSequence)null);
         } else {
            firstExtraView.setVisibility(8);
            firstExtraView.setText((CharSequence)null);
         }
      }

      TextView secondExtraView = (TextView)view.findViewById(2131362679);
      if (secondExtraView != null) {
         if (StringUtils.isNotEmpty((String)null)) {
            secondExtraView.setText((CharSequence)null);
            secondExtraView.setVisibility(0);
         } else {
            secondExtraView.setVisibility(8);
            secondExtraView.setText((CharSequence)null);
         }
      }

      TextView subtitleView = (TextView)view.findViewById(2131362676);
      if (subtitleView != null) {
         String subtitle = item.subtitle;
         // A non-empty subtitle is styled with the same span and shown; otherwise the view is
         // hidden and its text cleared.
         if (StringUtils.isNotEmpty(subtitle)) {
            SpannableString styledSubtitle = new SpannableString(subtitle);
            styledSubtitle.setSpan(span, 0, styledSubtitle.length(), 0);
            subtitleView.setText((CharSequence)styledSubtitle);
            subtitleView.setVisibility(0);
         } else {
            subtitleView.setVisibility(8);
            subtitleView.setText((CharSequence)null);
         }
      }

   }

   @Override
   public final int getItemViewType(int position) {
      // Uses the same mapping as bindItem, so a recycled view always matches the layout its item
      // needs.
      return ActionType.typeCode(UiUtils.getTypeCode((EntryItem)this.getItem(position)));
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      EntryItem item = (EntryItem)this.getItem(position);
      int type = UiUtils.getTypeCode(item);
      // A non-null convertView is reused; the framework supplies one only for the same view type.
      if (convertView == null) {
         Context context = this.getContext();
         int layoutId;
         // The layout is chosen by the raw code 1–5. Any other code hits throw null, which raises
         // a NullPointerException.
         switch (type) {
            case 1:
               layoutId = 2131558598;
               break;
            case 2:
               layoutId = 2131558599;
               break;
            case 3:
               layoutId = 2131558603;
               break;
            case 4:
               layoutId = 2131558604;
               break;
            case 5:
               layoutId = 2131558601;
               break;
            default:
               throw null;
         }

         convertView = View.inflate(context, layoutId, (ViewGroup)null);
      }

      bindItem(convertView, item, type);
      return convertView;
   }

   @Override
   public final int getViewTypeCount() {
      // The result must cover every value getItemViewType can return, or recycling breaks.
      return ActionType.typeCodes(5).length;
   }

   @Override
   public final boolean isEnabled(int position) {
      EntryItem item = (EntryItem)this.getItem(position);
      // Link rows are never enabled as a whole, since their link view has its own listener. Other
      // rows need item.enabled, which setupChoiceActions can set, before the base class is
      // consulted.
      return !(item instanceof LinkItem) && item.enabled ? super.isEnabled(position) : false;
   }
}
