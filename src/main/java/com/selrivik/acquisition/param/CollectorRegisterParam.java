/*
 * Carries collector registration input: Bean Validation rules in the add and edit groups require
 * device code, chip code, stage, pigpen, unit and their names, while the other fields stay
 * optional. Dates are read and written as yyyy-MM-dd, rendered in JSON at GMT+8.
 */
package com.selrivik.acquisition.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.selrivik.acquisition.result.BaseParam;

import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates the accessors, equals, hashCode and toString from the fields declared here.
 */
@Data
public class CollectorRegisterParam extends BaseParam {
    /**
     * No constraint applies to id, so it may be null under both add and edit validation.
     */
    private Integer id;
    /*客户编码*/
    private Long orgId;
    /*客户名称*/
    private String orgName;
    /*设备编码*/
    @NotBlank(message = "设备编码不能为空，请检查deviceCode参数",groups = {add.class, edit.class})
    private String deviceCode;
    /*盒子（采集器）芯片编码*/
    @NotBlank(message = "盒子的芯片编码不能为空，请检查registeCode参数",groups = {add.class, edit.class})
    private String registeCode;
    /*农场编码*/
    private String farmCode;

    private String farmName;
    private Integer typeF;
    /**
     * The paging fields are unconstrained and may be null; nothing here gives them defaults.
     */
    private Integer pageSize;
    private Integer pageNum;

    /*阶段*/
    @NotNull(message = "阶段不能为空，请检查stage参数",groups = {add.class, edit.class})
    private Integer stage;

    /*猪舍id*/
    @NotNull(message = "猪舍id不能为空，请检查pigpenId参数",groups = {add.class, edit.class})
    private Integer pigpenId;

    /*栋舍名称*/
    @NotBlank(message = "栋舍名称不能为空，请检查penName参数",groups = {add.class, edit.class})
    private String penName;
    /*单元id*/
    @NotNull(message = "单元id不能为空，请检查unitId参数",groups = {add.class, edit.class})
    private Integer unitId;
    /*单元名称*/
    @NotBlank(message = "单元名称不能为空，请检查unitName参数",groups = {add.class, edit.class})
    private String unitName;
    /*服务器IP*/
    private String serverIp;
    /*端口*/
    private Integer port;
    /*注册时间*/
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @DateTimeFormat(pattern= "yyyy-MM-dd")
    private Date registerTime;
    /*最后时间*/
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date lastTime;
    /*是否启用*/
    private Integer canStatus;
}
