/*
 * Maps management/deviceofflinealarm to five handlers over device offline alarm records: a paged
 * list, fetch by id, save, update by id and delete by a list of ids. Each handler makes one call
 * on DeviceOffLineAlarmService and answers with R.ok(), adding the page or the entity under a key
 * when there is one to return. The injected service is the only shared state, and no @CrossOrigin
 * is declared here.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.DeviceOffLineAlarmEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.DeviceOffLineAlarmService;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Arrays;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("management/deviceofflinealarm") 
public class DeviceOffLineAlarmController {
    @Autowired
    private DeviceOffLineAlarmService deviceOffLineAlarmService;

    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params) {
        PageUtils page = deviceOffLineAlarmService.queryPage(params);

        return R.ok().put("page", page);
    }


    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id) {
        // The path segment must parse as an Integer, or Spring rejects the request before this
        // call.
        DeviceOffLineAlarmEntity deviceOffLineAlarm = deviceOffLineAlarmService.getById(id);

        return R.ok().put("deviceOffLineAlarm", deviceOffLineAlarm);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody DeviceOffLineAlarmEntity deviceOffLineAlarm) {
        // save receives the entity exactly as bound from JSON, and this handler neither checks nor
        // defaults any field.
        deviceOffLineAlarmService.save(deviceOffLineAlarm);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody DeviceOffLineAlarmEntity deviceOffLineAlarm) {
        deviceOffLineAlarmService.updateById(deviceOffLineAlarm);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids) {
        // An empty array becomes an empty list, which is still handed to removeByIds.
        deviceOffLineAlarmService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

}
