/*
 * Turns the reply of an OkHttp IP lookup into one call of onIp: the address on success, or null on
 * a network failure, a non-2xx status or a body that cannot be read.
 */
package adcore

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Reads the public IP from the IP service's JSON answer ({"ip": "..."}) and hands it to the function, or null when
 * the call or the answer fails.
 */
class IpLookupCallback(private val onIp: (String?) -> Any?) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        onIp(null)
    }

    override fun onResponse(call: Call, response: Response) {
        val ip = try {
            // use closes the response on every path. A parse error, or a body without an ip field,
            // ends as null.
            response.use { if (it.isSuccessful) JSONObject(it.body?.string() ?: "").optString("ip").ifEmpty { null } else null }
        } catch (e: Exception) {
            null
        }
        onIp(ip)
    }
}
