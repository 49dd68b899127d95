package core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that puts the current access token on every request as a bearer
 * Authorization header; requests go out unchanged while no token is set or when they carry
 * their own Authorization header.
 */
public final class AuthInterceptor implements Interceptor {
    private volatile String token;

    public AuthInterceptor() {
    }

    public AuthInterceptor(String token) {
        this.token = token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String current = token;
        if (current == null || current.isEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + current).build());
    }
}
