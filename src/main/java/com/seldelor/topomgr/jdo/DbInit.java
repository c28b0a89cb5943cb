/*
 * Management bean that prepares the main database and then the archive database when started,
 * using connection settings read from Props for each. start builds a JdoDbInit for each database
 * in turn, calls initDb on it, and reports progress through a ServiceStatusLogger. The initialized
 * flag set there is the only state that getStateString and getStatusString read, while getState
 * and getStatus return 0.
 */
package com.seldelor.topomgr.jdo;

import com.seldelor.platform.jini.ServiceStatusLogger;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

public class DbInit implements DbInitMBean {
 
    private static final Logger LOG =
        LogFactory.getLogger(DbInit.class);
    
    /**
     * Becomes true only after both databases have been initialized, and is reset to false when
     * either one fails.
     */
    private boolean initialized = false;
    
    private ServiceStatusLogger statusLogger_ =
        new ServiceStatusLogger("DbInit");

    public DbInit() {
    }

    public int getStatus() {
        return 0;
    }

    public String getStatusString() {
        if (initialized) return "Started";
        return "Stopped";
    }

    public void start() {
        statusLogger_.updateStatus(2);

        try {
            // The main database goes first, with false as the last argument, where the archive
            // gets true. If this initDb throws, control jumps to the catch and the archive is
            // never attempted.
            JdoDbInit dbi =
                new JdoDbInit(
                    Props.getDbUrl(),
                    Props.getDbUser(),
                    Props.getDbPassword(),
                    Props.getDbDriver(),
                    false);
            dbi.initDb();
            dbi =
                new JdoDbInit(
                    Props.getArchiveDbUrl(),
                    Props.getArchiveDbUser(),
                    Props.getArchiveDbPassword(),
                    Props.getArchiveDbDriver(),
                    true);
            dbi.initDb();
            initialized = true;
            statusLogger_.updateStatus(3);
        }
        catch (JdoInitException ex) {
            initialized = false;
            statusLogger_.updateStatus(4);
        }
    }

    public void stop() {
    }

    
    public int getState() {
        return 0;
    }

    
    public String getStateString() {
        if (initialized) return "Started";
        return "Stopped";
    }

}
