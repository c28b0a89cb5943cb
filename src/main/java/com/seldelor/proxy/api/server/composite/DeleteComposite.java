package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.topomgr.TopologyManager;

/**
 * Removes a composite through a TopologyManager. Only the composite object goes: its root and
 * member configuration items stay in the topology.
 */
public class DeleteComposite
{
	private static final Logger LOG = LogFactory.getLogger(DeleteComposite.class);

	protected TopologyManager mgr_;

	public DeleteComposite(TopologyManager tm) {
		mgr_ = tm;
	}

	/**
	 * @return true once the composite is removed
	 * @throws ApiException if the composite has no guid or the topology manager refuses
	 */
	public boolean delete(Composite composite) throws ApiException
	{
		try {
			Guid guid = composite.getGuid();
			LOG.debug("Deleting the Composite of Guid - " + guid);
			mgr_.removeObjectByGuid(guid);
			return true;
		} catch (Exception e) {
			LOG.debug(e.toString(), e);
			throw new ApiException(e.toString(), e);
		}
	}
}
