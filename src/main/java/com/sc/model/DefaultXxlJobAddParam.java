/*
 * Carries the settings for creating one scheduled job and supplies defaults for most of them, so a
 * caller can set only the description, author, schedule expression and handler and leave the rest.
 * The defaults are a CRON schedule, the BEAN glue type, FIRST routing, the DO_NOTHING misfire
 * strategy, SERIAL_EXECUTION blocking, zero timeout and retry count, and the remark "glueRemark".
 * The fields are protected, so subclasses can read and change them directly as well as through the
 * public getters and setters. equals, hashCode and toString all walk the same fifteen fields in
 * the same order, which keeps equal objects on equal hashes.
 */
package com.sc.model;

import com.sc.constants.ExecutorBlockStrategyEnum;
import com.sc.constants.ExecutorRouteStrategyEnum;
import com.sc.constants.GlueTypeEnum;
import com.sc.constants.MisfireStrategyEnum;
import com.sc.constants.ScheduleTypeEnum;

/**
 * 默认的定时任务新增参数类
 */
public class DefaultXxlJobAddParam {

    /** 任务描述 */
    protected String jobDesc;
    /** 描述作者 */
    protected String author;
    /** 报警邮件 */
    protected String alarmEmail;

    /**
     * 调度类型
     * @see com.sc.constants.ScheduleTypeEnum
     */
    protected ScheduleTypeEnum scheduleType = ScheduleTypeEnum.CRON;
    /** 调度配置，值含义取决于调度类型  即cron表达式 */
    protected String scheduleConf;
    /** 执行器，任务Handler名称 */
    protected String executorHandler;
    /** 执行器，任务参数 */
    protected String executorParam;

    /**
     * GLUE类型
     * @see  GlueTypeEnum
     */
    protected GlueTypeEnum glueType = GlueTypeEnum.BEAN;

    /**
     * 执行器路由策略
     * @see  ExecutorRouteStrategyEnum
     */
    protected ExecutorRouteStrategyEnum executorRouteStrategy = ExecutorRouteStrategyEnum.FIRST;

    /** 子任务ID，多个逗号分隔 */
    protected String childJobId;

    /**
     * 调度过期策略
     * @see  MisfireStrategyEnum
     */
    protected MisfireStrategyEnum misfireStrategy=MisfireStrategyEnum.DO_NOTHING;

    /**
     * 阻塞处理策略
     * @see ExecutorBlockStrategyEnum
     */
    protected ExecutorBlockStrategyEnum executorBlockStrategy = ExecutorBlockStrategyEnum.SERIAL_EXECUTION;

    /** 任务执行超时时间 */
    protected int executorTimeout = 0;

    /** 失败重试次数 */
    protected int executorFailRetryCount = 0;

    /** glue备注 */
    protected String glueRemark = "glueRemark";

 /**
  * Does nothing itself. Every default comes from the field initializers, which run before this
  * body, and the fields without an initializer start out null.
  */
 public DefaultXxlJobAddParam() {
    }

 public String getJobDesc() {
  return this.jobDesc;
 }

 public String getAuthor() {
  return this.author;
 }

 public String getAlarmEmail() {
  return this.alarmEmail;
 }

 public ScheduleTypeEnum getScheduleType() {
  return this.scheduleType;
 }

 public String getScheduleConf() {
  return this.scheduleConf;
 }

 public String getExecutorHandler() {
  return this.executorHandler;
 }

 public String getExecutorParam() {
  return this.executorParam;
 }

 public GlueTypeEnum getGlueType() {
  return this.glueType;
 }

 public ExecutorRouteStrategyEnum getExecutorRouteStrategy() {
  return this.executorRouteStrategy;
 }

 public String getChildJobId() {
  return this.childJobId;
 }

 public MisfireStrategyEnum getMisfireStrategy() {
  return this.misfireStrategy;
 }

 public ExecutorBlockStrategyEnum getExecutorBlockStrategy() {
  return this.executorBlockStrategy;
 }

