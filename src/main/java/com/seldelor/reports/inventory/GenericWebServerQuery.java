/*
 * Reports GenericWebServer objects through ManualComponentQuery, which iterates the list returned
 * by getClassesToQuery and queries each class in it.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.web.GenericWebServer;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.List;

public class GenericWebServerQuery extends ManualComponentQuery {

    public GenericWebServerQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    /**
     * Builds a new one-element list on every call, so the caller's loop sees exactly one class.
     */
    protected List getClassesToQuery() {
        List results = new ArrayList(1);
        results.add(GenericWebServer.class);
        return results;
    }

}
