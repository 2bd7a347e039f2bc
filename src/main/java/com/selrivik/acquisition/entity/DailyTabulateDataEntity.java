/*
 * Maps one row of the daily_tabulate_data table as a MyBatis-Plus entity, with Lombok's @Data
 * generating getters, setters, equals, hashCode and toString. Each row holds the stock counts for
 * one statistic date and the farm code it belongs to.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@TableName("daily_tabulate_data")
@Data
public class DailyTabulateDataEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Integer id;

    /**
     * 统计日期
     */
    private Date statisticDate;

    /**
     * 存栏总量
     */
    private Integer stockTotal;

    /**
     * 新增存栏
     */
    private Integer stockNew;

    private Integer offlineNo;

    /**
     * 存栏母猪
     */
    private Integer sowStock;

    /**
     * The ratio fields are stored as strings, not numbers, so any arithmetic needs them parsed
     * first.
     */
    private String ratio1;

    private String ratio2;

    private String ratio3;

    private String ratio4;

    private Integer stock1;

    private Integer stock2;

    private Integer stock3;

    private Integer stock4;

    private Integer stock5;

    /**
     * 所属猪场
     */
    private String farmCode;


}
