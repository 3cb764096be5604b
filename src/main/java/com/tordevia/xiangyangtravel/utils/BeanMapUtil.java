/*
 * Builds one HashMap per bean, in list order, from the values of that bean's own non-static
 * fields, read by reflection.
 */
package com.tordevia.xiangyangtravel.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns beans into maps of their field values keyed by field name, for SimpleAdapter.
 */
public class BeanMapUtil {

	public static <T> List<Map<String, Object>> convertListBeanToListMap(List<T> beans) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (T bean : beans) {
			Map<String, Object> map = new HashMap<String, Object>();
			// getDeclaredFields gives only the fields declared by the bean's class, not those of
			// its superclasses.
			for (Field field : bean.getClass().getDeclaredFields()) {
				// Static fields such as constants hold no per-bean value and are left out of the
				// map.
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				field.setAccessible(true);
				try {
					map.put(field.getName(), field.get(bean));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
			list.add(map);
		}
		return list;
	}
}
