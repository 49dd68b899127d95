/*
 * Holds two untyped slots, primary and secondary, and reuses them for unrelated roles: each method
 * casts them to the types it needs, so an instance only works with the methods that match how it
 * was built. A StringReader in primary and a StringBuffer in secondary drive a small recursive
 * parser, where parseObject, parseString and readList all pull characters through readChar and
 * readExpected. A ParcelableItemList in primary and a list of entries in secondary are kept index
 * for index by restoreItems, update and saveItem. Other pairs back the billing loggers, the text
 * boundary searches, the HTTP callbacks and the window inset handling.
 */
package app.core;

import app.actions.ActionRunner;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import app.binder.BindingFactory;
import kotlin.jvm.internal.Intrinsics;
import app.chunk.DataChunk;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import app.classdata.ClassDataLookup;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import app.compose.ComputeTask;
import app.debug.DebugLog;
import app.destinations.Destinations;
import app.dispatch2.DispatchTask;
import app.encoding.PayloadEncoding;
import app.family.FamilyInformer;
import app.hints.TaggedWrapper;
import app.http.CallbackDispatcher;
import app.http.ResponseCallback;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration;
import app.json.EventSink;
import app.json.QualifiedName;
import app.json.ReadContext;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt;
import media.MultiTypeBuffer;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import app.options.OptionSet;
import app.parse.JsonSource;
import app.pending.PendingTasks;
import app.pointlist.RoutePoint;
import app.model.Prompt;
import app.props.SettableField;
import app.results.DeliveryResult;
import app.results.TaskExecutor;
import app.route.tracking.SnapData;
import app.runnables.TaggedRunnable;
import app.settings.Settings;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DataSource;
import app.source.SourceFactory;
import app.state.MutablePromptState;
import app.stats.ParcelableItemList;
import app.stats.StatsEntryFactory;
import app.storage.LockedStorage;
import app.strings.StringUtils;
import app.support.Hook;
import app.text.SegmentFinder;
import app.tokens.NameMapper;
import app.tokens.TokenReader;
import app.tokens.TokenStore;
import app.transport.MessageText;
import app.transport.TransportHub;
import widgets.UiComponents;
import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

import android.util.Log;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkd;
import com.google.android.gms.internal.play_billing.zzku;
import com.google.android.gms.internal.play_billing.zzli;
import com.google.android.gms.internal.play_billing.zzlk;
import com.google.android.gms.internal.play_billing.zzlq;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.welrira.view.HintsTextView;

import io.ktor.utils.io.M_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jvm.HasDefaults;

public class MultiDelegate implements ClassDataLookup, SourceFactory, OnCompleteListener, Hook, ResponseCallback, OnApplyWindowInsetsListener, SegmentFinder, HasDefaults {
    /**
     * Role depends on how the instance was built: the StringReader when parsing, the
     * ParcelableItemList for stats slots, the client info for billing logs, the text for boundary
     * searches.
     */
    public Object primary;
    /**
     * Partner of primary: the shared scratch StringBuffer when parsing, the entry list for stats
     * slots, the EventSink for billing logs, the TextPaint for boundary searches.
     */
    public Object secondary;

    /**
     * Stores both objects as given; which methods can then be used depends on their runtime types.
     */
    public MultiDelegate(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Leaves both slots null; they must be assigned before any method that casts them is called.
     */
    public MultiDelegate() {
    }

    /**
     * Builds a new list of the same size and order in which each field is replaced by
     * field.renamed(nameMapper); a null entry stays null at the same index, so positions still
     * line up with the input.
     */
    public static ArrayList convertAll(ArrayList arrayList, NameMapper nameMapper) {
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SettableField field = (SettableField) it.next();
            if (field == null) {
                arrayList2.add(null);
            } else {
                arrayList2.add(field.renamed(nameMapper));
            }
        }
        return arrayList2;
    }

    public static QualifiedName jsonUnwrappedName(int i6) {
        return new QualifiedName(StringUtils.prefixed(i6, "@JsonUnwrapped/"), null);
    }

