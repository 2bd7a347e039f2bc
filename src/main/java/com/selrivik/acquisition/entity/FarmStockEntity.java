/*
 * Row of the farm_stock table, mapped by MyBatis-Plus, with Lombok generating accessors and
 * field-wise equals and hashCode; each row holds one farm's stock counts for a period, plus its
 * city and county codes.
 */
package com.selrivik.acquisition.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

@EqualsAndHashCode
@Data
@TableName("farm_stock")
public class FarmStockEntity implements Serializable {

    private static final long serialVersionUID = 1L;

	/**
	 * Primary key, which MyBatis-Plus uses for lookups by id.
	 */
	@TableId
	private Integer id;
	private String farmCode;
	private String farmName;
	private Integer sowTotalStock;
	private Integer eartagNew;
	private Integer eartagOffone;
	private Integer sowStock;
	private Integer stock1;
	private Integer stock2;
	private Integer stock3;
	private Integer stock4;
	private Integer stock5;
	/**
	 * Month and year are separate integers, so selecting a period means matching both.
	 */
	private Integer month;
	private Integer year;
	private String cityCode;
	private String countyCode;
	private Date createTime;

}
