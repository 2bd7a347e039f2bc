/*
 * Rebuilds the farm ranking table from today's daily stock statistics. Today's statistic rows are
 * read highest total stock first, and each farm code is mapped to its 1-based position in that
 * order. When the ranking table is empty, one row is inserted per statistic row. Otherwise, rows
 * for farms still in the map are updated, rows for farms without a statistic today are deleted,
 * and leftover farms are inserted. Farm names come from base farm info, and each ranking row
 * stores position and sow stock.
 */
package com.selrivik.acquisition.timmertask;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selrivik.acquisition.entity.BaseFarmInfoEntity;
import com.selrivik.acquisition.entity.DailyTabulateDataEntity;
import com.selrivik.acquisition.entity.SowRankTableEntity;
import com.selrivik.acquisition.mapper.BaseFarmInfoDao;
import com.selrivik.acquisition.mapper.BasePigpenDao;
import com.selrivik.acquisition.mapper.CollectorRegisterDao;
import com.selrivik.acquisition.mapper.DailyTabulateDataDao;
import com.selrivik.acquisition.mapper.EartagDataDao;
import com.selrivik.acquisition.mapper.EartagRegisterDao;
import com.selrivik.acquisition.mapper.MovePigpenDao;
import com.selrivik.acquisition.mapper.SowRankTableDao;
import com.selrivik.acquisition.service.BaseFarmInfoService;
import com.selrivik.acquisition.service.EartagRegisterService;
import com.selrivik.acquisition.service.MovePigpenService;
import com.selrivik.acquisition.service.SowRankTableService;
import com.selrivik.acquisition.socket.eartagrecive.util.DateUtil;
import com.selrivik.acquisition.socket.eartagrecive.util.DateUtilsPublic;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 实时排名模块
 */
@Component
public class provideNewRankData {
    private static final Logger log = LoggerFactory.getLogger(provideNewRankData.class);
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
    @Autowired
    private BaseFarmInfoDao baseFarmInfoDao;
    @Autowired
    private BaseFarmInfoService baseFarmInfoService;
    @Autowired
    private DailyTabulateDataDao dailyTabulateDataDao;
    @Autowired
    private SowRankTableService sowRankTableService;
    @Autowired
    private SowRankTableDao sowRankTableDao;

