/*
 * Builds a debug menu screen whose entries run test actions against the running app: they toggle
 * stored settings, send test requests, show dialogs and notifications, inspect files and generate
 * bulk history data. onCreate sets up the list view and its text filter, but the entries only
 * appear once onServiceReady hands over the context service, because nearly every entry captures
 * it. refreshItems rebuilds the adapter from buildMenuItems, and the list's click handler forwards
 * each tap to the tapped item's own listener. The public helpers, such as dumpVoiceSizesToFile,
 * dumpVoiceSizes, showTrialMessages, showAdWordsDialog and createShareIntent, turn response data
 * into files, dialogs or intents. Shared state is limited to the main-thread handler, the list
 * view and the cached adWordsData.
 */
package com.welrira.ui.activity.menus.settings.debug;

import a.c.h.a.aa;
import a.c.i.a.F;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.SensorManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.CallbackManagerImpl;
import com.welrira.services.context.ContextService;
import com.welrira.services.map.RouteRepresentation;
import com.welrira.services.notifications.NotificationMessageActivity;
import com.welrira.ui.activity.core.CTRegulatoryActivity;
import com.welrira.ui.activity.core.RegulationsInfoActivity;
import com.welrira.ui.activity.core.RegulatoryActivity;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;
import com.welrira.ui.activity.menus.stats.PzuStatsActivity;
import com.welrira.ui.activity.registration.SSOLoginActivity;
import com.welrira.view.NaviEditText;
import com.welrira.view.NaviTextView;

import config.Features;
import audio.AudioQuality;
import app.core.commands.AdWordsCommand;
import app.core.commands.Command;
import app.core.commands.GenericCommand;
import app.core.commands.PushRegisterCommand;
import app.core.commands.ShareTokenCommand;
import app.core.commands.StartSharingCommand;
import app.core.commands.VoiceListCommand;
import app.core.commands.VoiceSizeCommand;
import app.core.config.DebugConfig;
import app.core.geo.GeoPlace;
import app.core.geo.GeoPoint;
import app.core.geo.GeoPosition;
import app.core.prefs.PreferenceKey;
import app.core.prefs.PreferenceStore;
import app.core.prefs.SettingFlag;
import app.core.prefs.SettingsManager;
import app.core.protocol.model.entities.Action;
import app.core.protocol.model.entities.AdWordsData;
import app.core.protocol.model.entities.AdWordsEntry;
import app.core.protocol.model.entities.AdWordsService;
import app.core.protocol.model.entities.DataVersion;
import app.core.protocol.model.entities.FavoritePoint;
import app.core.protocol.model.entities.ParkingTicket;
import app.core.protocol.model.entities.ParkingZone;
import app.core.protocol.model.entities.PlacePoint;
import app.core.protocol.model.entities.PointsSource;
import app.core.protocol.model.entities.RecentPointsBulk;
import app.core.protocol.model.entities.RouteHistoryBulk;
import app.core.protocol.model.entities.TrackSample;
import app.core.protocol.model.entities.VoiceEntry;
import app.core.protocol.model.entities.VoiceList;
import app.core.protocol.model.requests.PushRegistration;
import app.core.protocol.model.requests.TrialRequest;
import app.core.protocol.model.requests.VoiceListRequest;
import app.core.protocol.model.responses.ShareResponse;
import app.core.protocol.model.responses.TrialResponse;
import app.core.protocol.model.responses.VoiceListResponse;
import app.core.push.PushRegistrationBuilder;
import app.core.render.ShaderProgram;
import app.core.resources.Ids;
import app.core.resources.Layouts;
import app.core.services.RequestOwner;
import app.core.services.connection.ConnectionService;
import app.core.services.connection.ConnectionServiceImpl;
import app.core.services.context.AudioSettings;
import app.core.services.context.ContextServiceBase;
import app.core.services.context.errors.reporting.SilentErrorReporter;
import app.core.services.maps.MapTiles;
import app.core.services.notify.NotificationChannelType;
import app.core.services.notify.NotifyPrompt;
import app.core.services.sharing.LocationSharingService;
import app.core.storage.RouteHistoryStore;
import app.core.storage.recent.RecentPointsStore;
import app.core.ui.IconPainter;
import icons.IconCategory;
import app.core.ui.icons.IconTable;
import app.core.ui.lists.MenuItem;
import app.core.ui.requests.RequestExecutor;
import app.core.ui.requests.ResponseListener;
import app.core.ui.screens.account.LoginLauncher;
import app.core.ui.screens.account.RegistrationMode;
import com.welrira.ui.activity.core.BaseActivity;
import app.core.ui.screens.base.OAuthLauncher;
import app.core.ui.screens.base.OAuthPrompt;
import app.core.ui.screens.debug.IconsAdapter;
import app.core.ui.screens.debug.StoredLocationsActivity;
import app.core.ui.screens.helpers.DebugHelper;
import app.core.ui.screens.menus.rating.AppRateDialog;
import app.core.ui.screens.menus.settings.debug.AdWordsListener;
import app.core.ui.screens.menus.settings.debug.CleanTexturesListener;
import app.core.ui.screens.menus.settings.debug.DelayedExceptionThread;
import app.core.ui.screens.menus.settings.debug.FileListAdapter;
import app.core.ui.screens.menus.settings.debug.FilterTextWatcher;
import app.core.ui.screens.menus.settings.debug.FirebaseTokenThread;
import app.core.ui.screens.menus.settings.debug.HintsSearchListener;
import app.core.ui.screens.menus.settings.debug.PushRegisterListener;
import app.core.ui.screens.menus.settings.debug.ShareTokenListener;
import app.core.ui.screens.menus.settings.debug.StartSharingListener;
import app.core.ui.screens.menus.settings.debug.StatusExceptionTask;
import app.core.ui.screens.menus.settings.debug.StoredRoutesAdapter;
import app.core.ui.screens.menus.settings.debug.TrialListener;
import app.core.ui.screens.menus.settings.debug.VoiceListListener;
import app.core.ui.screens.menus.settings.debug.VoiceSizeListener;
import app.core.ui.screens.menus.settings.debug.ZipDataClickListener;
import app.core.ui.screens.menus.settings.debug.sounds.SoundsActivity;
import app.core.ui.screens.parking.ParkingDialog;
import app.core.ui.screens.parking.ZoneDialog;
import base.core.util.NumberFormatter;
import app.core.util.ScribeUploader;
import base.core.widget.AlertDialogBuilder;
import app.core.widgets.MenuListAdapter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import pl.welrira.market.R;

/**
 * Lint's API-level check is suppressed for the whole class; version-dependent calls are instead
 * guarded inline, as in the notification entry, which tests Build.VERSION.SDK_INT before touching
 * notification channels.
 */
@SuppressLint("NewApi")
public class SettingsDebugActivity extends BaseActivity implements AppRateDialog.Listener, ParkingDialog.Listener, ZoneDialog.Listener {

    /**
     * Android constructs activities on the main thread, so this handler is bound to the main
     * looper and anything posted to it runs on the UI thread; postToast and the delayed
     * notification both depend on that.
     */
    public final Handler handler = new Handler();

    /**
     * Centre point for randomLocation: every generated test point is derived from this position
     * combined with a random angle and distance.
     */
    public static final GeoPosition DEFAULT_LOCATION = new GeoPoint(52.069167, 19.480556);

    public ListView listView;
    /**
     * Holds ad words data once it is available; the "service adWords" entry shows a dialog
     * straight from it when it is non-null, and otherwise sends a fresh AdWordsCommand.
     */
    public AdWordsData adWordsData = null;
    public DebugHelper debugHelper;

    @Override
    public void setupWindow() {
        F.j((Activity) this);
    }

