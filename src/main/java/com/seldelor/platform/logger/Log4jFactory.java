/*
 * Sets up log4j for the platform and hands out Log4jLogger wrappers. The first call of
 * getLog4jLogger with a log file empties the root logger and, when com.seldelor.home is set,
 * applies etc/log4j.xml. It then adds a rolling main log that takes only events with no "service"
 * MDC value. Each service named through registerService gets its own rolling file under
 * log/services on the next such call, and that file takes only events whose MDC service matches.
 * NDC files are added and removed on demand. Levels come from a system property, then from Props,
 * then default to DEBUG.
 */
package com.seldelor.platform.logger;

import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Hierarchy;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.xml.DOMConfigurator;

public class Log4jFactory {
    /**
     * Set at the start of configuration, so a failing DOM or file step is not retried on a later
     * call.
     */
    private static boolean configured_ = false;
    /**
     * Cleared by registerService so the next getLog4jLogger call creates appenders for the queued
     * services.
     */
    private static boolean serviceAppendersAdded_ = false;
    private static Hierarchy hierarchy_;
    /**
     * Names still waiting for an appender; addServiceAppenders empties it as it goes.
     */
    private static ArrayList services_ = new ArrayList();

    /**
     *  getLog4jLogger attempts to configure the top level logger, if not already
     *  configured, and then returns a logger for the requested context.
     */
    public final static synchronized Logger getLog4jLogger(String context, String logfile) {

        // if not configured, configure it!
        if (!configured_) {
            configured_ = true;
            org.apache.log4j.Logger rootLogger = org.apache.log4j.Logger.getRootLogger();
            // clear because it was not configured
            rootLogger.removeAllAppenders();
            hierarchy_ = new org.apache.log4j.Hierarchy(rootLogger);
            if (isHomeSet()) {
                Props.getVersion();
                DOMConfigurator configurator = new DOMConfigurator();
                try {
                    configurator.doConfigure(new java.io.File(Props.getHome() + "/etc/log4j.xml").getAbsolutePath(), hierarchy_);
                } catch (Exception ex) {
                }
            }
            try {
                // Opened in append mode, so existing content is kept on restart. An IOException
                // leaves the root logger with no file appender and is reported through LogLog.
                RollingFileAppender appender = new RollingFileAppender(getLayout(), logfile, true);
                if (isHomeSet()) {
                    appender.setMaxFileSize(Props.getLogFileSize());
                    appender.setMaxBackupIndex(Props.getLogFileCount());
                } else {
                    // Without a home directory the limits are fixed: 20MB per file and five
                    // backups.
                    appender.setMaxFileSize("20MB");
                    appender.setMaxBackupIndex(5);
                }
                // Keeps service-tagged events out of the main log; they go only to their service
                // files.
                appender.addFilter(new NoMDCFilter());
                rootLogger.addAppender(appender);
            } catch (IOException ex) {
                org.apache.log4j.helpers.LogLog.error("Could not open log file " + logfile, ex);
            }
            rootLogger.setLevel(getLevel());
            if (isHomeSet()) {
                // Each package gets its own level from Props, overriding the root level for it.
                org.apache.log4j.Logger.getLogger("com.solarmetric").setLevel(Level.toLevel(Props.getComSolarMetricDebugLogLevel()));
                org.apache.log4j.Logger.getLogger("org.apache").setLevel(Level.toLevel(Props.getOrgApacheDebugLogLevel()));
            }
        }
        // We expect the service appenders to be registered before any log statements are made,
        // so by adding them here we don't have to worry about them beeing outdated.
        if (!serviceAppendersAdded_) {
            org.apache.log4j.Logger root = org.apache.log4j.Logger.getRootLogger();
            addServiceAppenders(root);
            serviceAppendersAdded_ = true;
        }

        // return the logger
        org.apache.log4j.Logger contextLogger = hierarchy_.getLogger(context);
        contextLogger.setLevel(getContextLevel(context));
        return new Log4jLogger(contextLogger);
    }

    /**
     * Uses the default log4j repository, not hierarchy_, and never reads log4j.xml; it only makes
     * sure some appender exists. When none exists, or the first is named "stdout", a console
     * appender is installed. Because that appender is named "collation", later calls leave it in
     * place.
     */
    public final static Logger getLog4jLogger(String context) {
        Enumeration appenders = org.apache.log4j.Logger.getRootLogger().getAllAppenders();
        if (!appenders.hasMoreElements()) {
            initBasic();
        } else {
            Appender first = (Appender) appenders.nextElement();
            if (first.getName() != null && first.getName().equals("stdout")) {
                // remove the stdout appender and load the basic configuration. On wish to
                // continue logging on stdout should explicitly declare doing so.
                org.apache.log4j.Logger.getRootLogger().removeAllAppenders();
                initBasic();
            }
        }

        org.apache.log4j.Logger contextLogger = org.apache.log4j.Logger.getLogger(context);
        contextLogger.setLevel(getLevel());
        return new Log4jLogger(contextLogger);
    }

    private static void initBasic() {
        // do minimal configuration
        ConsoleAppender app = new ConsoleAppender(getLayout());
        app.setName("collation");
        org.apache.log4j.Logger.getRootLogger().addAppender(app);
    }

    private static Layout getLayout() {
        // Prints the ISO 8601 time, MDC service, thread, NDC, level, the last two parts of the
        // logger name and the message.
        PatternLayout layout = new PatternLayout("%d{ISO8601} %X{service} [%t] %x %p %c{2} - %m\n");
        return layout;
    }

