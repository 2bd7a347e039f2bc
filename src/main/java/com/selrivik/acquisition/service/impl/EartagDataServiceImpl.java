/*
 * Serves paged and detail queries over eartag readings and joins them with collector
 * registrations, pen and unit names, and pen-move records. findByConditions builds an optional
 * filter, pages the readings, then adds the location and first-move date to each row.
 * queryEartagDeatils returns parallel series for two tags for a chart. queryDetails and
 * queryDetailsByEarTag find one reading, either by row id or as the tag's newest row, and then run
 * the same steps: collector info, move history, the tag's readings in a time window, and an hourly
 * average over all tags of the same collector. That average comes from getAverange, and
 * getMonthDayHour supplies the keys used both to store and to look up each hour.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.BasePigpenEntity;
import com.selrivik.acquisition.entity.CollectorRegisterEntity;
import com.selrivik.acquisition.entity.EartagDataEntity;
import com.selrivik.acquisition.entity.MovePigpenEntity;
import com.selrivik.acquisition.entity.TempMovePenEntity;
import com.selrivik.acquisition.entity.vo.EartagParamVo;
import com.selrivik.acquisition.mapper.BasePigpenDao;
import com.selrivik.acquisition.mapper.CollectorRegisterDao;
import com.selrivik.acquisition.mapper.EartagDataDao;
import com.selrivik.acquisition.mapper.MovePigpenDao;
import com.selrivik.acquisition.service.EartagDataService;
import com.selrivik.acquisition.socket.eartagrecive.util.DateUtilsPublic;
import com.selrivik.acquisition.socket.eartagrecive.util.StringUtilsWork;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Bean named "eartagDataService"; the inherited ServiceImpl supplies baseMapper and page(), and
 * both are used here next to the injected DAOs.
 */
@Service("eartagDataService")
public class EartagDataServiceImpl extends ServiceImpl<EartagDataDao, EartagDataEntity> implements EartagDataService {

	/**
	 * Used for single-row and list reads of eartag data; the inherited baseMapper reads the same
	 * table in other methods.
	 */
	@Autowired
	private EartagDataDao eartagDataDao;

	/**
	 * Pens and units are both rows of this table: a collector's pigpenId and unitId each resolve
	 * here to a row whose pigpenName is shown.
	 */
	@Autowired
	private BasePigpenDao basePigpenDao;
	
	/**
	 * Collector registrations, looked up by device code to find the pen id and unit id a reading
	 * belongs to.
	 */
	@Autowired
	private CollectorRegisterDao collectorRegisterDao;
	
	/**
	 * Pen-move records, looked up by eartag number; ascending id gives the first move and
	 * descending id the latest.
	 */
	@Autowired
	private MovePigpenDao movePigpenDao;	
	
