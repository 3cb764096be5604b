/*
 * Turns a class name into a new Fragment or Activity instance by reflection, and a drawable name
 * into its resource id by reading the matching static field of R.drawable. Each lookup prints the
 * stack trace of any checked reflection error and then falls back to null or 0, so callers must
 * check the result.
 */
package com.tordevia.xiangyangtravel.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.tordevia.xiangyangtravel.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * 反射工具类,用于获取Fragment、Activity对象及资源id
 *
 */
public class ReflectUtil {

	/**
	 * 获取Fragment对象
	 * 
	 * @param name
	 * @return
	 */
	public static Fragment getModuleNormal(String name) {
		Class<?> cls = null;
		try {
			cls = Class.forName(name);
			// Invokes with no arguments the first constructor that getConstructors reports, and
			// that method lists only public constructors, so the named class is expected to expose
			// a public no-argument constructor.
			Constructor<?> con[] = cls.getConstructors();
			Fragment obj = (Fragment) con[0].newInstance();
			return obj;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		// When the class cannot be found or instantiated, null is returned.
		return null;
	}

	/**
	 * 获取Activity对象
	 * 
	 * @param name
	 * @return
	 */
	public static Activity getModuleActivity(String name) {
		Log.e("getModuleActivity", name + "--");
		Class<?> cls = null;
		try {
			cls = Class.forName(name);
			Constructor<?> con[] = cls.getConstructors();
			Activity obj = (Activity) con[0].newInstance();
			return obj;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取图片资源id
	 * 
	 * @param name
	 * @return
	 */
	public static int getDrawableID(String name) {
		int id = 0;
		try {
			// getDeclaredField matches the name exactly, so an unknown drawable name leaves id at
			// 0; the argument to getInt is ignored because the field is static.
			Field f = R.drawable.class.getDeclaredField(name);
			id = f.getInt(R.drawable.class);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		return id;
	}

}
