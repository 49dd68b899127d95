/*
 * Turns parcelled stats data into PageEntry objects for the tab pages. With type 1 it builds a
 * ranking list from RankingData, puts the user's own row inside or just after the loaded block or
 * hands it back detached, and picks a scroll row. Any other type builds a points summary from
 * StatsSummary: a total header, then a section header per group with its entries, returned as a
 * DatedPageEntry carrying the summary timestamp. createDialog shows a points value in a simple
 * cancelable alert.
 */
package app.stats;

import com.welrira.ui.activity.menus.stats.StatsActivity;

import app.icon.IconDescriptor;
import app.icon.cache.IconType;

import app.items.RankingItem;
import app.items.SectionHeader;
import app.items.StatsItem;

import app.model.ConversionData;
import app.model.EntryGroup;
import app.model.OffsetRanks;
import app.model.RankEntry;

import app.support.ArrayIterator;

import app.ui.ItemListAdapter;
import app.ui.StyledAlertBuilder;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import com.welrira.ui.activity.menus.stats.StatsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class StatsEntryFactory {

   public final StatsActivity activity;

   public final int type;

   public StatsEntryFactory(StatsActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   /**
    * info must match type: RankingData when type is 1, StatsSummary otherwise, or the cast fails.
    */
   public final PageEntry createEntry(int pageIndex, Parcelable info) {
      RankingItem detached = null;
      int position = 0;
      switch (this.type) {
         case 1: {
            RankingData ranking = (RankingData) info;
            ArrayList<RankingItem> rows = new ArrayList<>();
            int userRank = ranking.userRank;
            long rank = userRank;
            ClickHandler2 selfHandler = new ClickHandler2(0, this, ranking);
            String user = ranking.userNickname;
            long userPoints = ranking.userPoints;
            RankingItem selfRow = new RankingItem(rank, user, userPoints, true, selfHandler);
            OffsetRanks page = ranking.rankingPage;
            ArrayIterator it = new ArrayIterator(page);
            // Counts entries from 1, so it can be compared directly with the 1-based user rank.
            long index = 0L;

            // the user's own row takes the place of its rank inside the loaded block
            while (it.hasNext()) {
               RankEntry entry = (RankEntry) it.next();
               ++index;
               if (index == rank) {
                  rows.add(selfRow);
                  // Clearing selfRow records that the user's row is already placed, so below it is
                  // neither appended nor returned detached.
                  selfRow = null;
               } else {
                  String nickname = entry.nickname;
                  ClickHandler2 handler = new ClickHandler2(1, this, entry);
                  long points = entry.points;
                  rows.add(new RankingItem(index, nickname, points, false, handler));
               }
            }

            // After the loop index is the block size. A user ranked right after the block is
            // appended, e.g. 50 entries and rank 51. Otherwise detached takes selfRow, which is
            // null if the loop already placed it; for rank 120 with 50 entries it stays non-null
            // and shows above the list.
            if (index + 1L == rank) {
               rows.add(selfRow);
            } else {
               detached = selfRow;
            }

            // A stored rankingPosition wins. Otherwise a user row inside the list is scrolled to
            // at userRank - 1 (rank 51 gives row 50), and a detached user leaves position at 0.
            int rankingPosition = ranking.rankingPosition;
            if (rankingPosition != -1) {
               position = rankingPosition;
            } else if (detached == null) {
               position = userRank - 1;
            }

            StatsActivity activity = this.activity;
            StatsRowAdapter adapter = new StatsRowAdapter(activity, activity, rows, ranking, pageIndex);
            return new ListPageEntry(adapter, position, detached);
         }
         default: {
            StatsSummary summary = (StatsSummary) info;
            StatsActivity activity = this.activity;
            ArrayList rows = new ArrayList<>();
            String title = activity.getString(2131953181);
            String total = summary.totalPoints + " " + activity.getString(2131953139);
            StatsItem header = new StatsItem(null, title, total);
            header.emphasized = true;
            // The total header gets its click setup from buildItems(null), with no default tab or
            // group name.
            ItemListAdapter.configureClick(header, activity.buildItems(null), (Integer) null, (String) null);
            rows.add(header);

            // The sections are iterated through a read-only view; each group adds a SectionHeader
            // with its name and description, then one StatsItem per entry.
            for (Iterator iterator = Collections.unmodifiableList(summary.sections).iterator(); iterator.hasNext();) {
               EntryGroup group = (EntryGroup) iterator.next();
               String name = group.name;
               String description = group.description;
               rows.add(new SectionHeader(name, description));

               for (int index = 0; index < group.entries.length; ++index) {
                  ConversionData data = group.entries[index];
                  Integer currency = (Integer) data.currency;
                  IconType iconType = IconType.fromName(data.id);
                  // An icon is looked up only when IconType.fromName gives a type for the entry id
                  // and a currency int is present; otherwise the item has no icon.
                  Drawable icon = iconType != null && currency != null
                        ? activity.getContextService().iconCache.getDrawable(IconDescriptor.of(currency.intValue(), iconType))
                        : null;
                  String label = data.name;
                  String value = data.label;
                  StatsItem item = new StatsItem(icon, label, value);
                  ArrayList items = activity.buildItems(data.value);
                  Integer defaultTab = (Integer) data.repeatable;
                  // repeatable is used as the default tab only when present and not above
                  // StatsActivity.defaultTab; e.g. against a limit of 3, a value of 5 becomes
                  // null.
                  if (defaultTab == null || defaultTab.intValue() > StatsActivity.defaultTab.intValue()) {
                     defaultTab = null;
                  }
                  ItemListAdapter.configureClick(item, items, defaultTab, group.name);
                  rows.add(item);
               }
            }

            // Summary rows use a plain ItemListAdapter, so unlike ranking pages they never request
            // more rows.
            ItemListAdapter adapter = new ItemListAdapter(activity, 2131558603, rows);
            Date timestamp = summary.timestamp;
            return new DatedPageEntry(adapter, timestamp);
         }
      }
   }

   /**
    * Builds a cancelable alert titled with title, whose message is the points, a space and a
    * string resource.
    */
   public final AlertDialog createDialog(long points, String title) {
      StatsActivity activity = this.activity;
      String suffix = activity.getResources().getString(2131953139);
      return StyledAlertBuilder.of(activity).setTitle(title).setMessage(points + " " + suffix).setCancelable(true).create();
   }

}
