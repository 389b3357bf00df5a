package cn.tormerio.base.vo;

import java.io.Serializable;

/**
 * 可序列化的值对象
 */
public interface VO extends Serializable {
}
