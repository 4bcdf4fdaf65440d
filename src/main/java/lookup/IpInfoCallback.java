/*
 * Turns the body of an IP-info lookup into stored location preferences, then notifies the caller.
 */
package lookup;

import android.content.Context;

import com.Dorvoto.Qwings.Preference;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: stores the country and region of the IP-info answer as the device location, then runs onStored. A null
 * or unreadable answer stores nothing.
 */
public final class IpInfoCallback implements Function1<String, Unit> {
    private final Context context;
    private final int kind;
    private final Function0<?> onStored;

    public IpInfoCallback(Context context, int kind, Function0<?> onStored) {
        this.context = context;
        this.kind = kind;
        this.onStored = onStored;
    }

    @Override
    public Unit invoke(String body) {
        // Any kind other than 0, or a null body, skips everything and just returns Unit.
        if (kind == 0 && body != null) {
            try {
                JSONObject info = new JSONObject(body);
                // optString returns "" for a missing key, so the empty checks below keep a missing
                // field from overwriting a stored value.
                String country = info.optString("country");
                String region = info.optString("region");
                if (!country.isEmpty()) Preference.setCountry(context, country);
                if (!region.isEmpty()) Preference.setState(context, region);
                // onStored runs whenever the body parses as a JSON object, even if both fields
                // were empty. An exception it throws is swallowed by the same catch.
                onStored.invoke();
            } catch (Exception ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
