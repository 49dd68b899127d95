package voice;

public class VoiceGuidance {
}
