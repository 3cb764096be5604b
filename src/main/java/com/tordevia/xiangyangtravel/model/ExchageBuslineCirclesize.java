/*
 * Holds two mutable public static sizes. Assigning either one changes it for every reader in the
 * process.
 */
package com.tordevia.xiangyangtravel.model;

public class ExchageBuslineCirclesize {

	//起、终点公交车站点圆形座标及范围大小
	public static int size = 60;
	//点击换乘路线中的起/终点图标半径大小
	public static int start_or_end_size = 60;
}
