/*
 * Serves device temperature readings through paged list, single fetch, insert, update and bulk
 * delete endpoints under management/devicetemp, with cross-origin requests allowed. Each endpoint
 * is one call on DeviceTempService followed by R.ok(), with the page or the fetched entity put
 * into the response. Nothing is cached or shared here besides the service.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.DeviceTempEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.DeviceTempService;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Arrays;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设备温度数据
 *
 */
@RestController
@RequestMapping("management/devicetemp")
@CrossOrigin
public class DeviceTempController {
    @Autowired
    private DeviceTempService deviceTempService;

    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params) {
        // Parameter values reach queryPage as strings, whatever type they stand for.
        PageUtils page = deviceTempService.queryPage(params);

        return R.ok().put("page", page);
    }


    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id) {
        DeviceTempEntity deviceTemp = deviceTempService.getById(id);

        return R.ok().put("deviceTemp", deviceTemp);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody DeviceTempEntity deviceTemp) {
        // Spring rejects a body that is missing or cannot be read as DeviceTempEntity JSON before
        // save is called.
        deviceTempService.save(deviceTemp);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody DeviceTempEntity deviceTemp) {
        deviceTempService.updateById(deviceTemp);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids) {
        // The ids become a fixed-size list view over the posted array, handed to removeByIds in
        // one call.
        deviceTempService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

}
