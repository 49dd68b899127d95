/*
 * Runs one of 30 small bodies behind a single Kotlin Function0, chosen by the which code given at
 * construction and applied to the target object. The bodies include Koin scope lookup and
 * teardown, a bitmap decode with EXIF orientation, sampling and density scaling,
 * kotlinx.serialization descriptor building, presenter and panel actions, seeding a widget route
 * cache table, and wiring a sensor collector. Every body casts target to the type that case
 * expects, so which and target must agree or invoke fails with ClassCastException. Action bodies
 * return Unit.INSTANCE and the others return the value they build. Any throwable, including
 * checked exceptions from the decode body, leaves invoke unwrapped through sneakyThrow.
 */
package app.activity.jobs;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import kotlinx.coroutines.BuildersKt;
import org.koin.java.KoinJavaComponent;
import android.view.Window;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;

import app.permission.ServiceBoundActivity;

import kotlin.Unit;

import okio.Okio;

import androidx.media3.datasource.cache.SimpleCache;

import app.chunk.DataChunk;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.ArrayDeque;

import collector.CollectorBuilder;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.welrira.net.protocol.request.ProfileRequest;
import com.welrira.net.protocol.response.ProfileResponse;
import com.welrira.registration.RegistrationActivity;
import com.welrira.settings.NeCheckboxPreference;
import com.welrira.settings.NePreference;
import com.welrira.settings.NePreferenceCategory;
import com.welrira.widget.service.WidgetService;

import consent.ConsentDialogController;

import geo.FixedCoordinate;

import app.search.DashboardResultHandler;

import app.core2.DataLoader;
import app.core2.StorageKind;
import app.core2.SyncManager;

import coil.decode.BitmapFactoryDecoder;
import decoding.ExceptionHolder;
import coil.decode.ExifData;
import decoding.ExifStream;
import coil.decode.DecodeResult;
import android.graphics.Paint;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

import utils.JobUtils;

import render.RenderQueue;

import kotlin.NoWhenBranchMatchedException;

import app.dispatch3.DataExchange;

import androidx.exifinterface.media.ExifInterface;
import androidx.exifinterface.media.ExifInterface;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;

import app.favourites.SyviBexListItemModel;
import app.favourites.TargetSyviBexListItemModel;

import kotlinx.io.files.FileSystem;

import app.flow.BuildFlags;

import kotlin.jvm.functions.Function0;

import imageoptions.DecodeKeys;
import coil.request.Options;
import imageoptions.SizeKeys;

import android.graphics.drawable.Drawable;
import coil.RealImageLoader;
import images.OptionsAccess;

import lambdas.ItemsSnapshot;
import lambdas.SerializerLambda;

import app.lanes.LaneAssistantView;

import app.poi.LocationStore;
import app.poi.RouteWaypointStore;

import org.koin.core.logger.Logger;

import androidx.media3.common.util.Log;

import coil.memory.MemoryCache;

import app.model.FavoriteLocation;
import app.model.UserProfile;

import nickname.NicknameAddListener;
import nickname.NicknameAddPresenter;
import nickname.NicknameController;

import optionkeys.OptionKey;

import org.koin.core.scope.ScopeCallback;

import app.map.overlay.VisibleAreaOverlay;

import accelerometer.AccelerationPackager;

import app.map.panel.HistoryPanelModel;
import panels.ListScreenModel;
import app.map.panel.HistoryPanelState;
import app.map.panel.RankingListState;

import paths.PathUtils;

import kotlinx.serialization.PolymorphicSerializer;

import location3.LocationCapability;
import location3.LocationManagerImpl;

import providers.StatefulProvider;

import queue.BaseQueue;
import queue.FileObjectStreamStorage;
import queue.NoOpQueue;

import app.history.RouteRanker;

import kotlin.reflect.KClass;

import registration.MediaCache;
import registration.RegistrationLambda;
import registration.RegistrationLauncher;
import registration.RegistrationBaseActivity;
import registration.RegistrationStartJob;

import org.koin.core.registry.InstanceRegistry;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import account.sync.StaticRequest;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.scope.Scope;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.descriptors.SerialKind;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefImageBinding;
import app.settings.prefs.PrefKey;

import sizemath.SizeMath;

import coil.size.Precision;
import coil.size.Scale;
import coil.size.Size;

import okio.BufferedSource;
import okio.Source;
import okio.PeekSource;

import androidx.compose.runtime.MutableState;

import kotlinx.io.files.Path;
import storage.StorageRootProvider;

import java.io.InputStream;

import utils.CommonUtils;

import viewproviders.ProviderWrapper;
import viewproviders.ViewProvider;

