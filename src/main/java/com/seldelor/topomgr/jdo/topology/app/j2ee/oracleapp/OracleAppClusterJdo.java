package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * The class used to represent a collation.topology.app.j2ee.oracleapp.OracleAppCluster
 * object in the jdbc form (JDO).
 * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster
*/
public class OracleAppClusterJdo extends AppServerClusterJdo implements 
			com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster, 
			javax.jdo.spi.PersistenceCapable
{
	/**
	 * The logger for this class
	 */
	private static Logger log_ = LogFactory.getLogger(OracleAppClusterJdo.class);


     /**
     * The class name of the family object this jdo represents.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster";

    public List domains_;
    public String name_;
    public String topologyAddress_;

	/**
	 * Get the class name this persistent object represents
	 * @return the class name this persistent object represents
	 */
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}
	
    /**
     * Constructor, when creating a new instance, use given guid, or generate one
     * @param guid the guid to use, if null will generate a new one
     * @param ctx The context for this transaction.
     */
    public OracleAppClusterJdo(Guid guid, TopologyActionContext ctx)
    {
        super();

        try
        {
            //generate a guid if null was passed in
            if(guid == null)
            {
                // A null guid means a freshly generated unique id becomes the guid.
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                this.setGuid(guid);
            }

            // The guid must be set first because constructPk reads it back; the pk pairs it with
            // the context version.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            
            // Only a regular user's name is recorded. With no session context or a non-regular
            // user, "system" is recorded.
            if( (ctx.getSessionContext() != null) &&
	            ctx.getSessionContext().isRegularUser() )
            {
		        this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
		        this.setCreatedBy("system");
            }
            
            // At creation the last modifier is the creator.
            this.setLastModifiedBy(this.getCreatedBy());

            this.setLastModifiedTime(System.currentTimeMillis());

            //The CI modelled by this Jdo requires processing
            setAttrPrioCache();
        }
        catch(Exception ex)
        {
            // Any failure is logged and swallowed. The caller still gets the object, with whatever
            // fields were set before the failure.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default Constructor
     */
    public OracleAppClusterJdo() 
    {
        // Used by class registration and jdoNewInstance; no guid, pk or audit fields are set.
        super();

        //The CI modelled by this Jdo requires processing
        setAttrPrioCache();
    }

    /**
     * Get the list of OracleAppDomain instances associated with this object.
     * 
     * @return OracleAppDomain[] the instances associated with this object.
     * @throws AttributeNotSetException
     */
    public OracleAppDomain[] getDomains()  throws AttributeNotSetException
    {
		// A never-set list is reported as unset, while an empty list gives an empty array.
		if(this.jdoGetdomains_(this) == null)
			throw new AttributeNotSetException();

		// The array is a copy, so changes to it do not reach the stored list.
		OracleAppDomain[] domainArray = new OracleAppDomain[this.jdoGetdomains_(this).size()];
		Iterator iter = this.jdoGetdomains_(this).iterator();
		for(int i=0; iter.hasNext(); i++)
		{
			domainArray[i] = (OracleAppDomain) iter.next();
		}


		return domainArray;
	}

    /**
     * Set the instances containing the list of OracleAppDomain instances associated with this
     * object.
     * 
     * @param domains the instances associated with this object.
     */
    public void setDomains(OracleAppDomain[] domains)
    {
    	// The previous list is replaced, not cleared. domains must not be null, and entries are
    	// added without the duplicate check addDomains makes.
    	this.jdoSetdomains_(this, new Vector());
    
		for(int i=0; i<domains.length; i++)
			this.jdoGetdomains_(this).add(domains[i]);
	}

    /**
     * Determine whether or not there are any OracleAppDomain instances associated with this
     * object.
     * 
     * @return boolean 
     */
    public boolean hasDomains()
    {
        // This is also true for an empty list; only a never-set list gives false.
        return this.jdoGetdomains_(this) != null;
    }

    /**
     * The method to add an instance of OracleAppDomain to the related object. This is
     * called by a program when it wishes to add a new instance of OracleAppDomain
     * to the list associated with this object.
     * @param obj OracleAppDomain instance
     * @return boolean True if the instance was added, False otherwise
     */
    public boolean addDomains(OracleAppDomain obj)
    {
    	// The list is created on first add. contains relies on equals, so an equal domain already
    	// present is not added twice.
    	if(this.jdoGetdomains_(this) == null)
			this.jdoSetdomains_(this, new Vector());

		if(!this.jdoGetdomains_(this).contains(obj))
		{
			this.jdoGetdomains_(this).add(obj);
			return true;
		}

		return false;
	}

    /**
     * The method to remove an instance of OracleAppDomain to the related object. This is
     * called by a program when it wishes to remove a instance of OracleAppDomain
     * from the list associated with this object.
     * @param obj OracleAppDomain instance
     * @return boolean True if the instance was removed, False otherwise
     */
    public boolean removeDomains(OracleAppDomain obj)
    {
		// Even a remove creates an empty list when none was set, so hasDomains is true afterwards.
		if(this.jdoGetdomains_(this) == null)
			this.jdoSetdomains_(this, new Vector());

		if(this.jdoGetdomains_(this).contains(obj))
		{
			this.jdoGetdomains_(this).remove(obj);
			return true;
		}

		return false;
	}

	/*
     * @throws AttributeNotSetException
     */
    public String getName() throws AttributeNotSetException
    {
        if(this.jdoGetname_(this) == null)
            throw new AttributeNotSetException();

        return this.jdoGetname_(this);
    }

    public void setName(String name)
    {
        this.jdoSetname_(this, name);
    }

    public boolean hasName()
    {
        return (this.jdoGetname_(this) != null);
    }

    /**
     * @throws AttributeNotSetException
     */
    public String getTopologyAddress() throws AttributeNotSetException
    {
        if(this.jdoGettopologyAddress_(this) == null)
            throw new AttributeNotSetException();

        return this.jdoGettopologyAddress_(this);
    }

    public void setTopologyAddress(String topologyAddress)
    {
        this.jdoSettopologyAddress_(this, topologyAddress);
    }

    public boolean hasTopologyAddress()
    {
        return (this.jdoGettopologyAddress_(this) != null);
    }


   /**
     * Return all OracleAppClusterJdo jdo's in the persistent store
     * @param ctx The context for this transaction.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

   /**
     * Return all OracleAppClusterJdo jdo's in the persistent store with the run id of the context
     * @param ctx The context for this transaction.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only objects carrying the run id of the current request are returned.
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage Collect method for hard delete
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns all the non null attributes
     */
    public Map getAllAttributes()
    {
       // Only set attributes are added, keyed by attribute name, with domains as an array. A
       // failed read is logged and that key is left out.
       Map attributes = super.getAllAttributes();
       try
       {
           if (this.hasDomains())
             attributes.put("domains", this.getDomains());
       }
       catch(AttributeNotSetException ex)
       {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try
       {
           if (this.hasName())
             attributes.put("name", this.getName());
       }
       catch(AttributeNotSetException ex)
       {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       try
       {
           if (this.hasTopologyAddress())
             attributes.put("topologyAddress", this.getTopologyAddress());
       }
       catch(AttributeNotSetException ex)
       {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       return attributes;
    }
    /**
     * Generate displayName for this jdo.
     */

    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        // Fallback order is name, then rule 0 (topologyAddress ":" name), then rule 1 (ip display
        // name ":" port), then rule 2 (managedSystemName). An empty result from all of them throws
        // AttributeNotSetException.
        String name = "";
        String str = "";
        String attrValue;
        boolean attrNotSet = false;
        boolean disabled = false;
        

        //uses the name, falling back to naming rule 0
        {
            log_.debug("temporary hack");

            disabled = false;

            //is attr set?
            if(this.hasName() == true)
            {
            	attrValue = this.getName();
                str = "" + attrValue;
            }
            else
            {
                attrNotSet = true;
            }

            //generate string from attribute value
            if (attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute name not set");
                name = this.generateDisplayNameWithNamingRule0();

                // Rule 2 returns "" when managedSystemName is unset or empty, and that ends here.
                if (name == null || name.equals(""))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else
            {
                name = name + str;
            }
        }

        

        // The result goes through purifyString with the 192 limit used for the other strings.
        return this.purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        String attrValue;
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        //uses the following naming rules
        //naming rule 0 - topologyAddress + ":" + name

        disabled = false;

        //is attr set?
        if(this.hasTopologyAddress() == true)
        {
        	attrValue = this.getTopologyAddress();
            str = "" + attrValue;
        }
        else
        {
            attrNotSet = true;
        }

        //add the attr value to the Display generation rules
        
        //attribute disabled without a fallback: skip it
        if (disabled && !disabledExist)
        {
            log_.debug("attribute topologyAddress is disabled and not set");
        }
        //attribute disabled with a fallback, or empty/null/not set: use the fallback rule
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute topologyAddress not set or null value");
        	name = this.generateDisplayNameWithNamingRule1();
        	log_.debug("name0=" + name);
            return name;
        }
        //attribute set: append it
        else
        {
        	
            {
                name = name + str;
            }
        }

        disabled = false;

        //is attr set?
        if(this.hasName() == true)
        {
        	attrValue = this.getName();
            str = "" + attrValue;
        }
        else
        {
            attrNotSet = true;
        }

        //add the attr value to the Display generation rules
        
        //attribute disabled without a fallback: skip it
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        //attribute disabled with a fallback, or empty/null/not set: use the fallback rule
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
        	name = this.generateDisplayNameWithNamingRule1();
        	log_.debug("name0=" + name);
            return name;
        }
        //attribute set: append it
        else
        {
        	
            {
                name = name + ":" + str;
            }
        }

        return name;
    }

    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String str = "";
        String attrValue;
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        //uses the following naming rules
        //naming rule 1 - ip + ":" + port

        disabled = false;

        //is attr set?
        if(this.hasIp() == true)
        {
        	// The ip part is the ip object's own generated display name, so its
        	// AttributeNotSetException propagates from here.
        	attrValue = ((BaseJdo)this.getIp()).generateDisplayName();
            str = "" + attrValue;
        }
        else
        {
            attrNotSet = true;
        }

        //add the attr value to the Display generation rules
        
        //attribute disabled without a fallback: skip it
        if (disabled && !disabledExist)
        {
            log_.debug("attribute ip is disabled and not set");
        }
        //attribute disabled with a fallback, or empty/null/not set: use the fallback rule
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute ip not set or null value");
        	name = this.generateDisplayNameWithNamingRule2();
        	log_.debug("name1=" + name);
            return name;
        }
        //attribute set: append it
        else
        {
        	
            {
                name = name + str;
            }
        }

        disabled = false;

        //is attr set?
        if(this.hasPort() == true)
        {
            str = "" + this.getPort();
        }
        else
        {
            attrNotSet = true;
        }

        //add the attr value to the Display generation rules
        
        //attribute disabled without a fallback: skip it
        if (disabled && !disabledExist)
        {
            log_.debug("attribute port is disabled and not set");
        }
        //attribute disabled with a fallback, or empty/null/not set: use the fallback rule
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute port not set or null value");
        	name = this.generateDisplayNameWithNamingRule2();
        	log_.debug("name1=" + name);
            return name;
        }
        //attribute set: append it
        else
        {
        	
            {
                name = name + ":" + str;
            }
        }

        return name;
    }

    /**
     * This is the last rule. It returns managedSystemName, or "" when unset or empty, and the
     * caller treats "" as failure.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        //uses the following naming rules
        //naming rule 2 - managedSystemName

        disabled = false;

        //is attr set?
        if(this.hasManagedSystemName() == true)
        {
            str = "" + this.getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }

        //add the attr value to the Display generation rules
        
        //attribute disabled without a fallback: skip it
        if (disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
            //we've done all, nth more to try
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
        	
            {
                name = name + str;
            }
        }

        return name;
    }

    /**
     * Persist the object instance to the datastore.  If an existing
     * instance exists in the datastore, the instance is updated otherwise
     * a new instance is created based on the pk.  Use this method if
     * there are not multiple devices discovered for this topology object.
     * @param obj Object to persist/update persistent store with
     * @param ctx The context for this transaction.
     * @throws GuidExistsException if there is more than one object instance in the database for a given topology object's collation guid.
     * @throw MissingKeyException if a new Cdb guid cannot be generated.
     * @throw AccessException if the user does not have permission to perform the operation.
     * @return An OracleAppClusterJdo instance with the current settings
     * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster
     */
    public static OracleAppClusterJdo persistJdo(OracleAppCluster obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster, TopologyActionContext)");
       
	    OracleAppClusterJdo returnValue = null;
	    // A fresh map is used, so the source-token entries recorded during this call are not
	    // returned to the caller.
	    returnValue = persistJdo(obj, new HashMap(), ctx);
	    
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster, TopologyActionContext)");
        
	    return returnValue;
    }

    /**
     * Persist the object instance to the datastore.  If an existing
     * instance exists in the datastore, the instance is updated otherwise
     * a new instance is created based on the pk.  Use this method if
     * there are not multiple devices discovered for this topology object.
     * @param obj Object to persist/update persistent store with
     * @param ctx The context for this transaction.
     * @param stknGuidMap the guid map for compound tokens
     * @throws GuidExistsException if there is more than one object instance in the database for a given topology object's collation guid.
     * @throw MissingKeyException if a new Cdb guid cannot be generated.
     * @throw AccessException if the user does not have permission to perform the operation.
     * @return An OracleAppClusterJdo instance with the current settings
     * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster
     */
    public static OracleAppClusterJdo persistJdo(OracleAppCluster obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, 
                        MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster, Map, TopologyActionContext)");
   
        //a NamingUtility to get map of guids for object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        //If we ever start doing matching for a given arbitrary object,
        //we want to keep track of what was already matched so that
        //we do not double-assign the same matched value to multiple 
        //objects.
        HashMap dependencyMap = new HashMap(13);

        //compute guids
        List guidMap = null;

        // This collects every pending write. Merges add to it, and updatePersistentStore applies
        // it only after persistJdo has queued this object.
        JdoUpdateMap updateMap = new JdoUpdateMap(); //empty map of updates

        try
        {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                ctx.getVersion());

            // merge CIs only when reconciliation merging is enabled
            if (props.getReconciliationEnhancementsEnabled() && 
                        props.getReconciliationMergeEnabled())
                
            {
                // handle reconciliation - merge CIs
                
                // get the GUIDs of the objects that have the same composite key as the GUIDs in the map
                List masterGuids = getGuidMasters(obj, guidMap);
                
                // Merging needs at least two stored objects sharing the composite key; with one or
                // none, the guid results are left unchanged.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    // found multiple objects to merge
                    
                    int i;
                    
                    ArrayList masterJdos = new ArrayList();
          
                    for (i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        
                        // now get the JDO node
                        
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // determine the durable CI the others are merged into
                    
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    
                    // remove the durable object from the masters Jdo list, so that all following no longer refer to it
                    
                    masterJdos.remove(durableJdo);
                    
                    // get a guid result - the first one is the durable one to be used - then all the rest
                    
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    
                    // The durable guid is moved to the front of the guid list, and removing it
                    // first keeps it from appearing twice. Example: [g2, g1, g3] with durable g1
                    // becomes [g1, g2, g3].
                    List guids = gResult.getGuidList();
                
                    Guid durableGuid = durableJdo.getGuid();
                    
                    guids.remove(durableGuid);
                    
                    guids.add(0, durableGuid);
                    
                    // now merge the masters Jdos into the durable Jdo
                    
                    for (i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        // getJdoByGuidInternal may yield null for a guid, and such entries are
                        // skipped.
                        if (transientJdo != null)
                        {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }       
                    }
                }
            }

            // Aliasing runs after any merge, so the reordered guid list is what gets correlated.
            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        //persist the object to the datastore, getting the object that was persisted
        OracleAppClusterJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        //go update the persistent store...
        updatePersistentStore(updateMap, ctx, stknGuidMap);

           log_.debug("Updating GUIDs");

        // Guid mappings are written only after updatePersistentStore has applied the queued
        // updates.
        if (props.getTopomgrGuidAliasing())
        {
            //update the GuidMapping sets...
            Connection conn = (Connection) 
                ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            try
            {
                // The connection is closed in finally even when updateGuids throws. A failure to
                // close is logged and not rethrown.
                updateGuids(guidMap, conn);
            }
            finally
            {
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

        log_.debug("Updating GUIDs - done");

        //return the newly persisted object
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Persist the object instance to the datastore.  If an existing
     * instance exists in the datastore, the instance is updated otherwise
     * a new instance is created based on the pk.
     * @param obj Object to persist/update persistent store with
     * @param guidMap the guidmap object
     * @param ctx The context for this transaction.
     * @param processedObjs A set of object that were already created in the persistent store in this transaction.
     * @throws GuidExistsException if there is more than one object instance in the database for a given topology object's collation guid.
     * @throw MissingKeyException if a new jdo's guid cannot be generated.
     * @throw AccessException if the user does not have permission to perform the operation.
     * @return An OracleAppClusterJdo jdo instance with the current settings
     * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster
     */
    public static OracleAppClusterJdo persistJdo(OracleAppCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
	    String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Create a jdo and persist it, if there is no existing one. If there is - use that, plus, constraint it.

        BaseJdo existingJdo = null;

        // The lookup checks objects already queued in updateMap before the store, so an object
        // created earlier in this transaction is found again.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // if the jdo doesn't exist, create a new one
        if(existingJdo == null)
        {
            // Only a new instance needs the top guid. Its absence means the CI lacks the keys
            // needed to name it.
            Guid masterGuid = getTopGuid(guidMap, obj);

            // The guid-mapping index did not match anything

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));
                throw new MissingKeyException();
            }

            //Create a new Jdo with the primary key (goldenGuid)
            OracleAppClusterJdo jdo = new OracleAppClusterJdo(masterGuid, ctx);

            try
            {
                // Source tokens map to the guid they resolved to. CIs without a token collect
                // their guids in one Set kept under the empty-string key, created on first use.
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set sourceGuids = (Set) stknGuidMap.get("");
                        sourceGuids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", sourceGuids);
                    }
                    else
                    {
                        Set sourceGuids = new HashSet();
                        sourceGuids.add(masterGuid);
                        stknGuidMap.put("", sourceGuids);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // First, add the newly constructed jdo to the map so when it
			// is updated it won't try to create another jdo (on recursion).
			// This is to break cyclic dependencies.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

	        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Now update - properties and etc
			//update a new Jdo
            try
            {
                // attrPriosFromDb is always null on this path, since a new instance has no stored
                // priorities.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
            }
        }
        else
        {
            //updating the existing jdo
            //First, add the existing jdo to the map so when it
            //is updated it won't try to create another jdo (on recursion).
            //This is to break cyclic dependencies.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            if (existingJdo != null) {
            	if(existingJdo.hasAttrPrios())
	            {
	            	// Stored attribute priorities are read before any update so updateJdoByObj can
	            	// weigh incoming data sources against what the store already holds.
	            	attrPriosFromDb = existingJdo.getAttrPrios();
            		if (attrPriosFromDb != null)
                   		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	            }
            }

            try
            {
                // This does the same token bookkeeping as for a new instance, but with the guid of
                // the stored object.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set sourceGuids = (Set) stknGuidMap.get("");
                        sourceGuids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", sourceGuids);
                    }
                    else
                    {
                        Set sourceGuids = new HashSet();
                        sourceGuids.add(existingJdo.getGuid());
                        stknGuidMap.put("", sourceGuids);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            //set the deleted flag to false, because this could be something
            //that was previously known to be deleted, but now is back to normal
            if( existingJdo.getDeleted() == true )
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // A smaller number means higher priority and only ever replaces a larger one. Stored 5
            // and incoming 3 becomes 3; incoming 7 leaves 5.
            if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())) );
            }

            //check if is instance of the same class.  If it is, just update it.  If it is not, morph it.
            if (OracleAppClusterJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
            	 try
             	{
                     //update existing Jdo
                     ((OracleAppClusterJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                 }
				 catch(GuidExistsException ex)
				 {
					 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					 throw ex;
				 }

	             //update the last reference run time
	             if(existingJdo.getRunId() !=  ctx.getRequestContext().getRunId())
                 {
                     updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                 }
            }
            else if (existingJdo.getClass().isAssignableFrom(OracleAppClusterJdo.class))
            {
            	//the existing object is of a super class type, so:
            	//1) create a jdo of this class type
            	//2) set as much of the info on the new jdo as possible
            	//3) replace existingJdo with the new jdo
            	//4) update the new jdo
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				
				OracleAppClusterJdo jdo;

				try
				{
					// The replacement keeps the stored guid and pk so it takes the place of the
					// same stored object. The pk the constructor built from the context version is
					// overwritten. The copy and morph that follow must come before updateJdoByObj.
					jdo = new OracleAppClusterJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
				}
				catch(AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

            	//copy as much of the existing jdo as we can into the derivedClassJdo
            	//copy update list as well
            	existingJdo.copyJdo(jdo, updateMap);
            	
            	//3) replace the existing jdo with the new one
				morphJdo(existingJdo, jdo, updateMap);
				
            	//4) update the new jdo
                try
                {
                    // This runs after the copy and morph, so values from obj override those copied
                    // from the superclass instance.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
				catch(GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
            }
            else
            {
			// A stored object of an unrelated class is only logged. obj is not written, and the
			// lookup below will not yield an OracleAppClusterJdo.
			try
			{
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
					new Object[] {
						existingJdo.getGuid().toString(),
						"OracleAppClusterJdo",
						existingJdo.getClass().getName() } ));
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
            }
        }

        // The result is looked up again rather than taken from the branches above. That way a
        // morphed replacement, or an instance already queued in updateMap, is what gets returned.
        OracleAppClusterJdo objToReturn = null;
        BaseJdo bjdo = null;

        //find the object that we just updated
        try
        {
            //pull the object out of the updateMap
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OracleAppClusterJdo) bjdo;
        }
        catch(ClassCastException ex)
        {
            //this shouldn't happen since we found the jdo using the same "pk"
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try
            {
                // report the conflicting guid
                bjdo.getGuid();
                // A found object of another class is reported as a guid clash that carries the
                // stored object.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch(AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch(GuidExistsException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}

        }

        // This is reached when nothing usable was found. findJdoTest runs only for the
        // key-mismatch logging it triggers, its result is discarded, and null is returned.
        if (objToReturn == null || ! (objToReturn instanceof OracleAppClusterJdo))
        {
	    //basic update check
	   findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
						    new Object[] { "OracleAppClusterJdo" }));
        }

        return objToReturn;
    }

    /*
     * static methods for those without GuidMapping
     * those for use with old style object list (list of obj in vector)
     */
    public static OracleAppClusterJdo persistJdo3(OracleAppCluster obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster, TopologyActionContext, Map");

		OracleAppClusterJdo returnValue = null;
		// The caller's map receives the source-token to guid entries recorded while persisting.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster, TopologyActionContext, Map");
        
		return returnValue;
    }

        /**
         * Gets a jdo given a GUID
         */
        public static BaseJdo getJdoByGuid(OracleAppCluster obj, TopologyActionContext ctx)
        {
            try
            {
                if(obj.hasGuid() && (obj.getGuid() != null))
                {
                    return getJdoByGuid(obj.getGuid(), ctx);
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            return null;
        }

    /**
     * Searches the persistent store for an instance of this object.
     * @param obj The object to be searched for
     * @param ctx The context for this transaction.
     * @param updateMap Map of all objects currently being updated, already in this transaction
     * @throw MissingKeyException if not all of the required jdo's fields are set in the CI.
     * @return An OracleAppClusterJdo jdo instance handling the query.
     * @see com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo
     */
    public static BaseJdo getJdo(OracleAppCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        //a NamingUtility to get map of guids for object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        //If we ever start doing matching for a given arbitrary object,
        //we want to keep track of what was already matched so that
        //we do not double-assign the same matched value to multiple 
        //objects.
        HashMap dependencyMap = new HashMap(13);

        //compute guids
        List guidMap = null;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            
            // A failure computing guids yields null rather than an exception, so callers treat it
            // as not found.
            return null;
        }

        // Return the node to be merged into...

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // Null with a top guid means the CI has enough keys but nothing stored matches. No top
        // guid means it can never be named.
        if (masterGuid == null) // the index did not match anything
        {
            //find out if we don't have enough information to even try to construct a guid
            if(getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            
            return null;
        }
       
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }
    }

    /**
     * Searches the list for an instance of this object.
     * @param obj The object to be searched for
     * @param guidMap list of guidmap objects
     * @param ctx The context for this transaction.
     * @param updateMap Map of all objects currently being updated, already in this transaction
     * @throw MissingKeyException if a potentially conflicting guid cannot be found in the CI being processed.
     * @return An OracleAppClusterJdo instance handling the query.
     * @see com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo
     */
    public static BaseJdo findJdo(OracleAppCluster obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Without a top guid the CI can be neither matched nor created, so this fails before any
        // search.
        Guid guid = getTopGuid(guidMap, obj);

        if(guid == null)
        {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
				new Object[] { obj }));

            throw new MissingKeyException();
        }

		log_.debug("Looking for object " + obj + " with GUID " + guid);
    
        // not in persistent store but jdo may still exist in memory

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
   
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            try
            {
                // Objects queued in this transaction may not be in the store yet, so the update
                // map is searched by guid first. A queued object whose guid is unset is logged and
                // skipped.
                if(j.getGuid().equals(guid))
                {
			        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // try in the persistent store
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // Reached when no queued object matched; null lets the caller create a new instance.
        if (masterGuid == null) // the index did not match anything
        {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx); 
    }

    /**
     * Looks for a jdo of this type first, then falls back to the super class.
     */
    public static BaseJdo findJdo(OracleAppCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // MissingKeyException is raised only when both this class and AppServerClusterJdo lack
        // keys. If only the superclass lacks them, the result is null.
        boolean missingKey = false;

        try
        {
            // A key problem here does not stop the superclass lookup below.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch(MissingKeyException mkex)
        {
            missingKey = true;
        }

		try
        {
            return com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.findJdo(obj, ctx, updateMap);
        }
		catch(MissingKeyException mkex)
        {
            if (missingKey)
			    throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster");
            else
		        return null;
        }
    }

    public static BaseJdo findSpecificJdo(OracleAppCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = null;
		Map objKeys = null;

		try
		{
			updatedJdos = updateMap.getJdos();
			// Keys are computed once and reused for every queued object.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();

			while(iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();

				// Only queued objects of this class are compared on keys; others are left to the
				// superclass lookup.
				if( (j instanceof OracleAppClusterJdo) &&
					((OracleAppClusterJdo)j).sameJdo(obj, objKeys, ctx, updateMap) )
				{
					return j;
				}
			}

			// not in update map, need to look in persistent store
			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if(jdo != null)
				return jdo;

			return null;
		}
		finally
		{
			// The key map is cleared even when a lookup throws.
			if(objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
    }

    public static BaseJdo findJdoTest(OracleAppCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(OracleAppCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            // instanceof checks the model interface, and the cast then expects an
            // OracleAppClusterJdo.
            if( (j instanceof OracleAppCluster) &&
                ((OracleAppClusterJdo)j).sameJdoTest(obj, ctx, updateMap) )
            {
                return j;
            }
        }

        // not in update map, need to look in persistent store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if(jdo != null)
            return jdo;

        return null;
    }

	/**
	 * Determine if this jdo represents the same instance as the one passed in.
	 */
	public boolean sameJdo(OracleAppCluster obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;

		if( notSame == false)
		{
			// Both topologyAddress and name must be present in objKeys and equal to the latest
			// value. A missing key counts as a mismatch.
			if( objKeys.get("topologyAddress") != null )
			{
				String objVal = (String)objKeys.get("topologyAddress");
				// findLatestValue receives the stored value and the update map, so a value queued
				// earlier in this transaction is the one compared.
				String jdoVal = (String)findLatestValue(this, "topologyAddress", this.jdoGettopologyAddress_(this), updateMap);

				if(stringCompare(objVal, jdoVal) == false)
					notSame = true;
			}
			else
			{
				notSame = true;
			}
		}

		if( notSame == false)
		{
			if( objKeys.get("name") != null )
			{
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_(this), updateMap);

				if(stringCompare(objVal, jdoVal) == false)
					notSame = true;
			}
			else
			{
				notSame = true;
			}
		}

		if(notSame == false)
			return true;

		return false;
	}

	/**
	 * Determine if this jdo represents the same instance as the one passed in.
	 */
	public boolean sameJdoTest(OracleAppCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean notSame = false;

		if( notSame == false)
		{
			try
			{
				// Unlike sameJdo, an attribute the CI does not set is skipped rather than treated
				// as a mismatch. Only a differing value or a failed read makes it different.
				if( obj.hasTopologyAddress() )
				{
					// Incoming values pass through purifyString with the same 192 limit used when
					// writing, so both sides are limited alike before comparison.
					String objVal = this.purifyString(obj.getTopologyAddress(), 192);
					String jdoVal = (String)findLatestValue(this, "topologyAddress", this.jdoGettopologyAddress_(this), updateMap);

					if(stringCompare(objVal, jdoVal) == false)
					{
						notSame = true;
                        	// The new Exception only adds a stack trace to the logged mismatch.
                        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
        			            new Object[] { 
						    "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster",
						    jdoVal,
						    objVal } ),
						new Exception()); 
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {
						"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster",
						"topologyAddress" } ),
					new Exception());

				notSame = true;
			}
		}

		try
		{
			if( notSame == false)
			{
				if( obj.hasName() )
				{
					String objVal = this.purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_(this), updateMap);

					if(stringCompare(objVal, jdoVal) == false)
					{
						notSame = true;
                        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
        			            new Object[] { 
						    "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster",
						    jdoVal,
						    objVal } ),
						new Exception()); 
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster",
					"name" } ),
				new Exception());

			notSame = true;
		}

		if(notSame == false)
			return true;

		return false;
	}
	
	/**
	 * Get a list of keys for this jdo.
	 */
	public static Map getJdoKeys(OracleAppCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Only attributes the CI sets become keys. An attribute whose read fails is logged and
		// left out, which makes sameJdo treat the object as different.
		Map keys = new HashMap(13);
		try
		{
 			if( obj.hasTopologyAddress() )
 			{
				keys.put("topologyAddress", 	purifyString(obj.getTopologyAddress(), 192));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster",
					"topologyAddress" } ),
				new Exception());
		}

		try
		{
 			if( obj.hasName() )
 			{
				keys.put("name", 	purifyString(obj.getName(), 192));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster",
					"name" } ),
				new Exception());
		}

		return keys;
	}


    public boolean similarJdo(OracleAppClusterJdo obj)
    {
        // A null argument is never similar.
        if( obj == null ) return false;

        boolean notSimilar = false;

        if( notSimilar == false)
        {
            // First test: ip and port must be set on both sides and match, ip by similarJdo and
            // port by equals.
            if( (this.jdoGetip_(this) != null) && (this.jdoGetip_(obj) != null) )
            {
                if(this.jdoGetip_(this).similarJdo(this.jdoGetip_(obj)) == false)
                    notSimilar = true;
            }
            else
            {
                notSimilar = true;
            }
        }

        if( notSimilar == false)
        {
            if( (this.jdoGetport_(this) != null) && (this.jdoGetport_(obj) != null) )
            {
                if(this.jdoGetport_(this).equals(this.jdoGetport_(obj)) == false)
                    notSimilar = true;
            }
            else
            {
                notSimilar = true;
            }
        }

        if( notSimilar == false)
            return true;

        // This resets for the second test. When ip or port is missing or differs, equal non-null
        // managedSystemName values still count as similar.
        notSimilar = false;

        if( notSimilar == false)
        {
            if( (this.jdoGetmanagedSystemName_(this) != null) && (this.jdoGetmanagedSystemName_(obj) != null) )
            {
                if(this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj)) == false)
                    notSimilar = true;
            }
            else
            {
                notSimilar = true;
            }
        }

        if( notSimilar == false)
            return true;

        return false;
    }

    
    /**
     * Populates this Jdo with the contents of the passed in object.  This is
     * called from persistJdo.
     * @param obj Object that references this Object.
     * @param guidMap the guidmap object
     * @param ctx The context for this transaction.
     * @param processedObjs A set of objects that were already created in the persistent store in this transaction.
     * @param updateMap Map of all objects currently being updated, already in this transaction
     * @param stknGuidMap The Map of source token to guid
	 * @throws GuidExistsException if there is more than one object instance in the database for a given topology object's collation guid.
     * @throw MissingKeyException if a new jdo's guid cannot be generated.
     */
    public void updateJdoByObj(OracleAppCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	    ArrayList classNames = updateMap.getClassNames();
	    // This class name is appended to the shared list that checkPrioritization receives for
	    // every attribute in this update.
	    classNames.add(OBJECT_CLASS_NAME);

	    Guid mssGuid = ctx.getMssGuid();
	    // -99999 stays the data source id when apc_ is null, and it is what attrsThatWereSet
	    // records in that case.
	    int incomingDataSourceId = new Integer(-99999).intValue();
	    // Put the data source info in a hashmap once here for better performance
	    HashMap attrsAndDataSourcesInDb = new HashMap ();

		// With apc_ null there is no prioritization, and every attribute the CI sets is written.
		if (apc_ != null) {
      	  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo (attrPriosFromDb);
	  	}

        //prevent infinite recursion
        if(processedObjs.contains(obj))
        {
            return;
        }

        try
        {
	     String bidiFormat = null;
	     boolean endLookup  = false;
	     boolean bidiTransform = true;


          // if this is missing, as long as there is a value in the ctx we will still want to transform and format
	     if(this.hasBidiFormat())
	     {
		  bidiFormat = this.getBidiFormat();
	     }

	     if(obj.hasBidiFlag())
	     {
		   // Flag 2 takes the CI's own format, 1 detects one from the CI, and 3 or 4 turn
		   // transformation off. Each of these skips the context lookup; any other value falls
		   // through to it.
		   int bidiFlag = obj.getBidiFlag();
		   // 2: use the format given by the object
		   if (bidiFlag == 2)
		   {
		     endLookup = true;
			if ((bidiFormat == null) && obj.hasBidiFormat())
			{
				bidiFormat = obj.getBidiFormat();
			}
		   }
		   // 1: detect the format automatically
		   else if (bidiFlag == 1)
		   {
		     endLookup = true;
			if (bidiFormat == null)
			{
				bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			}
		   }
		   // 3, 4: no transformation
		   else if ((bidiFlag == 3) ||
			(bidiFlag == 4))
		   {
		     endLookup = true;
                     bidiTransform = false;
		   }
	     }

          // Without a decisive flag the context decides. No context format disables
          // transformation; otherwise the context supplies the format if none was found.
          if (endLookup == false)
          {
	       String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	       if (ctxBidiFormat == null)
	       {
		  bidiTransform = false;
	       }
	       else  // only set bidiFormat to ctx bidiFormat if we haven't found one yet.
	       {
			if (bidiFormat == null)
			{
				bidiFormat = ctxBidiFormat;
			}
	       }
          }

         // An unverifiable format is cleared on the CI, so obj ends with either a verified format
         // or null.
         if((bidiFormat == null) ||
            (!com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
         {
            obj.setBidiFormat(null);
         }
         else
         {
            obj.setBidiFormat(bidiFormat);
         }

            try
        {
            if (obj.hasTopologyAddress())
            {
            	//This is a encoded String value
                String strVal = this.purifyString(obj.getTopologyAddress(), 192);
		    // Normalization runs after purifyString, so the written value can differ from the
		    // purified input.
		    if (bidiTransform)
                {
    				log_.debug("BiDi Transf of topologyAddress");
				strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal,
							"topologyAddress", this.getClassName(), bidiFormat);
                }

                //check to see if this object + attribute needs to get updated
	        	boolean shouldWrite = true;

	        	// checkPrioritization decides whether this data source may overwrite the stored
	        	// attribute; without apc_, shouldWrite stays true.
	        	if (apc_ != null)
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "topologyAddress");

				if (shouldWrite) {
	                updateMap.add(this, new JdoPrimitiveUpdate (this, "topologyAddress", strVal) );
 	                String tmp = "topologyAddress";
	                // Keys in attrsThatWereSet are lower case, e.g. "topologyAddress" becomes
	                // "topologyaddress", each paired with the data source id.
	                tmp = tmp.toLowerCase();
 	                Integer tmpInt = new Integer (incomingDataSourceId);
	                // attrsThatWereset is a Map of attr name = dataSourceId
	                attrsThatWereSet.put (tmp, tmpInt);
	        	}
            }
         }
         catch(AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
        try
        {
            if (obj.hasName())
            {
            	//This is a encoded String value
                String strVal = this.purifyString(obj.getName(), 192);
		    if (bidiTransform)
                {
    				log_.debug("BiDi Transf of name");
				strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal,
							"name", this.getClassName(), bidiFormat);
                }

                //check to see if this object + attribute needs to get updated
	        	boolean shouldWrite = true;

	        	if (apc_ != null)
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");

				if (shouldWrite) {
	                updateMap.add(this, new JdoPrimitiveUpdate (this, "name", strVal) );
 	                String tmp = "name";
	                tmp = tmp.toLowerCase();
 	                Integer tmpInt = new Integer (incomingDataSourceId);
	                // attrsThatWereset is a Map of attr name = dataSourceId
	                attrsThatWereSet.put (tmp, tmpInt);
	        	}
            }
         }
         catch(AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

            // Call the parent - priority will be handled
        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // Superclass attributes are processed after this class's own strings and before domains.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
             try
          {
              if (obj.hasDomains() )
              {
                  OracleAppDomain[] array = (OracleAppDomain[])obj.getDomains();
                  List newSet = (List)new Vector();

                  if (array != null)
  			{
                      for( int i=0; i<array.length; i++ )
                      {
                          // Null entries are skipped with a warning, so the written array can hold
                          // fewer domains than the CI supplied.
                          if( array[i] == null )
                          {
                              log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
				                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain" }));
                              continue;
                          }

                  try
                  {
 			            // Each domain is persisted with the same processedObjs and updateMap, so a
 			            // domain already queued in this transaction is reused.
 			            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((OracleAppDomainJdo)bj);
                        }
				    catch(GuidExistsException ex)
				    {
					    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					    throw ex;
				    }
                    }
  			}

               boolean shouldWrite = true;

                //check to see if this object + attribute needs to get updated
	        	if (apc_ != null)
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "domains");

				if (shouldWrite) {
 	 		        // The whole domain array replaces the stored one, linked through Federates. An
 	 		        // empty array from the CI writes an empty set.
 	 		        updateMap.add (this, new JdoArrayUpdate(this, "domains", 
							     newSet.toArray(new OracleAppDomain[0]), false, Federates.class, false) );
                    String tmp = "domains";
				    tmp = tmp.toLowerCase();
	                Integer tmpInt = new Integer (incomingDataSourceId);
                    // attrsThatWereset is a Map of attr name = dataSourceId
                    attrsThatWereSet.put (tmp, tmpInt);
                }
              }
        }
              catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        }
        catch (Exception ex)
        {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // Anything other than the two key exceptions is rethrown as MissingKeyException, so
            // callers see only those two types.
            if(ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
		    if(ex instanceof GuidExistsException)
			    throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copy all the attributes of this Jdo to another instance.
     * @param copyToJdo The object to copy this Jdo to.  If it is not an OracleAppClusterJdo, only the super class attributes are copied.
     * @param updateMap The map of Jdo's we are adding/updating
     * @see com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Superclass attributes are copied first, even when the target is not of this class.
        super.copyJdo(copyToJdo,updateMap);

        if( !(copyToJdo instanceof OracleAppClusterJdo ) )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
            return;
        }

        OracleAppClusterJdo jdo = (OracleAppClusterJdo)copyToJdo;

        try
        {                             
            // Null values are not copied, so the target keeps its own value for any attribute
            // unset here.
            if(this.jdoGettopologyAddress_(this) != null)
                this.jdoSettopologyAddress_(jdo, this.jdoGettopologyAddress_(this));

            if(this.jdoGetname_(this) != null)
                this.jdoSetname_(jdo, this.jdoGetname_(this));

            // The list instance itself is handed over.
            if(this.jdoGetdomains_(this) != null)
                this.jdoSetdomains_(jdo, this.jdoGetdomains_(this));
        }
	    catch(Exception ex)
	    {
            // A failure is logged, and attributes copied before it stay on the target.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
	    }
    }
    /**
     * Delete the object from the persistent store.  Derived classes should
     * call super.removeJdoRefs(ctx) to allow base classes to be deleted.
     * However, the derived class should NOT delete the object from the database.
     * @param ctx The context for this transaction.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    /**
     * Delete the object from the persistent store.  Derived classes should
     * call super.removeJdoRefs(ctx) to allow base classes to be deleted.
     * However, the derived class should NOT delete the object from the database.
     * @param ctx The context for this transaction.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delete the object from the persistent store.  Derived classes should
     * call super.deleteJdoRefs(ctx) to allow base classes to be deleted.
     * However, the derived class should NOT delete the object from the database.
     * @param ctx The context for this transaction.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Delete the object from the persistent store.  Derived classes should
     * call super.deleteJdoRefs(ctx) to allow base classes to be deleted.
     * However, the derived class should NOT delete the object from the database.
     * @param ctx The context for this transaction.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Undelete the object so that it will be output in a view.
     * @param ctx The context for this transaction.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        this.undelete();
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o,includeDynamic,includeDeep,new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        // A pair already present in refMap returns an empty result, which stops recursion through
        // cyclic references.
        if(refMap.get(this,o)!=null)
            return new com.seldelor.comparison.ObjectCompareResults(this, o); // just infinte loop check to avoid cycles

        com.seldelor.comparison.ObjectCompareResults results=super.compareJdo(o,includeDynamic,includeDeep,refMap);

        OracleAppClusterJdo obj;
        try
        {
            // When o is not of this class, only the superclass differences are returned.
            obj=(OracleAppClusterJdo)o;
        }
        catch(Exception ex)
        {
              return results;
        }

      
        // A null on one side counts as a difference, while both null is none. domains are compared
        // only in compareJdoForMerge.
        if( (this.jdoGetname_(this) != null) || (this.jdoGetname_(obj) != null) )
        {
            if( this.jdoGetname_(this) == null )
            {
                results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults (null, this.jdoGetname_(obj)));
            }
            else if( this.jdoGetname_(obj) == null )
            {
                results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults (this.jdoGetname_(this), null));
            }
            else if( this.jdoGetname_(this).equals(this.jdoGetname_(obj)) == false )
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo - Diff = name");
                results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults (this.jdoGetname_(this), this.jdoGetname_(obj)));
            }
        }

        if( (this.jdoGettopologyAddress_(this) != null) || (this.jdoGettopologyAddress_(obj) != null) )
        {
            if( this.jdoGettopologyAddress_(this) == null )
            {
                results.addNestedResults("topologyAddress", new com.seldelor.comparison.PrimitiveCompareResults (null, this.jdoGettopologyAddress_(obj)));
            }
            else if( this.jdoGettopologyAddress_(obj) == null )
            {
                results.addNestedResults("topologyAddress", new com.seldelor.comparison.PrimitiveCompareResults (this.jdoGettopologyAddress_(this), null));
            }
            else if( this.jdoGettopologyAddress_(this).equals(this.jdoGettopologyAddress_(obj)) == false )
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo - Diff = topologyAddress");
                results.addNestedResults("topologyAddress", new com.seldelor.comparison.PrimitiveCompareResults (this.jdoGettopologyAddress_(this), this.jdoGettopologyAddress_(obj)));
            }
        }

        return results;
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o,includeDynamic,includeDeep,new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        if(refMap.get(this,o)!=null)
            return new com.seldelor.comparison.ObjectCompareResults(this, o); // just infinte loop check to avoid cycles

        com.seldelor.comparison.ObjectCompareResults results=super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);

        OracleAppClusterJdo obj;
        try
        {
            obj=(OracleAppClusterJdo)o;
        }
        catch(Exception ex)
        {
            return results;
        }

        // Domains are paired by similarJdo, not equals. Each left domain takes its first similar
        // right one, and any nested differences are kept.
        com.seldelor.comparison.ArrayCompareResults arrayCmp=new com.seldelor.comparison.ArrayCompareResults();
        Collection left = (Collection)this.jdoGetdomains_(this);
        Collection right = (Collection)this.jdoGetdomains_(obj);

        if( ((left != null) && (left.size() != 0)) ||
            ((right != null) && (right.size() != 0)) )
        {
            if( (left != null) ) 
            {
                for(Iterator leftIter=left.iterator();leftIter.hasNext();)
                {
                    OracleAppDomainJdo jdoLeft=(OracleAppDomainJdo)leftIter.next();
                    boolean matchFound=false;

                    if( right != null )
                        for(Iterator rightIter=right.iterator();rightIter.hasNext();)
                        {
                            OracleAppDomainJdo jdoRight=(OracleAppDomainJdo)rightIter.next();

                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                com.seldelor.comparison.ObjectCompareResults matchResult=jdoLeft.compareJdoForMerge(jdoRight,includeDynamic,includeDeep,refMap);
                                if (!matchResult.isEmpty ())
                                    arrayCmp.addNestedResultsMatch (matchResult);
                                matchFound=true;
                                break;
                            }
                        }

                    if(matchFound==false)
                    {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo - Diff = domains, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            // The right pass only reports right domains with no similar left one; matched pairs
            // were compared above.
            if( (right != null) ) 
            {
                for(Iterator rightIter=right.iterator();rightIter.hasNext();)
                {
                    OracleAppDomainJdo jdoRight=(OracleAppDomainJdo)rightIter.next();
                    boolean matchFound=false;

                    if( left != null )
                        for(Iterator leftIter=left.iterator();leftIter.hasNext();)
                        {
                            OracleAppDomainJdo jdoLeft=(OracleAppDomainJdo)leftIter.next();

                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound=true;
                                break;
                            }
                        }

                    if(matchFound==false)
                    {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo - Diff = domains, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        // domains is added only when something differs.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("domains", arrayCmp);

        if( (this.jdoGetname_(this) != null) || (this.jdoGetname_(obj) != null) )
        {
            if( this.jdoGetname_(this) == null )
            {
                results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults (null, this.jdoGetname_(obj)));
            }
            else if( this.jdoGetname_(obj) == null )
            {
                results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults (this.jdoGetname_(this), null));
            }
            else if( this.jdoGetname_(this).equals(this.jdoGetname_(obj)) == false )
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo - Diff = name");
                results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults (this.jdoGetname_(this), this.jdoGetname_(obj)));
            }
        }

        if( (this.jdoGettopologyAddress_(this) != null) || (this.jdoGettopologyAddress_(obj) != null) )
        {
            if( this.jdoGettopologyAddress_(this) == null )
            {
                results.addNestedResults("topologyAddress", new com.seldelor.comparison.PrimitiveCompareResults (null, this.jdoGettopologyAddress_(obj)));
            }
            else if( this.jdoGettopologyAddress_(obj) == null )
            {
                results.addNestedResults("topologyAddress", new com.seldelor.comparison.PrimitiveCompareResults (this.jdoGettopologyAddress_(this), null));
            }
            else if( this.jdoGettopologyAddress_(this).equals(this.jdoGettopologyAddress_(obj)) == false )
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo - Diff = topologyAddress");
                results.addNestedResults("topologyAddress", new com.seldelor.comparison.PrimitiveCompareResults (this.jdoGettopologyAddress_(this), this.jdoGettopologyAddress_(obj)));
            }
        }

        return results;
    }

	/**
	 * True when any stored object with this guid has a version other than 0.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
        //look for a version of this guid other than version 0
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(this.jdoGetguid_(this));

		// The guid is bound as a String, matching paramDecl.
		return (runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo.class, ctx.getPersistenceManager(), true) != null);
	}



/** Persistence Capable Methods **/
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.jdoGetManagedFieldCount ();

    static Class appServerClusterJdoClass = null;

    /** List of Fields and their corresponding type..**/
    private static String[] jdoFieldNames = {
            "domains_",
            "name_",
            "topologyAddress_" };
    static Class listClass = null;
    static Class stringClass = null;
    /**
     * Entry i is the type of jdoFieldNames[i]. Both arrays, and the switch cases in the field
     * methods, share the order domains_, name_, topologyAddress_. The second entry loads String
     * and the third reuses the cached stringClass.
     */
    private static Class[] jdoFieldTypes = {
            listClass != null ? listClass : (listClass = classForName("java.util.List")),
            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
    };

    // domains_: mediated read/write; name_, topologyAddress_: serializable, checked read/write
    private static byte[] jdoFieldFlags = {
            10,
            21,
            21
    };

	/**
	 * This is filled in by the registration call in the static block.
	 */
	private static Class jdoPersistenceCapableSuperclass = null;

	static Class oracleAppClusterJdoClass = null;

    static {

				// Static initializers run in textual order, so this registration must stay below
				// the field-name, type and flag arrays. Placed above them, it would register null
				// arrays. It runs once, at class load, with a default-constructed instance.
				oracleAppClusterJdoClass = (oracleAppClusterJdoClass != null ? oracleAppClusterJdoClass : (oracleAppClusterJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo")));
	           JDOImplHelper.registerClass(
	            oracleAppClusterJdoClass,
	            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
	            jdoPersistenceCapableSuperclass = (appServerClusterJdoClass != null ? appServerClusterJdoClass : (appServerClusterJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo"))),
				new OracleAppClusterJdo());
    }
    /**
     * A missing class is turned into an Error, which a static initializer may throw. The class
     * then fails to load instead of registering with null types.
     */
    static Class classForName(String s) {
	    try {
		    return Class.forName(s);
	    } catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
	    }
    }

    /**
     * Flag value 1 makes the string accessors below consult the state manager, since they read the
     * raw field only for flags of 0 or less.
     */
    public PersistenceCapable jdoNewInstance (StateManager sm, Object oid)
    {
        OracleAppClusterJdo jdo = new OracleAppClusterJdo ();
        jdo.jdoStateManager = sm;
        jdo.jdoFlags = 1;
        // Key fields are taken from oid so the new instance carries the same identity.
        jdo.jdoCopyKeyFieldsFromObjectId (oid);
        return jdo;
    }
    
    public PersistenceCapable jdoNewInstance (StateManager sm)
    {
        OracleAppClusterJdo jdo = new OracleAppClusterJdo ();
        jdo.jdoStateManager = sm;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount ()
    {
        // This must equal the number of entries in jdoFieldNames, jdoFieldTypes and jdoFieldFlags
        // plus the inherited count. Otherwise the absolute field numbers seen by the methods below
        // no longer line up.
        return 3 
            + AppServerClusterJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField (int index)
    {
		// Indices arrive as absolute field numbers across the whole class hierarchy, and
		// subtracting the inherited count turns them into local ones. With, say, 10 inherited
		// fields, index 11 becomes 1 (name_), while index 4 becomes -6 and is handed back to the
		// superclass as 4.
		index -= jdoInheritedFieldCount;

		if(index < 0)
		{
			super.jdoReplaceField(index + jdoInheritedFieldCount);
			return;
		}
			
		switch (index)
		{
            case 0:
                this.domains_ = (java.util.List)this.jdoStateManager.replacingObjectField(this,
                    jdoInheritedFieldCount + 0);
                break;

            case 1:
                this.name_ = (java.lang.String)this.jdoStateManager.replacingStringField(this,
                    jdoInheritedFieldCount + 1);
                break;

            case 2:
                this.topologyAddress_ = (java.lang.String)this.jdoStateManager.replacingStringField(this,
                    jdoInheritedFieldCount + 2);
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields (int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
            this.jdoReplaceField(indices[i]);
    }

    public void jdoProvideField (int index)
    {
		// This uses the same absolute-to-local mapping as jdoReplaceField. Case numbers must stay
		// in step with the order of jdoFieldNames.
		index -= jdoInheritedFieldCount;

		if(index < 0)
		{
			super.jdoProvideField(index + jdoInheritedFieldCount);
			return;
		}
			
		switch (index)
		{
            case 0:
                this.jdoStateManager.providedObjectField(this,
                    jdoInheritedFieldCount + 0, this.domains_);
                break;

            case 1:
                this.jdoStateManager.providedStringField(this,
                    jdoInheritedFieldCount + 1, this.name_);
                break;

            case 2:
                this.jdoStateManager.providedStringField(this,
                    jdoInheritedFieldCount + 2, this.topologyAddress_);
                break;
       
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields (int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
            this.jdoProvideField(indices[i]);
    }

    protected void jdoCopyField (OracleAppClusterJdo obj, int index)
    {
		// This uses the same mapping. Values are copied by reference, so after case 0 both objects
		// share one domains_ list.
		index -= jdoInheritedFieldCount;
		
		if(index < 0)
		{
			super.jdoCopyField(obj, index + jdoInheritedFieldCount);
			return;
		}

		switch (index)
		{
            case 0:
                this.domains_ = obj.domains_;
                break;

            case 1:
                this.name_ = obj.name_;
                break;

            case 2:
                this.topologyAddress_ = obj.topologyAddress_;
                break;

            default:
                throw new IllegalArgumentException();
        }
    }


    public void jdoCopyFields (Object obj, int[] indices)
    {
        OracleAppClusterJdo other = (OracleAppClusterJdo)obj;
        // Both objects must share the same non-null state manager. Indices are absolute field
        // numbers and go through jdoCopyField one at a time.
        if (other.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException ();
        for (int i = 0; i < indices.length; i++)
            this.jdoCopyField (other, indices[i]);
    }

    public static final java.util.List jdoGetdomains_(OracleAppClusterJdo obj)
    {
        // domains_ ignores jdoFlags and reads the raw field only when no state manager is attached
        // or the field is already loaded.
        if (obj.jdoStateManager == null)
      	    return (java.util.List)obj.domains_;
		int i = jdoInheritedFieldCount + 0;
        if (obj.jdoStateManager.isLoaded (obj, i))
            return (java.util.List)obj.domains_;
        // An unloaded field is fetched through the state manager, which receives the current value
        // and returns the one to use.
        return (java.util.List)obj.jdoStateManager.getObjectField(obj, i, obj.domains_);
    }

    public static final void jdoSetdomains_(OracleAppClusterJdo obj, java.util.List val)
    {
        if (obj.jdoStateManager == null)
        {
            obj.domains_ = val;
            return;
        }
        int i = jdoInheritedFieldCount + 0;
        // With a state manager, the write goes through setObjectField with the old and new values;
        // the field itself is not assigned here.
        obj.jdoStateManager.setObjectField(obj, i, obj.domains_, val);
    }

    public static final java.lang.String jdoGetname_(OracleAppClusterJdo obj)
    {
        // Reads bypass the state manager when jdoFlags is 0 or negative, when no state manager is
        // attached, or when the field is already loaded.
        if (obj.jdoFlags <= 0)
            return obj.name_;
        if(obj.jdoStateManager == null )
            return obj.name_;
        int i = jdoInheritedFieldCount + 1;
        if (obj.jdoStateManager.isLoaded (obj, i))
            return obj.name_;
        return (java.lang.String)obj.jdoStateManager.getStringField(obj, i, obj.name_);
    }

    public static final void jdoSetname_(OracleAppClusterJdo obj, java.lang.String val)
    {
        // Writes bypass the state manager only when jdoFlags is exactly 0 or no state manager is
        // attached. A negative flag still routes the write through setStringField.
        if (obj.jdoFlags == 0)
        {    
            obj.name_ = val;
            return;
        }    
        if (obj.jdoStateManager == null)
        {    
            obj.name_ = val;
            return;
        }    
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 1, obj.name_, val);
    }

    public static final java.lang.String jdoGettopologyAddress_(OracleAppClusterJdo obj)
    {
        if (obj.jdoFlags <= 0)
            return obj.topologyAddress_;
        if(obj.jdoStateManager == null )
            return obj.topologyAddress_;
        int i = jdoInheritedFieldCount + 2;
        if (obj.jdoStateManager.isLoaded (obj, i))
            return obj.topologyAddress_;
        return (java.lang.String)obj.jdoStateManager.getStringField(obj, i, obj.topologyAddress_);
    }

    public static final void jdoSettopologyAddress_(OracleAppClusterJdo obj, java.lang.String val)
    {
        if (obj.jdoFlags == 0)
        {    
            obj.topologyAddress_ = val;
            return;
        }    
        if (obj.jdoStateManager == null)
        {    
            obj.topologyAddress_ = val;
            return;
        }    
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.topologyAddress_, val);
    }

	private void writeObject (java.io.ObjectOutputStream oos) throws IOException
	{
		// jdoPreSerialize runs before the default write so the state manager can supply field
		// values that are not yet loaded before defaultWriteObject reads the raw fields.
		this.jdoPreSerialize (); 
		oos.defaultWriteObject ();
	}

	private void readObject (java.io.ObjectInputStream ois) throws IOException, ClassNotFoundException
	{
		// Only default deserialization happens here; nothing reattaches a state manager.
		ois.defaultReadObject ();
	}
/** serialVersionUID is used to identify a particular classes version */
    private static final long serialVersionUID = 4624821175709318232L;
}
