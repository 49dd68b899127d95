/*
 * Holds three untyped slots whose meaning depends on which constructor filled them, and each
 * method casts them to the types its own task expects. The tasks are varied. It acts as a Retrofit
 * callback and as a media3 track writer. It rebuilds and dispatches a tree of input listeners and
 * drives a stack over Compose layout nodes. It builds an image loader and billing purchase
 * parameters, encodes with protobuf, and keeps a value per thread. It does route distance
 * geometry, shows Firebase push notifications, checks a chain of state sources and persists recent
 * section warnings. State lives only in the three slots and in the three report fields at the end.
 * A method therefore works only on an instance built by the matching constructor. Some calls need
 * an order: prepareSource before writeSample, push before pop, and the store constructor before
 * saveLocations.
 */
package account.sync;

import app.navigation.ManeuverCallback;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.billing.ProductCheck;
import app.billing.ProductParams;
import app.billing.PurchaseParams;
import app.billing.UpdateParams;
import app.chunk.ImageSource;
import app.compose.ActionDispatcher;
import app.core.Bucket;
import app.core.Dispatcher;
import app.core.ListenerArray;
import app.core.LongMap;
import app.core.Sets;
import app.core3.BottomPanelHolder;
import concurrent.executors.NamedThreadFactory;
import app.dispatch.TaskDispatcher;
import app.dispatch.Threads;
import app.dispatch2.Ids;
import app.dispatch5.AudioRequest;
import android.os.Build;
import androidx.media3.common.util.ParsableByteArray;
import app.fetch.ConfigHolder;
import app.fetch.Loader;
import app.fetch.LoaderConfig;
import app.fetch.Pipeline;
import app.fetch.Sources;
import app.fetch.ValueFactory;
import app.light.DeferredTask;
import org.slf4j.Logger;
import app.media.SourceContext;
import app.media.SourceFactory;
import app.media.TrackOutputs;
import androidx.media3.common.Format;
import com.google.firebase.encoders.ObjectEncoder;
import kotlin.Lazy;
import json.MapEntryEncoder;
import app.dialog.ResultCodeResolver;
import app.model.ResultHandler;
import app.model.descriptor.ResultHolder;
import app.push.MessageParams;
import app.route.CoordinateList;
import app.route.RouteModel;
import app.route.RouteModels;
import app.route.warning.SectionEntrySnapshot;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import geo.FixedCoordinate;
import runtime.ComposeUtils;
import app.util.IdMap;
import app.util.IdMaps;
import app.util.Result;
import app.util.Sink;
import app.util.Source;
import app.util.ThreadIds;
import app.route.DistanceTable;
import notifications.NavigationNotifications;
import ui.layout.Coordinates;
import ui.layout.Item;
import ui.layout.Listener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Retrofit's callback, the media source factory and the zza provider interface at once,
 * so the same instance type can be handed to each of those APIs.
 */
public final class ImageLoaderBuilder implements retrofit2.Callback, SourceFactory, S6.c_2 {
   /**
    * First slot, cast per role: a Format, a Logger, a Context, a LayoutNode, a
    * PackagePreferenceStore, an AtomicReference of per-thread values, an encoder map or a route,
    * as set by the constructor used; a cast to the wrong type throws ClassCastException.
    */
   public Object primary;
   /**
    * Second slot: for example the TimestampAdjuster after prepareSource, a Dispatcher root, the
    * product list, the saved-value stack, the lock object, the scheduled executor, the next
    * chained instance or the response callback.
    */
   public Object secondary;
   /**
    * Third slot, usually the role's current item: the open track output, the top of the node
    * stack, the main-thread value, the captured state value or the map of section entries.
    */
   public Object current;

   /**
    * Stores the three values exactly as given, with no checks, so the caller must pass the types
    * that the intended methods cast to.
    */
   public ImageLoaderBuilder(Object first, Object second, Object third) {
      this.primary = first;
      this.secondary = second;
      this.current = third;
   }

   @Override
   public void prepareSource(androidx.media3.common.util.TimestampAdjuster adjuster, TrackOutputs outputs, SourceContext context) {
      // The adjuster is kept for writeSample, which reads its offset and last adjusted time for
      // every sample; writeSample's state check fails when prepareSource has not run.
      this.secondary = adjuster;
      context.nextId();
      context.checkReady();
      // The opened output becomes current and is fed by writeSample; its first format is the one
      // built by the mime-type constructor.
      androidx.media3.extractor.TrackOutput output = outputs.openTrack(context.trackId, 5);
      this.current = output;
      output.format((Format) this.primary);
   }

   @Override
   public void onFailure(retrofit2.Call call, Throwable error) {
      // Kotlin's parameter check throws a NullPointerException naming "call" when it is null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
      ((Logger) this.primary).warn("failure:", error);
      // The failure callback in current is optional; when it is null only the warning is logged.
      kotlin.jvm.functions.Function1 onFailure = (kotlin.jvm.functions.Function1) this.current;
      if (onFailure != null) {
         onFailure.invoke(error);
      }
   }

