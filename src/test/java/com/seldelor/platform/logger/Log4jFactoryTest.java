/*
 * Checks where log lines land by logging unique marks and then reading the log files under the
 * platform home. A service registered with Log4jFactory has its own log, which takes lines only
 * while LogContext names that service. An appender added for a run takes lines only while the
 * run's name is the sole context.
 */
package com.seldelor.platform.logger;

import com.seldelor.platform.util.Props;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * Where the platform's log lines land: the process log, a service's own log, a run's log.
 */
public class Log4jFactoryTest extends TestCase {
    private static final Logger LOG = LogFactory.getLogger(Log4jFactoryTest.class);

    private static String read(File file) throws Exception {
        // A missing file reads as empty text, so the contains checks give a result instead of
        // throwing.
        return file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
    }

    public void testServiceEventsGoToTheServiceLogOnly() throws Exception {
        Log4jFactory.registerService("TestService");
        Logger log = LogFactory.getLogger("TestService");
        // The nanoTime suffix keeps the mark unique, since the log files persist across runs.
        String mark = "mark" + System.nanoTime();
        LogContext.create("service", "TestService");
        log.error(mark + "-service");
        LogContext.delete("service");
        log.error(mark + "-process");

        String service = read(new File(Props.getHome(), "log/services/TestService.log"));
        String process = read(new File(Props.getHome(), "log/server.log"));
        assertTrue(service.contains(mark + "-service"));
        assertFalse(service.contains(mark + "-process"));
        assertTrue(process.contains(mark + "-process"));
        assertFalse(process.contains(mark + "-service"));
    }

    public void testAServiceRegisteredLaterLeavesEachLineOnceInEarlierServiceLogs() throws Exception {
        Log4jFactory.registerService("FirstService");
        Logger log = LogFactory.getLogger("FirstService");
        Log4jFactory.registerService("SecondService");
        LogFactory.getLogger("SecondService");
        String mark = "mark" + System.nanoTime();
        LogContext.create("service", "FirstService");
        log.error(mark);
        LogContext.delete("service");

        String first = read(new File(Props.getHome(), "log/services/FirstService.log"));
        assertTrue(first.contains(mark));
        // Equal first and last positions show the line was written once, not again for the later
        // registration.
        assertEquals(first.indexOf(mark), first.lastIndexOf(mark));
    }

    public void testRunLogTakesOnlyItsOwnContext() throws Exception {
        File dir = new File(Props.getHome(), "log");
        String run = "run" + System.nanoTime();
        Log4jFactory.addNDCAppender(run, dir);
        LogContext.push(run);
        LOG.error("inside");
        // Under a nested context the lines no longer match the run alone, so "deeper" stays out of
        // the run's file.
        LogContext.push("nested");
        LOG.error("deeper");
        LogContext.pop();
        LogContext.pop();
        LOG.error("outside");
        Log4jFactory.removeNDCAppender(run);
        // After the appender is removed, pushing the run's name again writes nothing to its file.
        LogContext.push(run);
        LOG.error("after removal");
        LogContext.remove();

        String text = read(new File(dir, run + ".log"));
        assertTrue(text.contains("inside"));
        assertFalse(text.contains("deeper"));
        assertFalse(text.contains("outside"));
        assertFalse(text.contains("after removal"));
    }
}
