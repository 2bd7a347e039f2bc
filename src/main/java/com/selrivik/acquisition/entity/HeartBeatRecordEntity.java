/*
 * Row of the heart_beat_record table, mapped by MyBatis-Plus, holding one heartbeat's fields
 * together with the county, farm, pigpen and unit codes it belongs to; Lombok supplies accessors
 * and field-wise equality.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 *  心跳记录表
 * </p>
 */
@EqualsAndHashCode
@Data
@TableName("heart_beat_record")
public class HeartBeatRecordEntity implements Serializable {

    private static final long serialVersionUID = 1L;

	/**
	 * Primary key of the record.
	 */
	@TableId
	private Integer id;
	private String head;
	private String deviceCode;
	/**
	 * Stored as an integer, unlike the other heartbeat fields, which are strings.
	 */
	private Integer cmd;
	private String checkNo;
	private String tail;
	private String countyCode;
	private String farmCode;
	private String pigpenId;
	private String unitId;
	private Date createTime;

}