    /**
     * The ParseException from building today's bounds is not caught here and ends the run.
     */
    @Scheduled(cron = "${timer.rank.cron}")
    private void rankFarms() throws ParseException {
        // 当天时间
        String date = DateUtilsPublic.formatDate(new Date(), "yyyy-MM-dd");
        String datebegan = date + " 00:00:00";
        // The window stops at 23:59:00, so statistic dates in the last minute of the day fall
        // outside the between clause.
        String dateend = date + " 23:59:00";
        Date datebegan1 = DateUtil.parseDateTime(datebegan);
        Date dateeend = DateUtil.parseDateTime(dateend);
        //查询当天的存栏基本数据
        LambdaQueryWrapper<DailyTabulateDataEntity> lambdaQuery2 = Wrappers.lambdaQuery();
        lambdaQuery2.between(DailyTabulateDataEntity::getStatisticDate,datebegan1,dateeend);
        // Ordering by descending stock total turns list position into rank: the largest herd gets
        // position 1.
        lambdaQuery2.orderByDesc(DailyTabulateDataEntity::getStockTotal);
        List<DailyTabulateDataEntity> dailyTabulateDataEntit = dailyTabulateDataDao.selectList(lambdaQuery2);
        //创建排名的数值取代排名表的第一个数值
        int rank = 0;
        int rankByStock = 0;
        System.out.println();
        //获取最新的id值
        LambdaQueryWrapper<SowRankTableEntity> lambdaQuery3 = Wrappers.lambdaQuery();
        // Only the presence of this newest row is used, to tell whether the ranking table has any
        // rows; its fields are never read.
        lambdaQuery3.orderByDesc(SowRankTableEntity::getId).last(("limit 1"));
        SowRankTableEntity sowRankTableEntity1 = sowRankTableDao.selectOne(lambdaQuery3);
        // Example: rows ordered F1 (500), F2 (300), F3 (100) give {F1=1, F2=2, F3=3}. If a farm
        // code repeats, the later put wins with the lower position.
        Map<String, Object> map = new HashMap<String, Object>();
        //建立表
        for (DailyTabulateDataEntity dailyTabulateDataEnt: dailyTabulateDataEntit) {
            rankByStock=rankByStock+1;
            map.put(dailyTabulateDataEnt.getFarmCode(),rankByStock);
        }
        //判断当前是否创建排名表来判断需要数据构造
        if (sowRankTableEntity1 == null) {
            for (DailyTabulateDataEntity dailyTabulateDataEnt: dailyTabulateDataEntit) {
                System.out.println(dailyTabulateDataEnt.getId());
                SowRankTableEntity sowRankTableEntity = new SowRankTableEntity();
                sowRankTableEntity.setFarmCode(dailyTabulateDataEnt.getFarmCode());
                BaseFarmInfoEntity baseFarmInfoEntity = baseFarmInfoDao.selectOne(Wrappers.<BaseFarmInfoEntity>lambdaQuery().eq(BaseFarmInfoEntity::getFarmCode, dailyTabulateDataEnt.getFarmCode()));
                // A farm without base info still gets a row, just without a farm name.
                if (baseFarmInfoEntity != null) {
                    sowRankTableEntity.setFarmName(baseFarmInfoEntity.getFarmName());
                }
                sowRankTableEntity.setCreate_time(new Date());
                //排名等级
                rank = rank+1;
                sowRankTableEntity.setRank(String.valueOf(rank));
                //母猪数量
                sowRankTableEntity.setSowLivestock(dailyTabulateDataEnt.getSowStock());
                //出栏数，暂时填1
                sowRankTableEntity.setOutStockCount(1);
                sowRankTableService.save(sowRankTableEntity);
            }
        } else {  //更新数据
            System.out.println("数据   更新");
            //获取表
            LambdaQueryWrapper<SowRankTableEntity> lambdaQuery4 = Wrappers.lambdaQuery();
            // Every ranking row is loaded, not only today's, so rows from earlier days are
            // refreshed or removed in this pass.
            List<SowRankTableEntity> sowRankTableEntities = sowRankTableDao.selectList(lambdaQuery4);
            System.out.println(sowRankTableEntities);
            //更新表的序号
            for (SowRankTableEntity sowRankTableEntity: sowRankTableEntities) {
                // Continuing the example, an existing F2 row is updated to rank 2, and an existing
                // F9 row falls through to the else branch and is deleted.
                if (map.containsKey(sowRankTableEntity.getFarmCode())){
                    LambdaQueryWrapper<BaseFarmInfoEntity> lambdaQuery5 = Wrappers.lambdaQuery();
                    lambdaQuery5.eq(BaseFarmInfoEntity::getFarmCode, sowRankTableEntity.getFarmCode());
                    BaseFarmInfoEntity baseFarmInfoEntity = baseFarmInfoDao.selectOne(lambdaQuery5);
                    // This path needs a base farm info row for the farm, because the lookup result
                    // is dereferenced without a null check.
                    sowRankTableEntity.setFarmName(baseFarmInfoEntity.getFarmName());
                    sowRankTableEntity.setRank(String.valueOf(map.get(sowRankTableEntity.getFarmCode())));
                    sowRankTableEntity.setCreate_time(new Date());
                    // If a farm appears in more than one statistic row, the last match sets the
                    // sow stock.
                    for (DailyTabulateDataEntity dailyTabulateDataEntity:dailyTabulateDataEntit) {
                        if (dailyTabulateDataEntity.getFarmCode().equals(sowRankTableEntity.getFarmCode())){
                            sowRankTableEntity.setSowLivestock(dailyTabulateDataEntity.getSowStock());
                        }
                    }
                    sowRankTableService.updateById(sowRankTableEntity);
                    System.out.println("新的排名数据为"+sowRankTableEntity);
                    //顺利更新数据就移除数据避免重复计算
                    map.remove(sowRankTableEntity.getFarmCode());
                } else {  //当天没有存栏数据的猪场不再参与排名
                    // A second ranking row for a farm already removed from the map also lands here
                    // and is deleted, so each farm keeps one updated row.
                    sowRankTableService.removeById(sowRankTableEntity.getId());
                }
            }
            //添加漏下的的数据
            if(!map.isEmpty()){
                // The map now holds only farms ranked today that have no existing row; in the
                // example, F1 and F3 are inserted with ranks 1 and 3.
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    SowRankTableEntity sowRankTableEntity = new SowRankTableEntity();
                    sowRankTableEntity.setFarmCode(entry.getKey());
                    BaseFarmInfoEntity baseFarmInfoEntity = baseFarmInfoDao.selectOne(Wrappers.<BaseFarmInfoEntity>lambdaQuery().eq(BaseFarmInfoEntity::getFarmCode, entry.getKey()));
                    if (baseFarmInfoEntity != null) {
                        sowRankTableEntity.setFarmName(baseFarmInfoEntity.getFarmName());
                    }
                    sowRankTableEntity.setCreate_time(new Date());
                    //排名等级
                    sowRankTableEntity.setRank(String.valueOf(entry.getValue()));
                    //母猪数量
                    for (DailyTabulateDataEntity dailyTabulateDataEntity:dailyTabulateDataEntit) {
                        if (dailyTabulateDataEntity.getFarmCode().equals(entry.getKey())){
                            sowRankTableEntity.setSowLivestock(dailyTabulateDataEntity.getSowStock());
                        }
                    }
                    // Rows inserted here get out-stock count 1, while updated rows keep their
                    // stored value.
                    sowRankTableEntity.setOutStockCount(1);
                    sowRankTableService.save(sowRankTableEntity);
                    System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                }
            }
        }
    }
}
