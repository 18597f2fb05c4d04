/*
 * Builds a jump JSON string with a des field and a params field that holds the added key-value
 * pairs as a nested JSON string.
 */
package com.jd.lib.jdmiaoshalive.utils;

import com.jd.framework.json.JDJSONObject;

public final class LiveJsonBuilder {

	private JDJSONObject root;
	private JDJSONObject params;

	public LiveJsonBuilder(String des) {
		root = new JDJSONObject();
		params = new JDJSONObject();
		root.put("des", des);
	}

	public final LiveJsonBuilder addParam(String k, String v) {
		params.put(k, v);
		return this;
	}

	/**
	 * Can be called again, and each call serializes params as they are at that moment.
	 */
	public final String build() {
		root.put("params", params.toJSONString());
		return root.toJSONString();
	}
}