    /**
     * Both outcomes run on the TaskExecutor in secondary rather than on the calling thread: code 0
     * posts a TaggedRunnable of kind 10 carrying the value, and any other code posts a g_2 task
     * carrying the wrapper and that code.
     */
    public void deliver(DeliveryResult deliveryResult) {
        int i6 = deliveryResult.code;
        TaskExecutor taskExecutor = (TaskExecutor) this.secondary;
        TaggedWrapper taggedWrapper = (TaggedWrapper) this.primary;
        if (i6 == 0) {
            taskExecutor.execute(new TaggedRunnable(10, taggedWrapper, deliveryResult.value));
        } else {
            taskExecutor.execute(new com.google.android.material.datepicker.g_2(taggedWrapper, i6, 1));
        }
    }

    /**
     * Wraps the source made by the MultiTypeBuffer in a DefaultDataSource bound to the Context in
     * primary, which the constructors store as the application context.
     */
    @Override
    public DataSource create() {
        DataSource source = ((MultiTypeBuffer) this.secondary).createSource();
        Context context = (Context) this.primary;
        return new DefaultDataSource(context, source);
    }

    /**
     * Each field gets its own reader from the token store, made with the source's read constraints
     * and advanced one token before the field reads its value into obj.
     */
    public void applyEach(JsonSource jsonSource, ReadContext readContext, Object obj, TokenStore tokenStore) {
        ArrayList<SettableField> arrayList = (ArrayList) this.secondary;
        for (SettableField field : arrayList) {
            TokenReader tokenReader = tokenStore.asReader(jsonSource.readConstraints());
            tokenReader.nextToken();
            field.readInto(tokenReader, readContext, obj);
        }
    }

    /**
     * Sends the throwable to the callback in primary by posting a DispatchTask of kind 21 on the
     * dispatcher's executor; onResponse posts kind 20 for a response.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        ((CallbackDispatcher) this.secondary).executor.execute(new DispatchTask(this, (ResponseCallback) this.primary, th, 21));
    }

    /**
     * Looks up the binary class with the metadata version from the resolver's configuration and
     * returns null when no class is found; otherwise the resolver in secondary reads the class
     * data from it.
     */
    @Override
    public ClassData findClassData(ClassId classId) {
        ClassData classDataEntry;
        // Throws at once if classId is null.
        Intrinsics.checkNotNullParameter(classId, "classId");
        DeserializedDescriptorResolver registry = (DeserializedDescriptorResolver) this.secondary;
        DeserializationConfiguration config = registry.getComponents().getConfiguration();
        MetadataVersion version = config.getMetadataVersion();
        KotlinJvmBinaryClass binaryClass = KotlinClassFinderKt.findKotlinClass((KotlinClassFinder) this.primary, classId, version);
        if (binaryClass == null) {
            return null;
        }
        Intrinsics.areEqual(binaryClass.getClassId(), classId);
        classDataEntry = registry.readClassData$descriptors_jvm(binaryClass);
        return classDataEntry;
    }

    /**
     * Queries the TextPaint over the whole text in left-to-right mode with cursor option 0
     * (Paint.CURSOR_AFTER), which yields -1 when no valid position exists; the second query from
     * the found position makes the method return -1 unless a further position follows it as well.
     */
    @Override
    public int findPrecedingBoundary(int i6) {
        CharSequence charSequence = (CharSequence) this.primary;
        int length = charSequence.length();
        int textRunCursor = ((TextPaint) this.secondary).getTextRunCursor(charSequence, 0, length, false, i6, 0);
        if (textRunCursor == -1) {
            return -1;
        }
        int length2 = charSequence.length();
        return ((TextPaint) this.secondary).getTextRunCursor(charSequence, 0, length2, false, textRunCursor, 0) == -1 ? -1 : textRunCursor;
    }

    /**
     * Same two-step query as above with cursor option 2 (Paint.CURSOR_BEFORE): a position is
     * returned only if a second query from it also succeeds, otherwise -1.
     */
    @Override
    public int findFollowingBoundary(int i6) {
        CharSequence charSequence = (CharSequence) this.primary;
        int length = charSequence.length();
        int textRunCursor = ((TextPaint) this.secondary).getTextRunCursor(charSequence, 0, length, false, i6, 2);
        if (textRunCursor == -1) {
            return -1;
        }
        int length2 = charSequence.length();
        return ((TextPaint) this.secondary).getTextRunCursor(charSequence, 0, length2, false, textRunCursor, 2) == -1 ? -1 : textRunCursor;
    }

