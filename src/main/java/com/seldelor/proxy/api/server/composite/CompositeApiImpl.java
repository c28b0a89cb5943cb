package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.topomgr.TopologyManager;

import java.util.Iterator;
import java.util.Map;

/**
 * 
 * <b>
 * Implements the Composite API interface that provides operations on a composite.
 * </b>
 * <p>
 * The Composite API lives inside the Collation platform.  It implements the
 * implementation API.
 * </p>
 *
 */
public class CompositeApiImpl implements CompositeApi
{
    private static Logger LOG = LogFactory.getLogger(CompositeApiImpl.class);
    
    private TopologyManager tm_ = null; 
    
    /**
     * The topology manager is kept for the object's lifetime. Each call hands it to a new
     * DeleteComposite or UpdateComposite, and nothing in this class closes it.
     */
    public CompositeApiImpl(TopologyManager tm)
    {
    	tm_ = tm;
    }
    
    
    public Composite find(Composite _composite) throws ApiException
	{
    	LOG.debug(" Deleting a composite ..........");
    	// A new parser is made on every call, so no parser state carries over between calls.
    	CompositionParser parser = new CompositionParser();
    	
    	// composite object containing all the attributes
    	Composite composite = parser.parser(_composite);
    	// The parser may return null, which is passed back to the caller unchanged.
    	if (composite!= null)
    	{
    		if (composite.hasRoot() )
    		{
    			// Dumping the root's attributes is debug output only. A failure here is logged and
    			// the composite is still returned.
    			try
    			{ 
    				// get the attributes of root ModelObject and print out the values 
    				ModelObject root = composite.getRoot() ;
    				Map m = root.getAllAttributes();
    				Iterator iter = m.keySet().iterator();
    				while (iter.hasNext())
    				{
    					Object k = iter.next();
    					LOG.debug((k + " = " + m.get(k)));
    				}
    			}
    			catch(Exception ex)
    			{
    				LOG.error(ProxyApiLocalizedMessages.getString("CompositeApiImpl.E.1000"), ex); //$NON-NLS-1$
    			}
    		}
    	}
    	
    	LOG.debug(" Deleting a composite ..........");
    	return composite;
	}
    
    public String translateQuery(String origQueryString)	throws ApiException 
	{
    	// The rewrite is left to CompositeQuery, and no topology manager is needed for it.
    	return CompositeQuery.getModifiedCompositeQuery(origQueryString);
	}

	/**
	 * delete a composite object
	 * 
	 * @param _composite
	 * @return true - if successful
	 * @throws ApiException
	 */
	public boolean delete(Composite _composite) throws ApiException {
		boolean deleted = false;
    	LOG.debug(" Deleting a composite ..........");
    	
    	DeleteComposite _delObj = new DeleteComposite(tm_);
    	deleted = _delObj.delete(_composite);
    	
    	LOG.debug(" Composite deleted successfully");
		return deleted;
	}

	/**
	 * update a composite object
	 * @param _composite
	 * @return the Guid of the updated composite
	 * @throws ApiException
	 */
	public Guid update(Composite _composite) throws ApiException {
    	LOG.debug(" Updating a composite ..........");
    	
    	UpdateComposite _updtObj = new UpdateComposite(tm_);
    	Guid guid = _updtObj.update(_composite);
    	
    	LOG.debug(" Composite updated successfully");
		return guid;
	}
	
	public boolean compare(Composite _composite1, Composite _composite2) throws ApiException
	{
		return false;
	}
}
