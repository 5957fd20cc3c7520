/*
 * Carries the values for changing an existing scheduled job. Unlike DefaultXxlJobAddParam, it has
 * no glue type or glue remark and no field initializers. It keeps childJobId as a single Integer
 * and boxes timeout and retry count as Integer. As a result, every field except jobGroup starts
 * out null, and an unset number stays distinct from zero. Nothing in the class checks which fields
 * were set. equals, hashCode and toString cover all fifteen fields in declaration order, so equal
 * objects always produce equal hashes.
 */
package com.sc.model;

import com.sc.constants.ExecutorBlockStrategyEnum;
import com.sc.constants.ExecutorRouteStrategyEnum;
import com.sc.constants.MisfireStrategyEnum;
import com.sc.constants.ScheduleTypeEnum;

/**
 * 任务更新参数
 */
public class JobUpdateParam {

    /**
     * A primitive int, so it defaults to 0 and cannot express "not set". equals compares it with
     * != and hashCode adds its raw value.
     */
    private int jobGroup;
    /** 任务描述 */
    private String jobDesc;
    /** 描述作者 */
    private String author;
    /** 报警邮件 */
    private String alarmEmail;

    /**
     * 调度类型
     * @see com.sc.constants.ScheduleTypeEnum
     */
    private ScheduleTypeEnum scheduleType;
    /** 调度配置，值含义取决于调度类型 */
    private String scheduleConf;
    /** 执行器，任务Handler名称 */
    private String executorHandler;
    /** 执行器，任务参数 */
    private String executorParam;

    /**
     * 执行器路由策略
     * @see  ExecutorRouteStrategyEnum
     */
    private ExecutorRouteStrategyEnum executorRouteStrategy ;

    /** 子任务ID */
    private Integer childJobId;

    /**
     * 调度过期策略
     * @see  MisfireStrategyEnum
     */
    private MisfireStrategyEnum misfireStrategy;

    /**
     * 阻塞处理策略
     * @see ExecutorBlockStrategyEnum
     */
    private ExecutorBlockStrategyEnum executorBlockStrategy;

    /** 任务执行超时时间 */
    private Integer executorTimeout ;

    /** 失败重试次数 */
    private Integer executorFailRetryCount;

    /**
     * Boxed like the other optional numbers, so it is null until setId is called. equals and
     * hashCode handle it last, after every other field.
     */
    private Integer id;

 /**
  * Leaves every field at its Java default: null for references and boxed numbers, and 0 for
  * jobGroup.
  */
 public JobUpdateParam() {
    }

