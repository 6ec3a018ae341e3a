/*
 * Supplies a request base whose body is a caller-given JSON string sent as UTF-8 with a JSON
 * content type. Subclasses turn the raw response into a T in parseNetworkResponse, and
 * deliverResponse hands that result to the listener.
 */
package com.net.http.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

public abstract class JsonBodyRequest<T> extends Request<T> {

    private final Response.Listener<T> listener;

    /**
     * Built once when the class loads; every request returns this same string.
     */
    private static final String contentType = String.format(
            "application/json; charset=%s",
            new Object[] { "utf-8" });

    private final String body;

    public JsonBodyRequest(int method, String url, String jsonBody,
            Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.body = jsonBody;
    }

    @Override
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public String getBodyContentType() {
        return getPostBodyContentType();
    }

    @Override
    public byte[] getBody() {
        // Routes through getPostBody so both body accessors yield the same bytes.
        return getPostBody();
    }

    @Override
    public String getPostBodyContentType() {
        return contentType;
    }

    @Override
    public byte[] getPostBody() {
        try {
            // A null body means no bytes are sent; an encoding failure also yields null, after
            // logging.
            return body == null ? null : body.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s",
                    body, "utf-8");
            return null;
        }
    }

}
