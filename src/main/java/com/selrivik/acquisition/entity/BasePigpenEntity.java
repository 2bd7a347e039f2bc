/*
 * Maps one base_pigpen row to an integer key and a name, with MyBatis-Plus binding columns and
 * Lombok generating accessors.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 猪舍、单元基础信息
 */
@Data
@TableName("base_pigpen")
public class BasePigpenEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Integer id;
    private String pigpenName;
}
