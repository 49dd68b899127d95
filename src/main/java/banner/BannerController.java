package banner;

public class BannerController {
}
