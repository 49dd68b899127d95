/*
 * Serves three unrelated roles through one class, chosen by the constructor used. As a
 * service-client completion listener it forwards the received bundle to
 * LoginStatusCompletion.complete. As an ItemBuilder it lists a group's size items and marks which
 * fit within a pixel limit derived from a viewport. As a product-details handler it picks an
 * offer, builds billing flow params and launches billing through the controller. The four Object
 * fields hold different types per role and each method casts them back, so calling a method of
 * another role fails with ClassCastException.
 */
package app.billing;

import app.permission.ServiceBoundActivity;

import common.ValueHolder;

import tracks.SizeList;
import tracks.SizeSpec;

import media.FeedTypeList;
import media.MathUtils;

import billingflow.BillingParams;

import com.google.common.collect.ImmutableList;
import app.ordering.InsurancePolicy;
import app.ordering.PackageGroup;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.car.app.ResultBuilder;

import playbilling.BillingClient;
import playbilling.BillingResult;
import playbilling.OfferChoice;
import playbilling.ProductDetails;
import playbilling.ProductParams;

import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import java.util.Objects;

import selection.ItemBuilder;
import selection.ResultItem;
import selection.SizeRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

import remotelog.Logger2;

import debug.DebugLog;

import purchase.BillingParamsBuilder;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public final class BillingFlowHandler implements PlatformServiceClient.CompletedListener, ItemBuilder {
   public final Object productType;
   public final String productId;
   public final Object selectedOffer;
   public final Object controller;

   /**
    * Login-status role: only completed() may be called; the logger id is kept in productType.
    */
   public BillingFlowHandler(String productId, LoginLogger loginLogger, LoginStatusCallback callback, String loggerId) {
      this.productId = productId;
      this.selectedOffer = loginLogger;
      this.controller = callback;
      this.productType = loggerId;
   }

   /**
    * Billing role: productType becomes the flow's requestId and selectedOffer is the tag handed to
    * chooseOffer.
    */
   public BillingFlowHandler(String productId, BillingController controller, String productType, String selectedOffer) {
      this.productId = productId;
      this.controller = controller;
      this.productType = productType;
      this.selectedOffer = selectedOffer;
   }

   /**
    * Size-selection role: selectedIndices holds one selected index per group, and a null viewport
    * means the request's own size is used.
    */
   public BillingFlowHandler(SizeRequest request, String language, int[] selectedIndices, Point viewport) {
      this.productType = request;
      this.productId = language;
      this.selectedOffer = selectedIndices;
      this.controller = viewport;
   }

   @Override
   public void completed(Bundle bundle) {
      // Casts back exactly the values the first constructor stored and adds the bundle delivered
      // by the service client.
      LoginStatusCompletion.complete(this.productId, (LoginLogger)this.selectedOffer, (LoginStatusCallback)this.controller, (String)this.productType, bundle);
   }

   @Override
   public ImmutableList buildItems(int groupIndex, SizeList group, int[] support) {
      // groupIndex must lie within the selected-indices array.
      int selectedIndex = ((int[])this.selectedOffer)[groupIndex];
      SizeRequest request = (SizeRequest)this.productType;
      Point viewport = (Point)this.controller;
      int width;
      // A non-null viewport overrides both dimensions of the request; Integer.MAX_VALUE in either
      // dimension means unbounded.
      if (viewport != null) {
         width = viewport.x;
      } else {
         width = request.width;
      }

      int height;
      if (viewport != null) {
         height = viewport.y;
      } else {
         height = request.height;
      }

      boolean rotate = request.rotate;
      int maxPixels;
      if (width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
         maxPixels = Integer.MAX_VALUE;

         // smallest item that still covers 98% of the viewport-fitted size
         for (int index = 0; index < group.count; index++) {
            SizeSpec spec = group.items[index];
            int specWidth = spec.width;
            if (specWidth > 0) {
               int specHeight = spec.height;
               if (specHeight > 0) {
                  int targetWidth;
                  int targetHeight;
                  // When rotation is allowed and the item's orientation differs from the target's,
                  // the target is swapped. For example, target 1920x1080 with item 720x1280
                  // becomes target 1080x1920.
                  if (rotate && (specWidth > specHeight) != (width > height)) {
                     targetWidth = height;
                     targetHeight = width;
                  } else {
                     targetHeight = height;
                     targetWidth = width;
                  }

                  // Cross-multiplying compares aspect ratios without division: if the item is at
                  // least as wide relative to the target, its width fills the target and its
                  // height is scaled with rounding up. For example, item 1280x720 in 1920x1080
                  // gives 1382400 against 1382400, so fitted is (1920, 1080).
                  int scaledWidth = specWidth * targetHeight;
                  int scaledHeight = specHeight * targetWidth;
                  Point fitted;
                  if (scaledWidth >= scaledHeight) {
                     fitted = new Point(targetWidth, MathUtils.ceilDivide(scaledHeight, specWidth));
                  } else {
                     fitted = new Point(MathUtils.ceilDivide(scaledWidth, specHeight), targetHeight);
                  }

                  int currentWidth = spec.width;
                  int pixels = currentWidth * specHeight;
                  // An item qualifies when both sides reach the truncated 98% of the fitted size,
                  // and the smallest qualifying pixel count becomes the limit. For fitted
                  // 1920x1080 the thresholds are 1881 and 1058. If nothing qualifies, the limit
                  // stays Integer.MAX_VALUE.
                  if (currentWidth >= (int)(fitted.x * 0.98F)
                     && specHeight >= (int)(fitted.y * 0.98F)
                     && pixels < maxPixels) {
                     maxPixels = pixels;
                  }
               }
            }
         }
      } else {
         maxPixels = Integer.MAX_VALUE;
      }

      PackageGroup builder = InsurancePolicy.builder();

      for (int index = 0; index < group.count; index++) {
         SizeSpec spec = group.items[index];
         int specWidth = spec.width;
         int specHeight;
         int pixels;
         // A width or height of -1 marks an unknown size, which yields -1 pixels.
         if (specWidth != -1 && (specHeight = spec.height) != -1) {
            pixels = specWidth * specHeight;
         } else {
            pixels = -1;
         }

         // With no limit every item passes, unknown sizes included. With a limit, unknown sizes
         // fail and items up to the limit pass; support must have at least group.count entries.
         boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
         builder.add(new ResultItem(groupIndex, group, index, request, support[index], this.productId, selectedIndex, withinLimit));
      }

      return builder.build();
   }

   /**
    * Only response code 0 is acted on; any other code returns silently without reporting to the
    * controller.
    */
   public void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
      String productType = (String)this.productType;
      String selectedOffer = (String)this.selectedOffer;
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      if (billingResult.responseCode == 0) {
         ArrayList matching = new ArrayList<>();

         for (Object item : productDetailsList) {
            String id = ((ProductDetails)item).productId;
            if (Intrinsics.areEqual(this.productId, id)) {
               matching.add(item);
            }
         }

         // Billing is launched once per matching entry, so duplicate product ids launch several
         // flows.
         for (ProductDetails details : (ArrayList<ProductDetails>)matching) {
            Intrinsics.checkNotNull(details);
            BillingController controller = (BillingController)this.controller;
            controller.getClass();
            Logger2 logger = (Logger2)controller.logger;
            ArrayList offerDetails = details.offerDetails;

            try {
               // keeps the JSONException handler reachable for the compiler
               if (false) {
                  throw (JSONException)null;
               }

               logger.log("number of offers: " + String.valueOf(offerDetails != null ? Integer.valueOf(offerDetails.size()) : null), "logInfo");
               // first holds the product details and second holds the offer token. A one-time
               // offer's token is the default and is overwritten when chooseOffer returns an offer
               // with a token.
               ValueHolder paramsHolder = new ValueHolder(16, false);
               paramsHolder.first = details;
               if (details.getOneTimeOffer() != null) {
                  String oneTimeToken = details.getOneTimeOffer().offerToken;
                  if (oneTimeToken != null) {
                     paramsHolder.second = oneTimeToken;
                  }
               }

               OfferChoice offer = controller.chooseOffer(selectedOffer, offerDetails);
               logger.log("chosen offer: " + offer, "logInfo");
               String offerToken;
               if (offer != null) {
                  offerToken = offer.offerToken;
               } else {
                  offerToken = null;
               }

               ReleaseLog releaseLog = ReleaseLogHolder.instance;
               DebugLog.log("BI: lBF, o: " + offerToken + ", t: " + selectedOffer);
               if (offerToken != null) {
                  // A non-null empty token throws IllegalArgumentException, which the
                  // JSONException handler does not catch, so it reaches the caller.
                  if (TextUtils.isEmpty(offerToken)) {
                     throw new IllegalArgumentException("offerToken can not be empty");
                  }

                  paramsHolder.second = offerToken;
               }

               BillingParamsBuilder flowBuilder = new BillingParamsBuilder();
               FeedTypeList feedTypes = new FeedTypeList(4);
               feedTypes.enabled = true;
               flowBuilder.feedTypes = feedTypes;
               flowBuilder.requestId = productType;
               // first is always the non-null details here. For details with offer details, a
               // missing token throws NullPointerException, e.g. when there is no one-time offer
               // and chooseOffer returned null.
               Objects.requireNonNull((ProductDetails)paramsHolder.first, "ProductDetails is required for constructing ProductDetailsParams.");
               if (((ProductDetails)paramsHolder.first).offerDetails != null) {
                  Objects.requireNonNull((String)paramsHolder.second,
                     "offerToken is required for constructing ProductDetailsParams for subscriptions.");
               }

               List paramsList = java.util.Collections.singletonList(new ProductParams(paramsHolder));
               flowBuilder.params = new ArrayList<>(paramsList);
               BillingParams flowParams = flowBuilder.build();
               // The launch result is only checked for null; its response code is not examined
               // here.
               Intrinsics.checkNotNull(((BillingClient)controller.billingClient)
                  .launchBilling((ServiceBoundActivity)controller.activity, flowParams));
            } catch (JSONException e) {
               ReleaseLog releaseLog = ReleaseLogHolder.instance;
               DebugLog.log("BI: lBF, e: " + Log.getStackTraceString(e));
               String message = e.getMessage();
               StackTraceElement[] stackTrace = e.getStackTrace();
               logger.log(new StringBuilder("launch billing flow error ").append(message).append(", ").append(stackTrace).toString(), "logError");
               ResultBuilder resultBuilder = BillingResult.builder();
               resultBuilder.responseCode = 3;
               resultBuilder.debugMessage = "Error in launch billing";
               controller.reportResult(resultBuilder.build(), null);
            }
         }
      }
   }
}
