/*
 * Runnable posted with a 50 ms delay that scrolls one of the owner's scroll views to its top,
 * picked by index. Index 2 scrolls secondScrollView; every other index scrolls the main
 * scrollView.
 */
package app.recommend3;

public final class ScrollRunnable implements Runnable {
   public final int index;
   public final RecommendationView owner;

   public ScrollRunnable(RecommendationView view, int index) {
      this.index = index;
      this.owner = view;
   }

   @Override
   public final void run() {
      RecommendationView view;
      switch(this.index) {
      case 0:
         view = this.owner;
         RecommendationView.resetScroll(view);
         break;
      case 1:
         view = this.owner;
         view.binding.scrollView.fullScroll(33);
         break;
      case 2:
         view = this.owner;
         view.binding.secondScrollView.fullScroll(33);
         break;
      // Index 3, posted by bindListeners, lands here.
      default:
         view = this.owner;
         view.binding.scrollView.fullScroll(33);
      }

   }
}
