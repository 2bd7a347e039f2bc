/*
 * Serves sow ranking rows under management/sowranktable with list, fetch, save, update and delete
 * endpoints open to cross-origin callers. Each endpoint forwards its input to SowRankTableService
 * and replies with R.ok(). Paged results and single rows are attached under fixed keys.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.SowRankTableEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.SowRankTableService;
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
 * 母猪排名表
 *
 */
@CrossOrigin
@RestController
@RequestMapping("management/sowranktable")
public class SowRankTableController {
    /**
     * Injected by Spring. It is the only collaborator, so every endpoint's behaviour comes from
     * SowRankTableService.
     */
    @Autowired
    private SowRankTableService sowRankTableService;

    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params){
        // Ranking order, if any, comes from the service's page query; nothing here sorts or
        // filters the map.
        PageUtils page = sowRankTableService.queryPage(params);

        return R.ok().put("page", page);
    }


    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id){
		// Path /info/5 reaches this line with id 5, and the found row goes out under
		// "sowRankTable".
		SowRankTableEntity sowRankTable = sowRankTableService.getById(id);

        return R.ok().put("sowRankTable", sowRankTable);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody SowRankTableEntity sowRankTable){
		sowRankTableService.save(sowRankTable);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody SowRankTableEntity sowRankTable){
		// Only the id in the JSON body selects which row the service updates.
		sowRankTableService.updateById(sowRankTable);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids){
		sowRankTableService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

}