import database.DbHelper;

import widgetdata.AgreementsData;
import widgetcache.RouteStore;

import app.widget.route.WidgetRemoteViewsFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Both fields are final, so an instance stays bound to one body and one receiver, but each call to
 * invoke runs that body's work again from the start.
 */
public final class SwitchLambda implements Function0 {
   // selects which body invoke() runs
   public final int which;
   /**
    * The receiver for the selected body; its runtime type must match that case's cast, e.g. a Koin
    * Scope when which is 1 or a BitmapFactoryDecoder when which is 2.
    */
   public final Object target;

   /**
    * The constructor takes target first and which second, the reverse of the field declaration
    * order.
    */
   public SwitchLambda(Object target, int which) {
      this.which = which;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // One try covers the whole switch so that checked exceptions thrown by the decode body can
      // leave invoke even though its signature declares none.
      try {
         // logger and createCallbacks are read only by case 13; createCallbacks starts at 1 and
         // that case clears it when callbacks are not wanted.
         AppEventsLogger logger = null;
         int createCallbacks = 1;
         switch(this.which) {
         case 0:
            {
               // Each call builds a fresh handler around the same controller, with the second
               // argument 2 passed as is.
               SharingController dashboard = (SharingController)this.target;
               return new DashboardResultHandler(dashboard, 2);
            }
         case 1:
            {
               Scope scope = (Scope)this.target;
               // The scope id is logged before any teardown so the message still names the scope
               // being closed.
               Logger scopeLogger = scope.get_koin().getLogger();
               String scopeId = scope.getId();
               scopeLogger.debug("|- (-) Scope - id:'" + scopeId + "'");
               LinkedHashSet callbacks = new LinkedHashSet(); // Koin keeps the close callbacks private; close() below runs them
               Iterator iterator = callbacks.iterator();
               if (iterator.hasNext()) {
                  throw new IllegalStateException("Scope close callback still registered: " + iterator.next());
               }
               callbacks.clear();
               scope.close(); // marks the scope closed, runs its callbacks and clears its parameter stack
               // Clearing the source value drops the scope's reference to the object it was linked
               // to.
               scope.setSourceValue(null);
               ThreadLocal parameterStackLocal = null; // private to the scope, cleared by close()
               if (parameterStackLocal != null) {
                  ArrayDeque parameterStack = (ArrayDeque)parameterStackLocal.get();
                  if (parameterStack != null) {
                     parameterStack.clear();
                  }
               }
               parameterStackLocal = null;
               // Both registries come from the same Koin instance that owns this scope.
               ScopeRegistry registry = scope.get_koin().getScopeRegistry();
               InstanceRegistry instanceRegistry = scope.get_koin().getInstanceRegistry();
               // The registry's factories are copied into an array, then filtered down to scoped
               // ones; only those hold values per scope.
               InstanceFactory[] providers = (InstanceFactory[])instanceRegistry.getInstances().values().toArray(new InstanceFactory[0]);
               ArrayList list = new ArrayList<>();
               for (InstanceFactory provider : providers) {
                  if (provider instanceof ScopedInstanceFactory) {
                     list.add(provider);
                  }
               }
               for (ScopedInstanceFactory scopedProvider : (ArrayList<ScopedInstanceFactory>)list) {
                  // Each scoped factory drops whatever it stored for this scope, so instances held
                  // by other scopes are kept.
                  scopedProvider.drop(scope);
               }
               // The registry entry is removed last, after its instances are dropped, so a later
               // lookup by this id no longer finds the closed scope.
               registry.deleteScope$koin_core(scopeId);
               return Unit.INSTANCE;
            }
         case 2:
            {
               // One Options object serves both passes: the bounds pass fills outWidth, outHeight,
               // outMimeType and outConfig, and the same object then configures the full decode.
               BitmapFactory.Options options = new BitmapFactory.Options();
               BitmapFactoryDecoder decoder = (BitmapFactoryDecoder)this.target;
               Source input = decoder.source.openSource();
               // The raw source is wrapped so that its exception field can be checked after each
               // pass that reads through it, and rethrown when set.
               ExceptionHolder guardedInput = new ExceptionHolder(input);
               BufferedSource buffered = Okio.buffer(guardedInput);
               options.inJustDecodeBounds = true;
               // Peeking lets the bounds pass read the header without consuming bytes from
               // buffered, so the full decode later still starts at the first byte.
               BufferedSource boundsInput = Okio.buffer(new PeekSource(buffered));
               BitmapFactory.decodeStream(boundsInput.inputStream(), null, options);
               Exception boundsError = (Exception)guardedInput.exception;
               if (boundsError != null) {
                  throw boundsError;
               }
               // Reset before the second pass; left true, the final decode would again return only
               // bounds and no bitmap.
               options.inJustDecodeBounds = false;
               Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG); // coil keeps its filtering paint private in ExifUtils
               String outMimeType = options.outMimeType;
               int readsExif;
               // Mode 0 reads EXIF only for the four listed MIME types, and a null outMimeType
               // counts as none of them; every other mode reads it for any image.
               switch(decoder.exifPolicy.mode) {
               case 0:
                  if (outMimeType != null && (outMimeType.equals("image/jpeg")
                        || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                        || outMimeType.equals("image/heif"))) {
                     readsExif = 1;
                     break;
                  }
                  readsExif = 0;
                  break;
               default:
                  readsExif = 1;
                  break;
               }
               ExifData orientation;
               if (readsExif != 0) {
                  boolean debug = false; // ExifInterface keeps its debug flag private
                  // A second peek, so reading EXIF also leaves buffered at the start for the full
                  // decode.
                  BufferedSource exifInput = Okio.buffer(new PeekSource(buffered));
                  InputStream exifStream = exifInput.inputStream();
                  ExifStream exifData = new ExifStream(exifStream);
                  ExifInterface reader = new ExifInterface(exifData);
                  // A missing Orientation tag and a value that fails to parse both fall back to 1.
                  String flipTag = reader.getAttribute("Orientation");
                  int flipValue;
                  if (flipTag != null) {
                     try {
                        flipValue = reader.getAttributeInt("Orientation", 1);
                     } catch (NumberFormatException e) {
                        flipValue = 1;
                     }
                  } else {
                     flipValue = 1;
                  }
                  // Values 2, 4, 5 and 7 are the mirrored orientations in the EXIF standard; e.g.
                  // 7 counts as flipped and also rotates by 90 below.
                  boolean flippedImage = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5;
                  // The tag is read again under the same fallback rules, so rotationValue always
                  // equals flipValue.
                  String rotationTag = reader.getAttribute("Orientation");
                  int rotationValue;
                  if (rotationTag != null) {
                     try {
                        rotationValue = reader.getAttributeInt("Orientation", 1);
                     } catch (NumberFormatException e) {
                        rotationValue = 1;
                     }
                  } else {
                     rotationValue = 1;
                  }
                  int degrees;
                  // E.g. 6 maps to 90 and 8 to 270, while 1, 2 and any unknown value give 0.
                  switch(rotationValue) {
                  case 3:
                  case 4:
                     degrees = 180;
                     break;
                  case 5:
                  case 8:
                     degrees = 270;
                     break;
                  case 6:
                  case 7:
                     degrees = 90;
                     break;
                  default:
                     degrees = 0;
                     break;
                  }
                  orientation = new ExifData(flippedImage, degrees);
               } else {
                  orientation = ExifData.NONE;
               }
               // Checked again because the EXIF reader pulled more bytes through the guarded
               // source.
               Exception exifError = (Exception)guardedInput.exception;
               if (exifError != null) {
                  throw exifError;
               }
               options.inMutable = false;
               Options request = decoder.options;
               // A null color space leaves BitmapFactory on its default.
               ColorSpace colorSpaceKey = request.getColorSpace();
               if (colorSpaceKey != null) {
                  options.inPreferredColorSpace = colorSpaceKey;
               }
               options.inPremultiplied = request.getPremultipliedAlpha();
               Bitmap.Config config = request.getConfig();
               int rotation = orientation.getRotationDegrees();
               boolean flipped = orientation.isFlipped();
               // A flipped or rotated image is later redrawn on a Canvas into a bitmap of the
               // decoded config, so a null or HARDWARE config is swapped for ARGB_8888 first.
               if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                  config = Bitmap.Config.ARGB_8888;
               }
               // RGB_565 is chosen only for JPEG, which has no alpha channel, and only when the
               // request allows it and the config is still ARGB_8888.
               if (request.getAllowRgb565() && config == Bitmap.Config.ARGB_8888
                     && Objects.equals(options.outMimeType, "image/jpeg")) {
                  config = Bitmap.Config.RGB_565;
               }
               Bitmap.Config outConfig = options.outConfig;
               Bitmap.Config halfFloatConfig = Bitmap.Config.RGBA_F16;
               // A source the bounds pass reported as RGBA_F16 keeps that format unless HARDWARE
               // was requested.
               options.inPreferredConfig = outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE ? halfFloatConfig
                     : config;
               int outWidth = options.outWidth;
               int outHeight;
               // Sampling and scaling need positive bounds; if the bounds pass did not get them,
               // the image decodes at full size with no scaling.
               if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                  int srcWidth;
                  // The target size applies to the image after rotation, so 90 and 270 swap the
                  // sides: a 4000x3000 source rotated 90 gives srcWidth 3000 and a height of 4000,
                  // while rotation 0 gives 4000 and 3000.
                  if (rotation != 90 && rotation != 270) {
                     srcWidth = outWidth;
                  } else {
                     srcWidth = outHeight;
                  }
                  // from here on outWidth holds the source height after rotation
                  if (rotation != 90 && rotation != 270) {
                     outWidth = outHeight;
                  }
                  Size maxSize = (Size)OptionsAccess.get(request, SizeKeys.MAX_SIZE);
                  Size size = request.getSize();
                  Scale scale = request.getScale();
                  // The destination size comes back packed into one long, width in the high 32
                  // bits and height in the low 32, and is split on the next two lines.
                  long packedSize = SizeMath.targetSize(srcWidth, outWidth, size, scale, maxSize);
                  int dstWidth = (int)(packedSize >> 32);
                  int dstHeight = (int)(0xffffffffL & packedSize);
                  // Each side's ratio uses integer division and is rounded down to a power of two,
                  // because inSampleSize works in powers of two; e.g. 4000/1000 = 4 stays 4, and
                  // 3000/1000 = 3 becomes 2.
                  int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                  int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                  // Scale ordinal 0 takes the smaller sample and ordinal 1 the larger, e.g.
                  // samples 4 and 2 give 2 or 4; any other ordinal throws.
                  int scaleOrdinal = scale.ordinal();
                  int sampleSize;
                  if (scaleOrdinal != 0) {
                     if (scaleOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                     }
                     sampleSize = Math.max(widthSample, heightSample);
                  } else {
                     sampleSize = Math.min(widthSample, heightSample);
                  }
                  // highestOneBit gives 0 when the source side is smaller than the target, e.g.
                  // 500/1000 = 0, so the sample is raised to 1.
                  if (sampleSize < 1) {
                     sampleSize = 1;
                  }
                  options.inSampleSize = sampleSize;
                  // The remaining ratio is measured against the sampled size: with sample 2 a
                  // 4000x3000 source decodes near 2000x1500, so a 1000x1000 target gives ratios
                  // 0.5 and about 0.667.
                  double sample = sampleSize;
                  double widthRatio = dstWidth / (srcWidth / sample);
                  double heightRatio = dstHeight / (outWidth / sample);
                  // The choice runs opposite to the sample choice: ordinal 0 keeps the larger
                  // ratio and ordinal 1 the smaller, which is 0.667 or 0.5 in the example above.
                  int scaleOrdinal1 = scale.ordinal();
                  double ratio;
                  if (scaleOrdinal1 != 0) {
                     if (scaleOrdinal1 != 1) {
                        throw new NoWhenBranchMatchedException();
                     }
                     ratio = Math.min(widthRatio, heightRatio);
                  } else {
                     ratio = Math.max(widthRatio, heightRatio);
                  }
                  Precision inexact = Precision.INEXACT;
                  // When inexact sizes are allowed, the ratio is capped at 1, so this path never
                  // enlarges a small image.
                  if (request.getAllowInexactSize() && ratio > 1.0) {
                     ratio = 1.0;
                  }
                  boolean unscaled;
                  if (ratio == 1.0) {
                     unscaled = true;
                  } else {
                     unscaled = false;
                  }
                  // BitmapFactory scales by inTargetDensity divided by inDensity; fixing one side
                  // at Integer.MAX_VALUE leaves the other large enough to carry the ratio finely,
                  // e.g. ratio 0.5 gives a target density of about half of MAX_VALUE.
                  options.inScaled = !unscaled;
                  if (!unscaled) {
                     if (ratio > 1.0) {
                        options.inDensity = CommonUtils.roundToInt(Integer.MAX_VALUE / ratio);
                        options.inTargetDensity = Integer.MAX_VALUE;
                     } else {
                        options.inDensity = Integer.MAX_VALUE;
                        options.inTargetDensity = CommonUtils.roundToInt(Integer.MAX_VALUE * ratio);
                     }
                  }
               } else {
                  options.inSampleSize = 1;
                  options.inScaled = false;
               }
               Bitmap bitmap;
               try {
                  // The full decode reads buffered from its start, since both earlier passes only
                  // peeked.
                  bitmap = BitmapFactory.decodeStream(buffered.inputStream(), null, options);
               } catch (Throwable e) {
                  // On failure, closeFinally closes the source and attaches any close error to the
                  // original throwable as suppressed, and the original then propagates.
                  try {
                     throw e;
                  } finally {
                     CloseableKt.closeFinally(buffered, e);
                  }
               }
               // The source is closed on the success path too, before the last recorded read error
               // is checked.
               buffered.close();
               Exception decodeError = (Exception)guardedInput.exception;
               if (decodeError != null) {
                  throw decodeError;
               }
               // A null bitmap with no recorded read error means the bytes were read but could not
               // be decoded as an image.
               if (bitmap == null) {
                  throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
               }
               Context context = request.getContext();
               // Setting the bitmap to the display density means the BitmapDrawable built from it
               // reports its pixel size without rescaling.
               bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
               if (flipped || rotation > 0) {
                  // The flip is applied before the rotation, both about the center; the mapped
                  // bounds are then shifted back to the origin, e.g. a 100x50 bitmap rotated 90
                  // about (50, 25) maps to left 25 and top -25 and is moved by (-25, 25).
                  Matrix matrix = new Matrix();
                  float centerX = bitmap.getWidth() / 2.0F;
                  float centerY = bitmap.getHeight() / 2.0F;
                  if (flipped) {
                     matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                  }
                  if (rotation > 0) {
                     matrix.postRotate(rotation, centerX, centerY);
                  }
                  float bitmapWidth = bitmap.getWidth();
                  float bitmapHeight = bitmap.getHeight();
                  RectF bounds = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                  matrix.mapRect(bounds);
                  float left = bounds.left;
                  if (left != 0.0F || bounds.top != 0.0F) {
                     matrix.postTranslate(-left, -bounds.top);
                  }
                  Bitmap transformed;
                  // For 90 and 270 the output swaps its sides, so 100x50 becomes 50x100; a null
                  // config falls back to ARGB_8888.
                  if (rotation != 90 && rotation != 270) {
                     int width = bitmap.getWidth();
                     int height = bitmap.getHeight();
                     Bitmap.Config bitmapConfig = bitmap.getConfig();
                     transformed = Bitmap.createBitmap(width, height,
                           bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                  } else {
                     int height = bitmap.getHeight();
                     int width = bitmap.getWidth();
                     Bitmap.Config bitmapConfig = bitmap.getConfig();
                     transformed = Bitmap.createBitmap(height, width,
                           bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                  }
                  new Canvas(transformed).drawBitmap(bitmap, matrix, paint);
                  // The source bitmap is recycled once drawn, leaving the transformed copy as the
                  // only one returned.
                  bitmap.recycle();
                  bitmap = transformed;
               }
               Resources resources = context.getResources();
               Drawable image = new BitmapDrawable(resources, bitmap);
               // The result counts as sampled when it was subsampled or density-scaled in either
               // direction, since inScaled is also true for a ratio above 1.
               boolean sampled = options.inSampleSize > 1 || options.inScaled;
               return new DecodeResult(image, sampled);
            }
         case 3:
            // Returns whatever the provider currently holds.
            return ((StatefulProvider)this.target).get();
         case 4:
            {
               ArrayList items = ((ItemsSnapshot)this.target).items;
               // Returns a new ArrayList holding the snapshot's items, so callers can change the
               // returned list without touching the snapshot's own list.
               return new ArrayList<>(items);
            }
         case 5:
            {
               RankingListState state = (RankingListState)this.target;
               Boolean loading = Boolean.TRUE;
               // The loading flag is set before the refresh is started.
               state.loading.setValue(loading);
               state.contestManager.refresh();
               return Unit.INSTANCE;
            }
         case 6:
            {
               ((ListScreenModel)this.target).reload();
               return Unit.INSTANCE;
            }
         case 7:
            {
               NicknameAddPresenter presenter = (NicknameAddPresenter)this.target;
               // The whole body does nothing while the presenter's saving flag is true.
               if (!(Boolean)presenter.saving.getValue()) {
                  MutableState proposal = presenter.proposal;
                  int length = ((String)proposal.getValue()).length();
                  MutableState message = presenter.message;
                  // Only a proposal of length 0 is rejected and shows the error string; a name
                  // made of spaces passes.
                  if (length == 0) {
                     String string = presenter.context.getString(2131952858);
                     message.setValue(string);
                     presenter.showError(true);
                  } else {
                     // The error is cleared first; then a profile with the proposed nickname and
                     // the stored registration email is wrapped and sent as a request expecting a
                     // ProfileResponse.
                     message.setValue("");
                     presenter.showError(false);
                     String value = (String)proposal.getValue();
                     NicknameController controller = presenter.controller;
                     PrefKey emailKey = PrefKey.REGISTRATION_EMAIL;
                     String email = controller.preferences.getString(emailKey);
                     UserProfile profile = new UserProfile(value, email);
                     ProfileRequest profileRequest = new ProfileRequest(profile);
                     RenderQueue wrapper = new RenderQueue(profileRequest);
                     StaticRequest staticRequest = new StaticRequest(wrapper, ProfileResponse.class, null);
                     controller.send(staticRequest);
                     // Every listener is told saving has started once the send call returns.
                     for (NicknameAddListener listener : (Iterable<NicknameAddListener>)controller.listeners) {
                        listener.setSaving(true);
                     }
                  }
               }
               return Unit.INSTANCE;
            }
         case 8:
            ((HistoryPanelModel)this.target).historyState.select(HistoryPanelState.HISTORY);
            return Unit.INSTANCE;
         case 9:
            {
               VisibleAreaOverlay overlay = (VisibleAreaOverlay)this.target;
               ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
               // The trace string is passed as it stands.
               CommonUtils.trace("CLOVASAC c");
               // The overlay is unregistered from both sources it listens to and its listener
               // reference is dropped, leaving it detached.
               overlay.pelleLor.unregister(overlay);
               overlay.mapView.removeListener(overlay);
               overlay.listener = null;
               return Unit.INSTANCE;
            }
         case 10:
            {
               PolymorphicKind kind = PolymorphicKind.OPEN.INSTANCE;
               SerialDescriptor[] typeParameters = new SerialDescriptor[0];
               PolymorphicSerializer serializer = (PolymorphicSerializer)this.target;
               // Builds an open polymorphic descriptor with no type parameters; the
               // SerializerLambda with code 9 fills its elements, and withContext ties it to the
               // serializer's base class.
               SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", kind, typeParameters, new SerializerLambda(serializer, 9));
               KClass baseClass = serializer.getBaseClass();
               return ContextAwareKt.withContext(descriptor, baseClass);
            }
         case 11:
            // Looks up the Koin scope with id REGISTRATION; Koin's getScope throws if that scope
            // has not been created.
            return ComponentCallbackExtKt.getKoin((RegistrationBaseActivity)this.target).getScope("REGISTRATION");
         case 12:
            {
               RegistrationLauncher launcher = (RegistrationLauncher)this.target;
               // runBlocking blocks the calling thread until the start job finishes, so a call
               // from the main thread waits out the whole job.
               BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new RegistrationStartJob(launcher, null));
               return Unit.INSTANCE;
            }
         case 13:
            {
               int screenCode = RegistrationActivity.NO_RESULT_CODE;
               RegistrationActivity activity = (RegistrationActivity)this.target;
               // Analytics is used only when both the activity and the stored preference enable
               // it.
               boolean analyticsEnabled = new AppPreferenceStore(activity).getBoolean(PrefKey.FACEBOOK_ANALYTICS_ENABLED);
               int useAnalytics;
               if (activity.isFacebookAnalyticsEnabled() && analyticsEnabled) {
                  useAnalytics = 1;
               } else {
                  useAnalytics = 0;
               }
               // Callbacks are kept only in Google-only builds with analytics on; every other
               // combination clears the flag.
               if (!BuildFlags.isGoogleOnly || useAnalytics == 0) {
                  createCallbacks = 0;
               }
               // Debug logging is turned off before any initialization.
               FacebookSdk.setIsDebugEnabled(false);
               if (useAnalytics != 0) {
                  FacebookSdk.sdkInitialize(activity.getApplicationContext());
                  logger = AppEventsLogger.newLogger(activity);
               }
               if (createCallbacks != 0) {
                  CallbackManager.Factory.create();
               }
               // The checkout event is logged only when the logger was created in this call.
               if (logger != null) {
                  logger.logEvent("fb_mobile_initiated_checkout");
               }
               return Unit.INSTANCE;
            }
         case 14:
            {
               SimpleCache cache = ((MediaCache)this.target).cache;
               // Locking on the cache makes this release wait for any other code holding the same
               // monitor.
               synchronized (cache) {
                  if (cache != null) { // release() itself returns at once when the cache is already released
                     cache.release(); // clears the listeners, removes stale spans, stores the index, unlocks the folder
                     // stale spans are removed inside release()
                     try {
                        // the index store may throw IOException without declaring it
                        if (false) {
                           throw (IOException)null;
                        }
                        // the content index is stored inside release()
                     } catch (IOException e) {
                        Log.w("SimpleCache", "Storing index file failed", e);
                     } finally {
                        // the cache folder is unlocked inside release()
                        // and the cache is marked released there
                     }
                  }
               }
               return Unit.INSTANCE;
            }
         case 15:
            // Looks up the Koin scope with id MAP from the view's own Koin instance.
            return ((LaneAssistantView)this.target).getKoin().getScope("MAP");
         case 16:
            {
               SerialDescriptor descriptor = (SerialDescriptor)this.target;
               // The hash is computed with an empty type-parameter array, so only the descriptor
               // itself feeds it.
               return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, new SerialDescriptor[0]);
            }
         case 17:
            {
               ServiceBoundActivity dialog = ((ConsentDialogController)this.target).fragment;
               // With no host the body does nothing; otherwise the host's progress indicator is
               // hidden.
               if (dialog != null) {
                  JobUtils.hideProgress(dialog);
               }
               return Unit.INSTANCE;
            }
         case 18:
            {
               String key = ((NeCheckboxPreference)this.target).getKey();
               // Each call builds a new binding keyed by the preference's key; cases 19 and 20 do
               // the same for two other preference types.
               return new PrefImageBinding(key);
            }
         case 19:
            {
               String key = ((NePreference)this.target).getKey();
               return new PrefImageBinding(key);
            }
         case 20:
            {
               String key = ((NePreferenceCategory)this.target).getKey();
               return new PrefImageBinding(key);
            }
         case 21:
            {
               StructureKind objectKind = StructureKind.OBJECT.INSTANCE;
               SerialDescriptor[] typeParameters = new SerialDescriptor[0];
               ObjectSerializer serializer = (ObjectSerializer)this.target;
               // Builds an object-kind descriptor named kotlin.Unit whose contents come from the
               // SerializerLambda with code 13.
               return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", objectKind, typeParameters, new SerializerLambda(serializer, 13));
            }
         case 22:
            // Reading the lazy value creates the memory cache on first access and returns the same
            // instance after that.
            return (MemoryCache)((RealImageLoader)this.target).getMemoryCacheLazy().getValue();
         case 23:
            {
               WidgetRemoteViewsFactory factory = (WidgetRemoteViewsFactory)this.target;
               DataChunk chunk = new DataLoader().load(factory.service, StorageKind.USER_LOCATIONS);
               // The favorites branch filters these stored locations; the recent branch ranks
               // stops from the sync manager instead.
               ArrayList storedLocations = new LocationStore(chunk).copyLocations();
               List locations;
               // The intent type picks the list: recent locations are ranked by current time and
               // position, favorites are the named stored ones, and any other type throws
               // IllegalArgumentException.
               if ("application/x-recent-locations".equals(factory.intentType)) {
                  LocationCapability capability = (LocationCapability)KoinJavaComponent.get(LocationCapability.class);
                  SyncManager syncManager = (SyncManager)KoinJavaComponent.get(SyncManager.class);
                  // An uninitialized sync manager is refreshed first, so ranking reads its route
                  // history and user locations only after that.
                  if (!syncManager.initialized) {
                     syncManager.refresh();
                  }
                  RouteRanker ranker = syncManager.routeHistory;
                  RouteWaypointStore waypoints = syncManager.userLocations;
                  LocationManagerImpl locationManager = (LocationManagerImpl)capability;
                  // With no last fix the position passed to ranking is null.
                  FixedCoordinate current = locationManager.getLastFix() == null ? null : locationManager.getLastFix().position;
                  ArrayList recent = ranker.rankStops(new Date().getTime(), current, waypoints);
                  locations = new ArrayList<>(recent);
               } else {
                  if (!"application/x-favorite-locations".equals(factory.intentType)) {
                     throw new IllegalArgumentException();
                  }
                  locations = RouteWaypointStore.filterNamed(storedLocations);
               }
               // At most 10 entries are kept, e.g. 14 locations give the first 10 and 3 give all
               // 3; subList is a view over locations, not a copy.
               List shown = locations.subList(0, Math.min(locations.size(), 10));
               factory.routes = shown;
               RouteStore writer = factory.routeStore;
               Context service = writer.context;
               SQLiteOpenHelper helper = new DbHelper(service);
               // The capacity hint is the list size, or 10 when the list is not a Collection.
               int capacity = CollectionsKt.collectionSizeOrDefault(shown, 10);
               ArrayList packedLocations = new ArrayList<>(capacity);
               Iterator iterator = shown.iterator();
               while (iterator.hasNext()) {
                  // Each shown location is packed into one long, the value stored in the
                  // packed_location column.
                  packedLocations.add(Long.valueOf(FixedCoordinate.from(((FavoriteLocation)iterator.next()).location.getLocation()).pack()));
               }
               // Starts with every packed key and is cut down to those the cache table does not
               // yet hold.
               List missing = CollectionsKt.toMutableList((java.util.Collection)packedLocations);
               // The shared lock keeps this read-then-insert from interleaving with other code
               // using the same lock, and the transaction commits all inserts together.
               synchronized (widgetdata.LocationStore.lock) {
                  SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                  writableDatabase.beginTransaction();
                  try {
                     Cursor cursor = writableDatabase.query("widget_route_info_cache",
                           new String[]{"packed_location"}, null, null, null, null, null);
                     if (cursor.moveToFirst()) {
                        do {
                           // remove gets a Long object, so it removes by value, not by index,
                           // dropping one matching key per cached row.
                           missing.remove(Long.valueOf(cursor.getLong(cursor.getColumnIndex("packed_location"))));
                        } while (cursor.moveToNext());
                     }
                     cursor.close();
                     for (Number number : (List<Number>)missing) {
                        long longValue = number.longValue();
                        // Each missing key gets a placeholder row with empty description and
                        // travel time, timestamp 0 and needs_update 1.
                        ContentValues values = new ContentValues();
                        values.put("packed_location", Long.valueOf(longValue));
                        values.put("info_desc", "");
                        values.put("info_travel_time", "");
                        values.put("info_timestamp", Integer.valueOf(0));
                        int version = DbHelper.VERSION;
                        values.put("needs_update", Integer.valueOf(1));
                        writableDatabase.insert("widget_route_info_cache", null, values);
                     }
                     // Marked successful only after every insert; an exception before this line
                     // rolls the whole batch back at endTransaction.
                     writableDatabase.setTransactionSuccessful();
                  } finally {
                     writableDatabase.endTransaction();
                     // The database is closed inside the lock, and the helper only after the lock
                     // is released.
                     writableDatabase.close();
                  }
               }
               helper.close();
               return Unit.INSTANCE;
            }
         case 24:
            ((Window)this.target).setWindowAnimations(-1);
            return Unit.INSTANCE;
         case 25:
            {
               CollectorBuilder builder = (CollectorBuilder)this.target;
               DataExchange exchanger = builder.sensorSource;
               // A sensor source is required; without one this throws before any directory is
               // created.
               if (exchanger == null) {
                  throw new IllegalArgumentException("One of params sender or exchanger must not be null");
               }
               Path storageDir = builder.storageBaseFilePath;
               BaseQueue queue;
               // Without a storage path a NoOpQueue is used; with one, the base directory and its
               // accelerations child are created and back a file stream storage.
               if (storageDir == null) {
                  queue = new NoOpQueue();
               } else {
                  FileSystem fileStore = StorageRootProvider.FILE_SYSTEM;
                  fileStore.createDirectories(storageDir, false);
                  Path root = builder.storageBaseFilePath;
                  Path accelerationsDir = PathUtils.child(root, "accelerations");
                  PathUtils.createDirectories(fileStore, accelerationsDir);
                  queue = new FileObjectStreamStorage(accelerationsDir);
               }
               AccelerationPackager packager = builder.storage;
               // An existing packager is kept, though the directories above are still created on
               // every call; otherwise one is built from the queue and source.
               if (packager == null) {
                  RegistrationLambda packagerFactory = new RegistrationLambda(14, queue, exchanger);
                  packager = new AccelerationPackager(packagerFactory);
               }
               // Storing the packager on the builder makes later calls return the same instance.
               builder.storage = packager;
               return packager;
            }
         case 26:
            {
               TargetSyviBexListItemModel model = (TargetSyviBexListItemModel)this.target;
               // Calls the model's drawingAttentionFinished callback with the model itself as the
               // argument; case 27 does the same for the other item model.
               model.drawingAttentionFinished.invoke(model);
               return Unit.INSTANCE;
            }
         case 27:
            {
               SyviBexListItemModel model = (SyviBexListItemModel)this.target;
               model.drawingAttentionFinished.invoke(model);
               return Unit.INSTANCE;
            }
         case 28:
            {
               ViewProvider provider = (ViewProvider)this.target;
               // Each call wraps the provider in a new wrapper with mode 0.
               return new ProviderWrapper(provider, 0);
            }
         default:
            // Any which outside 0 to 28 ends up here, so target must then be a LifecycleOwner; the
            // result is the coroutine scope tied to its lifecycle.
            return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner)this.target);
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws; the throw keyword here only tells the compiler this path
         // ends.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without wrapping it, checked or not
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable object leaves with its own
      // type and stack trace.
      throw (T)thrown;
   }
}
