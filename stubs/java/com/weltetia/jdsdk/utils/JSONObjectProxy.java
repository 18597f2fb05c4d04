// Stand-in for the host platform's JSON object, over org.json.
package com.weltetia.jdsdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONObjectProxy {
    private final JSONObject json;

    public JSONObjectProxy(JSONObject json) {
        this.json = json;
    }

    public String optString(String name) {
        return json.optString(name);
    }

    public int optInt(String name) {
        return json.optInt(name);
    }

    public JSONArrayPoxy getJSONArrayOrNull(String name) {
        JSONArray array = json.optJSONArray(name);
        return array == null ? null : new JSONArrayPoxy(array);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
