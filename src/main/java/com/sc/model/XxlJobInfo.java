/*
 * Plain data object holding one scheduled job's definition and trigger state; Lombok @Data
 * generates getters, setters, equals, hashCode and toString, and the protected fields let
 * subclasses read them directly.
 */
package com.sc.model;

import com.sc.constants.ExecutorRouteStrategyEnum;
import com.sc.constants.GlueTypeEnum;
import com.sc.constants.MisfireStrategyEnum;
import com.sc.constants.ScheduleTypeEnum;

import lombok.Data;

import java.util.Date;

/**
 * xxl-job info
 *
 */
@Data
public class XxlJobInfo {

	protected int id;				// 主键ID
	protected int jobGroup;			// 执行器主键ID
	protected String jobDesc;	
	
	/**
	 * Held as mutable java.util.Date objects, so a Lombok getter returns the very instance this
	 * object stores.
	 */
	protected Date addTime;
	protected Date updateTime;
	
	protected String author;		// 负责人
	protected String alarmEmail;	// 报警邮件

	protected ScheduleTypeEnum scheduleType;			// 调度类型
	protected String scheduleConf;							// 调度配置
	protected MisfireStrategyEnum misfireStrategy;			// 调度过期策略
	
	protected ExecutorRouteStrategyEnum executorRouteStrategy;	// 执行器路由策略
	protected String executorHandler;		    // 执行器任务handler
	protected String executorParam;		        // 执行器任务参数
	/**
	 * Unlike the route strategy above, the block strategy is kept as a plain String rather than an
	 * enum.
	 */
	protected String executorBlockStrategy;	    // 阻塞处理策略
	protected int executorTimeout;     			// 任务执行超时时间
	protected int executorFailRetryCount;		// 失败重试次数

	protected GlueTypeEnum glueType;		    // GLUE类型
	protected String glueSource;			    // GLUE源代码
	protected String glueRemark;			    // GLUE备注
	protected Date glueUpdatetime;			    // GLUE更新时间

	protected String childJobId;		        // 子任务ID

	protected int triggerStatus;					// 调度状态
	/**
	 * Held as long values, not Date like the timestamps above.
	 */
	protected long triggerLastTime;				// 上次调度时间
	protected long triggerNextTime;				// 下次调度时间

}
