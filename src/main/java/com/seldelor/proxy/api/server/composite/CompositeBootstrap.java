/*
 * Loads composite definitions from an XML book into the topology store as CompositeDef objects,
 * or, when run with the "delete" argument, removes every stored CompositeDef and
 * CompositeAttributeDef. main picks the mode. setUp obtains the TopologyManager into mgr_, which
 * every persist and remove call uses, and shutdown clears it, so setUp must run before loading or
 * deleting. deleteFlag decides whether the existence check during a load also removes a matching
 * definition. Failures are caught and logged at debug level and are not passed to the caller.
 */
package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.CompositeAttributeDef;
import com.seldelor.platform.model.topology.process.CompositeDef;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.com.collation.proxy.api.server.composite.schema.compositeDefinitionSchema.CompositeBookDocument;
import com.ibm.com.collation.proxy.api.server.composite.schema.compositeDefinitionSchema.CompositeDefinitionData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * CompositeBootstrap class loads the given CompositeBook in .xml format into
 * GODB. 
 *
 */
public class CompositeBootstrap
{
	private static Logger LOG = LogFactory.getLogger(CompositeBootstrap.class); 
	//-------------------------------------------------------------------------
	// Members
	// -------------------------------------------------------------------------

	public TopologyManager mgr_ = null;

	/**
	 * When true, findObjectForDelete removes the first stored CompositeDef whose name matches.
	 * main sets it only in delete mode.
	 */
	public boolean deleteFlag = false;

	// -------------------------------------------------------------------------
	// Methods
	// -------------------------------------------------------------------------


	/**
	 * Invoked by Java.
	 */
	public static void main(String[] args) 
	{
		// With no arguments main does nothing.
		if(args.length >=1)
		{
			// The match is exact and case-sensitive. Any other first argument is taken as the path
			// of a book file.
			if(args[0].equals("delete"))
			{
				CompositeBootstrap _proxy = new CompositeBootstrap(true);
				_proxy.setUp();
				// Composite definitions are removed before attribute definitions, and both steps
				// use the mgr_ obtained by setUp.
				_proxy.deleteAll();
				_proxy.deleteAllAttributeDefinitions();
				_proxy.shutdown();
			}
			else
			{
				CompositeBootstrap _proxy = new CompositeBootstrap(false);
				_proxy.setUp();
				// Uses the path given on the command line rather than the default under
				// etc/composites.
				_proxy.loadCompositeDefinitions(args[0]);
				_proxy.shutdown();
				
				// Runs even when the load failed, because loadCompositeDefinitions catches all its
				// exceptions.
				CompositeMetaData test = new CompositeMetaData();
	    		test.initialize("setup");
			}
		}
	}

	/**
	 * Constructs an instance of the object.
	 *  
	 */
	public CompositeBootstrap(boolean _deleteFlag) 
	{
		deleteFlag = _deleteFlag;
	}
	
	/**
	 * Unlike the private overload, this entry point calls setUp itself, so mgr_ is ready before
	 * the book is read.
	 */
	public void loadCompositeDefinitions()
	{
		setUp();
		// The book is read from etc/composites under the com.seldelor.home system property. If
		// that property is unset, the path begins with "null".
		loadCompositeDefinitions(System.getProperty("com.seldelor.home")+"/etc/composites/CompositeBook.xml");
	}

