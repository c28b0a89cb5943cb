package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class OracleListenerJdo extends BaseJdo implements PersistenceCapable, OracleListener {

    // -----------------------------------------------------------------
    // Persistence Members
    // -----------------------------------------------------------------

    // Logger for class
    private static Logger log_;


    /**
     * Arguments are passed on to persistJdo in a different order: the GUID map comes before the
     * context.
     */
    public static OracleListenerJdo persistJdo3(OracleListener obj , TopologyActionContext ctx, Map stknGuidMap) 
     throws AccessException, GuidExistsException, MissingKeyException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleListener, TopologyActionContext, Map");

        OracleListenerJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);
    

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleListener, TopologyActionContext, Map");

        return returnValue;
    }




    /**
     * Returns null when the object carries no GUID, and also when reading it throws
     * AttributeNotSetException; callers cannot tell these cases apart.
     */
    public static BaseJdo getJdoByGuid(OracleListener obj, TopologyActionContext ctx)
    {

        try {

            if (!obj.hasGuid() || obj.getGuid()==null)
            {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    public static BaseJdo getJdo(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        try
        {
	   // Any Throwable from GUID computation is logged and turned into a null result, never an
	   // exception.
	   guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex) 
        {
  	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           return null;
        }

        // No master GUID but a top GUID means the object has keys yet nothing is stored for it, so
        // the result is null. Having neither means it has no usable keys, so MissingKeyException
        // is thrown.
        Guid masterGuid= getMasterGuid(guidMap, obj);
        if (masterGuid== null)
        {
           Guid totalGuid= getTopGuid(guidMap, obj);
           if (totalGuid== null)
           {
		throw new MissingKeyException();
           }
           else
           {
               return null;
           }
        }


        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex) 
        {
  	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       	   return null;
        }
    }

 

    /**
     * The given GUID may be an alias, so it is resolved to its master before querying. An unknown
     * alias gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        Connection conn = null;

        try
        {
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
            // This runs even when getConnection failed and conn is still null; the resulting
            // exception is caught and logged here.
            try
            {
                conn.close();
            }
            catch (Exception ex)
            {
                log_.error("Unexpected error", ex);
            }
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The version is put into the filter text, and the GUID is bound as a String
            // parameter. Any failure is logged and returns null.
            String filter = "guid_ == param1 " + "&& version_ == " + ctx.getVersion();

            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, OracleListenerJdo.class, ctx.getPersistenceManager());
            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleListener found : " + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo not found - " + filter);
            return null;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }


    /**
     * Objects already in the update map are checked before the database, so an object created
     * earlier in the same update is found even though it has no stored row yet. The match uses the
     * top GUID, while the database lookup uses the master GUID.
     */
    public static BaseJdo findJdo(OracleListener obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
      
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A pending JDO with no GUID is logged and skipped, and the scan goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }


  /**
   * A MissingKeyException from the key lookup is thrown again with the model class name as its
   * message. A plain miss returns null.
   */
  public static BaseJdo findJdo(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
         boolean missingKey= false;

	//try to find objects by specific keys
	try
	{
		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;

	}
	catch(MissingKeyException mkex)
	{
		missingKey= true;
	}

	if (missingKey)
	{
         throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleListener");
	}

	return null;
    }


  /**
   * Keys are computed once and reused for every pending JDO. The map is cleared in finally whether
   * the lookup succeeds or throws.
   */
  public static BaseJdo findSpecificJdo(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
	Set updatedJdos = updateMap.getJdos();
	Map objKeys = null;
	try
	{
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext())
	    {
		BaseJdo j = (BaseJdo)iter.next();
		// Only pending OracleListenerJdo instances are candidates. If none matches, the GUID-based
		// lookup in getJdo is used.
		if ((j instanceof OracleListenerJdo) && ((OracleListenerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
		{
		    return j;
		}
	    }
    
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) return jdo;

	}
	finally
	{
	    if (objKeys != null)
	    {
		objKeys.clear();
		objKeys = null;
	    }
	}

	return null;
    }


  public static BaseJdo findJdoTest(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
  
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) return jdo;

	return null;
    }


  public static BaseJdo findSpecificJdoTest(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext())
	{
	    BaseJdo j = (BaseJdo)iter.next();
	    if ((j instanceof OracleListener) && ((OracleListenerJdo)j).sameJdoTest(obj, ctx, updateMap))
	    {
		return j;
	    }
	}

	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null) return jdo;

	return null;
    }



   



  /**
   * Two alternative identities are tried: name together with parent, or else managedSystemName
   * alone. Either set matching fully gives true. A key that is null or absent in objKeys fails its
   * set. For example, objKeys {name, parentOracleListener} both equal to this JDO's values gives
   * true; objKeys holding only managedSystemName skips straight to the second set.
   */
  public boolean sameJdo(OracleListener obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
  
 
        boolean notSame = false;

if (!notSame) 
{

  				if ( objKeys.get("name") != null )
				{
					String objVal = (String) objKeys.get("name");
					// Compared against the value findLatestValue gives with the update map, not
					// only the persisted field.
					String jdoVal = (String) BaseJdo.findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
					if ( !stringCompare(objVal,jdoVal) )
					{
						notSame = true;
					}
				}
				else
				{
					notSame = true;
				}
}

if (!notSame) 
{

  				if ( objKeys.get("parentOracleListener") != null )
				{
					BaseJdo objVal = (BaseJdo) objKeys.get("parentOracleListener");
					BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "parent", this.jdoGetparentOracleListener_(this), updateMap);
					if ( !jdoCompare(objVal,jdoVal) )
					{
						notSame = true;
					}
				}
				else
				{
					notSame = true;
				}
}
        if (!notSame) return true;

        // Reset so that a failure of the first key set does not block the second.
        notSame = false;

