/*
 * Refreshes the owning banner's state whenever a try-or-buy prompt event arrives, ignoring the
 * prompt and the opt-out choice.
 */
package app.lannetra;

import com.welrira.net.protocol.objects.TryOrBuyPrompt;

import app.gps.PromptListener;

public final class TryOrBuyListener implements PromptListener {
   public final BelvaDorBanner owner;

   public TryOrBuyListener(BelvaDorBanner owner) {
      this.owner = owner;
   }

   @Override
   public final void onPrompt(TryOrBuyPrompt prompt, boolean optOutChecked) {
      this.owner.updateBannerState();
   }
}
