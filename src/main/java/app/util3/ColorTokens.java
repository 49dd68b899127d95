package app.util3;

public abstract class ColorTokens {
   public static final MultiModeCallback defaultHandler;
   /**
    * Arguments follow the HazeBuilder constructor order.
    */
   public static final HazeBuilder tintEnd = new HazeBuilder(0.0F, 0.0F, 0.2F, 1.0F);
   public static final HazeBuilder tintHighlight = new HazeBuilder(0.4F, 0.0F, 1.0F, 1.0F);
   public static final HazeBuilder tintStart;

   static {
      tintStart = new HazeBuilder(0.4F, 0.0F, 0.2F, 1.0F);
      // Mode 0 matches no explicit case, so every switch uses its default branch.
      defaultHandler = new MultiModeCallback(0);
   }
}