    /**
     * Inflates the shared custom toast layout, puts the text into its text view and shows it for
     * the long duration; it touches views, so it must be called on the main thread.
     */
    public void showToast(String text) {
        View layout = LayoutInflater.from(this).inflate(Layouts.navi_toast, null);
        TextView textView = (TextView) layout.findViewById(Ids.text);
        F.a(textView);
        textView.setText(text);
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Static entry point for code that holds the activity but may run off the main thread: the
     * text is forwarded through the activity's main-thread handler to showToast.
     */
    public static void postToast(SettingsDebugActivity activity, String text) {
        activity.handler.post(() -> activity.showToast(text));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
            // The call before super.onCreate runs ahead of the base class setup. The list starts
            // with no adapter, and it is filled later by onServiceReady.
            F.a((Activity) this);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.debug_activity);

            this.listView = (ListView) findViewById(R.id.listView);
            // Positions come from the adapter that is currently set, so they match the filtered
            // rows; items that are disabled or have no listener swallow the tap instead of
            // failing.
            this.listView.setOnItemClickListener((parent, view, position, id) -> {
                MenuItem item = (MenuItem) (listView.getAdapter().getItem(position));
                if (!item.enabled) {
                    return;
                }
                View.OnClickListener listener = item.listener;
                if (listener == null) {
                    return;
                }
                listener.onClick(view);
            });
            // Text filtering is enabled on the list so that the watcher attached to the edit text
            // below can narrow the visible entries as the user types.
            listView.setTextFilterEnabled(true);
            final EditText editText = (EditText) findViewById(R.id.editText);
            editText.addTextChangedListener(new FilterTextWatcher(this));
            editText.clearFocus();
    }

    @Override
    public void onServiceReady(boolean startup, ContextService contextService) {
        super.onServiceReady(startup, contextService);
        this.refreshItems(contextService);
    }

    /**
     * A new adapter is created on each call because several labels (sharing state, audio quality,
     * stored counters) are computed when the items are built; actions that change those values
     * call this again to refresh the text.
     */
    public final void refreshItems(final ContextService contextService) {
        final MenuListAdapter adapter = new MenuListAdapter(this, R.layout.listview_item_with_icon, buildMenuItems(contextService));
        this.listView.setAdapter(adapter);
    }

    @SuppressLint("DefaultLocale")
    public List<MenuItem> buildMenuItems(final ContextService contextService) {
        final List<MenuItem> items = new ArrayList<>();

        final SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // A non-empty stored sharing token is what marks location sharing as active; it decides
        // both the label and the branch of the first entry.
        final String shareToken = this.getSettings().getString(SettingFlag.SHARING_POINT_STORE_TOKEN);
        // The currently enabled search groups and the help example lines (split on newlines) are
        // computed once here and handed to HintsSearchListener for the "HintsSearch" entry.
        final String[] enabledGroups = contextService.getDataManager().stores.searchGroups.getCurrent().groups;
        final String[] groupsLabels = F.a(getString(R.string.free_search_help_example), '\n');

        final boolean isShareOn = NumberFormatter.isNotEmpty((CharSequence) shareToken);
        // The label and the action both come from isShareOn as computed at build time: when active
        // the sharing service is stopped directly, and otherwise a StartSharingCommand is sent
        // with StartSharingListener handling the reply.
        items.add(new MenuItem(!isShareOn ? "Start sharing location" : "Stop sharing location", "", view -> {
            if (isShareOn) {
                ((LocationSharingService) contextService.getSharingService()).stop();
            } else {
                StartSharingListener listener = new StartSharingListener(this, this, contextService);
                contextService.getRequestExecutor().execute(listener, new StartSharingCommand(), this);
            }
            // The menu is rebuilt after either branch so that the first entry's label is
            // recomputed from the stored token.
            refreshItems(contextService);
        }, 0));

        // A test analytics event is sent only when analytics is allowed and the stored preference
        // is enabled; in every other case logger stays null and nothing is logged.
        items.add(new MenuItem("Debug facebook event", "", view -> {
            PreferenceStore store = new PreferenceStore(this);
            boolean analyticsEnabled = store.getBoolean(PreferenceKey.FACEBOOK_ANALYTICS_ENABLED);
            boolean facebookEnabled = isAnalyticsAllowed() && analyticsEnabled;
            boolean scribeEnabled = facebookEnabled;

            final boolean withFacebook = facebookEnabled;
            final boolean withScribe = Features.facebookCallbacks && scribeEnabled;

            // SDK debug logging is switched off before the SDK is initialised, so it also applies
            // to the event sent below.
            FacebookSdk.setIsDebugEnabled(false);

            AppEventsLogger logger = null;

            if (withFacebook) {
                FacebookSdk.sdkInitialize(getApplicationContext());
                logger = AppEventsLogger.newLogger(this);
            }

            // The callback manager is created only when the feature flag is on and analytics is
            // enabled; its instance is not kept.
            if (withScribe) {
                new CallbackManagerImpl();
            }

            if (logger != null) {
                logger.logEvent("Debug event to check sending data");
            }
        }, 0));

        // Reads app.log from the app's private files directory line by line, keeping the platform
        // line separator, and shows it in a dialog.
        items.add(new MenuItem("Read log", "", v -> {
            String filePath =
            this.getFileStreamPath("app.log").getAbsolutePath();

            // try-with-resources closes both the reader and the stream; a missing file raises
            // FileNotFoundException, which is an IOException, so it ends in the catch block below
            // and no dialog appears.
            try (FileInputStream fis = this.openFileInput("app.log"); BufferedReader reader = new BufferedReader(new InputStreamReader(fis))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
            builder.append(line).append(System.lineSeparator());
            }

            String string = builder.toString();

            // An empty log produces no dialog at all rather than an empty one.
            if (NumberFormatter.isNotEmpty((CharSequence) string)) {
            new AlertDialogBuilder(this, false)
            .setTitle("Last log file").setMessage(string)
            .setPositiveButton(R.string.ok, null)
            .show();
            }
            } catch (IOException e) {
            logger.error("", e);
            }
        }, 0));

        // Repeats the facebook debug event flow from the entry above, with the same conditions for
        // creating the logger and the callback manager.
        items.add(new MenuItem("Debug facebook event", "", view -> {
            PreferenceStore store = new PreferenceStore(this);
            boolean analyticsEnabled = store.getBoolean(PreferenceKey.FACEBOOK_ANALYTICS_ENABLED);
            boolean facebookEnabled = isAnalyticsAllowed() && analyticsEnabled;
            boolean scribeEnabled = facebookEnabled;

            final boolean withFacebook = facebookEnabled;
            final boolean withScribe = Features.facebookCallbacks && scribeEnabled;

            FacebookSdk.setIsDebugEnabled(false);

            AppEventsLogger logger = null;

            if (withFacebook) {
                FacebookSdk.sdkInitialize(getApplicationContext());
                logger = AppEventsLogger.newLogger(this);
            }

            if (withScribe) {
                new CallbackManagerImpl();
            }

            if (logger != null) {
                logger.logEvent("Debug event to check sending data");
            }
        }, 0));

        // Starts the OAuth flow with request code 2234, so a result arrives through the activity
        // result callback tagged with that code.
        items.add(new MenuItem("Do oAuth", "webview", view -> OAuthLauncher.start(this, null, false, OAuthPrompt.Mode.ASK, 2234), 0));