 public int getExecutorTimeout() {
  return this.executorTimeout;
 }

 public int getExecutorFailRetryCount() {
  return this.executorFailRetryCount;
 }

 public String getGlueRemark() {
  return this.glueRemark;
 }

 public void setJobDesc(String jobDesc) {
  this.jobDesc = jobDesc;
 }

 public void setAuthor(String author) {
  this.author = author;
 }

 public void setAlarmEmail(String alarmEmail) {
  this.alarmEmail = alarmEmail;
 }

 public void setScheduleType(ScheduleTypeEnum scheduleType) {
  this.scheduleType = scheduleType;
 }

 public void setScheduleConf(String scheduleConf) {
  this.scheduleConf = scheduleConf;
 }

 public void setExecutorHandler(String executorHandler) {
  this.executorHandler = executorHandler;
 }

 public void setExecutorParam(String executorParam) {
  this.executorParam = executorParam;
 }

 public void setGlueType(GlueTypeEnum glueType) {
  this.glueType = glueType;
 }

 public void setExecutorRouteStrategy(ExecutorRouteStrategyEnum executorRouteStrategy) {
  this.executorRouteStrategy = executorRouteStrategy;
 }

 public void setChildJobId(String childJobId) {
  this.childJobId = childJobId;
 }

 public void setMisfireStrategy(MisfireStrategyEnum misfireStrategy) {
  this.misfireStrategy = misfireStrategy;
 }

 public void setExecutorBlockStrategy(ExecutorBlockStrategyEnum executorBlockStrategy) {
  this.executorBlockStrategy = executorBlockStrategy;
 }

 public void setExecutorTimeout(int executorTimeout) {
  this.executorTimeout = executorTimeout;
 }

 public void setExecutorFailRetryCount(int executorFailRetryCount) {
  this.executorFailRetryCount = executorFailRetryCount;
 }

 public void setGlueRemark(String glueRemark) {
  this.glueRemark = glueRemark;
 }

