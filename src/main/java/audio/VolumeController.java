package audio;

public class VolumeController {
}
