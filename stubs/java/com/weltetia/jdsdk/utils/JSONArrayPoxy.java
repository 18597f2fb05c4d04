// Stand-in for the host platform's JSON array, over org.json.
package com.weltetia.jdsdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONArrayPoxy {
    private final JSONArray array;

    public JSONArrayPoxy(JSONArray array) {
        this.array = array;
    }

    public int length() {
        return array.length();
    }

    public JSONObjectProxy getJSONObjectOrNull(int index) {
        JSONObject object = array.optJSONObject(index);
        return object == null ? null : new JSONObjectProxy(object);
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
