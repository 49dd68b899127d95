/*
 * Gathers unrelated static helpers next to a packet writer. write encodes a Packet body twice,
 * through a Deflater and plain, and keeps the compressed form only when it saves at least 5
 * percent after counting its varint length prefix. The header's compression flag is set to match
 * and written first, then either the length-prefixed compressed body or the raw body follows.
 * writeMessage is the shared body encoder for both passes. The remaining helpers resolve day or
 * night theme mode from preferences, configuration and the system UI mode, and build thread
 * factories.
 */
package app.sms

import app.chunk.ChunkWriter
import kotlinx.io.files.Path as FilePath
import app.logging.Logger2
import app.model.ViewType
import app.net.transport.ChunkedByteArrayOutputStream
import app.net.transport.Packet
import app.net.transport.PacketWriter
import app.permission.DntHelper
import app.permission.ThemeMode
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2
import app.time.ElapsedRealtimeSource
import debug.DebugLog
import app.util3.ActivityBindingBase
import concurrent.executors.NamedThreadFactory
import permission.NetworkPermission as PermissionGroup

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.SystemClock

import java.io.IOException
import java.io.OutputStream
import java.util.Vector
import java.util.zip.DeflaterOutputStream

/**
 * Instances hold no state; they supply the PacketWriter and ElapsedRealtimeSource behaviour.
 */
class ThemeUtils : PacketWriter, ElapsedRealtimeSource {

    /**
     * Milliseconds since boot, including time spent in deep sleep.
     */
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    /**
     * Example: a 1000-byte body deflating to 900 bytes needs a 2-byte prefix (900 shr 7 is 7, then
     * 0), so finalSize is 902 and savings are (1000 - 902) * 100 / 1000 = 9, which selects
     * compression.
     */
    @Throws(IOException::class)
    override fun write(`object`: Packet, outputStream: OutputStream) {
        val compressedChunks = ChunkedByteArrayOutputStream()
        val compressedOutputStream = DeflaterOutputStream(compressedChunks)
        // writeMessage closes the stream it gets, which finishes the deflate stream and pushes its
        // trailing bytes into compressedChunks before the size is read below.
        writeMessage(`object`, compressedOutputStream)

        val unCompressedChunks = ChunkedByteArrayOutputStream()
        writeMessage(`object`, unCompressedChunks)

        val compressedSize = compressedChunks.size()
        val sizeOfData = unCompressedChunks.size()
        if (compressedSize < 0) {
            throw IllegalArgumentException()
        }
        // Number of bytes the size prefix takes as a varint
        var remaining = compressedSize
        var varIntSize = 0
        do {
            remaining = remaining shr 7
            varIntSize++
        } while (remaining > 0)
        val finalSize = varIntSize + compressedSize
        // An empty body gives Int.MIN_VALUE, which avoids dividing by zero and always fails the 5
        // percent test.
        val savingPercentage = if (sizeOfData == finalSize) {
            0
        } else if (sizeOfData == 0) {
            Int.MIN_VALUE
        } else {
            (sizeOfData - finalSize) * 100 / sizeOfData
        }
        val shouldUseCompressed = savingPercentage >= 5
        if (shouldUseCompressed) {
            Logger2.log(
                1,
                "NET.packets.L1",
                null,
                "Space savings: %d%%",
                savingPercentage
            )
        }
        val header = `object`.header
        // Must be set before the header is written, because the flag tells the reader which body
        // format follows.
        header.compression = (if (shouldUseCompressed) 1 else 0).toByte()
        header.writeTo(outputStream)

        val bodyAsByteArray = if (shouldUseCompressed) {
            compressedChunks.also { os ->
                val bodySizeInBytes = os.size()
                if (bodySizeInBytes < 0) {
                    throw IllegalArgumentException()
                }
                // Writes the length low 7 bits first, setting 0x80 while more bytes follow; 300
                // becomes 0xAC, 0x02.
                var i = bodySizeInBytes
                do {
                    var out = i and 0x7F
                    i = i shr 7
                    if (i > 0) {
                        out = out or 0x80
                    }
                    outputStream.write(out)
                } while (i > 0)
            }
        } else {
            // The uncompressed body is written with no length prefix.
            unCompressedChunks
        }
        bodyAsByteArray.writeTo(outputStream)
    }

