package com.seldelor.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.util.NamingUtilityFactory;
import com.seldelor.topomgr.TopologyManagerFactory;

/**
 *  Helper method to {@link NamingUtilityFactory#getNamingUtility(java.util.List, java.lang.String, boolean, com.seldelor.platform.model.util.NamingUtilityDataSource) create} 
 *  and maintain NamingUtility object
 */
public class NamingUtilityHelper {

	private static Logger log_ = LogFactory.getLogger(NamingUtilityHelper.class);

	private static NamingUtility namingUtility_ = null;

	/**
	 * Create and use one NamingUtility object for this point
	 * @return  namingUtility
	 */
	public static NamingUtility getNamingUtility() {
		// Built on first call and reused afterwards. It uses whatever metadata list MetaDataHelper
		// returns, which is null if loading failed.
		if (namingUtility_ == null) {
			namingUtility_ = NamingUtilityFactory.getNamingUtility(MetaDataHelper.getMetaData(), "GA", 
					true, new TopoMgrDataSourceImpl(TopologyManagerFactory.getTopologyManager()));
		}
		return namingUtility_;
	}

}
