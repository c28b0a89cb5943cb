/*
 * Queries every CompositeDef through DataQuery and logs each one's composite name, root class and
 * template, trimmed of surrounding whitespace. main only logs its first argument, then runs the
 * query once.
 */
package com.seldelor.proxy.api.server.composite.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.CompositeDef;
import com.seldelor.proxy.api.server.composite.CompositeBootstrap;
import com.seldelor.proxy.api.server.composite.DataQuery;

public class TestCompositeDef {
	/**
	 * Registered under CompositeBootstrap's class, so these lines appear under that logger's name.
	 */
	private static Logger LOG = LogFactory.getLogger(CompositeBootstrap.class);

	/**
	 * main method
	 */
	public static void main(String[] args) {
		// args[0] is only logged, and only when an argument was given.
		if (args.length > 0)
			LOG.debug("ARGUMENT : " + args[0]);
		new TestCompositeDef().findCompositeDefintions();
	}

	public void findCompositeDefintions()
	{
	try {		
			DataQuery dataProxy = new DataQuery();
			ModelObject[] objArray = dataProxy.findByObjectName("CompositeDef"); //get all instances of CompositeDef			
			LOG.debug(objArray.length + " Composite Definitions found");
			for (int i=0; i < objArray.length; i++)
			{
				CompositeDef compObj = (CompositeDef) objArray[i];
				// trim is called on each getter result, so a null name, root class or template
				// throws, and the catch below skips every remaining definition.
				String type = compObj.getCompositeName().trim();
				String rootName = compObj.getRootClass().trim();
				String template = compObj.getTemplate().trim();
				LOG.debug("Composite Name: " + type + " - Root Name: " + rootName  );
				LOG.debug("Template: " + template  );
			}							
	} catch(Exception e) {
				LOG.debug("EXCEPTION" , e);
			}
	}
}
