/*
 * Management bean for the topology manager. start initialises the main database and then the
 * archive database through JdoDbInit, using settings from Props. Status is worked out by trying to
 * open a connection to the main database, with retries, and mapping the result to a code and a
 * label. The proxy setters keep the class name for their getters and also pass it to static proxy
 * factories, so they change factory state for the whole process.
 */
package com.seldelor.topomgr.control;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.jdo.JdoDbInit;
import com.seldelor.topomgr.jdo.JdoInitException;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.proxy.SecurityManagerProxyFactory;
import com.seldelor.topomgr.proxy.UserManagerProxyFactory;

import java.sql.Connection;
import java.sql.DriverManager;

public class TopologyManagerControl implements TopologyManagerControlMBean {

    private static Logger log_ =
            LogFactory.getLogger(TopologyManagerControl.class);

    public String getSecurityManagerProxy()
    {
	return securityMgrProxy_;
    }
    public void setSecurityManagerProxy(String proxy)
    {
	// The value is kept for the getter, which returns null until this setter is called, and it is
	// passed on to the factory.
	securityMgrProxy_ = proxy;
	SecurityManagerProxyFactory.setProxyClass(proxy);
    }
    String securityMgrProxy_;

    public String getUserManagerProxy()
    {
	return userMgrProxy_;
    }
    public void setUserManagerProxy(String proxy)
    {
	// Like the security proxy setter, this stores the name for the getter and updates the static
	// factory.
	userMgrProxy_ = proxy;
	UserManagerProxyFactory.setProxyClass(proxy);
    }
    String userMgrProxy_;

    public void start() {
	try {
	    // Initialises the main database, then the archive database (last argument true). A
	    // JdoInitException in the first skips the archive; it is printed and rethrown unchecked,
	    // so start does not return normally.
	    JdoDbInit dbi = new JdoDbInit(Props.getDbUrl(),
				     Props.getDbUser(), Props.getDbPassword(), Props.getDbDriver(), false);
	    dbi.initDb();
	    dbi = new JdoDbInit(Props.getArchiveDbUrl(),
				     Props.getArchiveDbUser(), Props.getArchiveDbPassword(), Props.getArchiveDbDriver(), true);
	    dbi.initDb();
	} catch (JdoInitException ex) {
	    ex.printStackTrace();
	    throw new RuntimeException(ex);
	}
    }
    
    public void stop() {
    }

    //
    //  state
    //

    private static final String[] STATUS_STRING =  // NO I18N
    new String[] { "Unknown",       // NO I18N
		   "Stopped",       // NO I18N
		   "Started"      // NO I18N
    };

    /**
     * These codes are indexes into STATUS_STRING, so 0, 1 and 2 must stay in step with "Unknown",
     * "Stopped" and "Started".
     */
    public static final int STATUS_UNKNOWN    = 0;
    public static final int STATUS_STOPPED    = 1;
    public static final int STATUS_RUNNING    = 2;

    public int getState() {
        return(getStatus());
    }

    public int getStatus() {
        // Stays Unknown if getDbConnection throws, for example when the driver class cannot be
        // loaded. A null connection after every retry gives Stopped, and a call can block for
        // about nine seconds of sleep plus connection time.
        int state = STATUS_UNKNOWN;
	try {
	    Connection conn = getDbConnection(Props.getDbUrl(),
				     Props.getDbUser(), Props.getDbPassword(), Props.getDbDriver());
	    if (conn != null) {
		state= STATUS_RUNNING;
		// the connection only serves as a reachability check
		try {
		    conn.close();
		} catch (Exception closeEx) {
		}
	    } else {
		state= STATUS_STOPPED;
	    }
	}
	catch (Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("TopologyManagerControl.E.0"), ex); // NO I18N
	}

        return(state);
    }

    public String getStateString() {
        return(getStatusString());
    }

    public String getStatusString() {
        // The index is always 0, 1 or 2, because getStatus returns only those codes.
        return(STATUS_STRING[getStatus()]);
    }

    Connection getDbConnection(String url, String user, String password, String driver) throws ClassNotFoundException {
	
	// Loads the driver class so DriverManager can find it; a ClassNotFoundException goes to the
	// caller, and getStatus turns it into Unknown.
	Class.forName(driver);

	// Makes three attempts and sleeps three seconds after each failed one, including the last,
	// then returns null; an interrupted sleep is ignored and the next attempt follows.
	for (int i = 0; i < 3; i++) {
	    try {
		Connection conn = DriverManager.getConnection(url, user,password);
		if (conn != null) {
		    return conn;
		}
		log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyManagerControl.E.3", new Object[]{url}));
	    } catch (Exception ex) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyManagerControl.E.3", new Object[]{url}), ex); // NO I18N
	    }
	    log_.error(TopomgrLocalizedMessages.getString("TopologyManagerControl.E.2"));
	    try {
		Thread.sleep(3000);
	    } catch (Exception ex) {
	    }
	}
	return null;
    }
}
