/*
 * Turns a JSONArray of decimal byte strings into GZIP data, reads the first decompressed line as
 * UTF-8 and returns it as a JSONArray, JSONObject or plain string depending on its first
 * character. Any value that is not a JSONArray is returned unchanged.
 */
package com.tordevia.xiangyangtravel.common;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 字符串压缩工具类
 */
public class GZipUtil {

	public static Object unZip(Object value) throws Exception {
		if (value instanceof JSONArray) {
			JSONArray dataJSON = (JSONArray) value;
			byte[] temp = new byte[dataJSON.length()];
			for (int i = 0; i < dataJSON.length(); i++) {
				// Each element must parse as a signed byte, -128 to 127; anything else makes
				// Byte.valueOf throw and unZip fail.
				temp[i] = Byte.valueOf(dataJSON.getString(i));
			}
			BufferedReader in = new BufferedReader(new InputStreamReader(
					new GZIPInputStream(new ByteArrayInputStream(temp)), "UTF8"));
			// Only the first line is read, so text after a newline is dropped.
			String str = in.readLine();
			in.close();
			System.out.println("------------------解压后：" + str);

			if (str.startsWith("[")) {
				return new JSONArray(str);
			} else if (str.startsWith("{")) {
				return new JSONObject(str);
			} else {
				return str;
			}

		} else {
			return value;
		}

	}

}