        // Opens a dialog to edit the no-GPS notification period: the number field is prefilled
        // with the stored long, and the spinner is moved to the stored unit.
        items.add(new MenuItem("No Gps notification period", "", view -> {
            SettingsManager settings = new SettingsManager(this);
            View dialogLayout = View.inflate(this, R.layout._no_gps_period_dialog, null);
            EditText field = (EditText) dialogLayout.findViewById(R.id.no_gps_period_field);
            field.setText(String.format(Locale.getDefault(), "%d", settings.getLong(SettingFlag._NO_GPS_DEBUG_PERIOD)));
            Spinner spinner = (Spinner) dialogLayout.findViewById(R.id.no_gps_unit_spinner);
            SpinnerAdapter adapter = spinner.getAdapter();
            String value = settings.getString(SettingFlag._NO_GPS_DEBUG_UNIT);
            // The spinner entry is matched with equals against the stored unit string; when
            // nothing matches, the spinner keeps its default selection.
            for (int i = 0; i < adapter.getCount(); i++) {
                Object v = adapter.getItem(i);
                if (v.equals(value)) {
                    spinner.setSelection(i);
                    break;
                }
            }
            new AlertDialogBuilder(this, false)
                    .setView(dialogLayout)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // Both values are saved only when the field holds text; Long.parseLong
                        // requires that text to be a whole number, and the selected spinner item
                        // is stored as the unit string.
                        if (field.getText() != null && NumberFormatter.isNotEmpty(field.getText())) {
                            settings.put(SettingFlag._NO_GPS_DEBUG_PERIOD, Long.parseLong(field.getText().toString()));
                            settings.putString(SettingFlag._NO_GPS_DEBUG_UNIT, (String) spinner.getSelectedItem());
                        }
                    })
                    .setNegativeButton(R.string.cancel, null).show();
        }, 0));

        items.add(new MenuItem("Show eula", "job", v -> RegulationsInfoActivity.start(this, RegulationsInfoActivity.Document.EULA), 0));

        items.add(new MenuItem("Show privacy policy", "job", v -> RegulationsInfoActivity.start(this, RegulationsInfoActivity.Document.PRIVACY_POLICY), 0));

        items.add(new MenuItem("Do oAuth", "job", v -> LoginLauncher.start(this, 3322, null), 0));

        // Asks for a token in a plain text field and sends it as a ShareTokenCommand; the result
        // is handled by ShareTokenListener with this activity as the request owner.
        items.add(new MenuItem("Check share token", null, view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Input token");

            NaviEditText input = new NaviEditText(this);
            input.setText("");
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.setView(input);

            builder.setPositiveButton("OK", (dialog, which) -> {
                final String uuid = input.getText().toString();
                final ShareTokenListener l = new ShareTokenListener(this, this);
                getRequestExecutor().execute(l, new ShareTokenCommand(uuid), this);
            });
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

            builder.show();
        }, 0));

        // The cast means this entry works only while the context service's error reporter is a
        // SilentErrorReporter; a fresh Exception with no message is reported.
        items.add(new MenuItem("throw silent Exception", null, view -> {
            Exception the_exception = new Exception();
            ((SilentErrorReporter) contextService.errorReporter).report(the_exception);
        }, 0));

        // Reads a static field named "a" of ShaderProgram through reflection and shows its text
        // value in a short toast.
        items.add(new MenuItem("Check shaders precision", null, view -> {
            try {
                final Field field = ShaderProgram.class.getDeclaredField("a");
                final boolean accessible = field.isAccessible();
                field.setAccessible(true);
                // get(null) reads the field as static; accessibility is restored right afterwards,
                // so only this read bypasses the access check.
                final String value = field.get(null).toString();
                field.setAccessible(accessible);
                // An empty value is shown as "precision default"; lookup and access failures are
                // logged and reported in their own toasts.
                final String usefullValue = NumberFormatter.isEmpty(value) ? "precision default" : value;
                final View toastView = LayoutInflater.from(this).inflate(Layouts.navi_toast, null);
                final TextView textView = (TextView) toastView.findViewById(Ids.text);
                F.a(textView);
                textView.setText(usefullValue);
                final Toast toast = new Toast(this);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(toastView);
                toast.show();
            } catch (final NoSuchFieldException nsfe) {
                logger.error("", (Throwable) nsfe);
                final View toastView = LayoutInflater.from(this).inflate(Layouts.navi_toast, null);
                final TextView textView = (TextView) toastView.findViewById(Ids.text);
                F.a(textView);
                textView.setText("Cannot find Program.VERTEX_SHADER_PRECISION parameter");
                final Toast toast = new Toast(this);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(toastView);
                toast.show();
            } catch (final IllegalAccessException ile) {
                logger.error("", (Throwable) ile);
                final View toastView = LayoutInflater.from(this).inflate(Layouts.navi_toast, null);
                final TextView textView = (TextView) toastView.findViewById(Ids.text);
                F.a(textView);
                textView.setText("Cannot access Program.VERTEX_SHADER_PRECISION parameter");
                final Toast toast = new Toast(this);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(toastView);
                toast.show();
            }
        }, 0));

        items.add(new MenuItem("throw silent Exception", null, view -> {
            Exception the_exception = new Exception();
            ((SilentErrorReporter) contextService.errorReporter).report(the_exception);
        }, 0));

        // Checking and refreshing the messaging token runs on a separate FirebaseTokenThread so
        // that the click handler returns at once.
        items.add(new MenuItem("Check and refresh firebase token", null, view -> new FirebaseTokenThread(this).start(), 0));

        // Read once per build and shown in both labels below; the quality toggle also uses this
        // captured value to decide the new quality.
        final AudioQuality currentQuality = contextService.getDataManager().stores.audioSettings.audioQuality;

        // Requests the voice list with two DataVersion values that have null fields and empty
        // hashes; VoiceListListener receives the reply together with the executor, so that further
        // per-voice requests can go through the same engine.
        items.add(new MenuItem("Dump all voices sizes", "Quality " + currentQuality, view -> {
            final RequestExecutor engine = contextService.getRequestExecutor();
            engine.execute(new VoiceListListener(this, engine), new VoiceListCommand(new VoiceListRequest(new DataVersion(null, null, new byte[0]), new DataVersion(null, null, new byte[0]), null)), SettingsDebugActivity.this);
        }, 0));

        // Flips the audio quality by writing private fields through reflection, then restarts the
        // connection so that the new setting takes effect.
        items.add(new MenuItem("Force quality change", "Quality " + currentQuality, view -> {
            try {
                final AudioSettings settingsService = contextService.getDataManager().stores.audioSettings;
                final Field field = settingsService.getClass().getDeclaredField("audioQuality");
                boolean previousValue = field.isAccessible();
                field.setAccessible(true);
                // Only LOW maps to HIGH; any other captured value maps to LOW. For example, a
                // current HIGH becomes LOW, and the rebuilt label then reads "Quality LOW".
                field.set(settingsService, currentQuality == AudioQuality.LOW ? AudioQuality.HIGH : AudioQuality.LOW);
                field.setAccessible(previousValue);

                final Field clientConfigField = ContextServiceBase.class.getDeclaredField("clientConfig");
                previousValue = clientConfigField.isAccessible();
                clientConfigField.setAccessible(true);
                // Clearing the cached client configuration on the service before the restart below
                // means it cannot be reused with the old quality.
                clientConfigField.set(contextService, null);
                clientConfigField.setAccessible(previousValue);

                contextService.getConnectionService().restart();

                // The rebuild reads the quality field again, so the labels show the new value.
                refreshItems(contextService);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                logger.error("", e);
                logger.error("", e);
            }
        }, 0));

        // Queues a StatusExceptionTask on the connection service's idle-task queue, so it runs
        // whenever that service next executes idle work and not at the moment of the click.
        items.add(new MenuItem("Check status exception", "schedule idle task with esception", view -> {
            final ConnectionServiceImpl statusService = getContextService().getConnectionService();
            statusService.scheduleIdleTask(new StatusExceptionTask(SettingsDebugActivity.this, statusService));
        }, 0));

        // Lists every icon in a dialog: each category that has a table gets a header row followed
        // by one row per icon index.
        items.add(new MenuItem("show icons", "", view -> {
            final ArrayAdapter adapter = new IconsAdapter(this, getContextService());
            final IconPainter painter = getContextService().getIconPainter();
            for (final IconCategory type: IconCategory.values()) {
                final IconTable table = painter.getTable(type);
                // Categories without a table are skipped and get no header.
                if (table == null) {
                    continue;
                }
                adapter.add(new IconsAdapter.Header(type.name()));
                final int tableSize = table.size();
                // Indices run from 0 to size - 1; a table of size 3 adds icon rows 0, 1 and 2
                // under its header.
                for (int iconID = 0; iconID < tableSize; ++iconID) {
                    adapter.add(new IconsAdapter.Icon(type, iconID));
                }
            }
            final ListView listView = new ListView(this);
            listView.setAdapter(adapter);
            new AlertDialogBuilder(this, false)
                    .setView(listView)
                    .show();
        }, 0));

        // Empties the icons collection of every icon table that exists; categories with no table
        // are left alone.
        items.add(new MenuItem("clean icons store", "", view -> {
            final IconPainter painter = getContextService().getIconPainter();
            final IconCategory[] categories = IconCategory.values();
            for (final IconCategory type: categories) {
                final IconTable table = painter.getTable(type);
                if (table == null) {
                    continue;
                }
                table.icons.clear();
            }
        }, 0));

        items.add(new MenuItem("clean textures", "", new CleanTexturesListener(this), 0));

        items.add(new MenuItem("StoredLocations", null, view -> startActivity(new Intent(SettingsDebugActivity.this, StoredLocationsActivity.class)), 0));

        items.add(new MenuItem("playSounds", null, view -> startActivity(new Intent(SettingsDebugActivity.this, SoundsActivity.class)), 0));

        items.add(new MenuItem("Stats screen", null, view -> launch(PzuStatsActivity.class), 0));

        // Starts the file browser at the app's own data directory, built from the package name.
        items.add(new MenuItem("listFiles", null, view -> browseFile(new File("/data/data/" + getPackageName())), 0));

        items.add(new MenuItem("download init maps", null, v -> getContextService(), 0));

        // Removes the stored registration email and turns off the fake-register setting.
        items.add(new MenuItem("Remove email", "", v -> {
            getPreferences().remove(PreferenceKey.REGISTRATION_EMAIL);
            getSettings().put(SettingFlag._SHOW_FAKE_REGISTER, false);
        }, 0));

        // Purges the map manager's tile cache.
        items.add(new MenuItem("Purge map tiles", "", view -> MapTiles.purge(getContextService().getMapManager().tileCache), 0));

        // Cached data avoids a round trip: the dialog opens straight away when adWordsData is set,
        // and otherwise AdWordsListener handles the reply to a new AdWordsCommand.
        items.add(new MenuItem("service adWords", "", view -> {
            if (adWordsData != null)
                this.showAdWordsDialog(adWordsData);
            else {
                final AdWordsListener listener = new AdWordsListener(this);
                getContextService().getRequestExecutor().execute(listener, new AdWordsCommand(), this);
            }
        }, 0));

        items.add(new MenuItem("setVariant", "", view -> {
            final String[] variants = new String[]{"null", "link4", "auto_swiat", "link4_cashback", "pzu_drive_ne"};
            // Picking the "null" label passes a real null to setVariant; any other label is passed
            // as its text.
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, variants);
            new AlertDialogBuilder(this, false)
                    .setAdapter(adapter, (di, item) -> setVariant("null".equals(variants[item]) ? null : variants[item]))
                    .show();
        }, 0));

        items.add(new MenuItem("RegistrationWizard", "", v -> SSOLoginActivity.start(this, 555, null, null), 0));

       // Removes the stored server list through a SettingsManager built on the context service.
       items.add(new MenuItem("Remove server", "", v -> new SettingsManager(contextService).remove(SettingFlag.SERVERS_LIST_KEY), 0));

        // Clears all three stored parts of the GPS consent: the flag, its date and the server
        // acknowledgement.
        items.add(new MenuItem("clear gps agreement", "", v -> {
            PreferenceStore store = new PreferenceStore(this);
            store.remove(PreferenceKey.USER_AGREED_FOR_GPS);
            store.remove(PreferenceKey.USER_AGREED_FOR_GPS_DATE);
            store.remove(PreferenceKey.USER_AGREED_FOR_GPS_SERVER_ACK);
        }, 0));

        // Edits the fake MSISDN in a phone-number field, prefilled with the current value and
        // fully selected so that typing replaces it.
        items.add(new MenuItem("set fake MSISDN", "", view -> {
            String fakeMSISDN = this.getSettings().getString(SettingFlag.FAKE_MSISDN);
            final NaviEditText fakeMsisdnEntryForm = new NaviEditText(this);
            fakeMsisdnEntryForm.setSelectAllOnFocus(true);
            fakeMsisdnEntryForm.setText(fakeMSISDN);
            fakeMsisdnEntryForm.selectAll();
            fakeMsisdnEntryForm.setInputType(InputType.TYPE_CLASS_PHONE);
            new AlertDialogBuilder(this, false)
                    .setMessage("Add MSISDN")
                    .setView(fakeMsisdnEntryForm)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        String number = fakeMsisdnEntryForm.getText().toString();
                        // The connection is restarted right after storing the value, so the new
                        // number is picked up on the next connection.
                        this.getSettings().putString(SettingFlag.FAKE_MSISDN, number);
                        getContextService().getConnectionService().restart();
                    })
                    .show();
        }, 0));

        // Edits the live route snap handicap; the field accepts decimal numbers, but the value is
        // stored as a string, followed by a connection restart.
        items.add(new MenuItem("set live route snap handicap", "", view -> {
            String snapHandicapString = this.getSettings().getString(SettingFlag.LIVE_ROUTE_SNAP_HANDICAP);
            final NaviEditText snapHandicapEntryForm = new NaviEditText(this);
            snapHandicapEntryForm.setSelectAllOnFocus(true);
            snapHandicapEntryForm.setText(snapHandicapString);
            snapHandicapEntryForm.selectAll();
            snapHandicapEntryForm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            new AlertDialogBuilder(this, false)
                    .setMessage("Set live route snap handicap")
                    .setView(snapHandicapEntryForm)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        String number = snapHandicapEntryForm.getText().toString();
                        this.getSettings().putString(SettingFlag.LIVE_ROUTE_SNAP_HANDICAP, number);
                        getContextService().getConnectionService().restart();
                    })
                    .show();
        }, 0));

        // Writes 0 to the FIRST_RUN_10P setting.
        items.add(new MenuItem("Reset first run", "", v -> getSettings().put(SettingFlag.FIRST_RUN_10P, 0L), 0));

        // Asks for a target path (prefilled with a default) and hands the path field plus a fresh
        // ZipOptions to ZipDataClickListener, which runs when the positive button is pressed.
        items.add(new MenuItem("ZIP data and save to SD", "", v -> {
            final NaviEditText input = new NaviEditText(this);
            int padding = (int) getResources().getDimension(R.dimen.navi_padding_big);
            input.setPadding(padding, padding, padding, padding);
            input.setText("/parcels/paczka.zip");
            final ZipOptions options = new ZipOptions();
            final DialogInterface.OnClickListener zipListener = new ZipDataClickListener(SettingsDebugActivity.this, input, options);
            new AlertDialogBuilder(this, false)
                    .setTitle("Ścieżka zapisu:")
                    .setView(input)
                    .setPositiveButton("Spakuj i zapisz", zipListener)
                    .setView(input)
                    .create().show();
        }, 0));

        // Constructing a NotifyPrompt for this activity is the whole action; the later "Remove
        // first notification data" entry does exactly the same.
        items.add(new MenuItem("Show Notify Prompt", "", v -> new NotifyPrompt(SettingsDebugActivity.this), 0));

        items.add(new MenuItem("Debug notification", "", view -> {
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 0 for the
            // same target before creating this one, so a tap opens NotificationMessageActivity.
            final PendingIntent contentIntentMain =
                PendingIntent.getActivity(this, 0, new Intent(SettingsDebugActivity.this, NotificationMessageActivity.class),
                    PendingIntent.FLAG_CANCEL_CURRENT);

            final NotificationChannelType channelType = NotificationChannelType.IMPORTANT_CHANNEL;
            final aa builderMain = F.a(this, channelType);

            // On API 21 and above, the accent color resource is stored on the builder.
            if (Build.VERSION.SDK_INT >= 21) {
                builderMain.C = SettingsDebugActivity.this.getResources().getColor(R.color.navi_accented);
            }

            // From API 26 on, and only when the app also targets 26 or higher, the light color
            // belongs to the channel, so the existing important channel is fetched, changed and
            // registered again; older setups put the light on the builder instead.
            if (Build.VERSION.SDK_INT >= 26 && getApplicationInfo().targetSdkVersion >= 26) {
                final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    final NotificationChannel channel = notificationManager.getNotificationChannel(NotificationChannelType.getChannelId(channelType));

                    channel.setLightColor(0xFFFF00);
                    notificationManager.createNotificationChannel(channel);
                }
            }
            else {
                builderMain.a(0xFFFF00, 500, 500);
            }

            // Android vibration patterns start with a delay: here 50 ms wait, 100 ms on, 100 ms
            // off and 100 ms on.
            final long[] vibrationPattern = new long[]{50, 100, 100, 100};
            F.a(this, builderMain, vibrationPattern, channelType);

            final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            F.a(this, builderMain, notificationSound, channelType);

            builderMain
                .d(getString(R.string.name))
                .a(Notification.FLAG_AUTO_CANCEL, true)
                .c(getString(R.string.notification_prompt))
                .N.icon = R.drawable.notify;
            builderMain.f = contentIntentMain;

            // The notification is built now, but posted only after 3000 ms through the main-thread
            // handler; it always uses id 8, so firing the entry again replaces the previous one.
            final Notification notification = builderMain.a();

            handler.postDelayed(
            () -> {
            // called after 3 seconds on the main thread
                    ((NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE)).notify(8, notification);
            }, 3000);

        }, 0));

        items.add(new MenuItem("Remove first notification data", "", v -> new NotifyPrompt(SettingsDebugActivity.this), 0));

        // The search hints entry gets the group names and help lines that were computed at the
        // start of this method.
        items.add(new MenuItem("HintsSearch", "", new HintsSearchListener(this, enabledGroups, groupsLabels), 0));
        // Both regulatory screens are started with request code 856.
        items.add(new MenuItem("Regulatory CT", "", v -> CTRegulatoryActivity.start(this, 856), 0));

        items.add(new MenuItem("Regulatory", "", v -> RegulatoryActivity.start(this, 856, RegistrationMode.CREATE_NEW_USER), 0));

        // Shows the destination-reached dialog without a parking option; exit leaves the app, and
        // continue only closes the dialog.
        items.add(new MenuItem("Destination dialog", "no parking", v -> {
            final AlertDialog.Builder builder = new AlertDialogBuilder(this, false)
                    .setTitle(R.string.destination_reached)
                    .setNegativeButton(R.string.do_continue, null)
                    .setPositiveButton(R.string.exit, (di, item) -> exitApp());
            builder.setMessage(R.string.destination_reached_message);
            builder.show();
        }, 0));

        // The parking variant adds a neutral button that opens ParkingDialog, but only while a
        // context service is available; this activity implements the dialog listeners, whose
        // callbacks are the empty methods near the end of the class.
        items.add(new MenuItem("Destination dialog", "parking", view ->
                new AlertDialogBuilder(this, false)
                        .setTitle(R.string.destination_reached)
                        .setNegativeButton(R.string.do_continue, null)
                        .setPositiveButton(R.string.exit, (di, item) -> exitApp())
                        .setMessage(R.string.parking_payment_stopped_in_paid_zone)
                        .setNeutralButton(R.string.parking_payment_close_and_pay, (dialog, which) -> {
                            final ContextService context = getContextService();
                            if (context != null) {
                                ParkingDialog.newInstance(F.a(context), true).show(getSupportFragmentManager(), "dialog");
                            }
                        }
                        ).show(), 0));

        // Asks for confirmation before clearing the registration data held by the context service.
        items.add(new MenuItem("Remove registration info", null, view -> new AlertDialogBuilder(this, false)
                .setMessage("Remove registration info?")
            .setPositiveButton(R.string.yes, (dialog, which) -> getContextService().getRegistration().clear())
                .setNegativeButton(R.string.no, null)
                .show(),
                0));

        // Edits the server address: the field is prefilled with the first configured server, or
        // with a fixed placeholder when the list is empty.
        items.add(new MenuItem("Server address", null, view -> {
            final String[] servers = getContextService().getServers();
            final String currentServer = servers.length > 0 ? servers[0] : "brak";

            final NaviEditText editText = new NaviEditText(this);
            editText.setText(currentServer);

            // The edit field sits above a scroll view holding a vertical column of preset buttons,
            // so a long preset list scrolls without pushing the field off screen.
            final LinearLayout innerLayout = new LinearLayout(this);
            innerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            innerLayout.setOrientation(LinearLayout.VERTICAL);

            final ScrollView scrollView = new ScrollView(this);
            scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((ViewGroup) scrollView).addView(innerLayout);

            final LinearLayout outerLayout = new LinearLayout(this);
            outerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            outerLayout.setOrientation(LinearLayout.VERTICAL);
            ((ViewGroup) outerLayout).addView(editText);
            ((ViewGroup) outerLayout).addView(scrollView);

            final String[] predefinedServers = new String[] { "socket://beta.server.example:8191", "http://beta.server.example/service/protocol/v3"};

            // Every preset button shares one listener that copies the tapped button's text into
            // the field, so a preset is applied only when OK is pressed.
            View.OnClickListener listener = v -> editText.setText(((Button) v).getText());

            for (int i = 0; i < predefinedServers.length; ++i) {
                final Button button = (Button) View.inflate(this, R.layout.styled_button, null);
                button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                String text = predefinedServers[i];
                
                button.setText(text);
                button.setOnClickListener(listener);
                final ViewGroup group = innerLayout;
                group.addView(button);
            }

            new AlertDialogBuilder(this, false)
            .setTitle("Server address")
            .setMessage("Specify the server address:")
            .setView(outerLayout)
            .setPositiveButton(R.string.ok, (dialog, which) -> {
                // Whatever the field holds is stored as the complete server list value, and the
                // connection restarts to use it.
                final String serverAddressAndPort = editText.getText().toString();
                getSettings().putString(SettingFlag.SERVERS_LIST_KEY, serverAddressAndPort);
                getContextService().getConnectionService().restart();
        }).create().show();
        }, 0));

        // Removing the stored key makes the app fall back to its default server list.
        items.add(new MenuItem("Set default server address", null, v -> getSettings().remove(SettingFlag.SERVERS_LIST_KEY), 0));

        // Lists all stored routes; picking one opens the trip planner in route-edit mode with that
        // route's data and name.
        items.add(new MenuItem("storedTrips", null, view -> {
            final StoredRoutesAdapter adapter = new StoredRoutesAdapter(
                    this,
                    getContextService(),
                    R.layout.stored_route_view,
                    R.id.route_item_title,
                    getContextService().getDataManager().getRouteStore().getAll());

            new AlertDialogBuilder(this, false)
                    .setAdapter(adapter, (d, i) -> {
                        final RouteRepresentation item = (RouteRepresentation) adapter.getItem(i);
                        TripPlannerActivity.start(this, item.getRouteData(), "action.edit.route", item.getRouteName());
                    }).show();
        }, 0));

        // DelayedExceptionThread is started on its own thread, so the click handler returns at
        // once.
        items.add(new MenuItem("Throw Exception (3s delay)", null, view -> {
            final DelayedExceptionThread thread = new DelayedExceptionThread(SettingsDebugActivity.this);
            thread.start();
        }, 0));

        // Forgets which tutorials were shown and confirms with a short toast.
        items.add(new MenuItem("Clear shown tutorials in NEPreferences", null, view -> {
            getPreferences().remove(PreferenceKey.SHOWN_TUTORIALS_LIST);

            final View toast = LayoutInflater.from(this).inflate(Layouts.navi_toast, null);
            TextView text = (TextView) toast.findViewById(Ids.text);
            F.a(text);
            text.setText("Tutorials reset");
            final Toast finalToast = new Toast(this);
            finalToast.setDuration(Toast.LENGTH_SHORT);
            finalToast.setView(toast);
            finalToast.show();
        }, 0));

        // The label contains the map entry count read when the menu was built; recreate()
        // afterwards rebuilds the activity, so the label shows the cleared value.
        items.add(new MenuItem(String.format("Clear map entries count: %d and tutorials", getPreferences().getInt(PreferenceKey.MAP_ENTRY_COUNT)), null, view -> {
            // reset map entry times count
            getPreferences().remove(PreferenceKey.MAP_ENTRY_COUNT);

            // reset tutorials status
            getPreferences().remove(PreferenceKey.SHOWN_TUTORIALS_LIST);

            final View toast = LayoutInflater.from(this).inflate(Layouts.navi_toast, null);
            final TextView text = (TextView) toast.findViewById(Ids.text);
            F.a(text);
            text.setText("app start-ups count reset");
            final Toast finalToast = new Toast(this);
            finalToast.setDuration(Toast.LENGTH_SHORT);
            finalToast.setView(toast);
            finalToast.show();

            recreate();
        }, 0));

        // Clears the startup counter along with both app-rate prompt values, then recreates the
        // activity so the count in the label refreshes.
        items.add(new MenuItem(String.format("Clear app starts count: %d", getPreferences().getInt(PreferenceKey.APP_STARTUP_COUNT)), null, view -> {
            // reset app starts times count
            getPreferences().remove(PreferenceKey.APP_STARTUP_COUNT);

            // reset app rate prompt times count
            getPreferences().remove(PreferenceKey.PREVIOUS_APP_RATE_PROMPT);

            // reset ask for app rate flag
            getPreferences().remove(PreferenceKey.ASK_FOR_APP_RATE);

            final View toast = LayoutInflater.from(this).inflate(Layouts.navi_toast, null);
            final TextView text = (TextView) toast.findViewById(Ids.text);
            F.a(text);
            text.setText("app start-ups count reset");
            final Toast finalToast = new Toast(this);
            finalToast.setDuration(Toast.LENGTH_SHORT);
            finalToast.setView(toast);
            finalToast.show();

            recreate();
        }, 0));

        // Clears both nickname prompt flags; the toast text is the same one the startup reset
        // uses.
        items.add(new MenuItem("Clear nickname prompt shown", null, view -> {
            getPreferences().remove(PreferenceKey.FIRST_NICKNAME_PROMPT_SHOWN);
            getPreferences().remove(PreferenceKey.ASK_FOR_NICKNAME);
            final View toast = LayoutInflater.from(this).inflate(Layouts.navi_toast, null);
            final TextView text = (TextView) toast.findViewById(Ids.text);
            F.a(text);
            text.setText("app start-ups count reset");
            final Toast finalToast = new Toast(this);
            finalToast.setDuration(Toast.LENGTH_SHORT);
            finalToast.setView(toast);
            finalToast.show();
        }, 0));

        // Shows the app rate dialog and records the current startup count as the count at which
        // the prompt was last shown.
        items.add(new MenuItem("show app rate dialog", null, view -> {

            final AppRateDialog dialog = new AppRateDialog();
            dialog.show(getSupportFragmentManager(), "app.rate.dialog");

            final int startups = getPreferences().getInt(PreferenceKey.APP_STARTUP_COUNT);
            getPreferences().put(PreferenceKey.PREVIOUS_APP_RATE_PROMPT, startups);
        }, 0));

        items.add(new MenuItem("StopConnection", null, view -> {

            final ConnectionService statusEngine = getContextService().getConnectionService();

            // Stopping sets the state first and then restarts, so the restart sees STOPPED;
            // starting only sets RUNNING and does not restart.
            statusEngine.setState(ConnectionService.State.STOPPED);
            statusEngine.restart();
        }, 0));

        items.add(new MenuItem("StartConnection", null, view -> {
            final ConnectionService statusEngine = getContextService().getConnectionService();
            statusEngine.setState(ConnectionService.State.RUNNING);
        }, 0));

        // Builds a push registration with a "TEST " prefix from the registration identity and
        // client info; nothing is sent when the builder returns null, and the request has no
        // owner.
        items.add(new MenuItem("GCM", null, view -> {
            final PushRegistrationBuilder builder = new PushRegistrationBuilder();
            final ContextService service = getContextService();
            builder.setPrefix("TEST ");
            final PushRegistration imei = builder.build(service.getRegistration().identity, service.getClientInfo());
            if (imei != null) {
                final ResponseListener senderListener = new PushRegisterListener(SettingsDebugActivity.this);
                final Command request = new PushRegisterCommand(imei);
                service.getRequestExecutor().execute(senderListener, request, (RequestOwner) null);
            }
        }, 0));

        items.add(
            new MenuItem("Generate massive RouteHistory and Recent Points entries", null, view -> {
                // Fills both the route history and the recent points stores with generated data,
                // and saves each one as a new revision.
                final RouteHistoryStore routeHistory = contextService.getDataManager().stores.routeHistory;
                final RecentPointsStore recentPointsHistory = contextService.getDataManager().stores.recentPoints;

                final int POINTS_LIMIT = 250;
                final int SAMPLES_PER_POINT = 150;

                // 40 percent of the 250 points, that is 100, sets the starting value of the naming
                // countdown below.
                final int PROVIDERS_PER_NAMED_FOR_RECENT = (int) (POINTS_LIMIT * 0.4);

                final FavoritePoint[] points = new FavoritePoint[POINTS_LIMIT];

                int refillIndex = PROVIDERS_PER_NAMED_FOR_RECENT;
                int refillCount = 0;

                for (int i = 0; i < points.length; ++i) {
                    FavoritePoint point = null;

                    boolean isOk = false;
                    while (!isOk) {
                        // Candidates stay unnamed while refillCount + refillIndex is positive;
                        // refillCount drops by one on every unnamed attempt, rejected ones
                        // included. With no rejections, points 0 to 99 get null names and points
                        // 100 to 249 are named "favoritePoint_100" to "favoritePoint_249".
                        boolean namedFavourite = refillCount + refillIndex > 0;
                        if (namedFavourite) {
                        point = new FavoritePoint(null, randomPoint());
                        }
                        else {
                            point = new FavoritePoint("favoritePoint_" + i, randomPoint());
                        }
                        isOk = true;
                        // A candidate is rejected and generated again if findMatch reports a match
                        // with any point already accepted, so every accepted point is distinct by
                        // that check.
                        for (int j = 0; j < i; ++j) {
                            if (point.point.findMatch(points[j].point) != null) {
                                isOk = false;
                            }
                        }

                        if (namedFavourite) {
                            refillCount -= 1;
                        }
                    }
                    points[i] = point;
                }

                final RouteHistoryBulk routeHistoryBulk = new RouteHistoryBulk(points);

                // The next revision is the store's current revision plus one, or 1 when the store
                // is empty or has no revision; the hash comes from the bulk itself.
                final Integer lastRouteHistoryRevision = routeHistory.getCurrent() != null && routeHistory.getCurrent().revision != null ? routeHistory.getCurrent().revision.intValue() : 0;
                routeHistory.save(routeHistoryBulk, new DataVersion(null, lastRouteHistoryRevision + 1, DataVersion.of(routeHistoryBulk).hash));

                final Date samplesDate = new Date();
                final List<PlacePoint> recentPoints = new ArrayList<>();
                final List<List<TrackSample>> allTrackSamples = new ArrayList<>();

                // Makes 100 random recent points, each with 150 track samples, which gives 15000
                // samples in all after flattening.
                for (int i = 0; i < 100; ++i) {
                    recentPoints.add(randomPoint());

                    final List<TrackSample> samples = new ArrayList<>();
                    for (int j = 0; j < SAMPLES_PER_POINT; j++) {
                        final GeoPosition pos = randomLocation();
                        // Every sample shares the same timestamp and carries the index of the
                        // point it was generated for, so point 7's samples all carry 7.
                        samples.add(new TrackSample(new GeoPoint(pos.getLatitude(), pos.getLongitude()), i, samplesDate));
                    }
                    allTrackSamples.add(samples);
                }
                final List<TrackSample> samples2 = new ArrayList<>();

                for (final List<TrackSample> pts : allTrackSamples) {
                    samples2.addAll(pts);
                }

                // The nested per-point lists are flattened in point order before building the
                // bulk, so all samples of point 0 come first.
                final RecentPointsBulk recentPointsHistoryBulk = new RecentPointsBulk(recentPoints.toArray(new PlacePoint[0]), samples2.toArray(new TrackSample[0]));

                // Uses the same revision rule as the route history: the current revision plus one,
                // or 1 when there is none.
                final Integer LastRecentPointsHistoryRevision = recentPointsHistory.getCurrent() != null && recentPointsHistory.getCurrent().revision != null ? recentPointsHistory.getCurrent().revision.intValue() : 0;
                recentPointsHistory.save(recentPointsHistoryBulk, new DataVersion(
                        null, LastRecentPointsHistoryRevision + 1,
                        DataVersion.of(recentPointsHistoryBulk).hash));
            }, 0));

        items.add(new MenuItem("Get TrialOrBuy packet", null, view -> {
            // Sends a generic request that pairs TrialRequest with TrialResponse as the expected
            // reply type; TrialListener handles the result.
            GenericCommand packet = new GenericCommand<>(new TrialRequest(), TrialResponse.class);
            getRequestExecutor().execute(new TrialListener(SettingsDebugActivity.this), packet, SettingsDebugActivity.this);
        }, 0));

        // Uploads the activity's data storage content through ScribeUploader.
        items.add(new MenuItem("Upload storage content to scribe", null, view -> {
            ScribeUploader it = new ScribeUploader(this, this.dataStorage);
            it.upload();
        }, 0));

        return items;
    }

    /**
     * The text passed in becomes the dialog title over a fixed body; an OK button is added only
     * when a runnable is given, and it runs the runnable.
     */
    public final void showMessage(String message, final Runnable runnable) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(message);
        builder.setMessage("m");
        if (runnable != null)
            builder.setPositiveButton(R.string.ok, (dialog, which) -> runnable.run());
        builder.show();
    }

    /**
     * Sends one VoiceSizeCommand per voice through the given executor. Every listener shares the
     * same insertion-ordered map and also gets the voice index and the full voice list; an empty
     * voice list sends nothing.
     */
    public final void dumpVoiceSizesToFile(final RequestExecutor engine, final VoiceListResponse response) {
        final VoiceList voicePaths = (VoiceList) response.getContent().data;
        final Map<String, List<Pair<String, Integer>>> voiceSizes = new LinkedHashMap<String, List<Pair<String, Integer>>>();
        for (int i = 0; i < voicePaths.voices.length; ++i) {
            final VoiceEntry voice = voicePaths.voices[i];
            final ResponseListener sender = new VoiceSizeListener(SettingsDebugActivity.this, voiceSizes, voice, i, voicePaths);
            engine.execute(sender, new VoiceSizeCommand(voice), SettingsDebugActivity.this);
        }
    }

    /**
     * Writes the collected sizes to a text file in the app's external files directory, named after
     * the client id. Each map key gets a line, followed by one "name = size" line per pair, so a
     * key "voiceA" with ("intro", 12) writes "voiceA" then "intro = 12".
     */
    public final void dumpVoiceSizes(final Map<String, List<Pair<String, Integer>>> voiceSizes) {
        try {
            final File sizesFile = new File(getExternalFilesDir(null), "voice_sizes_dump_" + getContextService().getClientInfo().id + ".txt");
            final PrintWriter writer = new PrintWriter(sizesFile);
            for (final Map.Entry<String, List<Pair<String, Integer>>> entry : voiceSizes.entrySet()) {
                writer.println(entry.getKey());
                for (final Pair<String, Integer> size : entry.getValue()) {
                    writer.println(String.format(Locale.getDefault(), "%s = %d", size.first, size.second));
                }
            }
            // The writer is closed only after all entries are written; the toast then reports the
            // canonical path of the file.
            writer.close();
            final String message = "Dump stored in " + sizesFile.getCanonicalPath();
            final View toast = LayoutInflater.from(this).inflate(Layouts.navi_toast, null);
            final TextView text = (TextView) toast.findViewById(Ids.text);
            F.a(text);
            text.setText(message);
            final Toast finalToast = new Toast(this);
            finalToast.setDuration(Toast.LENGTH_LONG);
            finalToast.setView(toast);
            finalToast.show();
        }
        catch (IOException e) {
            logger.error("", (Throwable) e);
            final View toast2 = LayoutInflater.from(this).inflate(Layouts.navi_toast, null);
            final TextView text2 = (TextView) toast2.findViewById(Ids.text);
            F.a(text2);
            text2.setText("Failed to store voice sizes");
            final Toast finalToast2 = new Toast(this);
            finalToast2.setDuration(Toast.LENGTH_SHORT);
            finalToast2.setView(toast2);
            finalToast2.show();
        }
    }

    /**
     * Shows the three trial messages in a dialog, padded 40 px at the sides and 10 px at top and
     * bottom.
     */
    public final void showTrialMessages(final TrialResponse response) {
        final LinearLayout innerLayout = new LinearLayout(this);
        innerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        innerLayout.setOrientation(LinearLayout.VERTICAL);

        final NaviTextView messagesText = new NaviTextView(this);

        // A null response or null messages turn into the plain text "Null response"; otherwise the
        // html, notification and vague parts are joined with HTML line breaks and rendered through
        // fromHtml.
        final String messages = (response == null || response.getMessages() == null) ? (String) "Null response" : String.format("HTML: %s <br/> Notification: %s <br/> Vague: %s",
                new Object[]{response.getMessages().html, response.getMessages().notification, response.getMessages().vague});

        messagesText.setText(NumberFormatter.fromHtml(messages));
        innerLayout.setPadding(40, 10, 40, 10);
        innerLayout.addView((View) messagesText);

        new AlertDialogBuilder(this, false)
                .setTitle("Trial messages")
                .setView(innerLayout)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss()).create().show();
    }

    public final void showFileBrowser(final File[] files, final File parent) {
        // Builds one browser page: an optional "up" entry pointing to parent, followed by the
        // given files.
        final List<File> items = new ArrayList<>(files.length + (parent != null ? 1 : 0));
        if (parent != null) {
            // No up entry is added when the parent is /data/data, so browsing cannot leave that
            // level through the list.
            if (!parent.getPath().equals("/data/data"))
                items.add(parent);
        }
        items.addAll(Arrays.asList(files));
        final ArrayAdapter adapter = new FileListAdapter(SettingsDebugActivity.this, getContextService(), R.layout.listview_item, R.id.listivew_item_title, items, items, parent);
        // The parent is recognised by reference equality, which works because the same File object
        // was added above. The order is the up entry first, then directories, then files, each
        // group sorted by name: parent, cache, files, a.txt, b.db.
        adapter.sort((Comparator<File>) (a, b) -> {
            if (a == parent)
                return -1;
            else if (b == parent)
                return 1;
            else if ((a.isDirectory() && b.isDirectory()) || (!a.isDirectory() && !b.isDirectory()))
                return a.getName().compareTo(b.getName());
            else if (a.isDirectory())
                return -1;
            else
                return 1;
        });
        new AlertDialogBuilder(SettingsDebugActivity.this, false)
                .setAdapter(adapter, (dialog, index) -> {
                    final File file = (File) adapter.getItem(index);
                    // Tapping a directory (the up entry included) opens its contents with its own
                    // parent as the next up entry.
                    if (file.isDirectory()) {
                        showFileBrowser(file.listFiles(), file.getParentFile());
                    } else if (file.getAbsolutePath().toLowerCase().endsWith("jpg")) {
                        // Files whose path ends in "jpg", in any letter case, are shown as images;
                        // OK reopens the folder that holds the image.
                        final ImageView view = new ImageView(SettingsDebugActivity.this);
                        view.setImageDrawable(new BitmapDrawable(getResources(), file.getPath()));
                        new AlertDialogBuilder(SettingsDebugActivity.this, false)
                        .setView(view)
                        .setNeutralButton(R.string.ok, (dialog1, which) -> browseFile(file))
                        .show();
                    } else {
                        // Any other file only gets its path shown in a toast, and its folder is
                        // listed again.
                        final View toast = LayoutInflater.from(this).inflate(Layouts.navi_toast, null);
                        final TextView text = (TextView) toast.findViewById(Ids.text);
                        F.a(text);
                        text.setText("file: " + file);
                        final Toast finalToast = new Toast(this);
                        finalToast.setDuration(Toast.LENGTH_SHORT);
                        finalToast.setView(toast);
                        finalToast.show();
                        browseFile(file);
                    }
                }).show();
    }

    /**
     * Adds up file lengths recursively: a directory holding a 100-byte file and a subdirectory
     * with a 50-byte file gives 150, and a plain file returns its own length.
     */
    public final long computeSize(final File filesOrDir) {
        if (filesOrDir.isDirectory()) {
            long size = 0;
            final File[] children = filesOrDir.listFiles();
            for (final File childFile : children) {
                size += computeSize(childFile);
            }
            return size;
        }
        return filesOrDir.length();
    }

    /**
     * Joins a readable description of a points source: the current-GPS label comes first when a
     * position is set, then each point's resolved name.
     */
    public static String describeSource(final Context context, final PointsSource source, final RouteHistoryStore routeManager) {
        final StringBuilder description = new StringBuilder();
        if (source.currentPosition != null)
            description.append(context.getString(R.string.current_gps_position));
        for (final PlacePoint point : source.points) {
            // The separator goes in only when text already exists, so a source with no current
            // position and points A and B gives "A; B" with nothing in front.
            if (description.length() > 0)
                description.append("; ");
            description.append(routeManager.resolve(point).getName());
        }
        return description.toString();
    }

    /**
     * Flattens every service's entries into one list labelled "service entry", with carriage
     * returns turned into colons: service "Maps" with entry "a\rb" gives "Maps a:b".
     */
    public final void showAdWordsDialog(final AdWordsData data) {
        final List<NamedItem> items = new ArrayList<>();

        for (int i = 0; i < data.services.length; ++i) {
            final AdWordsService service = (AdWordsService) data.services[i];
            for (int j = 0; j < service.entries.length; ++j) {
                final AdWordsEntry entry = (AdWordsEntry) service.entries[j];
                items.add(new NamedItem(service.name + " " + entry.name.replace('\r', ':'), entry.action));
            }
        }

        final ListView view = new ListView(this);

        final ArrayAdapter<NamedItem> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        adapter.addAll(items);
        view.setAdapter(adapter);

        final AlertDialogBuilder builder = new AlertDialogBuilder(SettingsDebugActivity.this, false);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        view.setOnItemClickListener((a, b, c, d) -> {
            // Taps perform the entry's action and hide the dialog only when actions are enabled in
            // the debug config; otherwise the dialog stays open and nothing happens.
            if (DebugConfig.actionsEnabled) {
                performAction(adapter.getItem(c).value);
                dialog.hide();
            }
        });
        dialog.show();
    }

    /**
     * Static wrapper for showMessage without a callback, so the dialog it shows has no OK button.
     */
    public static void showSimpleMessage(SettingsDebugActivity settingsDebugActivity, String message) {
        settingsDebugActivity.showMessage(message, null);
    }

    /**
     * For a file, lists the folder that contains it, with that folder's parent as the up entry;
     * for a directory, lists its own contents with its parent as the up entry. So .../files/x.txt
     * opens the files folder.
     */
    public final void browseFile(final File file) {
        if (file.isFile()) {
            showFileBrowser(file.getParentFile().listFiles(), file.getParentFile().getParentFile());
        } else {
            showFileBrowser(file.listFiles(), file.getParentFile());
        }
    }

    /**
     * Builds a plain-text send intent that carries the payload's "content" value as the text and
     * its "topic" value as the subject.
     */
    public final Intent createShareIntent(final ShareResponse response) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, (String) response.getPayload().values.get("content"));
        shareIntent.putExtra("android.intent.extra.SUBJECT", (String) response.getPayload().values.get("topic"));
        return shareIntent;
    }

    public final void shareIntent(final Activity activity, final Intent shareIntent) {
        // Wrapping the intent in a chooser titled with the share string lets the user pick the
        // target app each time.
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share)));
    }

    /**
     * The parking, zone and rating dialog callbacks do nothing on this screen; they exist only to
     * satisfy the listener interfaces.
     */
    @Override
    public void onTicketSelected(final ParkingZone zone, final ParkingTicket response) {
    }

    @Override
    public void onZoneSelected(final ParkingZone w) {
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDownloadConfirmed(final boolean fromWifiOnly) {
    }

    /**
     * Pairs a display label with the action to perform; toString returns the label because the
     * simple list adapter in showAdWordsDialog shows each item's toString.
     */
    private static class NamedItem {

        public final String label;
        public final Action value;

        public NamedItem(final String label, final Action value) {
            this.label = label;
            this.value = value;
        }

        @Override
        public String toString() {
            return this.label;
        }
    }

    /**
     * Wraps one random location in a GeoPlace and PlacePoint, leaving their other fields null.
     */
    public static PlacePoint randomPoint() {

        final GeoPosition pos = randomLocation();

        return new PlacePoint(
                new GeoPlace(new GeoPoint(pos.getLatitude(), pos.getLongitude()), null), null);
    }

    /**
     * Each call makes a new Random, then passes DEFAULT_LOCATION, an angle and a distance to the
     * helper that yields the point.
     */
    public static GeoPosition randomLocation() {
        final Random generator = new Random();

        // The distance is 1 / (u * 255) for u in [0, 1): u = 0.5 gives about 0.0078, u close to 1
        // gives about 0.0039, and small u values give much larger distances.
        final double distance = 1.0 / (generator.nextDouble() * 255.0);

        // The angle is uniform over [0, 2π), so any direction from the centre is equally likely.
        final double randomAngle = generator.nextDouble() * 2 * Math.PI;

        return F.a(DEFAULT_LOCATION, randomAngle, distance);
    }

    /**
     * Options handed to ZipDataClickListener by the zip entry, with enabled starting as true; as a
     * non-static inner class it can only be created through an activity instance.
     */
    public class ZipOptions {
        public boolean enabled = true;
    }
}