if (!notSame) 
{

  				if ( objKeys.get("managedSystemName") != null )
				{
					String objVal = (String) objKeys.get("managedSystemName");
					String jdoVal = (String) BaseJdo.findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
					if ( !stringCompare(objVal,jdoVal) )
					{
						notSame = true;
					}
				}
				else
				{
					notSame = true;
				}
}

        if (!notSame) return true;


        return false;
    }

    /**
     * Unlike sameJdo, an attribute the object does not have is skipped rather than failing its
     * set. Only an attribute that is set but differs, or that throws AttributeNotSetException,
     * marks the set as not matching. Each mismatch is logged at error level with a stack trace.
     */
    public boolean sameJdoTest(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException
    {
  
        boolean notSame = false;

if (!notSame) 
{

  				try
				{
					if ( obj.hasName() )
					{
						String objVal = obj.getName();
						// Uses the same purifyString(…, 192) form as getJdoKeys, so both lookup
						// paths compare the same string.
						objVal= purifyString(objVal, 192);

						String jdoVal = (String) BaseJdo.findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
						
						if ( !stringCompare(objVal,jdoVal) )
						{
							notSame = true;
							log_.error(TopomgrLocalizedMessages
                                                     .getFormattedString("Jdo.E.8", new Object[] {
                                                     "com.seldelor.platform.model.topology.app.db.oracle.OracleListener",
                                                   jdoVal,
                                                  objVal
                                                }), new Exception());
						}
					}
				}
				catch(AttributeNotSetException ex)
				{
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener", "name"}), new Exception());
                    notSame = true;
				}
}

if (!notSame) 
{

  				try
				{
					if ( obj.hasParent() )
					{
						BaseJdo objVal = null;
						BaseJdo jdoVal = null;
				
							// The parent is resolved to its own JDO first, and JDOs are compared,
							// not model objects.
							objVal = OracleServerJdo.findJdo(obj.getParent(), ctx, updateMap);
							jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "parent", this.jdoGetparentOracleListener_(this), updateMap);
							
						if ( !jdoCompare(objVal,jdoVal) )
						{
							notSame = true;
							log_.error(TopomgrLocalizedMessages
                                                     .getFormattedString("Jdo.E.8", new Object[] {
                                                     "com.seldelor.platform.model.topology.app.db.oracle.OracleListener",
                                                   jdoVal,
                                                  objVal
                                                }), new Exception());
						}
					}
				}
				catch(AttributeNotSetException ex)
				{
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener", "parent"}), new Exception());
                    notSame = true;
				}
}
        if (!notSame) return true;

        notSame = false;

if (!notSame) 
{

  				try
				{
					if ( obj.hasManagedSystemName() )
					{
						String objVal = obj.getManagedSystemName();
						objVal= purifyString(objVal, 192);

						String jdoVal = (String) BaseJdo.findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
						
						if ( !stringCompare(objVal,jdoVal) )
						{
							notSame = true;
							log_.error(TopomgrLocalizedMessages
                                                     .getFormattedString("Jdo.E.8", new Object[] {
                                                     "com.seldelor.platform.model.topology.app.db.oracle.OracleListener",
                                                   jdoVal,
                                                  objVal
                                                }), new Exception());
						}
					}
				}
				catch(AttributeNotSetException ex)
				{
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener", "managedSystemName"}), new Exception());
                    notSame = true;
				}
}

        if (!notSame) return true;


        return false;
    }

 

  

    /**
     * Builds the key map used by sameJdo. A key is left out when its attribute is unset or throws,
     * so any key set that needs it cannot match.
     */
    public static java.util.Map getJdoKeys(OracleListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        java.util.Map keys = new java.util.HashMap(13);

  				try
				{
					if ( obj.hasName() )
					{
				
						String objVal = obj.getName();
						objVal= purifyString(objVal, 192);
						keys.put("name",objVal);
					}
				}
				catch(AttributeNotSetException ex)
				{
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener", "name"}), new Exception());
                   
				}

  				try
				{
					if ( obj.hasParent() )
					{
				
						// This may store null when no parent JDO is found. sameJdo treats a null
						// value the same as a missing key.
						keys.put("parentOracleListener",(Object)OracleServerJdo.findJdo(obj.getParent(), ctx, updateMap));
					}
				}
				catch(AttributeNotSetException ex)
				{
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener", "parent"}), new Exception());
                   
				}
				catch(MissingKeyException mkex)
				{
  					// A parent without usable keys is logged and the parent key is omitted instead
  					// of failing the whole lookup.
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
                  
				}

  				try
				{
					if ( obj.hasManagedSystemName() )
					{
				
						String objVal = obj.getManagedSystemName();
						objVal= purifyString(objVal, 192);
						keys.put("managedSystemName",objVal);
					}
				}
				catch(AttributeNotSetException ex)
				{
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener", "managedSystemName"}), new Exception());
                   
				}

       
        return keys;
    }



    /**
     * Compares persisted fields only, ignoring the parent. A null on either side counts as not
     * similar. Equal names alone, or equal managedSystemNames alone, are enough to return true.
     */
    public boolean similarJdo(OracleListenerJdo obj) 
    {
        if (obj == null) return false;
        boolean notSimilar = false;

        if (!notSimilar) 
        {
			if ( jdoGetname_(this) == null || jdoGetname_(obj) == null )
			  notSimilar = true;
			else if ( !jdoGetname_(this).equals(jdoGetname_(obj)) )
			{
				notSimilar = true;
			}
        }
        if (!notSimilar) return true;

        notSimilar = false;

        if (!notSimilar) 
        {
			if ( jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null )
			  notSimilar = true;
			else if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) )
			{
				notSimilar = true;
			}
        }
        if (!notSimilar) return true;

        return false;
    }




}
