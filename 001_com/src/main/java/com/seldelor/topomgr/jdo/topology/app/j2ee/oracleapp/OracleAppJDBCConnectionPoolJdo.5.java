package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent JDO form of an Oracle application JDBC connection pool; the pool's own attributes are
 * copied here on top of those the superclass copies.
 */
public class OracleAppJDBCConnectionPoolJdo extends J2EEResourceJdo implements OracleAppJDBCConnectionPool,  PersistenceCapable {
    private static Logger log_;

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Inherited attributes are copied first, so a target of the wrong type still receives them
        // before the type check returns.
        super.copyJdo(copyToJdo,updateMap);
        if(!(copyToJdo instanceof OracleAppJDBCConnectionPoolJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        OracleAppJDBCConnectionPoolJdo jdo = (OracleAppJDBCConnectionPoolJdo)copyToJdo;
        // A null source field never overwrites the target, so unset values keep what the target
        // already holds and cannot clear it. An exception stops the copy part way, leaving earlier
        // fields copied and later ones untouched.
        try {
            if (jdoGetjdbcDriver_(this)!=null) jdoSetjdbcDriver_(jdo,jdoGetjdbcDriver_(this));
            if (jdoGetfactoryClass_(this)!=null) jdoSetfactoryClass_(jdo,jdoGetfactoryClass_(this));
            if (jdoGettimeToLiveTimeout_(this)!=null) jdoSettimeToLiveTimeout_(jdo,jdoGettimeToLiveTimeout_(this));
            if (jdoGetlowerThresholdLimit_(this)!=null) jdoSetlowerThresholdLimit_(jdo,jdoGetlowerThresholdLimit_(this));
            if (jdoGetpropertyCheckInterval_(this)!=null) jdoSetpropertyCheckInterval_(jdo,jdoGetpropertyCheckInterval_(this));
            if (jdoGetminConnections_(this)!=null) jdoSetminConnections_(jdo,jdoGetminConnections_(this));
            if (jdoGetmaxConnectAttempts_(this)!=null) jdoSetmaxConnectAttempts_(jdo,jdoGetmaxConnectAttempts_(this));
            if (jdoGetusedConnectionWaitTimeout_(this)!=null) jdoSetusedConnectionWaitTimeout_(jdo,jdoGetusedConnectionWaitTimeout_(this));
            if (jdoGeturl_(this)!=null) jdoSeturl_(jdo,jdoGeturl_(this));
            if (jdoGetinitialLimit_(this)!=null) jdoSetinitialLimit_(jdo,jdoGetinitialLimit_(this));
            if (jdoGetabandonedConnectionTimeout_(this)!=null) jdoSetabandonedConnectionTimeout_(jdo,jdoGetabandonedConnectionTimeout_(this));
            if (jdoGetinactivityTimeout_(this)!=null) jdoSetinactivityTimeout_(jdo,jdoGetinactivityTimeout_(this));
            if (jdoGetjdbcDataSources_(this)!=null) jdoSetjdbcDataSources_(jdo,jdoGetjdbcDataSources_(this));
            if (jdoGetconnectionRetryInterval_(this)!=null) jdoSetconnectionRetryInterval_(jdo,jdoGetconnectionRetryInterval_(this));
            if (jdoGetimplicitConnectionCache_(this)!=null) jdoSetimplicitConnectionCache_(jdo,jdoGetimplicitConnectionCache_(this));
            if (jdoGetapplication_(this)!=null) jdoSetapplication_(jdo,jdoGetapplication_(this));
            if (jdoGetnumCachedStatements_(this)!=null) jdoSetnumCachedStatements_(jdo,jdoGetnumCachedStatements_(this));
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
	public void restoreJdo(TopologyActionContext ctx) {
		// The context is not used; restoring only undeletes this object.
		this.undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with a new, empty TwoDimensionalMap.
		return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
    
}
