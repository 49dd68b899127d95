/*
 * Groups several small strategy implementations behind one class. For subtitles, it recognises
 * nine MIME types, maps each to a render mode and creates a matching decoder. All three switches
 * cover the same nine types, so a type accepted by isSubtitleMime never makes getRenderMode or
 * createDecoder throw. It also supplies a list preference summary, reads a string map from a data
 * stream, creates registry loaders under a fixed key, checks a style resource and tests label
 * candidates by state, while several interface methods return constants.
 */
package app.media;

import config.LoaderArgs;

import resources.ScopeHelper;

import formats.EntryItem;

import summary.SummaryProvider;

import logging.LoggerProvider;

import org.slf4j.Logger;

import storage.ReadableSource;

import subtitles.DecoderFactory;

import subtitles.SubtitleDecoder;

import loaders.LoaderFactory;

import loaders.Loader;

import registry.RegistryLoader;

import focus.FocusNotifier;

import dvb.DvbDecoder;

import vtt.Mp4VttDecoder;

import tx3g.Tx3gDecoder;

import ssa.SsaDecoder;

import subrip.SrtDecoder;

import ttml.TtmlDecoder;

import loggers.SilentLogger;

import dispatch.SubtitleSupport;

import app.shared.Condition2;

import app.map.render.LabelCandidate;

import app.ui.UiUtils;

import app.util.BitmapLoader;

import app.util.PacketSink;

import app.util.ResponseUtil;

import styles.StyleLoader;

import styles.StyleOptions;

