/*
 * Keeps the device registration, a certificate and an identifier, both in memory and in a primary
 * and a backup file under the app's files directory. The constructor first converts any older file
 * format into both new files. It then loads the primary, falls back to the backup, and clears the
 * state when neither yields a record. Mutators change the in-memory fields under lock and call
 * saveRegistration to rewrite both files, while readers take the same lock. Each step logs to
 * DebugLog and posts the same line to the EventBus, masking certificates with redact.
 */
package app.core2;

import android.content.Context;

import app.debug.DebugLog;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.DateFormatter;
import widgets.UiComponents;
import app.watchdog.Watchdog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class RegistrationStore implements CarSession {

    /**
     * Supplies the files directory that getFile resolves every name against.
     */
    public final Context context;
    /**
     * Preference store from which unregister can remove the SSO token.
     */
    public final PackagePreferenceStore session;
    /**
     * The ApiService passed in, cast to EventBus; every log line is posted here as a network log
     * event as well as written to DebugLog.
     */
    public final EventBus logger;
    /**
     * Guarded by lock together with identifier and registered; both strings are null when no
     * registration is held.
     */
    public String certificate;
    public String identifier;
    /**
     * Set by a successful loadFromFile or saveCertificate and cleared by clearRegistration and
     * unregister; setCertificate leaves it unchanged.
     */
    public boolean registered;
    public boolean pending;
    /**
     * Monitor for the registration fields; file I/O runs outside it, on values copied while the
     * lock was held.
     */
    public final Object lock = new Object();

    /**
     * Migration runs before loading, so a record converted from an old file is read back from the
     * new files within the same construction. The order of the fallbacks below decides which copy
     * wins.
     */
    public RegistrationStore(Context context, PackagePreferenceStore session, ApiService apiService) {
        super();

        String msg1 = "RM con t: " + this;
        ((EventBus) apiService).post(UiComponents.buildNetworkLogEvent(msg1));
        DebugLog.log(msg1);

        this.context = context;
        this.session = session;
        this.logger = (EventBus) apiService;

        // The oldest format is read with DataInputStream: a big-endian short version that must be
        // 0, a boolean flag, then for each string a short length followed by that many UTF-8
        // bytes. For example, the certificate "ab" is stored as length 2 (bytes 00 02) followed by
        // 61 62.
        File inputFile = this.getFile("mp.reginfo");
        boolean migrated = false;

        if (inputFile.exists()) {
            String certificate;
            String identifier;

            try (DataInputStream input = new DataInputStream(new FileInputStream(inputFile))) {
                String msg2 = "RM hTO Opened t: " + this + ", file: " + inputFile;
                logger.post(UiComponents.buildNetworkLogEvent(msg2));
                DebugLog.log(msg2);

                // A nonzero version throws, is caught below, and leaves the old file in place with
                // migrated false.
                if (input.readShort() != 0) {
                    throw new IOException();
                }

                // With the flag false, nothing is written and migrated stays false, so the legacy
                // .rsr files are tried next.
                if (input.readBoolean()) {
                    byte[] certBytes = new byte[input.readShort()];
                    input.readFully(certBytes);
                    certificate = new String(certBytes, StandardCharsets.UTF_8);

                    byte[] idBytes = new byte[input.readShort()];
                    input.readFully(idBytes);
                    identifier = new String(idBytes, StandardCharsets.UTF_8);

                    // Both new files are written before the old one is deleted. A write failure
                    // throws into the catch below, so the old file is kept and migrated stays
                    // false.
                    writeFileContents("nx.reginfo", certificate, identifier);
                    writeFileContents("nx.reginfo.bak", certificate, identifier);
                    migrated = true;
                }
            } catch (Exception e) {
                String msg3 = "RM hTO Could not convert old data t: + " + this + ", ex: " + e;
                logger.post(UiComponents.buildNetworkLogEvent(msg3));
                DebugLog.log(msg3);
            }

            // A failed delete is only logged, so on the next construction the old file is
            // converted again and overwrites both new files.
            if (migrated) {
                try {
                    Files.delete(inputFile.toPath());
                } catch (Exception e) {
                    String msg4 = "RM hTO failed to delete this: " + this + ", f: " + inputFile;
                    logger.post(UiComponents.buildNetworkLogEvent(msg4));
                    DebugLog.log(msg4);
                }
            }
        }

        if (!migrated) {
            // The legacy primary is tried before its backup; a successful loadLegacyFile has
            // already rewritten both new files and attempted to delete the legacy pair.
            if (this.loadLegacyFile("nx.reginfo.1.rsr")) {
                String msg5 = "RM Registration loaded from legacy file. t: " + this;
                logger.post(UiComponents.buildNetworkLogEvent(msg5));
                DebugLog.log(msg5);
            } else if (this.loadLegacyFile("nx.reginfo.bak.1.rsr")) {
                String msg6 = "RM Registration loaded from legacy backup file. t: " + this;
                logger.post(UiComponents.buildNetworkLogEvent(msg6));
                DebugLog.log(msg6);
            }
        } else {
            String msg7 = "RM cO Registration loaded from the oldest file. t: " + this;
            logger.post(UiComponents.buildNetworkLogEvent(msg7));
            DebugLog.log(msg7);
        }

        String msg8 = "RM l t: " + this + ", sT: " + DateFormatter.format(10);
        logger.post(UiComponents.buildNetworkLogEvent(msg8));
        DebugLog.log(msg8);

        // On a fresh install, opening the missing primary throws FileNotFoundException, the catch
        // tries the backup, that throws too, and the inner catch clears the state. A primary that
        // opens but holds an empty or unparsable record returns false instead and reaches the
        // backup through the else-if.
        try {
            if (this.loadFromFile(this.getPrimaryFileName())) {
                String msg9 = "RM l t: " + this + ", Registration loaded from primary file.";
                logger.post(UiComponents.buildNetworkLogEvent(msg9));
                DebugLog.log(msg9);
            } else if (this.loadFromFile(this.getBackupFileName())) {
                String msg10 = "RM l t: " + this + ", Registration loaded from backup file.";
                logger.post(UiComponents.buildNetworkLogEvent(msg10));
                DebugLog.log(msg10);
            } else {
                String msg11 = "RM l t: " + this + ", Registration not loaded.";
                logger.post(UiComponents.buildNetworkLogEvent(msg11));
                DebugLog.log(msg11);
                this.clearRegistration();
            }
        } catch (Exception e) {
            String msg12 = "RM l error loading registration info t: " + this + ", e: " + e;
            logger.post(UiComponents.buildNetworkLogEvent(msg12));
            DebugLog.log(msg12);
            try {
                if (this.loadFromFile(this.getBackupFileName())) {
                    String msg13 = "RM lFB t: " + this + ", Registration loaded from backup file.";
                    logger.post(UiComponents.buildNetworkLogEvent(msg13));
                    DebugLog.log(msg13);
                } else {
                    String msg14 = "RM lFB t: " + this + ", handle unregistered";
                    logger.post(UiComponents.buildNetworkLogEvent(msg14));
                    DebugLog.log(msg14);
                    this.clearRegistration();
                }
            } catch (Exception e2) {
                String msg15 = "RM lFB error loading registration info from backup file t: " + this + ", ex: " + e2;
                logger.post(UiComponents.buildNetworkLogEvent(msg15));
                DebugLog.log(msg15);
                this.clearRegistration();
            }
        }
    }

    /**
     * Primary and backup names used by loading and by saveRegistration. The migration paths write
     * these same names as literals, so an override here does not redirect them.
     */
    public String getPrimaryFileName() {
        return "nx.reginfo";
    }

    public String getBackupFileName() {
        return "nx.reginfo.bak";
    }

    /**
     * Files.delete throws for a missing file, so the first failure is logged and ends the method
     * before the backup legacy file is attempted.
     */
    public final void deleteLegacyFiles() {
        try {
            Files.delete(getFile("nx.reginfo.1.rsr").toPath());
            Files.delete(getFile("nx.reginfo.bak.1.rsr").toPath());
        } catch (IOException e) {
            String msg = "RM failed to delete this: " + this + ", ex: " + e;
            logger.post(UiComponents.buildNetworkLogEvent(msg));
            DebugLog.log(msg);
        }
    }

    /**
     * Converts one legacy file: after skipping a 14-byte header, it reads a flag and two byte
     * arrays with the DebugLog helpers, writes both new files and tries to delete the legacy pair.
     * Returns false, logging the cause, when the file is absent, its flag is false, or any read or
     * write fails.
     */
    public final boolean loadLegacyFile(String fileName) {
        String msgStart = "RMR hV7F t: " + this + ", fN: " + fileName;
        logger.post(UiComponents.buildNetworkLogEvent(msgStart));
        DebugLog.log(msgStart);

        File file = getFile(fileName);
        if (!file.exists()) {
            return false;
        }

        try {
            InputStream in = new FileInputStream(file);
            try {
                int toSkip = 14;
                // skip may move fewer bytes than asked, so it loops until 14 bytes are skipped,
                // for example 10 then 4; a skip of 0 counts as a truncated file.
                while (toSkip > 0) {
                    long skipped = in.skip(toSkip);
                    if (skipped == 0) {
                        throw new IOException();
                    }
                    toSkip -= skipped;
                }
                boolean hasData = DebugLog.readBoolean(in);
                // An empty legacy record leaves the file in place and lets the caller try the next
                // one.
                if (!hasData) {
                    in.close();
                    return false;
                }

                byte[] certBytes = DebugLog.readBytes(in);
                byte[] idBytes = DebugLog.readBytes(in);
                String certificate = new String(certBytes, StandardCharsets.UTF_8);
                String identifier = new String(idBytes, StandardCharsets.UTF_8);

                writeFileContents("nx.reginfo", certificate, identifier);
                writeFileContents("nx.reginfo.bak", certificate, identifier);
                deleteLegacyFiles();
                in.close();
                return true;
            } catch (Throwable t1) {
                // Closes the stream with any close failure attached as suppressed, then rethrows
                // so the outer catch logs the error and returns false.
                try { in.close(); } catch (Throwable t2) { t1.addSuppressed(t2); }
                throw t1;
            }
        } catch (Exception e) {
            String msgErr = "RMR hV7F Error reading old t: " + this + ", ex: " + e + ", fN: " + fileName;
            logger.post(UiComponents.buildNetworkLogEvent(msgErr));
            DebugLog.log(msgErr);
            return false;
        }
    }

    /**
     * Returns true only after setting all three fields. A nonzero version, a false flag or a parse
     * error gives false, but a failure to open or read the file throws IOException, which the
     * constructor relies on to reach its backup fallback.
     */
    public final boolean loadFromFile(String fileName) throws IOException {
        String msgStart = "RM lFF fN: " + fileName + ", t: " + this + ", sT: " + DateFormatter.format(10);
        logger.post(UiComponents.buildNetworkLogEvent(msgStart));
        DebugLog.log(msgStart);

        FileInputStream fis = new FileInputStream(getFile(fileName));
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];

        // Copies the whole file into memory in 1024-byte reads before parsing; files written by
        // writeFileContents are exactly 1024 bytes.
        while (true) {
            int bytesRead = fis.read(buffer, 0, buffer.length);
            if (bytesRead == -1) {
                break;
            }
            baos.write(buffer, 0, bytesRead);
            Watchdog.getInstance();
        }

        byte[] data = baos.toByteArray();
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            try {
                // Parsing stops after the identifier, so the zero padding that fills the rest of a
                // written file is never read.
                short result = DebugLog.readShort(bais);
                if (result != 0) {
                    String msgFail = "RM lFF loading failed rS: " + result + ", t: " + this;
                    logger.post(UiComponents.buildNetworkLogEvent(msgFail));
                    DebugLog.log(msgFail);
                    return false;
                }

                boolean hasData = DebugLog.readBoolean(bais);
                if (!hasData) {
                    return false;
                }

                byte[] certBytes = DebugLog.readBytes(bais);
                byte[] idBytes = DebugLog.readBytes(bais);
                String certificate = new String(certBytes, StandardCharsets.UTF_8);
                String identifier = new String(idBytes, StandardCharsets.UTF_8);

                // All three fields change within one hold of lock, so isRegistered and
                // getIdentifier never see a new flag with old strings.
                synchronized (lock) {
                    registered = true;
                    this.certificate = certificate;
                    this.identifier = identifier;
                    String msgSuccess = "RM lFF c: " + redact(this.certificate) + ", i: " + this.identifier + ", t: " + this;
                    logger.post(UiComponents.buildNetworkLogEvent(msgSuccess));
                    DebugLog.log(msgSuccess);
                }

                return true;
            } finally {
                try { bais.close(); } catch (Throwable t1) { /* ignore */ }
            }
        } catch (Exception e) {
            String msgErr = "RM lFF Error parsing registration data this: " + this + ", ex: " + e;
            logger.post(UiComponents.buildNetworkLogEvent(msgErr));
            DebugLog.log(msgErr);
            return false;
        }
    }

    /**
     * Writes the primary, then the backup; if either write throws, the catch writes the backup
     * again, and an exception from that retry propagates unchanged. For example, if the primary
     * write fails, its partial file is deleted and the backup is rewritten. The next load then
     * finds no primary and falls back to the backup.
     */
    public final void saveRegistration() {
        String msg = "RM s t: " + this + ", i: " + identifier + ", c: " + redact(certificate) + ", " + DateFormatter.format(10);
        logger.post(UiComponents.buildNetworkLogEvent(msg));
        DebugLog.log(msg);

        try {
            writeRegistrationFile(getPrimaryFileName());
            writeRegistrationFile(getBackupFileName());
        } catch (Exception e) {
            String msgErr = "RM s error saving file ex: " + e;
            logger.post(UiComponents.buildNetworkLogEvent(msgErr));
            DebugLog.log(msgErr);
            writeRegistrationFile(getBackupFileName());
        }
    }

    public final void writeRegistrationFile(String fileName) {
        String cert;
        String id;
        // Copies both strings under lock, then writes after releasing it, so file I/O does not
        // block readers; the file holds the pair as it was at the moment of the copy.
        synchronized (lock) {
            cert = this.certificate;
            id = this.identifier;
            String msg = "RM sTF t: " + this + ", fN: " + fileName + ", i: " + this.identifier + ", c: " + redact(this.certificate) + ", " + DateFormatter.format(10);
            logger.post(UiComponents.buildNetworkLogEvent(msg));
            DebugLog.log(msg);
        }
        writeFileContents(fileName, cert, id);
    }

    /**
     * Record layout: two zero bytes, then flag 1 followed by the certificate and identifier bytes
     * written by DebugLog.writeBytes, or flag 0 when either string is null. A certificate with a
     * null identifier is therefore saved as no registration.
     */
    public final void writeFileContents(String fileName, String cert, String id) {
        String msgStart = "RM sTF t: " + this + ", fN: " + fileName + ", i: " + id + ", c: " + redact(cert) + ", " + DateFormatter.format(10);
        logger.post(UiComponents.buildNetworkLogEvent(msgStart));
        DebugLog.log(msgStart);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            baos.write(0);
            baos.write(0);
            if (cert != null && id != null) {
                baos.write(1);
                DebugLog.writeBytes(cert.getBytes(StandardCharsets.UTF_8), baos);
                DebugLog.writeBytes(id.getBytes(StandardCharsets.UTF_8), baos);
            } else {
                baos.write(0);
            }
            baos.close();
        } catch (Exception e) {
            String msgErr = "RM sTF ex: " + e;
            logger.post(UiComponents.buildNetworkLogEvent(msgErr));
            DebugLog.log(msgErr);
            throw new RuntimeException(e);
        }

        // The record is copied into a zero-filled 1024-byte array, so every file written is
        // exactly 1024 bytes; the record must fit within that size.
        byte[] content = baos.toByteArray();
        byte[] fullContent = new byte[1024];
        System.arraycopy(content, 0, fullContent, 0, content.length);

        File outFile = getFile(fileName);
        // FileOutputStream truncates an existing file. On failure the partial file is deleted and
        // the original exception is rethrown as is, so callers can receive a checked IOException
        // that this method does not declare.
        try (OutputStream out = new FileOutputStream(outFile)) {
            out.write(fullContent);
            out.flush();
        } catch (Exception e) {
            String msgErr2 = "RM sTF 2a t: " + this + ", ex: " + e;
            logger.post(UiComponents.buildNetworkLogEvent(msgErr2));
            DebugLog.log(msgErr2);
            boolean deleted = outFile.delete();
            String msgDel = "RM sTF 2b t: " + this + ", deleted: " + deleted;
            logger.post(UiComponents.buildNetworkLogEvent(msgDel));
            DebugLog.log(msgDel);
            throw rethrow(e);
        }

        synchronized (lock) {
            // Logs the pair just written next to the current in-memory pair, showing whether
            // another thread changed them during the write.
            String msgEnd = "RM sTF c: " + redact(cert) + ", i: " + id + " fN: " + fileName + ", in RAM certificate: " +
                            redact(this.certificate) + ", in RAM identifier: " + this.identifier;
            logger.post(UiComponents.buildNetworkLogEvent(msgEnd));
            DebugLog.log(msgEnd);
        }
    }

    /**
     * Changes memory only; unlike unregister, it writes nothing to the files.
     */
    public final void clearRegistration() {
        synchronized (lock) {
            certificate = null;
            identifier = null;
            registered = false;
            String msg = "RM hU 2 t: " + this + ", sT: " + DateFormatter.format(10);
            logger.post(UiComponents.buildNetworkLogEvent(msg));
            DebugLog.log(msg);
        }
    }

    public final boolean isRegistered() {
        synchronized (lock) {
            return registered;
        }
    }

    /** Set when an authorization answer has come back from the server. */
    public volatile boolean active;

    /**
     * active is volatile and independent of lock and of the registration fields; isEnabled reads
     * it back.
     */
    public final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isEnabled() {
        return active;
    }

    /**
     * Removes the SSO token first when asked, then clears memory and saves flag-0 records to both
     * files, so the next construction loads nothing and clears its state. A save failure is
     * logged, not thrown.
     */
    public final void unregister(boolean removeSsoToken) {
        String msg1 = "RM u t: " + this + ", rST: " + removeSsoToken + ", sT: " + DateFormatter.format(10);
        logger.post(UiComponents.buildNetworkLogEvent(msg1));
        DebugLog.log(msg1);

        if (removeSsoToken) {
            session.removeValue(SettingKey2.SSO_TOKEN);
        }

        synchronized (lock) {
            this.certificate = null;
            this.identifier = null;
            this.registered = false;
            String msg2 = "RM e t: " + this + ", sT: " + DateFormatter.format(10);
            logger.post(UiComponents.buildNetworkLogEvent(msg2));
            DebugLog.log(msg2);
        }

        try {
            saveRegistration();
        } catch (Exception e) {
            String msg3 = "RM e Could not save registration info t: " + this + ", ex: " + e;
            logger.post(UiComponents.buildNetworkLogEvent(msg3));
            DebugLog.log(msg3);
        }
    }

    public final String getIdentifier() {
        synchronized (lock) {
            return identifier;
        }
    }

    /**
     * Every name resolves inside the app's internal files directory.
     */
    public final File getFile(String fileName) {
        return new File(context.getFilesDir(), fileName);
    }

    /**
     * Replaces only the certificate; identifier and registered stay as they were, so with a null
     * identifier the save that follows writes flag 0.
     */
    public final void setCertificate(String certificate) {
        synchronized (lock) {
            this.pending = false;
            this.certificate = certificate;
            String msg = "RM uC t: " + this + ", certificate: " + redact(certificate) + ", " + DateFormatter.format(10);
            logger.post(UiComponents.buildNetworkLogEvent(msg));
            DebugLog.log(msg);
        }
        try {
            // saveRegistration can pass an IOException through unchecked
            if (false) {
                throw (IOException) null;
            }
            saveRegistration();
        } catch (IOException e) {
            String msg = "RM uC this: " + this + ", ex: " + e;
            DebugLog.log(msg);
        }
    }

    /**
     * Stores the certificate an account login returned, with the login as the identifier, and
     * marks the device registered. With persist set, it is written to the registration files
     * right away. Returns false, changing nothing, for an empty certificate or login.
     */
    public final boolean saveCertificate(String certificate, String login, boolean persist) {
        if (certificate == null || certificate.isEmpty() || login == null || login.isEmpty()) {
            return false;
        }
        synchronized (lock) {
            this.pending = false;
            this.certificate = certificate;
            this.identifier = login;
            this.registered = true;
            String msg = "RM sC t: " + this + ", i: " + login + ", c: " + redact(certificate) + ", " + DateFormatter.format(10);
            logger.post(UiComponents.buildNetworkLogEvent(msg));
            DebugLog.log(msg);
        }
        // Without persist, only memory changes; the files keep their previous record until a later
        // saveRegistration.
        if (persist) {
            saveRegistration();
        }
        return true;
    }

    // Keeps credential values out of log output.
    private static String redact(String value) {
        return value != null ? "***" : "null";
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
