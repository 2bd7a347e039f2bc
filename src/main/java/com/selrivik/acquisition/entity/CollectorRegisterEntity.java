/*
 * Maps one row of the collector_register table. Lombok @Data generates getters, setters, equals,
 * hashCode and toString for every field. A row holds a device's registration: organisation and
 * farm, pen and unit placement, collection server address and port, registration and last-upload
 * times, and a working status.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

/**
 * 设备注册
 */
@Data
@TableName("collector_register")
public class CollectorRegisterEntity implements Serializable {
	/**
	 * Fixed serialization version; change it only when serialized forms must stop matching older
	 * copies.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * BigInteger accepts organisation ids beyond the long range, unlike the Integer ids used for
	 * pen and unit.
	 */
	private BigInteger orgId;
	/**
	 * 组织名称
	 */
	private String orgName;
	/**
	 * 区域代码
	 */
	private String countyCode;
	/**
	 * 设备编码
	 */
	private String deviceCode;
	/**
	 * 注册代码
	 */
	private String registeCode;
	/**
	 * 场代码
	 */
	private String farmCode;
	/**
	 * 场名称
	 */
	private String farmName;
	/**
	 * 类型
	 */
	private Integer typeF;
	/**
	 * 阶段
	 */
	private Integer stage;
	/**
	 * 猪舍id
	 */
	private Integer pigpenId;
	/**
	 * 猪舍名称
	 */
	private String penName;
	/**
	 * No annotation ties this id to unitName, so keeping the two consistent is left to whoever
	 * fills the entity.
	 */
	private Integer unitId;
	/**
	 * 栋
	 */
	private String unitName;
	/**
	 * 采集ip
	 */
	private String serverIp;
	/**
	 * 端口
	 */
	private Integer port;
	/**
	 * 注册时间
	 */
	private Date registerTime;
	/**
	 * 最后一次上传数据时间
	 */
	private Date lastTime;
	/**
	 * 工作状态
	 */
	private Integer canStatus;
}
