/*
 * Builds the plain-text replies sent back to ear tag main boards. Each method reads only index 1
 * of the already split client message as its lookup key. The reply joins its fields with '+'
 * between an "hm" head and an "end" tail. The registration lookups use selectOne, so each registe
 * code or device code is expected to match at most one row.
 */
package com.selrivik.acquisition.socket.eartagrecive.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selrivik.acquisition.entity.CollectorRegisterEntity;
import com.selrivik.acquisition.entity.HeartBeatRecordEntity;
import com.selrivik.acquisition.mapper.CollectorRegisterDao;
import com.selrivik.acquisition.service.HeartBeatRecordService;
import com.selrivik.acquisition.socket.eartagrecive.util.DateUtil;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SendPackageService {
    @Autowired
    private CollectorRegisterDao collectorRegisterDao;
    @Autowired
    private HeartBeatRecordService heartBeatRecordService;

    /**
     * Looks the board up by its chip serial number. An unregistered board gets a fixed reply. A
     * registered one gets a reply with 0 as its third field and its device code as the fourth; for
     * example, device code D7 gives "hm+1+0+D7+520+8+end".
     */
    public String getDeviceId(String[] clientMessageArray){
        String serialNo = clientMessageArray[1];//耳标主板的量产id（芯片编码）
        System.out.println("serialNo>>"+serialNo);
        LambdaQueryWrapper<CollectorRegisterEntity> wrapper1 = Wrappers.lambdaQuery();
        wrapper1.eq(CollectorRegisterEntity::getRegisteCode,serialNo);//查询主板注册之中是否有主板信息
        CollectorRegisterEntity collectorRegisterEntity = collectorRegisterDao.selectOne(wrapper1);
        System.out.println("芯片编码为====>"+serialNo);
        if (collectorRegisterEntity == null){//如果该主板未注册
            return "hm+1+1+158+123+8+end";
        }else {
            return "hm+1+0+"+collectorRegisterEntity.getDeviceCode()+"+520+8+end";
        }
    }

    /**
     * Uses the same serial-number lookup as getDeviceId. A registered board receives its
     * configured server IP and port as the fourth and fifth fields, and the second field is 0
     * instead of 1. An unregistered board gets the same fixed reply as in getDeviceId.
     */
    public String getDeviceIp(String[] clientMessageArray){
        String serialNo = clientMessageArray[1];//耳标主板的量产id（芯片编码）
        System.out.println("芯片编码为====>"+serialNo);
        LambdaQueryWrapper<CollectorRegisterEntity> wrapper1 = Wrappers.lambdaQuery();
        wrapper1.eq(CollectorRegisterEntity::getRegisteCode,serialNo);//查询主板注册之中是否有主板信息
        CollectorRegisterEntity collectorRegisterEntity = collectorRegisterDao.selectOne(wrapper1);
        if (collectorRegisterEntity == null){//如果该主板未注册
            return "hm+1+1+158+123+8+end";
        }else {
            System.out.println("返回IP成功");
            return "hm+0+0+"+collectorRegisterEntity.getServerIp()+"+"+collectorRegisterEntity.getPort()+"+8+end";
        }
    }

    /**
     * Looks the device up by device code rather than serial number. Both branches reply
     * "hm+2+<time>+4+end" using DateUtil.getNowWithDigital, but only a registered device also has
     * a heartbeat row saved first.
     */
    public String getServerDateTime(String[] clientMessageArray){
        String device_code = clientMessageArray[1];//耳标主板的基站编码
        System.out.println("基站编码编码为====>"+device_code);
        LambdaQueryWrapper<CollectorRegisterEntity> wrapper1 = Wrappers.lambdaQuery();
        wrapper1.eq(CollectorRegisterEntity::getDeviceCode,device_code);//查询主板注册之中是否有主板信息
        CollectorRegisterEntity collectorRegisterEntity = collectorRegisterDao.selectOne(wrapper1);
        if (collectorRegisterEntity == null){//未注册的基站不存心跳包，只回复时间
            return "hm+2+"+DateUtil.getNowWithDigital()+"+4+end";
        }
        //收到心跳包，存储心跳包
        HeartBeatRecordEntity heartBeatRecordEntity = new HeartBeatRecordEntity();
        heartBeatRecordEntity.setCheckNo("0");//校验位
        heartBeatRecordEntity.setCmd(3);//指令类型 1：设备mac地址请求注册，2：设备ip地址请求
        heartBeatRecordEntity.setCountyCode(collectorRegisterEntity.getCountyCode());
        heartBeatRecordEntity.setDeviceCode(device_code);
        heartBeatRecordEntity.setFarmCode(collectorRegisterEntity.getFarmCode());
        heartBeatRecordEntity.setHead("hm");//设备心跳包
        // The registration row's pigpen id and unit id must be non-null here, because toString on
        // null throws before the heartbeat is saved or any reply is built.
        heartBeatRecordEntity.setPigpenId(collectorRegisterEntity.getPigpenId().toString());
        heartBeatRecordEntity.setTail("end");//数据尾
        heartBeatRecordEntity.setUnitId(collectorRegisterEntity.getUnitId().toString());
        heartBeatRecordEntity.setCreateTime(new Date());
        heartBeatRecordService.save(heartBeatRecordEntity);
        //回复心跳包
        String formatNow = DateUtil.getNowWithDigital();
        return "hm+2+"+formatNow+"+4+end";

    }

    /**
     * Returns a constant reply; the message array is not read.
     */
    public String getHeartbeatBag(String[] clientMessageArray){
        return "hm+3+0+6+end";

    }
}
