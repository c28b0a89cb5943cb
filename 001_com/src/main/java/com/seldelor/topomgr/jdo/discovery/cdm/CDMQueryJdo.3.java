package com.seldelor.topomgr.jdo.discovery.cdm;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class CDMQueryJdo
        extends BaseJdo
        implements CDMQuery, javax.jdo.spi.PersistenceCapable
{

    private static Logger log_;
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        // retrieve the connection from the persistence manager
        Connection conn = null;
        try
        {
            conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            // Aliased GUIDs resolve to their master. The query below uses the master, so an alias
            // finds the same row as its master.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if ( master == null )
            {
                log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
            try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
        }             
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
    	try
        {
            // The version comes straight from the context into the filter, while the GUID is bound
            // as the string parameter param1.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add((String) guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result =
            runQuerySingle(filter, paramDecl, paramList,
                    CDMQueryJdo.class, ctx.getPersistenceManager());
            
            if ( result != null )
            {
                log_.debug("com.seldelor.platform.model.discovery.cdm.CDMQuery found : " + guid);
                return result;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Finds the jdo corresponding to the supplied model object.
     *
     * Requires a GUID map in order to perform the GUID-based lookups.  The
     * GUID map provides both the GUID corresponding to the topology as well
     * as the GUID of the master object.
     *
     * <ol>
     * <li>Lookup the GUID for the topology.
     * <li>Lookup existing JDO with the GUID.
     * <li>Lookup master GUID for topology.
     * <li>Lookup existing JDO with master GUID.
     * <li>Return null.
     * </ol>
     *
     * @param obj the object that you are trying to find the JDO for.
     * @param guidMap list of guids provided in the discovery model.
     * @param ctx
     * @return the jdo
     */
    public static BaseJdo findJdo(CDMQuery obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // get the GUID from the map. ...
        Guid guid = getTopGuid(guidMap, obj);
        // A model object without a topology GUID can't be looked up at all, so this is raised as a
        // missing key.
        if ( guid == null )
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        // Look for this jdo in the update map
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // Pending JDOs in the update map are checked before the database and are matched
                // on the topology GUID, not on the master GUID.
                if ( j.getGuid().equals(guid) == false )
                    continue;

                // We found it.
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            catch (AttributeNotSetException ex)
            {
                // A pending JDO whose GUID is not set is logged and skipped, and the scan goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } // end try
        }

        // Find the master GUID...
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master GUID there is nothing to query, so the result is null rather than an
        // exception.
        if ( masterGuid == null )
            return null;

        // Now query with the master GUID
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException
    {
        boolean missingKey = false;
		try
		{
	    	// Look for this jdo in the update map
	    	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	        if ( jdo != null )
	            return jdo;
		} catch (MissingKeyException mkex)
		{
			// The failure is remembered here and rethrown outside the try, with this model class
			// name as the message.
			missingKey = true;
		}
		if (missingKey)
		{
			throw new MissingKeyException("com.seldelor.platform.model.discovery.cdm.CDMQuery");
		}

    	return null;
    }
    /**
     * Finds the jdo corresponding to the supplied model object.
     * <ol>
     * <li>Lookup existing JDO with the given key values.
     * <li>Return null.
     * </ol>
     */
    public static BaseJdo findSpecificJdo(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException
    {
        Map objKeys = null;
    	try
    	{
        Set updatedJdos = updateMap.getJdos();
	        // Keys are computed once and reused for every candidate in the loop.
	        objKeys = getJdoKeys(obj, ctx, updateMap);

	        Iterator iter = updatedJdos.iterator();
	        while ( iter.hasNext() )
	        {
	            BaseJdo j = (BaseJdo) iter.next();
	
	            // Check that the jdo matches the model object.  If so, return it.
	            if ( j instanceof CDMQueryJdo )
	            {
	                if ( ((CDMQueryJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == true )
	                    return j;
	            }
	        }
	
	        // Now try to get the JDO from the DB
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if ( jdo != null )
	            return jdo;
	
	        return null;
        }
        finally
        {
            // The key map is cleared on every exit, including when an exception is thrown.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    public static BaseJdo findJdoTest(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException
    {	
    	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if ( jdo != null )
            return jdo;

        return null;
    }

    /**
     * Finds the jdo corresponding to the supplied model object.
     */
    public static BaseJdo findSpecificJdoTest(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException
    {
    	Set updatedJdos = updateMap.getJdos(); 
	    
	    Iterator iter = updatedJdos.iterator();
	    while ( iter.hasNext() )
	    {
	        BaseJdo j = (BaseJdo) iter.next();
	
	        // Check that the jdo matches the model object.  If so, return it.
	        if ( j instanceof CDMQuery )
	        {
        	    if ( ((CDMQueryJdo)j).sameJdoTest(obj, ctx, updateMap) == true )
        	        return j;
	        }
	    }
	
	    // Now try to get the JDO from the DB
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if ( jdo != null )
	    	return jdo;
	
	    return null;
    }

    /**
     * Compares the jdo keys to the model object keys to see if they are the same.
     * @return  True if same, else false.
     * @param   model object keys
     */
	public boolean sameJdo(CDMQuery obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;

		if (!notSame)
		{
			// The name is the only natural key. A model object without a name never matches any
			// JDO, so each one with no name is treated as a new object.
			if (objKeys.get("name") != null)
			{
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				// no natural keys means these represent two different objects
				notSame = true;
			}
		}

		if (notSame)
		{
			return false;
		}

		return true;
	}

    /*
     *  Check that the jdo and the model object are the same
     *
     *  @return    True if same, else false.
     *  @param    model object
     */
	public boolean sameJdoTest(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;

		if (!notSame)
		{
			try
			{
				// Unlike sameJdo, a model object without a name is reported as the same as this
				// JDO. Only a differing name, or a failure to read the name, makes it different.
				if (obj.hasName())
				{
					// Purified with the same limit of 192 as in getJdoKeys, so both comparison
					// paths see the same normalized name.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
                        			// The new Exception is passed only so the log entry carries a
                        			// stack trace of where the mismatch was found.
                        			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.discovery.cdm.CDMQuery", jdoVal, objVal}), new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				// There was a problem getting the AttributeValue from the model object
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.cdm.CDMQuery", "name"}), new Exception());
				notSame = true;
			}
		}

		if (notSame)
		{
			return false;
		}

		return true;
	}

    /**
     * Stores the properties used for comparison in HashMap.
     * Typically used in findJdo. 
     */
    public static Map getJdoKeys(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
    	Map keys = new HashMap(13, .75f);
	
    	// name
    	try
    	{
    		// The name is put into the map only when it is set. Leaving it out makes sameJdo
    		// return false for every candidate.
    		if (obj.hasName())
    		{
    			keys.put("name", purifyString(obj.getName(), 192));
			}
    	}
    	catch (AttributeNotSetException ex)
    	{
    		// There was a problem getting the AttributeValue from the model object
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    		// When the name can't be read it is left out of the map, so the object then matches
    		// nothing in the update map.
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.cdm.CDMQuery", "name"}), new Exception());
    	}

    	return keys;
    }

    /**
     * Checks if two BaseJdo objects are similar.  This method is used to check if
     * two jdo objects with different guids represent different real objects.
     *
     * @param obj the object to compare to.
     * @return true if similar
     */
    public boolean similarJdo(CDMQueryJdo obj)
    {
        if ( obj == null ) return false;

        boolean notSimilar = false;
        if ( notSimilar == false )
        {
            // name
            if ( (jdoGetname_(this) != null) && (jdoGetname_(obj) != null) )
            {
                if ( jdoGetname_(this).equals(jdoGetname_(obj)) == false )
                    notSimilar = true;
            }
            else
                notSimilar = true; // at least one has no name
        }

        if ( notSimilar == false )
        {
            return true;
       	}
       	else
       	{
       		return false;
       	}
   }

}