	private void loadCompositeDefinitions(String fileName) 
	{
			// An exception while reading the book stops the load. An exception for one composite,
			// such as a missing name, root or template element, skips only that composite.
			try 
			{
		        // parse file using generated javabeans
		        File f = new File(fileName);
		        
		        // The whole file is parsed up front. A missing or malformed file ends the load at
		        // the outer catch before any composite is added.
		        CompositeBookDocument _cDoc 
		        	= CompositeBookDocument.Factory.parse(f);
		        CompositeDefinitionData _compData = _cDoc.getCompositeBook();
		        CompositeDefinitionData.CompositeDefinitions _compDefs = _compData.getCompositeDefinitions();
		        // Composites are processed in array order. An empty array adds nothing.
		        CompositeDefinitionData.CompositeDefinitions.Composite[] _compItems = _compDefs.getCompositeArray();
		        
				for(int i=0; i<_compItems.length; i++)
				{
					try
					{
					// Names are trimmed so that they compare equal to the trimmed stored names in
					// findObjectForDelete.
					String compName = _compItems[i].getCompositeName().trim();
					String rootName = _compItems[i].getRootName().trim();
					String template = _compItems[i].getTemplate().trim();
					LOG.debug("Composite Name: " + compName);
					LOG.debug("Root Name: " + rootName);
					LOG.debug("Template: " + template);

					// The template element names a file under etc/composites, and the variable is
					// then replaced by that file's contents, so the text is stored rather than the
					// name. For example, "a.xml" is read from <home>/etc/composites/a.xml.
					template = getCompositeTemplate(System.getProperty("com.seldelor.home") + "/etc/composites/"+ template);
					// null here means the template file could not be opened.
					if (template == null)
					{
						LOG.debug("COMPOSITE TEMPLATE NOT READ - SKIPPING " + compName);
						continue;
					}

					// An existing definition is kept, never overwritten. With deleteFlag false,
					// this call only checks for a match.
					boolean objExistsFlag = findObjectForDelete(compName);
					LOG.debug(" COMPOSITE EXISTS FLAG ->" + objExistsFlag+" - " + compName);
					
					if(objExistsFlag)
					{
						LOG.debug("COMPOSITEDEF ALREADY EXISTS - SKIPPING OVERWRITE");
					}
					else
					{
						// The boolean result is ignored. A persist failure is logged inside
						// addDefinition.
						this.addDefinition(compName, rootName, template);
					}
					}
					catch (Exception e)
					{
						LOG.debug("EXCEPTION",  e);
					}
				}

		        } 
			catch (Exception e) 
		        {
				LOG.debug("EXCEPTION",  e);
		        }
	}

	/**
	 * Add CompositeDef Object of the given params
	 * 
	 * @param compName
	 * @param rootName
	 * @param template
	 * @return true - if the CompositeDef was persisted
	 */
	private boolean addDefinition(String compName, String rootName, String template)
	{
			LOG.debug("addDefinition - CompositeName: " + compName + " - RootName: " 
							+ rootName);
			
			boolean added = false;
			
			try
			{
				CompositeDef _compDef = (CompositeDef)ModelFactory.newInstance(CompositeDef.class);
				
				_compDef.setCompositeName(compName);
				_compDef.setRootClass(rootName);
				 _compDef.setTemplate(template);
	       	
				// If setUp could not get a manager, mgr_ is null here. The failure is caught below
				// and added stays false.
				Guid guid = mgr_.persistObject(_compDef);
	        	
	       	    LOG.debug("Successfully added with Guid : " + guid);
	       	    
				// Reached only after persistObject returns without throwing.
				added = true;
	        } 
			catch(ObjectNotExistsException objEx)
			{
				LOG.debug("ObjectNotExistsException", objEx);
			}
	        catch(MissingKeyException mex)
	        {
				LOG.debug("MissingKeyException", mex);
	        }
			catch (Exception e) 
	        {
				LOG.debug("EXCEPTION",  e);
	        }
	        
	        return added;
	 }
	
	/**
	 * checks if a CompositeDef object of the given name already exists,
	 * deleting it when deleteFlag is set
	 * 
	 * @param compName - name of the CompositeDef to look for
	 * @return true - if an object with given name exists
	 * 		   false - if no object exists of given name 
	 */
	private boolean findObjectForDelete(String compName)
	{
		boolean found = false;
		
		try
		{
			DataQuery dataProxy = new DataQuery();
			// Fetches every stored CompositeDef on each call, so one load queries once per
			// composite in the book.
			ModelObject[] objArray = dataProxy.findByObjectName("CompositeDef");
			
			for(int i=0; i<objArray.length; i++)
			{
				CompositeDef compObj = (CompositeDef)objArray[i];
				// The stored name is trimmed and compared exactly, with case significant.
				String type = compObj.getCompositeName().trim();
				
				if(type.equals(compName))
				{
					found = true;
					LOG.debug(i+" th item of type " + type + " CompositeDef found");
					if(deleteFlag)
					{
						delete(compObj);
					}
					// Only the first match is considered and, in delete mode, removed.
					break;
				}
			}
		}
		catch(Exception e)
		    {
			LOG.debug("EXCEPTION",  e);
		    }
		
		return found;

	}
	
	/**
	 * Removes every stored CompositeDef. A failed removal is logged in delete and the loop goes
	 * on, while a failing query skips the loop entirely.
	 */
	private boolean deleteAll()
	{
		boolean flag = false;
		
		try
		{
			DataQuery dataProxy = new DataQuery();
			ModelObject[] objArray = dataProxy.findByObjectName("CompositeDef");	
	       			
			for(int i=0; i<objArray.length; i++)
			{
				CompositeDef compObj = (CompositeDef)objArray[i];
				String type = compObj.getCompositeName().trim();
				LOG.debug(i+" th item of type " + type + " CompositeDef found");
				
				// Resolves to the CompositeDef overload, which catches its own exceptions.
				delete(compObj);
			}
		}
		catch(Exception e)
		    {
			LOG.debug("EXCEPTION",  e);
		    }

		return flag;

	}

