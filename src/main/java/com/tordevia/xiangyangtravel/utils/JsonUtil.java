package com.tordevia.xiangyangtravel.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Objects to JSON text and back, by Gson (keys are the field names).
 */
public class JsonUtil {

	private static final Gson GSON = new Gson();

	public static String toJson(Object object) {
		return GSON.toJson(object);
	}

	public static <T> T fromJson(String json, Type type) {
		return GSON.fromJson(json, type);
	}
}
