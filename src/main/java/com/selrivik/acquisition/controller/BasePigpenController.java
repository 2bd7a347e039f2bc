/*
 * Exposes paged list, fetch by id, save, update and bulk delete endpoints for pigpen configuration
 * records under management/basepigpen. Each handler passes its bound input straight to
 * BasePigpenService and wraps the outcome in an R response. The class keeps no state beyond the
 * injected service, and the handlers can be called in any order. Cross-origin requests are allowed
 * on every endpoint.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.BasePigpenEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.BasePigpenService;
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
 * 猪栏名称等基本配置
 *
 */
@RestController
@RequestMapping("management/basepigpen")
@CrossOrigin
public class BasePigpenController {
    @Autowired
    private BasePigpenService basePigpenService;

    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params) {
        // Spring fills the map with string values, keeping only the first value of a repeated
        // parameter, and queryPage reads the paging and filter keys.
        PageUtils page = basePigpenService.queryPage(params);

        return R.ok().put("page", page);
    }


    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id) {
        BasePigpenEntity basePigpen = basePigpenService.getById(id);

        return R.ok().put("basePigpen", basePigpen);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody BasePigpenEntity basePigpen) {
        basePigpenService.save(basePigpen);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody BasePigpenEntity basePigpen) {
        basePigpenService.updateById(basePigpen);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids) {
        // Arrays.asList wraps the posted array without copying it. The body must be a JSON array
        // of integers, and Spring rejects a missing body before the handler runs.
        basePigpenService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

}
