/*
 * Voice warnings, each tied to the SettingKey2 that enables it and to an audio file name derived
 * from its EventType.
 */
package app.core2;

import app.audio.AudioFormat;
import app.audio.EventType;
import app.settings.prefs.SettingKey2;
import app.ui.UiUtils;

public enum WarningType {
	PZU_SCHOOL(SettingKey2.PZU_VOICE_WARNING_ENABLED, EventType.PZU_SCHOOL),
	SLOW_DOWN_WARNING(SettingKey2.SLOW_DOWN_WARNING_ENABLED, EventType.SLOW_DOWN);

	public final SettingKey2 flag;
	public final String prefix;
	public final String fileName;

	WarningType(SettingKey2 flag, EventType type) {
		this.flag = flag;
		// prefix is the lowercased event text, and fileName appends the builder's "." separator
		// and "mp3" to it.
		this.prefix = type.toString().toLowerCase();
		StringBuilder sb = UiUtils.startBuilder(this.prefix, ".");
		AudioFormat audioFormat = AudioFormat.MP3;
		this.fileName = sb.append("MP3".toLowerCase()).toString();
	}
}
