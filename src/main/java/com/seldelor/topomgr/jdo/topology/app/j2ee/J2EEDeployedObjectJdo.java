/*
 * Persists and reconciles J2EE deployed-object topology records as JDO-managed objects that extend
 * software modules with one extra persistent reference, domain_. The public persistJdo entry point
 * computes candidate guids through the naming utility, optionally merges duplicate master records
 * and aliases guids, and then recurses into the object graph. It finds an existing record, first
 * among pending updates in a JdoUpdateMap and then in the store by master guid, and creates,
 * reuses or morphs one. Attribute changes are queued through updateJdoByObj, and
 * updatePersistentStore applies the map once at the end. Display names come from a fallback chain:
 * name, then domain with fileName and name, then parent with fileName and name, then
 * managed-system name. The lower part implements PersistenceCapable, routing every read and write
 * of domain_ through an attached state manager at an index placed after the inherited fields.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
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

public class J2EEDeployedObjectJdo extends SoftwareModuleJdo implements PersistenceCapable, J2EEDeployedObject {

   private static Logger log_ = LogFactory.getLogger(J2EEDeployedObjectJdo.class);
   
   static final String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject";

   //**********************************************************************
   // public members
   //**********************************************************************
   public J2EEDomainJdo domain_;

   //**********************************************************************
   // public constructors
   //**********************************************************************
   public J2EEDeployedObjectJdo(Guid guid, TopologyActionContext ctx) {
       // Builds a fresh record for the context's version. A null guid is replaced by a newly
       // generated unique id, and the primary key is derived from that guid and the context
       // version. Any exception is printed and logged rather than thrown, so a failure here can
       // leave the object only partly initialised.
       try {
          if (guid == null) {
             setGuid(constructGuid(IdGenerator.generateUniqueId()));
          } else {
             setGuid(guid);
          }
          setPk(constructPk(getGuid(), ctx.getVersion()));
          setVersion(ctx.getVersion());
          setRunId(ctx.getRequestContext().getRunId());
          setPriority(ctx.getRequestContext().getPriority());
          setDeleted(false);
          // The session user becomes the creator only for a regular user. When there is no session
          // context, or the user is not regular, the literal "system" is recorded instead.
          if (ctx.getSessionContext() != null
          && ctx.getSessionContext().isRegularUser()) {
             setCreatedBy(ctx.getSessionContext().getUserName());
          } else {
             setCreatedBy("system");
          }
          // At creation the last modifier mirrors the creator, and the timestamp is the current
          // wall-clock time in milliseconds.
          setLastModifiedBy(getCreatedBy());
          setLastModifiedTime(System.currentTimeMillis());
          setAttrPrioCache();
       } catch (Exception ex) {
          ex.printStackTrace();
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
       }
   }

   /**
    * Used for JDO registration in the static block and by jdoNewInstance. It only primes the
    * attribute-priority cache and leaves guid, pk and version unset until the state manager or the
    * caller fills them.
    */
   public J2EEDeployedObjectJdo() {
      setAttrPrioCache();
   }

   @Override
   public String getClassName() {
       return "com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject";
   }

   //**********************************************************************
   // public helper methods
   //**********************************************************************
   public J2EEDomain getDomain()
      throws AttributeNotSetException
   {
      // Reads go through jdoGetdomain_, so a value that is not loaded yet is fetched from the
      // state manager. An unset domain raises AttributeNotSetException instead of returning null,
      // so callers test hasDomain first, as getAllAttributes does.
      if (jdoGetdomain_(this) == null) {
         throw new AttributeNotSetException();
      } else {
         return jdoGetdomain_(this);
      }
   }

   public void setDomain(J2EEDomain domain) {
      // The cast means a domain that is not a J2EEDomainJdo fails with ClassCastException before
      // anything is stored.
      jdoSetdomain_(this, (J2EEDomainJdo) domain);
   }

   public boolean hasDomain() {
      return (jdoGetdomain_(this) != null);
   }

   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Delegates to the shared query for this class and the context's version; excludeSubclass is
      // passed through unchanged.
      return BaseJdo.getAll(J2EEDeployedObjectJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Same as getAll, but the query is also restricted to the run id of the current request
      // context.
      return BaseJdo.getAllWithRunId(J2EEDeployedObjectJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   public static void gcJdo(TopologyActionContext ctx) {
      // Garbage collection is delegated to the shared implementation, scoped to this class and the
      // context's version.
      BaseJdo.gcJdo(J2EEDeployedObjectJdo.class, ctx.getVersion(), ctx);
   }

   @Override
   public Map getAllAttributes(){
      // The "domain" entry is added only when the domain is set, so the map lacks the key rather
      // than holding null.
      Map m = super.getAllAttributes();
      try
      {
         if (hasDomain())
            m.put("domain", getDomain());
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      return (m); 
   }

   /**
    * Return displayName value for the JDO, this method will test
    * to see if there is a name value given, if not, 
    * will generate one
    *
    * @return  the display name to use for this J2EEDeployedObject.
    */
   public String generateDisplayName() throws AttributeNotSetException {
       //see if we have a name attribute, remove extra spaces
       log_.debug("generateDisplayName() start");
       // The plain name wins when it is set and non-empty. For example, name "shop.war" yields
       // "shop.war" after purifying. Otherwise the naming-rule chain runs, and an empty result
       // from the whole chain becomes an AttributeNotSetException, so a caller building its own
       // name from this record can fall back to its next rule.
       String name = "";
       String str = "";
       boolean attrNotSet = false;       
        //temporary hack...since no metadata for disabled
        boolean disabled = false;
        //update here for disabled... when metadata is
        //updated for attribute
        disabled = false;
      if (hasName()) {
         str = name + getName();
      } else {
         attrNotSet = true;
      }
        if ((!attrNotSet) && (str != null) && (!str.equals(""))) {
            name += str;
        } else {
            log_.debug("attribute name not set");
            // use naming rule            
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || (name.equals(""))) {
                //cannot use name at current level
                //throw exception and go upper level
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            } 
        }
        // Purifying is applied only to the final result, with the same 192 argument used when keys
        // are built for matching.
        return purifyString(name, 192);
   }
   
    /**
    * Return naming rule(0) value for the display name. 
    * This value will be used as part of the displayName it necessary.
    * Currently this rule does not need to consider 
    * the parent's display name
    *
    * @return  naming rule attribute values.
    */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        // Concatenates the domain's display name, fileName and name with ":" separators. For
        // example, domain "d1", fileName "shop.war" and name "Shop" give "d1:shop.war:Shop". The
        // first part that is missing or empty discards everything built so far and returns rule
        // 1's result instead.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
       boolean attrNotSet = false;
        //temporary hack...since no metadata for disabled
        boolean disabled = false;
        boolean disabledExist = false;
        //update here for disabled... when metadata is
        //updated for attribute
        disabled = false;
      // The domain's own generateDisplayName runs recursively. If it throws
      // AttributeNotSetException, the exception leaves this method and is not turned into a
      // fallback to rule 1.
      if (hasDomain()) {
         str = name + ((BaseJdo) getDomain()).generateDisplayName();
      } else {
         attrNotSet = true;
      }
        //first attribute
        if ((disabled) && (!disabledExist)) {
            //attribute disabled and has not set
            //consider use  alternative
            log_.debug("attribute domain is disabled and not set");
        } else if (((disabled) && (disabledExist))
            || (attrNotSet)
            || (str == null)
            || (str.equals(""))) {
            log_.debug("attribute domain not set or null value");
           //use alternative
           name = generateDisplayNameWithNamingRule1();
           log_.debug("name0=" + name);
           return name;
        } else {
            name += str; 
        }
        //second attribute
        disabled = false;
      if (hasFileName()) {
         str = "" + getFileName();
      } else {
         attrNotSet = true;
      }
        if ((disabled) && (!disabledExist)) {
            //attribute disabled and has not set
            //consider use  alternative
            log_.debug("attribute fileName is disabled and not set");
        } else if (((disabled) && (disabledExist))
            || (attrNotSet)
            || (str == null)
            || (str.equals(""))) {
            log_.debug("attribute fileName not set or null value");
           //use alternative
           name = generateDisplayNameWithNamingRule1();
           log_.debug("name0=" + name);
           return name;
        } else {
            // Each later part is joined with a colon, while the first part is added without a
            // separator.
            name += ":" + str; 
        }
        //third attribute
        disabled = false;
      if (hasName()) {
         str = "" + getName();
      } else {
         attrNotSet = true;
      }
        if ((disabled) && (!disabledExist)) {
            //attribute disabled and has not set
            //consider use  alternative
            log_.debug("attribute name is disabled and not set");
        } else if (((disabled) && (disabledExist))
            || (attrNotSet)
            || (str == null)
            || (str.equals(""))) {
            log_.debug("attribute name not set or null value");
           //use alternative
           name = generateDisplayNameWithNamingRule1();
           log_.debug("name0=" + name);
           return name;
        } else {
            name += ":" + str; 
        }
        return name;
    }
 
    /**
    * Return naming rule(1) value for the display name. 
    * This value will be used as part of the displayName it necessary.
    * Currently this rule consider the parent's display name
    *
    * @return  naming rule attribute values.
    */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        // Mirrors rule 0 with the parent record in place of the domain. For example, parent
        // "srv1", fileName "a.ear" and name "A" give "srv1:a.ear:A". Any missing or empty part
        // hands over to rule 2.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
       boolean attrNotSet = false;
        //temporary hack...since no metadata for disabled
        boolean disabled = false;
        boolean disabledExist = false;
        //update here for disabled... when metadata is
        //updated for attribute
        disabled = false;
      if (hasParent()) {
         // The parent is cast to BaseJdo so its own generateDisplayName can run, which may recurse
         // further up the parent chain.
         str = name + ((BaseJdo) getParent()).generateDisplayName();
      } else {
         attrNotSet = true;
      }
        //first attribute
        if ((disabled) && (!disabledExist)) {
            //attribute disabled and has not set
            //consider use  alternative
            log_.debug("attribute parent is disabled and not set");
        } else if (((disabled) && (disabledExist))
            || (attrNotSet)
            || (str == null)
            || (str.equals(""))) {
            log_.debug("attribute parent not set or null value");
           //use alternative
           name = generateDisplayNameWithNamingRule2();
           log_.debug("name1=" + name);
           return name;
        } else {
            name += str; 
        }
        //second attribute
        disabled = false;
      if (hasFileName()) {
         str = "" + getFileName();
      } else {
         attrNotSet = true;
      }
        if ((disabled) && (!disabledExist)) {
            //attribute disabled and has not set
            //consider use  alternative
            log_.debug("attribute fileName is disabled and not set");
        } else if (((disabled) && (disabledExist))
            || (attrNotSet)
            || (str == null)
            || (str.equals(""))) {
            log_.debug("attribute fileName not set or null value");
           //use alternative
           name = generateDisplayNameWithNamingRule2();
           log_.debug("name1=" + name);
           return name;
        } else {
            name += ":" + str; 
        }
        //third attribute
        disabled = false;
      if (hasName()) {
         str = "" + getName();
      } else {
         attrNotSet = true;
      }
        if ((disabled) && (!disabledExist)) {
            //attribute disabled and has not set
            //consider use  alternative
            log_.debug("attribute name is disabled and not set");
        } else if (((disabled) && (disabledExist))
            || (attrNotSet)
            || (str == null)
            || (str.equals(""))) {
            log_.debug("attribute name not set or null value");
           //use alternative
           name = generateDisplayNameWithNamingRule2();
           log_.debug("name1=" + name);
           return name;
        } else {
            name += ":" + str; 
        }
        return name;
    }

    /**
    * Return naming rule(2) value for the display name. 
    *
    * @return  naming rule attribute values.
    */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
        // The last rule in the chain returns the managed-system name alone. When that name is
        // missing or empty it returns "", which travels back through rules 1 and 0 and makes
        // generateDisplayName throw.
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
       boolean attrNotSet = false;
        //temporary hack...since no metadata for disabled
        boolean disabled = false;
        boolean disabledExist = false;
        //update here for disabled... when metadata is
        //updated for attribute
        disabled = false;
      if (hasManagedSystemName()) {
         str = name + getManagedSystemName();
      } else {
         attrNotSet = true;
      }
        //first attribute
        if ((disabled) && (!disabledExist)) {
            //attribute disabled and has not set
            //consider use  alternative
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (((disabled) && (disabledExist))
            || (attrNotSet)
            || (str == null)
            || (str.equals(""))) {
            log_.debug("attribute managedSystemName not set or null value");
           // Only an info message is logged here. The empty name is returned, and the caller at
           // the top of the chain decides what to do with it.
           log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str; 
        }
        return name;
    }

  public static J2EEDeployedObjectJdo persistJdo(J2EEDeployedObject obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject, TopologyActionContext)");
    
    J2EEDeployedObjectJdo returnValue = null;
    // A fresh source-token map is created per call, so the token-to-guid pairs collected during
    // persisting are dropped on return. Callers that need them use the overload that takes the
    // map.
    Map stknGuidMap = new HashMap();
    

    returnValue = persistJdo(obj, stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject, TopologyActionContext)");
    
    return returnValue;
  }
  
  /**
   * Runs the whole persist in a fixed order: compute guids, optionally merge duplicate masters,
   * optionally correlate guid aliases, recurse through the object graph queuing changes, apply the
   * queued changes, then update aliased guids over JDBC. Nothing reaches the store until
   * updatePersistentStore, so every lookup in between must consult the update map.
   */
  public static J2EEDeployedObjectJdo persistJdo(J2EEDeployedObject obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject, Map, TopologyActionContext)");
          
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Scratch map that is passed to the naming utility during guid computation.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // Collects every create, no-op, primitive and object update queued during this call so that
    // they are applied together in one pass.
    JdoUpdateMap updateMap= new JdoUpdateMap();
    // Shared through the recursion; updateJdoByObj returns early for any model object already in
    // this set.
    Set processedObjs = new HashSet();
    BaseJdo durableJdo = null;
    List masterGuids = null;
    List masterJdos = null;
    List guids = null;
    BaseJdo transientJdo = null;
    GuidResult gResult = null;

  	try {
        guidMap = namingUtil.computeGuidResults(obj,
          dependencyMap, ctx.getVersion());
        // Merging of duplicate records runs only when both reconciliation flags are enabled.
        if ((props.getReconciliationEnhancementsEnabled())
          && (props.getReconciliationMergeEnabled())) {
          masterGuids = BaseJdo.getGuidMasters(obj, guidMap);

          // A merge happens only when more than one master guid resolves for the object. Each guid
          // is then loaded in list order, and a lookup may yield null, which the merge loop skips.
          if ((masterGuids != null) && (masterGuids.size() > 1)) {
            masterJdos = new ArrayList();

            Guid aMasterGuid = null;

            for (int i = 0; i < masterGuids.size(); i++) {
              aMasterGuid = (Guid) masterGuids.get(i);
              masterJdos.add(i, BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
            }
            // When MergeUtility chooses no durable master, the merge is skipped and the object's
            // guid list is left untouched.
            durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo != null) {
            // What remains in masterJdos after this removal are the records folded into the
            // durable one.
            masterJdos.remove(durableJdo);
            
            gResult = getGuidResult(guidMap, obj);
            guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            // Removing and then inserting at index 0 puts the durable guid at the head of the
            // object's guid list, wherever it was before.
            guids.remove(durableGuid);
            guids.add(0, durableGuid);

            for (int i = 0; i < masterJdos.size(); i++) {
              transientJdo = (BaseJdo) masterJdos.get(i);
              if (transientJdo != null) {
                // Each merge queues its changes into the same updateMap, so they are applied in
                // the single store update below.
                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
            }
            }
          }
   	}
   	
   	// The same aliasing flag triggers updateGuids after the store update, so correlation and guid
   	// rewriting happen as a pair.
   	if (props.getTopomgrGuidAliasing()) {
    		correlateGuids(guidMap, ctx.getVersion());
   	}
    
  } catch(Throwable ex) {
    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
  }

    // Recursion starts with the shared sets and maps; the returned record may be new, reused or a
    // morphed replacement.
    J2EEDeployedObjectJdo jdo = persistJdo(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);

    // Applies every queued change at once, only after the whole object graph has been visited.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
   	
    log_.debug("Updating GUIDs");
   	if (props.getTopomgrGuidAliasing()) {
  		// Aliased guids are rewritten over the persistence manager's raw JDBC connection. The
  		// finally block always closes it, and a close error is only logged, so it never replaces
  		// an exception thrown by updateGuids.
  		Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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
  
  	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject, Map, TopologyActionContext)");
      					 
    return (jdo);    	
  }
  
  /**
   * Recursive worker shared with related records. The parent is persisted before this record so
   * that it is already in the update map when this record is matched or linked. An unreadable
   * parent is logged and skipped, but a GuidExistsException aborts the call.
   */
  public static J2EEDeployedObjectJdo persistJdo(J2EEDeployedObject obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    J2EEDeployedObjectJdo jdo = null;
  	String attrPriosFromDb = null;
    
	//Persist the parent first
	try {
	if(obj.hasParent()) {
		persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);		
	}
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
	}

   ctx.getAuditLog(); 
   ctx.getPersistenceManager();
    

    // Looks first for a pending record with the object's top guid, then for a stored record under
    // its master guid.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    
    //create obj if it doesn't exist
    if(existingJdo == null) {
        // A new record takes the top guid, and the absence of any top guid is fatal here.
        Guid masterGuid = getTopGuid(guidMap, obj);
		if(masterGuid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
		}
      jdo = new J2EEDeployedObjectJdo(masterGuid, ctx);
        try {
            // A source token maps to this record's guid, and a later object with the same token
            // overwrites the entry. Objects without a token add their guid to a shared set.
            if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else {
                //collect the guid in the set stored under the empty key
                if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      // The new record is registered before its attributes are set so that recursive lookups, and
      // the re-lookup by guid after this branch, find it in the update map.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      
	try {
	  // attrPriosFromDb is still null at this point, because a record created in this call has no
	  // stored priorities to read.
	  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch (GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
	}
		
	}
	else {
	  // A no-op entry puts the existing record into the update map, so later lookups in this call
	  // find it among pending records without a store query.
	  updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	  if((existingJdo != null) && 
        (existingJdo.hasAttrPrios())) {
        // Stored attribute priorities are read so that updateJdoByObj can weigh the incoming data
        // source against the one that last wrote each attribute.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null) {
			log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
      try {
        if (obj.hasSourceToken()) {
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
            //collect the guid in the set stored under the empty key
            if (stknGuidMap.containsKey("")) {
                Set s = (Set)stknGuidMap.get("");
                s.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", s);
            } else {
                Set s = new HashSet();
                s.add(existingJdo.getGuid());
                stknGuidMap.put("", s);
            }
        }            
      } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

	  // A record previously marked deleted is revived by queuing deleted=false.
	  if(existingJdo.getDeleted())
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));	
	  // Priority can only go down. With a stored value of 5, a request priority of 3 queues 3,
	  // while a request priority of 7 leaves 5 unchanged.
	  if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	  }
	  // There are three cases: the existing record is this class or a subclass and is updated in
	  // place; it is a superclass and is morphed into this class; or it is an unrelated class,
	  // which is only logged.
	  if(J2EEDeployedObjectJdo.class.isAssignableFrom(existingJdo.getClass())) {	  	
		try {
		  ((J2EEDeployedObjectJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
		}
		
		// The run id is queued only when it differs, to avoid a redundant update.
		if(existingJdo.getRunId() != ctx.getRequestContext().getRunId() )		
		  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	  } else if (existingJdo.getClass().isAssignableFrom(J2EEDeployedObjectJdo.class)) {
        // Morphing creates a record of this class with the same guid and primary key. The
        // superclass record's fields are copied into it and the old record is swapped for it in
        // the update map before the new attributes are applied.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        
        try {
        	// The constructor swallows its own errors, so this catch covers the reads of the
        	// existing record's guid and pk.
        	jdo = new J2EEDeployedObjectJdo(existingJdo.getGuid(), ctx);
        	jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        	throw new MissingKeyException();
        }
        
  		existingJdo.copyJdo(jdo, updateMap);
  		morphJdo(existingJdo, jdo, updateMap);
		try {
		  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
 		}
      } else {
      	try {
		  // For an unrelated class nothing is queued beyond the no-op. The later re-lookup then
		  // finds that record, and the cast to this class fails.
		  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "J2EEDeployedObjectJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }        
      }
	}

  	J2EEDeployedObjectJdo objToReturn = null;
		  
	BaseJdo bjdo = null;
	  
	try {
   	  // The re-lookup picks up whatever the update map now holds under the guid, including a new
   	  // or morphed record. When that record is of another type, the cast fails and a
   	  // GuidExistsException carrying the existing record is thrown.
   	  bjdo = findJdo(obj, guidMap, ctx, updateMap);
   	  objToReturn = (J2EEDeployedObjectJdo) bjdo;
   	} catch (ClassCastException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		try {
			bjdo.getGuid();
			throw new GuidExistsException( existingJdo.getGuid(), existingJdo);
		} catch (AttributeNotSetException iex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		} catch (GuidExistsException iex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		    throw iex;
		}
   	}

  	// When no record of this class was found, the key-comparing test lookup is run again only for
  	// its logging of each mismatched key, and then null is returned.
  	if(objToReturn == null || !(objToReturn instanceof J2EEDeployedObjectJdo)) {
	  findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"J2EEDeployedObjectJdo"}));
    }
      					 
    return (objToReturn);
  }
  

  public static J2EEDeployedObjectJdo persistJdo3(J2EEDeployedObject obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject, TopologyActionContext, Map");
    
    J2EEDeployedObjectJdo returnValue = null;

        // Same as the main entry point, but it keeps the caller's source-token map so the
        // collected pairs survive the call.
        returnValue = persistJdo(obj, stknGuidMap, ctx);


    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject, TopologyActionContext, Map");

    return returnValue;
  }
  
  	public static BaseJdo getJdoByGuid(J2EEDeployedObject obj, TopologyActionContext ctx) {
		try {
			// An object with no guid, or one whose guid cannot be read, yields null instead of an
			// exception.
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}		
	}

  	/**
  	 * Maps the object to a stored record by guids alone. With a master guid the record is loaded;
  	 * with only a top guid, null means it is not stored yet; with neither, a MissingKeyException
  	 * is thrown. Errors in guid computation or loading are logged and also give null.
  	 */
  	public static BaseJdo getJdo(J2EEDeployedObject obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {  		
  		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility(); 
		HashMap dependencyMap = new HashMap(13); 
		List guidMap = null;

		try {
		   guidMap = namingUtil.computeGuidResults(obj,
		                                           dependencyMap, ctx.getVersion());
		} catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}		
  		
		Guid masterGuid = getMasterGuid(guidMap, obj); 
		  
		if(masterGuid == null) {
		  Guid top = getTopGuid(guidMap, obj);
          if(top == null) {
            //throw global exception
            throw new MissingKeyException();
          } else {
            //we return null..  
            return null;  
          }  
        } else {
		  try {
			return getJdoByGuidInternal(masterGuid, ctx);
		  } catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;	
		  }									 	    	
		}
   }
   	

  	/**
  	 * Matches pending records by top guid through a linear scan of the update map on each call,
  	 * then falls back to the master guid in the store. A pending record whose guid cannot be read
  	 * is logged and skipped.
  	 */
  	public static BaseJdo findJdo(J2EEDeployedObject obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		Guid guid = getTopGuid(guidMap, obj);
		  
		if(guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      		throw new MissingKeyException();
		}
      
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
      	BaseJdo j = (BaseJdo) iter.next();
		try {
      		if(j.getGuid().equals(guid)) {
      			log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
      			return j;
      		}      			
        } catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
      
      Guid masterGuid = getMasterGuid(guidMap, obj); 
		  
	  if(masterGuid == null) {
          return null;  
      } else {
  		return getJdoByGuidInternal(masterGuid, ctx);
	  }									 	    	
   }
   	

  	/**
  	 * Tries the key-based match for this class first and then the superclass lookup. A
  	 * MissingKeyException is thrown only when both lookups lack keys. If only the superclass
  	 * lookup lacks them, null is returned.
  	 */
  	public static BaseJdo findJdo(J2EEDeployedObject obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
  	                                                                   MissingKeyException  {
  	  	                                                                   	
      boolean missingKey = false;

      //see if we have an object with the same logical keys in the
      //updateMap - if so, return the obj found
      try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if(jdo != null) {
          return jdo;
        }
      } catch (MissingKeyException mkex) {
        missingKey = true;
      }

      try {
        return SoftwareModuleJdo.findJdo(obj, ctx, updateMap);
      } catch(MissingKeyException mkex) {
        if(missingKey)
          throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject");
        else
          return null;
      }
  	}       
  
  	/**
  	 * Pending records of this class are compared on the object's keys before the store is queried
  	 * by guid. The key map is cleared in finally, including when getJdo throws.
  	 */
  	public static BaseJdo findSpecificJdo(J2EEDeployedObject obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
  	                                                                               MissingKeyException {
	  Map objKeys = null;
      try {
        Set updatedJdos = updateMap.getJdos();
  		objKeys = getJdoKeys(obj,ctx,updateMap);
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
          BaseJdo j = (BaseJdo) iter.next();
          if(j instanceof J2EEDeployedObjectJdo &&
             ((J2EEDeployedObjectJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null) {
          return jdo;
        }
      } finally {
        if(objKeys != null) {
          objKeys.clear();
  		  objKeys = null;
        }  
      }
      return null; 
    }   

  	public static BaseJdo findJdoTest(J2EEDeployedObject obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
  	                                                                   MissingKeyException  {
  	  	                                                                   	
      // A diagnostic twin of findJdo whose key comparison logs every mismatch it finds.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if(jdo != null) {
        return jdo;
      }
       
      return SoftwareModuleJdo.findJdoTest(obj, ctx, updateMap);
  	}       
  
  	public static BaseJdo findSpecificJdoTest(J2EEDeployedObject obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
  	  	                                                                                                                                MissingKeyException {
	  	                                                                	
	  	                                                                	
      // Scans pending records with the logging comparison, then falls back to the guid-based store
      // lookup.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if(j instanceof J2EEDeployedObject && 
          ((J2EEDeployedObjectJdo) j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
        
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null) {
        return jdo;
      }
        
      return null; 
    }   
  
  /**
   * A record matches only when fileName, domain and name are all present in objKeys and each
   * equals the value findLatestValue reports for this record given the update map. A missing key,
   * including a domain that resolved to null, always means no match.
   */
  public boolean sameJdo(J2EEDeployedObject obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;
    if(!notSame) {
      if(objKeys.get("fileName") != null) {
        String objVal = (String) objKeys.get("fileName");
        String jdoVal = (String) findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
  	    if(!BaseJdo.stringCompare(objVal, jdoVal)) {
  	      notSame = true;
  	    } 
      } else {
        notSame = true;
      }  
    }
    
    if(!notSame) {
      if(objKeys.get("domain") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("domain");
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);
  	    if(!BaseJdo.jdoCompare(objVal, jdoVal)) {
  	      notSame = true;
  	    } 
      } else {
        notSame = true;
      }  
    }
    
    if(!notSame) {
      if(objKeys.get("name") != null) {
        String objVal = (String) objKeys.get("name");
        String jdoVal = (String) findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
  	    if(!BaseJdo.stringCompare(objVal, jdoVal)) {
  	      notSame = true;
  	    } 
      } else {
        notSame = true;
      }  
    }
    
    if(!notSame) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Unlike sameJdo, attributes the object does not have are skipped rather than failing. An
   * attribute that cannot be read counts as a mismatch, and each mismatch is logged with a stack
   * trace. For example, an object carrying only name "Shop" matches any record whose name is
   * "Shop".
   */
  public boolean sameJdoTest(J2EEDeployedObject obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
                                                                                               MissingKeyException {
  	boolean notSame = false;
    
    if(!notSame) {
      try {      
  	    if(obj.hasFileName()) {
  	      // Purified with the same argument as in getJdoKeys, so both comparisons see the object's
  	      // value in the same form.
  	      String objVal = BaseJdo.purifyString(obj.getFileName(), 192);
  	      String jdoVal = (String) findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
  	      if(!BaseJdo.stringCompare(objVal, jdoVal)) {
  	        notSame = true;
  	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject", jdoVal, objVal}), new Exception());
  	      }
          }
      } catch ( AttributeNotSetException ex ) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject", "fileName"}), new Exception());
         notSame = true;
      }
    }
    
    try {
      if(!notSame && obj.hasDomain()) {
        // The object's domain is first resolved to a record so that records, not model objects,
        // are compared.
        BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);
        if(!BaseJdo.jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject", jdoVal, objVal}), new Exception());
        }
      }
    } catch ( AttributeNotSetException ex ) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject", "domain"}), new Exception());
       notSame = true;
    }
    
    try {
      if(!notSame && obj.hasName()) {
        String objVal = BaseJdo.purifyString(obj.getName(), 192);
        String jdoVal = (String) findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
        if(!BaseJdo.stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject", jdoVal, objVal}), new Exception());
        }
      }
    } catch ( AttributeNotSetException ex ) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject", "name"}), new Exception());
       notSame = true;
    }    
    
    if(!notSame) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Builds the key map that sameJdo requires. A key is left out when its attribute is unset or
   * unreadable. The domain entry is the resolved domain record, which may be null, and on a
   * missing-key error the entry is omitted.
   */
  public static Map getJdoKeys(J2EEDeployedObject obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    
    try {
      if(obj.hasFileName()) {
        String str = BaseJdo.purifyString(obj.getFileName(), 192);
        keys.put("fileName", str);
      }
    } catch ( AttributeNotSetException ex ) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject", "fileName"}), new Exception());
    }
    
    try {
      if(obj.hasDomain()) {
        keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
      }
    } catch ( AttributeNotSetException ex ) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject", "domain"}), new Exception());
    } catch (MissingKeyException mkex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    
    try {
      if(obj.hasName()) {
        String str = BaseJdo.purifyString(obj.getName(), 192);
        keys.put("name", str);
      }
    } catch ( AttributeNotSetException ex ) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject", "name"}), new Exception());
    }
    
    return keys;
  }  
  
  /**
   * Only names are compared. Both must be non-null and equal, so two records without names are
   * never similar.
   */
  public boolean similarJdo(J2EEDeployedObjectJdo obj) {
    if(obj == null) {
      return false;
    }
    
    boolean notSimilar = false;
    if(!notSimilar) {
      if(SoftwareModuleJdo.jdoGetname_(this) != null && SoftwareModuleJdo.jdoGetname_(obj) != null) {
        if(!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }      
    
    if(!notSimilar) {
      return true;
    } else {
	  return false;
    }	
  }
  	
	/**
	 * Applies the model object's domain to this record and then delegates the inherited attributes
	 * to the superclass. When an attribute-priority cache exists, the domain write is queued only
	 * if the incoming data source wins the prioritisation check. Each write is recorded in the
	 * update map's set-attribute map under the incoming data-source id.
	 */
	public void updateJdoByObj(J2EEDeployedObject obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {


        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject");
        Guid mssGuid = ctx.getMssGuid();
        // Keeps this initial value, and the stored priorities stay empty, when there is no
        // priority cache.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if(apc_ != null) {
          incomingDataSourceId =
            apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb =
            apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
		if(processedObjs.contains(obj)) {
			return;
		}
				
		try {
		
      // The bidi format is chosen in order: the record's own stored format, then the choice made
      // by the object's flag, then the request context's format. Flag 2 takes the object's format,
      // flag 1 tries automatic detection, flags 3 and 4 end the lookup without a format, and any
      // other value or no flag falls through to the context.
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // if a bidiFormat attribute exists for this object, use it
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }

      // if a bidiFlag attribute exists, handle based on the value of it
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          // Expl type, use <bidiFormat> if no format exits
          endLookup = true;

          if (bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if (bidiFlag == 1) {
          // If no <bidiFormat> exists, attempt to detect it
          endLookup = true;
          
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if (bidiFlag == 3
                 || bidiFlag == 4) {
          // Do not transform data, use <bidiFormat>
          endLookup = true;
          bidiTransform = false;
        }
      }

      // if <bidiFormat> not found yet, use topomgr bidi format
      // value (coming from request context), if there is one
      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        }
        else {
          if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }

      // finally, set the bidi format on the obj
      if (bidiFormat != null
          && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        // The chosen format is written back onto the caller's model object, and an unverifiable or
        // missing format clears it to null.
        obj.setBidiFormat(bidiFormat);
      }
      else {
        obj.setBidiFormat(null);
      }
		
			try {
				if(obj.hasDomain()) {
			    	BaseJdo bj = null;
					try {
					    // The domain is persisted before the link to it is queued. The cast means
					    // a non-domain result raises ClassCastException, which the outer catch
					    // turns into a MissingKeyException.
					    bj = (J2EEDomainJdo) persistOther(obj.getDomain(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);	
                      } catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
					}                                   
                    boolean shouldWrite = true;
                    if(apc_ != null) {
                      // The decision is made per attribute, here only for "domain", against the
                      // data sources recorded in the stored priorities.
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                               classNames, "domain");
                    }
                    if(shouldWrite) {                      
					  // The link is queued as an object update typed with the DeployedTo relation
					  // class, pointing at the persisted domain record.
					  updateMap.add(this, new JdoObjectUpdate(this, "domain", bj, false, DeployedTo.class, false));	
                      String tmp = "domain";
                      tmp=tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      // The attribute name is recorded in lower case, with the incoming
                      // data-source id, as having been set in this pass.
                      attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
			} catch ( AttributeNotSetException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			
			  log_.debug("Prioritization: updateJdoByObj calling super update.");
			  // Inherited attributes are processed after the domain, with the same shared sets and
			  // priorities.
			  super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);		
			
			// Checked exceptions of the two declared types pass through unchanged, and anything
			// else becomes a generic MissingKeyException.
			if(ex instanceof MissingKeyException)
  	  			throw (MissingKeyException) ex;
            else if(ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
			else
			  throw new MissingKeyException((String) TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}			

	}
	
		
	/**
	 * The superclass copies inherited fields first. The domain link is then redirected through
	 * checkForMorphTarget, so a domain that was itself morphed in this call points at its
	 * replacement.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
  		if(!(copyToJdo instanceof J2EEDeployedObjectJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		J2EEDeployedObjectJdo jdo = (J2EEDeployedObjectJdo) copyToJdo;
		try {
		  if(jdoGetdomain_(this) != null)
            jdoSetdomain_(jdo, (J2EEDomainJdo) updateMap.checkForMorphTarget(jdoGetdomain_(this)));
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
    }
                                               
    public void removeJdoRefs(TopologyActionContext ctx) {
      // Adds no handling of its own for domain_; reference removal is entirely the superclass's.
      super.removeJdoRefs(ctx);
         
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.removeJdoRefs(ctx, removedGuidSet);
         
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
      // As with removeJdoRefs, deleting references is delegated without any domain-specific step.
      super.deleteJdoRefs(ctx);
         
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.deleteJdoRefs(ctx, removedGuidSet);
         
    }
  
    public void restoreJdo(TopologyActionContext ctx) 
    {
        // Restoring only clears the deleted state through undelete and touches no references.
        undelete();
    }
    
        public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep)
        {
           // Each top-level comparison starts with an empty pair map, which later calls use to
           // detect pairs already being compared.
           return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
        }
    
        public ObjectCompareResults compareJdo(BaseJdo o,
                                               boolean includeDynamic,
                                               boolean includeDeep,
                                               TwoDimensionalMap refMap)
        {
           // A pair already in the map returns a bare result for the two objects instead of
           // recursing, which stops cycles between linked records.
           if (refMap.get(this, o) != null)
           {
               return new ObjectCompareResults(this, o);
           }
    
           // Only the superclass's comparison contributes to the result here.
           ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
           try
           {
               J2EEDeployedObjectJdo obj = (J2EEDeployedObjectJdo) o;
               // need try/catch in case o is not correct type, just return results
               return results;
           }
           catch (Exception ex)
           {
               return results;
           }
        }
            
        public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
       // Starts a merge comparison with a fresh pair map, as compareJdo does.
       return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null) 
        {
            return new ObjectCompareResults(this, o);    
        }

        // Inherited differences come first; a non-matching type returns them alone.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        J2EEDeployedObjectJdo obj;
        try
        {
      obj = (J2EEDeployedObjectJdo) o;
        }
        catch (Exception ex)
        {
            // need try/catch in case o is not correct type, just return results
            return results;
        }
        // A domain present on only one side is reported as a nested "domain" result with null on
        // the missing side.
        if ((this.jdoGetdomain_(this) == null) && (obj.jdoGetdomain_(obj) != null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo - Diff = domain");
            results.addNestedResults("domain", new ObjectCompareResults(null,
                                                             obj.jdoGetdomain_(obj)));
        }
        else if ((this.jdoGetdomain_(this) != null) && (obj.jdoGetdomain_(obj) == null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo - Diff = domain");
            results.addNestedResults("domain", new ObjectCompareResults(this.jdoGetdomain_(this),
                                                             null));
        }
        else if ((this.jdoGetdomain_(this) != null) || (obj.jdoGetdomain_(obj) != null)) 
        {
            ObjectCompareResults r = 
               this.jdoGetdomain_(this).compareJdoForMerge(obj.jdoGetdomain_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) 
            {
                results.addNestedResults("domain", r);
            }
        }
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Looks for any record with this guid whose version is not 0; one hit is enough for the
        // method to return true.
        String filter = "guid_ == guidParam && version_ != 0";  
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(SoftwareModuleJdo.jdoGetguid_(this));
        Object col = BaseJdo.runQuerySingle(filter, paramDecl, paramList,
                                 J2EEDeployedObjectJdo.class, ctx.getPersistenceManager(), true);
        return (col != null);
    }
  //**********************************************************************
  // private static variables for persistence
  //**********************************************************************
  private static int jdoInheritedFieldCount;
  /**
   * Parallel one-entry tables registered with JDOImplHelper. Entry 0 is domain_, which lives at
   * absolute index jdoInheritedFieldCount.
   */
  private static String[] jdoFieldNames = {
      "domain_"
  };

  private static Class[] jdoFieldTypes = {
      J2EEDomainJdo.class
  };

  private static byte[] jdoFieldFlags = {
      26
  };

  private static Class jdoPersistenceCapableSuperclass;
  
  /**
   * Cached Class objects are loaded lazily by name in the static block.
   */
  static Class softwareModuleJdoClass;
  private static Class j2eeDeployedObjectJdoClass;

  private void writeObject(java.io.ObjectOutputStream oos) throws java.io.IOException {
    // The JDO pre-serialize hook runs before default serialization, so the state manager can load
    // managed fields into the instance before they are written.
    this.jdoPreSerialize();
    oos.defaultWriteObject();
  }
  
  private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, java.lang.ClassNotFoundException {
    ois.defaultReadObject();
  }
  
  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError so that the static
   * initializer can call this.
   */
  static Class classForName(String className) {

    try {
      return java.lang.Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  static {
    // The inherited field count must be read before registration, because every index computation
    // in this class is offset by it. Registration passes a prototype built with the no-argument
    // constructor.
    jdoInheritedFieldCount = SoftwareModuleJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = softwareModuleJdoClass != null ? softwareModuleJdoClass : (softwareModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo"));
    JDOImplHelper.registerClass(j2eeDeployedObjectJdoClass != null ? j2eeDeployedObjectJdoClass : (j2eeDeployedObjectJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo")),
                                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new J2EEDeployedObjectJdo());
  }

  /**
   * Creates an instance owned by the given state manager and fills its key fields from the object
   * id. jdoFlags is set to 1 as given.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {

    J2EEDeployedObjectJdo result = new J2EEDeployedObjectJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as the variant above, but no key fields are copied.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {

    J2EEDeployedObjectJdo result = new J2EEDeployedObjectJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  protected static int jdoGetManagedFieldCount() {

    // Adds this class's single field to the superclass count. If the superclass manages 10 fields,
    // domain_ is index 10 and a subclass starts its own fields at 11.
    return 1 + SoftwareModuleJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int index) {

    // Indices below the inherited count belong to the superclass. With an inherited count of 10,
    // index 10 maps to case 0, and index 11 reaching this class throws.
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoReplaceField(index);
      return;
    }
    switch (i) {
    case 0:
      // The state manager supplies the new value, which is written straight into the field without
      // tracking.
      this.domain_ = (J2EEDomainJdo) this.jdoStateManager.replacingObjectField(this, index);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] indexes) {

    // The index is advanced inside the call expression, so each entry is replaced once, in array
    // order.
    for (int i = 0; i < indexes.length;) {
      jdoReplaceField(indexes[i++]);
    }
  }

  public void jdoProvideField(int index) {

    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoProvideField(index);
      return;
    }
    switch (i) {
    case 0:
      // Hands the current raw value of domain_ to the state manager under its absolute index.
      this.jdoStateManager.providedObjectField(this, index, this.domain_);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] indexes) {

    for (int i = 0; i < indexes.length;) {
      jdoProvideField(indexes[i++]);
    }
  }

  /**
   * Copies the raw field without going through the state manager; jdoCopyFields checks ownership
   * first.
   */
  protected void jdoCopyField(J2EEDeployedObjectJdo obj, int index) {

    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoCopyField(obj, index);
      return;
    }
    switch (i) {
    case 0:
      this.domain_ = obj.domain_;
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object obj, int[] indexes) {

    J2EEDeployedObjectJdo other = (J2EEDeployedObjectJdo) obj;
    // Both instances must share the same state manager, and that manager must be non-null; the
    // shared-manager check is done first.
    if (other.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < indexes.length;) {
      jdoCopyField(other, indexes[i++]);
    }
  }

  /**
   * Without a state manager the raw field is returned. With one, the field is returned when
   * already loaded; otherwise the manager fetches it, which can trigger loading from the store.
   */
  public static final J2EEDomainJdo jdoGetdomain_(J2EEDeployedObjectJdo obj) {
    if (obj.jdoStateManager == null) {
      return obj.domain_;
    }
    int i = jdoInheritedFieldCount + 0;
    if (obj.jdoStateManager.isLoaded(obj, i)) {
      return obj.domain_;
    }

    return (J2EEDomainJdo) obj.jdoStateManager.getObjectField(obj, i, obj.domain_);
  }

  /**
   * Without a state manager the field is assigned directly. With one, the manager receives the old
   * and new values so it can track the change, and the field itself is not assigned here.
   */
  public static final void jdoSetdomain_(J2EEDeployedObjectJdo obj, J2EEDomainJdo dom) {

    if (obj.jdoStateManager == null) {
      obj.domain_ = dom;
      return;
    }
    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.domain_, dom);
  }

  private static final long serialVersionUID = -7477404958865818288L;

}
