// Stand-in for the host platform's answer: the body, and its JSON object where it is one.
package com.weltetia.jdsdk.network.toolbox;

import com.weltetia.jdsdk.utils.JSONObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResponse {
    private final String body;

    public HttpResponse(String body) {
        this.body = body;
    }

    public JSONObjectProxy getJSONObject() {
        try {
            return new JSONObjectProxy(new JSONObject(body));
        } catch (JSONException e) {
            return null;
        }
    }
}
