package com.welrira.ui.controller

import androidx.core.content.FileProvider

/**
 * FileProvider for voice notes.
 */
class VoiceNotesFileProvider : FileProvider()
