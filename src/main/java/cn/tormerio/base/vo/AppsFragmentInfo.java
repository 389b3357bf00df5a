/*
 * A serializable holder of a page's tab id, title, system tab name and layout. It is filled from
 * the settings file, and its title is used for the bar title.
 */
package cn.tormerio.base.vo;

import java.io.Serializable;

/**
 * 页面信息
 */
public class AppsFragmentInfo implements Serializable {

	/**
	 * A fixed version number, so serialized copies still match this class after changes that keep
	 * the fields compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String customizeTabId;
	private String title;
	private String sysTabName;
	private String layout;

	public String getCustomizeTabId() {
		return customizeTabId;
	}

	public void setCustomizeTabId(String customizeTabId) {
		this.customizeTabId = customizeTabId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSysTabName() {
		return sysTabName;
	}

	public void setSysTabName(String sysTabName) {
		this.sysTabName = sysTabName;
	}

	public String getLayout() {
		return layout;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}
}
