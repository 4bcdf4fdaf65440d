// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the reachable registries):
// fetchAndActivate reads the template from a values file instead of the Firebase server - the file named by the
// system property "firebase.remoteconfig.values", else stubs/com/google/firebase/remoteconfig/remote_config_values.json
// under the working folder (a JSON object of key -> value; an object or array value is returned as its JSON text).
// The fetch runs off the main thread; a missing or unreadable file fails the fetch. getString answers from the
// activated values, "" for an unknown key.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are kept but never read, so the minimum fetch interval and the fetch
        // timeout have no effect here, while the real SDK throttles fetches and times them out by
        // these settings.
        this.settings = settings;
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                File file = new File(System.getProperty("firebase.remoteconfig.values",
                        "stubs/com/google/firebase/remoteconfig/remote_config_values.json"));
                JSONObject template = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                Map<String, String> fetched = new HashMap<>();
                for (Iterator<String> keys = template.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, String.valueOf(template.get(key)));
                }
                boolean changed;
                synchronized (activated) {
                    changed = !activated.equals(fetched);
                    activated.clear();
                    activated.putAll(fetched);
                }
                source.setResult(changed);
            } catch (Exception e) {
                source.setException(new Exception("Remote Config fetch failed: " + e.getMessage(), e));
            }
        }, "remote-config-fetch").start();
        return source.getTask();
    }

    public String getString(String key) {
        synchronized (activated) {
            String value = activated.get(key);
            return value != null ? value : DEFAULT_VALUE_FOR_STRING;
        }
    }
}
