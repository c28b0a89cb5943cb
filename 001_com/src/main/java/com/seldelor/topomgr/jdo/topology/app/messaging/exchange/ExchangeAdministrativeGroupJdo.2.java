package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of an ExchangeAdministrativeGroup. Each attribute getter throws
 * AttributeNotSetException when its stored field is null, so callers must test the matching has
 * method first. The static persistJdo methods decide whether a model object becomes a new row,
 * updates an existing row, or morphs a superclass row into this class.
 */
public class ExchangeAdministrativeGroupJdo extends BaseJdo implements PersistenceCapable, ExchangeAdministrativeGroup {

	/** Trace and Log objects */
	private static Logger log_;

	/**
	 * getData for attributes
	 */
	public String getCDMSource () throws
		AttributeNotSetException
	{
		// Null in the stored field means "not set", so this getter never returns null.
		if (jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetCDMSource_(this);
	}

	/**
	 * setData for attributes
	 */
	public void setCDMSource (String value)
	{
		jdoSetCDMSource_ (this, value);
	}

    public boolean hasCDMSource ()
    {
    	return (jdoGetCDMSource_(this) != null);
    }
    
    
    /**
     * The field is stored as a boxed Integer so that null can mean "not set". It must be checked
     * before unboxing, or the unboxing would throw NullPointerException instead of
     * AttributeNotSetException.
     */
    public int getAdminState() throws AttributeNotSetException {
		if (jdoGetadminState_(this) == null) 
			throw new AttributeNotSetException();
		return jdoGetadminState_(this);
	}

	public void setAdminState(int value) {
		// Boxing keeps the null-means-unset convention for this int attribute.
		jdoSetadminState_(this, new Integer(value));
	}
	
	public boolean hasAdminState() {
		return jdoGetadminState_(this) != null;
	}


    public String getSourceToken ()
        throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }
     
    public void setSourceToken (String token)
    {
        jdoSetsourceToken_(this, token);
    }

    public boolean hasSourceToken ()
    {
        return (jdoGetsourceToken_(this) != null);
    }

    public String getContextIp() throws AttributeNotSetException {
		if (jdoGetcontextIp_(this) == null) 
			throw new AttributeNotSetException();
		return jdoGetcontextIp_(this);
	}

	public void setContextIp(String value) {
		jdoSetcontextIp_(this, value);
	}
	
	public boolean hasContextIp() {
		return jdoGetcontextIp_(this) != null;
	}
	
    
	public String getLabel() throws AttributeNotSetException {
		if (jdoGetlabel_(this) == null) 
			throw new AttributeNotSetException();
		return jdoGetlabel_(this);
	}

	public void setLabel(String value) {
		jdoSetlabel_(this, value);
	}
	
	public boolean hasLabel() {
		return jdoGetlabel_(this) != null;
	}

	public String getBidiFormat() throws AttributeNotSetException {
		if (jdoGetbidiFormat_(this) == null) 
			throw new AttributeNotSetException();
		return jdoGetbidiFormat_(this);
	}

	public void setBidiFormat(String value) {
		jdoSetbidiFormat_(this, value);
	}