    public int getJobGroup() {
        return this.jobGroup;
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


    public ExecutorRouteStrategyEnum getExecutorRouteStrategy() {
        return this.executorRouteStrategy;
    }

    public Integer getChildJobId() {
        return this.childJobId;
    }

    public MisfireStrategyEnum getMisfireStrategy() {
        return this.misfireStrategy;
    }

    public ExecutorBlockStrategyEnum getExecutorBlockStrategy() {
        return this.executorBlockStrategy;
    }

    public Integer getExecutorTimeout() {
        return this.executorTimeout;
    }

    public Integer getExecutorFailRetryCount() {
        return this.executorFailRetryCount;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * Stores any int as given, including 0 and negatives; no range check is made.
     */
    public void setJobGroup(int jobGroup) {
        this.jobGroup = jobGroup;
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

    /**
     * No default applies here, unlike DefaultXxlJobAddParam, which starts at CRON, so this stays
     * null until set.
     */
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


    public void setExecutorRouteStrategy(ExecutorRouteStrategyEnum executorRouteStrategy) {
        this.executorRouteStrategy = executorRouteStrategy;
    }

    /**
     * Takes a single Integer, unlike the comma-separated String in DefaultXxlJobAddParam, so only
     * one child ID can be held here.
     */
    public void setChildJobId(Integer childJobId) {
        this.childJobId = childJobId;
    }

    public void setMisfireStrategy(MisfireStrategyEnum misfireStrategy) {
        this.misfireStrategy = misfireStrategy;
    }

    public void setExecutorBlockStrategy(ExecutorBlockStrategyEnum executorBlockStrategy) {
        this.executorBlockStrategy = executorBlockStrategy;
    }

    /**
     * Passing null clears the value rather than setting it to zero, and equals treats null and 0
     * as different.
     */
    public void setExecutorTimeout(Integer executorTimeout) {
        this.executorTimeout = executorTimeout;
    }

    public void setExecutorFailRetryCount(Integer executorFailRetryCount) {
        this.executorFailRetryCount = executorFailRetryCount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Checks the objects field by field and returns false at the first difference. jobGroup is
     * compared first and directly as an int. Every other field, including the boxed Integers, uses
     * null-safe equals: two nulls match, and a null against a value does not. Integer.equals
     * compares numeric value, so two separately boxed equal numbers match even where == on them
     * would not.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof JobUpdateParam)) {
            return false;
        } else {
            JobUpdateParam other = (JobUpdateParam) o;
            // Asks the argument's canEqual about this object, so a subclass overriding canEqual
            // can reject comparison with a plain JobUpdateParam from either side. This keeps the
            // relation symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getJobGroup() != other.getJobGroup()) {
                return false;
            } else {
                // In a labeled block, a matching field breaks out and skips the return false at
                // the block's end. The unlabeled checks express the same test as early returns on
                // mismatch.
                jobDescMatches:
                {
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

                authorMatches:
                {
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

                Object this$scheduleType = this.getScheduleType();
                Object other$scheduleType = other.getScheduleType();
                if (this$scheduleType == null) {
                    if (other$scheduleType != null) {
                        return false;
                    }
                } else if (!this$scheduleType.equals(other$scheduleType)) {
                    return false;
                }

                scheduleConfMatches:
                {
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

                executorHandlerMatches:
                {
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

                Object this$executorRouteStrategy = this.getExecutorRouteStrategy();
                Object other$executorRouteStrategy = other.getExecutorRouteStrategy();
                if (this$executorRouteStrategy == null) {
                    if (other$executorRouteStrategy != null) {
                        return false;
                    }
                } else if (!this$executorRouteStrategy.equals(other$executorRouteStrategy)) {
                    return false;
                }

                childJobIdMatches:
                {
                    // childJobId is an Integer here, so it is compared by numeric value, with null
                    // matching only null.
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

                // A null timeout matches only a null timeout, so an object with no timeout set is
                // not equal to one with a timeout of 0.
                Object this$executorTimeout = this.getExecutorTimeout();
                Object other$executorTimeout = other.getExecutorTimeout();
                if (this$executorTimeout == null) {
                    if (other$executorTimeout != null) {
                        return false;
                    }
                } else if (!this$executorTimeout.equals(other$executorTimeout)) {
                    return false;
                }

                // Uses the labeled form with the same rule: null matches only null, and otherwise
                // the Integers compare by value.
                executorFailRetryCountMatches:
                {
                    Object this$executorFailRetryCount = this.getExecutorFailRetryCount();
                    Object other$executorFailRetryCount = other.getExecutorFailRetryCount();
                    if (this$executorFailRetryCount == null) {
                        if (other$executorFailRetryCount == null) {
                            break executorFailRetryCountMatches;
                        }
                    } else if (this$executorFailRetryCount.equals(other$executorFailRetryCount)) {
                        break executorFailRetryCountMatches;
                    }

                    return false;
                }

                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                // Reached only when all fifteen fields matched.
                return true;
            }
        }
    }

    /**
     * Accepts any JobUpdateParam or subclass instance. A subclass that adds fields can override it
     * to refuse comparison with this class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof JobUpdateParam;
    }

    /**
     * Combines the fields as result = result*59 + fieldHash, starting from 1 and using 43 for a
     * null field. It follows the same order and fields as equals. Overflow in the arithmetic just
     * wraps. Mutating a field while the object sits in a HashSet, or serves as a HashMap key,
     * changes this value and can make the entry impossible to find.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // jobGroup goes in as its raw int. For example, jobGroup 3 gives 1*59+3=62, and a null
        // jobDesc then gives 62*59+43=3701.
        result = result * PRIME + this.getJobGroup();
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
        Object $executorRouteStrategy = this.getExecutorRouteStrategy();
        result = result * PRIME + ($executorRouteStrategy == null ? 43 : $executorRouteStrategy.hashCode());
        Object $childJobId = this.getChildJobId();
        result = result * PRIME + ($childJobId == null ? 43 : $childJobId.hashCode());
        Object $misfireStrategy = this.getMisfireStrategy();
        result = result * PRIME + ($misfireStrategy == null ? 43 : $misfireStrategy.hashCode());
        Object $executorBlockStrategy = this.getExecutorBlockStrategy();
        result = result * PRIME + ($executorBlockStrategy == null ? 43 : $executorBlockStrategy.hashCode());
        Object $executorTimeout = this.getExecutorTimeout();
        // Integer.hashCode is the numeric value itself, so a timeout of 30 adds 30 and an unset
        // timeout adds 43.
        result = result * PRIME + ($executorTimeout == null ? 43 : $executorTimeout.hashCode());
        Object $executorFailRetryCount = this.getExecutorFailRetryCount();
        result = result * PRIME + ($executorFailRetryCount == null ? 43 : $executorFailRetryCount.hashCode());
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        return result;
    }

    /**
     * Prints all fifteen fields in declaration order. Unset references print as "null", and
     * jobGroup prints 0 when it was never set.
     */
    public String toString() {
        return "JobUpdateParam(jobGroup=" + this.getJobGroup() + ", jobDesc=" + this.getJobDesc() + ", author=" + this.getAuthor() + ", alarmEmail=" + this.getAlarmEmail() + ", scheduleType=" + this.getScheduleType() + ", scheduleConf=" + this.getScheduleConf() + ", executorHandler=" + this.getExecutorHandler() + ", executorParam=" + this.getExecutorParam()  + ", executorRouteStrategy=" + this.getExecutorRouteStrategy() + ", childJobId=" + this.getChildJobId() + ", misfireStrategy=" + this.getMisfireStrategy() + ", executorBlockStrategy=" + this.getExecutorBlockStrategy() + ", executorTimeout=" + this.getExecutorTimeout() + ", executorFailRetryCount=" + this.getExecutorFailRetryCount() + ", id=" + this.getId() + ")";
    }

}