 /**
  * Compares all fifteen fields through their getters and returns false at the first one that
  * differs, so the order of the checks affects only speed, not the result. Reference-typed fields
  * are compared null-safely: two nulls match, and a null against a non-null value is a mismatch.
  * Enum fields go through equals, which for enums compares by identity.
  */
 public boolean equals(Object o) {
  if (o == this) {
   return true;
  } else if (!(o instanceof DefaultXxlJobAddParam)) {
   return false;
  } else {
   DefaultXxlJobAddParam other = (DefaultXxlJobAddParam)o;
   // Asks the other object, not this one, whether it accepts the comparison. A subclass that
   // overrides canEqual can therefore refuse equality with a plain instance of this class from
   // both directions, which keeps equals symmetric.
   if (!other.canEqual(this)) {
    return false;
   } else {
    // Each labeled block exits through break when the field matches, meaning both are null or they
    // are equal. Only falling past the if chain reaches the return false. The unlabeled checks
    // further down run the same test with inverted conditions and early returns.
    jobDescMatches: {
     Object this$jobDesc = this.getJobDesc();
     Object other$jobDesc = other.getJobDesc();
     if (this$jobDesc == null) {
      if (other$jobDesc == null) {
       break jobDescMatches;
      }
     } else if (this$jobDesc.equals(other$jobDesc)) {
      break jobDescMatches;
     }

     return false;
    }

    authorMatches: {
     Object this$author = this.getAuthor();
     Object other$author = other.getAuthor();
     if (this$author == null) {
      if (other$author == null) {
       break authorMatches;
      }
     } else if (this$author.equals(other$author)) {
      break authorMatches;
     }

     return false;
    }

    Object this$alarmEmail = this.getAlarmEmail();
    Object other$alarmEmail = other.getAlarmEmail();
    if (this$alarmEmail == null) {
     if (other$alarmEmail != null) {
      return false;
     }
    } else if (!this$alarmEmail.equals(other$alarmEmail)) {
     return false;
    }

    // scheduleType starts as CRON, but its setter can still store null here, and a null then
    // matches only another null.
    Object this$scheduleType = this.getScheduleType();
    Object other$scheduleType = other.getScheduleType();
    if (this$scheduleType == null) {
     if (other$scheduleType != null) {
      return false;
     }
    } else if (!this$scheduleType.equals(other$scheduleType)) {
     return false;
    }

    scheduleConfMatches: {
     Object this$scheduleConf = this.getScheduleConf();
     Object other$scheduleConf = other.getScheduleConf();
     if (this$scheduleConf == null) {
      if (other$scheduleConf == null) {
       break scheduleConfMatches;
      }
     } else if (this$scheduleConf.equals(other$scheduleConf)) {
      break scheduleConfMatches;
     }

     return false;
    }

    executorHandlerMatches: {
     Object this$executorHandler = this.getExecutorHandler();
     Object other$executorHandler = other.getExecutorHandler();
     if (this$executorHandler == null) {
      if (other$executorHandler == null) {
       break executorHandlerMatches;
      }
     } else if (this$executorHandler.equals(other$executorHandler)) {
      break executorHandlerMatches;
     }

     return false;
    }

    Object this$executorParam = this.getExecutorParam();
    Object other$executorParam = other.getExecutorParam();
    if (this$executorParam == null) {
     if (other$executorParam != null) {
      return false;
     }
    } else if (!this$executorParam.equals(other$executorParam)) {
     return false;
    }

    glueTypeMatches: {
     Object this$glueType = this.getGlueType();
     Object other$glueType = other.getGlueType();
     if (this$glueType == null) {
      if (other$glueType == null) {
       break glueTypeMatches;
      }
     } else if (this$glueType.equals(other$glueType)) {
      break glueTypeMatches;
     }

     return false;
    }

    Object this$executorRouteStrategy = this.getExecutorRouteStrategy();
    Object other$executorRouteStrategy = other.getExecutorRouteStrategy();
    if (this$executorRouteStrategy == null) {
     if (other$executorRouteStrategy != null) {
      return false;
     }
    } else if (!this$executorRouteStrategy.equals(other$executorRouteStrategy)) {
     return false;
    }

    childJobIdMatches: {
     Object this$childJobId = this.getChildJobId();
     Object other$childJobId = other.getChildJobId();
     if (this$childJobId == null) {
      if (other$childJobId == null) {
       break childJobIdMatches;
      }
     } else if (this$childJobId.equals(other$childJobId)) {
      break childJobIdMatches;
     }

     return false;
    }

    Object this$misfireStrategy = this.getMisfireStrategy();
    Object other$misfireStrategy = other.getMisfireStrategy();
    if (this$misfireStrategy == null) {
     if (other$misfireStrategy != null) {
      return false;
     }
    } else if (!this$misfireStrategy.equals(other$misfireStrategy)) {
     return false;
    }

    Object this$executorBlockStrategy = this.getExecutorBlockStrategy();
    Object other$executorBlockStrategy = other.getExecutorBlockStrategy();
    if (this$executorBlockStrategy == null) {
     if (other$executorBlockStrategy != null) {
      return false;
     }
    } else if (!this$executorBlockStrategy.equals(other$executorBlockStrategy)) {
     return false;
    }

    // The two int fields are compared with != directly, since primitives cannot be null; a timeout
    // of 0 equals only another 0.
    if (this.getExecutorTimeout() != other.getExecutorTimeout()) {
     return false;
    } else if (this.getExecutorFailRetryCount() != other.getExecutorFailRetryCount()) {
     return false;
    } else {
     Object this$glueRemark = this.getGlueRemark();
     Object other$glueRemark = other.getGlueRemark();
     if (this$glueRemark == null) {
      if (other$glueRemark != null) {
       return false;
      }
     } else if (!this$glueRemark.equals(other$glueRemark)) {
      return false;
     }

     // Reached only when every field matched.
     return true;
    }
   }
  }
 }

