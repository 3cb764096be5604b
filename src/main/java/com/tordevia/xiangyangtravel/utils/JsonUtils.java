package com.tordevia.xiangyangtravel.utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Beans to org.json objects and back, by Gson (keys are the field names).
 */
public class JsonUtils {

	private static final Gson GSON = new Gson();

	public static Object jsonToBean(JSONObject json, Class<?> clazz) {
		return GSON.fromJson(json.toString(), clazz);
	}

	public static JSONObject coverModelToJSONObject(Object model) throws JSONException {
		return new JSONObject(GSON.toJson(model));
	}
}
