/*
 * Implements a Kotlin one-argument function whose behaviour is chosen by a kind tag, with three
 * untyped captured values cast per kind. Kind 0 takes an IP string and, if it is present, enqueues
 * an OkHttp request for that IP's JSON record on ipinfo.io. The response is then handled by an
 * IpInfoCallback built from the captured context and Function0. Any other kind takes a looked-up
 * Contact or null and passes a CallInfo to the captured callback. Both paths return Unit.
 */
package lookup;

import net.HttpClientHolder;
import net.OkCallbackAdapter;

import android.content.Context;

import com.TelteVel.Database.Contact;
import com.TelteVel.callFun.model.CallInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Request;

public final class LookupCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructor takes the three captured values first and kind last; their meaning depends
     * entirely on kind.
     */
    public LookupCallback(Object obj, Object obj2, Object obj3, int i8) {
        this.kind = i8;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HttpClientHolder httpClientHolder = (HttpClientHolder) this.first;
                Context context = (Context) this.second;
                Function0 lifecycleOwner = (Function0) this.third;
                String ip = (String) obj;
                // A null IP sends no request at all, and the function still returns Unit, so the
                // caller gets no signal that nothing happened.
                if (ip != null) {
                    IpInfoCallback callback = new IpInfoCallback(context, 0, lifecycleOwner);
                    Request.Builder builder = new Request.Builder();
                    // The IP goes in as a path segment followed by /json; it is inserted without
                    // encoding.
                    builder.url("https://ipinfo.io/" + ip + "/json");
                    Request request = builder.build();
                    // enqueue is asynchronous, so invoke returns before the response arrives.
                    httpClientHolder.client.newCall(request).enqueue(new OkCallbackAdapter(callback));
                }
                return Unit.INSTANCE;
            default:
                Function1 callback2 = (Function1) this.first;
                String number = (String) this.second;
                Integer simIndex = (Integer) this.third;
                Contact contact = (Contact) obj;
                if (contact != null) {
                    // On a match, the first name fills the name slot and the company name fills
                    // the second slot, and the dialled number and SIM index pass through
                    // unchanged.
                    callback2.invoke(new CallInfo(contact.getFirstName(), contact.getCompanyName(), number, simIndex));
                } else {
                    // No matching contact: the number stands in for the name
                    callback2.invoke(new CallInfo(number, "", number, simIndex));
                }
                return Unit.INSTANCE;
        }
    }
}
