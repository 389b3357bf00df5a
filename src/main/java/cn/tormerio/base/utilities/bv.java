package cn.tormerio.base.utilities;

/**
 * Stand-in: the decoder of the hidden private payment key is not part of this project's sources
 * and is not written here; it always refuses.
 */
public class bv {

	/**
	 * Every call throws UnsupportedOperationException whatever the arguments.
	 */
	public static String RSADecrypt(String data, String key, String charset) throws Exception {
		throw new UnsupportedOperationException("no decoder in this build");
	}
}
