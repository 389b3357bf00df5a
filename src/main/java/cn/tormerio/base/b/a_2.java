package cn.tormerio.base.b;

/**
 * 运行时标记
 */
public class a_2 {

	/**
	 * Static, so it is false until some code sets it and resets when the process restarts.
	 */
	public static boolean d; // 支付密钥文件是否存在
}
