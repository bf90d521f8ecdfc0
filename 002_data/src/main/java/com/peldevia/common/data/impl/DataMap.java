/*
 * Holds entries in a HashMap, which can be filled from a JSON object string by Gson, and writes
 * them back out as JSON.
 */
package com.peldevia.common.data.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.peldevia.common.data.IData;

import java.util.HashMap;
import java.util.Map;

/**
 * IData的默认实现
 *
 */
public class DataMap extends HashMap implements IData {

	public DataMap() {
		super();
	}

	public DataMap(Map map) {
		super(map);
	}

	public DataMap(String json) {
		// A null string leaves the map empty instead of being parsed.
		if (json != null) {
			GsonBuilder gb = new GsonBuilder();
			Gson g = gb.create();
			Map map = g.fromJson(json, new TypeToken<Map>() {
			}.getType());
			putAll(map);
		}
	}

	@Override
	public String getString(String key) {
		Object value = get(key);
		if (value == null) {
			return null;
		}
		// Values that are not strings become their toString text, so a JSON 1 parsed by Gson reads
		// back as "1.0".
		return value.toString();
	}

	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
		return gson.toJson(this);
	}

}
