package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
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

public class MQTCPListenerJdo extends MQListenerJdo implements MQTCPListener, PersistenceCapable {

  private static Logger log_ = LogFactory.getLogger(MQTCPListenerJdo.class);

  //Definition for object class name
  static final String OBJECT_CLASS_NAME =
    "com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener";




    /** Returns the object's class name.
    @return class name of the object
    */
    public String getClassName() { return OBJECT_CLASS_NAME;}



    //member data
    public com.seldelor.topomgr.jdo.topology.net.BindAddressJdo tcpProtocolEndpoint_;



  //Constructors

    /**
  * We normally want to generate a new guid but if one is provided in the
  * constructor we use it.
  */
  public MQTCPListenerJdo(Guid guid, TopologyActionContext ctx)
  {
      super();

		// Any exception in this block is only logged. A caller can therefore get an instance whose
		// guid, pk or audit fields are not all set.
		try
		{
			// A null guid gets a freshly generated id; otherwise the caller's guid is kept.
			if (guid == null)
			{
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
				this.setGuid (guid);
		
		    //make up a PK and store the jdo
		    this.setPk (constructPk(this.getGuid(),ctx.getVersion()));
		    
            // The version matches the one used to build the pk above.
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            
            this.setDeleted(false);
            
            // registered user?
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) 
            {
                // Only a regular user from the session is recorded as creator; everything else is
                // recorded as "system".
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                this.setCreatedBy("system");
            }
            
            // A new object starts with creator and last modifier equal.
            this.setLastModifiedBy(this.getCreatedBy());
            
            this.setLastModifiedTime(System.currentTimeMillis());
            
            //initialize this object's attrPrioCache_ variable.
            this.setAttrPrioCache();

		}
		catch (Exception e) 
		{
            e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}


   }

  /**
  * Constructor that does NO guid generation.  It is the responsibility
  * of the caller to ensure that the guid value is correct.
  */
  public MQTCPListenerJdo()
  {
    // Used by JDO for prototypes and new instances. Guid, pk and audit fields stay unset.
    super();
      //initialize this object's attrPrioCache_ variable
      this.setAttrPrioCache();
  }

  //Implementation for type and attribute access methods
    /** Returns true if a <code>tcpProtocolEndpoint</code> attribute has been set otherwise returns false.
     * @return true if attribute has been set.
     */
    public boolean hasTcpProtocolEndpoint(){
        // Reads through the state manager, so an unloaded field is fetched before the null test.
        if (jdoGettcpProtocolEndpoint_(this)
            != null) {
        return true; }
    else {
        return false;
            }
    }

    /** The <code>get</code> accessor method for the <code>tcpProtocolEndpoint</code> attribute.

     * The TCP protocol endpoint to use if this is a TCP listener.

     * @throws AttributeNotSetException if attribute has not been set.

    */


    public BindAddress getTcpProtocolEndpoint() throws AttributeNotSetException
    {
        // An unset endpoint raises AttributeNotSetException instead of returning null.
        if (jdoGettcpProtocolEndpoint_(this) !=
             null) { return jdoGettcpProtocolEndpoint_(this); }
        else { throw new AttributeNotSetException(); }
    }


    /** The <code>set</code> accessor method for the <code>tcpProtocolEndpoint</code> attribute.

     * The TCP protocol endpoint to use if this is a TCP listener.

    */
    public void setTcpProtocolEndpoint(BindAddress tcpProtocolEndpoint)
    {

            // The value must be a BindAddressJdo, otherwise the cast throws ClassCastException.
            // Null clears the endpoint.
            jdoSettcpProtocolEndpoint_
            (this,
            (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo)tcpProtocolEndpoint );

    }






