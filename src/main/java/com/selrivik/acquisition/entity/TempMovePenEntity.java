/*
 * Holds one record of a pig being moved between pens: ear tag, move date, stage, device code, and
 * the source and destination locations. Each field has a plain getter and setter with no checks,
 * so any field may be null, and toString prints all eight fields on one line.
 */
package com.selrivik.acquisition.entity;

import java.util.Date;

/**
 * The class does not override equals or hashCode, so two instances with the same field values
 * still compare unequal.
 */
public class TempMovePenEntity {
    private Integer id;
    private String eartagNo; //耳号
    private Date moveDate; //转群日期
    private Integer stage; // 生猪阶段
    private String deviceCode; //设备code
    private String removeSec; //转入栋舍
    private String penName; //移出栏间
    private String unitname; //移出栋舍

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEartagNo() {
        return eartagNo;
    }

    public void setEartagNo(String eartagNo) {
        this.eartagNo = eartagNo;
    }

    public Date getMoveDate() {
        return moveDate;
    }

    public void setMoveDate(Date moveDate) {
        this.moveDate = moveDate;
    }

    public Integer getStage() {
        return stage;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getRemoveSec() {
        return removeSec;
    }

    public void setRemoveSec(String removeSec) {
        this.removeSec = removeSec;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    @Override
    public String toString() {
        // Nulls print as the word null, and text fields are wrapped in single quotes so empty
        // strings stay visible.
        return "MovePenEntity{" +
                "id=" + id +
                ", eartagNo='" + eartagNo + '\'' +
                ", moveDate=" + moveDate +
                ", stage=" + stage +
                ", deviceCode='" + deviceCode + '\'' +
                ", removeSec='" + removeSec + '\'' +
                ", penName='" + penName + '\'' +
                ", unitname='" + unitname + '\'' +
                '}';
    }
}
