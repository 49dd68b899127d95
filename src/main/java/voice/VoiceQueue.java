package voice;

public class VoiceQueue {
}
