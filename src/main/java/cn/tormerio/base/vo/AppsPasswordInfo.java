/*
 * Loads payment settings (partner, private_key, sellerAccount) as JSON from the packaged asset
 * "assets/projectinfo/doc/password.info" into one shared instance. getInstance stores the given
 * Context before anything else, because construction at once calls startParse, which reads the
 * asset through that Context's class loader. startParse sets a_2.d to whether the asset was found,
 * gathers its bytes and hands the text to parseJSON, which marks the instance parsed. Until a
 * parse succeeds, each getInstance call reads the asset again.
 */
package cn.tormerio.base.vo;

import android.content.Context;

import cn.tormerio.base.b.a_2;
import cn.tormerio.base.utilities.bk;
import cn.tormerio.base.utilities.bv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加密的密钥与商家id
 */
public class AppsPasswordInfo {

	private static AppsPasswordInfo instance;

	private static Context applicationContext;

	public String partner;

	public String private_key;

	public String sellerAccount;

	private boolean hasParsed = false;

	private AppsPasswordInfo() {
		// 解析本地文件
		startParse();
	}

	public static Context getApplicationContext() {
		return applicationContext;
	}

	// 获得Singleton实例
	public static AppsPasswordInfo getInstance(Context context) {
		synchronized ("AppsProjectInfo") {
			AppsPasswordInfo.applicationContext = context;
			if (instance == null) {
				instance = new AppsPasswordInfo();
			}
			// If the asset is missing or its JSON is invalid, hasParsed stays false, so the first
			// call runs startParse twice (constructor and here) and each later call runs it once
			// more.
			if (!instance.hasParsed) {
				instance.startParse();
			}
		}
		return instance;
	}

	/**
	 * @param context
	 *            the context to set
	 */
	public static void setApplicationContext(Context context) {
		applicationContext = context;
	}

	/**
	 * Resets only the shared reference: the next getInstance builds a new object and reads the
	 * asset again, while this object keeps its fields.
	 */
	public void clear() {
		if (instance != null) {
			instance = null;
		}
	}

	public String getPartner() {
		return partner;
	}

	//返回私钥值(加密私钥需KEY)
	public String getPrivate_key() {
		String str = null;
		try {
			// Decrypts on every call with nothing cached; any failure, including a null
			// private_key when the asset lacked that key, is caught and makes this return null.
			str = bv.RSADecrypt(private_key.trim(), bk.i.trim(), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	public String getSellerAccount() {
		return sellerAccount;
	}

	public boolean isHasParsed() {
		return hasParsed;
	}

	public void parseJSON(String object) throws JSONException {
		JSONObject config = new JSONObject(object);

		// Only keys present overwrite fields, so a missing key keeps the earlier value; hasParsed
		// becomes true even when none of the three keys appear.
		if (config.has("private_key")) {
			private_key = config.getString("private_key");
		}
		if (config.has("partner")) {
			partner = config.getString("partner");
		}
		if (config.has("sellerAccount")) {
			sellerAccount = config.getString("sellerAccount");
		}
		hasParsed = true;
	}

	public void setHasParsed(boolean hasParsed) {
		this.hasParsed = hasParsed;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	public void setPrivate_key(String private_key) {
		this.private_key = private_key;
	}

	public void setSellerAccount(String sellerAccount) {
		this.sellerAccount = sellerAccount;
	}

	protected void startParse() {
		InputStream in = AppsPasswordInfo.getApplicationContext()
				.getClassLoader()
				.getResourceAsStream("assets/projectinfo/doc/password.info");
		if (in != null) {
			a_2.d = true;
			int len = 0;
			byte[] bt = new byte[1024];
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			try {
				while ((len = in.read(bt)) != -1) {
					// The bytes are gathered and decoded once with the platform default charset,
					// so a character split across two chunks stays whole.
					data.write(bt, 0, len);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// 无论读取是否完整都解析已读内容
				try {
					in.close();
					parseJSON(data.toString());
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			a_2.d = false;
		}

	}

}
