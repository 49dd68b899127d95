/*
 * Collects crash-report values in an EnumMap keyed by CrashField and turns them into a CrashData.
 * A value already in the map is kept, because fillFromThrowable and fillDefaults only write keys
 * that are still null, so whichever call sets a key first wins. build reads every key back and
 * replaces any value that is still missing with "". Iteration and toString expose the entries as
 * (key string, value) pairs in enum order. PLATFORM_INFO is computed once, when the class loads,
 * from Build fields.
 */
package app.crashreport;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import app.core2.CarSession;
import app.core2.RegistrationStore;
import app.log.ReleaseLogHolder;
import app.navigation2.Placeholder;
import text.ActionParser;
import app.support.ContextHolder;
import app.support.DateFormatter;
import strings.StringBuilders;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * As a Kotlin Iterable it yields Pair(CrashField.key, value) items, and KMappedMarker marks that
 * view as read-only to Kotlin callers.
 */
public final class CrashReportFields implements Iterable, KMappedMarker {
   /**
    * A slash-joined device description built in the static block, e.g. "[android]/M/B/P/D/I/R/34";
    * fillDefaults copies it into the PLATFORM_INFO key.
    */
   public static final String PLATFORM_INFO;
   /**
    * Optional. When it is non-null, fillDefaults casts it to RegistrationStore, so any non-null
    * value must be one or the cast throws.
    */
   public final CarSession identifierProvider;
   /**
    * Optional. When it is null, ANDROID_AUTO_VERSION stays "".
    */
   public final ContextHolder appContext;
   /**
    * Only tested for null. A non-null value switches REVISION, BRAND and JOB_NAME from "" to fixed
    * constants.
    */
   public final Placeholder config;
   /**
    * EnumMap keeps keys in CrashField declaration order, which fixes the order of iteration and
    * toString.
    */
   public final EnumMap fields;

   /**
    * The 4 bit of mask drops config. For example, mask 4 gives an instance whose REVISION, BRAND
    * and JOB_NAME default to ""; this constructor always leaves provider and context null.
    */
   public CrashReportFields(Placeholder config, int mask) {
      this(null, null, (mask & 4) != 0 ? null : config);
   }

   public CrashReportFields(CarSession identifierProvider, ContextHolder appContext, Placeholder config) {
      this.identifierProvider = identifierProvider;
      this.appContext = appContext;
      this.config = config;
      this.fields = new EnumMap(CrashField.class);
   }

   /**
    * Fills each still-null key with a default and never overwrites a set value. It must run after
    * fillFromThrowable if the throwable's text is wanted, because its "" defaults for MESSAGE and
    * STACKTRACE would otherwise take those keys first.
    */
   public final void fillDefaults() {
      EnumMap fields = this.fields;
      if (fields.get(CrashField.THREAD) == null) {
         fields.put(CrashField.THREAD, Thread.currentThread().getName());
      }

      if (fields.get(CrashField.MESSAGE) == null) {
         fields.put(CrashField.MESSAGE, "");
      }

      if (fields.get(CrashField.STACKTRACE) == null) {
         fields.put(CrashField.STACKTRACE, "");
      }

      if (fields.get(CrashField.TIME) == null) {
         // Current local time in the default locale as day/month/year and 24-hour
         // hour:minute:second, each part zero-padded to two digits except the four-digit year.
         String time = (new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())).format(new Date(System.currentTimeMillis()));
         Intrinsics.checkNotNullExpressionValue(time, "format(...)");
         fields.put(CrashField.TIME, time);
      }

      if (fields.get(CrashField.REVISION) == null) {
         String revision;
         if (this.config != null) {
            revision = "202510031416:fd8426bfdc:772";
         } else {
            revision = "";
         }

         fields.put(CrashField.REVISION, revision);
      }

      if (fields.get(CrashField.BRAND) == null) {
         String brand;
         if (this.config != null) {
            brand = "google-default";
         } else {
            brand = "";
         }

         fields.put(CrashField.BRAND, brand);
      }

      if (fields.get(CrashField.DEV_BRAND) == null) {
         fields.put(CrashField.DEV_BRAND, Build.BRAND);
      }

      if (fields.get(CrashField.DEV_MODEL) == null) {
         fields.put(CrashField.DEV_MODEL, Build.MODEL);
      }

      if (fields.get(CrashField.IDENTIFIER) == null) {
         String identifier;
         // The labeled block lets break skip the "" fallback once the store yields a non-null
         // identifier. A null provider and a null stored identifier both end in "".
         resolved: {
            CarSession provider = this.identifierProvider;
            if (provider != null) {
               RegistrationStore store = (RegistrationStore)provider;
               String storedIdentifier = store.getIdentifier();
               if (storedIdentifier != null) {
                  identifier = storedIdentifier;
                  break resolved;
               }
            }

            identifier = "";
         }

         fields.put(CrashField.IDENTIFIER, identifier);
      }

      if (fields.get(CrashField.PLATFORM_INFO) == null) {
         fields.put(CrashField.PLATFORM_INFO, PLATFORM_INFO);
      }

      if (fields.get(CrashField.ANDROID_AUTO_VERSION) == null) {
         String autoVersion = "";
         if (this.appContext != null) {
            // Looks up the named installed package. A missing package and a null versionName both
            // leave the value as "".
            PackageInfo info = DateFormatter.findPackageInfo(this.appContext.context, "com.google.android.projection.gearhead");
            String versionName;
            if (info != null) {
               versionName = info.versionName;
            } else {
               versionName = null;
            }

            if (versionName != null) {
               autoVersion = versionName;
            }
         }

         fields.put(CrashField.ANDROID_AUTO_VERSION, autoVersion);
      }

