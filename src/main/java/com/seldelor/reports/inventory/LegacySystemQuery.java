/*
 * Lets ManualComponentQuery fetch LegacySystem objects: getClassesToQuery returns a fresh
 * one-element list, and the inherited getExcludeSubClass passes true to getAllObjects.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.LegacySystem;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.List;

public class LegacySystemQuery extends ManualComponentQuery {

    public LegacySystemQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    protected List getClassesToQuery() {
        List results = new ArrayList(1);
        results.add(LegacySystem.class);
        return results;
    }

}
