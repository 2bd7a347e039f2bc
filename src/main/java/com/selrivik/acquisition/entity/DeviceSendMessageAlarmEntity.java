/*
 * Holds one alarm message sent by a device, with its alarm kind and the farm, pigpen and unit it
 * belongs to, mapped by MyBatis-Plus to the device_send_message_alarm table.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 存放设备发送的报警消息的实体类
 */
@Data
@TableName("device_send_message_alarm")
public class DeviceSendMessageAlarmEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Marks id as the primary key for MyBatis-Plus lookups and updates.
     */
    @TableId
    private Integer id;

    // 设备发送的消息
    private String deviceSendMessageAlarm;

    // 报警类型
    private Integer alarmKind;

    private String farmCode;

    /**
     * MyBatis-Plus derives each column name from its field name, so renaming a field such as
     * deviceCoed changes the column it maps to.
     */
    private String deviceCoed;

    private String farmName;

    private Integer pigpenId;

    private String pigpenName;

    private Integer unitId;

    private String unitName;

    private String remark;
}
