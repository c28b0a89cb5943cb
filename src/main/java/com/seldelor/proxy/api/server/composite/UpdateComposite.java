package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.topomgr.TopologyManager;

/**
 * Writes a composite and its root object through a TopologyManager. The manager is dropped after
 * one update, so each instance serves a single call.
 */
public class UpdateComposite 
{
	protected TopologyManager mgr_;

	private static Logger LOG = LogFactory.getLogger(UpdateComposite.class);

	public static void main(String[] args) 
	{
		
	}
	
	public UpdateComposite(TopologyManager tm) {
		mgr_ = tm;
	}
	
	/**
	 * Persists the given composite and then its root object, unless the root's
	 * model interface is plain ModelObject. The topology manager is released afterwards.
	 */
	public Guid update(Composite composite)
	{
		Guid guid = null;
		try
		{
			setUp();
			String compositeType = composite.getType();
			ModelObject rootObject = composite.getRoot();
			
			//First persist the process by composite reference
			LOG.debug("updating the Composite object");
			// The returned Guid is always the composite's, never the root object's.
			guid = mgr_.persistObject(composite);
			LOG.debug("Guid : " + guid);
			
			//Next remaining atomic CI
			LOG.debug("updating the root/top level object/atomic CI");
			Class iface = InterfaceIntrospector.getModelObjectInterface(rootObject);
			if(!iface.equals(ModelObject.class)) {
				mgr_.persistObject(rootObject);
			}
			LOG.debug("Guid : " + guid);
		}
		catch(Exception e) 
		{
			LOG.debug(e.toString(), e);
			guid = null;
		} finally{
			// Later calls fail inside the try and return null, unless an overriding setUp assigns
			// a new manager.
			mgr_ = null;
		}
		return guid;
	}
	/**
	 * Runs before persisting. Subclasses can override it.
	 */
	protected void setUp()
	{

	}
}
