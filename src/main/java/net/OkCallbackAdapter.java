/*
 * Adapts OkHttp's asynchronous callback to a one-argument function, so callers see either a body
 * string or null.
 */
package net;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands the body of a successful response to the function, or null when the call fails.
 */
public final class OkCallbackAdapter implements Callback {
    private final Function1<String, ?> callback;

    public OkCallbackAdapter(Function1<String, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.invoke(null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        String body = null;
        // try-with-resources closes the body in every case, which OkHttp needs to release the
        // connection. A non-2xx response or a read error also yields null, so null does not tell
        // the kinds of failure apart.
        try (ResponseBody responseBody = response.body()) {
            if (response.isSuccessful() && responseBody != null) body = responseBody.string();
        } catch (IOException ignored) {
        }
        callback.invoke(body);
    }
}