	/* 
	 * 在没有输入“耳标号”这一条件时:展示每个耳标的最新数据，按耳标id排降序
	 * 在输入“耳标号”这一条件时:展示这个条件下的所有数据
	 * 
	 * @see com.selrivik.acquisition.service.EartagDataService#findByConditions(java.util.Map)
	 */
	@Override
	public PageUtils findByConditions(Map<String, Object> params) throws ParseException {
		
		  //1. 接收参数
		  String farmID = (String)params.get("farmID");
		  //开始时间
		  String starttime = (String)params.get("starttime");
		  //结束时间
		  String endtime = (String)params.get("endtime");
		  //耳标号
		  String eartagNo = (String)params.get("eartagNo");
		  //日龄
		  String dayAge = (String)params.get("dayAge");
		  //耳标温度高	
		  String highEartagTemp = (String)params.get("highEartagTemp");
		  //耳标温度低
		  String lowEartagTemp = (String)params.get("lowEartagTemp");
		  //环境温度高
		  String highEnvTemp = (String)params.get("highEnvTemp");
		  //环境温度低
		  String lowEnvTemp = (String)params.get("lowEnvTemp");
		  //采集器、测试使用
		  String deviceCode = (String)params.get("deviceCode");
		  //电量
		  String bat = (String)params.get("bat");
		  
		  // Read from the lowercase key "dayage2", unlike the camel-case keys above, so callers
		  // must send it under exactly that name.
		  String dayAge2 = (String)params.get("dayage2");
		  
		  
		  System.out.println("采集器+condition---"+deviceCode+"耳标号"+eartagNo);
	      
	       //条件查询参数
			LambdaQueryWrapper<EartagDataEntity> wrapper = Wrappers.lambdaQuery();
		      // Each filter is added only when its parameter is non-empty, so an empty params map
		      // applies no conditions.
		      if (StringUtils.isNotEmpty(farmID)) {
		    	  wrapper.eq(EartagDataEntity::getFarmCode, farmID);
		      } 

			  //耳标号
			  if(StringUtilsWork.isNotBlank(eartagNo)) {
				  wrapper.eq(EartagDataEntity::getEartagNo, eartagNo);
			  }
		     //耳标"耳标设置"中的选项可以输入采集器号码查询
		       if(StringUtilsWork.isNotBlank(deviceCode)) {
		    	   wrapper.eq(EartagDataEntity::getDeviceCode, deviceCode);
		       }
			  //判断此时此刻是否存在自己设置时间
			  if(StringUtilsWork.isNotBlank(starttime)&StringUtilsWork.isNotBlank(endtime)) {
					  System.out.println(starttime+"***shijian**"+endtime);
					  DateFormat fmt=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					  Date startTime= fmt.parse(starttime);
					  Date endTime= fmt.parse(endtime);
					  System.out.println("yangdi"+starttime+endtime);
					  wrapper.between(EartagDataEntity::getTime,startTime, endTime);
			  }
		     //电量
		     if(StringUtilsWork.isNotBlank(bat)) {
		    	 wrapper.eq(EartagDataEntity::getBat, bat);
		     }
		    //在耳标管理中设置日龄以后进行重新查询
		     if(StringUtilsWork.isNotBlank(dayAge2)) {
		    	 wrapper.eq(EartagDataEntity::getDeviceCode, dayAge2);
		     }
			  
		     //耳标温度高&&低
		     if(StringUtilsWork.isNotBlank(highEartagTemp)&StringUtilsWork.isNotBlank(lowEartagTemp)) {
		    	  wrapper.between(EartagDataEntity::getEarTemp, lowEartagTemp, highEartagTemp);
			  }
		    //环境温度高&&低
		      if(StringUtilsWork.isNotBlank(highEnvTemp)&StringUtilsWork.isNotBlank(lowEnvTemp)) {
		    	   wrapper.between(EartagDataEntity::getEnvTemp, lowEnvTemp, highEnvTemp);
		      }
			  IPage<EartagDataEntity> page;
		      List<EartagDataEntity> records;
			  // With a tag number, every matching reading is paged as filtered. Without one, the
			  // rows are grouped by tag and the grouped result is paged.
			  if(StringUtilsWork.isNotBlank(eartagNo)){
				     System.out.println("有耳标号，展示耳标所有数据");
				     page = this.page(
								new Query<EartagDataEntity>().getPage(params),
								wrapper);	  
				     records=page.getRecords();
			  }else{
				     System.out.println("没有耳标号，展示最新");
				     // The grouping and the descending id order are added to the same wrapper, so
				     // all filters set above still apply to the grouped query.
				     wrapper.groupBy(EartagDataEntity::getEartagNo);
				     wrapper.orderByDesc(EartagDataEntity::getId);  
				     page = baseMapper.page(new Query<EartagDataEntity>().getPage(params), wrapper);
				     records=page.getRecords();
			  }
			  
			  //为每条记录补充栋舍、单元名称和第一条转栏日期
			   for(EartagDataEntity record : records) {
				   System.out.println("数据record"+records);
					LambdaQueryWrapper<MovePigpenEntity> wrapper23 = Wrappers.lambdaQuery();
					wrapper23.eq(MovePigpenEntity::getEartagNo, record.getEartagNo());
					wrapper23.orderByAsc(MovePigpenEntity::getId);
					wrapper23.last("limit 1");
				    MovePigpenEntity movePigpen = movePigpenDao.selectOne(wrapper23);
				    System.out.println("转舍信息"+movePigpen+"转舍耳标号"+record.getEartagNo());
				    LambdaQueryWrapper<CollectorRegisterEntity> wrapper3 = Wrappers.lambdaQuery();
					wrapper3.eq(CollectorRegisterEntity::getDeviceCode, record.getDeviceCode());
					CollectorRegisterEntity collectorRegisterEntity = collectorRegisterDao.selectOne(wrapper3);
				     System.out.println("注册表信息"+collectorRegisterEntity);
					LambdaQueryWrapper<BasePigpenEntity> wrapper4 = Wrappers.lambdaQuery();
					// With no registration the lookup runs with a null id, and the null checks
					// below leave the pen and unit names null when nothing is found.
					wrapper4.eq(BasePigpenEntity::getId, collectorRegisterEntity == null ? null : collectorRegisterEntity.getPigpenId());
					BasePigpenEntity basePigpenEntity = basePigpenDao.selectOne(wrapper4);
					System.out.println("栋舍信息"+basePigpenEntity);
					LambdaQueryWrapper<BasePigpenEntity> wrapper5 = Wrappers.lambdaQuery();
					wrapper5.eq(BasePigpenEntity::getId, collectorRegisterEntity == null ? null : collectorRegisterEntity.getUnitId());
					BasePigpenEntity basePigpenEntity1 = basePigpenDao.selectOne(wrapper5);   
				   //version 存栋舍名称，command 存单元名称
				   record.setVersion(basePigpenEntity == null ? null : basePigpenEntity.getPigpenName());
				   record.setCommand(basePigpenEntity1 == null ? null : basePigpenEntity1.getPigpenName());
				   // tail is set to the first move date only when a move record exists; otherwise
				   // it keeps the value loaded from the row.
				   if (movePigpen!=null) {
					   record.setTail(DateUtilsPublic.dateToString(movePigpen.getMoveDate()));
				   }
			   }
			
			// The page is wrapped after its records have been given location names, so callers get
			// the added fields.
			return new PageUtils(page);
	}

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// Pages the whole table with an empty wrapper; only the paging values in params narrow the
		// result.
		IPage<EartagDataEntity> page = this.page(
			new Query<EartagDataEntity>().getPage(params),
			new QueryWrapper<EartagDataEntity>()
		);

