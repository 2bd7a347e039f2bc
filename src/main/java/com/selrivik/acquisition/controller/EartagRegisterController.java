/*
 * Handles ear tag registration records under management/eartagregister: a paged list, retrieval by
 * id, creation, update and removal of several ids at once. Each handler lets Spring bind the
 * request, makes a single call on EartagRegisterService and replies with R.ok(), attaching the
 * page or record when one is read. Cross-origin requests are accepted, and the service is the only
 * state the class holds.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.EartagRegisterEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.EartagRegisterService;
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
 * 登记耳标基本信息
 *
 */
@RestController
@RequestMapping("management/eartagregister")
@CrossOrigin
public class EartagRegisterController {
    @Autowired
    private EartagRegisterService eartagRegisterService;

    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params) {
        // Every parameter passes through in the map, including any that queryPage does not use.
        PageUtils page = eartagRegisterService.queryPage(params);

        return R.ok().put("page", page);
    }


    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id) {
        EartagRegisterEntity eartagRegister = eartagRegisterService.getById(id);

        return R.ok().put("eartagRegister", eartagRegister);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody EartagRegisterEntity eartagRegister) {
        // This handler does no duplicate check before save.
        eartagRegisterService.save(eartagRegister);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody EartagRegisterEntity eartagRegister) {
        eartagRegisterService.updateById(eartagRegister);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids) {
        // A null element in the posted array is passed along in the list untouched.
        eartagRegisterService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

}
