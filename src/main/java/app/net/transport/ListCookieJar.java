package app.net.transport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar of one channel: keeps the cookies of the last response in a shared reference and
 * sends those that match the request URL with each request.
 */
public final class ListCookieJar implements CookieJar {
    public final AtomicReference<List<Cookie>> cookies;

    public ListCookieJar(AtomicReference<List<Cookie>> cookies) {
        this.cookies = cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        cookies.set(new ArrayList<>(list));
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies.get()) {
            if (cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
