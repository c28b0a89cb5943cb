/*
 * Builds a new ProxyCommand for each call by loading the class named in the request and calling
 * its no-argument constructor.
 */
package com.seldelor.proxy.clientproxy.common;

import java.util.HashMap;
import java.util.Map;

public class ModuleFactory
{
	private static Map moduleMap = new HashMap(25);

	public static ProxyCommand getModule(Request request)
	{
		ProxyCommand ret = null;
		try {
			Class cmdClass = Class.forName(request.getCommandName(), false,
				 ModuleFactory.class.getClassLoader());
			// A class that does not implement ProxyCommand yields null, just as a failed load or
			// construction does.
			if (ProxyCommand.class.isAssignableFrom(cmdClass))
				ret = (ProxyCommand)cmdClass.newInstance();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}
