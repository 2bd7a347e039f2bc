/*
 * Holds one environment temperature alarm row of env_temp_alarm, with the same farm, pigpen, unit
 * and device fields as the ear-tag alarm entity but an envTempValue reading.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@TableName("env_temp_alarm")
public class EnvTempAlarmEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	@TableId
	private Integer id;
	/**
	 * A boxed Double, so a missing reading stays null.
	 */
	private Double envTempValue;
	private Integer alarmKind;
	private Date createTime;
	private String farmCode;
	private String deviceCoed;
	private String farmName;
	private Integer farmId;
	private Integer pigpenId;
	private String pigpenName;
	private Integer unitId;
	private String unitName;
	private String remark;

}
