/*
 * Maps one move_pigpen row holding an ear tag number, a device code, a move date and an integer
 * stage. MyBatis-Plus binds the fields to columns and Lombok generates accessors.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 转栏记录
 */
@Data
@TableName("move_pigpen")
public class MovePigpenEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Integer id;
    private String eartagNo;
    private String deviceCode;
    private Date moveDate;
    private Integer stage;
}
