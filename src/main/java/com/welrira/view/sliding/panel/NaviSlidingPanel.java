/*
 * Bottom panel that the user drags between EXPANDED and COLLAPSED and that starts HIDDEN. Touch
 * flows from onInterceptTouchEvent, which records the drag start and decides when to take over the
 * gesture, into handleTouch, which moves the panel with the finger and on release picks a state
 * for applyState. applyState drives three animators built in onFinishInflate (a fade of the slide
 * view, a move of the height view and a move of the panel target), so onFinishInflate must run
 * before any touch or state change. The dragFlags fields are shared by touch handling, applyState
 * and setPhoto to decide whether setPhoto collapses the panel.
 */
package com.welrira.view.sliding.panel;

import com.welrira.R;

import media.OffloadSupport;

import app.ui.ActionClickListener;

import slidingpanel.PanelShrinkController;
import slidingpanel.PanelState;
import slidingpanel.PanelStateListener;
import slidingpanel.PanelAnimator;
import slidingpanel.PanelDataProvider;

import gesture.GestureListener;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class NaviSlidingPanel extends RelativeLayout implements View.OnLayoutChangeListener {
   /**
    * Intrinsic height of the shadow drawable; the height view is moved only to this value.
    */
   public final int collapsedHeight;
   /**
    * Set when applyState runs before the view has a size; the next applyState on a laid-out view
    * then skips animation.
    */
   public boolean pendingState;
   public PanelState state;
   public ImageView photoView;
   public View contentView;
   public View headerView;
   public View footerView;
   public PanelAnimator slideAnimator;
   public PanelAnimator heightAnimator;
   public PanelShrinkController shrinkAnimator;
   public final OffloadSupport dragFlags;
   public boolean intercepting;
   public boolean dragging;
   public float dragStartRawY;
   public float touchDownY;
   public float dragStartTranslation;
   public int touchSlop;
   public final GestureDetector gestureDetector;

   public NaviSlidingPanel(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.collapsedHeight = context.getDrawable(R.drawable.sliding_panel_image_shadow).getIntrinsicHeight();
      this.getResources().getDimensionPixelSize(R.dimen.sliding_panel_content_padding_horizontal);
      this.gestureDetector = new GestureDetector(context, new GestureListener(this, 1));
      this.dragFlags = new OffloadSupport();
   }

   /**
    * Equals the view height, since extent is 0: on an 800 px view the collapsed target sits at y =
    * 800.
    */
   private float getCollapsedY() {
      float extent = 0.0F;
      float minExtended = (float)this.getHeight();
      return Math.max(extent, minExtended - extent);
   }

   /**
    * Fraction of the way from expanded to collapsed, clamped to 0..1; y = 200 on an 800 px view
    * gives 0.25, and a zero height counts as fully collapsed (1).
    */
   private float getShrinkOffset() {
      float collapsedY = this.getCollapsedY();
      float offset;
      if (collapsedY > 0.0F) {
         offset = Math.min(Math.max(0.0F, ((View)this.shrinkAnimator.target).getY() / collapsedY), 1.0F);
      } else {
         offset = 1.0F;
      }

      return offset;
   }

   private void setState(PanelState targetState) {
      this.applyState(targetState, true);
   }

   public final void handleTouch(MotionEvent event) {
      int action = event.getAction();
      // Inverted so 1 means fully open and 0 fully collapsed; it is measured before the move
      // below.
      float shrinkOffset = 1.0F - this.getShrinkOffset();
      float collapsedY = this.getCollapsedY();
      OffloadSupport flags = this.dragFlags;
      if (action != 1 && action != 3) {
         // Follows the finger by the raw distance from the touch-down point, added to the target's
         // y at that moment, and clamped between open (0) and collapsed.
         float shrinkY = Math.min(Math.max(0.0F, event.getRawY() + this.dragStartTranslation - this.dragStartRawY), collapsedY);
         this.shrinkAnimator.moveTo(shrinkY, false);
         this.collapse(false);
         this.slideAnimator.fadeTo(shrinkOffset, false);
      } else {
         // Snap to the nearer state once the drag ends.
         PanelState nextState;
         // Thresholds depend on the current state: a collapsed panel opens once pulled past a
         // quarter, an expanded one closes unless it is still above three quarters. On 800 px, y =
         // 560 gives 0.3, which opens a collapsed panel; y = 240 gives 0.7, which closes an
         // expanded one.
         if (shrinkOffset > (this.state == PanelState.EXPANDED?0.75F:0.25F)) {
            nextState = PanelState.EXPANDED;
         } else {
            nextState = PanelState.COLLAPSED;
         }

         boolean canAnimate = true;
         // Skips applyState only when the state is unchanged and the panel already rests exactly
         // at one end.
         if (this.state != nextState || shrinkOffset != 0.0F && shrinkOffset != 1.0F) {
            this.applyState(nextState, canAnimate);
         }

         // Ends the touch marker set on ACTION_DOWN; gaplessSupported survives only if an animated
         // state change happened since then.
         flags.primaryFormatSupported = false;
         if (!flags.secondaryFormatSupported && flags.gaplessSupported) {
            flags.gaplessSupported = false;
         }

      }
   }

   /**
    * Stores the state first, so getStateToken reflects it even before layout.
    */
   public final void applyState(PanelState targetState, boolean canAnimate) {
      this.state = targetState;
      if (this.getWidth() != 0 && this.getHeight() != 0) {
         // An earlier deferred state makes this call jump without animation, and the deferral is
         // cleared.
         canAnimate &= !this.pendingState;
         this.pendingState = false;
         PanelAnimator slide = this.slideAnimator;
         boolean expanded = targetState == PanelState.EXPANDED;
         slide.fadeTo(expanded?1.0F:0.0F, canAnimate);
         OffloadSupport flags = this.dragFlags;
         if (canAnimate) {
            flags.secondaryFormatSupported = true;
         }

         PanelAnimator height = this.heightAnimator;
         float offset = (float)this.collapsedHeight;
         height.moveTo(offset, canAnimate);
         float targetY;
         switch(targetState) {
         case COLLAPSED:
            targetY = this.getCollapsedY();
            break;
         case EXPANDED:
            targetY = 0.0F;
            break;
         // HIDDEN shares the collapsed y at the bottom edge and differs only in visibility.
         default:
            targetY = (float)this.getHeight();
         }

         this.shrinkAnimator.moveTo(targetY, canAnimate);
         if (this.getVisibility() != 0 && targetState != PanelState.HIDDEN) {
            this.setVisibility(0);
         }

         // An animated hide leaves the view visible here; only a jump sets INVISIBLE.
         if (!canAnimate && this.state == PanelState.HIDDEN) {
            this.setVisibility(4);
         }

      } else {
         // Not laid out yet: remember to apply the state without animation later.
         if (targetState == PanelState.HIDDEN) {
            this.setVisibility(4);
         }

         this.pendingState = true;
      }
   }

   /**
    * Requires onFinishInflate to have set a state.
    */
   public String getStateToken() {
      return this.state.name();
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      this.slideAnimator = new PanelAnimator(this.findViewById(R.id.sliding_panel_slide), 2);
      this.headerView = this.findViewById(R.id.sliding_panel_header);
      this.footerView = this.findViewById(R.id.sliding_panel_footer);
      this.contentView = this.findViewById(R.id.sliding_panel_content);
      this.photoView = (ImageView)this.findViewById(R.id.sliding_panel_photo);
      this.heightAnimator = new PanelAnimator(this.findViewById(R.id.sliding_panel_height), 2);
      this.shrinkAnimator = new PanelShrinkController(this, this);
      this.findViewById(R.id.sliding_panel_collapse).setOnClickListener(new ActionClickListener(this, 1));
      // Initial state is applied without animation: EXPANDED in the layout editor preview, HIDDEN
      // at run time.
      this.applyState(this.isInEditMode()?PanelState.EXPANDED:PanelState.HIDDEN, false);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
   }

   @Override
   public final void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
   }

   @Override
   public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      if ((left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) && bottom - top > 0 && right - left > 0) {
         throw null;
      }

   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      float rawY = event.getRawY();
      // Decided on every event from the current state; an expanded panel is not moved by
      // onTouchEvent.
      this.dragging = this.state != PanelState.EXPANDED;
      this.gestureDetector.onTouchEvent(event);
      switch(event.getAction()) {
      // ACTION_DOWN records the start points, stops all running animations so the drag starts from
      // where the panel is now, and marks a touch as in progress.
      case 0:
         OffloadSupport flags = this.dragFlags;
         flags.primaryFormatSupported = true;
         this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
         this.touchDownY = rawY;
         this.dragStartRawY = rawY;
         this.intercepting = false;
         this.dragStartTranslation = ((View)this.shrinkAnimator.target).getY();
         this.slideAnimator.cancel();
         this.heightAnimator.cancel();
         this.shrinkAnimator.cancel();
         flags.secondaryFormatSupported = false;
         break;
      case 1:
         this.handleTouch(event);
         break;
      case 2:
         // ACTION_MOVE starts intercepting once the finger has moved further than the touch slop
         // from the down point, and it stays on until the next down; with slop 24, a down at 500
         // and a move to 530 intercepts.
         this.intercepting |= Math.abs(rawY - this.touchDownY) > (float)this.touchSlop;
         break;
      case 3:
         this.handleTouch(event);
      }

      // Until this turns true, children keep getting the events.
      return this.intercepting;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      this.gestureDetector.onTouchEvent(event);
      // Always consumes the event; handleTouch runs only with dragging as last set by
      // onInterceptTouchEvent.
      if (this.dragging) {
         this.handleTouch(event);
      }

      return true;
   }

   public void setPhoto(Uri resource) {
      this.photoView.setImageURI(resource);
      // Content is hidden while a photo URI is shown and comes back for null.
      this.contentView.setVisibility(resource != null?8:0);
      OffloadSupport flags = this.dragFlags;
      // Collapses with animation only when no touch is in progress and no animated state change
      // has happened since the last touch down.
      flags.gaplessSupported = flags.secondaryFormatSupported || flags.primaryFormatSupported;
      if (!flags.gaplessSupported) {
         this.collapse(true);
      }

   }

   public void setStateListener(PanelStateListener stateListener) {
   }

   public void setPhotoDataProvider(PanelDataProvider panelDataProvider) {
      this.dragFlags.getClass();
   }

   /**
    * Only the height view moves; the panel state and target position stay as they are.
    */
   public final void collapse(boolean animate) {
      this.heightAnimator.moveTo((float)this.collapsedHeight, animate);
   }
}
