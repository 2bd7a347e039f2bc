/*
 * Maps one row of the device_off_line_alarm table through MyBatis-Plus, with Lombok's @Data
 * generating accessors, equals, hashCode and toString. Each alarm records a device, its signal
 * value, its alarm kind and its farm, pigpen and unit, each held as an identifier and a name.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@TableName("device_off_line_alarm")
@Data
public class DeviceOffLineAlarmEntity implements Serializable {
    /**
     * The fixed serialVersionUID keeps Java serialization accepting older instances while the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id is the primary key that MyBatis-Plus uses for lookups and updates by id.
     */
    @TableId
    private Integer id;

    /**
     * 设备编码
     */
    private String deviceCode;

    /**
     * 设备信号值
     */
    private Integer deviceSignalValue;

    /**
     * 猪场标识
     */
    private String farmCode;

    /**
     * 猪场名称
     */
    private String farmName;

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
     * 单元名称
     */
    private String unitName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 告警种类
     */
    private Integer alarmKind;


}