	public boolean hasBidiFormat() {
		return jdoGetbidiFormat_(this) != null;
	}

	
	/**
	 * All - returns a collection of all jdo objects of this class
	 */
	public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(ExchangeAdministrativeGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * All with runid - returns a collection of jdo objects of this class for the current run id
	 */
	public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(ExchangeAdministrativeGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}	
	
    /**
     * this method triggers the garbage collection of jdos
     *  
     * @param ctx the topologyactioncontext.  used for obtaining
     * 	the pertinent version number
     */
    public static void gcJdo(
        TopologyActionContext ctx
    )
    {
        BaseJdo.gcJdo(ExchangeAdministrativeGroupJdo.class, ctx.getVersion(), ctx);
    }
    
   /**
    * Only attributes that are set are added; unset ones are left out of the map rather than mapped
    * to null. Failures are logged and skipped, so one bad attribute never stops the rest. Deleted,
    * version, lastModifiedBy, createdBy and lastModifiedTime are always added, and the two String
    * ones can carry a null value. The capacity of 13 is only an initial size, and the map grows
    * past it.
    */
   public Map getAllAttributes() {
		Map attrs = new HashMap(13);
		attrs.put("deleted", new Boolean(this.getDeleted()));
		attrs.put("version", new Long(this.getVersion()));
		try {
			if(this.hasServers()) {
				attrs.put("servers", this.getServers());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasDistinguishedName()) {
				attrs.put("distinguishedName", this.getDistinguishedName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasAdministrativeGroupName()) {
				attrs.put("administrativeGroupName", this.getAdministrativeGroupName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasFolderTrees()) {
				attrs.put("folderTrees", this.getFolderTrees());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasRoutingGroups()) {
				attrs.put("routingGroups", this.getRoutingGroups());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasRoles()) {
				attrs.put("roles", this.getRoles());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasManagedSystemName()) {
				attrs.put("managedSystemName", this.getManagedSystemName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasObjectType()) {
				attrs.put("objectType", this.getObjectType());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasDisplayName()) {
				attrs.put("displayName", this.getDisplayName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasExtendedAttributes()) {
				attrs.put("extendedAttributes", this.getExtendedAttributes());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasBidiFlag()) {
				attrs.put("bidiFlag", new Integer(this.getBidiFlag()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		attrs.put("lastModifiedBy", this.getLastModifiedBy());
		try {
			if(this.hasDescription()) {
				attrs.put("description", this.getDescription());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try	{
			if(this.hasCmdbSource())
			{
				attrs.put("cmdbSource", this.getCmdbSource());
			}
		}
			catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
		attrs.put("createdBy", this.getCreatedBy());
		try {
			if(this.hasGuid()) {
				attrs.put("guid", this.getGuid());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try	{
			if(this.hasCDMSource())
			{
				attrs.put("CDMSource",this.getCDMSource());
			}
		}
			catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
		try {
			if (hasAdminState()) {
				attrs.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasSourceToken()) {
				attrs.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}	    
		try {
			if (hasContextIp()) {
				attrs.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		
		try {
		   	if(hasLabel()) {    
			    attrs.put("label", getLabel());
	    	}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
	    	if(hasBidiFormat()) {
			    attrs.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}	
		attrs.put("lastModifiedTime", new Long(this.getLastModifiedTime()));
		return attrs;
	}
   /**
    * The administrative group name is preferred, with the distinguished name as the fallback. The
    * method throws only when both give an empty result. The chosen name is passed through
    * purifyString with a limit of 192.
    */
   public String generateDisplayName() throws AttributeNotSetException {
      log_.debug("generateDisplayName() start");
      String name = "";
      String value = "";
	   boolean attrNotSet = false;

      log_.debug("temporary hack");
      boolean disabled = false;

   	disabled = false;
		if (hasAdministrativeGroupName())
		    value = "" + getAdministrativeGroupName();
		else attrNotSet = true;
      // fall back to the distinguished name when the group name is missing
      if(attrNotSet || value == null || value.equals("")) {
         log_.debug("attribute administrativeGroupName not set");
         name = generateDisplayNameWithNamingRule0();
         if(name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
      } else {
         name = name + value;
      }

      return purifyString(name, 192);
   }

/*
 * Builds the display name from the distinguished name;
 * returns an empty string when it is not set.
 */

   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String value = "";
	  boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
	
	   disabled = false; 
		if (hasDistinguishedName())
		    value = "" + getDistinguishedName();
		else attrNotSet = true;
      if (disabled && !disabledExist) {
         log_.debug("attribute distinguishedName is disabled and not set");
      } else if((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
         log_.debug("attribute distinguishedName not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      } else {
         name = name + value;
      }
      return name;
   }
   
   /**
    * Convenience entry point that starts with a fresh, empty source-token map.
    */
   public static ExchangeAdministrativeGroupJdo persistJdo (
      ExchangeAdministrativeGroup    obj,
      TopologyActionContext  ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup, TopologyActionContext)");

      ExchangeAdministrativeGroupJdo returnValue = null;
      returnValue = persistJdo(obj, new HashMap(), ctx);

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup, TopologyActionContext)");
      return returnValue;
   }

   /**
    * Order matters here. First compute the GUID candidates, then reconcile competing masters and
    * alias GUIDs. Next, queue every change in updateMap through the recursive persist. Only then
    * write the queued changes to the store, and finally rewrite aliased GUIDs over a direct
    * connection.
    */
   public static ExchangeAdministrativeGroupJdo persistJdo (
      ExchangeAdministrativeGroup    obj,
      Map              stknGuidMap,
      TopologyActionContext  ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup, Map, TopologyActionContext)");

        NamingUtility   namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap         dependencyMap = new HashMap(13);
        List            guidMap = null;

      JdoUpdateMap updateMap = new JdoUpdateMap();
            
        // determine unique identifiers
        try {
            guidMap = namingUtil.computeGuidResults(
                obj, 
                dependencyMap, 
                ctx.getVersion()
                );

            
            // Handle masters controlling the same attributes
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            	// Several existing rows can claim the same object when more than one GUID resolves
            	// to a master. They are folded into one durable row.
            	List masterGuids = getGuidMasters(obj, guidMap);

            	if (masterGuids!= null && masterGuids.size() > 1) {
            		ArrayList masterJdos = new ArrayList();
            		
            		// Convert guids back to Jdos

            		for (int i = 0; i < masterGuids.size(); i++) {
            			Guid aMasterGuid = (Guid) masterGuids.get(i);
            			
               			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            		}

            		// Determine the durable master

            		BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            		
            		// The durable row is removed before the merge loop so it is never merged into
            		// itself.
            		masterJdos.remove(durableJdo);

            		// set guids to the durable one first
            		GuidResult gResult = getGuidResult(guidMap, obj);
            		
            		List guids = gResult.getGuidList();
            		
            		Guid durableGuid = durableJdo.getGuid();
            		
            		// Removing before inserting at index 0 leaves the durable GUID exactly once,
            		// at the head of the list, which is where the top-GUID lookup reads it. For
            		// example, [g1, g2, g3] with g2 durable becomes [g2, g1, g3].
            		guids.remove(durableGuid);
            		guids.add(0, durableGuid);

            		for (int i = 0; i < masterJdos.size(); i++) {
            			BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            			// Entries that could not be resolved to a row are skipped.
            			if (transientJdo != null) {
            			
            				// Merge the transient master into the durable master.
            		
            				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            			}
            		}
            	}
            }            
            
            // lookup guids for guid aliasing
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
            
        } catch (Throwable ex) {
            // Any failure in computing, merging or aliasing is only logged, and persisting
            // continues with whatever guidMap holds at this point, which may still be null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

      ExchangeAdministrativeGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Changes gathered in updateMap are not written until this call.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
      
        // update guids if necessary
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection is closed in finally even if updateGuids throws; a failure to close
            // is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup, Map, TopologyActionContext)");
      return jdo;
   }


   /**
    * Recursive worker. processedObjs, updateMap and stknGuidMap are shared across the whole object
    * graph of one persist call. Nothing is written to the store here.
    */
   public static ExchangeAdministrativeGroupJdo persistJdo (
      ExchangeAdministrativeGroup    obj,
      List             guidMap,
      TopologyActionContext  ctx,
      Set              processedObjs,
      JdoUpdateMap updateMap,
      Map                    stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      String attrPriosFromDb = null;

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // get the existing jdo
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      // no jdo exists yet: create and then update it;
      // otherwise update, morph or report the existing one

      if (existingJdo == null) {
	  // A new row is keyed by the top GUID, and without one the object cannot be stored.
	  Guid masterGuid = getTopGuid(guidMap, obj);
	  if (masterGuid == null) {
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ));
	      throw new MissingKeyException();
	  }

	  // create the object primary key
	  ExchangeAdministrativeGroupJdo jdo = new ExchangeAdministrativeGroupJdo(masterGuid, ctx);

	  //Token guid mapping
	  try {
	  	// A source token maps to a single GUID, and a repeated token overwrites the earlier GUID.
	  	// Objects without a token are collected under the "" key, whose value is a Set of GUIDs
	  	// rather than a Guid, so readers of this map must allow for both value types.
	  	if(obj.hasSourceToken()) {
	  		stknGuidMap.put(obj.getSourceToken(), masterGuid);
			} else {
			  	// Create a set and store the key
			  	if(stknGuidMap.containsKey("")) {
			  		Set tokenGuids = (Set) stknGuidMap.get("");
			  		tokenGuids.add(masterGuid);
			  		stknGuidMap.remove("");
			  		stknGuidMap.put("", tokenGuids);
			  	} else {
			  		Set tokenGuids = new HashSet();
			  		tokenGuids.add(masterGuid);
			  		stknGuidMap.put("",tokenGuids);
			  	}				
			  }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

	  // mark the jdo as 'new' by putting it in the *updateMap*
	  // using the JdoNewUpdate class
	  updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	  
	  // populate the new jdo from the model object
	  try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	  }catch(GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		throw ex;
	  }	  
      
	} else {
	    // The object already exists.
	    // Add it to the updateMap for possible update of the record.
	    	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	  
      // Stored attribute priorities are passed to updateJdoByObj. For a new row this stays null.
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }


	    //Token guid mapping from existing jdo
	    try {
	    	if(obj.hasSourceToken()) {
	    		stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
			} else {
			  	//Create a set and store the key
			  	if(stknGuidMap.containsKey("")) {
			  		Set tokenGuids = (Set) stknGuidMap.get("");
			  		tokenGuids.add(existingJdo.getGuid());
			  		stknGuidMap.remove("");
			  		stknGuidMap.put("", tokenGuids);
			  	} else {
			  		Set tokenGuids = new HashSet();
			  		tokenGuids.add(existingJdo.getGuid());
			  		stknGuidMap.put("",tokenGuids);
			  	}
			  }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	    
		// Check to see if the 'deleted' flag is set to true, and if so,
		// change it back to false.
		if (existingJdo.getDeleted()) {
		    // Seeing the object again revives a row previously flagged as deleted.
		    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
		}
        // Priority only ever moves to a smaller number. For example, a request at 2 against a
        // stored 5 sets 2, while a request at 7 leaves 5 unchanged.
        if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
	      	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	    }
             		    
	    // object exists in persistent store
	    if (ExchangeAdministrativeGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
		  // the existing jdo is of this class or a subclass: update it
		  try {
		      ((ExchangeAdministrativeGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		  }catch(GuidExistsException ex) {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		      throw ex;
		  }	       
		  // update the run id if it changed
		  if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
		      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));            
		  }
	    } else if (existingJdo.getClass().isAssignableFrom(ExchangeAdministrativeGroupJdo.class)) {
	      log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());  
	      
	      // the existing jdo is of a super class and has to be morphed into this class
	          ExchangeAdministrativeGroupJdo jdo;
                  try
		  {
		      jdo = new ExchangeAdministrativeGroupJdo(existingJdo.getGuid(), ctx);

		  // Move the id over to the new instance
		      jdo.setPk(existingJdo.getPk());
		  } catch (AttributeNotSetException ex) {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		      // A stored row without a GUID cannot be morphed, so this is reported as a missing
		      // key.
		      throw new MissingKeyException();
		  }
		  
	      existingJdo.copyJdo(jdo, updateMap);  // this copies things from the previous jdo to the new jdo
	      morphJdo(existingJdo, jdo, updateMap);  // morph the existing jdo into the new one

			  // populate the new jdo from the model object
	      try {
		      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	      }catch(GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
	      }
	    } else {
	      // The stored row belongs to an unrelated class. It is only logged and left unchanged,
	      // and the lookup below then fails the cast.
	      try {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ExchangeAdministrativeGroupJdo", existingJdo.getClass().getName() } ));
	      } catch (AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	      }
	    }
	}

      // cast the object to the correct type and return it
      ExchangeAdministrativeGroupJdo objToReturn = null;
      BaseJdo bjdo = null;
      try 
      {
          // The row is looked up again so that a morphed instance, not the superclass row, is
          // returned.
          bjdo = findJdo(obj, guidMap, ctx, updateMap);
          objToReturn = (ExchangeAdministrativeGroupJdo) bjdo; 
      } 
      catch (java.lang.ClassCastException ex) 
      {
          // A ClassCastException means the GUID belongs to a row of another class, and it is
          // reported to the caller as GuidExistsException.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          try
          {
              bjdo.getGuid();
              throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          }
          catch (AttributeNotSetException iex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          }
          catch (GuidExistsException iex)
          {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
          }
      }

      // A missing result is logged with extra lookup diagnostics, and null is returned instead of
      // throwing.
      if (objToReturn == null || !(objToReturn instanceof ExchangeAdministrativeGroupJdo)) {
	  findJdoTest(obj, ctx, updateMap);
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ExchangeAdministrativeGroupJdo"}));
      }
      return objToReturn;
   }
	
}
