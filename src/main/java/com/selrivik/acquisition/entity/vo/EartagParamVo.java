/*
 * Carries two ear tag numbers and a start and end time for a curve query.
 */
package com.selrivik.acquisition.entity.vo;

import lombok.Data;

import java.util.Date;

/**
 * 耳标曲线查询参数
 */
@Data
public class EartagParamVo {
    private String eartagNo;
    private String eartagNo2;
    private Date starTime;
    private Date endTime;
}
