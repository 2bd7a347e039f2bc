package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 猪场排名实体类
 * 1、================饲养规模==================
 * @property Integer sowLivestock  母猪饲养量
 * @property Integer sowLivestockInc  新增母猪饲养量
 * @property Integer outStockCount 实际出栏量
 * @property Integer outStockExpected 预期出栏量
 * @property String finishPercent 达成率
 * @property Double sowMsy 母猪单产
 * 2、===============猪只死淘==================
 * @property ainOutStock 死淘
 * */

@Data
@TableName("sow_rank_table")
public class SowRankTableEntity implements Serializable {

    /**
     * serialVersionUID is fixed at 1, so serialized instances stay readable after fields are
     * added; changing it breaks that. The id uses IdType.NONE, which makes MyBatis-Plus follow its
     * global id-type setting.
     */
    private static final long serialVersionUID = 1L;
    /** 主键id */
    @TableId(type = IdType.NONE)
    private Integer id;
    /** 集团code */
    private String farmCode;
    /** 猪场ID */
    private String farmId;
    /** 母猪饲养量 */
    private Integer sowLivestock;
    /** 母猪饲养量排名 */
    private Integer sowLivestockRank;
    /** 新增母猪饲养量 */
    private Integer sowLivestockInc;
    /** 新增母猪饲养量排名 */
    private Integer sowLivestockIncRank;
    /** 母猪单产 */
    private Double sowMsy;
    /** 母猪单产排名 */
    private Integer sowMsyRank;
    /** 实际出栏量 */
    private Integer outStockCount;
    /** 预期出栏量 */
    private Integer outStockExpected;
    /** 死淘 */
    private Integer ainOutStock;
    /** 达成率 */
    private String finishPercent;
    /** 猪场标签情况 */
    private String remark;
    /** 猪场总分排名 */
    private String rank;
    /** 创建时间 */
    private Date create_time;
    /** 猪场名称 */
    private String farmName;
}
