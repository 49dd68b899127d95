/*
 * Tracks which navigation voice is selected and which sound files are on disk, and decides whether
 * an event's phrase may play. buildRequest sends the stored voice-list and samples digests and the
 * supported locales. handleResponse applies the reply: it stores the new digests and lists, picks
 * a fallback voice when the current one is not in the list, and queues file copies. Field access
 * on the shared VoiceState happens inside blocks synchronized on that object, the same monitor its
 * own synchronized methods use. Copies run one after another in submission order, because the
 * executor has a single thread.
 */
package app.core2;

import app.model.SoundConfig;
import app.model.SoundFileVariant;
import app.model.IdPredicate;
import app.model.AutoPlatform;
import app.model.VoiceDescriptor;
import app.model.VoiceList;
import app.model.VersionDigest;
import app.model.ItemParser;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.audio.AudioFormat;
import audio.AudioQuality;
import app.audio.EventType;
import audio.StateProvider;
import navigation.RouteSection;
import app.voice2.CzechPhrases;
import app.voice2.EnglishPhrases;
import app.voice2.HungarianPhrases;
import app.voice2.PolishPhrases;
import app.voice2.RussianPhrases;
import app.voice2.SlovakPhrases;
import app.slowdown.HazeTask;
import app.sms.ThemeUtils;
import app.support.StringUtils;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import filters.SampleFilter;
import media2.MediaStore;
import concurrent.executors.NamedThreadFactory;
import app.base.AbstractBadge;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import errors.ArgumentChecker;
import voice.FrequencyType;
import com.welrira.net.protocol.request.ListRequest;
import com.welrira.net.protocol.response.Response131098;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves as the module's state provider as well: getData and getState both return the same
 * VoiceState, whose toDataChunk produces the persisted form.
 */
public final class VoiceManager extends AbstractBadge implements StateProvider {
    public static final Logger LOG = LoggerFactory.getLogger(VoiceManager.class);
    public static final AudioFormat DEFAULT_FORMAT = AudioFormat.MP3;
    public static final AudioQuality DEFAULT_QUALITY = AudioQuality.HIGH;
    public static final short[] ZERO_SHORTS = new short[1];
    public final Context context;
    public final VoiceState voiceState;
    /**
     * Maps a normalized language code to its phrase singleton. Only the six languages handled in
     * the constructor can appear, and filterSupported uses the keys as the list of allowed
     * languages.
     */
    public final HashMap localeSamples;
    /**
     * Single worker for sound file copies, so a later copy never overlaps an earlier one.
     */
    public final ExecutorService executor;
    /**
     * Sent unchanged in every list request; buildRequest omits the key when this is null.
     */
    public final String[] supportedLocales;

    /** The voice state is what this module saves to its file. */
    @Override
    public final DataChunkable getData() {
        return this.voiceState;
    }