    private static Level getVMLevel() {
        // For example, -Dcom.ibm.cdb.log.level=WARN makes WARN the level regardless of Props;
        // Level.toLevel gives DEBUG for an unknown name.
        String level = System.getProperty("com.ibm.cdb.log.level");
        if (level == null) {
            return null;
        }

        return Level.toLevel(level);
    }

    /**
     * Order: system property, then the Props log level when home is set, else DEBUG.
     */
    private static Level getLevel() {
        Level level = getVMLevel();
        if (level != null) {
            return level;
        }
        if (isHomeSet()) {
            return Level.toLevel(Props.getLogLevel());
        }
        return Level.DEBUG;
    }

    /**
     * A class-specific level from Props wins over getLevel, but only when the home directory is
     * set.
     */
    private static Level getContextLevel(String context) {
        if (isHomeSet()) {
            String contextLevel = Props.getClassLogLevel(context);
            if (contextLevel != null) {
                return Level.toLevel(contextLevel);
            }
        }
        return getLevel();
    }

    private static boolean isHomeSet() {
        return (System.getProperty("com.seldelor.home") != null);
    }

    /**
     * Accepts an event only when its "service" MDC equals the given name; events without one are
     * denied.
     */
    private static class MDCFilter extends org.apache.log4j.spi.Filter {

        private String mdc_;

        public MDCFilter(String mdc) {
            mdc_ = mdc;
        }

        public int decide(org.apache.log4j.spi.LoggingEvent evt) {

            String mdc = (String) evt.getMDC("service");
            if (mdc == null) {
                return DENY;
            }

            if (mdc.equals(mdc_)) {
                return ACCEPT;
            }

            return DENY;
        }
    }

    /**
     * Opposite of MDCFilter for every service: passes only events with no "service" MDC.
     */
    private static class NoMDCFilter extends org.apache.log4j.spi.Filter {

        public NoMDCFilter() {
        }

        public int decide(org.apache.log4j.spi.LoggingEvent evt) {
            if (evt.getMDC("service") == null) {
                return ACCEPT;
            }
            return DENY;
        }
    }

    /**
     * Same test as MDCFilter, applied to the event's NDC string.
     */
    private static class NDCFilter extends org.apache.log4j.spi.Filter {

        private String ndc_;

        public NDCFilter(String ndc) {
            ndc_ = ndc;
        }

        public int decide(org.apache.log4j.spi.LoggingEvent evt) {

            String ndc = evt.getNDC();
            if (ndc == null) {
                return DENY;
            }

            if (ndc.equals(ndc_)) {
                return ACCEPT;
            }

            return DENY;
        }
    }

    /**
     *  registerService adds a serviceName to a queue of services for which
     *  separated log files should be logged to. The actual appenders
     *  are not created until the next getLog4jLogger()-call.
     */
    public static synchronized void registerService(String service) {
        services_.add(service);
        serviceAppendersAdded_ = false; // make sure we add an extra appender for this
    }

    /**
     * Creates one appender per queued service in home/log/services; mkdir creates only the last
     * directory level. Each name is removed after its attempt, so a service whose file fails to
     * open is not retried.
     */
    private static void addServiceAppenders(org.apache.log4j.Logger logger) {
        if (services_.size() == 0) {
            return;
        }

        Iterator iter = services_.iterator();
        String logdirName = Props.getHome() + java.io.File.separator
                + "log"
                + java.io.File.separator + "services";

        java.io.File logdir = new java.io.File(logdirName);
        logdir.mkdir();

        while (iter.hasNext()) {
            String service = (String) iter.next();
            try {
                String log = logdirName + java.io.File.separator + service + ".log";
                RollingFileAppender appender = new RollingFileAppender(getLayout(), log, true);
                appender.addFilter(new MDCFilter(service));
                appender.setMaxFileSize(Props.getLogFileSize());
                appender.setMaxBackupIndex(Props.getLogFileCount());
                logger.addAppender(appender);
            } catch (IOException ex) {
                org.apache.log4j.Logger.getRootLogger().error(ex);
            }
            iter.remove();
        }
    }

    private static HashMap /* String -> org.apache.log4j.RollingFileAppender */ ndcAppenders_ = new HashMap();

    /**
     *  addNDCAppender adds a log appender specifcally used when trying to log
     *  messages to a log file related to an NDC.
     */
    public static synchronized void addNDCAppender(String ndc, java.io.File logdir) {
        try {
            // The two-argument constructor opens the file in append mode. The appender is stored
            // under the ndc so removeNDCAppender can find it.
            RollingFileAppender appender = new RollingFileAppender(getLayout(), logdir.getAbsolutePath() + java.io.File.separator + ndc + ".log");
            appender.addFilter(new NDCFilter(ndc));
            appender.setMaxFileSize(Props.getLogFileSize());
            appender.setMaxBackupIndex(Props.getLogFileCount());
            org.apache.log4j.Logger.getRootLogger().addAppender(appender);
            ndcAppenders_.put(ndc, appender);
        } catch (IOException e) {
            org.apache.log4j.Logger.getRootLogger().error(e);
        }
    }

    /**
     *  removeNDCAppender removes a log appender associated to ndc.
     */
    public static synchronized void removeNDCAppender(String ndc) {
        // An ndc that was never added is ignored.
        RollingFileAppender appender = (RollingFileAppender) ndcAppenders_.get(ndc);
        if (appender != null) {
            org.apache.log4j.Logger.getRootLogger().removeAppender(appender);
            ndcAppenders_.remove(ndc);
            appender.finalize();
        }

    }
}
