/*
 * Holds one ear-tag temperature alarm row of the eartag_temp_alam table: the measured value, alarm
 * kind and creation time, the reporting device, and the farm, pigpen and unit by both id and name,
 * with alarm text in remark.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@TableName("eartag_temp_alam")
public class EartagTempAlamEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId
	private Integer id;
	/**
	 * 温度值
	 */
	private Double eartagTempValue;
	/**
	 * 告警类型
	 */
	private Integer alarmKind;
	/**
	 * 产生时间
	 */
	private Date createTime;
	/**
	 * 农场编号
	 */
	private String farmCode;
	/**
	 * 耳道状态采集设备编号
	 */
	private String deviceCoed;
	/**
	 * 农场
	 */
	private String farmName;
	/**
	 * 农场id
	 */
	private Integer farmId;
	/**
	 * 猪舍id
	 */
	private Integer pigpenId;
	/**
	 * 猪舍名称
	 */
	private String pigpenName;

	/**
	 * 单元id
	 */

	private Integer unitId;

	/**
	 * 单元
	 */

	private String unitName;
	/**
	 * 告警信息
	 */
	private String remark;

}
