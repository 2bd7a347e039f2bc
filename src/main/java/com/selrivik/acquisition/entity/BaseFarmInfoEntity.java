/*
 * Maps a row of base_farm_info to a serializable Lombok data object holding the row id, the farm
 * code and the farm name.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 猪场基础信息
 */
@Data
@TableName("base_farm_info")
public class BaseFarmInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Integer id;
    private String farmCode;
    private String farmName;
}
