/*
 * Stores what ear-tag base stations report and builds the fixed acknowledgements for commands 4
 * and 5. handleEartagData maps a twelve-field "zj" packet onto an ear-tag reading and looks up the
 * registered station by device code. It then auto-registers unknown tags, flags whether ear and
 * ambient temperature differ by more than 10 degrees, and saves the reading plus its raw text
 * unless it follows the tag's last stored reading by less than EARTAG_SEND_GAP_TIME.
 * handleEartagTemperature saves a station's ambient temperature together with a heartbeat record.
 * Of the static helpers, only resistanceToTemperature and changeDouble are used by these handlers.
 */
package com.selrivik.acquisition.socket.eartagrecive.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selrivik.acquisition.entity.CollectorRegisterEntity;
import com.selrivik.acquisition.entity.DeviceTempEntity;
import com.selrivik.acquisition.entity.EartagDataEntity;
import com.selrivik.acquisition.entity.EartagRegisterEntity;
import com.selrivik.acquisition.entity.HeartBeatRecordEntity;
import com.selrivik.acquisition.entity.RawDataEntity;
import com.selrivik.acquisition.mapper.CollectorRegisterDao;
import com.selrivik.acquisition.mapper.EartagDataDao;
import com.selrivik.acquisition.mapper.EartagRegisterDao;
import com.selrivik.acquisition.service.DeviceTempService;
import com.selrivik.acquisition.service.EartagDataService;
import com.selrivik.acquisition.service.EartagRegisterService;
import com.selrivik.acquisition.service.HeartBeatRecordService;
import com.selrivik.acquisition.service.MovePigpenService;
import com.selrivik.acquisition.service.RawDataService;
import com.selrivik.acquisition.socket.eartagrecive.util.DateUtil;
import com.selrivik.acquisition.socket.eartagrecive.util.DateUtilsPublic;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import static com.selrivik.acquisition.socket.eartagrecive.constant.ImportanteConfig.EARTAG_SEND_GAP_TIME;

@Component
public class ReceivePackageSerivce {

    private static final Logger log = LoggerFactory.getLogger(ReceivePackageSerivce.class);

    @Autowired
    private EartagDataService eartagDataService;

    @Autowired
    private CollectorRegisterDao collectorRegisterDao;

    @Autowired
    private EartagDataDao eartagDataDao;

    @Autowired
    private MovePigpenService movePigpenService;

    @Autowired
    private EartagRegisterDao eartagRegisterDao;

    @Autowired
    private EartagRegisterService eartagRegisterService;

    @Autowired
    private DeviceTempService deviceTempService;

    @Autowired
    private RawDataService rawDataService;

    @Autowired
    private HeartBeatRecordService heartBeatRecordService;



