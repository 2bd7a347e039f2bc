/*
 * Holds one reading sent by an ear tag, mapped by MyBatis-Plus to the eartag_data table, with
 * Lombok generating the accessors, equals, hashCode and toString. Each row carries the measured
 * values (ear and environment temperature, exercise, battery, signal strength) alongside the raw
 * frame fields (head, command, version, frame serial, check code, tail) and the farm, unit and
 * organisation it belongs to. earTemp is a primitive double, so an unset reading is 0.0 rather
 * than null, unlike envTemp.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

/**
 * 耳标发送数据的实体类
 */
@Data
@TableName("eartag_data")
public class EartagDataEntity implements Serializable {

    /**
     * Fixed at 1 so serialized instances stay compatible; changing it makes earlier serialized
     * copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    @TableId
    private Integer id;

    /**
     * 设备号
     */
    private String deviceCode;

    /**
     * 耳标号
     */
    private String eartagNo;
    /**
     * 时间
     */
    private Date time;
    /**
     * 耳温
     */
    private double earTemp;
    /**
     * 运动
     */
    private Integer exercise;
    /**
     * 栏舍
     */
    private String pigpen;
    /**
     * 环境温度
     */
    private Double envTemp;
    /**
     * 电池
     */
    private Integer bat;
    /**
     * 信号强度
     */
    private Integer rssi;
    /**
     * 消息头
     */
    private String head;
    /**
     * 命令
     */
    private String command;
    /**
     * 版本号
     */
    private String version;
    /**
     * 帧序号
     */
    private Integer frameSerialNo;
    /**
     * 重启次数
     */
    private Integer rebootTimes;
    /**
     * 分区id
     */
    private Integer unitId;
    /**
     * 预留字段
     */
    private String prepareField;
    /**
     * 机构id
     */
    private BigInteger orgId;
    /**
     * 校验码
     */
    private String chk;
    /**
     * 客户code码
     */
    private String farmCode;
    /**
     * 猪的阶段
     */
    private Integer stage;
    /**
     * 运动间隔时间
     */
    private Integer sportGap;
    /**
     * 消息尾
     */
    private String tail;


}