      if (fields.get(CrashField.JOB_NAME) == null) {
         String jobName = "";
         if (this.config != null) {
            jobName = "example-android-release";
         }

         fields.put(CrashField.JOB_NAME, jobName);
      }

      if (fields.get(CrashField.LAST_LOG) == null) {
         // Takes the release log's text as it is at fill time; lines logged later are not in the
         // report.
         fields.put(CrashField.LAST_LOG, ReleaseLogHolder.releaseLog.toString());
      }

      if (fields.get(CrashField.IS_DIAGNOSTIC_REPORT) == null) {
         fields.put(CrashField.IS_DIAGNOSTIC_REPORT, "false");
      }

      if (fields.get(CrashField.COUNT) == null) {
         fields.put(CrashField.COUNT, "1");
      }

   }

   /**
    * Takes the message and stack trace only for keys that are still null. getMessage can return
    * null, which stores null, so a later fillDefaults still turns it into "".
    */
   public final void fillFromThrowable(Throwable throwable) {
      EnumMap fields = this.fields;
      if (fields.get(CrashField.MESSAGE) == null) {
         fields.put(CrashField.MESSAGE, throwable.getMessage());
      }

      if (fields.get(CrashField.STACKTRACE) == null) {
         fields.put(CrashField.STACKTRACE, Log.getStackTraceString(throwable));
      }

   }

   /**
    * Reads the 15 keys in CrashData's constructor order and maps null to "", so the result is
    * complete whether or not fillDefaults ran. Each stored value must be a String or its cast
    * throws.
    */
   public final CrashData build() {
      EnumMap fields = this.fields;
      String thread = (String)fields.get(CrashField.THREAD);
      if (thread == null) {
         thread = "";
      }

      String message = (String)fields.get(CrashField.MESSAGE);
      if (message == null) {
         message = "";
      }

      String stacktrace = (String)fields.get(CrashField.STACKTRACE);
      if (stacktrace == null) {
         stacktrace = "";
      }

      String time = (String)fields.get(CrashField.TIME);
      if (time == null) {
         time = "";
      }

      String revision = (String)fields.get(CrashField.REVISION);
      if (revision == null) {
         revision = "";
      }

      String brand = (String)fields.get(CrashField.BRAND);
      if (brand == null) {
         brand = "";
      }

      String devBrand = (String)fields.get(CrashField.DEV_BRAND);
      if (devBrand == null) {
         devBrand = "";
      }

      String devModel = (String)fields.get(CrashField.DEV_MODEL);
      if (devModel == null) {
         devModel = "";
      }

      String identifier = (String)fields.get(CrashField.IDENTIFIER);
      if (identifier == null) {
         identifier = "";
      }

      String platformInfo = (String)fields.get(CrashField.PLATFORM_INFO);
      if (platformInfo == null) {
         platformInfo = "";
      }

      String autoVersion = (String)fields.get(CrashField.ANDROID_AUTO_VERSION);
      if (autoVersion == null) {
         autoVersion = "";
      }

      String jobName = (String)fields.get(CrashField.JOB_NAME);
      if (jobName == null) {
         jobName = "";
      }

      String lastLog = (String)fields.get(CrashField.LAST_LOG);
      if (lastLog == null) {
         lastLog = "";
      }

      String diagnosticReport = (String)fields.get(CrashField.IS_DIAGNOSTIC_REPORT);
      if (diagnosticReport == null) {
         diagnosticReport = "";
      }

      String count = (String)fields.get(CrashField.COUNT);
      if (count == null) {
         count = "";
      }

      return new CrashData(thread, message, stacktrace, time, revision, brand, devBrand, devModel, identifier, platformInfo, autoVersion, jobName, lastLog, diagnosticReport, count);
   }

   @Override
   public final Iterator iterator() {
      Map fields = this.fields;
      ArrayList entries = new ArrayList(fields.size());
      for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
         entries.add(new Pair(((CrashField)entry.getKey()).key, entry.getValue()));
      }

      return entries.iterator();
   }

   @Override
   public final String toString() {
      // Writes one "key: value" line per entry under the header; a null value prints as "null".
      StringBuilder builder = new StringBuilder("CrashReportFields:\n");
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         Pair entry = (Pair)iterator.next();
         builder.append(entry.getFirst() + ": " + entry.getSecond() + "\n");
      }

      String text = builder.toString();
      Intrinsics.checkNotNullExpressionValue(text, "with(...)");
      return text;
   }

   static {
      // Runs once per class load. For example, model M, brand B, product P, device D, id I,
      // release R and SDK 34 give "[android]/M/B/P/D/I/R/34".
      String model = Build.MODEL;
      String brand = Build.BRAND;
      String product = Build.PRODUCT;
      String device = Build.DEVICE;
      String buildId = Build.ID;
      String release = Build.VERSION.RELEASE;
      int sdkInt = Build.VERSION.SDK_INT;
      StringBuilder builder = ActionParser.i("[android]/", model, "/", brand, "/");
      StringBuilders.appendAll(builder, product, "/", device, "/");
      StringBuilders.appendAll(builder, buildId, "/", release, "/");
      builder.append(sdkInt);
      PLATFORM_INFO = builder.toString();
   }
}