    /**
     * 获取电子耳标数据
     *
     * @param clientMessageArray 客户端发过来的数据
     * @return
     * @throws ParseException
     */
    public String handleEartagData(String[] clientMessageArray, String rawdata) throws ParseException {

        //将传过来的数据拆分成对应的字段
        //包头
        String head = clientMessageArray[0];
        //基站标识号
        String device_code = clientMessageArray[1];
        //耳标编号
        String eartag_no = clientMessageArray[2];

        //电量
        String bat = clientMessageArray[3];

        //无用字段
        String useless_field = clientMessageArray[4];

        // 环境温度
        String env_temp = clientMessageArray[5];

        //运动量
        int exercise = Integer.parseInt(clientMessageArray[6]);
        //信号强度
        String rssi = clientMessageArray[7];

        //时间
        String time = clientMessageArray[8];
        // The device time in field 8 is turned into a Date through DateUtilsPublic; this device
        // timestamp, not the server clock, drives the gap check below.
        Date sendEartagTime = DateUtilsPublic.parseDateTime(DateUtilsPublic.buildDateTimeString(time));

        //version#cmd#temp
        String prepare_field = clientMessageArray[9];
        //version#cmd#temp，然后将传过来的temp在分割一下
        String[] split = prepare_field.split("#");
        String check = clientMessageArray[10];
        String tail = clientMessageArray[11];
        EartagDataEntity eartagDataEntity = new EartagDataEntity();
        eartagDataEntity.setHead(head);
        eartagDataEntity.setDeviceCode(device_code);
        // Field 9 must hold at least three '#'-separated parts (version, command, resistance
        // value); fewer throws ArrayIndexOutOfBoundsException.
        eartagDataEntity.setVersion(split[0]);
        eartagDataEntity.setCommand(split[1]);
        eartagDataEntity.setEartagNo(eartag_no);
        eartagDataEntity.setBat(Integer.parseInt(bat));

        //电阻转换成温度并保留两位小数点
        DecimalFormat df = new DecimalFormat("####0.00");
        // Example: resistance 10000 gives ln(1) = 0, so resistanceToTemperature returns 1/A -
        // 273.15 rounded to 25.0 plus 0.001, and the "0.00" format brings that back to 25.0.
        eartagDataEntity.setEarTemp(Double.parseDouble(df.format(resistanceToTemperature(Integer.parseInt(split[2])))));

        DecimalFormat envtemp = new DecimalFormat("#,##0.00");
        // Field 5 carries ambient temperature in hundredths, e.g. "2534" becomes 25.34.
        eartagDataEntity.setEnvTemp(Double.parseDouble(envtemp.format((Double.parseDouble(env_temp)) / 100)));

        System.out.println((Double.parseDouble(env_temp)) / 100);
        eartagDataEntity.setExercise(exercise);
        eartagDataEntity.setRssi(Integer.parseInt(rssi));
        eartagDataEntity.setTime(sendEartagTime);
        eartagDataEntity.setPrepareField(prepare_field);
        eartagDataEntity.setChk(check);
        eartagDataEntity.setTail(tail);

        //通过设备编码去查询设备绑定的猪圈信息
        LambdaQueryWrapper<CollectorRegisterEntity> wrapper1 = Wrappers.lambdaQuery();
        wrapper1.eq(CollectorRegisterEntity::getDeviceCode, device_code);
        CollectorRegisterEntity collectorRegisterEntity = collectorRegisterDao.selectOne(wrapper1);
        System.out.println("设备编码 " + device_code);

        //基站如果找不到对应猪圈就有两种可能 1.没有基站要传的数据没有落档 2.电子耳标客户端电子基站号标识标签出错
        if (collectorRegisterEntity == null) {
            System.out.println("设备登记表中没有此设备信息，请先注册");
            // An unknown station stops processing with nothing stored and no reply.
            return null;
        }


        //根据耳标的编号查询最后一条数据，获取时间（用于入库间隔时间判断、运动数据判断）
        LambdaQueryWrapper<EartagDataEntity> wrapper = Wrappers.lambdaQuery();
        wrapper.eq(EartagDataEntity::getEartagNo, eartag_no)//耳标编号
                .orderByDesc(EartagDataEntity::getId)
                .last("limit 1");
        // Newest earlier reading for this tag, chosen by highest id rather than by time; it is
        // fetched before this packet is saved, so it never sees the current reading.
        EartagDataEntity lastEarTagDate = eartagDataDao.selectOne(wrapper);

        //耳标报警需要
        LambdaQueryWrapper<EartagRegisterEntity> wrapperEartagRegister = Wrappers.lambdaQuery();
        wrapperEartagRegister.eq(EartagRegisterEntity::getEartagNo, eartag_no).last("limit 1");
        EartagRegisterEntity findeartagRegisterEntity = eartagRegisterDao.selectOne(wrapperEartagRegister);
        // First sighting of an unregistered tag: the raw text is saved with a marker, a register
        // row is built from the station's farm, pen, stage, org and unit, and the reading itself
        // is dropped; later packets from the tag take the normal path.
        if (findeartagRegisterEntity == null) {

            RawDataEntity rawDataEntity = new RawDataEntity();
            rawDataEntity.setDetailData(rawdata + "没有手动登记");
            rawDataEntity.setStatus(0);
            rawDataEntity.setCreateTime(new Date());
            rawDataService.save(rawDataEntity);

            EartagRegisterEntity eartagRegisterEntity = new EartagRegisterEntity();
            eartagRegisterEntity.setAge(0);
            eartagRegisterEntity.setDeviceCode(device_code);
            eartagRegisterEntity.setEartagNo(eartag_no);
            eartagRegisterEntity.setFarmCode(collectorRegisterEntity.getFarmCode());
            // Concatenating with an empty string stores the text "null" when the station has no
            // pen id.
            eartagRegisterEntity.setPigpen(collectorRegisterEntity.getPigpenId() + "");
            eartagRegisterEntity.setRegisterDate(new Date());
            eartagRegisterEntity.setOrgId(collectorRegisterEntity.getOrgId());
            eartagRegisterEntity.setStage(collectorRegisterEntity.getStage());
            eartagRegisterEntity.setUnitId(collectorRegisterEntity.getUnitId());
            eartagRegisterService.save(eartagRegisterEntity);
            return null;
        }

        // Ambient minus ear temperature, using the same rounding as the stored ear value; e.g.
        // ambient "2534" and ear 25.0 give a = 0.34.
        Double a = Double.parseDouble(env_temp) / 100 - Double.parseDouble(df.format(resistanceToTemperature(Integer.parseInt(split[2]))));
        System.out.println("温度差A=" + a);

        // A difference above 10 degrees in either direction sets status 0, otherwise 1; the
        // register row is updated for every registered tag, even when the gap check later discards
        // the reading.
        if (Math.abs(a) > 10) {
            findeartagRegisterEntity.setEarTempStatus(0);
            eartagRegisterService.updateById(findeartagRegisterEntity);
        } else {
            findeartagRegisterEntity.setEarTempStatus(1);
            eartagRegisterService.updateById(findeartagRegisterEntity);
        }
        //判断是否为空
        if (lastEarTagDate == null) {
            //字段组装
            eartagDataEntity.setFarmCode(collectorRegisterEntity.getFarmCode());
            // A tag's first stored reading has no predecessor, so it skips the gap check; sport
            // gap is set to 0 in both save branches.
            eartagDataEntity.setStage(collectorRegisterEntity.getStage());
            eartagDataEntity.setPigpen(collectorRegisterEntity.getPigpenId() + "");
            eartagDataEntity.setSportGap(0);
            eartagDataEntity.setOrgId(collectorRegisterEntity.getOrgId());
            eartagDataEntity.setUnitId(collectorRegisterEntity.getUnitId());
            System.out.println("存储登记耳标数据------");
            eartagDataService.save(eartagDataEntity);

            RawDataEntity rawDataEntity = new RawDataEntity();
            rawDataEntity.setDetailData(rawdata);
            rawDataEntity.setStatus(0);
            rawDataEntity.setCreateTime(new Date());
            rawDataService.save(rawDataEntity);


            return null;

        }

        //运动时间差
        long DateGap = sendEartagTime.getTime() - lastEarTagDate.getTime().getTime();

        //如果发送数据的间隔大于那么10秒就存入数据 10000
        if (DateGap < EARTAG_SEND_GAP_TIME) {
            // Gaps under EARTAG_SEND_GAP_TIME (10000 ms) are dropped along with their raw text;
            // e.g. a reading stamped 8 s after the last stored one is discarded, and one stamped
            // earlier gives a negative gap and is dropped too.
            System.out.println("间隔时间过短，抛弃");
            return null;
        } else {
            // 将数据插入数据库
            //保存到eartag_data表
            //字段组装
            eartagDataEntity.setFarmCode(collectorRegisterEntity.getFarmCode());
            eartagDataEntity.setStage(collectorRegisterEntity.getStage());
            eartagDataEntity.setPigpen(collectorRegisterEntity.getPigpenId() + "");
            eartagDataEntity.setUnitId(collectorRegisterEntity.getUnitId());
            eartagDataEntity.setSportGap(0);
            eartagDataEntity.setOrgId(collectorRegisterEntity.getOrgId());

            eartagDataService.save(eartagDataEntity);
            System.out.println("存储成功-----");

            RawDataEntity rawDataEntity = new RawDataEntity();
            rawDataEntity.setDetailData(rawdata);
            rawDataEntity.setStatus(0);
            rawDataEntity.setCreateTime(new Date());
            rawDataService.save(rawDataEntity);

            // Every branch of this method returns null, so "zj" packets never get a reply.
            return null;


        }

    }

