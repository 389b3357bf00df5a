/*
 * A lazily built singleton. It reads a JSON settings file from the class path once and keeps the
 * server address and the product list page info. getInstance creates it on the first call, under a
 * lock, and returns the same object after that, whatever context is passed later.
 */
package cn.tormerio.base.vo;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * 应用设置：服务器地址与产品列表页信息，读自assets/projectinfo/doc/data.info
 */
public class AppsDataInfo {

	private static AppsDataInfo instance;

	private String server;

	private AppsFragmentInfo lynxProductListInfo = new AppsFragmentInfo();

	private AppsDataInfo(Context context) {
		try {
			// Read as a class-path resource. A missing file gives a null stream, so the read
			// throws and the catch logs it.
			InputStream in = context.getClassLoader().getResourceAsStream("assets/projectinfo/doc/data.info");
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] bt = new byte[1024];
			int len;
			while ((len = in.read(bt)) != -1) {
				data.write(bt, 0, len);
			}
			in.close();
			JSONObject config = new JSONObject(data.toString("UTF-8"));
			// getString throws on a missing key, so server stays null and the tab fields are left
			// unset.
			server = config.getString("server");
			JSONObject tab = config.getJSONObject("lynxProductList");
			// optString gives an empty string for a missing key, so only a missing lynxProductList
			// object stops these lines.
			lynxProductListInfo.setCustomizeTabId(tab.optString("customizeTabId"));
			lynxProductListInfo.setTitle(tab.optString("title"));
			lynxProductListInfo.setSysTabName(tab.optString("sysTabName"));
			lynxProductListInfo.setLayout(tab.optString("layout"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static synchronized AppsDataInfo getInstance(Context context) {
		if (instance == null) {
			instance = new AppsDataInfo(context);
		}
		return instance;
	}

	public String getServer() {
		return server;
	}

	public AppsFragmentInfo getLynxProductListInfo() {
		return lynxProductListInfo;
	}
}
