/*
 * Keeps the downloaded bank package in a folder under the app's files dir and reads bank settings,
 * scripts and styles from it. initialize creates the single instance, and its constructor also
 * loads the channel flags; every other caller fetches it with getInstance. updateBanks builds a
 * versioned download URL, fetches a zip, wipes the folder, unpacks the zip into it and reloads the
 * flags. Every read goes through readFile, which turns a missing or unreadable file into an empty
 * string, so callers get empty text instead of an exception.
 */
package pl.welrilin.p24lib.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import debug.DebugFormat;
import payment.gateway.SdkConstants;
import app.params.ParamMap;
import pl.welrilin.p24lib.core.ParamParser;
import pl.welrilin.p24lib.settings.BanksConfigActivity;
import pl.welrilin.p24lib.settings.ChannelFlags;
import util.HashUtil;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class BankConfigStore {
    private static final String bankDir = SdkConstants.P24_BANK_DIR.toString();
    private static final String banksFileName = SdkConstants.BANKS_FILE_NAME.toString();
    private static final String tag = BankConfigStore.class.getSimpleName();
    /**
     * This is replaced on every initialize call, and getInstance throws until the first one.
     */
    private static BankConfigStore instance;
    private Context context;
    private String bankDirPath;

    private BankConfigStore(Context context) {
        this.context = context;
        // Passes the files dir and a slash, then the bank dir name and a trailing slash, to
        // DebugFormat.finish; readFile and unzip append plain relative names to this path.
        bankDirPath = DebugFormat.finish(new StringBuilder().append(context.getFilesDir()).append("/"),
                bankDir, "/");
        loadSettings();
    }

    /**
     * Throws a RuntimeException if initialize has not run yet.
     */
    public static BankConfigStore getInstance() {
        if (instance == null)
            throw new RuntimeException("należy wywołać metodę setup();");
        return instance;
    }

    /**
     * Builds a fresh store on each call, which replaces any earlier instance and reloads the flags
     * from disk.
     */
    public static BankConfigStore initialize(Context context) {
        instance = new BankConfigStore(context);
        return instance;
    }

    /**
     * Works depth-first, removing children before their folder, because File.delete fails on a
     * non-empty directory.
     */
    private void deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Compares canonical paths, which resolve ".." segments and links, so an entry name such as
     * "../x" that lands outside the destination raises an exception.
     */
    private void checkPathInside(File file, String destinationPath) throws Exception {
        File destination = new File(destinationPath);
        String destinationCanonicalPath = destination.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!filePath.startsWith(destinationCanonicalPath)) {
            throw new Exception("Found Zip Path Traversal Vulnerability");
        }
    }

    /**
     * Reads entries in stream order: directory entries become folders, and file entries are copied
     * byte by byte after checkPathInside. Any exception, including a rejected path, ends
     * extraction silently, and entries already written stay in place.
     */
    private void unzip(String zipFile, String targetFolder) {
        try {
            {
                FileInputStream fis = new FileInputStream(zipFile);
                ZipInputStream zis = new ZipInputStream(fis);
                {
                    {
                        ZipEntry ze = null;
                        while ((ze = zis.getNextEntry()) != null) {
                            if (ze.isDirectory()) {
                                ensureDirectory(targetFolder + ze.getName());
                                continue;
                            }

                            File newFile = new File(targetFolder + ze.getName());
                            checkPathInside(newFile, targetFolder);
                            FileOutputStream fos = new FileOutputStream(newFile);
                            {
                                int c;
                                while ((c = zis.read()) != -1) {
                                    fos.write(c);
                                }
                            }
                            zis.closeEntry();
                            fos.close();
                        }
                    }
                }
                zis.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * readFile ends each line with a newline, so trim turns a stored "12\n" into "12". A missing
     * file gives "", and the request then carries version "0".
     */
    private String buildDownloadUrl(ConfigId configId) {
        String fileVersion = readFile(SdkConstants.BANKS_FILE_VERSION.toString()).trim();

        if (fileVersion.equals("")) {
            fileVersion = "0";
        }
        return ConfigUrlBuilder.forConfig(configId, fileVersion).toString();
    }

    /**
     * Turns single quotes into double quotes and drops CR and LF, so "a='x'\nb" becomes
     * "a=\"x\"b"; the result is one line with no single quote in it.
     */
    private String sanitizeScript(String script) {
        if (script != null) {
            return script.replaceAll("'", "\"")
                    .replaceAll("\r", "")
                    .replaceAll("\n", "");
        }
        return null;
    }

    /**
     * When BanksConfigActivity cannot be resolved in this app, ChannelFlags gets an empty ParamMap
     * instead of the stored feature file.
     */
    private void loadSettings() {
        if (!isSettingsActivityAvailable()) {
            ChannelFlags.load(new ParamMap(0));
            return;
        }
        String flagString = readFile(SdkConstants.FEATURE_CONFIG_FILE_NAME.toString());
        ParamMap params = ParamParser.parse(flagString);
        ChannelFlags.load(params);
    }

    private void ensureDirectory(String dir) {
        File file = new File(dir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
    }

    /**
     * Bank files are looked up by putting BANK_DIR_NAME in front of the bank id.
     */
    private String readBankFile(String fileName) {
        fileName = SdkConstants.BANK_DIR_NAME + fileName;
        return readFile(fileName);
    }

    /**
     * Resolves an explicit intent for BanksConfigActivity; a null result means the app's manifest
     * does not declare that activity.
     */
    private boolean isSettingsActivityAvailable() {
        Intent intent = new Intent(context, BanksConfigActivity.class);
        PackageManager pm = context.getPackageManager();
        ActivityInfo activityInfo = intent.resolveActivityInfo(pm, 0);
        return activityInfo != null;
    }

    /**
     * Each line is appended with "\n", so "a\r\nb" on disk reads back as "a\nb\n". Any failure,
     * including OutOfMemoryError, yields "" rather than null, and the finally block closes the
     * stream.
     */
    private String readFile(String fileName) {
        boolean error = false;
        FileInputStream stream = null;
        StringBuilder content = new StringBuilder();
        String filePath = DebugFormat.finish(new StringBuilder(), bankDirPath, fileName);
        String fileContent = "";
        try {
            {
                stream = new FileInputStream(new File(filePath));
                String readLine;
                BufferedReader reader;
                {
                    reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                    while ((readLine = reader.readLine()) != null) {
                        content.append(readLine).append("\n");
                    }
                    fileContent = content.toString();
                }
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            error = true;
        } catch (Exception exception) {
            error = true;
        } finally {
            if (error) {
                fileContent = "";
            }

            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
        return fileContent;
    }

    /**
     * Connects once to read Content-Length, then opens a second stream and reads exactly that many
     * bytes into one buffer. A non-positive length (an unknown size reports -1) or any exception
     * returns null, and updateBanks then keeps the current files.
     */
    private String downloadZip(String address) {
        try {
            DataInputStream inputStream;
            URL url = new URL(address);
            URLConnection conexion = url.openConnection();
            conexion.connect();
            int lenghtOfFile = conexion.getContentLength();
            if (lenghtOfFile <= 0) {
                return null;
            }

            inputStream = new DataInputStream(url.openStream());
            byte[] buffer = new byte[lenghtOfFile];
            inputStream.readFully(buffer);
            inputStream.close();
            // The zip path is the files dir with BANKS_FILE_ZIP appended directly; no separator is
            // added here.
            String fileZip = this.context.getFilesDir() + SdkConstants.BANKS_FILE_ZIP.toString();
            DataOutputStream fos = new DataOutputStream(new FileOutputStream(fileZip));
            fos.write(buffer);
            fos.flush();
            fos.close();
            return fileZip;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * readFile never returns null, so a BankConfig is always built, even from empty text;
     * getAllBanks relies on isIncomplete to drop such entries.
     */
    public final BankConfig findBank(String bankId) {
        BankConfig bankConfig = null;
        String fileContent = readBankFile(bankId);
        if (fileContent != null) {
            ParamMap params = ParamParser.parse(fileContent);
            bankConfig = new BankConfig(bankId);
            bankConfig.loadParams(params);
        }
        return bankConfig;
    }

    /**
     * After a failed download the existing files stay and only the flags reload. After a
     * successful one the folder is wiped before unzipping, so files left out of the new zip are
     * removed.
     */
    public final void updateBanks(ConfigId configId) {
        String url = buildDownloadUrl(configId);
        String zipPath = downloadZip(url);
        if (zipPath == null) {
            loadSettings();
        } else {
            deleteRecursively(new File(bankDirPath));
            unzip(zipPath, bankDirPath);
            loadSettings();
        }
    }

    /**
     * Passes "js/", the key and ".js" to HashUtil.concat to form the relative path, then reads the
     * file and runs sanitizeScript; a missing file gives "".
     */
    public final String readJsScript(String fileKey) {
        fileKey = HashUtil.concat("js/", fileKey, ".js");
        String script = readFile(fileKey);
        return sanitizeScript(script);
    }

    /**
     * Strips CR and splits on LF. A missing list file yields a single empty string, which
     * getAllBanks drops because a bank with an empty id is incomplete.
     */
    public final String[] readBankList() {
        String fileContent = readFile(banksFileName);
        if (fileContent != null) {
            fileContent = fileContent.replaceAll("\r", "");
            return fileContent.split("\n");
        }
        return null;
    }

    /**
     * Reads the user-agent file as key/value text and returns its MIN_CHROME_VERSION entry.
     */
    public final String getMinChromeVersion() {
        String fileContent = readFile(SdkConstants.USER_AGENT_FILE_NAME.toString());
        ParamMap params = ParamParser.parse(fileContent);
        return params.get(SdkConstants.MIN_CHROME_VERSION.toString());
    }

    /**
     * Uses the same path scheme and sanitizing as readJsScript, but with "css/" and ".css".
     */
    public final String readCssFile(String fileKey) {
        fileKey = HashUtil.concat("css/", fileKey, ".css");
        String result = readFile(fileKey);
        return sanitizeScript(result);
    }

    /**
     * Keeps only banks whose files parse into a complete config, in the order of the bank list.
     */
    public final List<BankConfig> getAllBanks() {
        List<BankConfig> banks = new ArrayList<BankConfig>();
        String[] banksList = readBankList();
        for (String line : banksList) {
            BankConfig bank = getInstance().findBank(line);
            if (bank != null) {
                if (!bank.isIncomplete()) {
                    banks.add(bank);
                }
            }
        }
        return banks;
    }
}
