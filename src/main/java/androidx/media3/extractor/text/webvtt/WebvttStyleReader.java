package androidx.media3.extractor.text.webvtt;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.Subtitle;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Style-block state and the package-level WebVTT helpers that the WebVTT parsing in
 * app.util.BitmapLoader (kind 7) uses. It lives in the media3 WebVTT package because the CSS
 * tokenizer, the cue-text parser and WebvttSubtitle are package-private there.
 */
public final class WebvttStyleReader {

    /** Matches a voice selector such as [voice="Bob"]; group 1 is the voice name. */
    public static final Pattern VOICE_NAME_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");

    /** Matches a CSS font size; group 1 is the number and group 2 the unit (px, em or %). */
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    /** Holds the bytes of the style block being parsed. */
    public final ParsableByteArray buffer = new ParsableByteArray();

    /** Scratch builder shared by the token readers. */
    public final StringBuilder token = new StringBuilder();

    /** Skips spaces, line breaks and comments. */
    public static void skipWhitespaceAndComments(ParsableByteArray input) {
        WebvttCssParser.skipWhitespaceAndComments(input);
    }

    /** The next CSS token, or null at the end of the input. */
    @Nullable
    public static String parseNextToken(ParsableByteArray input, StringBuilder stringBuilder) {
        return WebvttCssParser.parseNextToken(input, stringBuilder);
    }

    /**
     * Reads an identifier made of letters, digits, '#', '-', '.' and '_' (for example a property
     * name), stopping at the first other character. Returns "" when none is there.
     */
    public static String parseIdentifier(ParsableByteArray input, StringBuilder stringBuilder) {
        stringBuilder.setLength(0);
        int position = input.getPosition();
        int limit = input.limit();
        boolean identifierEndFound = false;
        while (position < limit && !identifierEndFound) {
            char c = (char) input.getData()[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '#' || c == '-' || c == '.' || c == '_') {
                position++;
                stringBuilder.append(c);
            } else {
                identifierEndFound = true;
            }
        }
        input.skipBytes(position - input.getPosition());
        return stringBuilder.toString();
    }

    /**
     * Parses one cue whose timing line has already been read and matched by cueHeaderMatcher
     * (WebvttCueParser.CUE_HEADER_PATTERN). The cue text runs up to the next empty line. Returns
     * null when the timestamps cannot be parsed.
     */
    @Nullable
    public static WebvttCueInfo parseCue(@Nullable String id, Matcher cueHeaderMatcher,
            ParsableByteArray webvttData, List<WebvttCssStyle> styles) {
        long startTimeUs;
        long endTimeUs;
        try {
            startTimeUs = WebvttParserUtil.parseTimestampUs(cueHeaderMatcher.group(1));
            endTimeUs = WebvttParserUtil.parseTimestampUs(cueHeaderMatcher.group(2));
        } catch (NumberFormatException e) {
            Log.w("WebvttCueParser", "Skipping cue with bad header: " + cueHeaderMatcher.group());
            return null;
        }
        String settings = cueHeaderMatcher.group(3);
        Cue.Builder cue = WebvttCueParser.parseCueSettingsList(settings == null ? "" : settings);

        StringBuilder textBuilder = new StringBuilder();
        for (String line = webvttData.readLine(); !TextUtils.isEmpty(line); line = webvttData.readLine()) {
            if (textBuilder.length() > 0) {
                textBuilder.append("\n");
            }
            textBuilder.append(line.trim());
        }
        cue.setText(WebvttCueParser.parseCueText(id, textBuilder.toString(), styles));
        return new WebvttCueInfo(cue.build(), startTimeUs, endTimeUs);
    }

    /** The subtitle holding the given cues, in the order they were parsed. */
    public static Subtitle newSubtitle(List<WebvttCueInfo> cueInfos) {
        return new WebvttSubtitle(cueInfos);
    }
}
