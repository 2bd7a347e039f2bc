/*
 * Maps one raw_data row holding the message text in detailData, an integer status and a creation
 * time. MyBatis-Plus binds the fields and Lombok generates accessors.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 耳标原始报文
 */
@Data
@TableName("raw_data")
public class RawDataEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Integer id;
    private String detailData;
    private Integer status;
    private Date createTime;
}
