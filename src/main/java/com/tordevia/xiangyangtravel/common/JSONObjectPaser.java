package com.tordevia.xiangyangtravel.common;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the server's JSON onto entity classes by Gson: each key fills the field of that name.
 */
public class JSONObjectPaser {

	private static final Gson GSON = new Gson();

	public static List<Object> parse(JSONArray array, Class<?> clazz) throws JSONException {
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < array.length(); i++) {
			list.add(parseItem(array.getJSONObject(i), clazz));
		}
		return list;
	}

	public static Object parseItem(JSONObject object, Class<?> clazz) {
		return GSON.fromJson(object.toString(), clazz);
	}
}
