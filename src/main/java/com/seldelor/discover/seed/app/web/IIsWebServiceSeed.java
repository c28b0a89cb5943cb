/*
 * Software seed for an IIS web service that adds nothing of its own. Its constructor only forwards
 * the session address, bind address, process data and template name to SoftwareSeed.
 */
package com.seldelor.discover.seed.app.web;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class IIsWebServiceSeed extends SoftwareSeed
{
	public IIsWebServiceSeed(String sessionIp, BindAddress primarySap, ArrayList rpList, RuntimeProcess rp, String templateName)
	{
		super(sessionIp, primarySap, rpList, rp, templateName);
	}
}