import styleable.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SubtitleDecoderFactory implements SubtitleSupport, DecoderFactory, Condition2, SummaryProvider, LoggerProvider, ReadableSource, LoaderFactory {
    public static SubtitleDecoderFactory instance;

    /**
     * True only for candidate state 1 or 3; any other state, such as 0 or 2, gives false.
     */
    public static final boolean isVisualKind(LabelCandidate candidate) {
        return candidate.state == 3 || candidate.state == 1;
    }

    /**
     * Fails through ResponseUtil.require when the resource id is 0. The Rect takes attribute
     * indices 0, 2, 1 and 3 as left, top, right and bottom, so index 2 is the top inset, not the
     * right. The typed array can be recycled before the pixel checks because those checks use only
     * values already copied into the Rect.
     */
    public static SubtitleDecoderFactory fromStyleResource(Context context, int resourceId) {
        ResponseUtil.require(
            "Cannot create a CalendarItemStyle with a styleResId of 0",
            resourceId != 0);
        TypedArray typedArray = context.obtainStyledAttributes(resourceId, StyleableAttrs.attrs);
        Rect borderRect = new Rect(typedArray.getDimensionPixelOffset(0, 0), typedArray.getDimensionPixelOffset(2, 0), typedArray.getDimensionPixelOffset(1, 0), typedArray.getDimensionPixelOffset(3, 0));
        ScopeHelper.readStyleAttr(context, typedArray, 4);
        ScopeHelper.readStyleAttr(context, typedArray, 9);
        ScopeHelper.readStyleAttr(context, typedArray, 7);
        typedArray.getDimensionPixelSize(8, 0);
        StyleLoader.load(context, typedArray.getResourceId(5, 0), typedArray.getResourceId(6, 0), new StyleOptions(0)).apply();
        typedArray.recycle();
        SubtitleDecoderFactory obj = new SubtitleDecoderFactory();
        ResponseUtil.checkPixels(borderRect.left);
        ResponseUtil.checkPixels(borderRect.top);
        ResponseUtil.checkPixels(borderRect.right);
        ResponseUtil.checkPixels(borderRect.bottom);
        return obj;
    }

    /**
     * Objects.equals lets a null MIME type return false instead of throwing.
     */
    @Override
    public final boolean isSubtitleMime(EntryItem item) {
        String mimeType = item.mimeType;
        return Objects.equals(mimeType, "text/x-ssa") ||
               Objects.equals(mimeType, "text/vtt") ||
               Objects.equals(mimeType, "application/x-mp4-vtt") ||
               Objects.equals(mimeType, "application/x-subrip") ||
               Objects.equals(mimeType, "application/x-quicktime-tx3g") ||
               Objects.equals(mimeType, "application/pgs") ||
               Objects.equals(mimeType, "application/vobsub") ||
               Objects.equals(mimeType, "application/dvbsubs") ||
               Objects.equals(mimeType, "application/ttml+xml");
    }

    /**
     * The requested name is ignored, and every call returns the shared silent logger.
     */
    @Override
    public final Logger getFallbackCodec(String name) {
        return SilentLogger.instance;
    }

    /**
     * Shows the entry label for the current value. A value with no matching entry makes
     * findIndexOfValue return -1, and that case, missing entries or an empty label all return a
     * fixed string resource. Otherwise the index is looked up a second time and the same label is
     * returned.
     */
    @Override
    public final CharSequence getSummary(Preference preference) {
        ListPreference listPref = (ListPreference) preference;
        CharSequence charSequence1 = null;
        int valueIndex = listPref.findIndexOfValue(listPref.getValue());
        boolean nonEmpty = valueIndex >= 0 && listPref.getEntries() != null ? true : false;
        CharSequence prefText = nonEmpty ? listPref.getEntries()[valueIndex] : null;
        if (TextUtils.isEmpty(prefText)) {
            return listPref.mContext.getString(2131952885);
        }

        valueIndex = listPref.findIndexOfValue(listPref.getValue());
        if (valueIndex >= 0) {
            CharSequence[] seqArr = listPref.getEntries();
            if (seqArr != null) {
                charSequence1 = seqArr[valueIndex];
            }
        }
        return charSequence1;
    }

    /**
     * Mode 2 covers dvbsubs, pgs, x-mp4-vtt, tx3g and vobsub; mode 1 covers text/vtt, ssa, subrip
     * and ttml. A null or unlisted type falls out of the switch and throws
     * IllegalArgumentException.
     */
    @Override
    public final int getRenderMode(EntryItem item) {
        String mimeType = item.mimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                    return 1;
                case "application/vobsub":
                    return 2;
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(UiUtils.concat("Unsupported MIME type: ", mimeType));
    }

    /**
     * Reports unsatisfied in every case, whatever the state.
     */
    @Override
    public final boolean isSatisfied() {
        return false;
    }

    /**
     * Expects a big-endian int count followed by that many readUTF key and value strings. A zero
     * or negative count yields an empty map. A repeated key keeps its last value in its first
     * position, since LinkedHashMap keeps insertion order. A truncated stream makes a read throw,
     * so no partial map is returned.
     */
    @Override
    public final Object readMap(DataInputStream dataInputStream) throws IOException {
        // A count followed by that many UTF key/value pairs.
        Map linkedHashMap = new LinkedHashMap<>();
        int readInt = dataInputStream.readInt();
        for (int i = 0; i < readInt; ++i) {
            String utfStr1 = dataInputStream.readUTF();
            String utfStr2 = dataInputStream.readUTF();
            linkedHashMap.put(utfStr1, utfStr2);
        }
        return linkedHashMap;
    }

    @Override
    public final String getRegistryKey() {
        return "mp.registry";
    }

    /**
     * The loader arguments are cast to Context, String and FocusNotifier, and arguments of other
     * types throw ClassCastException.
     */
    @Override
    public final Loader createLoader(LoaderArgs args) {
        return new RegistryLoader((Context) args.context, (String) args.key, (FocusNotifier) args.notifier, args.primary, args.secondary);
    }

    /**
     * Only the dvbsubs, tx3g, ssa and vobsub decoders receive the item's initialization data; the
     * others take a constant or no arguments. A null or unlisted type throws
     * IllegalArgumentException, as in getRenderMode.
     */
    @Override
    public final SubtitleDecoder createDecoder(EntryItem item) {
        String mimeType = item.mimeType;
        if (mimeType != null) {
            List list = item.initData;
            switch (mimeType) {
                case "application/dvbsubs":
                    return new DvbDecoder(list);
                case "application/pgs":
                    return new PacketSink(4);
                case "application/x-mp4-vtt":
                    return new Mp4VttDecoder(0);
                case "text/vtt":
                    return new BitmapLoader(7);
                case "application/x-quicktime-tx3g":
                    return new Tx3gDecoder(list);
                case "text/x-ssa":
                    return new SsaDecoder(list);
                case "application/vobsub":
                    return new PacketSink(list);
                case "application/x-subrip":
                    return new SrtDecoder();
                case "application/ttml+xml":
                    return new TtmlDecoder();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(UiUtils.concat("Unsupported MIME type: ", mimeType));
    }

    @Override
    public final int getPriority() {
        return 0;
    }
}