  /** Get all the MQTCPListeners for a specified version

     * @param ctx TopologyActionContext object
     * @param subClass  whether subclasses are excluded from the search
     *  @return Collection of all objects
     */
    public static Collection getAll(TopologyActionContext ctx,boolean subClass )
    {
        PersistenceManager pm =
            ctx.getPersistenceManager();

        return getAll(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQTCPListenerJdo.class,
            ctx.getVersion(), subClass, pm);
    }

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean subClass)
	{
		PersistenceManager pm = 
			ctx.getPersistenceManager();
		
		// Restricted to objects carrying the current request's runId.
		return getAllWithRunId(
			com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQTCPListenerJdo.class,
			ctx.getVersion(), ctx.getRequestContext().getRunId(), subClass, pm);
	}

    /**  Garbage collect the current type
         @param ctx TopologyActionContext object
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQTCPListenerJdo.class,ctx.getVersion(),ctx);

    }

    /** Return all the attributes for this object.

     * This method returns a collection all the attributes as a Map of
     * attribute name/attribute value (object type) pairs. the name of the attribute.

     */
    public Map getAllAttributes()
    {
       Map m = super.getAllAttributes();
       
        try {
        // An unset endpoint adds no key to the map.
        if (hasTcpProtocolEndpoint())
        {
            m.put ("tcpProtocolEndpoint", getTcpProtocolEndpoint());
                    }
    }
        catch (AttributeNotSetException afe)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), afe);
    }


        return (m);
}

    /**
     * Generate the displayName.
     * @see com.seldelor.platform.model.base.BaseObject#generateDisplayName()
     */
    public String generateDisplayName() 
    	throws AttributeNotSetException
    {
		log_.debug("generateDisplayName() start");

        String displayName = "";

    	String stringRes = "";

    	boolean missingRequiredAttribute = false;
    	
    	// TEMPORARY HACK: no naming rule is applied, the display name stays empty
        log_.debug("temporary hack");
        boolean disabled = false;
        // Trimmed with the same 192-character limit used for name keys.
        return purifyString(displayName ,192);
    }
    
    /**
     * Generate the displayName based on naming rule with priority 0.
     * @see com.seldelor.platform.model.base.BaseObject#generateDisplayName()
     */
    private String generateDisplayNameWithNamingRule0() 
    	throws AttributeNotSetException
    {
		// Builds "<queue manager display name>:<name>". For example, "QM1" and "LST" give
		// "QM1:LST". Once a required attribute is found missing, the flag stays set, so a missing
		// queue manager also drops the name part and yields "".
		log_.debug("generateDisplayNameWithNamingRule0() start");

        String displayName = "";

    	String stringRes = "";

    	boolean missingRequiredAttribute = false;
    	
    	boolean disabled = false;

    	boolean disabledExist = false;

		disabled = false;
    	if (hasQueueManager())
    	{
    	  	Object cobj = getQueueManager();
    	  	stringRes = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) cobj).generateDisplayName();
    	}
    	else
    	{
    	  	missingRequiredAttribute = true;
    	}
    	if (disabled && !disabledExist)
    	{
            log_.debug("attribute queueManager is disabled and not set");
    	}
    	else if ((disabled && disabledExist) ||
    	        missingRequiredAttribute || 
    	        stringRes == null || 
		        stringRes.equals(""))
    	{
            log_.debug("attribute queueManager not set or null value");
            log_.info("unexpected error: cannot generate displayName");
    	}
    	else
    	{
    	  	displayName += stringRes;
    	}

		disabled = false;
    	if (hasName())
    	{
    	  	Object cobj = getName();
    	  	stringRes = "" + cobj;
    	}
    	else
    	{
    	  	missingRequiredAttribute = true;
    	}
    	if (disabled && !disabledExist)
    	{
            log_.debug("attribute name is disabled and not set");
    	}
    	else if ((disabled && disabledExist) ||
    	        missingRequiredAttribute || 
    	        stringRes == null || 
		        stringRes.equals(""))
    	{
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
    	}
    	else
    	{
    	  	displayName += (":" + stringRes);
    	}

        return displayName;
    }
    

    /**
     *
     * persistJdo persists this object into the database.
     */
    public static MQTCPListenerJdo persistJdo(MQTCPListener obj, TopologyActionContext ctx) 
        throws AccessException, 
                MissingKeyException, 
                GuidExistsException                 
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener, TopologyActionContext)");

        MQTCPListenerJdo returnValue = null;
        Map stknGuidMap = new HashMap();
        // The token map is local, so the token-to-guid entries collected during persisting are
        // dropped when this returns.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener, TopologyActionContext)");

        return returnValue; 
    }



    /**
     *
     * persistJdo persists this object into the database.
     */
    public static MQTCPListenerJdo persistJdo(MQTCPListener obj, 
                                              Map stknGuidMap, 
                                              TopologyActionContext ctx) 
            throws AccessException, MissingKeyException, GuidExistsException 
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();


        try {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled () &&
					props.getReconciliationMergeEnabled())
			{
				//If the incoming CI matches more than one master guid, the
				//existing applied updates are merged into the durable master
				List masterGuids = getGuidMasters(obj, guidMap);
				// Merging happens only when the incoming object matches more than one master guid.
				if (masterGuids != null && masterGuids.size() > 1)
				{	
					//Obtain the JDO's from the master guids
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						
						// Inserted by index so masterJdos stays aligned with masterGuids. Null
						// lookups are skipped by the merge loop below.
						masterJdos.add(i, (BaseJdo)getJdoByGuidInternal(aMasterGuid, ctx));
					}
					//Determine the most durable CI from the master jdos
					BaseJdo durableJdo = 
						MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					
					//remove the durable jdo from List of masters to be merged
					masterJdos.remove(durableJdo);
					
					//Adjust the guid list so that the durable jdo's guid is at the
					//head of the list
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removed before the insert so the durable guid appears once, at position 0.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
				
					
					//Merge the applied updates of the non-durable
					//jdos into the durable jdo
					for (int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null)
						{
							//Apply the changes from the transient jdo to the durable master jdo
							MergeUtility.mergeCIs(durableJdo, 
												transientJdo, 
												updateMap, 
												0, 
												ctx);
						}
					}
					}
				}
			}
			
			// if guid aliasing is turned on, then let's correlate all CI Guids
			// from this transient CI with the same resultant Guid value
			if (props.getTopomgrGuidAliasing()) {
			    // Guids are correlated before persisting, and written to the database only after
			    // updatePersistentStore.
			    correlateGuids(guidMap, ctx.getVersion());
			}
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }



        // A fresh processed set is shared by this object and everything it persists recursively.
        MQTCPListenerJdo jdo =
            persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                stknGuidMap);

        // All queued updates, including those from the merge above, are written here in one pass.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // if guid aliasing is turned on, persist the correlated guids
	    log_.debug("Updating GUIDs");
	    if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block. A failure to close is only logged.
            Connection conn = 
                (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

		    try
			{
                updateGuids(guidMap, conn);
		    } 
			finally
			{
			    try
				{
				    conn.close();
				} catch (Exception e) {
                    log_.error("Unexpected error", e);
				}
			}
        }
	    log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener, Map, TopologyActionContext)");

        return jdo;
    }


    /**
     * This method recursively updates/persists the MQTCPListenerJdo object
     * and its related objects.
     *
     */
    public static MQTCPListenerJdo persistJdo( MQTCPListener obj,
            List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks in the transaction updateMap first, then in the data store
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // this is a new object, so create a new Jdo.

            // Get the master guid from the GUID list associated with the
            // new object
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new object needs a top guid. Without one it cannot be keyed, so
            // MissingKeyException is thrown after logging.
            if (masterGuid == null) {
                // missing primary key
                log_.error(TopomgrLocalizedMessages.getFormattedString(
				                    "Jdo.E.5",
				                    new Object[] {obj}));
				
                throw new MissingKeyException();
            }

            MQTCPListenerJdo jdo = new MQTCPListenerJdo(masterGuid, ctx);
            
            // Add the object to the token map
            try
            {
                // A source token maps directly to its guid. Objects without a token share the ""
                // key, whose value is a Set of guids instead of a single Guid.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // There is no token.  Add this object to the set associated with "" (empty string)
                    if (stknGuidMap.containsKey(""))
                    {
                        // Token map already contains empty string.  Get the set
                        // associated with that key and add this object.
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        
                        // Now remove the key from the map
                        stknGuidMap.remove("");
                        
                        // Now add the key back again along with the updated set
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                        // Token map does not contain "", so add it with a set
                        // containing this object.
                        Set s = new HashSet();
                        s.add(masterGuid);
                        
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException anse)
            {
                log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
            }


            // The JdoNewUpdate is registered before updateJdoByObj runs. findJdo scans
            // updateMap.getJdos() first, so nested persists and the re-lookup below can find this
            // jdo before it reaches the data store.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                    masterGuid);

            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                             stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException gee)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                throw gee;     // pass it back to the caller
            }
        }
        else
        {
            // this is an existing object, so mark it as not modified,
            // but keep track of whether or not anything actually
            // modified it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
                // Attribute priorities from the stored object are passed on so updateJdoByObj can
                // decide per attribute whether to write.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }

            // Add the object to the token map
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    // There is no token.  Add this object to the set associated with "" (empty string)
                    if (stknGuidMap.containsKey(""))
                    {
                        // Token map already contains empty string.  Get the set
                        // associated with that key and add this object.
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        
                        // Now remove the key from the map
                        stknGuidMap.remove("");
                        
                        // Now add the key back again along with the updated set
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                        // Token map does not contain "", so add it with a set
                        // containing this object.
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException anse)
            {
                log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
            }


            // A deleted object that is seen again is undeleted through a queued update, not by
            // setting the field directly.
            if (existingJdo.getDeleted()) 
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            }

            // priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) 
            {
                // Priority can only be lowered. With stored priority 5, a request with priority 3
                // writes 3, while a request with priority 7 leaves 5 in place.
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",
                    new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three outcomes. An existing jdo of this class or a subclass is updated in
            // place. One of a superclass is morphed into this type. Any other class is only logged
            // and left unchanged, and the cast after the re-lookup below then fails.
            if (MQTCPListenerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                //If this is true, then this object is already the same as the object
                //being persisted into the system
                try
                {
                    ((MQTCPListenerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                 stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException gee)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;     // pass it back to the caller
                }

                //Need to set the runId value
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // runId is only refreshed in the same-type branch. Morphed objects get it from
                    // the constructor through the context.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
                                                            "runId", 
                                                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(MQTCPListenerJdo.class)) {
                //The existing object is of a super class, so it is morphed
                //into a copy of this type.


                MQTCPListenerJdo obj2;

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());


                try
                {

                    // The morphed copy reuses the existing guid and keeps the existing pk, so it
                    // replaces the same stored row instead of creating a new one.
                    obj2 = new MQTCPListenerJdo(existingJdo.getGuid(), ctx);

                    obj2.setPk (existingJdo.getPk());
                }
                catch (AttributeNotSetException ise)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ise);
                    // A missing guid or pk on the existing jdo is reported as MissingKeyException.
                    throw new MissingKeyException();
                }

                // Fields are copied before morphJdo and updateJdoByObj. This way obj2 starts with
                // the superclass values and the incoming object only overwrites what it supplies.
                existingJdo.copyJdo(obj2, updateMap);

                morphJdo(existingJdo, obj2, updateMap);


                try
                {
                    obj2.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                    stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException gee)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;     // pass it back to the caller
                }
            } else {
                //If we reach here, we have what may be either an inheritance problem
                //or a naming conflict.
                try {

                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.19",
                    new Object [] {existingJdo.getGuid().toString(),
                        "MQTCPListenerJdo",
                        existingJdo.getClass().getName()}));

					} catch (AttributeNotSetException anse){
					 log_.error(
         TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
       }

            }
        }

        MQTCPListenerJdo objToReturn = null;
		 BaseJdo bjdo = null;

		try 
		{			
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

            // A null from findJdo casts without error. A missing jdo therefore reaches the null
            // check below, and the method returns null instead of throwing. A jdo of another class
            // raises ClassCastException, which is turned into GuidExistsException carrying
            // existingJdo.
            objToReturn = (MQTCPListenerJdo)bjdo;
		}
		catch (ClassCastException cce) 
		{
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
            //The jdo found is not of this type, so a GuidExistsException
            //is thrown
            try {                
                // The result is discarded. If bjdo has no guid, the AttributeNotSetException is
                // only logged and the method falls through to return null.
                bjdo.getGuid(); 
                
		            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException ex) {
                log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } catch (GuidExistsException gee) {
                log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"), gee);
                throw gee; // pass it back to the caller
			}
		}

        if (objToReturn == null || !(objToReturn instanceof MQTCPListenerJdo))
		{
			// Called only for its logging through sameJdoTest; its result is ignored. It can still
			// throw MissingKeyException.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
	                            "Jdo.E.6",
	                            new Object[] {"MQTCPListenerJdo"}));
		}


        return objToReturn;
    }



    /**
     * Persist this object into the database.
     */
    public static MQTCPListenerJdo persistJdo3(
                                                MQTCPListener obj, 
                                                TopologyActionContext ctx,
                                                Map stknGuidMap) 
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener, TopologyActionContext, Map");

        MQTCPListenerJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener, TopologyActionContext, Map");
        return returnValue; 

    }



    /**
     * This method will lookup the JDO object with the same GUID as the incoming object
     *
     * @param obj MQTCPListener object
     * @param ctx TopologyActionContext object
     * @return BaseJdo the object, if found, with the same GUID, or null
     */
    public static BaseJdo getJdoByGuid(MQTCPListener obj, TopologyActionContext ctx) 
    {
        try
        {
            // An object without a guid returns null without a store lookup.
            if (!obj.hasGuid() || (obj.getGuid() == null))
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ase)
        {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.3"),
                ase);
        }

        return null;
    }
    /**
     * This method looks up the existing Jdo for the master GUID computed
     * from the incoming object.
     *
     * this method does NOT modify any values
     *
     */
    public static BaseJdo getJdo(MQTCPListener obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
        //local variables
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap       dependencyMap = new HashMap(13);
        List           guidMap = null;
        Guid master = null;
        
        // A failure computing guids yields null, not an exception.
        try {
            guidMap =
                namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
        
        master = getMasterGuid(guidMap, obj);

        // With no master guid, a top guid means the object is new and null is returned. No top
        // guid at all means the object cannot be keyed.
        if (master == null) {
            // Ask for a top guid
            if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
            else
                return null;
        } else {
            try {
                return getJdoByGuidInternal(master, ctx);
            }  catch (Throwable t) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
                return null;
            }
        }
    }
    

    public static BaseJdo findJdo(MQTCPListener obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The top guid is matched against jdos already pending in updateMap, so objects created
        // earlier in this transaction are found. Only on a miss is the master guid looked up in
        // the store, and no master guid means null.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.5",
                            new Object[] {obj}));                           
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A pending jdo without a guid is logged and skipped, and the scan goes on.
                if (j.getGuid().equals(guid)){
                    log_.debug("Found jdo " + j + " for object " + obj +
                        " with GUID " + guid);

                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

        }

        Guid master = getMasterGuid(guidMap, obj);
        
        if (master == null) {
            return null;
        } else
		{
			return getJdoByGuidInternal(master, ctx);
		}
    }
    
    /**
     * Tries this class's keys first, then MQListenerJdo's. The returned jdo may be an instance of
     * the superclass.
     */
    public static BaseJdo findJdo(MQTCPListener obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

        // First try to find a specific instance of the object.
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        // A specific instance was either not found or the key information was not provided.
        // Try to find the object in the superclass(es).
        // The MissingKeyException is only thrown if both lookups miss the key.
        BaseJdo jdoParent = null;
        try
        {
            jdoParent = MQListenerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            // If only the parent lookup lacks a key, its exception is swallowed and null is
            // returned.
            if (missingKey)
            {
                throw new MissingKeyException(
                                "com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener");
            }
        }

        return jdoParent;
    }


    public static BaseJdo findSpecificJdo(MQTCPListener obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
            Map objKeys = null;

            try
            {
                    // The object's keys are computed once and cleared in finally, so the map does
                    // not keep references to jdos.
                    Set updatedJdos = updateMap.getJdos();

                    // Cache the object's key attribute values.
                    objKeys =
                            getJdoKeys(obj, ctx, updateMap);

                    Iterator iter = updatedJdos.iterator();
                    while (iter.hasNext())
                    {
                            BaseJdo j = (BaseJdo)iter.next();
                            // Only MQTCPListenerJdo entries in updateMap are compared. If none
                            // match, the store is searched through getJdo, whose
                            // MissingKeyException propagates.
                            if ((j instanceof MQTCPListenerJdo) 
                                    && ((MQTCPListenerJdo)j).sameJdo(obj,
                                    objKeys, ctx, updateMap))
                            {
                                    return j;
                            }
                    }
            }
            finally
            {
                    if (objKeys != null)
                    {
                            objKeys.clear();
                            objKeys = null;
                    }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                    return jdo;
            }

        return null;
    }


    public static BaseJdo findJdoTest(MQTCPListener obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

        // First try to find a specific instance of the object.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
                return jdo;
        }

		return MQListenerJdo.findJdoTest(obj, ctx, updateMap);
    }


    public static BaseJdo findSpecificJdoTest(MQTCPListener obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
            Set updatedJdos = updateMap.getJdos();
            
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                    BaseJdo j = (BaseJdo)iter.next();
                    if ((j instanceof com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener) 
                        && ((MQTCPListenerJdo)j).sameJdoTest(obj,ctx,updateMap))
                    {
                        return (BaseJdo)j;
                    }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }

        return null;
    }


    /**
     * Checks whether this Jdo matches the cached key attributes
     * (name and queueManager) of the incoming object.
     *
     * this method does NOT modify any values
     *
     */
    public boolean sameJdo(MQTCPListener obj,
            Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Both name and queueManager must be present in objKeys. A key missing from the incoming
        // object never matches, even if this jdo lacks it too. Values are compared against
        // findLatestValue, so pending updates in updateMap count.
        boolean notSame = false;

        if (!notSame)
		{
            if (objKeys.get("name") != null) 
			{
                String objVal = (String)objKeys.get("name"); //Get the value from the object
                //Get the value from the jdo
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
				{
                    notSame = true;
				}
            } 
			else 
			{
                notSame = true;
            }            
        }


        if (!notSame) {
            if (objKeys.get("queueManager") != null) 
			{
                BaseJdo objVal = (BaseJdo)objKeys.get("queueManager"); //Get the value from the object
                //Get the value from the jdo
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal))
				{
                    notSame = true;
				}
            } 
			else 
			{
                notSame = true;
            }            
        }


        

        if (!notSame) {
			return true;
        } else {
            return false;
        }
    }
    
    /**
     * Unlike sameJdo, an attribute the incoming object does not have is skipped and counts as a
     * match. Mismatches are logged with a fresh Exception so the stack trace shows the caller.
     */
    public boolean sameJdoTest(MQTCPListener obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;

        if (!notSame) 
		{
			try
			{
				if (obj.hasName())
				{
					String objVal = obj.getName(); //Get the value from the object
					// Trimmed to 192 characters the same way getJdoKeys does, so both match paths
					// compare the same form of the name.
					objVal = purifyString(objVal, 192);
                
					//Get the value from the jdo
					 String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
					{
						 notSame = true;
					 	log_.error(TopomgrLocalizedMessages.getFormattedString(
		                            "Jdo.E.8",
		                            new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener", jdoVal, objVal}),new Exception());
					}
				}
			}
			catch (AttributeNotSetException ase) 
			{
				 log_.error(
         TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.9",
                            new Object [] {"com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener", "name"}),new Exception());
				notSame = true;
			}
        }

		try
		{

		        if (!notSame && obj.hasQueueManager()) 
				{
					// A MissingKeyException from resolving the queue manager is not caught here
					// and propagates to the caller.
					BaseJdo cachedJdo = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
		        BaseJdo objVal = cachedJdo; //Get the value from the object
		        //Get the value from the jdo
		        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
		        if (!jdoCompare(objVal, jdoVal))
				{
		            notSame = true;
		        	log_.error(TopomgrLocalizedMessages.getFormattedString(
		                           "Jdo.E.8",
		                           new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener", jdoVal, objVal}),new Exception());
		      }
		    }
		}
		catch (AttributeNotSetException ase) 
		{
			 log_.error(
         TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9",
                           new Object [] {"com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener", "queueManager"}),new Exception());
				notSame = true;
		}

        

        if (!notSame) {
			return true;
        } else {
            return false;
        }
    }

    /*
     * Get a map of key path attributes directly from the incoming object.
     */
    public static Map getJdoKeys(MQTCPListener obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        //Create the map
        Map keys = new HashMap(13);

        // Keys are added only for attributes the object has. The queueManager entry holds the
        // resolved jdo, and a null there is treated as absent by sameJdo. A MissingKeyException is
        // logged and the keys gathered so far are returned.
        try {
			if (obj.hasName())
			{
				keys.put("name", purifyString(obj.getName(), 192));
			}
		}
		catch (AttributeNotSetException ase)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
         	                  "Jdo.E.9",
         	                  new Object [] {"com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener", "name"}),
				new Exception());
		}

        try {
            if (obj.hasQueueManager())
            {
                keys.put("queueManager",
                    MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ase)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                      "Jdo.E.9",
                      new Object [] {"com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener", "queueManager"}),
                new Exception());
        }
        catch (MissingKeyException mkex)
        {
            //Only logged; the keys collected so far are returned
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }


        return keys;
    }

    /**
     * Checks whether the passed MQTCPListener Jdo has the same key
     * attributes (name and queueManager) as this Jdo.
     *
     */
    public boolean similarJdo(MQTCPListenerJdo obj)
    {
        // Compares stored field values directly, without pending updates. Both sides must have a
        // name and a queue manager; the queue managers are compared recursively through
        // similarJdo.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;


                if (!notSimilar) {
                    if (jdoGetname_(this) != null &&
                        jdoGetname_(obj) != null) {
                        // The names must be exactly equal; no trimming is applied here.
                        if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                }

                if (!notSimilar) {
                    if (jdoGetqueueManager_(this) != null &&
                        jdoGetqueueManager_(obj) != null) {
                        if (!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                }

        if (!notSimilar) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Updates this Jdo from the passed object. The tcpProtocolEndpoint
     * object is persisted and its relationship update is added to the
     * update map.
     *
     */
    public void updateJdoByObj(MQTCPListener obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {




        //Local variables needed for prioritization
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The list shared through updateMap gets this class name appended on every call, before
        // the prioritization check below uses it.
        ArrayList classNames = updateMap.getClassNames();
        // Add the current class name to classNames
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // If apc_ is null, the placeholder stays. shouldWrite then remains true, and the
        // placeholder is what gets recorded in attrsThatWereSet.
        int incomingDataSourceId = -99999; // placeholder until a data
                                            // source id is resolved
        HashMap attrsAndDataSourcesInDb = new HashMap();

        /* Get the current dataSourceId value, the attrsAndDataSourcesInDb
           values from our Jdo, and check if we should update
        */
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_
                        .parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is skipped entirely, which stops recursion through
        // related objects.
        if ( !processedObjs.contains(obj)) {                      
            try {

				String bidiFormat = null;
				boolean endLookup = false;
                boolean bidiTransform = true;

				// A bidi format already stored on this jdo takes precedence. Flag 2 falls back to
				// the object's own format, and flag 1 falls back to automatic detection.
				if (hasBidiFormat())
				{
					bidiFormat = getBidiFormat();
				}
				
				if (obj.hasBidiFlag())
				{
					//bidiFlag: 1 = automatic detection, 2 = explicit format,
					//3 and 4 = no transformation
				 	int bidiFlag = obj.getBidiFlag();
	
	                if (bidiFlag == 2)
					{
						endLookup = true;
						if ((bidiFormat == null) && obj.hasBidiFormat())
						{
							bidiFormat = obj.getBidiFormat();
						}
					}
					else if (bidiFlag == 1)
					{
						endLookup = true;
						if (bidiFormat == null)
						{
							bidiFormat =
								BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
						}
					}
	                else if (bidiFlag == 3 || bidiFlag == 4)
					{
						endLookup = true;
	                    bidiTransform = false;
					}
				}
				
				// When there is no flag, or an unrecognised value, the format from the request
				// context is used if present.
				if (!endLookup)
				{
	                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

	                if (ctxBidiFormat == null) {
	                    bidiTransform = false;
					}
					else if (bidiFormat == null)
					{
						bidiFormat = ctxBidiFormat;
					}
				}
				
				// The incoming object is modified here. An absent or unverified format is cleared
				// to null before the super update reads it.
				if (bidiFormat != null && 
					BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				{
					obj.setBidiFormat(bidiFormat);
				}
				else
				{
					obj.setBidiFormat(null);
				}

                log_.debug("Prioritization: updateJdoByObj calling super update.");
                // Inherited attributes are updated before this class's own relationship.
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                             stknGuidMap, attrPriosFromDb);



            try
            {
                //Only need to update the relationship if is not potentially null
                {
                if (obj.hasTcpProtocolEndpoint())
                {
                    BindAddressJdo bj = null;
                    {
                        try
                        {

                            // The endpoint is persisted first, sharing the same maps and processed
                            // set, so bj is the persisted jdo that the relationship update points
                            // to.
                            bj = (BindAddressJdo)persistOther(obj.getTcpProtocolEndpoint(),
                                            guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        }
                        catch (GuidExistsException gee)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                            throw gee;     // pass it back to the caller

                        }
                    }
                    boolean shouldWrite = true;

                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                                                    incomingDataSourceId,
                                                    attrsAndDataSourcesInDb,
                                                    classNames,
                                                    "tcpProtocolEndpoint");
                    if (shouldWrite) {
                            updateMap.add(this, new JdoObjectUpdate(this,
                                "tcpProtocolEndpoint", bj, false, BindsTo.class, false));

                            String tmp = "tcpProtocolEndpoint";
                            // Recorded under the lower-case name "tcpprotocolendpoint" with the
                            // incoming data source id.
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
            }
            catch (AttributeNotSetException ase)
            {
                // A missing endpoint value is only logged and does not abort the update.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
            }
            }

            catch (Exception e)
            { 
                // MissingKeyException and GuidExistsException are rethrown unchanged. Any other
                // exception, including a ClassCastException from the persisted endpoint, becomes
                // MissingKeyException.
                log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
                if(e instanceof MissingKeyException)
                    throw (MissingKeyException)e;
                if(e instanceof GuidExistsException)
                    throw (GuidExistsException)e;
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }


    }



    /**
     * Superclass fields are copied first. If the target is not of this type, only those inherited
     * fields are copied.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {

        super.copyJdo(copyToJdo, updateMap);





        //cast to the propper Jdo type
        MQTCPListenerJdo jdo;
        if (!(copyToJdo instanceof MQTCPListenerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        } else {
            jdo = (MQTCPListenerJdo)copyToJdo;
        }

        try {
            //if the object is not null we want to make a copy
            if (jdoGettcpProtocolEndpoint_(this) != null) {
                // The same BindAddressJdo instance is shared with the target. When this jdo has no
                // endpoint, the target keeps its own.
                jdoSettcpProtocolEndpoint_
                (jdo, jdoGettcpProtocolEndpoint_(this));
            }
        } catch (Exception e) {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }

    }






    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }




    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }


	public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Only clears the deleted state; references are not restored.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

	/**
     * compareJdo compares this Jdo with the passed Jdo, including the
     * tcpProtocolEndpoint object, and returns the differences as an
     * ObjectCompareResults object.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty map of already-compared pairs. Nested comparisons reuse it, so a
        // pair seen twice counts as equal.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
    * compareJdo compares this Jdo with the passed Jdo, including the
    * tcpProtocolEndpoint object, and returns the differences as an
    * ObjectCompareResults object. Pairs already in refMap are treated as equal.
    */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // if they both exist in the map of compared objects, then we can
        // assume that everything is equal
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // Superclass differences are collected first. If o is not of this type, only those are
        // returned.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        MQTCPListenerJdo obj;

        try
        {
            obj = (MQTCPListenerJdo)o;
        }
        catch (Exception e) { return results; }

		//Contained object
		if ((jdoGettcpProtocolEndpoint_(this) == null) &&
			(jdoGettcpProtocolEndpoint_(obj) != null))
		{
			log_.debug(
		        "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQTCPListenerJdo - Diff = " +
		        "tcpProtocolEndpoint");
		    results.addNestedResults("tcpProtocolEndpoint",
		    	new ObjectCompareResults(null,
		    	jdoGettcpProtocolEndpoint_(obj)));
		} else if ((jdoGettcpProtocolEndpoint_(this) != null) &&
			(jdoGettcpProtocolEndpoint_(obj) == null))
		{
			log_.debug(
		        "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQTCPListenerJdo - Diff = " +
		        "tcpProtocolEndpoint");
		    results.addNestedResults("tcpProtocolEndpoint",
		    	new ObjectCompareResults(
		    	jdoGettcpProtocolEndpoint_(this), null));
        } else if ((jdoGettcpProtocolEndpoint_(this) != null) ||
			(jdoGettcpProtocolEndpoint_(obj) != null))
		{
		    // Reached only when both endpoints are set. The one-sided cases are handled above, and
		    // two nulls fail the test.
		    ObjectCompareResults r =
				jdoGettcpProtocolEndpoint_(this).
				compareJdo(jdoGettcpProtocolEndpoint_(obj), includeDynamic,
				includeDeep, refMap);

		    if (!r.isEmpty())
		    	results.addNestedResults("tcpProtocolEndpoint", r);
		}


        return results;
    }


	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
		boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
		boolean includeDynamic, boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		// if they both exist in the map of compared objects, then we can
		// assume that everything is equal
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results =
			super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		MQTCPListenerJdo obj;

		try
		{
		    obj = (MQTCPListenerJdo)o;
		}
		catch (Exception e) { return results; }

        	//Contained object
		if ((jdoGettcpProtocolEndpoint_(this) == null) &&
			(jdoGettcpProtocolEndpoint_(obj) != null))
		{
			log_.debug(
		        "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQTCPListenerJdo - Diff = " +
		        "tcpProtocolEndpoint");
		    results.addNestedResults("tcpProtocolEndpoint",
		    	new ObjectCompareResults(null,
		    	jdoGettcpProtocolEndpoint_(obj)));
		} else if ((jdoGettcpProtocolEndpoint_(this) != null) &&
			(jdoGettcpProtocolEndpoint_(obj) == null))
		{
			log_.debug(
		        "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQTCPListenerJdo - Diff = " +
		        "tcpProtocolEndpoint");
		    results.addNestedResults("tcpProtocolEndpoint",
		    	new ObjectCompareResults(
		    	jdoGettcpProtocolEndpoint_(this), null));
        } else if ((jdoGettcpProtocolEndpoint_(this) != null) ||
			(jdoGettcpProtocolEndpoint_(obj) != null))
		{
		    // Reached only when both endpoints are set, as in compareJdo.
		    ObjectCompareResults r =
				jdoGettcpProtocolEndpoint_(this).
				compareJdoForMerge(jdoGettcpProtocolEndpoint_(obj),
				includeDynamic, includeDeep, refMap);

		    if (!r.isEmpty())
		    	results.addNestedResults("tcpProtocolEndpoint", r);
		}


		return results;
    }


    /**
     * Looks for versioned JDO objects with the same GUID as the current JDO
     * object, returns true if one is found, false otherwise.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter;
        String paramDecl;
        List paramList = new Vector();

        // Matches any row with this guid except version 0, so the unversioned copy is not counted.
        filter = "guid_ == guidParam && version_ != 0";
        paramDecl = "java.lang.String guidParam";

        //Define the 'equivalent' filter parameters
        paramList.add(MQListenerJdo.jdoGetguid_(this));

        Object similarJdo =
            runQuerySingle(filter, paramDecl, paramList,
                MQTCPListenerJdo.class, ctx.getPersistenceManager(), true);

        return (similarJdo != null);
    }



    static private Class loadClass (String name)
    {
        try {
            // A missing class at static initialisation becomes NoClassDefFoundError.
            return Class.forName (name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }
//StateManager indirection fields

  /** The <code>jdoInheritedFieldCount</code> field is declared as
    * a <code>private static</code> (non-Javadoc)field of type <code>int</code>.
    */
  private static int jdoInheritedFieldCount;


  /** The <code>jdoFieldNames</code> field is declared as
    * a <code>private static</code> (non-Javadoc)field of type <code>String[]</code>.
    */
  private static String[] jdoFieldNames;

  /** The <code>jdoFieldTypes</code> field is declared as
    * a <code>private static</code> (non-Javadoc)field of type <code>Class[]</code>.
    */
  private static Class[] jdoFieldTypes;

  /** The <code>jdoFieldFlags</code> field is declared as
    * a <code>private static</code> (non-Javadoc)field of type <code>byte[]</code>.
    */
  private static byte[] jdoFieldFlags;

  private static Class jdoPersistenceCapableSuperclass;

static Class mqListenerJdoClass;

static Class bindAddressJdoClass;

static Class mqtcpListenerJdoClass;

  // Fill the managed field metadata and register this class with the JDO implementation helper
  static
  {
    // The inherited field count must be read from MQListenerJdo before any index arithmetic runs.
    // This class's single managed field always sits at absolute index jdoInheritedFieldCount + 0.
    jdoInheritedFieldCount = MQListenerJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = mqListenerJdoClass != null
        ? mqListenerJdoClass
        : (mqListenerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQListenerJdo"));
    jdoFieldNames = new String[] {"tcpProtocolEndpoint_"};
    jdoFieldTypes = new Class[] {bindAddressJdoClass != null
        ? bindAddressJdoClass
        : (bindAddressJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"))};
    jdoFieldFlags = new byte[] {26};
    // Registers the field metadata with a prototype built by the no-argument constructor. That
    // constructor must therefore not require a context.
    JDOImplHelper.registerClass(mqtcpListenerJdoClass != null
        ? mqtcpListenerJdoClass
        : (mqtcpListenerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQTCPListenerJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQTCPListenerJdo());
  }


  /**
    * The <code>jdoNewInstance</code> method is declared as
    * a <code>public</code> (non-Javadoc)method a return type that is an instance of <code>javax.jdo.spi.PersistenceCapable</code>
    * with a single formal parameter of type <code>javax.jdo.spi.StateManager</code>
    */
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    // The instance is marked LOAD_REQUIRED, so its fields are fetched through the state manager
    // before use.
    MQTCPListenerJdo result = new MQTCPListenerJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    return result;
  }

  /**
    * The <code>jdoNewInstance</code> method is declared as
    * a <code>public</code> (non-Javadoc)method a return type that is an instance of <code>javax.jdo.spi.PersistenceCapable</code>
    * with two formal parameters of type <code>javax.jdo.spi.StateManager</code> and
    * <code>java.lang.Object</code>
    */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    MQTCPListenerJdo result = new MQTCPListenerJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
    * The <code>jdoGetManagedFieldCount</code> method is declared as
    * a (non-Javadoc)method a return type of <code>int</code>.
    */
  protected static int jdoGetManagedFieldCount()
  {
    // Adds one for tcpProtocolEndpoint_ on top of the parent's count. If MQListenerJdo manages N
    // fields, this class manages N + 1, and its own field is at index N.
    return 1 + com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQListenerJdo.jdoGetManagedFieldCount();
  }

  /**
    * The <code>jdoReplaceField</code> method is declared as
    * a <code>public</code> (non-Javadoc)method a return type of <code>void</code>
    * with a single formal parameter of type <code>int</code>
    */
  public void jdoReplaceField(int index)
  {
    // Maps an absolute field index onto this class's own fields. Indexes below
    // jdoInheritedFieldCount belong to MQListenerJdo and its ancestors. For example, with 12
    // inherited fields, index 12 gives effective 0, which is tcpProtocolEndpoint_. Index 5 goes to
    // super, and index 13 throws IllegalArgumentException.
    int effectiveIndex = index - jdoInheritedFieldCount;
    if(effectiveIndex < 0) {
      super.jdoReplaceField(index);
    } else {
    switch(effectiveIndex)
        {
          case 0:
            this.tcpProtocolEndpoint_ =
    (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo)
          jdoStateManager.replacingObjectField(this, index);
            break;
          default:
            throw new IllegalArgumentException();
        }
    }
  }

  /**
    * The <code>jdoReplaceFields</code> method is declared as
    * a <code>public</code> (non-Javadoc)method a return type of <code>void</code>
    * with a single formal parameter of type <code>int[]</code>
    */
  public void jdoReplaceFields(int[] indices)
  {
    for(int i = 0; i < indices.length; i++)
    {
      jdoReplaceField(indices[i]);
    }
  }

  /**
    * The <code>jdoProvideField</code> method is declared as
    * a <code>public</code> (non-Javadoc)method a return type of <code>void</code>
    * with a single formal parameter of type <code>int</code>
    */
  public void jdoProvideField(int index)
  {
    int effectiveIndex = index - jdoInheritedFieldCount;
    if(effectiveIndex < 0) {
      super.jdoProvideField(index);
    } else {
    switch(effectiveIndex)
        {
          case 0:
            jdoStateManager.providedObjectField(this, index, tcpProtocolEndpoint_);
            break;
          default:
            throw new IllegalArgumentException();
        }
    }
  }

  /**
    * The <code>jdoProvideFields</code> method is declared as
    * a <code>public</code> (non-Javadoc)method a return type of <code>void</code>
    * with a single formal parameter of type <code>int[]</code>
    */
  public void jdoProvideFields(int[] indices)
  {
    for(int i = 0; i < indices.length; i++)
    {
      jdoProvideField(indices[i]);
    }
  }

  /**
    * The <code>jdoCopyField</code> method is declared as
    * a <code>protected</code> (non-Javadoc)method a return type of <code>void</code>
    * with two formal parameters of type <code>com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQTCPListenerJdo</code> and
    * <code>int</code>
    */
  protected void jdoCopyField(MQTCPListenerJdo other, int index)
  {
    int effectiveIndex = index - jdoInheritedFieldCount;
    if(effectiveIndex < 0) {
      super.jdoCopyField(other, index);
    } else {
    switch(effectiveIndex)
        {
          case 0:
            this.tcpProtocolEndpoint_ = other.tcpProtocolEndpoint_;
            break;
          default:
            throw new IllegalArgumentException();
        }
    }
  }

  /**
    * The <code>jdoCopyFields</code> method is declared as
    * a <code>public</code> (non-Javadoc)method a return type of <code>void</code>
    * with two formal parameters of type <code>java.lang.Object</code> and
    * <code>int[]</code>
    */
  public void jdoCopyFields(Object other, int[] indices)
  {
    MQTCPListenerJdo o = (MQTCPListenerJdo)other;

    // Copying requires both objects to share the same non-null state manager.
    if(o.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
    if(jdoStateManager == null) throw new IllegalStateException();
    for(int i = 0; i < indices.length; i++)
    {
      jdoCopyField(o, indices[i]);
    }
  }


/**
 * Without a state manager, the raw field is returned. With one, the field is read directly only if
 * already loaded; otherwise the state manager supplies it.
 */
public static final com.seldelor.topomgr.jdo.topology.net.BindAddressJdo
jdoGettcpProtocolEndpoint_(MQTCPListenerJdo dest)
{

  // no state manager
  if (dest.jdoStateManager == null)
    return (dest.tcpProtocolEndpoint_);
  int managedIndex = jdoInheritedFieldCount + 0;
  if (dest.jdoStateManager.isLoaded(dest, managedIndex))
    return (dest.tcpProtocolEndpoint_);
// field is not loaded
  return (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo)dest.jdoStateManager.getObjectField(dest, managedIndex, dest.tcpProtocolEndpoint_);
}

public static final void  
jdoSettcpProtocolEndpoint_(MQTCPListenerJdo dest, com.seldelor.topomgr.jdo.topology.net.BindAddressJdo val)
{

  // Under a state manager, the write goes through setObjectField with both old and new values so
  // the change is tracked. Otherwise the field is written directly.
  if (dest.jdoStateManager == null)
    dest.tcpProtocolEndpoint_ = val;
  else
     dest.jdoStateManager.setObjectField(dest, jdoInheritedFieldCount + 0, dest.tcpProtocolEndpoint_, val);
}

  /**
   * Changing this value stops previously serialized instances from being read.
   */
  private static final long serialVersionUID = 3014561130966718949L;


  private void writeObject(ObjectOutputStream out) throws IOException
  {
    // jdoPreSerialize runs before default serialization so managed fields are populated in the
    // written form.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  /**
    * The <code>readObject</code> method is declared as
    * a <code>private</code> (non-Javadoc)method a return type of <code>void</code>
    * with a single formal parameter of type <code>java.io.ObjectInputStream</code>
    */
  private void readObject(ObjectInputStream in) throws
    IOException, ClassNotFoundException
  {
    in.defaultReadObject();
  }

}
