package voice;

public class VoicePlayer {
}