    companion object {
        @JvmStatic
        fun wrapException(e: Throwable): RuntimeException {
            return RuntimeException("message: ${e.message}, originThread: ${Thread.currentThread()}", e)
        }

        @JvmStatic
        fun getFloatBuffer(): FloatArray {
            // Created once with 91 floats and stored in ActivityBindingBase.floatBuffer, so every
            // later call returns that same shared array.
            var buffer = ActivityBindingBase.floatBuffer
            if (buffer == null) {
                buffer = FloatArray(91)
                ActivityBindingBase.floatBuffer = buffer
            }
            return buffer
        }

        @JvmStatic
        fun isPlayingSafely(mediaPlayer: MediaPlayer?): Boolean {
            var isSafelyHandled: Boolean

            try {
                // isPlaying throws IllegalStateException in invalid player states; that case and a
                // null player both give false.
                isSafelyHandled = mediaPlayer != null && mediaPlayer.isPlaying
            } catch (e: IllegalStateException) {
                DebugLog.log(
                    "SPE isPlaying e - $e"
                )
                isSafelyHandled = false
            }
            return isSafelyHandled
        }

        @JvmStatic
        fun ensureDirectory(`object`: ThemeUtils, path: FilePath) {
            val file = java.io.File(path.toString())
            // mkdirs returns false both when the directory already exists and when creation fails;
            // only an existing regular file at the path throws.
            if (!file.mkdirs() && file.isFile) {
                throw IOException("Path already exists and it's a file: $path")
            }
        }

        @JvmStatic
        fun findPermissionGroup(permissionType: ViewType): PermissionGroup? {
            // Returns the first group in declaration order whose codes contain the view type's
            // code, skipping IGNORED_TYPES, or null if none match.
            for (pg in PermissionGroup.values()) {
                if (pg != PermissionGroup.IGNORED_TYPES && pg.codes.contains(permissionType.code)) {
                    return pg
                }
            }
            return null
        }

        @JvmStatic
        fun resolveThemeMode(configuration: Configuration): ThemeMode {
            // 0x30 is the night-mode bit mask of uiMode; the masked value can only be 0, NIGHT_NO,
            // NIGHT_YES, or both bits set, and the last case throws.
            val value = configuration.uiMode and 0x30
            return when (value) {
                Configuration.UI_MODE_NIGHT_NO -> ThemeMode.DAY
                Configuration.UI_MODE_NIGHT_YES -> ThemeMode.NIGHT
                0 -> ThemeMode.UNDEFINED
                else -> throw RuntimeException("Should not happen.")
            }
        }

        @JvmStatic
        fun applyThemeMode(context: Context) {
            val prefs = PackagePreferenceStore(context)
            // Read here only for the log line; the same key is read again below.
            val dntMode = prefs.getBoolean(SettingKey2.LAST_ASTRONOMICALLY_CALCULATED_IS_DAY_TIME)
            DebugLog.log(
                "DNTH iT  $dntMode, ${
                    prefs.getInt(
                        SettingKey2.SETTING_APPLICATION_THEME_MODE
                    )
                }"
            )
            val isDayTime = prefs.getBoolean(SettingKey2.LAST_ASTRONOMICALLY_CALCULATED_IS_DAY_TIME)
            val themeModeInt = prefs.getInt(SettingKey2.SETTING_APPLICATION_THEME_MODE)

            val themeMode: ThemeMode = ThemeMode.fromValue(themeModeInt)
            val isUndefined = themeMode == ThemeMode.UNDEFINED

            // UNDEFINED falls back to the stored astronomical day flag and also stores
            // NIGHT_VISION as its inverse; AUTO keeps AUTO as the mode but sets NIGHT_VISION from
            // the system night mode.
            val resTM = if (isUndefined) {
                if (isDayTime) ThemeMode.DAY else ThemeMode.NIGHT
            } else {
                themeMode
            }
            if (isUndefined) {
                prefs.putBoolean2(SettingKey2.NIGHT_VISION, !isDayTime)
            }
            if (themeMode == ThemeMode.AUTO) {
                prefs.putBoolean2(SettingKey2.NIGHT_VISION, isSystemInNightMode(context))
            }

            DntHelper.showDntDialog(resTM, context)
        }

        @JvmStatic
        fun isSystemInNightMode(context: Context): Boolean {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // Only MODE_NIGHT_YES counts, so MODE_NIGHT_AUTO and MODE_NIGHT_NO both give false.
            return uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
        }

        @JvmStatic
        fun shouldMenuBeDark(context: Context, preferences: PackagePreferenceStore?): Boolean {
            // A null store is replaced by one built from the context.
            val prefs = preferences ?: PackagePreferenceStore(context)
            return when (ThemeMode.fromValue(prefs.getInt(SettingKey2.SETTING_APPLICATION_THEME_MODE))) {
                ThemeMode.DAY -> false
                ThemeMode.NIGHT -> true
                // AUTO reads the night bits of the current resource configuration, unlike
                // applyThemeMode, which asks UiModeManager; UNDEFINED is dark when the stored day
                // flag is false.
                ThemeMode.AUTO -> {
                    val configuration = context.resources.configuration
                    resolveThemeMode(configuration) == ThemeMode.NIGHT
                }

                ThemeMode.UNDEFINED -> !prefs.getBoolean(SettingKey2.LAST_ASTRONOMICALLY_CALCULATED_IS_DAY_TIME)
            }
        }

        /** Same as [shouldMenuBeDark]: whether the app's chosen theme mode makes the UI dark now. */
        @JvmStatic
        fun isNightModeActive(context: Context, preferences: PackagePreferenceStore?): Boolean =
            shouldMenuBeDark(context, preferences)

        @JvmStatic
        fun createPool(poolName: String, priority: Int, daemon: Boolean): NamedThreadFactory {
            return NamedThreadFactory(poolName, priority, daemon)
        }

        @JvmStatic
        fun createPoolWithDefaults(`object`: ThemeUtils, poolName: String, cabinetValidationLevel: Int): NamedThreadFactory {
            // Bit value 2 of the level picks priority 5, otherwise Thread.MIN_PRIORITY; level 3
            // gives 5 and level 4 gives 1. Threads are never daemon here.
            val priority = if ((cabinetValidationLevel and 2) != 0) 5 else Thread.MIN_PRIORITY
            return createPool(poolName, priority, false)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeMessage(`object` : Packet, outputStream : OutputStream) = ChunkWriter(outputStream).run {
            val body = `object`.body
            val count = (body.entries as Vector<*>).size
            writeVarInt(count)
            for (index in 0 until count) {
                writeString(body.id(index))
                writeChunk(body.byteArray(index))
                if (index < count - 1) flush()
            }
            outputStream.close()
        }
    }

    /**
     * Raw type 7 maps to 6; every other value maps to 3.
     */
    fun mapImageType(rawImageType: Int) = if (rawImageType == 7) 6 else 3
}
