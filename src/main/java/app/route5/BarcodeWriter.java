package app.route5;

import actions.ActionType;
import barcode.writer.HashUtil;
import barcode.writer.UiElement;
import barcode.writer.WriterException;
import binding.BindingFactory;
import com.google.zxing.common.BitMatrix;
import bytes.Base64Alphabet;
import bytes.ByteSequence;
import kotlin.jvm.internal.Intrinsics;
import app.chunk.ChunkWriter;
import app.chunk.DataChunk;
import kotlin.collections.ArraysKt;
import collections.ScopeHelper;
import components.InstanceFactory;
import encoding.EncodingState;
import encoding.SymbolEncoder;
import app.util2.InteropUtils;
import gesture.SharedWriter;
import hex.HexDigits;
import app.hints.TaggedWrapper;
import android.view.inputmethod.InputConnection;
import app.io.StreamUtils;
import layout.Density;
import layout.LayoutDirection;
import org.slf4j.Logger;
import lookahead.EncodationPlanner;
import menu.MenuItemFilter;
import app.model.TimedValue;
import push.ObservableValue;
import app.search2.SearchEventListener;
import app.search2.SearchListenerHost;
import setup.Initializer;
import shapes.OutlineProvider;
import shapes.RectOutline;
import shapes.ShapeOutline;
import androidx.emoji2.text.EmojiSpan;
import text.JsonDecoder;
import writers.LinearCodeWriter;
import writers.ProductCodeWriter;
import writers.SimpleBarcodeWriter;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class BarcodeWriter implements SearchListenerHost, OutlineProvider, UiElement, SymbolEncoder, InstanceFactory {

    public final int shape;

    public BarcodeWriter(int shape) {
        this.shape = shape;
    }

    // Piecewise-linear lookup of x in xList, mapped onto yList; values beyond the table scale linearly.
    public static final float interpolate(float x, float[] xList, float[] yList) {
        float absX = Math.abs(x);
        float sign = Math.signum(x);
        int exactIdx = Arrays.binarySearch(xList, absX);
        if (exactIdx >= 0) {
            return sign * yList[exactIdx];
        }
        int upIdx = -(exactIdx + 1);
        int downIdx = upIdx - 1;
        if (downIdx >= xList.length - 1) {
            float lastX = xList[xList.length - 1];
            float lastY = yList[xList.length - 1];
            return lastX == 0.0f ? 0.0f : (lastY / lastX) * x;
        }
        float x0, x1, y0, y1;
        if (downIdx == -1) {
            x0 = 0.0f;
            y0 = 0.0f;
            x1 = xList[0];
            y1 = yList[0];
        } else {
            x0 = xList[downIdx];
            y0 = yList[downIdx];
            x1 = xList[upIdx];
            y1 = yList[upIdx];
        }
        float range = x1 - x0;
        float t = range == 0.0f ? 0.0f : (absX - x0) / range;
        float clamped = Math.min(1.0f, Math.max(0.0f, t));
        return sign * (y0 + (y1 - y0) * clamped);
    }

    public static final boolean saveCompressed(TimedValue timedValue, DataChunk payload, File target) {
        Logger cacheLog = StsDiskMapCache.LOG;
        FileOutputStream out;
        try {
            out = new FileOutputStream(target);
        } catch (FileNotFoundException e) {
            return false;
        }
        boolean success = false;
        try {
            try {
                DeflaterOutputStream deflaterStream = new DeflaterOutputStream(out, new Deflater(9), 4096);
                ChunkWriter writer = new ChunkWriter(deflaterStream);
                writer.writeChunk(timedValue.toDataChunk());
                writer.writeChunk(payload);
                deflaterStream.finish();
                deflaterStream.flush();
            } finally {
                StreamUtils.closeOutputStream(out);
            }
            success = true;
        } catch (IOException e) {
            Logger log = StsDiskMapCache.LOG;
            Object[] args = new Object[]{target.delete(), Log.getStackTraceString(e)};
            log.error(String.format("Saving file failed [file removed: %b] due to: %s", Arrays.copyOf(args, args.length)));
        }
        return success;
    }

    public static ByteSequence decodeBase64(String string) {
        byte[] out;
        Intrinsics.checkNotNullParameter(string, "<this>");
        byte[] map = Base64Alphabet.BASE64;
        int limit;
        for (limit = string.length(); limit > 0; limit--) {
            char c = string.charAt(limit - 1);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break;
            }
        }
        int outputSize = (int) ((limit * 6L) / 8L);
        byte[] out2 = new byte[outputSize];
        int position = 0;
        int outIndex = 0;
        int index = 0;
        int word = 0;
        // Accepts both the standard and the URL-safe alphabet; whitespace is skipped
        while (true) {
            if (position >= limit) {
                out = out2;
                break;
            }
            char sextet = string.charAt(position);
            int bits;
            if ('A' <= sextet && sextet < '[') {
                bits = sextet - 'A';
            } else if ('a' <= sextet && sextet < '{') {
                bits = sextet - 'G';
            } else if ('0' <= sextet && sextet < ':') {
                bits = sextet + 4;
            } else if (sextet == '+' || sextet == '-') {
                bits = 62;
            } else if (sextet == '/' || sextet == '_') {
                bits = 63;
            } else if (sextet == '\n' || sextet == '\r' || sextet == ' ' || sextet == '\t') {
                position++;
                continue;
            } else {
                out = null;
                break;
            }
            word = (word << 6) | bits;
            index++;
            if (index % 4 == 0) {
                out2[outIndex++] = (byte) (word >> 16);
                out2[outIndex++] = (byte) (word >> 8);
                out2[outIndex++] = (byte) word;
            }
            position++;
        }
        if (out != null) {
            int mod = index % 4;
            if (mod == 1) {
                out = null;
            } else {
                if (mod == 2) {
                    out2[outIndex++] = (byte) ((word << 12) >> 16);
                } else if (mod == 3) {
                    int contrib = word << 6;
                    out2[outIndex++] = (byte) (contrib >> 16);
                    out2[outIndex++] = (byte) (contrib >> 8);
                }
                if (outIndex != outputSize) {
                    out = Arrays.copyOf(out2, outIndex);
                    Intrinsics.checkNotNullExpressionValue(out, "copyOf(...)");
                }
            }
        }
        if (out != null) {
            return new ByteSequence(out);
        }
        return null;
    }

    public static ByteSequence decodeHex(String string) {
        if (string.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(string).toString());
        }
        int len = string.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            int offset = i * 2;
            int high = HexDigits.decodeDigit(string.charAt(offset)) << 4;
            int low = HexDigits.decodeDigit(string.charAt(offset + 1));
            result[i] = (byte) (high + low);
        }
        return new ByteSequence(result);
    }

    public static ByteSequence toByteString(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        Charset charset = JsonDecoder.CHARSET;
        byte[] bytes = string.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ByteSequence byteString = new ByteSequence(bytes);
        byteString.text = string;
        return byteString;
    }

    public static boolean deleteSurroundingText(InputConnection connection, Editable content, int before, int after, boolean inCodePoints) {
        if (content != null && before >= 0 && after >= 0) {
            int start = Selection.getSelectionStart(content);
            int end = Selection.getSelectionEnd(content);
            if (start != -1 && end != -1 && start == end) {
                int rangeEnd;
                if (inCodePoints) {
                    int remaining = Math.max(before, 0);
                    int length = content.length();
                    // Walk back over whole code points; a broken surrogate pair yields -1
                    backward:
                    {
                        if (start >= 0 && length >= start && remaining >= 0) {
                            invalidBefore:
                            while (true) {
                                boolean surrogateDetected = false;
                                while (true) {
                                    if (remaining == 0) {
                                        break backward;
                                    }
                                    if (--start < 0) {
                                        if (surrogateDetected) {
                                            break invalidBefore;
                                        }
                                        start = 0;
                                        break backward;
                                    }
                                    char codePointBefore = content.charAt(start);
                                    if (surrogateDetected) {
                                        if (!Character.isHighSurrogate(codePointBefore)) {
                                            break invalidBefore;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(codePointBefore)) {
                                        remaining--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(codePointBefore)) {
                                        break invalidBefore;
                                    }
                                    surrogateDetected = true;
                                }
                            }
                        }
                        start = -1;
                    }
                    int remaining2 = Math.max(after, 0);
                    rangeEnd = content.length();
                    // Walk forward over whole code points; a broken surrogate pair yields -1
                    forward:
                    {
                        if (end >= 0 && rangeEnd >= end && remaining2 >= 0) {
                            invalidAfter:
                            while (true) {
                                boolean surrogateDetected2 = false;
                                while (true) {
                                    if (remaining2 == 0) {
                                        rangeEnd = end;
                                        break forward;
                                    }
                                    if (end >= rangeEnd) {
                                        if (surrogateDetected2) {
                                            break invalidAfter;
                                        }
                                        break forward;
                                    }
                                    char codePointAfter = content.charAt(end);
                                    if (surrogateDetected2) {
                                        if (!Character.isLowSurrogate(codePointAfter)) {
                                            break invalidAfter;
                                        }
                                        remaining2--;
                                        end++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(codePointAfter)) {
                                        remaining2--;
                                        end++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(codePointAfter)) {
                                        break invalidAfter;
                                    }
                                    end++;
                                    surrogateDetected2 = true;
                                }
                            }
                        }
                        rangeEnd = -1;
                    }
                    if (start == -1 || rangeEnd == -1) {
                        return false;
                    }
                } else {
                    start = Math.max(start - before, 0);
                    rangeEnd = Math.min(end + after, content.length());
                }
                EmojiSpan[] spans = content.getSpans(start, rangeEnd, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = content.getSpanStart(span);
                        int spanEnd = content.getSpanEnd(span);
                        start = Math.min(spanStart, start);
                        rangeEnd = Math.max(spanEnd, rangeEnd);
                    }
                    int deleteStart = Math.max(start, 0);
                    int deleteEnd = Math.min(rangeEnd, content.length());
                    connection.beginBatchEdit();
                    content.delete(deleteStart, deleteEnd);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void addListener(SearchEventListener subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
    }

    public static ByteSequence fromBytes(byte[] bytes) {
        byte[] array = bytes;
        ByteSequence empty = ByteSequence.EMPTY;
        int length = array.length;
        ScopeHelper.checkRange(array.length, 0, length);
        return new ByteSequence(ArraysKt.copyOfRange(array, 0, length));
    }

    @Override
    public void removeListener(SearchEventListener searchEventListener) {
    }

    @Override
    public ShapeOutline createStream(long start, LayoutDirection trackInfo, Density searchParams) {
        return new RectOutline(InteropUtils.rectFrom(0L, start));
    }

    public static void writeCodewords(EncodingState context, StringBuilder buffer) {
        char c0 = buffer.charAt(0);
        char c1 = buffer.charAt(1);
        char c2 = buffer.charAt(2);
        int value = (c0 * 1600) + (c1 * 40) + c2 + 1;
        char codeword0 = (char) (value / 256);
        char codeword1 = (char) (value % 256);
        String pair = new String(new char[]{codeword0, codeword1});
        context.codewords.append(pair);
        buffer.delete(0, 3);
    }

    @Override
    public void encode(EncodingState controller) {
        StringBuilder buffer = new StringBuilder();
        while (controller.hasMoreCharacters()) {
            char ch = controller.currentChar();
            controller.position++;
            int newCount = encodeChar(ch, buffer);
            int codewordsAdded = (buffer.length() / 3) << 1;
            int newTotal = codewordsAdded + controller.codewords.length();
            controller.updateSymbolInfo(newTotal);
            int remaining = controller.symbolInfo.dataCapacity - newTotal;
            if (!controller.hasMoreCharacters()) {
                StringBuilder tail = new StringBuilder();
                // Handle remaining chars after input ends
                if (buffer.length() % 3 == 2 && (remaining < 2 || remaining > 2)) {
                    int start = buffer.length() - newCount;
                    buffer.delete(start, buffer.length());
                    controller.position--;
                    newCount = encodeChar(controller.currentChar(), tail);
                    controller.symbolInfo = null;
                }
                while (buffer.length() % 3 == 1 && (newCount <= 3 && remaining != 1 || newCount > 3)) {
                    int start = buffer.length() - newCount;
                    buffer.delete(start, buffer.length());
                    controller.position--;
                    newCount = encodeChar(controller.currentChar(), tail);
                    controller.symbolInfo = null;
                }
                break;
            }
            // Check if we should break out of encoding
            if (buffer.length() % 3 == 0) {
                int substream = EncodationPlanner.lookAhead(controller.message, controller.position, getShift());
                if (substream != getShift()) {
                    controller.newEncoding = 0;
                    break;
                }
            }
        }
        finish(controller, buffer);
    }

    public int encodeChar(char ch, StringBuilder buf) {
        if (ch == ' ') {
            buf.append('\u0003');
            return 1;
        } else if (ch >= '0' && ch <= '9') {
            buf.append((char) (ch - 44));
            return 1;
        } else if (ch >= 'A' && ch <= 'Z') {
            buf.append((char) (ch - 51));
            return 1;
        } else if (ch < ' ') {
            buf.append('\u0000');
            buf.append(ch);
            return 2;
        } else if (ch >= '!' && ch <= '/') {
            buf.append('\u0001');
            buf.append((char) (ch - 33));
            return 2;
        } else if (ch >= ':' && ch <= '@') {
            buf.append('\u0001');
            buf.append((char) (ch - 43));
            return 2;
        } else if (ch >= '[' && ch <= '_') {
            buf.append('\u0001');
            buf.append((char) (ch - 69));
            return 2;
        } else if (ch >= '`' && ch <= '\u007f') {
            buf.append('\u0002');
            buf.append((char) (ch - 96));
            return 2;
        } else {
            buf.append("\u0001\u001e");
            int dist = encodeChar((char) (ch - 128), buf);
            return 2 + dist;
        }
    }

    @Override
    public Object getComponents(ObservableValue observableValue) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(observableValue);
    }

    public int getShift() {
        return 1;
    }

    public void finish(EncodingState context, StringBuilder buffer) {
        int codewordsAdded = (buffer.length() / 3) << 1;
        int remaining = buffer.length() % 3;
        int newTotal = codewordsAdded + context.codewords.length();
        context.updateSymbolInfo(newTotal);
        int spaceLeft = context.symbolInfo.dataCapacity - newTotal;

        if (remaining == 2) {
            buffer.append('\u0000');
            while (buffer.length() >= 3) {
                writeCodewords(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
        } else if (spaceLeft == 1 && remaining == 1) {
            while (buffer.length() >= 3) {
                writeCodewords(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
            context.position--;
        } else if (remaining == 0) {
            while (buffer.length() >= 3) {
                writeCodewords(context, buffer);
            }
            if (spaceLeft > 0 || context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.newEncoding = 0;
    }

    @Override
    public String toString() {
        switch (this.shape) {
            case 4:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    @Override
    public BitMatrix encode(String contents, int format, EnumMap hintMap) throws WriterException {
        UiElement uiElement;
        switch (ActionType.ordinal(format)) {
            case 0:
                uiElement = new SharedWriter(7);
                break;
            case 1:
                uiElement = new SimpleBarcodeWriter();
                break;
            case 2:
                uiElement = new LinearCodeWriter(2);
                break;
            case 3:
                uiElement = new LinearCodeWriter(3);
                break;
            case 4:
                uiElement = new LinearCodeWriter(1);
                break;
            case 5:
                uiElement = new SharedWriter(9);
                break;
            case 6:
                uiElement = new ProductCodeWriter(1);
                break;
            case 7:
                uiElement = new ProductCodeWriter(0);
                break;
            case 8:
                uiElement = new LinearCodeWriter(0);
                break;
            case 10:
                uiElement = new BindingFactory();
                break;
            case 11:
                uiElement = new MenuItemFilter();
                break;
            case 14:
                uiElement = new TaggedWrapper(25, (byte) 0);
                break;
            case 15:
                uiElement = new ProductCodeWriter(2);
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(HashUtil.barcodeFormatName(format)));
        }
        return uiElement.encode(contents, format, hintMap);
    }

    public BarcodeWriter() {
        this.shape = 3;
        new Initializer();
    }

    public BarcodeWriter(Context context) {
        this.shape = 5;
    }
}
