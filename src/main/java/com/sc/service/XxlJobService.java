package com.sc.service;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.sc.constants.TriggerStatusEnum;
import com.sc.dto.HttpHeader;
import com.sc.dto.JobGroupQuery;
import com.sc.dto.JobQuery;
import com.sc.model.JobUpdateParam;
import com.sc.model.XxlJobInfoAddParam;
import com.sc.vo.DataItem;
import com.sc.vo.JobGroupPageResult;
import com.sc.vo.JobInfoPageItem;
import com.sc.vo.JobInfoPageResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The client of the scheduling admin's web API: logs in on first need and sends the login cookie
 * with every later call. Any answer whose code is not 200 raises a RuntimeException with its msg.
 */
public class XxlJobService {

    private static final String LOGIN_COOKIE_NAME = "XXL_JOB_LOGIN_IDENTITY";

    private final String adminAddress;
    private final String userName;
    private final String password;
    private final String appname;

    private HttpHeader loginCookie;
    private Integer jobGroup;

    public XxlJobService(String adminAddress, String userName, String password, String appname) {
        this.adminAddress = adminAddress;
        this.userName = userName;
        this.password = password;
        this.appname = appname;
    }

    /**
     * 任务列表; a null trigger status means any, and a jobGroup of 0 means the executor's group
     */
    public JobInfoPageResult pageList(JobQuery jobQuery) {
        Map<String, Object> form = BeanUtil.beanToMap(jobQuery);
        form.put("triggerStatus", ObjectUtil.defaultIfNull(jobQuery.getTriggerStatus(), TriggerStatusEnum.ALL).getCode());
        if (jobQuery.getJobGroup() == 0) {
            form.put("jobGroup", getJobGroup());
        }
        return JSONUtil.toBean(post("/jobinfo/pageList", form), JobInfoPageResult.class);
    }

    /**
     * 添加, in the executor's group; returns the new id
     */
    public Integer add(XxlJobInfoAddParam addParam) {
        addParam.setJobGroup(getJobGroup());
        return JSONUtil.parseObj(post("/jobinfo/add", BeanUtil.beanToMap(addParam))).getInt("content");
    }

    public void update(JobInfoPageItem jobInfoPageItem) {
        JobUpdateParam updateParam = BeanUtil.copyProperties(jobInfoPageItem, JobUpdateParam.class);
        post("/jobinfo/update", BeanUtil.beanToMap(updateParam));
    }

    public void start(int id) {
        post("/jobinfo/start", idForm(id));
    }

    public void stop(int id) {
        post("/jobinfo/stop", idForm(id));
    }

    public void remove(int id) {
        post("/jobinfo/remove", idForm(id));
    }

    /**
     * 添加只执行一次的任务: a CRON job that fires once at triggerTime, with customId as jobDesc and author
     */
    public Integer addJustExecuteOnceJob(String customId, Date triggerTime, String executorParam, String executorHandler) {
        XxlJobInfoAddParam addParam = new XxlJobInfoAddParam();
        addParam.setJobDesc(customId);
        addParam.setAuthor(customId);
        addParam.setScheduleConf(DateUtil.format(triggerTime, "s m H d M ? yyyy"));
        addParam.setExecutorParam(executorParam);
        addParam.setExecutorHandler(executorHandler);
        return add(addParam);
    }

    /**
     * The id of the job whose jobDesc equals customId, or null
     */
    public Integer getJobIdByCustomId(String customId) {
        JobQuery jobQuery = new JobQuery();
        jobQuery.setJobDesc(customId);
        for (JobInfoPageItem item : listAll(jobQuery)) {
            if (ObjectUtil.equals(item.getJobDesc(), customId)) {
                return item.getId();
            }
        }
        return null;
    }

    /**
     * Removes every job that matches the filters; a null filter matches any
     */
    public void remove(TriggerStatusEnum triggerStatusEnum, String jobDesc, String executorHandler, String author) {
        JobQuery jobQuery = new JobQuery();
        jobQuery.setTriggerStatus(triggerStatusEnum);
        jobQuery.setJobDesc(jobDesc);
        jobQuery.setExecutorHandler(executorHandler);
        jobQuery.setAuthor(author);
        for (JobInfoPageItem item : listAll(jobQuery)) {
            remove(item.getId());
        }
    }

    /**
     * Every job that matches the query: asks again for all rows when the first page holds fewer
     */
    private List<JobInfoPageItem> listAll(JobQuery jobQuery) {
        JobInfoPageResult result = pageList(jobQuery);
        if (result.getData() != null && result.getRecordsFiltered() > result.getData().size()) {
            jobQuery.setLength(result.getRecordsFiltered());
            result = pageList(jobQuery);
        }
        return ObjectUtil.defaultIfNull(result.getData(), new ArrayList<>());
    }

    /**
     * The id of the executor group whose appname is this service's, found once
     */
    private int getJobGroup() {
        if (jobGroup == null) {
            JobGroupQuery jobGroupQuery = new JobGroupQuery();
            jobGroupQuery.setAppname(appname);
            JobGroupPageResult result = JSONUtil.toBean(post("/jobgroup/pageList", BeanUtil.beanToMap(jobGroupQuery)), JobGroupPageResult.class);
            for (DataItem item : ObjectUtil.defaultIfNull(result.getData(), new ArrayList<DataItem>())) {
                if (ObjectUtil.equals(item.getAppname(), appname)) {
                    jobGroup = item.getId();
                    return jobGroup;
                }
            }
            throw new RuntimeException("执行器不存在: " + appname);
        }
        return jobGroup;
    }

    private HttpHeader getLoginCookie() {
        if (loginCookie == null) {
            HttpResponse response = HttpRequest.post(adminAddress + "/login")
                    .form("userName", userName)
                    .form("password", password)
                    .execute();
            check(response.body());
            loginCookie = new HttpHeader("Cookie", LOGIN_COOKIE_NAME + "=" + response.getCookieValue(LOGIN_COOKIE_NAME));
        }
        return loginCookie;
    }

    /**
     * Posts the form with the login cookie and returns the answer's body
     */
    private String post(String path, Map<String, Object> form) {
        HttpHeader cookie = getLoginCookie();
        String body = HttpRequest.post(adminAddress + path)
                .header(cookie.getHeaderName(), cookie.getHeaderValue())
                .form(form)
                .execute()
                .body();
        check(body);
        return body;
    }

    private static void check(String body) {
        JSONObject answer = JSONUtil.parseObj(body);
        if (answer.containsKey("code") && answer.getInt("code") != 200) {
            throw new RuntimeException(answer.getStr("msg"));
        }
    }

    private static Map<String, Object> idForm(int id) {
        return MapUtil.of("id", id);
    }
}
