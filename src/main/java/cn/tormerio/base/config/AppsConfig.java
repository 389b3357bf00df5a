/*
 * Holds a global static switch that hides prices.
 */
package cn.tormerio.base.config;

/**
 * 应用配置
 */
public class AppsConfig {

	public static boolean hidePrice = false; // 是否隐藏价格
}
