/*
 * Provides list, lookup, create, update and delete endpoints for daily tabulated data records at
 * management/dailytabulatedata. Each endpoint is a thin pass-through to DailyTabulateDataService,
 * and any result is wrapped in an R. No @CrossOrigin is declared here, so cross-origin browser
 * access depends on configuration outside this class. No state is held beyond the injected
 * service.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.DailyTabulateDataEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.DailyTabulateDataService;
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
@RequestMapping("management/dailytabulatedata")
public class DailyTabulateDataController {
    @Autowired
    private DailyTabulateDataService dailyTabulateDataService;

    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params) {
        // queryPage receives the raw parameter map unchanged, so the service sets the page and
        // filter key names.
        PageUtils page = dailyTabulateDataService.queryPage(params);

        return R.ok().put("page", page);
    }


    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id) {
        DailyTabulateDataEntity dailyTabulateData = dailyTabulateDataService.getById(id);

        // The entity is returned under the key dailyTabulateData, and clients must read it by that
        // name.
        return R.ok().put("dailyTabulateData", dailyTabulateData);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody DailyTabulateDataEntity dailyTabulateData) {
        dailyTabulateDataService.save(dailyTabulateData);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody DailyTabulateDataEntity dailyTabulateData) {
        // The id inside the posted entity selects the row to update, since the path carries none.
        dailyTabulateDataService.updateById(dailyTabulateData);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids) {
        dailyTabulateDataService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

}
