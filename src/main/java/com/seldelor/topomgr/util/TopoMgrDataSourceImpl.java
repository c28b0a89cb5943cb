package com.seldelor.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.NamingUtilityDataSource;
import com.seldelor.topomgr.TopologyManager;

import java.util.List;
import com.ibm.cdb.topomgr.util.GuidAliasing;

/**
 * Implementation of {@link NamingUtilityDataSource}
 * @see NamingUtilityHelper#getNamingUtility()
 */
public class TopoMgrDataSourceImpl implements NamingUtilityDataSource {

	/**
	 * {@link TopologyManager} refernce used to search for objects 
	 */
	private TopologyManager tMgr = null;
    private static Logger log_ = LogFactory.getLogger(TopoMgrDataSourceImpl.class);
	
	/**
	 * Constructor
	 * @param tMgr provide context to search for objects
	 */
	TopoMgrDataSourceImpl(TopologyManager tMgr) {
		this.tMgr = tMgr;
	}
	
	public ModelObject getObjectByGuid(Guid aGuid) throws Exception {
		// A null manager is only logged; the caller gets null, the same as an object that was not
		// found.
		if (tMgr != null)
			return tMgr.getObjectByGuid(aGuid);
        else 
            log_.debug("tMgr is null");
		return null;
	}

	public Guid getMasterGuid(List guids) throws Exception {
		// Uses GuidAliasing's shared table of the current topology. This returns null for an
		// empty list or a database error.
		return GuidAliasing.findMaster(guids);
	}
	
}
