/*
 * Exposes environment temperature alarm records at management/envtempalarm through list, info,
 * save, update and delete handlers. Each passes its bound input to EnvTempAlarmService and returns
 * an R. Only list and info attach data to the response, and the write handlers return R.ok()
 * alone. The class declares no @CrossOrigin and holds nothing but the service.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.EnvTempAlarmEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.EnvTempAlarmService;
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
@RequestMapping("management/envtempalarm")
public class EnvTempAlarmController {

  @Autowired
  private EnvTempAlarmService envTempAlarmService;

  /**
   * 列表
   */
  @RequestMapping("/list")
  public R list(@RequestParam Map<String, Object> params) {
    // The paging keys and filters are whatever queryPage reads from this string-valued map.
    PageUtils page = envTempAlarmService.queryPage(params);

    return R.ok().put("page", page);
  }


  /**
   * 信息
   */
  @RequestMapping("/info/{id}")
  public R info(@PathVariable("id") Integer id) {
    EnvTempAlarmEntity envTempAlarm = envTempAlarmService.getById(id);

    return R.ok().put("envTempAlarm", envTempAlarm);
  }

  /**
   * 保存
   */
  @RequestMapping("/save")
  public R save(@RequestBody EnvTempAlarmEntity envTempAlarm) {
    // The entity bound from JSON is saved as is, and no field is filled in here.
    envTempAlarmService.save(envTempAlarm);

    return R.ok();
  }

  /**
   * 修改
   */
  @RequestMapping("/update")
  public R update(@RequestBody EnvTempAlarmEntity envTempAlarm) {
    envTempAlarmService.updateById(envTempAlarm);

    return R.ok();
  }

  /**
   * 删除
   */
  @RequestMapping("/delete")
  public R delete(@RequestBody Integer[] ids) {
    // The ids are removed in one removeByIds call over a list view of the array.
    envTempAlarmService.removeByIds(Arrays.asList(ids));

    return R.ok();
  }

}
