/*
 * Maps a row of pig_basic_information to a serializable Lombok data object holding only the row id
 * and the ear tag number.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 生猪基本信息
 */
@Data
@TableName("pig_basic_information")
public class PigBasicInformationEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Integer id;
    private String eartagNo;
}
