/*
 * Offers list, info, save, update and delete over device message alarm records at
 * management/devicesendmessagealarm by forwarding each request to DeviceSendMessageAlarmService.
 * Spring binds the query parameters, the id path variable or the JSON body, which pass on in one
 * service call. The answer is an R from R.ok(), with a page or entity attached for reads. The
 * controller keeps no state apart from the service and declares no cross-origin access.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.DeviceSendMessageAlarmEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.DeviceSendMessageAlarmService;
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
@RequestMapping("management/devicesendmessagealarm")
public class DeviceSendMessageAlarmController {
    @Autowired
    private DeviceSendMessageAlarmService deviceSendMessageAlarmService;

    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params) {
        // The mapping fixes no request method, so any HTTP verb reaches the list, and a repeated
        // query key keeps only its first value in the map.
        PageUtils page = deviceSendMessageAlarmService.queryPage(params);

        return R.ok().put("page", page);
    }


    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id) {
        DeviceSendMessageAlarmEntity deviceSendMessageAlarm = deviceSendMessageAlarmService.getById(id);

        // The entity goes out under the key deviceSendMessageAlarm.
        return R.ok().put("deviceSendMessageAlarm", deviceSendMessageAlarm);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody DeviceSendMessageAlarmEntity deviceSendMessageAlarm) {
        deviceSendMessageAlarmService.save(deviceSendMessageAlarm);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody DeviceSendMessageAlarmEntity deviceSendMessageAlarm) {
        // updateById finds the row by the id carried in the posted entity.
        deviceSendMessageAlarmService.updateById(deviceSendMessageAlarm);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids) {
        deviceSendMessageAlarmService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

}