    /**
     * Each supported locale is normalized before the lookup, so several locales of one language
     * end in one entry. A code outside the six handled here adds nothing, and voices in that
     * language are later dropped by filterSupported.
     */
    public VoiceManager(final SyncManager syncManager, final Context context, final DataChunk state, final String[] supportedLocales) {
        super(syncManager);
        this.localeSamples = new HashMap();
        this.context = context;
        this.voiceState = new VoiceState(context, state);
        for (String lang : supportedLocales) {
            final String languageCode = Dispatcher.normalizeLanguage(lang);
            if ("en".equals(languageCode)) {
                localeSamples.put("en", EnglishPhrases.instance);
            } else if ("pl".equals(languageCode)) {
                localeSamples.put("pl", PolishPhrases.instance);
            } else if ("cs".equals(languageCode)) {
                localeSamples.put("cs", CzechPhrases.instance);
            } else if ("hu".equals(languageCode)) {
                localeSamples.put("hu", HungarianPhrases.instance);
            } else if ("ru".equals(languageCode)) {
                localeSamples.put("ru", RussianPhrases.instance);
            } else if ("sk".equals(languageCode)) {
                localeSamples.put("sk", SlovakPhrases.instance);
            }
        }
        this.executor = Executors.newSingleThreadExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "SoundDataStore", 6));
        this.supportedLocales = supportedLocales;
    }

    /**
     * Returns false without touching the disk when the file does not exist; true only if it
     * existed and File.delete succeeded.
     */
    public static boolean deleteUserRecording(final WarningType recording, final Context ctx) {
        final File file = userRecordingFile(recording, ctx);
        return file.exists() && file.delete();
    }

    /**
     * Resolves to files/voices/userRecorded/<fileName> under the app's private storage; the
     * directory is not created here.
     */
    public static File userRecordingFile(final WarningType recording, final Context ctx) {
        return new File(voicesDir(ctx, "userRecorded") + "/" + recording.fileName);
    }

    /**
     * Only builds the path; copyFiles is what creates the directory with mkdirs.
     */
    public static File voicesDir(final Context base, final String voiceId) {
        return new File(new File(base.getFilesDir(), "voices"), voiceId);
    }

    // Clears the target directory, then stores either the Android Auto variants or the regular sound files.
    public static void copyFiles(final SoundConfig samples, final File targetDir, final boolean androidAuto) throws FileNotFoundException {
        // mkdirs runs first so that listFiles on a new directory finds an existing, empty folder;
        // the null check still covers a listing that fails.
        targetDir.mkdirs();
        final File[] files = targetDir.listFiles();
        if (files != null) {
            for (final File file : files) {
                // Only direct children are removed, and File.delete leaves non-empty
                // subdirectories in place; each result is only logged and never stops the copy.
                final boolean deleted = file.delete();
                LOG.debug("File {} deleted={}", file.getName(), deleted);
            }
        }
        // The flag picks exactly one array to store, and the other array is ignored.
        if (androidAuto) {
            final int androidAutoSoundFileVariantCount = samples.soundFileVariants.length;
            for (int i = 0; i < androidAutoSoundFileVariantCount; ++i) {
                final SoundFileVariant soundFileVariant = samples.soundFileVariants[i];
                MediaStore.store(soundFileVariant, targetDir);
            }
        } else {
            final int soundFileCount = samples.soundFiles.length;
            for (int i = 0; i < soundFileCount; ++i) {
                MediaStore.store(samples.soundFiles[i], targetDir);
            }
        }
    }

    /**
     * Both digests are always sent: a missing voice list or samples digest is replaced by a new
     * empty VersionDigest. Each field is read under the VoiceState lock.
     */
    public final ListRequest buildRequest() {
        final VoiceState voiceState = this.voiceState;
        final ItemParser voiceList;
        synchronized (voiceState) {
            voiceList = voiceState.voiceList;
        }
        final VersionDigest voicesHash = voiceList != null ? voiceList.objectHash : new VersionDigest();
        final VersionDigest samplesHash;
        synchronized (voiceState) {
            samplesHash = voiceState.samplesHash;
        }
        final VersionDigest selectedSamplesHash = samplesHash == null ? new VersionDigest() : samplesHash;
        final String[] supportedLocales = this.supportedLocales;
        final ListRequest listRequest = new ListRequest();
        final DataChunk dataChunk = listRequest.getDataChunk();
        dataChunk.putChunk("voices.hash", voicesHash);
        dataChunk.putChunk("samples.hash", selectedSamplesHash);
        // The locale array goes out only when one was supplied.
        if (supportedLocales != null) {
            dataChunk.putStringArray(supportedLocales, "supp.locales");
        }
        return listRequest;
    }

    /**
     * Keeps descriptors in list order whose normalized locale is a key of localeSamples. With only
     * "en" and "pl" configured, a voice whose locale normalizes to "de" is skipped. An empty voice
     * array gives an empty result.
     */
    public final ArrayList filterSupported(final VoiceList voiceList) {
        final ArrayList items = new ArrayList();
        for (int i = 0; i < voiceList.voices.length; ++i) {
            final VoiceDescriptor voiceDescriptor = voiceList.voices[i];
            final String languageCode = Dispatcher.normalizeLanguage(voiceDescriptor.locale);
            if (localeSamples.containsKey(languageCode)) {
                items.add(voiceDescriptor);
            }
        }
        return items;
    }

    /** Whether the user's frequency settings let the phrase play in the given group. */
    public final boolean canPlay(final app.navigation3.AudioCategory category, final EventType event) {
        return isEnabled(category.section, event);
    }

    // The route section selects which frequency filter decides about the event.
    public final boolean isEnabled(final RouteSection routeSection, final EventType event) {
        if (event == null) {
            return true;
        }
        final VoiceState voiceState = this.voiceState;
        FrequencyType t = null;
        switch (routeSection.ordinal()) {
            case 0: {
                t = FrequencyType.MANEUVERS;
                break;
            }
            case 1: {
                t = FrequencyType.WARNINGS;
                break;
            }
            default: {
                throw new ArgumentChecker();
            }
        }
        final FrequencyType type = t;
        final int id = event.id;
        // The lock keeps loadFrequencies from swapping the filter sets during the check.
        // FrequencyType ordinal 0 reads maneuverFreqSet and ordinal 1 reads warningFreqSet.
        synchronized (voiceState) {
            int accepted;
            switch (type.ordinal()) {
                case 0: {
                    accepted = (voiceState.maneuverFreqSet.accepts(id) ? 1 : 0);
                    break;
                }
                case 1: {
                    accepted = (voiceState.warningFreqSet.accepts(id) ? 1 : 0);
                    break;
                }
                default: {
                    throw new ArgumentChecker(6);
                }
            }
            return accepted != 0;
        }
    }

    /**
     * Applies the samples part and the voices part independently; either one alone is enough to
     * trigger notifyStateChanged.
     */
    public final void handleResponse(final Response131098 reply) {
        final DataChunk samplesChunk = (DataChunk) reply.getDataChunk().entries.get("samples");
        final ItemParser samplesParam;
        if (samplesChunk != null) {
            samplesParam = new ItemParser(samplesChunk, 12);
        } else {
            samplesParam = null;
        }
        boolean changed = false;
        if (samplesParam != null) {
            final VoiceState voiceState = this.voiceState;
            final VersionDigest setSelectedSamplesVersion = samplesParam.objectHash;
            synchronized (voiceState) {
                // The new digest is stored before the copy is queued, so the next request reports
                // the new version even while the files are still being written.
                voiceState.samplesHash = setSelectedSamplesVersion;
            }
            // The flag passed here is false at this point, so the regular sound files, not the
            // Android Auto variants, go to files/voc_smpl.
            submitCopy((SoundConfig) samplesParam.target, new File(context.getFilesDir(), "voc_smpl"), changed);
            changed = true;
        }
        final DataChunk voicesChunk = (DataChunk) reply.getDataChunk().entries.get("voices");
        final ItemParser voicesParam;
        if (voicesChunk != null) {
            voicesParam = new ItemParser(voicesChunk, 16);
        } else {
            voicesParam = null;
        }
        if (voicesParam != null) {
            final VoiceState voiceState2 = this.voiceState;
            synchronized (voiceState2) {
                voiceState2.voiceList = voicesParam;
            }
            // A new voice is chosen only when the stored voiceId does not resolve in the freshly
            // stored list.
            if (this.voiceState.getCurrentVoice() == null) {
                final PreferenceStore store = new PackagePreferenceStore(context);
                final SettingKey2 soundSampleSelected = SettingKey2.SOUND_SAMPLE_SELECTED_RS;
                String findVoice = store.getString(soundSampleSelected);
                // If the id saved in preferences resolves in the new list, it is kept as the voice
                // and the preference entry is removed. Otherwise a fallback is searched.
                if (this.voiceState.findVoice(findVoice) == null) {
                    final ArrayList filterSupported = this.filterSupported((VoiceList) voicesParam.target);
                    // Entries matched by SampleFilter are removed before any fallback is tried.
                    filterSupported.removeIf(new SampleFilter(5));
                    final Locale default1 = Locale.getDefault();
                    final String string = default1.toString();
                    // Fallback order: exact locale, locale prefix, same language, English, first available.
                    final Iterator<VoiceDescriptor> iterator2 = filterSupported.iterator();
                    VoiceDescriptor voiceDescriptor = null;
                    while (iterator2.hasNext()) {
                        final VoiceDescriptor voiceDescriptor2 = iterator2.next();
                        if (string.equals(voiceDescriptor2.locale)) {
                            voiceDescriptor = voiceDescriptor2;
                            break;
                        }
                    }
                    // Each do-while advances until the condition matches, or sets null when the
                    // iterator runs out. With default locale "pl_PL" and no exact match, a voice
                    // with locale "pl" is taken because "pl_PL" starts with it.
                    if (voiceDescriptor == null) {
                        final Iterator<VoiceDescriptor> iterator3 = filterSupported.iterator();
                        do {
                            if (iterator3.hasNext()) {
                                voiceDescriptor = iterator3.next();
                            }
                            else {
                                voiceDescriptor = null;
                                break;
                            }
                        } while (!string.startsWith(voiceDescriptor.locale));
                    }
                    if (voiceDescriptor == null) {
                        // Compares the bare language, for example "pl", with each voice's
                        // normalized locale.
                        final String language = default1.getLanguage();
                        final Iterator<VoiceDescriptor> iterator4 = filterSupported.iterator();
                        do {
                            if (iterator4.hasNext()) {
                                voiceDescriptor = iterator4.next();
                            }
                            else {
                                voiceDescriptor = null;
                                break;
                            }
                        } while (!language.equals(Dispatcher.normalizeLanguage(voiceDescriptor.locale)));
                    }
                    if (voiceDescriptor == null) {
                        final Iterator<VoiceDescriptor> iterator5 = filterSupported.iterator();
                        do {
                            if (iterator5.hasNext()) {
                                voiceDescriptor = iterator5.next();
                            }
                            else {
                                // With no English voice, the first remaining entry is taken; an
                                // empty list leaves no voice.
                                if (filterSupported.isEmpty()) {
                                    voiceDescriptor = null;
                                    break;
                                }
                                voiceDescriptor = (VoiceDescriptor) filterSupported.get(0);
                                break;
                            }
                        } while (!"en".equals(Dispatcher.normalizeLanguage(voiceDescriptor.locale)));
                    }
                    // May become null, and is still written to voiceId below, which clears the
                    // selection.
                    findVoice = voiceDescriptor != null ? voiceDescriptor.id : null;
                }
                else {
                    store.removeValue(soundSampleSelected);
                }
                final VoiceState voiceState3 = this.voiceState;
                synchronized (voiceState3) {
                    voiceState3.voiceId = findVoice;
                }
            }
            // Set even when the selected voice was kept.
            changed = true;
        }
        if (changed) {
            this.notifyStateChanged();
        }
    }

    /**
     * A blank voiceId makes the whole call a no-op, with no notification.
     */
    public final void saveVoice(final String voiceId, final ItemParser voiceData) {
        if (StringUtils.hasText(voiceId)) {
            final VoiceState voiceState = this.voiceState;
            final String currentVoiceId;
            synchronized (voiceState) {
                currentVoiceId = voiceState.voiceId;
            }
            if (!voiceId.equals(currentVoiceId)) {
                final VoiceState voiceState3 = this.voiceState;
                synchronized (voiceState3) {
                    voiceState3.voiceId = voiceId;
                }
            }
            final VoiceState voiceState4 = this.voiceState;
            final VersionDigest voiceHash = voiceData.objectHash;
            synchronized (voiceState4) {
                voiceState4.voiceHash = voiceHash;
            }
            // The regular files are queued first. When an Android Auto copy follows, it goes into
            // an ANDROID_AUTO subdirectory, and the single-thread executor runs it after the
            // regular copy.
            this.submitCopy((SoundConfig) voiceData.target, voicesDir(this.context, voiceId), false);
            final SoundFileVariant[] soundFileVariants = ((SoundConfig) voiceData.target).soundFileVariants;
            if (soundFileVariants.length > 0) {
                // Only the first variant's id is checked to decide whether the Android Auto copy
                // is queued.
                final short variantId = soundFileVariants[0].variantId;
                final AutoPlatform autoPlatform = (AutoPlatform) Arrays.stream(AutoPlatform.values()).filter(new IdPredicate(variantId)).findAny().get();
                if (autoPlatform == AutoPlatform.ANDROID_AUTO) {
                    this.submitCopy((SoundConfig) voiceData.target, new File(voicesDir(this.context, voiceId), "ANDROID_AUTO"), true);
                }
            }
            this.notifyStateChanged();
        }
    }

    /**
     * Writes the resource default arrays back to both preference keys, which resets the user's
     * choices. It then reloads, so the filters match what was saved. Holding the lock throughout
     * means isEnabled never sees one filter reset and the other not.
     */
    public final void saveFrequencySettings() {
        final VoiceState voiceState = this.voiceState;
        synchronized (voiceState) {
            final PackagePreferenceStore settings = voiceState.settings;
            final SettingKey2 maneuverFreqEnabled = SettingKey2.MANEUVER_FREQ_ENABLED;
            final int[] maneuverFreqDefaults = voiceState.maneuverFreqDefaults;
            settings.putIntArray(maneuverFreqEnabled, maneuverFreqDefaults);
            final PackagePreferenceStore settings2 = voiceState.settings;
            final SettingKey2 warningFreqEnabled = SettingKey2.WARNING_FREQ_ENABLED;
            final int[] warningFreqDefaults = voiceState.warningFreqDefaults;
            settings2.putIntArray(warningFreqEnabled, warningFreqDefaults);
            voiceState.loadFrequencies();
        }
        this.notifyStateChanged();
    }

    /**
     * Synchronized on this manager. Once the executor has been shut down, the copy is dropped
     * without any error.
     */
    public final synchronized void submitCopy(final SoundConfig soundConfig, final File targetDirectory, final boolean androidAuto) {
        if (!executor.isShutdown()) {
            executor.submit(new HazeTask(soundConfig, targetDirectory, androidAuto, 5));
        }
    }

    @Override
    public final DataChunkable getState() {
        return this.voiceState;
    }
}
