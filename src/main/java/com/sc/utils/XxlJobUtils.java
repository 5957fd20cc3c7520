/*
 * Static helpers that list, look up, add, start, stop, reschedule and remove scheduled jobs,
 * either by numeric id or by executor handler plus author. Every method goes through one static
 * service reference, which is set only when an instance is constructed. An instance must therefore
 * exist before any static call, or the field is null and the call throws NullPointerException.
 * Lookups by handler and author take the first row of a page query, and the compound methods chain
 * them: update finds a job, changes its schedule, saves it, then starts or stops it.
 */
package com.sc.utils;

import cn.hutool.core.util.ObjectUtil;

import com.sc.constants.TriggerStatusEnum;
import com.sc.dto.JobQuery;
import com.sc.model.XxlJobInfoAddParam;
import com.sc.service.XxlJobService;
import com.sc.vo.JobInfoPageItem;
import com.sc.vo.JobInfoPageResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XxlJobUtils {

    /**
     * Shared by every static method; each constructor call replaces it, so the service of the most
     * recently constructed instance is the one used.
     */
    public static XxlJobService xxlJobService;

    public XxlJobUtils(XxlJobService xxlJobService) {
        XxlJobUtils.xxlJobService = xxlJobService;
    }

    /**
     * 任务列表
     *
     * @param jobQuery
     * @return
     */
    public static List<JobInfoPageItem> pageList(JobQuery jobQuery) {
        JobInfoPageResult result = xxlJobService.pageList(jobQuery);
        // A null result and an empty data list both collapse to a new empty list, so callers never
        // receive null from this overload.
        if (ObjectUtil.isEmpty(result) || ObjectUtil.isEmpty(result.getData())) {
            return new ArrayList<>();
        }
        return result.getData();
    }

    public static List<JobInfoPageItem> pageList(String executorHandler, TriggerStatusEnum triggerStatus) {
        // The query is filtered only by handler and trigger status; its other fields keep their
        // JobQuery defaults.
        JobQuery jobQuery = new JobQuery();
        jobQuery.setExecutorHandler(executorHandler);
        jobQuery.setTriggerStatus(triggerStatus);
        List<JobInfoPageItem> itemList = pageList(jobQuery);
        if (ObjectUtil.isEmpty(itemList)) {
            return new ArrayList<>();
        }
        return itemList;
    }

    public static List<JobInfoPageItem> pageList(String executorHandler) {
        return pageList(executorHandler, TriggerStatusEnum.ALL);
    }

    /**
     * 获取
     *
     * @param executorHandler
     * @param author
     * @return
     */
    public static JobInfoPageItem getJobInfoPageItem(String executorHandler, Object author) {
        JobQuery jobQuery = new JobQuery();
        jobQuery.setTriggerStatus(TriggerStatusEnum.ALL);
        jobQuery.setExecutorHandler(executorHandler);
        // String.valueOf sends a null author as the text "null", not as null.
        jobQuery.setAuthor(String.valueOf(author));
        JobInfoPageResult result = xxlJobService.pageList(jobQuery);
        if (ObjectUtil.isEmpty(result) || ObjectUtil.isEmpty(result.getData())) {
            return null;
        }
        // Only the first row of the page is returned; if several jobs share the handler and
        // author, the rest are ignored, and which one comes first depends on the service's
        // ordering.
        return result.getData().get(0);
    }

    /**
     * 更新信息
     */
    public static void update(JobInfoPageItem jobInfoPageItem) {
        xxlJobService.update(jobInfoPageItem);
    }

    /**
     * 更新
     *
     * @param executorHandler
     * @param author
     * @param scheduleConf
     * @return
     */
    public static JobInfoPageItem update(String executorHandler, Object author, String scheduleConf) {
        // Both the handler and the new schedule must be non-empty, and the author is not checked;
        // null is returned without any service call when either is missing.
        if (ObjectUtil.isEmpty(executorHandler) || ObjectUtil.isEmpty(scheduleConf)) {
            return null;
        }
        JobInfoPageItem jobInfoPageItem = getJobInfoPageItem(executorHandler, author);
        if (ObjectUtil.isEmpty(jobInfoPageItem)) {
            return null;
        }
        // Only the schedule is changed on the fetched item before it is written back, and the
        // returned item carries the new schedule.
        jobInfoPageItem.setScheduleConf(scheduleConf);
        update(jobInfoPageItem);
        return jobInfoPageItem;
    }

    /**
     * 更新
     *
     * @param executorHandler
     * @param author
     * @param scheduleConf
     * @param state
     */
    public static void update(String executorHandler, Object author, String scheduleConf, Integer state) {
        // Returns early when the update found no job or was given an empty handler or schedule, so
        // no start or stop happens in those cases.
        JobInfoPageItem jobInfoPageItem = update(executorHandler, author, scheduleConf);
        if (ObjectUtil.isEmpty(jobInfoPageItem)) {
            return;
        }
        // Only state 1 (RUNNING) starts the job; any other value, including null, stops it.
        if (ObjectUtil.equals(state, TriggerStatusEnum.RUNNING.getCode())) {
            start(jobInfoPageItem.getId());
        } else {
            stop(jobInfoPageItem.getId());
        }
    }

    /**
     * 开始
     *
     * @param id
     */
    public static void start(int id) {
        xxlJobService.start(id);
    }

    /**
     * 开始
     *
     * @param executorHandler
     * @param author
     */
    public static void start(String executorHandler, Object author) {
        JobInfoPageItem item = getJobInfoPageItem(executorHandler, author);
        if (ObjectUtil.isEmpty(item)) {
            // Throws an unchecked exception when no job matches, unlike the update paths, which
            // return null.
            throw new RuntimeException("该任务不存在");
        }
        start(item.getId());
    }

    /**
     * 开始
     *
     * @param executorHandler
     * @param author
     * @param scheduleConf
     * @param jobDesc
     */
    public static void start(String executorHandler, Object author, String scheduleConf, String jobDesc) {
        // Passes an empty string as the executor parameter.
        start(executorHandler, author, scheduleConf, jobDesc, "");
    }

    /**
     * 开始
     *
     * @param executorHandler
     * @param author
     * @param scheduleConf
     * @param jobDesc
     * @param executorParam
     */
    public static void start(String executorHandler, Object author, String scheduleConf, String jobDesc, String executorParam) {
        // Creates the job first, then starts it by the id the service returned; a null id throws
        // when unboxed to int for start.
        Integer taskId = add(executorHandler, author, scheduleConf, jobDesc, executorParam);
        start(taskId);
    }

    /**
     * 添加
     *
     * @param executorHandler
     * @param author
     * @param scheduleConf
     * @param jobDesc
     */
    public static Integer add(String executorHandler, Object author, String scheduleConf, String jobDesc) {
        return add(executorHandler, author, scheduleConf, jobDesc, "");
    }

    /**
     * 添加
     *
     * @param executorHandler
     * @param author
     * @param scheduleConf
     * @param jobDesc
     * @param executorParam
     * @return
     */
    public static Integer add(String executorHandler, Object author, String scheduleConf, String jobDesc, Object executorParam) {
        XxlJobInfoAddParam addParam = new XxlJobInfoAddParam();
        addParam.setExecutorHandler(executorHandler);
        addParam.setAuthor(String.valueOf(author));
        addParam.setScheduleConf(scheduleConf);
        addParam.setJobDesc(jobDesc);
        // A null executorParam is stored as the text "null" because of String.valueOf; the
        // overloads without this argument pass an empty string instead.
        addParam.setExecutorParam(String.valueOf(executorParam));
        return xxlJobService.add(addParam);
    }

    /**
     * 开始
     *
     * @param customId
     * @param triggerTime
     * @param executorParam
     * @param executorHandler
     */
    public static void startJustExecuteOnceJob(String customId, Date triggerTime, String executorParam, String executorHandler) {
        // Creates the one-time job through the service, then starts it by the returned id, which
        // is unboxed to int just as in the other start chain.
        Integer id = addJustExecuteOnceJob(customId, triggerTime, executorParam, executorHandler);
        start(id);
    }

    /**
     * 添加只执行一次的任务
     *
     * @param customId
     * @param triggerTime
     * @param executorParam
     * @param executorHandler
     * @return
     */
    public static Integer addJustExecuteOnceJob(String customId, Date triggerTime, String executorParam, String executorHandler) {
        return xxlJobService.addJustExecuteOnceJob(customId, triggerTime, executorParam, executorHandler);
    }

    /**
     * 停止
     *
     * @param id
     */
    public static void stop(int id) {
        xxlJobService.stop(id);
    }

    /**
     * 停止
     *
     * @param executorHandler
     * @param author
     */
    public static void stop(String executorHandler, Object author) {
        JobInfoPageItem item = getJobInfoPageItem(executorHandler, author);
        if (ObjectUtil.isEmpty(item)) {
            throw new RuntimeException("该任务不存在");
        }
        // Calls the service directly with the found id, with the same effect as stop(int).
        xxlJobService.stop(item.getId());
    }

    /**
     * 移除
     *
     * @param taskId
     */
    public static void remove(int taskId) {
        xxlJobService.remove(taskId);
    }

    /**
     * 移除
     *
     * @param customId
     */
    public static void removeByCustomId(String customId) {
        // Resolves the custom id to a job id first; if the service returns null, unboxing for
        // remove(int) throws NullPointerException.
        Integer taskId = xxlJobService.getJobIdByCustomId(customId);
        remove(taskId);
    }

    /**
     * 移除
     *
     * @param triggerStatusEnum
     * @param jobDesc
     * @param executorHandler
     * @param author
     */
    public static void remove(TriggerStatusEnum triggerStatusEnum, String jobDesc, String executorHandler, String author) {
        xxlJobService.remove(triggerStatusEnum, jobDesc, executorHandler, author);
    }

    /**
     * 移除
     *
     * @param jobDesc
     * @param executorHandler
     * @param author
     */
    public static void remove(String jobDesc, String executorHandler, String author) {
        remove(TriggerStatusEnum.ALL, jobDesc, executorHandler, author);
    }

    /**
     * 移除
     *
     * @param executorHandler
     * @param author
     */
    public static void remove(String executorHandler, Object author) {
        // The author goes through String.valueOf, so a null author is passed as the text "null",
        // whereas remove(String) passes a real null for both description and author.
        remove(TriggerStatusEnum.ALL, null, executorHandler, String.valueOf(author));
    }

    /**
     * 移除
     *
     * @param executorHandler
     */
    public static void remove(String executorHandler) {
        remove(TriggerStatusEnum.ALL, null, executorHandler, null);
    }
}
