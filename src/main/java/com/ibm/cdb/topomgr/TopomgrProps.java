package com.ibm.cdb.topomgr;

import com.seldelor.platform.util.Props;

/**
 * The topology manager's settings: the program's settings (database, archive database, Kodo,
 * locking, guid aliasing) and those only the topology manager reads, the reconciliation switches
 * and the persistence layer's log level. Handed out by TopologyManagerFactory.getProps().
 */
public class TopomgrProps extends Props
{
    /** Turns on the reconciliation features: merging of objects found to be one, and priorities. */
    public boolean getReconciliationEnhancementsEnabled()
    {
        return getBooleanProperty("com.seldelor.topomgr.reconciliation.enabled", false);
    }

    /** With reconciliation on, merges the stored objects that one incoming object matches. */
    public boolean getReconciliationMergeEnabled()
    {
        return getBooleanProperty("com.seldelor.topomgr.reconciliation.mergeEnabled", false);
    }

    /** With reconciliation on, lets each attribute keep the value of its highest-priority source. */
    public boolean getReconciliationPriorityEnabled()
    {
        return getBooleanProperty("com.seldelor.topomgr.reconciliation.priorityEnabled", false);
    }

    /** The persistence layer's log setting (its "Log" property), e.g. DefaultLevel=WARN. */
    public String getKodoLogLevel()
    {
        return getStringProperty("com.seldelor.topomgr.kodo.log", "DefaultLevel=WARN");
    }
}
