/*
 * List adapter for ranking rows that loads more of the ranking on demand: drawing the last loaded
 * row submits a BlockRequest through the activity's executor. The activity's pendingRankingRequest
 * flag is shared by all such adapters and allows only one request at a time; it is set here and
 * nothing here clears it.
 */
package app.stats;

import account.sync.BlockRequest;

import app.jobs.JobExecutor;

import app.ui.ItemListAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welrira.ui.activity.menus.stats.StatsActivity;

import java.util.ArrayList;

public final class StatsRowAdapter extends ItemListAdapter {

   public final StatsActivity activity;
   public final RankingData ranking;
   public final int pageIndex;

   public StatsRowAdapter(StatsActivity activity, Context context, ArrayList rows, RankingData ranking, int pageIndex) {
      super(context, 2131558601, rows);
      this.activity = activity;
      this.ranking = ranking;
      this.pageIndex = pageIndex;
   }

   @Override
   public final View getView(int position, View view, ViewGroup parent) {
      // Treats rankingVersion as the number of rows the ranking holds.
      int total = this.ranking.rankingVersion;
      int count = this.getCount();
      // reaching the last loaded row requests the next block of the ranking
      if (count >= total - 1 && total < 1000 && position + 1 == count) {
         StatsActivity activity = this.activity;
         JobExecutor executor = activity.requestExecutor;
         if (executor != null && !activity.pendingRankingRequest) {
            this.activity.pendingRankingRequest = true;
            PagesPagerAdapter pagerAdapter = this.activity.adapter;
            int pageIndex = this.pageIndex;
            int rankingType = this.ranking.rankingType;
            // The requested limit grows by 100 and is capped at 1000, e.g. 300 becomes 400 and 950
            // becomes 1000; the variant comes from the host activity's intent extra.
            total += 100;
            int limit = Math.min(total, 1000);
            StatsEntryFactory factory = pagerAdapter.host;
            StatsActivity host = factory.activity;
            String variant = host.getIntent().getStringExtra("extra.variant");
            executor.submitHostedJob(new BlockRequest(pageIndex, rankingType, limit, position, variant), host);
         }
      }

      return super.getView(position, view, parent);
   }
}
