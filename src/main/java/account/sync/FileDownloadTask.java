/*
 * Downloads each URL of a UrlSet into a cache directory and hashes the bytes with SHA-1 while they
 * are written. It returns one ExportTarget per URL, in the same order as the URLs. call() drives
 * the loop: it opens an HTTP GET, picks a file name that does not clash with uniqueFile, and
 * rejects any name that resolves outside the cache directory. It then streams and hashes the body
 * through copyAndHash, using one shared buffer. Because that buffer is an instance field, two
 * threads must not run call() on the same task at once. A failure on any URL aborts the whole task
 * by throwing.
 */
package account.sync;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import holder.HashHolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.errors.FlaggedClientException;
import app.model.EulaUrl;
import app.model.UrlSet;
import messages.ResourceException;

public final class FileDownloadTask extends CancellableTask {

    public final UrlSet source;

    public final File cacheDir;

    /**
     * Reused for every read, in every download this task does; each read fills it with up to
     * 102400 bytes, which are then written and digested.
     */
    public final byte[] buffer = new byte[102400];

    public static final Logger logger = LoggerFactory.getLogger(FileDownloadTask.class);

    /**
     * The result of mkdirs is not checked. If the directory cannot be created, openOutputStream
     * later returns null and that URL ends up as a bare ExportTarget.
     */
    public FileDownloadTask(UrlSet urlData, File cacheDir) {
        this.cacheDir = cacheDir;
        this.cacheDir.mkdirs();
        this.source = urlData;
    }

    /**
     * Returns the plain name if no file of that name exists. Otherwise it puts a counter before
     * the last dot-separated part and counts up until the name is free, always starting again from
     * the original name. Example: if "a.txt" exists it tries "a.1.txt", then "a.2.txt"; "a.b.txt"
     * becomes "a.b.1.txt".
     */
    public final File uniqueFile(EulaUrl u) {
        File dir = this.cacheDir;
        String filename = u.filename;
        File f = new File(dir, filename);
        int i = 0;
        String t;
        while (f.exists()) {
            String newName = Integer.toString(++i);
            // split the name on dots and drop trailing empty parts
            Pattern pattern = Pattern.compile("\\.");
            Matcher matcher = pattern.matcher(filename);
            List parts;
            if (!matcher.find()) {
                parts = java.util.Collections.singletonList(filename.toString());
            } else {
                ArrayList found = new ArrayList<>(10);
                int start = 0;
                do {
                    found.add(filename.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                found.add(filename.subSequence(start, filename.length()).toString());
                parts = found;
            }
            // Scans backward for the last part that is not empty. After previous(), nextIndex() is
            // that part's position, so take(nextIndex()+1) keeps it and every part before it.
            // Example: ["a", ""] keeps ["a"], so "a." becomes "1.a".
            Collection kept = EmptyList.INSTANCE;
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    kept = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
            // the counter goes in front of the last extension
            String[] names = (String[]) kept.toArray(new String[0]);
            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < names.length; j++) {
                if (j < names.length - 1) {
                    builder.append(names[j]);
                    builder.append(".");
                } else {
                    // A name without any dot has a single part, so it becomes counter + "." +
                    // name; for example, "readme" becomes "1.readme".
                    builder.append(newName);
                    builder.append(".");
                    builder.append(names[names.length - 1]);
                }
            }
            t = builder.toString();
            f = new File(dir, t);
        }

        return f;
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the prefix test.
     * A separator is appended to the base so that a sibling such as "cache2" does not pass for
     * "cache". An IOException here reaches call() and becomes FlaggedClientException.
     */
    private boolean isInsideCacheDir(File file) throws IOException {
        String base = this.cacheDir.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }

    /**
     * Logs the error and returns null when the file cannot be opened; copyAndHash then returns
     * null without reading anything.
     */
    public static FileOutputStream openOutputStream(File file) {
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            logger.error("", e);
            return null;
        }
    }

    /**
     * Copies all of in to out through the shared buffer, feeds the same bytes to SHA-1, and
     * returns the digest as lowercase hex in a HashHolder. Returns null when out is null or when
     * any write fails.
     */
    public final HashHolder copyAndHash(InputStream in, FileOutputStream out) throws IOException, NoSuchAlgorithmException {
        if (out != null) {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            int readBytes;
            // read returns -1 only at end of stream; a read of zero bytes just loops again.
            for (; (readBytes = in.read(this.buffer)) > -1; ) {
                try {
                    out.write(this.buffer, 0, readBytes);
                } catch (IOException e) {
                    return null;
                }
                digest.update(this.buffer, 0, readBytes);
            }
            out.flush();
            out.close();
            in.close();

            byte[] hash = digest.digest();
            // Signum 1 makes the digest an unsigned value, so the hex has no minus sign. Leading
            // zero bytes are dropped, so such a hash has fewer than 40 characters.
            BigInteger bigInt = new BigInteger(1, hash);
            HashHolder holder = new HashHolder(13);
            holder.value = bigInt.toString(16);
            return holder;
        }

        return null;
    }

    /**
     * Handles the chunks one at a time, and result[i] always belongs to chunk i. Each chunk is
     * cast to EulaUrl, so a chunk of any other type throws ClassCastException.
     */
    @Override
    public final Object call() throws ResourceException {
        ExportTarget[] result = new ExportTarget[source.chunks.length];
        for (int i = 0; i < source.chunks.length; i++) {
            EulaUrl u = (EulaUrl) source.chunks[i];
            HttpURLConnection con;
            InputStream in;
            FileOutputStream out;
            try {
                URL url = new URL(u.url);
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.connect();
                int response = con.getResponseCode();
                // Any status other than 200, even another 2xx code, ends the whole task with
                // FlaggedClientException.
                if (response != HttpURLConnection.HTTP_OK) {
                    throw new FlaggedClientException();
                }

                String contentType = con.getContentType();
                File targetFile = uniqueFile(u);
                // Checked before any byte is read, so a file name containing path parts is refused
                // before the file is created.
                if (!isInsideCacheDir(targetFile)) {
                    con.disconnect();
                    throw new IOException("File name outside the cache folder: " + u.filename);
                }
                in = con.getInputStream();
                out = openOutputStream(targetFile);
                HashHolder hashResult = copyAndHash(in, out);
                String localHash = hashResult != null ? hashResult.value : null;
                con.disconnect();

                // A missing or mismatched hash yields an ExportTarget with the file only. Only a
                // matching hash also records the content type and the hash. The downloaded file
                // stays on disk in both cases.
                if (localHash == null || !localHash.equals(u.fileHash)) {
                    result[i] = new ExportTarget(targetFile);
                }
                else {
                    result[i] = new ExportTarget(targetFile, contentType, localHash);
                }
            } catch (SSLException e) {
                logger.error("", e);
                throw new ResourceException(2131953534);
            } catch (IOException e) {
                logger.error("", e);
                throw new FlaggedClientException();
            } catch (NoSuchAlgorithmException e) {
                logger.error("", e);
                throw new ResourceException(2131952084);
            }
        }

        return result;
    }
}
