/*
 * Holds one row of the eartag_register table: an ear tag's registration with its device, farm,
 * stage, pen and unit, plus day-count and ear-canal temperature fields that EasyPOI's @Excel also
 * marks as spreadsheet columns; earTemp is a primitive double, so it reads 0.0 when unset instead
 * of null.
 */
package com.selrivik.acquisition.entity;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

@Data
@TableName("eartag_register")
public class EartagRegisterEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	@TableId
	private Integer id;
	/**
	 * 耳标号
	 */
	private String eartagNo;
	/**
	 * 登录时间
	 */
	private Date registerDate;
	/**
	 * 年龄
	 */
	private Integer age;
	/**
	 * 耳标采集设备编号
	 */
	private String deviceCode;
	/**
	 * 养殖户id
	 */
	private BigInteger orgId;
	/**
	 * 养殖户编号(农场编号)
	 */
	private String farmCode;
	/**
	 * 阶段
	 */
	private Integer stage;
	/**
	 * 圈舍
	 */
	private String pigpen;
	/**
	 * 单元
	 */
	private Integer unitId;
	/**
	 * 累计天数
	 */
	@Excel(name = "")
	private Integer countTimes;

	/**
	 * 耳道温度
	 */
	@Excel(name = "")
	private double earTemp;

	/**
	 * 耳道温度状态
	 */
	@Excel(name = "")
	private Integer earTempStatus;

}
