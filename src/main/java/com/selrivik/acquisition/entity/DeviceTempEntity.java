/*
 * Holds one ambient temperature report stored in device_temp. The value sits beside the report's
 * header, device code, command, serial number, check code, tail, creation time and organisation
 * id. MyBatis-Plus maps the fields to columns and Lombok supplies accessors.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

/**
 * 基站上报的环境温度
 */
@Data
@TableName("device_temp")
public class DeviceTempEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Integer id;
    private String header;
    private String deviceCode;
    private Integer cmd;
    private Integer serialNo;
    private Double tempValue;
    private Date createDate;
    private Integer checkCode;
    private String tail;
    private BigInteger orgId;
}
