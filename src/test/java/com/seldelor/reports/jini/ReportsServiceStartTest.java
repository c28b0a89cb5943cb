/*
 * Starts the services with a store, stores a ComputerSystem whose signature is unique to this run
 * and logs in as the internal user. It asks the reports service for a global inventory report of
 * Systems Tier. It looks for the ComputerSystemDataStructure row whose object id is the stored
 * guid and checks that its text shows the signature as its name. A report type of Nothing must
 * give an empty list.
 */
package com.seldelor.reports.jini;

import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.reports.ReportsServiceInterface;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.proxy.UserManagerProxyFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

/**
 * The reports service of the start answers an inventory report from the computer systems its
 * topology manager holds.
 */
public class ReportsServiceStartTest extends TestCase {

    public void testInventoryOfStoredComputerSystems() throws Exception {
        StartTestStore.start();
        // nanoTime keeps the signature apart from rows that earlier runs may have left in the same
        // store.
        String signature = "report-" + System.nanoTime();
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setSignature(signature);
        cs.setType("ComputerSystem");
        Guid guid = StartTestStore.store(cs);
        SessionContext session = ((UserManager) UserManagerProxyFactory.newInstance())
            .login("_topomgr", Props.getInternalPassword()).getSession();
        ReportsServiceInterface reports = (ReportsServiceInterface) JiniServiceFactory.getInstance()
            .getJiniService(ReportsServiceInterface.class);

        // The report types are passed as a resizable ArrayList copy of the single name.
        List rows = reports.getGlobalInventoryReport(new ArrayList(Collections.singleton("Systems Tier")), 0L, session);
        ComputerSystemDataStructure row = null;
        // Every row is checked. Rows of other types are skipped by the instanceof test, and if
        // several rows match, the last one is kept.
        for (Iterator it = rows.iterator(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof ComputerSystemDataStructure && guid.equals(((ComputerSystemDataStructure) o).getObjectId())) {
                row = (ComputerSystemDataStructure) o;
            }
        }
        assertNotNull("the stored computer system is not in the report", row);
        // No label was set, so the Name field is expected to show the signature.
        assertTrue(row.toString(), row.toString().indexOf("Name: " + signature) >= 0);

        // a report type that no query serves
        assertTrue(reports.getGlobalInventoryReport(new ArrayList(Collections.singleton("Nothing")), 0L, session).isEmpty());
    }
}
