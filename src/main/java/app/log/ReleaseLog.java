package app.log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.text.StringsKt;

/*
 * Fixed-size character buffer for release logs.
 *
 * The "ϸ" char marks where the buffer wraps; toString() splits the text at this char
 * and lists the lines newest first.
 */
public final class ReleaseLog {

    // Buffer capacity in chars.
    private static final int LOGSIZE = 1024 * 256;

    // Time format for log timestamps (Polish locale).
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", new Locale("pl"));
    public final char[] buffer = new char[LOGSIZE];

    public int count = 0;
    public final AtomicReference failure = new AtomicReference();
    public final ReentrantLock lock = new ReentrantLock();

    // Removes trailing '\0' chars left in the unused part of the buffer.
    private final String trimEnd(String text) {
        char[] trimChars = new char[]{'\u0000'};
        int lastIndex = text.length() - 1;
        if (lastIndex >= 0) {
            while (true) {
                int nextIndex = lastIndex - 1;
                char currentChar = text.charAt(lastIndex);
                int index = 0;
                boolean found;
                int length = trimChars.length;

                while (true) {
                    if (index >= length) {
                        found = false;
                        break;
                    }

                    char element = trimChars[index];
                    if (currentChar == element) {
                        found = true;
                        break;
                    }

                    ++index;
                }

                if (!found) {
                    text = text.subSequence(0, lastIndex + 1).toString();
                    break;
                }

                if (nextIndex < 0) {
                    text = "";
                    break;
                }

                lastIndex = nextIndex;
            }
        }

        return text;
    }

    // Appends one time-stamped line at the write position, wrapping at the end of the buffer;
    // the "ϸ" marker is put right after the newest line.
    public final void log(String message) {
        String text = String.valueOf(message).replace('ϸ', '?');
        this.lock.lock();
        try {
            String line = timeFormat.format(new Date()) + " " + text + "\n";
            for (int i = 0; i < line.length(); i++) {
                this.buffer[this.count] = line.charAt(i);
                this.count = (this.count + 1) % LOGSIZE;
            }
            this.buffer[this.count] = 'ϸ';
        } finally {
            this.lock.unlock();
        }
    }

    public final void debug(String message) {
        log(message);
    }

    public final void i(String message) {
        log(message);
    }

    // converts all the text log records to a string format.
    @Override
    public final String toString() {
        try {
            ReentrantLock bufferLock = this.lock;
            bufferLock.lock();

            String result1;
            try {
                result1 = new String(this.buffer);
            } finally {
                bufferLock.unlock();
            }

            String full = this.trimEnd(result1);
            String marker = "ϸ";
            int atIndex = full.indexOf(marker, 0);
            if (atIndex == -1) {
                return "empty log";
            }
            String before = full.substring(0, atIndex);
            String after = full.substring(atIndex + 1, full.length());
            List<String> lines = StringsKt.split(after + before, new String[]{"\n"}, false, 0);

            Iterable oldFirst = kotlin.collections.CollectionsKt.reversed(lines);
            StringBuilder reversed = new StringBuilder();
            Iterator iterator = oldFirst.iterator();
            while (iterator.hasNext()) {
                String line = (String) iterator.next();
                if (line.length() > 0) {
                    reversed.append(line);
                    reversed.append("\n");
                }
            }
            return reversed.toString();

        } catch (Exception e) {
            String result = "Failure when trying to convert release log to string due to follwong exception: " + e;

            if (this.failure.get() != null) {
                throw new ClassCastException();
            } else {
                return result;
            }
        }
    }
}
