/*
 * Reorders city entities so that every test city (isTest not 0) comes first and every regular city
 * follows, with each group sorted by name using a Chinese-locale Collator. Names are counted,
 * copied into two arrays and sorted. Each sorted name is then matched back to its entities in the
 * input list, so entities that share a name stay together in their original order.
 */
package com.tordevia.xiangyangtravel.utils;

import com.tordevia.xiangyangtravel.model.CityEntity;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SetAllCityData {

    public static List<CityEntity> setData(List<CityEntity> list) {

        Comparator comparator = Collator.getInstance(Locale.CHINA);
        int size = 0;
        int testSize = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsTest().intValue() == 0) {
                size++;
            } else {
                testSize++;
            }
        }
        String[] city = null;
        String[] testcity = null;
        city = new String[size];
        testcity = new String[testSize];
        int num = 0;
        int t = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsTest().intValue() == 0) {
                city[num] = list.get(i).getCityName();
                num++;
            } else {
                testcity[t] = list.get(i).getCityName();
                t++;
            }
        }
        Arrays.sort(city, comparator);
        Arrays.sort(testcity, comparator);
        List<CityEntity> temp = new ArrayList<CityEntity>();
        // Entities are matched back by name, so each distinct name is matched once per group.
        for (int j = 0; j < city.length; j++) {
            if (j > 0 && city[j].equals(city[j - 1])) {
                continue;
            }
            for (int i = 0; i < list.size(); i++) {
                if (city[j].equals(list.get(i).getCityName()) && list.get(i).getIsTest().intValue() == 0) {
                    temp.add(list.get(i));
                }
            }
        }

        // Walking the sorted test names backwards and inserting each at index 0 leaves them
        // ascending at the front: for sorted names A, B, B is inserted first and then A ahead of
        // it, giving A, B, followed by the regular cities.
        for (int j = testcity.length - 1; j >= 0; j--) {
            if (j < testcity.length - 1 && testcity[j].equals(testcity[j + 1])) {
                continue;
            }
            for (int i = 0; i < list.size(); i++) {
                if (testcity[j].equals(list.get(i).getCityName()) && list.get(i).getIsTest().intValue() != 0) {
                    temp.add(0, list.get(i));
                }
            }
        }

        return temp;
    }
}
