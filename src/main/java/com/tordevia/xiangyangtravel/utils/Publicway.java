package com.tordevia.xiangyangtravel.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The account screens (login, register, bus-line search) that are finished together once one of
 * them is done.
 */
public class Publicway {

	public static List<Activity> activities_List = new ArrayList<Activity>();
}
