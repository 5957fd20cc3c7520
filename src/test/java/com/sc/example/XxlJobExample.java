package com.sc.example;

import com.sc.service.XxlJobService;
import com.sc.utils.XxlJobUtils;

/**
 * Example: adds and starts a job, lists the jobs of its handler, changes its schedule, stops it
 * and removes it. Arguments: admin address, user name, password, appname.
 */
public class XxlJobExample {

    public static void main(String[] args) {
        new XxlJobUtils(new XxlJobService(args[0], args[1], args[2], args[3]));
        String handler = "exampleHandler";

        Integer id = XxlJobUtils.add(handler, "example", "0 0 * * * ?", "example job", "param");
        System.out.println("added job " + id);
        XxlJobUtils.start(id);
        System.out.println("started: " + XxlJobUtils.pageList(handler));
        System.out.println("schedule changed: " + XxlJobUtils.update(handler, "example", "0 30 * * * ?"));
        XxlJobUtils.stop(handler, "example");
        System.out.println("stopped: " + XxlJobUtils.getJobInfoPageItem(handler, "example"));
        XxlJobUtils.remove(id);
        System.out.println("removed, jobs of " + handler + " left: " + XxlJobUtils.pageList(handler));
    }
}