 /**
  * Kept separate from equals so a subclass can narrow which objects count as comparable. This
  * version accepts any instance of this class or its subclasses.
  */
 protected boolean canEqual(Object other) {
  return other instanceof DefaultXxlJobAddParam;
 }

 /**
  * Folds the fields into one int. It starts from 1 and, for each field, multiplies by 59 and adds
  * that field's hash, using 43 for a null. For example, with jobDesc and author both null, the
  * first two steps give 1*59+43=102 and then 102*59+43=6061. Longer products overflow silently,
  * which only wraps the value. Changing any field after the object is put into a hash-based set or
  * map changes this value, so the object must not be mutated while it is stored there.
  */
 public int hashCode() {
  int PRIME = 59;
  int result = 1;
  Object $jobDesc = this.getJobDesc();
  result = result * PRIME + ($jobDesc == null ? 43 : $jobDesc.hashCode());
  Object $author = this.getAuthor();
  result = result * PRIME + ($author == null ? 43 : $author.hashCode());
  Object $alarmEmail = this.getAlarmEmail();
  result = result * PRIME + ($alarmEmail == null ? 43 : $alarmEmail.hashCode());
  Object $scheduleType = this.getScheduleType();
  result = result * PRIME + ($scheduleType == null ? 43 : $scheduleType.hashCode());
  Object $scheduleConf = this.getScheduleConf();
  result = result * PRIME + ($scheduleConf == null ? 43 : $scheduleConf.hashCode());
  Object $executorHandler = this.getExecutorHandler();
  result = result * PRIME + ($executorHandler == null ? 43 : $executorHandler.hashCode());
  Object $executorParam = this.getExecutorParam();
  result = result * PRIME + ($executorParam == null ? 43 : $executorParam.hashCode());
  Object $glueType = this.getGlueType();
  result = result * PRIME + ($glueType == null ? 43 : $glueType.hashCode());
  Object $executorRouteStrategy = this.getExecutorRouteStrategy();
  result = result * PRIME + ($executorRouteStrategy == null ? 43 : $executorRouteStrategy.hashCode());
  Object $childJobId = this.getChildJobId();
  result = result * PRIME + ($childJobId == null ? 43 : $childJobId.hashCode());
  Object $misfireStrategy = this.getMisfireStrategy();
  result = result * PRIME + ($misfireStrategy == null ? 43 : $misfireStrategy.hashCode());
  Object $executorBlockStrategy = this.getExecutorBlockStrategy();
  result = result * PRIME + ($executorBlockStrategy == null ? 43 : $executorBlockStrategy.hashCode());
  // The int fields are added as their raw value, so a timeout of 0 adds nothing beyond the
  // multiplication.
  result = result * PRIME + this.getExecutorTimeout();
  result = result * PRIME + this.getExecutorFailRetryCount();
  Object $glueRemark = this.getGlueRemark();
  result = result * PRIME + ($glueRemark == null ? 43 : $glueRemark.hashCode());
  return result;
 }

 /**
  * Lists every field in declaration order. Null fields print as "null", and enums print their
  * constant name unless the enum overrides toString.
  */
 public String toString() {
  return "DefaultXxlJobAddParam(jobDesc=" + this.getJobDesc() + ", author=" + this.getAuthor() + ", alarmEmail=" + this.getAlarmEmail() + ", scheduleType=" + this.getScheduleType() + ", scheduleConf=" + this.getScheduleConf() + ", executorHandler=" + this.getExecutorHandler() + ", executorParam=" + this.getExecutorParam() + ", glueType=" + this.getGlueType() + ", executorRouteStrategy=" + this.getExecutorRouteStrategy() + ", childJobId=" + this.getChildJobId() + ", misfireStrategy=" + this.getMisfireStrategy() + ", executorBlockStrategy=" + this.getExecutorBlockStrategy() + ", executorTimeout=" + this.getExecutorTimeout() + ", executorFailRetryCount=" + this.getExecutorFailRetryCount() + ", glueRemark=" + this.getGlueRemark() + ")";
 }

}
