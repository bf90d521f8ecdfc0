/*
 * Raw serializable map that reads values as strings and renders itself as JSON.
 */
package com.peldevia.common.data;

import java.io.Serializable;
import java.util.Map;

public interface IData extends Map, Serializable {

	public String getString(String key);

	public String toJsonString();
}
