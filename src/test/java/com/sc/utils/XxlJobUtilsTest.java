package com.sc.utils;

import com.sc.constants.TriggerStatusEnum;
import com.sc.dto.JobQuery;
import com.sc.service.XxlJobService;
import com.sc.vo.JobInfoPageItem;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Goes through the static calls of XxlJobUtils against the stand-in admin in stubs/, started as a
 * child process on a free loopback port. Each test works on handlers of its own.
 */
class XxlJobUtilsTest {

    private static final String APPNAME = "test-app";
    private static Process admin;
    private static String adminAddress;

    @BeforeAll
    static void startAdmin() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        admin = new ProcessBuilder(java, "stubs/XxlJobAdminStub.java", String.valueOf(port), APPNAME)
                .redirectErrorStream(true).start();
        // The stand-in prints one line once it listens.
        new BufferedReader(new InputStreamReader(admin.getInputStream())).readLine();
        adminAddress = "http://127.0.0.1:" + port + "/xxl-job-admin";
        new XxlJobUtils(new XxlJobService(adminAddress, "admin", "123456", APPNAME));
    }

    @AfterAll
    static void stopAdmin() {
        admin.destroy();
    }

    private static List<Integer> ids(List<JobInfoPageItem> items) {
        return items.stream().map(JobInfoPageItem::getId).collect(Collectors.toList());
    }

    private static JobInfoPageItem job(String executorHandler, int id) {
        return XxlJobUtils.pageList(executorHandler).stream().filter(item -> item.getId() == id).findFirst().orElse(null);
    }

    @Test
    void listsJobsByQueryByHandlerAndByTriggerStatus() {
        Integer first = XxlJobUtils.add("listHandler", "ann", "0 0 * * * ?", "first");
        Integer second = XxlJobUtils.add("listHandler", "bob", "0 0 * * * ?", "second");
        XxlJobUtils.start(second);

        JobQuery query = new JobQuery();
        query.setExecutorHandler("listHandler");
        query.setAuthor("ann");
        assertEquals(asList(first), ids(XxlJobUtils.pageList(query)));
        assertEquals(asList(second, first), ids(XxlJobUtils.pageList("listHandler")));
        assertEquals(asList(second), ids(XxlJobUtils.pageList("listHandler", TriggerStatusEnum.RUNNING)));
        assertEquals(asList(first), ids(XxlJobUtils.pageList("listHandler", TriggerStatusEnum.STOP)));
        assertTrue(XxlJobUtils.pageList("noSuchHandler").isEmpty());
    }

    @Test
    void aQueryMadeWithTheBuilderListsTheSameJobsAsOneMadeWithTheConstructor() {
        XxlJobUtils.add("builderHandler", "ann", "0 0 * * * ?", "built");
        JobQuery query = new JobQuery();
        query.setExecutorHandler("builderHandler");

        List<Integer> built = ids(XxlJobUtils.pageList(JobQuery.builder().executorHandler("builderHandler").build()));
        assertEquals(ids(XxlJobUtils.pageList(query)), built);
        assertEquals(1, built.size());
    }

    @Test
    void findsOneJobByHandlerAndAuthor() {
        XxlJobUtils.add("findHandler", "ann", "0 0 * * * ?", "ann's");
        Integer bobs = XxlJobUtils.add("findHandler", "bob", "0 0 * * * ?", "bob's");

        assertEquals(bobs, XxlJobUtils.getJobInfoPageItem("findHandler", "bob").getId());
        assertNull(XxlJobUtils.getJobInfoPageItem("findHandler", "carl"));
    }

    @Test
    void addsJobsAndAddsAndStartsThem() {
        Integer plain = XxlJobUtils.add("addHandler", "ann", "0 0 * * * ?", "plain");
        Integer withParam = XxlJobUtils.add("addHandler", "ann", "0 0 * * * ?", "with param", "p=1");
        XxlJobUtils.start("addHandler", "bob", "0 5 * * * ?", "started");
        XxlJobUtils.start("addHandler", "carl", "0 5 * * * ?", "started with param", "p=2");

        JobInfoPageItem added = job("addHandler", plain);
        assertEquals("plain", added.getJobDesc());
        assertEquals("0 0 * * * ?", added.getScheduleConf());
        assertEquals("", added.getExecutorParam());
        assertEquals(0, added.getTriggerStatus());
        assertEquals("p=1", job("addHandler", withParam).getExecutorParam());
        JobInfoPageItem started = XxlJobUtils.getJobInfoPageItem("addHandler", "bob");
        assertEquals(1, started.getTriggerStatus());
        assertEquals("0 5 * * * ?", started.getScheduleConf());
        assertEquals("p=2", XxlJobUtils.getJobInfoPageItem("addHandler", "carl").getExecutorParam());
    }

    @Test
    void changesASchedule() {
        Integer id = XxlJobUtils.add("updateHandler", "ann", "0 0 * * * ?", "to change", "keep");

        assertEquals("0 15 * * * ?", XxlJobUtils.update("updateHandler", "ann", "0 15 * * * ?").getScheduleConf());
        JobInfoPageItem changed = job("updateHandler", id);
        assertEquals("0 15 * * * ?", changed.getScheduleConf());
        assertEquals("keep", changed.getExecutorParam());
        assertEquals("to change", changed.getJobDesc());

        assertNull(XxlJobUtils.update("updateHandler", "ann", ""));
        assertNull(XxlJobUtils.update("updateHandler", "nobody", "0 20 * * * ?"));
        assertEquals("0 15 * * * ?", job("updateHandler", id).getScheduleConf());

        XxlJobUtils.update("updateHandler", "ann", "0 25 * * * ?", 1);
        assertEquals(1, job("updateHandler", id).getTriggerStatus());
        XxlJobUtils.update("updateHandler", "ann", "0 30 * * * ?", 0);
        assertEquals(0, job("updateHandler", id).getTriggerStatus());
        assertEquals("0 30 * * * ?", job("updateHandler", id).getScheduleConf());
    }

    @Test
    void startsAndStopsByIdAndByHandlerAndAuthor() {
        Integer id = XxlJobUtils.add("startHandler", "ann", "0 0 * * * ?", "start me");

        XxlJobUtils.start(id);
        assertEquals(1, job("startHandler", id).getTriggerStatus());
        XxlJobUtils.stop(id);
        assertEquals(0, job("startHandler", id).getTriggerStatus());
        XxlJobUtils.start("startHandler", "ann");
        assertEquals(1, job("startHandler", id).getTriggerStatus());
        XxlJobUtils.stop("startHandler", "ann");
        assertEquals(0, job("startHandler", id).getTriggerStatus());

        assertThrows(RuntimeException.class, () -> XxlJobUtils.start("startHandler", "nobody"));
        assertThrows(RuntimeException.class, () -> XxlJobUtils.stop("startHandler", "nobody"));
    }

    @Test
    void addsStartsAndRemovesOneOffJobs() {
        Date time = new GregorianCalendar(2027, Calendar.MARCH, 1, 8, 30, 0).getTime();
        Integer added = XxlJobUtils.addJustExecuteOnceJob("once-1", time, "p", "onceHandler");
        XxlJobUtils.startJustExecuteOnceJob("once-2", time, "q", "onceHandler");

        JobInfoPageItem once = job("onceHandler", added);
        assertEquals("0 30 8 1 3 ? 2027", once.getScheduleConf());
        assertEquals("once-1", once.getJobDesc());
        assertEquals("once-1", once.getAuthor());
        assertEquals(0, once.getTriggerStatus());
        assertEquals(1, XxlJobUtils.getJobInfoPageItem("onceHandler", "once-2").getTriggerStatus());

        // once-1 is also contained in once-10's jobDesc: only the equal one goes.
        Integer longer = XxlJobUtils.addJustExecuteOnceJob("once-10", time, "p", "onceHandler");
        XxlJobUtils.removeByCustomId("once-1");
        assertNull(job("onceHandler", added));
        assertEquals(longer, job("onceHandler", longer).getId());
    }

    @Test
    void removesByIdAndByFilters() {
        Integer byId = XxlJobUtils.add("removeHandler", "ann", "0 0 * * * ?", "by id");
        XxlJobUtils.remove(byId);
        assertNull(job("removeHandler", byId));

        Integer running = XxlJobUtils.add("removeHandler", "ann", "0 0 * * * ?", "running");
        XxlJobUtils.start(running);
        Integer stopped = XxlJobUtils.add("removeHandler", "ann", "0 0 * * * ?", "stopped");
        XxlJobUtils.remove(TriggerStatusEnum.RUNNING, null, "removeHandler", "ann");
        assertEquals(asList(stopped), ids(XxlJobUtils.pageList("removeHandler")));

        Integer other = XxlJobUtils.add("removeHandler", "bob", "0 0 * * * ?", "other");
        XxlJobUtils.remove("stopped", "removeHandler", "ann");
        assertEquals(asList(other), ids(XxlJobUtils.pageList("removeHandler")));

        Integer anns = XxlJobUtils.add("removeHandler", "ann", "0 0 * * * ?", "ann's");
        XxlJobUtils.remove("removeHandler", "bob");
        assertEquals(asList(anns), ids(XxlJobUtils.pageList("removeHandler")));

        // More jobs than one page of ten: all of them go, other handlers' jobs stay.
        for (int i = 0; i < 12; i++) {
            XxlJobUtils.add("removeHandler", "ann", "0 0 * * * ?", "many " + i);
        }
        Integer kept = XxlJobUtils.add("keepHandler", "ann", "0 0 * * * ?", "kept");
        XxlJobUtils.remove("removeHandler");
        assertTrue(XxlJobUtils.pageList("removeHandler").isEmpty());
        assertEquals(asList(kept), ids(XxlJobUtils.pageList("keepHandler")));
    }

    @Test
    void theAdminsRefusalsRaiseItsMessage() {
        XxlJobService wrongPassword = new XxlJobService(adminAddress, "admin", "wrong", APPNAME);
        RuntimeException login = assertThrows(RuntimeException.class, () -> wrongPassword.start(1));
        assertEquals("wrong user name or password", login.getMessage());

        RuntimeException add = assertThrows(RuntimeException.class,
                () -> XxlJobUtils.add("refusedHandler", "ann", "0 0 * * * ?", ""));
        assertEquals("jobDesc is empty", add.getMessage());

        XxlJobService unknownApp = new XxlJobService(adminAddress, "admin", "123456", "no-such-app");
        assertThrows(RuntimeException.class, () -> unknownApp.pageList(new JobQuery()));
    }
}
