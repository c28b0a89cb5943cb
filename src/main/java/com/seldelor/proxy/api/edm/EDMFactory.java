/*
 * Builds a new ExternalDataManager on each call, bound to the given server and session.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.proxy.api.server.ApiServer;

public class EDMFactory {
	
	public static EDMInterface getEDM(ApiServer api, String sessionID) throws EDMException
	{
		return new ExternalDataManager(api, sessionID);
	}

}