    /**
     * 只保留两位小数
     *
     */
    public static void main(String[] args) {
        // Prints "23.00": the pattern forces two fraction digits and at least one integer digit.
        DecimalFormat df = new DecimalFormat("####0.00");
        System.out.println(df.format(23));
    }

    public static double getTwoDecimal(double num) {
        // With "#.00", values below 1 lose the leading zero, e.g. 0.5 formats as ".50", which
        // parseDouble still reads as 0.5; rounding is half-even.
        DecimalFormat dFormat = new DecimalFormat("#.00");
        return Double.parseDouble(dFormat.format(num));

    }

    public static double roundHalfUp(double num) {

        // new BigDecimal(double) keeps the exact binary value, so 2.675 becomes 2.67 because it is
        // stored slightly below 2.675.
        BigDecimal bg = new BigDecimal(num);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String swapHex(String src) {
        StringBuilder target = new StringBuilder();
        // Reverses the order of two-character pairs, e.g. "A1B2C3" gives "C3B2A1"; with an odd
        // length the first character is left out, e.g. "ABC" gives "BC".
        for (int i = src.length() - 1; i > 0; i = i - 2) {
            target.append(src.substring(i - 1, i + 1));
        }
        return target.toString();
    }

    public static String numberFormater(double d) {
        // Uses the default locale's grouping and half-even rounding, so under a comma-grouping
        // locale 1234.567 gives "1,234.57".
        DecimalFormat nf = new DecimalFormat();
        nf.setMaximumFractionDigits(2);
        return nf.format(d);
    }

    /**
     * 电阻值转换为温度
     */
    public static double A = 0.00335396319311466;

    /**
     * A to E are the coefficients of the polynomial in ln(rv/10000) used by
     * resistanceToTemperature; they are public and not final, so any reassignment changes every
     * later conversion.
     */
    public static double B = 0.000256376549039663;

    public static double C = (0.00000248933580817244);

    public static double D = (0.0000000753805242068686);

    public static double E = (-0.0000000204758173596178);

    /**
     *  保留一位小数
     */
    public static double changeDouble(Double dou) {
        // The pattern ends in a literal space, which parseDouble accepts because it trims
        // whitespace; rounding to one decimal is half-even, e.g. 25.25 becomes 25.2.
        NumberFormat nf = new DecimalFormat("0.0 ");
        return Double.parseDouble(nf.format(dou));
    }

    /**
     *  换算
     */
    public static double resistanceToTemperature(int rv) {
        int R_REF = 10000;
        // rv must be positive for the logarithm to be finite.
        double ln = Math.log((double) rv / R_REF);

        // The reciprocal of A + B·ln + C·ln² + D·ln³ + E·ln⁴, less 273.15, is taken as Celsius; it
        // is rounded to one decimal before 0.001 is added.
        return changeDouble(1.0 / (A + (B * ln) + (C * Math.pow(ln, 2)) + (D * Math.pow(ln, 3)) + (E * Math.pow(ln, 4))) - 273.15) + 0.001;

    }

    // 返回给设备的固定报文
    public String handleEartagDampness(String[] clientMessageArray) throws ParseException {

        // Returns the same acknowledgement whatever the packet holds; the input is not read.
        return "hm+5+0+8+end";
    }

    /**
     *  handleEartagTemperature
     * 得到环境温度并返回给基站的确认信息
     *
     */
    public String handleEartagTemperature(String[] clientMessageArray) throws ParseException {
        // Expects eight '+'-separated fields; fewer throws ArrayIndexOutOfBoundsException.
        String header = clientMessageArray[0];
        String deviceId = clientMessageArray[1];
        String cmd = clientMessageArray[2];
        String serialNo = clientMessageArray[3];
        String value = clientMessageArray[4];
        String timestamp = clientMessageArray[5];
        String checkCode = clientMessageArray[6];
        String tail = clientMessageArray[7];
        LambdaQueryWrapper<CollectorRegisterEntity> wrapper1 = Wrappers.lambdaQuery();
        wrapper1.eq(CollectorRegisterEntity::getDeviceCode, deviceId);
        CollectorRegisterEntity collectorRegisterEntity = collectorRegisterDao.selectOne(wrapper1);

        if (collectorRegisterEntity == null) {
            System.out.println("设备登记表中没有此设备信息，请先注册");
            // Unlike handleEartagData, an unknown station gets this message text back as its
            // reply.
            return "设备登记表中没有此设备信息，请先注册";
        }


        DeviceTempEntity deviceTempEntity = new DeviceTempEntity();
        deviceTempEntity.setHeader(header);
        deviceTempEntity.setDeviceCode(deviceId);
        deviceTempEntity.setCmd(Integer.parseInt(cmd));
        deviceTempEntity.setSerialNo(Integer.parseInt(serialNo));
        // Field 4 is in tenths of a degree, e.g. "253" becomes 25.3.
        deviceTempEntity.setTempValue(Double.parseDouble(value) / 10);
        // Unlike the reading path, this timestamp is parsed through DateUtil rather than
        // DateUtilsPublic.
        deviceTempEntity.setCreateDate(DateUtil.parseDateTime(DateUtil.buildDateTimeString(timestamp)));
        deviceTempEntity.setCheckCode(Integer.parseInt(checkCode));
        deviceTempEntity.setTail(tail);
        deviceTempEntity.setOrgId(collectorRegisterEntity.getOrgId());
        deviceTempService.save(deviceTempEntity);
        System.out.println("基站编码编码为====>" + deviceId);

        //存入心跳包数据
        HeartBeatRecordEntity heartBeatRecordEntity = new HeartBeatRecordEntity();
        // Each temperature packet also counts as a heartbeat: a record with command 3 and fixed
        // head, tail and check number is saved at server time.
        heartBeatRecordEntity.setCheckNo("0");
        heartBeatRecordEntity.setCmd(3);
        heartBeatRecordEntity.setCountyCode(collectorRegisterEntity.getCountyCode());
        heartBeatRecordEntity.setDeviceCode(deviceId);
        heartBeatRecordEntity.setFarmCode(collectorRegisterEntity.getFarmCode());
        heartBeatRecordEntity.setHead("hm");
        heartBeatRecordEntity.setPigpenId(collectorRegisterEntity.getPigpenId().toString());
        heartBeatRecordEntity.setTail("end");
        heartBeatRecordEntity.setUnitId(collectorRegisterEntity.getUnitId().toString());
        heartBeatRecordEntity.setCreateTime(new Date());
        heartBeatRecordService.save(heartBeatRecordEntity);

        // Fixed acknowledgement, returned to the socket handler only after both rows are saved.
        return "hm+4+0+7+end";
    }

}