	private boolean delete(CompositeDef _compDef)
	{
		boolean deleted = false;
		try
		{
			Guid guid = _compDef.getGuid();
			LOG.debug("Deleting the CompositeDef of Guid - " +guid);
		        
			mgr_.removeObjectByGuid(guid, true);
			
			LOG.debug("Deleted the CompositeDef object");
			deleted = true;
		}
        catch (Exception e) 
        {
			LOG.debug("EXCEPTION",  e);
        }
		return deleted;
	}

	//-------------------------------------------------------------------------
	// Private Methods
	// -------------------------------------------------------------------------

	/**
	 * Obtains the topology manager.  
	 */
	private void setUp() 
	{
		LOG.debug("setup successful");
		try
		{
	        // Replaces any manager obtained by an earlier call.
	        mgr_ 
	        	= TopologyManagerFactory.getTopologyManager();
		}
		catch (Exception e) 
        {
			LOG.debug("EXCEPTION",  e);
        }
	}
	
    private String getCompositeTemplate(String templateFileName)
    {
        File f = new File(templateFileName);

        // Starts empty and is set to null only when opening the file fails.
        String returnString = "";
        
        
    	BufferedReader in = null;
		try {
			in = new BufferedReader(
			        new InputStreamReader(
			                new FileInputStream(f), "UTF-8")	
			                );
		} catch (FileNotFoundException e1) {
			returnString = null;
			LOG.debug("EXCEPTION",  e1);
		} catch (UnsupportedEncodingException e2) {
			returnString = null;
			LOG.debug("EXCEPTION",  e2);
		}
        
        String str = "";
        // Every line is prefixed with the platform separator. A file with lines "a" and "b" gives
        // sep+"a"+sep+"b", so the result begins with a separator, and the file's own line endings
        // are not kept.
        String sep = System.getProperty("line.separator");
        
        try {
        	// If opening failed, in is null and this call throws. The exception is logged below,
        	// and null is returned.
        	while ((str = in.readLine()) != null) 
        	{
        		returnString += sep + str ;
        	}
        }
        catch (Exception e) 
        {
        	LOG.debug("EXCEPTION",  e);
        }
        finally
        {
        	// The check is needed because the reader is never created when opening fails.
        	if (in != null)
        	{
        		try {
        			in.close();
        		} catch (Exception e) {
        			LOG.debug("EXCEPTION",  e);
        		}
        	}
        }

        return returnString;
    }
	
	
	/**
	 * Releases the topology manager reference.
	 */
	private void shutdown() 
	{
		// Until setUp runs again, any persist or remove call fails on the null manager and is
		// logged.
		mgr_ = null;
	}
	
	/**
	 * Follows the same pattern as deleteAll, for CompositeAttributeDef objects.
	 */
	private boolean deleteAllAttributeDefinitions()
	{
		boolean flag = false;
		
		try
		{
			DataQuery dataProxy = new DataQuery();
			ModelObject[] objArray = dataProxy.findByObjectName("CompositeAttributeDef");	
	       			
			for(int i=0; i<objArray.length; i++)
			{
				CompositeAttributeDef compAttrObj = (CompositeAttributeDef)objArray[i];
				// The object class is used only in the log message.
				String type = compAttrObj.getObjectClass();
				LOG.debug(i+" th item of type " + type + " CompositeAttributeDef found");
				// The static type CompositeAttributeDef selects the matching delete overload, not
				// the CompositeDef one.
				this.delete(compAttrObj);
			}
		}
		catch(Exception e)
		    {
			LOG.debug("EXCEPTION",  e);
		    }

		return flag;

	}

	private boolean delete(CompositeAttributeDef _compAttrDef)
	{
		boolean deleted = false;
		try
		{
			Guid guid = _compAttrDef.getGuid();
			LOG.debug("Deleting the CompositeDef of Guid - " +guid);
			
			
			// Removal goes through the same manager as composite definitions, so setUp must have
			// succeeded.
			mgr_.removeObjectByGuid(guid, true);
			
			LOG.debug("Deleted the CompositeDef object");
			deleted = true;
		}
        catch (Exception e) 
        {
			LOG.debug("EXCEPTION",  e);
        }
		return deleted;
	}


}