   /**
    * Treats items as a path from the root, one level per item, for the given id: existing children
    * are reused while each level matches and new listeners are created once one does not. For
    * example, if root has child A but A has no child B, then items [A, B] reuse A and create B
    * under A. Both end up in the bucket for id.
    */
   public void rebuildIndex(long id, List items, boolean dispatch) {
      Dispatcher root = (Dispatcher) this.secondary;
      U.t_2 table = (U.t_2) this.current;
      // empty the table before it is filled again
      table.e = 0;
      long[] metadata = table.a;
      // The shared empty group is skipped, so the shared constant array is never written to; only
      // a table with its own metadata is reset.
      if (metadata != Sets.EMPTY_GROUP) {
         Ff.m.q0(metadata);
         long[] cleared = table.a;
         int capacity = table.d;
         // These steps set the byte at index table.d of the metadata to 0xFF and keep the other
         // bytes of that word: d >> 3 picks the word and (d & 7) << 3 the bit offset. For example,
         // d = 15 gives word 1 and shift 56, the word's top byte.
         int slot = capacity >> 3;
         long word = cleared[slot];
         long sentinel = 255L << ((capacity & 7) << 3);
         cleared[slot] = word & ~sentinel | sentinel;
      }
      // Values in slots 0 to d - 1 are set to null, so listeners from the previous build are no
      // longer referenced by the table.
      kotlin.collections.ArraysKt.fill(table.c, null, 0, table.d);
      // f is recomputed as loadedCapacity of d minus the entry count, which was just set to zero.
      table.f = Sets.loadedCapacity(table.d) - table.e;
      int size = items.size();
      // parent moves one level deeper per item; reuse stays true only while every level so far
      // found a matching child.
      Dispatcher parent = root;
      boolean reuse = true;
      for (int i = 0; i < size; i++) {
         Item item = (Item) items.get(i);
         Listener listener;
         found: {
            if (reuse) {
               ListenerArray children = parent.children;
               int count = children.size;
               Object match;
               search: {
                  if (count > 0) {
                     Object[] array = children.items;
                     int j = 0;
                     do {
                        match = array[j];
                        // Keys are compared with areEqual, which handles null, and the first
                        // matching child in list order wins.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((Listener) match).key, item)) {
                           break search;
                        }
                        j++;
                     } while (j < count);
                  }
                  match = null;
               }
               listener = (Listener) match;
               if (listener != null) {
                  // A reused listener is marked active and gains this id, so a later dispatch sees
                  // it as part of the current path.
                  listener.active = true;
                  listener.ids.add(id);
                  // The bucket is looked up for each level; when table.b gives null, a new Bucket
                  // is handed to table.d with the id, so every listener on the path for one id
                  // gathers in the same bucket.
                  Object bucket = table.b(id);
                  if (bucket == null) {
                     Bucket created = new Bucket();
                     bucket = created;
                     table.d(id, created);
                  }
                  ((Bucket) bucket).add(listener);
                  break found;
               }
               // once a level has no match, every deeper level is new as well
               reuse = false;
            }
            // A new listener goes into the bucket first and is then attached under parent, so it
            // is both indexed and part of the tree before the loop descends into it.
            listener = new Listener(item);
            listener.ids.add(id);
            Object bucket = table.b(id);
            if (bucket == null) {
               Bucket created = new Bucket();
               bucket = created;
               table.d(id, created);
            }
            ((Bucket) bucket).add(listener);
            parent.children.add(listener);
         }
         // The next item is matched against this listener's children.
         parent = listener;
      }
      // Dispatch is optional. When it runs, each occupied entry's key and bucket go to every
      // top-level child of root, and deeper listeners are reached only through them.
      if (dispatch) {
         long[] keys = table.b;
         Object[] values = table.c;
         long[] groups = table.a;
         // With fewer than two metadata words last is negative and nothing is dispatched.
         int last = groups.length - 2;
         if (last >= 0) {
            int group = 0;
            // walk the occupied slots of the table, eight per metadata word
            while (true) {
               long word = groups[group];
               // (word & ~word << 7) keeps the high bit of each byte whose high bit is set and low
               // bit clear. The decimal constant equals 0x8080808080808080, so a word is skipped
               // only when all eight bytes are of that kind.
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  // slots is 8 for each group before last and 7 for the last. When group < last,
                  // group - last is negative, so its complement is non-negative and >>> 31 gives
                  // 0; when group == last the complement is -1 and the shift gives 1.
                  int slots = 8 - (~(group - last) >>> 31);
                  for (int slot = 0; slot < slots; slot++) {
                     // A byte below 128 (high bit clear) marks an occupied slot, whose entry sits
                     // at index group * 8 + slot in keys and values; e.g. group 2, slot 3 gives
                     // index 19.
                     if ((word & 0xffL) < 128L) {
                        int index = (group << 3) + slot;
                        long key = keys[index];
                        Bucket bucket = (Bucket) values[index];
                        ListenerArray children = root.children;
                        int count = children.size;
                        if (count > 0) {
                           Object[] array = children.items;
                           int j = 0;
                           do {
                              ((Listener) array[j]).handleEntry(key, bucket);
                              j++;
                           } while (j < count);
                        }
                     }
                     // Shifts the next slot's metadata byte into the low eight bits.
                     word >>= 8;
                  }
                  // Only the last group has fewer than eight slots, so finishing it ends the walk
                  // even when its word was not skipped.
                  if (slots != 8) {
                     return;
                  }
               }
               if (group == last) {
                  return;
               }
               group++;
            }
         }
      }
   }

   /**
    * Combines the application context, the defaults in secondary and the LoaderConfig in current
    * into a Loader. The defaults are copied into a new options object with only the last field
    * replaced by a ConfigHolder, so the shared defaults object itself is not changed.
    */
   public Loader createComponent() {
      LoaderConfig config = (LoaderConfig) this.current;
      ConfigHolder holder = new ConfigHolder(K2.c_2.R(config.values));
      X4.e_2 defaults = (X4.e_2) this.secondary;
      oi.l_2 fileSystem = defaults.a;
      X4.e_2 options = new X4.e_2(
         fileSystem,
         defaults.b,
         defaults.c,
         defaults.d,
         defaults.e,
         defaults.f,
         defaults.g,
         defaults.h,
         defaults.i,
         defaults.j,
         defaults.k,
         defaults.l,
         defaults.m,
         holder
      );
      // Both dependencies are lazy, so neither is created until the pipeline first asks for it;
      // the first receives this instance.
      Lazy first = kotlin.LazyKt.lazy(new ActionDispatcher(this, 27));
      Lazy second = kotlin.LazyKt.lazy(new ValueFactory(0));
      kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;
      // The five source lists of the pipeline all start as the shared empty list.
      Sources sources = new Sources(empty, empty, empty, empty, empty);
      Context context = (Context) this.primary;
      Pipeline pipeline = new Pipeline(context, options, first, second, sources);
      return new Loader(pipeline);
   }

   /**
    * Validates and assembles purchase parameters, throwing IllegalArgumentException before
    * anything is built when the product list in secondary is null or empty.
    */
   public PurchaseParams buildPurchaseParams() {
      ArrayList products = (ArrayList) this.secondary;
      boolean hasOldPurchase = true;
      boolean hasProducts;
      if (products != null && !products.isEmpty()) {
         hasProducts = true;
      } else {
         hasProducts = false;
      }
      if (!hasProducts) {
         throw new IllegalArgumentException("Details of the products must be provided.");
      }
      ((ArrayList) this.secondary).forEach(new ProductCheck());
      PurchaseParams params = new PurchaseParams();
      // True when the first product's details JSON has a non-empty packageName; org.json's
      // optString returns an empty string for a missing key, so a missing key counts as false.
      params.hasPackageName = hasProducts
         && !((ProductParams) ((ArrayList) this.secondary).get(0)).details.json.optString("packageName").isEmpty();
      params.accountId = (String) this.primary;
      AudioRequest update = (AudioRequest) this.current;
      // Both isEmpty calls get null, which TextUtils treats as empty, so hasOldPurchase becomes
      // false and noExternalId true. The "not both" check therefore does not throw, and the next
      // check throws exactly when update.oldPurchaseOptional is false.
      if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
         hasOldPurchase = false;
      }
      boolean noExternalId = TextUtils.isEmpty(null);
      if (hasOldPurchase && !noExternalId) {
         throw new IllegalArgumentException(
            "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
         );
      }
      if (!update.oldPurchaseOptional && !hasOldPurchase && noExternalId) {
         throw new IllegalArgumentException(
            "Old SKU purchase information(token/id) or original external transaction id must be provided."
         );
      }
      params.updateParams = new UpdateParams();
      params.extraList = new ArrayList<>();
      ArrayList list = (ArrayList) this.secondary;
      // The products are copied into an immutable list, so later changes to the ArrayList in
      // secondary do not reach the returned params.
      params.productList = list != null ? ImmutableList.copyOf(list) : ImmutableList.of();
      return params;
   }

   /**
    * Returns the node stack to its start: saved entries are dropped, current goes back to the root
    * and the root's children are removed. After this, pop fails until push runs again.
    */
   public void reset() {
      ((ArrayList) this.secondary).clear();
      this.current = (androidx.compose.ui.node.LayoutNode) this.primary;
      ((androidx.compose.ui.node.LayoutNode) this.primary).removeAll$ui_release();
   }

   /**
    * Runs two passes over root's children only when buildCache accepts the event: main dispatch,
    * then final dispatch, then cleanUp. The result is true when any child reported handling in
    * either pass. When buildCache returns false, neither pass nor cleanUp runs.
    */
   public boolean dispatchEvent(ManeuverCallback event, boolean isInBounds) {
      Dispatcher root = (Dispatcher) this.secondary;
      if (root.buildCache((LongMap) event.entries, (Coordinates) this.primary, event, isInBounds)) {
         ListenerArray children = root.children;
         int count = children.size;
         boolean mainDispatched;
         if (count > 0) {
            Object[] array = children.items;
            int i = 0;
            mainDispatched = false;
            do {
               // The call sits left of || so every child is dispatched even after one has returned
               // true; with the operands swapped the remaining children would be skipped.
               mainDispatched = ((Listener) array[i]).dispatchMain(event, isInBounds) || mainDispatched;
            } while (++i < count);
         } else {
            mainDispatched = false;
         }
         // The child count is read again after the main pass, so the final pass uses the size the
         // list has then.
         int finalCount = children.size;
         boolean finalDispatched;
         if (finalCount > 0) {
            Object[] array = children.items;
            int i = 0;
            finalDispatched = false;
            do {
               finalDispatched = ((Listener) array[i]).dispatchFinal(event) || finalDispatched;
            } while (++i < finalCount);
         } else {
            finalDispatched = false;
         }
         // cleanUp runs after both passes whatever they returned, and before the result is
         // decided.
         root.cleanUp(event);
         if (finalDispatched || mainDispatched) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void writeSample(ParsableByteArray sample) {
      androidx.media3.common.util.Assertions.checkStateNotNull(this.secondary);
      int sdkInt = Build.VERSION.SDK_INT;
      androidx.media3.common.util.TimestampAdjuster adjuster = (androidx.media3.common.util.TimestampAdjuster) this.secondary;
      // The last adjusted time (last timestamp plus offset), or the first sample time before any.
      long timeUs = adjuster.getLastAdjustedTimestampUs();
      long offset = adjuster.getTimestampOffsetUs();
      // The constant is Long.MIN_VALUE + 1, media3's unset time, so samples are dropped until both
      // the time and the offset are known.
      if (timeUs != -9223372036854775807L && offset != -9223372036854775807L) {
         Format format = (Format) this.primary;
         // The format is sent again only when the offset has changed. For example, a move from
         // offset 0 to 1000000 rebuilds the format once, and later samples with the same offset
         // reuse it.
         if (offset != format.subsampleOffsetUs) {
            Format.Builder builder = format.buildUpon();
            builder.setSubsampleOffsetUs(offset);
            Format updated = builder.build();
            this.primary = updated;
            ((androidx.media3.extractor.TrackOutput) this.current).format(updated);
         }
         // All remaining bytes become one sample at timeUs with flag 1 (media3's key-frame flag),
         // size length, offset 0 and no crypto data.
         int length = sample.bytesLeft();
         ((androidx.media3.extractor.TrackOutput) this.current).sampleData(sample, length);
         ((androidx.media3.extractor.TrackOutput) this.current).sampleMetadata(timeUs, 1, length, 0, null);
      }
   }

   @Override
   public void onResponse(retrofit2.Call call, retrofit2.Response response) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
      // The response callback in secondary is optional; when it is null the response is ignored.
      kotlin.jvm.functions.Function1 onResponse = (kotlin.jvm.functions.Function1) this.secondary;
      if (onResponse != null) {
         onResponse.invoke(response);
      }
   }

   /**
    * Saves current on the stack in secondary and makes value current. pop undoes this in reverse:
    * starting from root, push(a) then push(b) leaves the stack [root, a], and two pops restore a
    * and then root.
    */
   public void push(Object value) {
      ((ArrayList) this.secondary).add(this.current);
      this.current = value;
   }

   /**
    * Builds a fresh protobuf encoder on each call from the object encoders in primary, the value
    * encoders in secondary and the optional fallback in current. The value's exact runtime class
    * must have an entry in the object encoder map, else EncodingException is thrown before any
    * byte is written; subclasses are not matched.
    */
   public void encodeTo(Object value, ByteArrayOutputStream stream) throws IOException {
      com.google.firebase.encoders.proto.ProtobufEncoder.Builder builder = com.google.firebase.encoders.proto.ProtobufEncoder.builder();
      HashMap handlers = (HashMap) this.secondary;
      HashMap encoders = (HashMap) this.primary;
      MapEntryEncoder fallback = (MapEntryEncoder) this.current;
      registerEncoders(builder, encoders, handlers, fallback);
      com.google.firebase.encoders.ObjectEncoder handler = (com.google.firebase.encoders.ObjectEncoder) encoders.get(value.getClass());
      if (handler == null) {
         String message = "No encoder for " + String.valueOf(value.getClass());
         throw new com.google.firebase.encoders.EncodingException(message);
      }
      builder.build().encode(value, stream);
   }

   /**
    * Registers the object encoders, the value encoders (both keyed by class) and the fallback
    * encoder on the protobuf encoder builder.
    */
   private static void registerEncoders(com.google.firebase.encoders.proto.ProtobufEncoder.Builder builder, HashMap objectEncoders,
         HashMap valueEncoders, com.google.firebase.encoders.ObjectEncoder fallback) {
      // Object encoders are registered first and value encoders after them, each keyed by the
      // class in its map.
      for (Object item : objectEncoders.entrySet()) {
         java.util.Map.Entry entry = (java.util.Map.Entry) item;
         builder.registerEncoder((Class) entry.getKey(), (com.google.firebase.encoders.ObjectEncoder) entry.getValue());
      }
      for (Object item : valueEncoders.entrySet()) {
         java.util.Map.Entry entry = (java.util.Map.Entry) item;
         builder.registerEncoder((Class) entry.getKey(), (com.google.firebase.encoders.ValueEncoder) entry.getValue());
      }
      // The fallback is optional; without it only the registered classes can be encoded.
      if (fallback != null) {
         builder.registerFallbackEncoder(fallback);
      }
   }

   /**
    * The main thread reads the field directly, with no lock. Other threads look up their thread id
    * in the map held by the AtomicReference and get null when they have never called setValue.
    */
   public Object getCurrentValue() {
      long id = Thread.currentThread().getId();
      if (id == ThreadIds.mainThreadId) {
         return this.current;
      }
      IdMap map = (IdMap) ((AtomicReference) this.primary).get();
      int index = map.indexOf(id);
      if (index >= 0) {
         return map.values[index];
      }
      return null;
   }

   public Object getCurrent() {
      return this.current;
   }

   /**
    * Adds distances[from] up to distances[to - 1], counting any index past the array as 0. For
    * example, with distances [10, 20, 30], sumRange(1, 5) is 20 + 30 + 0 + 0 = 50; from >= to
    * gives 0.
    */
   public float sumRange(int from, int to) {
      float sum = 0.0F;
      for (; from < to; from++) {
         float[] distances = ((DistanceTable) this.current).distances;
         sum += from >= distances.length ? 0.0F : distances[from];
      }
      return sum;
   }

   /**
    * Finds the point lying distance metres along the route from point index, not from the route
    * start, or null when the route ends first or index is already at or past the last point. For
    * example, with segment lengths [100, 50] and index 0, distance 120 lands 20 m into the second
    * segment.
    */
   public FixedCoordinate findPointAtDistance(float distance, int index) {
      CoordinateList route = (CoordinateList) this.primary;
      int last = route.size() - 1;
      float covered = 0.0F;
      while (index < last) {
         float[] distances = ((DistanceTable) this.current).distances;
         float segment;
         if (index >= distances.length) {
            segment = 0.0F;
         } else {
            segment = distances[index];
         }
         float reached = covered + segment;
         // The test is strict: a distance equal to the sum up to a point moves on to the next
         // segment. There offset is 0 and the result is that point itself, or null when it is the
         // route's last point.
         if (reached > distance) {
            RouteModel model = RouteModels.DEFAULT;
            FixedCoordinate from = (FixedCoordinate) route.get(index);
            index++;
            FixedCoordinate to = (FixedCoordinate) route.get(index);
            // interpolate along the great circle between both points (earth radius in metres)
            double offset = distance - covered;
            double length = segment;
            double sin = Math.sin((length - offset) / 6.371E06);
            double angle = length / 6.371E06;
            // The weights are those of spherical linear interpolation: offset 0 gives fromWeight 1
            // and toWeight 0, so the result is exactly the start point.
            double fromWeight = sin / Math.sin(angle);
            double toWeight = Math.sin(offset / 6.371E06) / Math.sin(angle);
            // Degrees are turned into radians by multiplying by pi and dividing by 180; each point
            // becomes a unit vector scaled by its weight, and the weighted vectors are summed.
            double fromLatitude = from.getLatitude() * 3.141592653589793;
            double halfTurn = 180;
            double fromCosLatitude = Math.cos(fromLatitude / halfTurn) * fromWeight;
            double fromX = Math.cos(from.getLongitude() * 3.141592653589793 / halfTurn) * fromCosLatitude;
            double toCosLatitude = Math.cos(to.getLatitude() * 3.141592653589793 / halfTurn) * toWeight;
            double x = Math.cos(to.getLongitude() * 3.141592653589793 / halfTurn) * toCosLatitude + fromX;
            double fromCosLatitude2 = Math.cos(from.getLatitude() * 3.141592653589793 / halfTurn) * fromWeight;
            double fromY = Math.sin(from.getLongitude() * 3.141592653589793 / halfTurn) * fromCosLatitude2;
            double toCosLatitude2 = Math.cos(to.getLatitude() * 3.141592653589793 / halfTurn) * toWeight;
            double y = Math.sin(to.getLongitude() * 3.141592653589793 / halfTurn) * toCosLatitude2 + fromY;
            double fromZ = Math.sin(from.getLatitude() * 3.141592653589793 / halfTurn) * fromWeight;
            // The summed vector is turned back into degrees: latitude from atan2 of z over the
            // horizontal length, longitude from atan2(y, x).
            double latitude = Math.atan2(Math.sin(to.getLatitude() * 3.141592653589793 / halfTurn) * toWeight + fromZ,
                  Math.sqrt(y * y + x * x)) * halfTurn / 3.141592653589793;
            double longitude = Math.atan2(y, x) * halfTurn / 3.141592653589793;
            return new FixedCoordinate(latitude, longitude);
         }
         index++;
         covered = reached;
      }
      return null;
   }

   /**
    * Returns false, with nothing posted, when the device is not locked and this process is in the
    * foreground; otherwise it posts a notification built from the message's gcm.n keys and returns
    * true. When gcm.n.noui is set, it returns true with nothing shown.
    */
   public boolean showNotification() {
      if (!((MessageParams) this.current).getBoolean("gcm.n.noui")) {
         Context service = (FirebaseMessagingService) this.secondary;
         foreground: {
            // On a locked screen the process check is skipped, so a notification is posted even
            // while the app is in the foreground.
            if (!((KeyguardManager) service.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
               int myPid = android.os.Process.myPid();
               List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) service.getSystemService("activity"))
                  .getRunningAppProcesses();
               if (runningAppProcesses != null) {
                  Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                  ActivityManager.RunningAppProcessInfo info;
                  do {
                     if (!iterator.hasNext()) {
                        break foreground;
                     }
                     info = iterator.next();
                  } while (info.pid != myPid);
                  // 100 is ActivityManager's IMPORTANCE_FOREGROUND; if this process is not in the
                  // running list, the check falls through and the notification is shown.
                  if (info.importance == 100) {
                     return false;
                  }
               }
            }
         }
         String imageUrl = ((MessageParams) this.current).getString("gcm.n.image");
         ImageSource image;
         // An empty URL means no image; a malformed one is logged and the notification is shown
         // without it.
         if (!TextUtils.isEmpty(imageUrl)) {
            try {
               image = new ImageSource(new URL(imageUrl));
            } catch (MalformedURLException e) {
               Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl);
               image = null;
            }
         } else {
            image = null;
         }
         if (image != null) {
            // The download starts now on the executor, so it runs while the rest of the
            // notification is built; the wait comes at the end.
            ExecutorService executor = (ExecutorService) this.primary;
            TaskCompletionSource source = new TaskCompletionSource<>();
            image.future = executor.submit(new TaskDispatcher(6, image, source));
            image.task = source.getTask();
         }
         Context context = (FirebaseMessagingService) this.secondary;
         MessageParams params = (MessageParams) this.current;
         AtomicInteger requestCodes = Ids.requestCodes;
         PackageManager packageManager = context.getPackageManager();
         String packageName = context.getPackageName();
         BaseBundle metaData;
         meta: {
            try {
               // 128 is PackageManager.GET_META_DATA; when the info or its meta-data is missing,
               // Bundle.EMPTY is used so the later default lookups find nothing.
               ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
               if (applicationInfo != null) {
                  metaData = applicationInfo.metaData;
                  if (metaData != null) {
                     break meta;
                  }
               }
            } catch (PackageManager.NameNotFoundException e) {
               Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
            }
            metaData = Bundle.EMPTY;
         }
         // The channel is chosen in this order: the channel requested by the message if the app
         // created it, then the manifest default if created, then the fallback channel.
         String channelId = params.getString("gcm.n.android_channel_id");
         channel: {
            int targetSdkVersion;
            try {
               targetSdkVersion = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion;
            } catch (PackageManager.NameNotFoundException e) {
               channelId = null;
               break channel;
            }
            // Apps targeting below API 26 get a null channel; a failed lookup of the own package
            // also gives null.
            if (targetSdkVersion < 26) {
               channelId = null;
            } else {
               NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
               if (!TextUtils.isEmpty(channelId)) {
                  if (notificationManager.getNotificationChannel(channelId) != null) {
                     break channel;
                  }
                  Log.w("FirebaseMessaging",
                     "Notification Channel requested (" + channelId
                     + ") has not been created by the app. Manifest configuration, or default, value will be used.");
               }
               channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
               if (!TextUtils.isEmpty(channelId)) {
                  if (notificationManager.getNotificationChannel(channelId) != null) {
                     break channel;
                  }
                  Log.w("FirebaseMessaging",
                     "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
               } else {
                  Log.w("FirebaseMessaging",
                     "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
               }
               // The fallback channel is created only when missing, named by the app's string
               // resource or "Misc", with importance 3 (IMPORTANCE_DEFAULT).
               channelId = "fcm_fallback_notification_channel";
               if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                  int labelId = context.getResources()
                     .getIdentifier("fcm_fallback_notification_channel_label", "string", context.getPackageName());
                  String label;
                  if (labelId == 0) {
                     Log.e("FirebaseMessaging",
                        "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                     label = "Misc";
                  } else {
                     label = context.getString(labelId);
                  }
                  notificationManager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel",
                     label, 3));
               }
            }
         }
         String appPackage = context.getPackageName();
         Resources resources = context.getResources();
         PackageManager appPackageManager = context.getPackageManager();
         androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, channelId);
         // Title and body are set only when non-empty; a body also gets the big text style, which
         // the image's big picture style can replace later.
         String title = params.getLocalizedString(appPackage, resources, "gcm.n.title");
         if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
         }
         String body = params.getLocalizedString(appPackage, resources, "gcm.n.body");
         if (!TextUtils.isEmpty(body)) {
            builder.setContentText(body);
            androidx.core.app.NotificationCompat.BigTextStyle bigText = new androidx.core.app.NotificationCompat.BigTextStyle();
            bigText.bigText(body);
            builder.setStyle(bigText);
         }
         // The small icon is chosen in this order: the named drawable, the named mipmap, the
         // manifest default, the app's own icon and then the system default app icon, so a
         // non-zero id is always set.
         String iconName = params.getString("gcm.n.icon");
         int iconId;
         icon: {
            if (!TextUtils.isEmpty(iconName)) {
               iconId = resources.getIdentifier(iconName, "drawable", appPackage);
               if (iconId != 0) {
                  break icon;
               }
               iconId = resources.getIdentifier(iconName, "mipmap", appPackage);
               if (iconId != 0) {
                  break icon;
               }
               Log.w("FirebaseMessaging",
                  "Icon resource " + iconName + " not found. Notification will use default icon.");
            }
            iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (iconId == 0) {
               try {
                  iconId = appPackageManager.getApplicationInfo(appPackage, 0).icon;
               } catch (PackageManager.NameNotFoundException e) {
                  Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
               }
            }
            if (iconId == 0) {
               iconId = android.R.drawable.sym_def_app_icon;
            }
         }
         builder.setSmallIcon(iconId);
         // gcm.n.sound2 takes precedence over gcm.n.sound; with neither, no sound is set.
         String sound = params.getString("gcm.n.sound2");
         if (TextUtils.isEmpty(sound)) {
            sound = params.getString("gcm.n.sound");
         }
         Uri soundUri;
         if (TextUtils.isEmpty(sound)) {
            soundUri = null;
         } else if (!"default".equals(sound) && resources.getIdentifier(sound, "raw", appPackage) != 0) {
            soundUri = Uri.parse("android.resource://" + appPackage + "/raw/" + sound);
         } else {
            soundUri = RingtoneManager.getDefaultUri(2);
         }
         if (soundUri != null) {
            // Default stream, with notification-sound audio attributes (sonification content,
            // notification usage).
            builder.setSound(soundUri);
         }
         // The tap intent is chosen in this order: the click action, then a VIEW intent for
         // gcm.n.link_android or gcm.n.link, then the app's launch intent; if none exists, the
         // notification has no content intent.
         String clickAction = params.getString("gcm.n.click_action");
         Intent intent;
         if (!TextUtils.isEmpty(clickAction)) {
            intent = new Intent(clickAction);
            intent.setPackage(appPackage);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity
            // from outside an activity.
            intent.setFlags(268435456);
         } else {
            String link = params.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
               link = params.getString("gcm.n.link");
            }
            Uri linkUri;
            if (!TextUtils.isEmpty(link)) {
               linkUri = Uri.parse(link);
            } else {
               linkUri = null;
            }
            if (linkUri != null) {
               intent = new Intent("android.intent.action.VIEW");
               intent.setPackage(appPackage);
               intent.setData(linkUri);
            } else {
               intent = appPackageManager.getLaunchIntentForPackage(appPackage);
               if (intent == null) {
                  Log.w("FirebaseMessaging", "No activity found to launch app");
               }
            }
         }
         AtomicInteger codes = Ids.requestCodes;
         PendingIntent contentIntent;
         if (intent == null) {
            contentIntent = null;
         } else {
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
            intent.addFlags(67108864);
            Bundle data = (Bundle) params.data;
            Bundle extras = new Bundle(data);
            // Keys are removed from the copy while the original's key set is iterated, so the set
            // being walked is never changed; only keys without the three notification prefixes
            // reach the intent.
            for (String key : data.keySet()) {
               if (!key.startsWith("google.c.") && !key.startsWith("gcm.n.") && !key.startsWith("gcm.notification.")) {
                  continue;
               }
               extras.remove(key);
            }
            intent.putExtras(extras);
            if (params.getBoolean("google.c.a.e")) {
               intent.putExtra("gcm.n.analytics_data", params.analyticsData());
            }
            // Each PendingIntent gets a fresh request code from the shared counter, so intents for
            // different notifications do not replace each other; 1140850688 is FLAG_IMMUTABLE |
            // FLAG_ONE_SHOT.
            contentIntent = PendingIntent.getActivity(context, codes.incrementAndGet(), intent, 1140850688);
         }
         builder.setContentIntent(contentIntent);
         PendingIntent deleteIntent;
         // A delete intent exists only when analytics is enabled; the dismiss intent is wrapped in
         // a RECEIVE broadcast limited to this package.
         if (!params.getBoolean("google.c.a.e")) {
            deleteIntent = null;
         } else {
            Intent dismiss = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.analyticsData());
            deleteIntent = PendingIntent.getBroadcast(context, codes.incrementAndGet(),
               new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.getPackageName())
                  .putExtra("wrapped_intent", dismiss), 1140850688);
         }
         if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
         }
         // The color is chosen in this order: a parseable gcm.n.color, then the manifest color
         // resource; an invalid value or a missing resource leaves the default color.
         String colorName = params.getString("gcm.n.color");
         Integer color;
         colorBlock: {
            if (!TextUtils.isEmpty(colorName)) {
               try {
                  color = Color.parseColor(colorName);
                  break colorBlock;
               } catch (IllegalArgumentException e) {
                  Log.w("FirebaseMessaging", "Color is invalid: " + colorName + ". Notification will use default color.");
               }
            }
            int colorId = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorId != 0) {
               try {
                  color = context.getColor(colorId);
               } catch (Resources.NotFoundException e) {
                  Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                  color = null;
               }
            } else {
               color = null;
            }
         }
         if (color != null) {
            builder.setColor(color);
         }
         // Sticky notifications are not cancelled when tapped.
         builder.setAutoCancel(!params.getBoolean("gcm.n.sticky"));
         builder.setLocalOnly(params.getBoolean("gcm.n.local_only"));
         String ticker = params.getString("gcm.n.ticker");
         if (ticker != null) {
            builder.setTicker(ticker);
         }
         Integer priority = params.getInteger("gcm.n.notification_priority");
         if (priority != null) {
            // Priority must be in -2..2, visibility in -1..1 and the count at least 0;
            // out-of-range values are logged and not set.
            if (priority.intValue() < -2 || priority.intValue() > 2) {
               Log.w("FirebaseMessaging",
                  "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority.");
               priority = null;
            }
         } else {
            priority = null;
         }
         if (priority != null) {
            builder.setPriority(priority);
         }
         Integer visibility = params.getInteger("gcm.n.visibility");
         if (visibility != null) {
            if (visibility.intValue() < -1 || visibility.intValue() > 1) {
               Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.");
               visibility = null;
            }
         } else {
            visibility = null;
         }
         if (visibility != null) {
            builder.setVisibility(visibility);
         }
         Integer count = params.getInteger("gcm.n.notification_count");
         if (count != null) {
            if (count.intValue() < 0) {
               Log.w("FirebaseMessaging",
                  "notificationCount is invalid: " + count + ". Skipping setting notificationCount.");
               count = null;
            }
         } else {
            count = null;
         }
         if (count != null) {
            builder.setNumber(count);
         }
         // The event time must parse as a long; it is passed to setWhen, and showWhen is turned on
         // only when one is given.
         String eventTimeText = params.getString("gcm.n.event_time");
         Long eventTime;
         if (!TextUtils.isEmpty(eventTimeText)) {
            try {
               eventTime = Long.parseLong(eventTimeText);
            } catch (NumberFormatException e) {
               Log.w("NotificationParams",
                  "Couldn't parse value of " + MessageParams.userFriendlyKey("gcm.n.event_time") + "(" + eventTimeText + ") into a long");
               eventTime = null;
            }
         } else {
            eventTime = null;
         }
         if (eventTime != null) {
            builder.setShowWhen(true);
            long when = eventTime;
            builder.setWhen(when);
         }
         JSONArray vibrateArray = params.getJSONArray("gcm.n.vibrate_timings");
         long[] vibrateTimings;
         if (vibrateArray != null) {
            try {
               // An array with fewer than two entries is rejected; entries that are not numbers
               // become 0 through optLong.
               if (vibrateArray.length() <= 1) {
                  throw new JSONException("vibrateTimings have invalid length");
               }
               int length = vibrateArray.length();
               vibrateTimings = new long[length];
               for (int i = 0; i < length; i++) {
                  vibrateTimings[i] = vibrateArray.optLong(i);
               }
            } catch (JSONException | NumberFormatException e) {
               Log.w("NotificationParams",
                  "User defined vibrateTimings is invalid: " + vibrateArray + ". Skipping setting vibrateTimings.");
               vibrateTimings = null;
            }
         } else {
            vibrateTimings = null;
         }
         if (vibrateTimings != null) {
            builder.setVibrate(vibrateTimings);
         }
         JSONArray lightArray = params.getJSONArray("gcm.n.light_settings");
         int[] lightSettings;
         if (lightArray != null) {
            lightSettings = new int[3];
            try {
               // Exactly three fields are needed: a color string, then the on and off durations in
               // milliseconds.
               if (lightArray.length() != 3) {
                  throw new JSONException("lightSettings don't have all three fields");
               }
               int lightColor = Color.parseColor(lightArray.optString(0));
               // -16777216 is 0xFF000000; it raises IllegalArgumentException, which the second
               // catch logs with its message.
               if (lightColor == -16777216) {
                  throw new IllegalArgumentException("Transparent color is invalid");
               }
               lightSettings[0] = lightColor;
               lightSettings[1] = lightArray.optInt(1);
               lightSettings[2] = lightArray.optInt(2);
            } catch (JSONException e) {
               Log.w("NotificationParams",
                  "LightSettings is invalid: " + lightArray + ". Skipping setting LightSettings");
               lightSettings = null;
            } catch (IllegalArgumentException e) {
               Log.w("NotificationParams",
                  "LightSettings is invalid: " + lightArray + ". " + e.getMessage()
                  + ". Skipping setting LightSettings");
               lightSettings = null;
            }
         } else {
            lightSettings = null;
         }
         if (lightSettings != null) {
            int argb = lightSettings[0];
            int onMs = lightSettings[1];
            int offMs = lightSettings[2];
            // The lights flag (bit 1) is set only when both durations are non-zero; all other
            // flag bits are kept.
            builder.setLights(argb, onMs, offMs);
         }
         // The bits are Notification's DEFAULT_SOUND (1), DEFAULT_VIBRATE (2) and DEFAULT_LIGHTS
         // (4), combined from the three gcm.n.default flags.
         int defaults = params.getBoolean("gcm.n.default_sound") ? 1 : 0;
         if (params.getBoolean("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
         }
         builder.setDefaults(params.getBoolean("gcm.n.default_light_settings") ? defaults | 4 : defaults);
         String tagValue = params.getString("gcm.n.tag");
         // The id is always 0, so the tag alone tells notifications apart: the same tag replaces
         // an earlier one, and untagged messages get an uptime-based tag so each is shown
         // separately.
         String tag = TextUtils.isEmpty(tagValue) ? "FCM-Notification:" + SystemClock.uptimeMillis() : tagValue;
         if (image != null) {
            try {
               Task task = image.task;
               Preconditions.checkNotNull(task);
               // Waits at most five seconds; on failure, interruption or timeout the notification
               // is posted without the picture.
               Bitmap bitmap = (Bitmap) Tasks.await(task, 5L, TimeUnit.SECONDS);
               builder.setLargeIcon(bitmap);
               androidx.core.app.NotificationCompat.BigPictureStyle bigPicture = new androidx.core.app.NotificationCompat.BigPictureStyle();
               IconCompat compat;
               if (bitmap == null) {
                  compat = null;
               } else {
                  compat = IconCompat.createWithBitmap(bitmap);
               }
               bigPicture.bigPicture(compat != null ? compat.getBitmap() : null);
               // The large icon is hidden while the picture is expanded.
               bigPicture.bigLargeIcon((Bitmap) null);
               builder.setStyle(bigPicture);
            } catch (ExecutionException e) {
               Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
            } catch (InterruptedException e) {
               Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
               image.close();
               // The interrupt flag is set again so callers up the stack can still see the
               // interruption.
               Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
               Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
               image.close();
            }
         }
         Log.isLoggable("FirebaseMessaging", 3);
         ((NotificationManager) ((FirebaseMessagingService) this.secondary).getSystemService("notification"))
            .notify(tag, 0, builder.build());
      }
      return true;
   }

   /**
    * True when the source's value is no longer the same object (==) as the one captured at
    * construction, or when any instance further along the chain reports so. False only when the
    * whole chain is unchanged; recursion depth equals the chain length.
    */
   public boolean hasPendingState() {
      if (((app.task.F_2) this.primary).getValue() == this.current) {
         ImageLoaderBuilder next = (ImageLoaderBuilder) this.secondary;
         if (next == null || !next.hasPendingState()) {
            return false;
         }
      }
      return true;
   }

   public void release() {
      // A node not attached to an owner has no owner, and then nothing is called.
      androidx.compose.ui.node.Owner pending = ((androidx.compose.ui.node.LayoutNode) this.primary).getOwner$ui_release();
      if (pending != null) {
         pending.onEndApplyChanges();
      }
   }

   /**
    * The main thread writes the field directly. Other threads store their value in the IdMap under
    * their thread id, updating an existing entry in place or publishing the map returned by plus.
    */
   public void setValue(Object value) {
      long id = Thread.currentThread().getId();
      if (id == ThreadIds.mainThreadId) {
         this.current = value;
         return;
      }
      // Writers from non-main threads synchronize on the lock object, so two threads adding
      // entries at once cannot lose one between get and set.
      synchronized (this.secondary) {
         IdMap map = (IdMap) ((AtomicReference) this.primary).get();
         int index = map.indexOf(id);
         if (index >= 0) {
            map.values[index] = value;
            return;
         }
         ((AtomicReference) this.primary).set(map.plus(id, value));
      }
   }

   /**
    * Shuts down the periodic executor first, then stores each entry as JSON in the preference key
    * the constructor reads; entries that fail to serialize are skipped along with stale ones.
    */
   public void saveLocations() {
      ((ScheduledExecutorService) this.secondary).shutdown();
      ArrayList list = new ArrayList<>();
      int i = 0;
      while (true) {
         LongMap entries = (LongMap) this.current;
         if (i >= entries.size()) {
            break;
         }
         SectionEntrySnapshot entry = (SectionEntrySnapshot) entries.get(entries.keyAt(i));
         if (entry != null) {
            long timestamp = entry.timestamp;
            String json;
            try {
               JSONObject object = new JSONObject();
               object.put("id", entry.warningId);
               object.put("timestamp", timestamp);
               object.put("dst", entry.dstPassed);
               object.put("along", entry.reached);
               json = object.toString();
            } catch (JSONException e) {
               SectionEntrySnapshot.LOG.error("", e);
               json = null;
            }
            // entries older than twenty minutes are dropped
            if (json != null && System.currentTimeMillis() - timestamp <= 1200000L) {
               list.add(json);
            }
         }
         i++;
      }
      SettingKey2 key = SettingKey2.LAST_KNOWN_LOCATION;
      String[] values = (String[]) list.toArray(new String[list.size()]);
      PreferenceStore store = (PackagePreferenceStore) this.primary;
      // The key name is resolved from the same resource id as in the constructor, so saved and
      // loaded data share one key.
      store.putStringArray(store.resources.getResourceEntryName(2131953371), values);
   }

   /**
    * Restores the value saved by the matching push; an empty stack goes to ComposeUtils.fail.
    */
   public void pop() {
      ArrayList stack = (ArrayList) this.secondary;
      if (stack.isEmpty()) {
         ComposeUtils.fail("empty stack");
         throw null;
      }
      this.current = stack.remove(stack.size() - 1);
   }

   @Override
   public Object zza() {
      Object source = ((S6.c_2) this.primary).zza();
      Sink sink = (Sink) ((S6.c_2) this.secondary).zza();
      Context context = ((NavigationNotifications) ((ResultHolder) this.current).value).context;
      return new Result((Source) source, sink, context);
   }

   /**
    * Kind 18 sets up per-thread storage: an empty IdMap in an AtomicReference plus a plain lock
    * object for setValue. Any other kind only sets the logger that onFailure casts primary to.
    */
   public ImageLoaderBuilder(int kind) {
      switch (kind) {
         case 18:
            this.primary = new AtomicReference<>(IdMaps.EMPTY);
            this.secondary = new Object();
            return;
         default:
            this.primary = org.slf4j.LoggerFactory.getLogger(ImageLoaderBuilder.class);
            return;
      }
   }

   /**
    * Loads the saved section entries into a LongMap keyed by warning id, skipping unparseable and
    * stale ones, then schedules a periodic task on a single named thread. The task first runs
    * after two minutes and then every two minutes, until saveLocations shuts the executor down.
    */
   public ImageLoaderBuilder(PackagePreferenceStore store) {
      this.current = new LongMap(null);
      this.secondary = Executors.newSingleThreadScheduledExecutor(
         Threads.newThreadFactory(NamedThreadFactory.DEFAULT, "SectionControlGateways", 6)
      );
      this.primary = store;
      SettingKey2 key = SettingKey2.LAST_KNOWN_LOCATION;
      for (String json : store.getStringArray(store.resources.getResourceEntryName(2131953371))) {
         Logger log = SectionEntrySnapshot.LOG;
         SectionEntrySnapshot entry;
         try {
            JSONObject object = new JSONObject(json);
            long id = object.getLong("id");
            long timestamp = object.getLong("timestamp");
            double distance = object.getDouble("dst");
            // Entries saved without "along" are read as true.
            boolean along = object.optBoolean("along", true);
            entry = new SectionEntrySnapshot(id, timestamp, distance, along);
         } catch (JSONException e) {
            SectionEntrySnapshot.LOG.error("", e);
            entry = null;
         }
         // Entries older than twenty minutes are dropped on load, with the same limit as when
         // saving.
         if (entry != null && System.currentTimeMillis() - entry.timestamp <= 1200000L) {
            ((LongMap) this.current).put(entry.warningId, entry);
         }
      }
      ((ScheduledExecutorService) this.secondary).scheduleAtFixedRate(new DeferredTask(this, 12), 2L, 2L, TimeUnit.MINUTES);
   }

   /**
    * Builds the Format that prepareSource announces on the track: container "video/mp2t" with the
    * given sample mime type; writeSample replaces it when the subsample offset changes.
    */
   public ImageLoaderBuilder(String mimeType) {
      Format.Builder builder = new Format.Builder();
      builder.setContainerMimeType("video/mp2t");
      builder.setSampleMimeType(mimeType);
      this.primary = builder.build();
   }

   /**
    * Both descriptor and arguments are checked for null; outer may be null and links this instance
    * to an enclosing one.
    */
   public ImageLoaderBuilder(kg.j_2 classifierDescriptor, List arguments, ImageLoaderBuilder outer) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arguments, "arguments");
      this.primary = classifierDescriptor;
      this.secondary = arguments;
      this.current = outer;
   }

   /**
    * Keeps the application context rather than the one passed in, with the shared defaults and a
    * new empty LoaderConfig that createComponent combines.
    */
   public ImageLoaderBuilder(Context context) {
      this.primary = context.getApplicationContext();
      this.secondary = X4.e_2.o;
      this.current = new LoaderConfig();
   }

   /**
    * Captures the source's value now; hasPendingState compares later values against this one by
    * identity.
    */
   public ImageLoaderBuilder(app.task.F_2 source, ImageLoaderBuilder next) {
      this.primary = source;
      this.secondary = next;
      this.current = source.getValue();
   }

   /**
    * The root starts as the current node with an empty stack, matching the state reset returns to.
    */
   public ImageLoaderBuilder(androidx.compose.ui.node.LayoutNode root) {
      this.primary = root;
      this.secondary = new ArrayList<>();
      this.current = root;
   }

   /**
    * Choreographer.getInstance returns the calling thread's choreographer, so this must run on a
    * thread with a Looper.
    */
   public ImageLoaderBuilder(BottomPanelHolder holder) {
      this.primary = holder;
      this.secondary = Choreographer.getInstance();
      this.current = new androidx.databinding.v_2(this, 1);
   }

   /**
    * Leaves all slots null, so only methods that set their fields first, or the report fields
    * below, can be used.
    */
   public ImageLoaderBuilder() {
   }

   /** For a network anomaly report: the reporter told when the probe succeeds (a NetworkAnomalyReporter). */
   public Object reporter;
   /** For a network anomaly report: the error message that repeated. */
   public Object message;
   /** For a network anomaly report: the probe that checks the connection (an executors.ExecutorHolder). */
   public Object holder;
}
