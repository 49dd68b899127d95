package com.welrira.ui.controller

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * FileProvider for voice notes.
 */
class VoiceNotesFileProvider : FileProvider() {

    /** Content addresses of voice note files, to hand to other apps (players). */
    object Uris {
        /** The provider's authority (AndroidManifest.xml). */
        const val AUTHORITY = "pl.welrira.market.voicenotes"

        @JvmStatic
        fun getUri(context: Context, file: File): Uri = FileProvider.getUriForFile(context, AUTHORITY, file)
    }
}
