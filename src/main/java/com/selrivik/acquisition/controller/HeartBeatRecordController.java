/*
 * Serves heartbeat records over HTTP under acquisition/heartbeatrecord with list, fetch-by-id,
 * save, update and delete endpoints. Each endpoint hands its query map, path id or JSON body
 * straight to the injected service, then builds its reply from R.ok(). No validation or state
 * lives here.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.HeartBeatRecordEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.HeartBeatRecordService;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Arrays;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 心跳记录
 */
@RestController
@RequestMapping("acquisition/heartbeatrecord")
public class HeartBeatRecordController {
    /**
     * Spring fills this field after construction, so a controller created with new outside the
     * container has it null and every endpoint would fail.
     */
    @Autowired
    private HeartBeatRecordService heartBeatRecordService;

    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params){
        // Every query parameter arrives here as a string value and is passed on unchanged for the
        // service to interpret.
        PageUtils page = heartBeatRecordService.queryPage(params);

        return R.ok().put("page", page);
    }


    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id){
        // The path segment must parse as an Integer, or Spring rejects the request before this
        // line runs.
        HeartBeatRecordEntity heartBeatRecord = heartBeatRecordService.getById(id);

        return R.ok().put("heartBeatRecord", heartBeatRecord);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody HeartBeatRecordEntity heartBeatRecord){
        heartBeatRecordService.save(heartBeatRecord);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody HeartBeatRecordEntity heartBeatRecord){
        heartBeatRecordService.updateById(heartBeatRecord);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids){
        // Arrays.asList gives a fixed-size list view of the body array, so an empty JSON array
        // still reaches removeByIds as an empty list.
        heartBeatRecordService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

}
