package cn.tormerio.base;

/**
 * 导航栈的首页
 */
public class AppsRootFragment extends AppsFragment {
}
