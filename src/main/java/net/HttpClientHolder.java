/*
 * Supplies one shared OkHttpClient whose interceptor can redirect every request to a configured
 * server. The target is looked up again on each request. Setting or clearing the system property
 * therefore takes effect on the next call without rebuilding the client.
 */
package net;

import java.io.InputStream;
import java.util.Properties;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The one OkHttpClient of the location lookup. When a lookup base is set - the system property "dorvoto.lookup.base",
 * else "lookup.base" in the class-path file dorvoto-lookup.properties (e.g. http://127.0.0.1:8089) - each request
 * goes to that server with its path and query kept; without one, requests go to the hosts the callers name.
 */
public final class HttpClientHolder {
    private static HttpClientHolder instance;
    public final OkHttpClient client;

    private HttpClientHolder() {
        client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl base = lookupBase();
                    if (base != null) {
                        // Only scheme, host and port are replaced. With an http base on port 8089,
                        // an https request on port 443 goes out as http on 8089 with the same path
                        // and query.
                        HttpUrl url = request.url().newBuilder()
                                .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    /**
     * Synchronized so that concurrent first calls still build a single client.
     */
    public static synchronized HttpClientHolder getInstance() {
        if (instance == null) instance = new HttpClientHolder();
        return instance;
    }

    private static HttpUrl lookupBase() {
        String base = System.getProperty("dorvoto.lookup.base");
        if (base == null) {
            try (InputStream in = HttpClientHolder.class.getResourceAsStream("/dorvoto-lookup.properties")) {
                if (in != null) {
                    Properties properties = new Properties();
                    properties.load(in);
                    base = properties.getProperty("lookup.base");
                }
            } catch (Exception ignored) {
            }
        }
        // An unparsable base gives null from HttpUrl.parse, which leaves requests unchanged, as
        // does a missing or unreadable properties file.
        return base == null ? null : HttpUrl.parse(base);
    }
}
