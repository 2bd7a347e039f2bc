/*
 * Provides paged listing, lookup, insert, update and bulk delete of ear tag temperature alarm
 * records at management/eartagtempalarm. Each handler delegates one call to EartagTempAlamService
 * and wraps the outcome in R.ok(). No cross-origin annotation is present, and no state is kept
 * beyond the injected service.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.EartagTempAlamEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.EartagTempAlamService;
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
@RequestMapping("management/eartagtempalarm")
public class EartagTempAlamController {

  @Autowired
  private EartagTempAlamService eartagTempAlamService;

  /**
   * 列表
   */
  @RequestMapping("/list")
  public R list(@RequestParam Map<String, Object> params) {
    // Any HTTP method reaches this mapping, and the query string or form fields fill the map.
    PageUtils page = eartagTempAlamService.queryPage(params);

    return R.ok().put("page", page);
  }


  /**
   * 信息
   */
  @RequestMapping("/info/{id}")
  public R info(@PathVariable("id") Integer id) {
    // Spring converts the path segment to Integer first, so a non-numeric id never reaches
    // getById.
    EartagTempAlamEntity eartagTempAlam = eartagTempAlamService.getById(id);

    return R.ok().put("eartagTempAlam", eartagTempAlam);
  }

  /**
   * 保存
   */
  @RequestMapping("/save")
  public R save(@RequestBody EartagTempAlamEntity eartagTempAlam) {
    eartagTempAlamService.save(eartagTempAlam);

    return R.ok();
  }

  /**
   * 修改
   */
  @RequestMapping("/update")
  public R update(@RequestBody EartagTempAlamEntity eartagTempAlam) {
    // The posted entity must carry its id for updateById to target a row.
    eartagTempAlamService.updateById(eartagTempAlam);

    return R.ok();
  }

  /**
   * 删除
   */
  @RequestMapping("/delete")
  public R delete(@RequestBody Integer[] ids) {
    eartagTempAlamService.removeByIds(Arrays.asList(ids));

    return R.ok();
  }

}
