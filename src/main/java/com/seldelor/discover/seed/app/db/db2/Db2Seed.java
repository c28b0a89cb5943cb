/*
 * Seed that adds nothing to SoftwareSeed and only passes its constructor arguments through.
 */
package com.seldelor.discover.seed.app.db.db2;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class Db2Seed extends SoftwareSeed {

	public Db2Seed(
			String sessionIp,
			BindAddress primarySap,
			ArrayList rpList,
			RuntimeProcess rp,
			String templateName
	    ) {
		// The base constructor copies rpList, so it must not be null.
		super(sessionIp, primarySap, rpList, rp, templateName);
	    }
	
}
