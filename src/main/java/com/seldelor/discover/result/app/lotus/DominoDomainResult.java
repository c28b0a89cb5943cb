package com.seldelor.discover.result.app.lotus;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.util.InterMessageUtils;

/**
 * This class contains an instance of a domain
 */

public class DominoDomainResult extends SoftwareResult {
	/**
	 * Method to add in a DominoDomain object to this class
	 */
	public void addDomain( DominoDomain domain ) {
		// Replaces any domain set earlier; passing null makes toString return an empty string.
		this.domain = domain ;
	}

	/**
	 * Method to get a DominoDomain object to this class
	 */
	public DominoDomain getDomain( ) { return domain ; }

	/**
	 * Prints out this result.
	 */
	public String toString() {
		try {
			// A result with no domain prints as an empty string, not a message.
			if ( domain == null  ) return "";
			Object[] params = { domain.getDomainName() };
			return InterMessageUtils.getFormattedResultUIString("DominoDomainResult.R.0", params);
		} catch( AttributeNotSetException e ) {
			// An unset domain name is logged with its stack trace and shown as a fixed message
			// instead of failing.
			logger.error(e.toString(), e);
			return InterMessageUtils.getResultUIString("DominoDomainResult.R.1");
		}
	}
	
	private DominoDomain domain = null;
	private static final Logger logger = LogFactory.getLogger(DominoDomainResult.class);
	
}