		return new PageUtils(page);
	}

	//查询两个耳标一定周期内的数据,用于画曲线
	@Override
	public Map queryEartagDeatils(EartagParamVo eartagParamVo) throws ParseException {
		 // The two tags are queried separately with the same time rule and returned as parallel
		 // series for a chart.
		 String  eartagNo1 = eartagParamVo.getEartagNo();
		 String  eartagNo2 = eartagParamVo.getEartagNo2();
		 
		//查询参数
		LambdaQueryWrapper<EartagDataEntity> wrapper1 = Wrappers.lambdaQuery();
		wrapper1.eq(EartagDataEntity::getEartagNo, eartagNo1);
		wrapper1.orderByDesc(EartagDataEntity::getId);
		
		// A start time selects the window from start to end; with no start time the query is
		// capped at the 50 rows with the highest ids.
		if (eartagParamVo.getStarTime() != null) {
			wrapper1.between(EartagDataEntity::getTime, eartagParamVo.getStarTime(), eartagParamVo.getEndTime());	
		} else {
			wrapper1.last("limit 50");
		}
		System.out.println("耳标号="+eartagParamVo.getEartagNo());
		List<EartagDataEntity> eartagDataEntities1 = eartagDataDao.selectList(wrapper1);
       
		
		// 第二耳标查询
		LambdaQueryWrapper<EartagDataEntity> wrapper2 = Wrappers.lambdaQuery();
		wrapper2.eq(EartagDataEntity::getEartagNo,eartagNo2);
		wrapper2.orderByDesc(EartagDataEntity::getId);
		
		if (eartagParamVo.getStarTime() != null) {
			wrapper2.between(EartagDataEntity::getTime, eartagParamVo.getStarTime(), eartagParamVo.getEndTime());	
		} else {
			wrapper2.last("limit 50");
		}
		
		List<EartagDataEntity> eartagDataEntities2 = eartagDataDao.selectList(wrapper2);
		// Keys ending in 1 belong to the first tag and keys ending in 2 to the second.
		Map resultMap = new HashMap<String,String>();

		List<String> timeList = new ArrayList<>();
		List<Double> earTempList =  new ArrayList<>();
		List<Integer> sportsList =  new ArrayList<>();
		List<Integer> electricList =  new ArrayList<>(); 
		List<Double> environmentTempList =  new ArrayList<>();

		List<Integer> exerciseList =  new ArrayList<>();
		//封装第一组的值
		DateFormat fmt=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		  // Every list for the first tag gets exactly one entry per row, so all its lists share an
		  // index. For example, index 3 in earTempList and timeList describe the same reading.
		  for(EartagDataEntity eartagDataEntity : eartagDataEntities1) {
			  timeList.add(fmt.format(eartagDataEntity.getTime()));
			  earTempList.add(eartagDataEntity.getEarTemp());
			  electricList.add(eartagDataEntity.getBat());
			  environmentTempList.add(eartagDataEntity.getEnvTemp());
			  sportsList.add(eartagDataEntity.getSportGap());
			  exerciseList.add(eartagDataEntity.getExercise());
			  
		  }
		  
		  //封装第二组的值
		  List<Double> earTempList2 =  new ArrayList<>();
		  List<Integer> sportsList2 =  new ArrayList<>();
		  List<Integer> electricList2 =  new ArrayList<>(); 
		  List<Double> environmenttemp2List = new ArrayList<>();
		  List<Integer> exercise2List =  new ArrayList<>();
		   for(EartagDataEntity eartagDataEntity : eartagDataEntities2) {			 			  
			 earTempList2.add(eartagDataEntity.getEarTemp());
			  electricList2.add(eartagDataEntity.getBat());
			  environmenttemp2List.add(eartagDataEntity.getEnvTemp());
			  sportsList2.add(eartagDataEntity.getSportGap());
			  exercise2List.add(eartagDataEntity.getExercise());  
		   }
		  
		  // Rows come back newest id first, so each list is reversed into oldest-first order for
		  // the chart. For example, ids 9, 8, 7 become 7, 8, 9.
		  Collections.reverse(earTempList2);
		  Collections.reverse(electricList2);
		  Collections.reverse(environmenttemp2List);
		  Collections.reverse(sportsList2);
		  Collections.reverse(exercise2List);
		  
		  Collections.reverse(timeList);
		  Collections.reverse(earTempList);
		  Collections.reverse(electricList);
		  Collections.reverse(environmentTempList);
		  Collections.reverse(sportsList);
		  Collections.reverse(exerciseList);
		
		  // Only the first tag gets a time list; the second tag's series carry no times of their
		  // own.
		  resultMap.put("timeList1",timeList);   //时间 
		  resultMap.put("earTempList1", earTempList);  //耳标温度 
		  resultMap.put("electricList1", electricList);  //电量
		  resultMap.put("environmentTempList1",environmentTempList);  //环境温度
		  resultMap.put("sportsList1",sportsList);						//步数
		  resultMap.put("exerciseList1",exerciseList);				   //活动量
		  resultMap.put("earTempList2", earTempList2);//耳标温度 
		  resultMap.put("electricList2", electricList2);//电量
		  resultMap.put("environmentTempList2", environmenttemp2List);//环境温度
		  resultMap.put("sportsList2",sportsList2);						//步数
		  resultMap.put("exerciseList2",exercise2List);                 //活动量
		return resultMap;
	} 

	//显示所有数据，利用 id+开始时间 返回里面包括耳标的所有详细信息
	@Override
	public Map<String, Object>  queryDetails(Map<String, Object> params) throws ParseException {	
		System.out.println("id = " + params.get("id"));
		// The id is turned into a string before parsing, so a missing id becomes "null" and
		// parseInt throws NumberFormatException.
		String id1 = String.valueOf(params.get("id"));
		String starttime=(String)params.get("startTime");
		String endtime=(String)params.get("endTime");
		int id = Integer.parseInt(id1);
		System.out.println("int id = " + id);
		//查询参数
		LambdaQueryWrapper<EartagDataEntity> wrapper = Wrappers.lambdaQuery();
		wrapper.eq(EartagDataEntity::getId, id);
		//查询具体的的最新耳标数据即eartagdata
		EartagDataEntity earTagData = eartagDataDao.selectOne(wrapper);
		// An unknown id returns a map holding only "error", with none of the keys the success path
		// fills.
		if(earTagData==null) {
			Map map=new HashMap<String,String>();
			map.put("error", "当前数据不存在");
			return map;
		}	
		//查询注册表的详细信息CollectorRegisterEntity 采集器注册表  即registentity
		LambdaQueryWrapper<CollectorRegisterEntity> wrapper1 = Wrappers.lambdaQuery();
		wrapper1.eq(CollectorRegisterEntity::getDeviceCode, earTagData.getDeviceCode());
		CollectorRegisterEntity collectorRegisterEntity = collectorRegisterDao.selectOne(wrapper1);
		Map<String,Object> map1 = new HashMap<String,Object>();
		map1.put("Registentity", collectorRegisterEntity);	
		//去转栏表中查最后一条记录，即最新转栏表信息  movepigpentity
		LambdaQueryWrapper<MovePigpenEntity> wrapper2 = Wrappers.lambdaQuery();
		wrapper2.eq(MovePigpenEntity::getEartagNo, earTagData.getEartagNo());
		wrapper2.orderByDesc(MovePigpenEntity::getId);
		wrapper2.last("limit 1");
		// At most one row: the tag's latest move, by highest id.
		List<MovePigpenEntity> movePigpenEntities = movePigpenDao.selectList(wrapper2);
		
		//去转栏表中查询第一条转舍记录movePigpen
		LambdaQueryWrapper<MovePigpenEntity> wrapper23 = Wrappers.lambdaQuery();
		wrapper23.eq(MovePigpenEntity::getEartagNo, earTagData.getEartagNo());
		wrapper23.orderByAsc(MovePigpenEntity::getId);
		wrapper23.last("limit 1");
	    MovePigpenEntity movePigpen = movePigpenDao.selectOne(wrapper23);
	    // The first move is added after the latest one unless the list already holds an equal
	    // entry, which happens when the tag has a single move. The list therefore has one or two
	    // entries, latest first.
	    if (!movePigpenEntities.contains(movePigpen)) {
	    	movePigpenEntities.add(movePigpen);
	    }
	    System.out.println(movePigpen+"ioioio");
	    System.out.println(movePigpenEntities+"opop");
		// When the tag has no move at all, movePigPenData is null rather than an empty list.
		if (movePigpen!=null) {
			List<Object> movePigPenData=new ArrayList<Object>();
			for(MovePigpenEntity tempEntity : movePigpenEntities) {
				//按设备码查询注册表,  即collectorRegisterEntit
				LambdaQueryWrapper<CollectorRegisterEntity> wrapper3 = Wrappers.lambdaQuery();
				wrapper3.eq(CollectorRegisterEntity::getDeviceCode, tempEntity.getDeviceCode());
				CollectorRegisterEntity collectorRegisterEntit = collectorRegisterDao.selectOne(wrapper3);
				System.out.println();
				//通过栋舍id 查询猪舍名  即basePigpenEnti
				LambdaQueryWrapper<BasePigpenEntity> wrapper4 = Wrappers.lambdaQuery();
				wrapper4.eq(BasePigpenEntity::getId, collectorRegisterEntit == null ? null : collectorRegisterEntit.getPigpenId());
				BasePigpenEntity basePigpenEnti = basePigpenDao.selectOne(wrapper4);
				//通过单元id 查询单元名  即basePigpenEnt2
				LambdaQueryWrapper<BasePigpenEntity> wrapper5 = Wrappers.lambdaQuery();
				wrapper5.eq(BasePigpenEntity::getId, collectorRegisterEntit == null ? null : collectorRegisterEntit.getUnitId());
				BasePigpenEntity basePigpenEnt2 = basePigpenDao.selectOne(wrapper5);
				// Each move record becomes a view object that carries the pen and unit names of
				// the collector recorded on that move.
				TempMovePenEntity tempMovePenEntity= new TempMovePenEntity();
				tempMovePenEntity.setDeviceCode(tempEntity.getDeviceCode());
				tempMovePenEntity.setEartagNo(tempEntity.getEartagNo());
				tempMovePenEntity.setPenName(basePigpenEnti == null ? null : basePigpenEnti.getPigpenName());
				tempMovePenEntity.setUnitname(basePigpenEnt2 == null ? null : basePigpenEnt2.getPigpenName());
				tempMovePenEntity.setMoveDate(tempEntity.getMoveDate());
				tempMovePenEntity.setId(tempEntity.getId());
				tempMovePenEntity.setStage(tempEntity.getStage());
				movePigPenData.add(tempMovePenEntity);
				}
			   map1.put("movePigPenData",movePigPenData);   
		}else {
			map1.put("movePigPenData",null);
		}
		//为Collectentity塞入数据
		map1.put("eartagdeta", earTagData);
		String eartag=earTagData.getEartagNo();
		//按耳标号和起止时间查询这段时间的耳标数据
		DateFormat fmt=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		  // startTime and endTime must both be present in "yyyy-MM-dd HH:mm:ss" form or the call
		  // fails; they bound both queries below and the average buckets.
		  Date startTime= fmt.parse(starttime);
		  Date endTime= fmt.parse(endtime);
		  System.out.println("yangdi"+starttime+endtime);
		LambdaQueryWrapper<EartagDataEntity> lambdaQuery = Wrappers.lambdaQuery();
		lambdaQuery.eq(EartagDataEntity::getEartagNo, eartag);
		lambdaQuery.between(EartagDataEntity::getTime,startTime, endTime);
		List<EartagDataEntity> eartagDateEntities = baseMapper.selectList(lambdaQuery);
		
		//查询同一采集器下耳标的平均值
		LambdaQueryWrapper<EartagDataEntity> lambdaQuery1 = Wrappers.lambdaQuery();
		lambdaQuery1.eq(EartagDataEntity::getDeviceCode, earTagData.getDeviceCode());
		lambdaQuery1.between(EartagDataEntity::getTime,startTime, endTime);
		List<EartagDataEntity> eartagDateEntities1 = baseMapper.selectList(lambdaQuery1);
		
		// Maps month-day-hour keys to formatted averages; each reading below looks up the key of
		// its own timestamp.
		Map averange=getAverange(starttime,endtime,eartagDateEntities1);
		List<String> time = new ArrayList<>();
		List<Double> temp = new ArrayList<>();
		List<Integer> sports = new ArrayList<>();
		List<Integer> electric = new ArrayList<>();
		List<Double> environmenttemp = new ArrayList<>();
		List<Object> averangeTemp = new ArrayList<>();
		// Every list gains one entry per reading, so all lists have the same length. A reading
		// whose hour key is absent from the average map gives null in averangeTemp.
		for(EartagDataEntity data : eartagDateEntities) {
			time.add(fmt.format(data.getTime()));
			temp.add(data.getEarTemp());
			// Readings without a device code report 0 steps instead of their sportGap.
			if (data.getDeviceCode()==null) {
				sports.add(0);				
			}else {
				sports.add(data.getSportGap());
			}
			electric.add(data.getBat());
			environmenttemp.add(data.getEnvTemp());
			//根据时间计算平均值
			averangeTemp.add(averange.get(getMonthDayHour(data.getTime())));
		}
		//耳标时间
		map1.put("time", time);
		//耳标温度集合
		map1.put("temp", temp);
		//步数集合
		map1.put("sports",sports);
		//电量集合
		map1.put("electric", electric);
		//环境温度集合
		map1.put("environmenttemp", environmenttemp);
		//平均温度集合
		map1.put("averangeTemp", averangeTemp);
		// Prints both list lengths, which are equal by construction of the loop above.
		System.out.println("changdu"+time.size()+"**"+averangeTemp.size());
		return map1;
	}
	
	//显示所有数据，利用 EartagNo+开始时间 返回里面包括耳标的所有详细信息
	@Override
	public Map<String, Object>  queryDetailsByEarTag(Map<String, Object> params) throws ParseException {	
		System.out.println("eartagno = " + params.get("eartagno"));
		// Same flow as queryDetails, except the starting reading is the tag's newest row rather
		// than a row picked by id.
		String eartagno1 = String.valueOf(params.get("eartagno"));
		String starttime=(String)params.get("startTime");
		String endtime=(String)params.get("endTime");
		
		//查询参数
		LambdaQueryWrapper<EartagDataEntity> wrapper = Wrappers.lambdaQuery();
		// Highest id with limit 1 selects the most recent reading for the tag; a missing tag
		// returns the error map below.
		wrapper.eq(EartagDataEntity::getEartagNo, eartagno1);
		wrapper.orderByDesc(EartagDataEntity::getId);
		wrapper.last("limit 1");
		//查询具体的的最新耳标数据即eartagdata
		EartagDataEntity earTagData = eartagDataDao.selectOne(wrapper);
		if(earTagData==null) {
			Map map=new HashMap<String,String>();
			map.put("error", "当前数据不存在");
			return map;
		}	
		//查询注册表的详细信息CollectorRegisterEntity 采集器注册表  即registentity
		LambdaQueryWrapper<CollectorRegisterEntity> wrapper1 = Wrappers.lambdaQuery();
		wrapper1.eq(CollectorRegisterEntity::getDeviceCode, earTagData.getDeviceCode());
		CollectorRegisterEntity collectorRegisterEntity = collectorRegisterDao.selectOne(wrapper1);
		Map<String,Object> map1 = new HashMap<String,Object>();
		map1.put("Registentity", collectorRegisterEntity);	
		//去转栏表中查最后一条记录，即最新转栏表信息  movepigpentity
		LambdaQueryWrapper<MovePigpenEntity> wrapper2 = Wrappers.lambdaQuery();
		wrapper2.eq(MovePigpenEntity::getEartagNo, earTagData.getEartagNo());
		wrapper2.orderByDesc(MovePigpenEntity::getId);
		wrapper2.last("limit 1");
		// The move-history, window and average steps from here on match queryDetails line for
		// line, so a change to one method likely belongs in the other as well.
		List<MovePigpenEntity> movePigpenEntities = movePigpenDao.selectList(wrapper2);
		
		//去转栏表中查询第一条转舍记录movePigpen
		LambdaQueryWrapper<MovePigpenEntity> wrapper23 = Wrappers.lambdaQuery();
		wrapper23.eq(MovePigpenEntity::getEartagNo, earTagData.getEartagNo());
		wrapper23.orderByAsc(MovePigpenEntity::getId);
		wrapper23.last("limit 1");
	    MovePigpenEntity movePigpen = movePigpenDao.selectOne(wrapper23);
	    if (!movePigpenEntities.contains(movePigpen)) {
	    	movePigpenEntities.add(movePigpen);
	    }
	    System.out.println(movePigpen+"ioioio");
	    System.out.println(movePigpenEntities+"opop");
		if (movePigpen!=null) {
			List<Object> movePigPenData=new ArrayList<Object>();
			for(MovePigpenEntity tempEntity : movePigpenEntities) {
				//按设备码查询注册表,  即collectorRegisterEntit
				LambdaQueryWrapper<CollectorRegisterEntity> wrapper3 = Wrappers.lambdaQuery();
				wrapper3.eq(CollectorRegisterEntity::getDeviceCode, tempEntity.getDeviceCode());
				CollectorRegisterEntity collectorRegisterEntit = collectorRegisterDao.selectOne(wrapper3);
				System.out.println();
				//通过栋舍id 查询猪舍名  即basePigpenEnti
				LambdaQueryWrapper<BasePigpenEntity> wrapper4 = Wrappers.lambdaQuery();
				wrapper4.eq(BasePigpenEntity::getId, collectorRegisterEntit == null ? null : collectorRegisterEntit.getPigpenId());
				BasePigpenEntity basePigpenEnti = basePigpenDao.selectOne(wrapper4);
				//通过单元id 查询单元名  即basePigpenEnt2
				LambdaQueryWrapper<BasePigpenEntity> wrapper5 = Wrappers.lambdaQuery();
				wrapper5.eq(BasePigpenEntity::getId, collectorRegisterEntit == null ? null : collectorRegisterEntit.getUnitId());
				BasePigpenEntity basePigpenEnt2 = basePigpenDao.selectOne(wrapper5);
				TempMovePenEntity tempMovePenEntity= new TempMovePenEntity();
				tempMovePenEntity.setDeviceCode(tempEntity.getDeviceCode());
				tempMovePenEntity.setEartagNo(tempEntity.getEartagNo());
				tempMovePenEntity.setPenName(basePigpenEnti == null ? null : basePigpenEnti.getPigpenName());
				tempMovePenEntity.setUnitname(basePigpenEnt2 == null ? null : basePigpenEnt2.getPigpenName());
				tempMovePenEntity.setMoveDate(tempEntity.getMoveDate());
				tempMovePenEntity.setId(tempEntity.getId());
				tempMovePenEntity.setStage(tempEntity.getStage());
				movePigPenData.add(tempMovePenEntity);
				}
			   map1.put("movePigPenData",movePigPenData);   
		}else {
			map1.put("movePigPenData",null);
		}
		//为Collectentity塞入数据
		map1.put("eartagdeta", earTagData);
		String eartag=earTagData.getEartagNo();
		//按耳标号和起止时间查询这段时间的耳标数据
		DateFormat fmt=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		  Date startTime= fmt.parse(starttime);
		  Date endTime= fmt.parse(endtime);
		  System.out.println("yangdi"+starttime+endtime);
		LambdaQueryWrapper<EartagDataEntity> lambdaQuery = Wrappers.lambdaQuery();
		lambdaQuery.eq(EartagDataEntity::getEartagNo, eartag);
		lambdaQuery.between(EartagDataEntity::getTime,startTime, endTime);
		List<EartagDataEntity> eartagDateEntities = baseMapper.selectList(lambdaQuery);
		
		//查询同一采集器下耳标的平均值
		LambdaQueryWrapper<EartagDataEntity> lambdaQuery1 = Wrappers.lambdaQuery();
		lambdaQuery1.eq(EartagDataEntity::getDeviceCode, earTagData.getDeviceCode());
		lambdaQuery1.between(EartagDataEntity::getTime,startTime, endTime);
		List<EartagDataEntity> eartagDateEntities1 = baseMapper.selectList(lambdaQuery1);
		
		Map averange=getAverange(starttime,endtime,eartagDateEntities1);
		List<String> time = new ArrayList<>();
		List<Double> temp = new ArrayList<>();
		List<Integer> sports = new ArrayList<>();
		List<Integer> electric = new ArrayList<>();
		List<Double> environmenttemp = new ArrayList<>();
		List<Object> averangeTemp = new ArrayList<>();
		for(EartagDataEntity data : eartagDateEntities) {
			time.add(fmt.format(data.getTime()));
			temp.add(data.getEarTemp());
			if (data.getDeviceCode()==null) {
				sports.add(0);				
			}else {
				sports.add(data.getSportGap());
			}
			electric.add(data.getBat());
			environmenttemp.add(data.getEnvTemp());
			//根据时间计算平均值
			averangeTemp.add(averange.get(getMonthDayHour(data.getTime())));
		}
		//耳标时间
		map1.put("time", time);
		//耳标温度集合
		map1.put("temp", temp);
		//步数集合
		map1.put("sports",sports);
		//电量集合
		map1.put("electric", electric);
		//环境温度集合
		map1.put("environmenttemp", environmenttemp);
		//平均温度集合
		map1.put("averangeTemp", averangeTemp);
		System.out.println("changdu"+time.size()+"**"+averangeTemp.size());
		return map1;
	}
	

	//以月日时为单位选取月份中的时间  如返回101314 代表10月13日14点
	public String getMonthDayHour(Date date) {
		// Builds a zero-padded key of two-digit month, day and 24-hour hour with no year. For
		// example, 13 October at 14:05 gives "101314", and 3 March at 09:00 gives "030309".
		String mon = String.format("%tm", date);
		String day = String.format("%td", date);
		String h = String.format("%tH", date);
		StringBuffer sb = new StringBuffer();
		sb.append(mon);
		sb.append(day);
		sb.append(h);

		return sb.toString();
		
	}
	
	//单位时间求平均值      开始时间开始时间计算每一点（以时为标准）这一点的平均温度
	public Map<String,String> getAverange(String starttime,String endtime,List<EartagDataEntity> entityList) throws ParseException{
		// Averages are formatted with two decimals, with at least one digit before the point. For
		// example, 38.456 becomes "38.46".
		DecimalFormat df = new DecimalFormat("####0.00");
		DateFormat fmt1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date startTime= fmt1.parse(starttime);
		Date endTime= fmt1.parse(endtime);
		Map<String,String> map=new HashMap<String,String>();
		// Steps one hour at a time from the start time, and each bucket covers [start, start +
		// 1h). A start of 10:00 and an end of 12:30 give buckets at 10, 11 and 12. Buckets begin
		// at the start time itself, not at the top of the hour.
		while(startTime.before(endTime)) {
			double totlatemp =0.0 ;
			double avreange =0.0 ;
			System.out.println("开始时间"+startTime+"----结束时间"+endTime);
			int i=0;
			for(EartagDataEntity data : entityList) {
				// Every bucket scans the whole list, so the work is hours times rows.
				if((!data.getTime().before(startTime))&(data.getTime().before(DateUtilsPublic.addDateHour(startTime, 1)))) {
					i++;
					totlatemp+=data.getEarTemp();
					System.out.println(data.getEarTemp());
				}
			}
			System.out.println("结果"+totlatemp+i+totlatemp/i);
			// An empty bucket divides 0.0 by 0 and gives NaN, which fails this test, so the bucket
			// stays 0.0. Averages of 0.01 or less are also stored as "0.00".
			if(totlatemp/i>0.01) {
				avreange=totlatemp/i;
			}
			// Every hour between start and end gets an entry, including empty ones, so hours with
			// readings can still be told apart only by a non-zero value.
			map.put(getMonthDayHour(startTime), df.format(avreange));
			startTime=DateUtilsPublic.addDateHour(startTime, 1);
		}
		return map;
	}
}
