/*
 * Two scheduled jobs keep each ear tag registration's device code in line with the device that
 * read the tag most often in the last 24 hours. Both count the tag's ear tag data rows from that
 * window per device code and take the most frequent code. settingRegisting fills in registrations
 * that have no device code yet. changeRegistingByMovePenRecord handles recent pen move records
 * whose device code disagrees with the registration, and writes the recounted code to both
 * records. Run times come from cron properties in configuration.
 */
package com.selrivik.acquisition.timmertask;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selrivik.acquisition.entity.EartagDataEntity;
import com.selrivik.acquisition.entity.EartagRegisterEntity;
import com.selrivik.acquisition.entity.MovePigpenEntity;
import com.selrivik.acquisition.mapper.BasePigpenDao;
import com.selrivik.acquisition.mapper.CollectorRegisterDao;
import com.selrivik.acquisition.mapper.EartagDataDao;
import com.selrivik.acquisition.mapper.EartagRegisterDao;
import com.selrivik.acquisition.mapper.MovePigpenDao;
import com.selrivik.acquisition.service.EartagRegisterService;
import com.selrivik.acquisition.service.MovePigpenService;
import com.selrivik.acquisition.socket.eartagrecive.util.DateUtilsPublic;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/*
耳标注册数据与猪圈绑定
 */
