/*
 * Lists JBossServer objects from the topology at the query's version. getResults obtains a manager
 * and calls find with the class from getObjectClass, no filter strings and the flag from
 * getExcludeSubClass. It logs how many servers came back, converts them with ReportFactory and
 * releases the manager in finally. Both hooks are protected, so a subclass can change the class
 * and flag without touching getResults.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class JBossQuery extends InventoryQuery {

    private static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of Acme\n" +
        "5724-M19\n" +
        "(C)Copyright Acme Corporation 2006.\n" +
        "All Rights Reserved.\n" +    	
    	"US Government Users Restricted Rights - Use, duplication \n" + 
    	"or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n" +
    	"\n";

    private static final Logger logger = LogFactory.getLogger("JBossData");

    public JBossQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    public List getResults() {
        TopologyManagerPersistence topologyManager = null;
        try {
            topologyManager = getTopologyManager(version, sessionContext);
            Collection servers = topologyManager.find(getObjectClass(), null, null,
                    getExcludeSubClass());

            if (servers != null) {
                logger.debug("Number of servers returned for class " + getObjectClass()
                        + " is " + servers.size());
            }
            else {
                logger.debug("No servers returned for class " + getObjectClass());
            }

            // A null collection is still passed on to ReportFactory; only the log message differs.
            return ReportFactory.getReportResults(servers, version);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        } finally {
            releaseTopologyManager(topologyManager);
        }
        // This line is reached only after an exception. Collections.EMPTY_LIST is a shared
        // immutable list, so callers may read it but must not add to it.
        return Collections.EMPTY_LIST;
    }

    protected boolean getExcludeSubClass() {
        return false;
    }

    protected Class getObjectClass() {
        return JBossServer.class;
    }

}
