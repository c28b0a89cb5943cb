package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.topomgr.TopologyManager;

import java.util.Iterator;
import java.util.Map;

/** This class implements interface CompositeApi to perform various actions on Composite data.
*
*/
public class CompositeApiImpl implements CompositeApi {

	private static Logger LOG = LogFactory.getLogger(CompositeApiImpl.class);

	/**
	 * Set once by the constructor and shared by every delete and update helper this instance
	 * creates.
	 */
	private TopologyManager tm_ = null;

	/**
	 * Constructor.
	 */
	public CompositeApiImpl(TopologyManager tm)
	{
		tm_ = tm;
	}
	/**
	 * Used to find a composite.
	 * @param  comp_query
	 * @return Composite
	 * @throws ApiException
	 */
	public Composite find(Composite _composite)throws com.seldelor.proxy.api.client.ApiException 
	{
		LOG.debug(" Deleting a composite ..........");

		// A null from the parser is returned unchanged, and the root attributes are logged only
		// when a root exists.
		CompositionParser parser = new CompositionParser();

		Composite composite =parser.parser(_composite);
		
		if(composite!=null && composite.hasRoot())
		{
			try
			{
				ModelObject root = composite.getRoot();	
				Map m=root.getAllAttributes();
				Iterator iter = m.keySet().iterator();			
				while(iter.hasNext()) 
				{
					Object k = iter.next();
					LOG.debug(""+k+" = "+m.get(k));
				}
			}
			catch(Exception ex)
			{
				// A failure while logging attributes is only logged, and the parsed composite is
				// still returned.
				LOG.error(ProxyApiLocalizedMessages.getString("CompositeApiImpl.E.1000"),ex);
			}
		}
			
		LOG.debug(" Deleting a composite ..........");
		return  composite;
	}
	/**
	 * Converts a composite query to a query on the root class.
	 * @param  string
	 * @return string
	 * @throws ApiException
	 */
	public String translateQuery(String origQueryString) throws com.seldelor.proxy.api.client.ApiException
	{
		return CompositeQuery.getModifiedCompositeQuery(origQueryString);
	}
	
	/**
	 * Delete a Composite.
	 * @param Composite
	 * @throws ApiException
	 */
	public boolean delete(Composite _composite)throws com.seldelor.proxy.api.client.ApiException 
	{
		boolean flag=false;
		LOG.debug(" Deleting a composite ..........");
		
		// A new helper is built for each call, and its result is returned as is.
		DeleteComposite _delObj = new DeleteComposite(tm_);
		
		flag = _delObj.delete(_composite);
		
		LOG.debug(" Composite deleted successfully");
		return flag;
	}

	/**
 	* Update a Composite.
 	* @param Composite
 	* @return Guid
 	* @throws ApiException
 	*/
	public Guid update(Composite _composite)throws com.seldelor.proxy.api.client.ApiException
	{
		LOG.debug(" Updating a composite ..........");
		
		UpdateComposite _updtObj = new UpdateComposite(tm_);
		Guid guid=_updtObj.update(_composite);
		
		LOG.debug(" Composite updated successfully");	
	    return guid;
}

	/**
	 * Compare Composites.
	 * @param  Composite
	 * @param  Composite
	 * @return boolean
	 * @throws ApiException
	 */
	public boolean compare(Composite _composite1, Composite _composite2) throws com.seldelor.proxy.api.client.ApiException
	{
	    return false;
	}
}
