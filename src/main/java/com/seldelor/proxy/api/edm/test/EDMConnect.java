/*
 * Gets a data API for tests against a server on localhost. It builds a connection through
 * ApiFactory, opens a session on that connection with fixed credentials, and returns the session's
 * data API.
 */
package com.seldelor.proxy.api.edm.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.DataApiImpl;
import com.ibm.cdb.api.ApiFactory;

public class EDMConnect {

	public static DataApiImpl getApi() throws ApiException {
		log_.debug("creating connection to localhost...");
		ApiConnection conn = ApiFactory.getInstance().getApiConnection("localhost",-1,null,false);
		ApiSession sess = ApiFactory.getInstance().getSession(conn,"smartoperator","PASSWORD_PLACEHOLDER",0);
		// The cast throws ClassCastException if the session returns any other DataApi
		// implementation.
		return (DataApiImpl)sess.createDataApi();
	}

	private static final Logger log_ = LogFactory.getLogger("EDMConnect");
}
