/*
 * Receives the yes/no result of a contacts lookup for one screened call and turns it into the
 * screening service's response for that call.
 */
package lookup;

import android.telecom.Call;

import com.TelteVel.service.SimpleCallScreeningService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answers a screened call once the contacts lookup reports whether its number is a known contact:
 * an unknown number is rejected (no log, no notification), a known one is let through.
 */
public final class CallDetailsCallback implements Function1<Boolean, Unit> {
    public final SimpleCallScreeningService service;
    // Selects the callback's action; the screening service passes 8.
    public final int kind;
    public final Call.Details callDetails;

    public CallDetailsCallback(SimpleCallScreeningService service, int kind, Call.Details callDetails) {
        this.service = service;
        this.kind = kind;
        this.callDetails = callDetails;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean exists) {
        // The negation sends false for a known contact and true for an unknown number as
        // applyCallResponse's second argument. The callback always returns Unit.
        service.applyCallResponse(callDetails, !exists);
        return Unit.INSTANCE;
    }
}