    /**
     * Resolves the Lazy set by the View constructor; it was made with LazyThreadSafetyMode.NONE,
     * so its first computation has no synchronization.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    public Settings getSettings() {
        return (Settings) ((MutablePromptState) this.secondary).getValue();
    }

    /**
     * A null event is ignored; otherwise it builds a record from the client info in primary plus
     * the event and hands it to the EventSink, catching any Throwable so that logging never throws
     * to the caller.
     */
    public void logBillingError(zzkd event) {
        if (event == null) {
            return;
        }
        try {
            zzli zzc = zzlk.zzc();
            zzc.zzo((zzku) this.primary);
            zzc.zzm(event);
            ((EventSink) this.secondary).log((zzlk) zzc.zzf());
        } catch (Throwable th) {
            Log.w("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same flow as logBillingError, with the event set through zza.
     */
    public void logBillingResponse(zzjz event) {
        if (event == null) {
            return;
        }
        try {
            zzli zzc = zzlk.zzc();
            zzc.zzo((zzku) this.primary);
            zzc.zza(event);
            ((EventSink) this.secondary).log((zzlk) zzc.zzf());
        } catch (Throwable th) {
            Log.w("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same record build as the loggers above, with the event set through zzp; there is no null
     * check here, and failures are logged and swallowed.
     */
    public void logEvent(zzlq event) {
        try {
            zzli zzc = zzlk.zzc();
            zzc.zzo((zzku) this.primary);
            zzc.zzp(event);
            ((EventSink) this.secondary).log((zzlk) zzc.zzf());
        } catch (Throwable th) {
            Log.w("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Single query with cursor option 2 (Paint.CURSOR_BEFORE); -1 from the TextPaint is passed
     * back unchanged.
     */
    @Override
    public int nextRunBoundary(int i6) {
        CharSequence charSequence = (CharSequence) this.primary;
        int length = charSequence.length();
        return ((TextPaint) this.secondary).getTextRunCursor(charSequence, 0, length, false, i6, 2);
    }

    /**
     * Posts a DispatchTask of kind 20 with the response on the dispatcher's executor, so the
     * callback in primary runs there.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ((CallbackDispatcher) this.secondary).executor.execute(new DispatchTask(this, (ResponseCallback) this.primary, response, 20));
    }

    /**
     * Removes the completion source from the waiting collection while holding pendingTasks.lock,
     * so the removal doesn't interleave with other code that takes the same lock.
     */
    @Override
    public void onComplete(Task task) {
        PendingTasks pendingTasks = (PendingTasks) this.primary;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondary;
        synchronized (pendingTasks.lock) {
            pendingTasks.waiting.remove(taskCompletionSource);
        }
    }

    /**
     * Lets the pager apply the insets first and returns them unchanged if they were consumed.
     * Otherwise the rect in primary is overwritten with the pager's insets. The same insets are
     * then dispatched to every child, and for each side the smallest value any child returns is
     * kept. For example, with a top inset of 48 and children returning 0 and 48, the result has a
     * top of 0.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (!applied.isConsumed()) {
            Rect rect = (Rect) this.primary;
            rect.left = applied.getSystemWindowInsetLeft();
            rect.top = applied.getSystemWindowInsetTop();
            rect.right = applied.getSystemWindowInsetRight();
            rect.bottom = applied.getSystemWindowInsetBottom();
            ViewPager viewPager = (ViewPager) this.secondary;
            int childCount = viewPager.getChildCount();
            for (int i6 = 0; i6 < childCount; i6++) {
                // Each child receives the pager's insets, not what a sibling returned, so one
                // child consuming them does not hide them from the next.
                WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i6), applied);
                rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
                rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
                rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
                rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
            }
            WindowInsetsCompat result = applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
            return result;
        }
        return applied;
    }

    /**
     * Single query with cursor option 0 (Paint.CURSOR_AFTER); returns -1 when no position exists.
     */
    @Override
    public int prevRunBoundary(int i6) {
        CharSequence charSequence = (CharSequence) this.primary;
        int length = charSequence.length();
        return ((TextPaint) this.secondary).getTextRunCursor(charSequence, 0, length, false, i6, 0);
    }

    /**
     * Turns the reader's -1 at end of input into an EOFException, so callers never see a sentinel
     * value.
     */
    public char readChar() throws IOException {
        int read = ((StringReader) this.primary).read();
        if (read != -1) {
            return (char) read;
        }
        throw new EOFException();
    }

    /**
     * Skips every character at or below ' ' (all control codes and the space), then returns the
     * next character if str contains it and otherwise throws M_2 naming the expected set. For
     * example, with str ",}" the input "  }" yields '}'. End of input throws an EOFException.
     */
    public char readExpected(String str) throws IOException {
        char readChar;
        do {
            int read = ((StringReader) this.primary).read();
            if (read < 0) {
                throw new EOFException();
            }
            readChar = (char) read;
        } while (readChar <= ' ');
        if (str.indexOf(readChar) != -1) {
            return readChar;
        }
        throw new M_2("Expected one of <" + str + "> (found '" + readChar + "')");
    }

    /**
     * str lists characters that may appear where '{' is expected; finding one of them consumes it
     * and returns null, which is how parseObject("]") ends an array of objects.
     */
    public DataChunk parseObject(String str) throws IOException {
        boolean z5;
        if (readExpected(str.concat("{")) != '{') {
            return null;
        }
        DataChunk dataChunk = new DataChunk();
        // The first key may be "}" for an empty object; later keys pass "", so a quoted key is
        // required after each comma.
        for (String key = parseString("}"); key != null; key = parseString("")) {
            readExpected(":");
            // Keys end in "@" + type for a single value or "[" + type for an array.
            int length = key.length() - 2;
            // A key shorter than two characters has no room for a marker and a type.
            if (length < 0) {
                throw new M_2("Invalid key: ".concat(key));
            }
            char charAt3 = key.charAt(length);
            if (charAt3 != '@') {
                if (charAt3 != '[') {
                    throw new M_2("Invalid key type: ".concat(key));
                }
                z5 = true;
            } else {
                z5 = false;
            }
            char charAt = key.charAt(key.length() - 1);
            Object obj;
            char terminator;
            if (z5) {
                // Array values must begin with '['; readList then collects raw comma-separated
                // text up to ']', and each element is parsed to the type given by the key's last
                // character.
                readExpected("[");
                if (charAt == 'F') {
                    ArrayList list = readList();
                    float[] fArr = new float[list.size()];
                    for (int i6 = 0; i6 < fArr.length; i6++) {
                        fArr[i6] = Float.parseFloat((String) list.get(i6));
                    }
                    obj = fArr;
                } else if (charAt == 'L') {
                    ArrayList list9 = readList();
                    long[] lArr = new long[list9.size()];
                    for (int i6 = 0; i6 < lArr.length; i6++) {
                        lArr[i6] = Long.parseLong((String) list9.get(i6));
                    }
                    obj = lArr;
                } else if (charAt == 'S') {
                    ArrayList list8 = new ArrayList();
                    // Passing "]" lets an empty array "[]" end at once; after each string, the
                    // next ',' or ']' decides whether another string follows.
                    for (String item = parseString("]"); item != null; item = parseString("")) {
                        list8.add(item);
                        if (readExpected(",]") == ']') {
                            break;
                        }
                    }
                    obj = (String[]) list8.toArray(new String[list8.size()]);
                } else if (charAt == 'b') {
                    ArrayList list2 = readList();
                    boolean[] zArr = new boolean[list2.size()];
                    for (int i7 = 0; i7 < zArr.length; i7++) {
                        String str4 = (String) list2.get(i7);
                        boolean z6;
                        // Only the exact words true and false are accepted; any other text,
                        // including different capitalization, throws M_2.
                        if ("true".equals(str4)) {
                            z6 = true;
                        } else {
                            if (!"false".equals(str4)) {
                                throw new M_2("Expected true or false");
                            }
                            z6 = false;
                        }
                        zArr[i7] = z6;
                    }
                    obj = zArr;
                } else if (charAt == 'H') {
                    ArrayList list7 = readList();
                    short[] sArr = new short[list7.size()];
                    for (int i6 = 0; i6 < sArr.length; i6++) {
                        sArr[i6] = Short.parseShort((String) list7.get(i6));
                    }
                    obj = sArr;
                } else if (charAt == 'I') {
                    ArrayList list6 = readList();
                    int[] iArr = new int[list6.size()];
                    for (int i6 = 0; i6 < iArr.length; i6++) {
                        iArr[i6] = Integer.parseInt((String) list6.get(i6));
                    }
                    obj = iArr;
                } else {
                    switch (charAt) {
                        case 'B': {
                            ArrayList list3 = readList();
                            byte[] bArr = new byte[list3.size()];
                            for (int i6 = 0; i6 < bArr.length; i6++) {
                                bArr[i6] = Byte.parseByte((String) list3.get(i6));
                            }
                            obj = bArr;
                            break;
                        }
                        case 'C': {
                            ArrayList list4 = new ArrayList();
                            // Nested objects are parsed recursively; "]" in place of '{' ends an
                            // empty array, and after each object the next ',' or ']' decides
                            // whether the loop continues.
                            for (DataChunk item = parseObject("]"); item != null; item = parseObject("")) {
                                list4.add(item);
                                if (readExpected(",]") == ']') {
                                    break;
                                }
                            }
                            obj = (DataChunk[]) list4.toArray(new DataChunk[list4.size()]);
                            break;
                        }
                        case 'D': {
                            ArrayList list5 = readList();
                            double[] dArr = new double[list5.size()];
                            for (int i6 = 0; i6 < dArr.length; i6++) {
                                dArr[i6] = Double.parseDouble((String) list5.get(i6));
                            }
                            obj = dArr;
                            break;
                        }
                        default:
                            throw new M_2("Invalid value type: " + charAt);
                    }
                }
                // Every array value must be followed by ',' for another key or '}' to close the
                // object.
                terminator = readExpected(",}");
            } else if (charAt == 'C') {
                // A single nested object must start with '{' here, since "" allows no alternative.
                obj = parseObject("");
                terminator = readExpected(",}");
            } else if (charAt == 'S') {
                obj = parseString("");
                terminator = readExpected(",}");
            } else {
                // Scalars are unquoted: characters up to the first ',' or '}' collect in the
                // shared buffer, and that terminator is consumed as the loop ends.
                StringBuffer stringBuffer = (StringBuffer) this.secondary;
                while (true) {
                    terminator = readChar();
                    if (",}".indexOf(terminator) != -1) {
                        break;
                    }
                    stringBuffer.append(terminator);
                }
                // The text is trimmed so spaces around the value are allowed, and the buffer is
                // emptied so that readList and later scalars start clean.
                String str2 = stringBuffer.toString().trim();
                stringBuffer.setLength(0);
                if (charAt == 'B') {
                    obj = new Byte(Byte.parseByte(str2));
                } else if (charAt == 'D') {
                    obj = new Double(Double.parseDouble(str2));
                } else if (charAt == 'F') {
                    obj = new Float(Float.parseFloat(str2));
                } else if (charAt == 'L') {
                    obj = new Long(Long.parseLong(str2));
                } else if (charAt == 'b') {
                    boolean z7;
                    if ("true".equals(str2)) {
                        z7 = true;
                    } else if ("false".equals(str2)) {
                        z7 = false;
                    } else {
                        throw new M_2("Expected true or false");
                    }
                    obj = new Boolean(z7);
                } else if (charAt == 'H') {
                    obj = new Short(Short.parseShort(str2));
                } else if (charAt == 'I') {
                    obj = new Integer(Integer.parseInt(str2));
                } else {
                    throw new M_2("Invalid value type: " + charAt);
                }
            }
            // The value is stored under the key without its two-character suffix; the value comes
            // first in this call.
            dataChunk.put(obj, key.substring(0, length));
            // '}' closes the object; ',' goes back for another key, which must be quoted.
            if (terminator == '}') {
                break;
            }
        }
        return dataChunk;
    }

    /**
     * Returns null when one of str's characters is found instead of the opening quote, consuming
     * that character. Otherwise it reads up to the closing quote and decodes the JSON escape
     * sequences.
     */
    public String parseString(String str) throws IOException {
        char readChar;
        if (readExpected(str.concat("\"")) != '\"') {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        while (true) {
            readChar = readChar();
            if (readChar == '\"') {
                break;
            } else if (readChar == '\\') {
                readChar = readChar();
                // \", \/ and \\ append the escaped character itself.
                if (readChar != '\"' && readChar != '/' && readChar != '\\') {
                    if (readChar == 'b') {
                        stringBuffer.append('\b');
                    } else if (readChar == 'f') {
                        stringBuffer.append('\f');
                    } else if (readChar == 'n') {
                        stringBuffer.append('\n');
                    } else if (readChar == 'r') {
                        stringBuffer.append('\r');
                    } else if (readChar == 't') {
                        stringBuffer.append('\t');
                    } else if (readChar != 'u') {
                        throw new M_2("Unexpected: \\".concat(String.valueOf(readChar)));
                    } else {
                        char[] cArr = new char[4];
                        cArr[0] = readChar();
                        cArr[1] = readChar();
                        cArr[2] = readChar();
                        cArr[3] = readChar();
                        stringBuffer.append((char) Integer.parseInt(new String(cArr), 16));
                    }
                } else {
                    stringBuffer.append(readChar);
                }
            } else {
                stringBuffer.append(readChar);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Must be called after '[' has been read. It collects the trimmed raw text between commas
     * until ']' using the StringBuffer in secondary. A blank last item is dropped, so "[]" gives
     * an empty list and "[1, 2]" gives "1" and "2". A blank item before a comma is kept, so "[
     * ,3]" gives "" and "3".
     */
    public ArrayList readList() throws IOException {
        ArrayList arrayList = new ArrayList();
        StringBuffer stringBuffer = (StringBuffer) this.secondary;
        while (true) {
            char c6 = readChar();
            if (",]".indexOf(c6) != -1) {
                if (c6 != ']') {
                    arrayList.add(stringBuffer.toString().trim());
                    stringBuffer.setLength(0);
                } else {
                    String trim = stringBuffer.toString().trim();
                    stringBuffer.setLength(0);
                    if (trim.length() > 0) {
                        arrayList.add(trim);
                    }
                    return arrayList;
                }
            } else {
                stringBuffer.append(c6);
            }
        }
    }

    /**
     * 11 stores a new plain Object in secondary and leaves primary null; 15 stores a SnapData
     * whose routeIndex starts at -1; any other value stores two new empty lists.
     */
    public MultiDelegate(int i6) {
        switch (i6) {
            case 11:
                this.secondary = new Object();
                break;
            case 15:
                this.primary = new SnapData();
                ((SnapData) this.primary).routeIndex = -1;
                break;
            default:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                break;
        }
    }

    /**
     * Does nothing unless the view is in query mode. The text is trimmed, so whitespace-only input
     * counts as empty. A non-empty hint is stored under the route point found for the view, and a
     * null or blank hint removes any stored one.
     */
    public void setHint(HintsTextView hintsTextView, String str) {
        if (!hintsTextView.queryMode) {
            return;
        }
        if (str != null) {
            str = str.trim();
        }
        RoutePoint routePoint = ((FamilyInformer) this.primary).findPoint(hintsTextView);
        HashMap hashMap = (HashMap) this.secondary;
        if (str != null && str.length() > 0) {
            hashMap.put(routePoint, str);
        } else if (hashMap.containsKey(routePoint)) {
            hashMap.remove(routePoint);
        }
    }

    public Prompt createPrompt(UiComponents builder) {
        if ((MultiTypeBuffer) this.primary == null) {
            new OptionSet(8);
        }
        builder.getClass();
        new HashMap<>();
        throw null;
    }

    /**
     * Builds the billing EventSink: it initialises TransportHub and gets a transport named
     * "PLAY_BILLING_LIBRARY" with "proto" payload encoding on the PRIMARY destination. Any failure
     * marks the sink disabled instead of failing construction.
     */
    public MultiDelegate(Context context, zzku clientInfo) {
        EventSink eventSink = new EventSink(5);
        try {
            TransportHub.init(context);
            eventSink.transport = TransportHub.getInstance().factoryFor(Destinations.PRIMARY).getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), new BindingFactory());
        } catch (Throwable th) {
            eventSink.disabled = true;
        }
        this.secondary = eventSink;
        this.primary = clientInfo;
    }

    /**
     * Delegates to the next constructor with a newly made MultiTypeBuffer.
     */
    public MultiDelegate(Context context) {
        this(context, new MultiTypeBuffer(3, (byte) 0));
    }

    /**
     * Keeps the application context instead of the given one, so this object does not hold a
     * shorter-lived context such as an Activity; the getClass() call throws a NullPointerException
     * for a null buffer.
     */
    public MultiDelegate(Context context, MultiTypeBuffer multiTypeBuffer) {
        this.primary = context.getApplicationContext();
        multiTypeBuffer.getClass();
        this.secondary = multiTypeBuffer;
    }

    /**
     * secondary is a Lazy whose value comes from an ActionRunner of kind 6 given this;
     * getInputMethodManager casts that value.
     */
    public MultiDelegate(View view) {
        this.primary = view;
        this.secondary = DebugLog.lazy(LazyThreadSafetyMode.NONE, new ActionRunner(this, 6));
    }

    /**
     * Both arguments are checked, so a null layer or color array throws before anything is stored.
     */
    public MultiDelegate(LineLayer lineLayer, float[] fArr) {
        Intrinsics.checkNotNullParameter(lineLayer, "lineLayer");
        Intrinsics.checkNotNullParameter(fArr, "color");
        this.primary = lineLayer;
        this.secondary = fArr;
    }

    /**
     * The map is stored before the memoized ComputeTask receives this, so the map is already in
     * place whenever that task runs.
     */
    public MultiDelegate(Map map) {
        this.secondary = map;
        this.primary = new LockedStorage("Java nullability annotation states").memoize(new ComputeTask(this, 23));
    }

    /**
     * One null per descriptor entry makes set(i) valid for every slot index; null marks an entry
     * not built yet.
     */
    public MultiDelegate(ParcelableItemList parcelableItemList) {
        this.primary = parcelableItemList;
        this.secondary = new ArrayList(Collections.nCopies(parcelableItemList.descriptor.entries.length, null));
    }

    /**
     * Fills only slots that have a stored value but no entry yet, leaving existing entries alone,
     * unlike update. Each value is read while holding the item list's monitor, and the factory is
     * called after the monitor is released.
     */
    public void restoreItems(StatsEntryFactory statsEntryFactory) {
        int size = ((ParcelableItemList) this.primary).descriptor.entries.length;
        for (int i6 = 0; i6 < size; i6++) {
            ParcelableItemList parcelableItemList = (ParcelableItemList) this.primary;
            Parcelable parcelable;
            synchronized (parcelableItemList) {
                parcelable = (Parcelable) parcelableItemList.values.get(i6);
            }
            if (parcelable != null) {
                ArrayList arrayList = (ArrayList) this.secondary;
                if (arrayList.get(i6) == null) {
                    arrayList.set(i6, statsEntryFactory.createEntry(i6, parcelable));
                }
            }
        }
    }

    /**
     * Rebuilds every entry that has a stored value with {@code statsEntryFactory}, replacing the
     * entries made before (StatsActivity refreshes both page sets this way when its data is already
     * loaded); slots without a stored value are left as they are.
     */
    public void update(StatsEntryFactory statsEntryFactory) {
        ParcelableItemList parcelableItemList = (ParcelableItemList) this.primary;
        int size = parcelableItemList.descriptor.entries.length;
        ArrayList arrayList = (ArrayList) this.secondary;
        for (int i6 = 0; i6 < size; i6++) {
            Parcelable parcelable;
            synchronized (parcelableItemList) {
                parcelable = (Parcelable) parcelableItemList.values.get(i6);
            }
            // A null stored value leaves that slot's entry unchanged, whether it is null or built
            // earlier.
            if (parcelable != null) {
                arrayList.set(i6, statsEntryFactory.createEntry(i6, parcelable));
            }
        }
    }

    /**
     * The index must satisfy 0 <= i6 < the number of descriptor entries, or an
     * IndexOutOfBoundsException is thrown. The value is stored under the item list's monitor, and
     * then that slot's entry is rebuilt from it.
     */
    public void saveItem(int i6, Parcelable parcelable, StatsEntryFactory statsEntryFactory) {
        if (i6 >= 0) {
            ParcelableItemList parcelableItemList = (ParcelableItemList) this.primary;
            if (parcelableItemList.descriptor.entries.length > i6) {
                synchronized (parcelableItemList) {
                    parcelableItemList.values.set(i6, parcelable);
                }
                ((ArrayList) this.secondary).set(i6, statsEntryFactory.createEntry(i6, parcelable));
                return;
            }
        }
        throw new IndexOutOfBoundsException(MessageText.join("index = ", i6, ((ParcelableItemList) this.primary).descriptor.entries.length, "; size = "));
    }

    /** Laid-out text cached by this node; cleared to force a new layout. */
    public Object cachedLayout;
}