@Component
    public class RefreshEartagRegiest {
    private static final Logger log = LoggerFactory.getLogger(RefreshEartagRegiest.class);
        @Autowired
        private EartagDataDao  eartagDataDao;
        @Autowired
        private BasePigpenDao basePigpenDao;
        @Autowired
        private CollectorRegisterDao collectorRegisterDao;
        @Autowired
        private MovePigpenService movePigpenService;
        @Autowired
        private MovePigpenDao movePigpenDao;
        @Autowired
        private EartagRegisterService eartagRegisterService;
        @Autowired
        private EartagRegisterDao eartagRegisterDao;



        /**
         * Registrations that already have a device code are skipped, so once a code is set, only
         * the move-record job changes it.
         */
        @Scheduled(cron = "${timer.refresh-eartag-register.cron}")
        private void settingRegisting(){
        LambdaQueryWrapper<EartagRegisterEntity> lambdaQuery1 = Wrappers.lambdaQuery();
        //查询耳标注册表中的24小时内数据
        lambdaQuery1.between(EartagRegisterEntity::getRegisterDate,DateUtilsPublic.addDateHour(new Date(),-24),new Date());
        List<EartagRegisterEntity> eartagDateEntities1
                = eartagRegisterDao.selectList(lambdaQuery1);
        //遍历耳标注册表，获取耳标的数据对应数据
        for (EartagRegisterEntity eartagRegisterEntity : eartagDateEntities1) {
            if (eartagRegisterEntity.getDeviceCode()==null) {
                //当耳标的猪圈数据为空则重新更新
                LambdaQueryWrapper<EartagDataEntity> lambdaQuery2 = Wrappers.lambdaQuery();
                lambdaQuery2.eq(EartagDataEntity::getEartagNo, eartagRegisterEntity.getEartagNo());
                //耳标的中间表在24小时的数据
                lambdaQuery2.between(EartagDataEntity::getTime,DateUtilsPublic.addDateHour(new Date(),-24),new Date());
                List<EartagDataEntity> eartagDateEntities2
                        = eartagDataDao.selectList(lambdaQuery2);
                // Tallies reads per device code: data rows from devices A, A, B give {A=2, B=1}.
                // Rows with a null device code are counted under the null key, which HashMap
                // allows.
                Map<String, Integer> map = new HashMap<String, Integer>();
                for(EartagDataEntity eartagDataEntity: eartagDateEntities2){
                    if (map.containsKey(eartagDataEntity.getDeviceCode())){  //map采用类似哈希表的筛选算法，如果map已经存在了以deviceCode作为键的值则，+1
                        Integer integer = map.get(eartagDataEntity.getDeviceCode());
                        map.put(eartagDataEntity.getDeviceCode(),integer + 1);
                    } else {
                        map.put(eartagDataEntity.getDeviceCode(),1);
                    }
                }
                // Keeps the first entry with a strictly higher count, so a tie goes to whichever
                // key HashMap iteration reaches first, and that order is not fixed. With no data
                // rows in the window, the loop never runs and deviceCode stays null.
                int maxCount=0;
                String deviceCode = null;
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                    if (maxCount < entry.getValue()){  //便利一遍寻找最大值的key
                        maxCount = entry.getValue();
                        deviceCode = entry.getKey();
                    }
                }
                // The chosen code, possibly null, is written back by the registration's primary
                // key.
                eartagRegisterEntity.setDeviceCode(deviceCode);
                eartagRegisterService.updateById(eartagRegisterEntity);

            }
        }
        }



        /**
         * Once a move record and its registration hold the same code, later runs skip that record
         * even while it is still inside the 24-hour window.
         */
        @Scheduled(cron = "${timer.change-register-by-move.cron}")
        private void changeRegistingByMovePenRecord(){
        //查询耳标移动猪圈表中的24小时内更新
            LambdaQueryWrapper<MovePigpenEntity> lambdaQuery1 = Wrappers.lambdaQuery();
            lambdaQuery1.between(MovePigpenEntity::getMoveDate,DateUtilsPublic.addDateHour(new Date(),-24),new Date());
            List<MovePigpenEntity> MovePenEntities1 = movePigpenDao.selectList(lambdaQuery1);
            for (MovePigpenEntity movePenEntity:MovePenEntities1) {
                LambdaQueryWrapper<EartagRegisterEntity> lambdaQuery8 = Wrappers.lambdaQuery();
                lambdaQuery8.eq(EartagRegisterEntity::getEartagNo, movePenEntity.getEartagNo());
                // Each moved ear tag needs exactly one registration row. selectOne fails on
                // several matches, and a missing row makes the next line dereference null.
                EartagRegisterEntity eartagRegisterEntity = eartagRegisterDao.selectOne(lambdaQuery8);
                // Objects.equals treats two null codes as equal, so a move record and registration
                // that both lack a code are left as they are.
                if (!Objects.equals(eartagRegisterEntity.getDeviceCode(), movePenEntity.getDeviceCode())){
                    //当耳标的猪圈数据与最大计数不符合则重新更新
                    LambdaQueryWrapper<EartagDataEntity> lambdaQuery2 = Wrappers.lambdaQuery();
                    lambdaQuery2.eq(EartagDataEntity::getEartagNo, eartagRegisterEntity.getEartagNo());
                    lambdaQuery2.between(EartagDataEntity::getTime,DateUtilsPublic.addDateHour(new Date(),-24),new Date());
                    List<EartagDataEntity> eartagDateEntities2
                            = eartagDataDao.selectList(lambdaQuery2);
                    // Uses the same per-device tally and strictly-greater maximum as
                    // settingRegisting.
                    Map<String, Integer> map = new HashMap<String, Integer>();
                    for(EartagDataEntity eartagDataEntity: eartagDateEntities2){
                        if (map.containsKey(eartagDataEntity.getDeviceCode())){
                            Integer integer = map.get(eartagDataEntity.getDeviceCode());
                            map.put(eartagDataEntity.getDeviceCode(),integer + 1);
                        } else {
                            map.put(eartagDataEntity.getDeviceCode(),1);
                        }
                    }
                    int maxCount=0;
                    String deviceCode = null;
                    for (Map.Entry<String, Integer> entry : map.entrySet()) {
                        System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                        if (maxCount < entry.getValue()){
                            maxCount = entry.getValue();
                            deviceCode = entry.getKey();
                        }
                    }
                    // Both records get the recounted code, even if it matches neither earlier
                    // value, so the comparison above stops triggering for this move record.
                    movePenEntity.setDeviceCode(deviceCode);
                    movePigpenService.updateById(movePenEntity);
                    eartagRegisterEntity.setDeviceCode(deviceCode);
                    eartagRegisterService.updateById(eartagRegisterEntity);
                }
            }
        }
}
