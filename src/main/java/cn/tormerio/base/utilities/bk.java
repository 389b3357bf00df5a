package cn.tormerio.base.utilities;

/**
 * Stand-in: the hidden key of the private payment key is not part of this project's sources.
 * No key is given here, so AppsPasswordInfo.getPrivate_key ends in its catch and answers null.
 */
public class bk {

	/**
	 * Static string field, null until some code assigns it.
	 */
	public static String i;
}
