/*
 * Persists and compares the JDO entity for a generic J2EE server topology object, which adds one
 * stored string, genericType, to J2EEServerJdo. An incoming model object first enters the public
 * persistJdo. There the naming utility computes its GUID list, several matching master records may
 * be merged into one, and the recursive persistJdo runs. That recursive call persists the parent,
 * looks for an existing record (in-flight update map first, then the store), and creates, reuses
 * or morphs it. Every change is queued in a shared JdoUpdateMap, and updatePersistentStore then
 * applies the queue. The JDO section at the end registers the class and routes genericType_ reads
 * and writes through the state manager.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 *
 *
 Internal class used in persistence implementation
 * 
 */

public class GenericJ2EEServerJdo extends J2EEServerJdo implements PersistenceCapable, GenericJ2EEServer {
  private static final long serialVersionUID = -747081697562386340L;

  /**
   * One logger shared by every instance and by the static lookup and persist helpers.
   */
  private static Logger log_ = LogFactory.getLogger(GenericJ2EEServerJdo.class);
    
  /**
   * Stored value behind getGenericType. Code should read and write it through jdoGetgenericType_
   * and jdoSetgenericType_ so that the state manager can load it and track changes.
   */
  public String genericType_;

  /**
   * Name of the model interface. getClassName returns it, updateJdoByObj appends it to the update
   * map's class list for prioritization, and it is passed to bidi normalization.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer";

  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }
    
  /**
   * A null guid gets a freshly generated id. The primary key is built from the GUID and the
   * context version, so the GUID must be set first. Any exception is printed and logged but not
   * rethrown, so a failure can leave a partly initialized object.
   */
  public GenericJ2EEServerJdo(Guid guid, TopologyActionContext ctx) {
    
    try{
    if(guid == null) {
      setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
    }
    else {
      setGuid(guid);
    }
    setPk(constructPk(this.getGuid(), ctx.getVersion()));

    setVersion(ctx.getVersion());
    setRunId(ctx.getRequestContext().getRunId());
    setPriority(ctx.getRequestContext().getPriority());

    setDeleted(false);

    // A regular session user is recorded as the creator. A missing session or a non-regular user
    // is recorded as "system".
    if(ctx.getSessionContext() != null &&
       ctx.getSessionContext().isRegularUser()) {
     
      setCreatedBy(ctx.getSessionContext().getUserName());
    }
    else {
      setCreatedBy("system");
    }
     // Copies the creator just set, so on creation the last modifier equals the creator.
     setLastModifiedBy(getCreatedBy());

    setLastModifiedTime(System.currentTimeMillis());
    // The no-argument constructor makes the same call, so the attribute priority cache is set up
    // however the object is built.
    setAttrPrioCache();
    }catch(Exception ex)
    {
      ex.printStackTrace();
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
  }

  /**
   * Used by JDO registration and by jdoNewInstance; leaves guid, key, version and audit fields
   * unset for the state manager or caller to fill in.
   */
  public GenericJ2EEServerJdo() {
    setAttrPrioCache();
  }
      
  /**
   * A null value is reported as an exception rather than returned, so callers that may meet an
   * unset value should test hasGenericType first.
   */
  public String getGenericType()  throws AttributeNotSetException {
    if (jdoGetgenericType_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetgenericType_(this);
  }

  public void setGenericType(String genericType) {
    jdoSetgenericType_(this,genericType);
  }

  public boolean hasGenericType() {
    return jdoGetgenericType_(this) != null;
  }

  /**
   * Delegates to the inherited query with this class and the context's version; excludeSubclass is
   * passed through unchanged.
   */
  @SuppressWarnings("unchecked")
  public static Collection<GenericJ2EEServerJdo> getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(GenericJ2EEServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  @SuppressWarnings("unchecked")
  public static Collection<GenericJ2EEServerJdo> getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same as getAll but also filtered by the request's run id.
    return getAllWithRunId(GenericJ2EEServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Runs the inherited garbage collection for this class at the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(GenericJ2EEServerJdo.class, ctx.getVersion(),ctx);
  }


    @SuppressWarnings("unchecked")
  public Map getAllAttributes() {
      // Starts from the inherited attribute map and adds the "genericType" key only when a value
      // is set, so an unset value is absent rather than mapped to null.
      Map m = super.getAllAttributes();
      try {
          if (this.hasGenericType())
              m.put("genericType", this.getGenericType());
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      return m;
  }


    /**
     * Uses the name when it is set and non-empty. Otherwise it walks the rule chain (rule 0 name,
     * rule 1 parent:name, rule 2 primarySAP:keyName, rule 3 managedSystemName), where each rule
     * hands off to the next when a part is missing or empty. Example: name unset, primarySAP
     * displays as "s" and keyName is "k" gives "s:k". If every rule fails, the chain returns ""
     * and this method throws.
     */
    public String generateDisplayName() throws AttributeNotSetException {
      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false; 
        
      //HINTS for implementing naming rules:
      //please note behavior with respect to disabled/unavailable logic when 
      //implementing generateDisplayName()
      //
      //  Name = name
      log_.debug("temporary hack");
      // Both flags stay false in this method, so only the not-set, null or empty test decides
      // between using the name and running the rule chain.
      boolean disabled = false; 
      boolean disabledExist = false; 
 
      if (true) {
        disabled = false; 
        disabledExist = false; 
   
        if (this.hasName()) {
          str = ""+this.getName();
        }//if 
        else 
          attrNotSet = true; 
    
        if (disabled && !disabledExist)
          log_.debug("attribute name is disabled and not set");
        else
        if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
        {
          log_.debug("attribute name not set");
          name = generateDisplayNameWithNamingRule0();   
          // Rule 3 returns "" rather than throwing when managedSystemName is missing, so this
          // check is where a name that cannot be built becomes an exception.
          if (name == null || name.equals("") ) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
        }//else
        else
          name+= str;    
      }             
      // The result goes through BaseJdo.purifyString with a length argument of 192 (64*3), the
      // same argument used when name keys and genericType are stored.
      return BaseJdo.purifyString(name, 64*3);
    }
    
    /**
     * Rule 0: the plain name. Reached only from generateDisplayName after the same test has
     * already failed there, so in practice it falls straight through to rule 1.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false; 
        
      //HINTS for implementing naming rules:
      //please note behavior with respect to disabled/unavailable logic when 
      //implementing generateDisplayNameWithNamingRuleN()
      //
      //  Name = name
      boolean disabled = false; 
      boolean disabledExist = false; 
 
     
  //N.B.  defensive coding - can potentially have more than one field involved
  //      in namingRule['s] getAttribute selector expr. 
        disabled = false;

        if (this.hasName()) {
          str = ""+this.getName();
        }//if 
        else 
          attrNotSet = true; 

        if (disabled && !disabledExist)
          log_.debug("attribute name is disabled and not set");
        else
        if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
        {
          log_.debug("attribute name not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0=" + name);
          return name;
        }//else
        else
          name+= str;
                
      return name;
    }

    /**
     * Rule 1: the parent's display name, a colon, then this object's name. For example, parent "p"
     * and name "n" give "p:n". A missing or empty part sends the whole name to rule 2, and the
     * partial text is discarded.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false; 
        
      //HINTS for implementing naming rules:
      //please note behavior with respect to disabled/unavailable logic when 
      //implementing generateDisplayNameWithNamingRuleN()
      //
      //  Name = parent:name
      boolean disabled = false; 
      boolean disabledExist = false; 
 
     
  //N.B.  defensive coding - can potentially have more than one field involved
  //      in namingRule['s] getAttribute selector expr. 
        disabled = false;

        if (this.hasParent()) {
          // Recurses into the parent's own naming rules. An AttributeNotSetException thrown there
          // propagates out of this chain instead of falling back to rule 2.
          str = ""+((BaseJdo)this.getParent()).generateDisplayName();
        }//if 
        else 
          attrNotSet = true; 

        if (disabled && !disabledExist)
          log_.debug("attribute parent is disabled and not set");
        else
        if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
        {
          log_.debug("attribute parent not set or null value");
          name = generateDisplayNameWithNamingRule2();
          log_.debug("name1=" + name);
          return name;
        }//else
        else
          name+= str;
    
      // attrNotSet is still false here, because a missing parent has already returned above.
      disabled = false;

        if (this.hasName()) {
          str = ""+this.getName();
        }//if 
        else 
          attrNotSet = true; 

        if (disabled && !disabledExist)
          log_.debug("attribute name is disabled and not set");
        else
        if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
        {
          log_.debug("attribute name not set or null value");
          name = generateDisplayNameWithNamingRule2();
          log_.debug("name1=" + name);
          return name;
        }//else
        else
          name+= ":"+str;
                
      return name;
    }

    /**
     * Rule 2: the primary SAP's display name, a colon, then keyName. A missing or empty part hands
     * the whole name to rule 3.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule2() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false; 
        
      //HINTS for implementing naming rules:
      //please note behavior with respect to disabled/unavailable logic when 
      //implementing generateDisplayNameWithNamingRuleN()
      //
      //  Name = primarySAP:keyName
      boolean disabled = false; 
      boolean disabledExist = false; 
 
     
  //N.B.  defensive coding - can potentially have more than one field involved
  //      in namingRule['s] getAttribute selector expr. 
        disabled = false;

        if (this.hasPrimarySAP()) {
          // Recurses into the primary SAP's display naming; an exception there propagates rather
          // than falling back.
          str = ""+((BaseJdo)this.getPrimarySAP()).generateDisplayName();
        }//if 
        else 
          attrNotSet = true; 

        if (disabled && !disabledExist)
          log_.debug("attribute primarySAP is disabled and not set");
        else
        if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
        {
          log_.debug("attribute primarySAP not set or null value");
          name = generateDisplayNameWithNamingRule3();
          log_.debug("name2=" + name);
          return name;
        }//else
        else
          name+= str;
    
      disabled = false;

        if (this.hasKeyName()) {
          str = ""+this.getKeyName();
        }//if 
        else 
          attrNotSet = true; 

        if (disabled && !disabledExist)
          log_.debug("attribute keyName is disabled and not set");
        else
        if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
        {
          log_.debug("attribute keyName not set or null value");
          name = generateDisplayNameWithNamingRule3();
          log_.debug("name2=" + name);
          return name;
        }//else
        else
          name+= ":"+str;
                
      return name;
    }

    /**
     * Rule 3, the last in the chain: managedSystemName alone. When it is unset or empty this rule
     * logs and returns "", which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule3() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false; 
        
      //HINTS for implementing naming rules:
      //please note behavior with respect to disabled/unavailable logic when 
      //implementing generateDisplayNameWithNamingRuleN()
      //
      //  Name = managedSystemName
      boolean disabled = false; 
      boolean disabledExist = false; 
 
     
  //N.B.  defensive coding - can potentially have more than one field involved
  //      in namingRule['s] getAttribute selector expr. 
        disabled = false;

        if (this.hasManagedSystemName()) {
          str = ""+this.getManagedSystemName();
        }//if 
        else 
          attrNotSet = true; 

        if (disabled && !disabledExist)
          log_.debug("attribute managedSystemName is disabled and not set");
        else
        if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
        {
          log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
        }//else
        else
          name+= str;
                
      return name;
    }
    
  //===========================================================================
  //persistance methods
  //===========================================================================
  public static GenericJ2EEServerJdo persistJdo(GenericJ2EEServer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    // Convenience entry point that starts with an empty source-token map, so the token-to-GUID
    // results built during the call are not returned to the caller.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer, TopologyActionContext)");
    GenericJ2EEServerJdo returnValue = null;
      
    returnValue = GenericJ2EEServerJdo.persistJdo(obj, new HashMap(), ctx);
      
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Main entry point. It computes the object's GUID results and may merge duplicate masters and
   * correlate GUID aliases. It then queues the object graph through the recursive persistJdo,
   * flushes the update map to the store and finally rewrites aliased GUIDs over JDBC. Any
   * Throwable in the GUID phase becomes a MissingKeyException.
   */
  public static GenericJ2EEServerJdo persistJdo(GenericJ2EEServer obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer, Map, TopologyActionContext)");
      
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
       
    // Filled by computeGuidResults with dependency data; it is local to this call and is not read
    // again afterwards.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
        
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

	// Merging runs only when both reconciliation settings are on; otherwise the GUID list is used
	// as computed.
	if (props.getReconciliationEnhancementsEnabled() 
                                && props.getReconciliationMergeEnabled()){

			List masterGuids = getGuidMasters(obj, guidMap);
			// More than one master GUID means the incoming object matches several stored records.
			// These are folded into one durable record before the object itself is persisted.
			if ((masterGuids != null) && (masterGuids.size() > 1)) {

				ArrayList masterJdos = new ArrayList();

				for(int i=0; i<masterGuids.size(); i++) {
					Guid aMasterGuid = (Guid)masterGuids.get(i);
					// Records are added at the same index as their GUID. A lookup that finds
					// nothing adds null, which the merge loop below skips.
					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
				}

				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				if (durableJdo != null) {
                        
				// The durable record is taken out of the list, so only the others are merged into
				// it.
				masterJdos.remove(durableJdo);
				GuidResult gResult = getGuidResult(guidMap,obj);

				List guids = (List)gResult.getGuidList();
				Guid durableGuid = durableJdo.getGuid();

				// Moves the durable GUID to the head of the object's GUID list; a durable GUID
				// that was not in the list is simply added at the front.
				guids.remove(durableGuid);
				guids.add(0, durableGuid);

				for(int i = 0; i < masterJdos.size(); i++) {
		
					BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

					if (transientJdo != null) {
                                        // Each remaining master is merged into the durable record,
                                        // and the changes are queued in the same update map that
                                        // is flushed after the object is persisted.
                                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                                    }
				}
				}
			}
		} 

        if (props.getTopomgrGuidAliasing()) {
        	correlateGuids(guidMap, ctx.getVersion());
        }

    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // The thrown exception carries only the localized message; the original cause is available
      // only in the log entry above.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    
      
    // A fresh processed-object set per top-level call lets updateJdoByObj skip objects already
    // handled within this one graph.
    GenericJ2EEServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Runs only after the whole graph has been queued, so all creations, merges and attribute
    // updates are applied together.
    GenericJ2EEServerJdo.updatePersistentStore(updateMap,ctx, stknGuidMap);
    

    log_.debug("Updating GUIDs");
    
    if (props.getTopomgrGuidAliasing()) {
	// The JDBC connection is taken from the persistence manager and closed in the finally block. A
	// failure while closing is logged and does not replace an exception from updateGuids.
	Connection conn =
		(Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try {
        	updateGuids(guidMap, conn);
        } finally {
        	try { conn.close(); } 
		catch (Exception ex) {
			log_.error("Unexpected error", ex);
		}
	}       	
    }      

    log_.debug("Updating GUIDs - done");
   
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Recursive step for one object. It persists the parent first, then finds an existing record or
   * creates one, records the object's source token, and queues attribute updates. Finally it looks
   * the record up again and returns the instance now registered for this object.
   */
  public static GenericJ2EEServerJdo persistJdo(GenericJ2EEServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
      String attrPriosFromDb = null;      
      
      
      try {
        if (obj.hasParent()) {
          // The parent is persisted first so that it is already in the update map when this
          // object's references are resolved. A parent without the needed attributes is only
          // logged; a GUID conflict is rethrown.
          persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);	        
        }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
      }
      
      ctx.getAuditLog();
      ctx.getPersistenceManager();

      GenericJ2EEServerJdo jdo = null;
      // findJdo checks records already queued in the update map before the store, so an object met
      // twice in one run maps to one record.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if(existingJdo == null) {	  
         Guid masterGuid = getTopGuid(guidMap, obj);
         if(masterGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
         }
         // The top GUID of the object's list becomes the new record's GUID.
         jdo = new GenericJ2EEServerJdo(masterGuid, ctx);
		 
		 try {
			 // A source token maps to this record's GUID. Objects without a token have their GUIDs
			 // gathered in a Set under the key "". Example: two tokenless objects with GUIDs gA
			 // and gB leave {"" : {gA, gB}}.
			 if(obj.hasSourceToken()){
                stknGuidMap.put(obj.getSourceToken(),masterGuid);
            }         
            else{
				if(stknGuidMap.containsKey(""))
				{	
					Set s = (Set)stknGuidMap.get("");
					s.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("",s);
				}
				else
				{	
					Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("",s);
				}
            }		
         }catch(AttributeNotSetException ex)
                    {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    }

        // Registered as new before its attributes are filled, so later findJdo scans in this run
        // find it in the update map rather than creating a duplicate.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);    
        } catch(GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
      } else {
         // A no-op update enlists the existing record in the update map, so later lookups in this
         // run see it.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         if(existingJdo != null) {
         if(existingJdo.hasAttrPrios()) {
           
             // The stored attribute priorities are handed to updateJdoByObj, where they decide
             // which incoming attribute values may overwrite stored ones.
             attrPriosFromDb = existingJdo.getAttrPrios();
           
             if(attrPriosFromDb != null) {
                 log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb); 
             } 
        }    
     }	
        
        
      try{	
      if(obj.hasSourceToken()){      
                 stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
            }
       else{
			if(stknGuidMap.containsKey(""))
			{	
				Set s = (Set)stknGuidMap.get("");
				s.add(existingJdo.getGuid());
				stknGuidMap.remove("");
				stknGuidMap.put("",s);
			}
			else
			{	
				Set s = new HashSet();
				s.add(existingJdo.getGuid());
				stknGuidMap.put("",s);
			}
                  }
      }catch(AttributeNotSetException ex)
        {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
         // Seeing the object again un-deletes a soft-deleted record.
         if(existingJdo.getDeleted()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }
         // A lower number replaces the stored priority. For example, request priority 2 over
         // stored 5 queues 2, while request priority 7 leaves 5 in place.
         if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }
         // The stored record is this class or a subclass, so it is updated in place and stamped
         // with the current run id.
         if(GenericJ2EEServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
            try {
                ((GenericJ2EEServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);  
            } catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
            if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()))); 
            }
         } else if(existingJdo.getClass().isAssignableFrom(GenericJ2EEServerJdo.class)) {
             log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            GenericJ2EEServerJdo jdo2;
            try{
            jdo2 = new GenericJ2EEServerJdo(existingJdo.getGuid(), ctx);
            jdo2.setPk(existingJdo.getPk());
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw new MissingKeyException();
            }
            existingJdo.copyJdo(jdo2, updateMap);

            morphJdo(existingJdo, jdo2, updateMap);
            try {
                jdo2.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);     
            } catch( GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
         } else {
            try {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "GenericJ2EEServerJdo", existingJdo.getClass().getName()}));
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }

		GenericJ2EEServerJdo objToReturn = null;

		BaseJdo bjdo = null;
		try {		  
			// Looked up again so the result is whichever instance is now registered for this
			// object: the new, the updated or the morphed one.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);

			objToReturn = (GenericJ2EEServerJdo)bjdo;
		}
		catch (ClassCastException ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

			// A record found under this object's GUID but of an unrelated class is reported as a
			// GuidExistsException built from the existing record.
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);				
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch( GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
	   
      // When nothing is found, findJdoTest is run for its logging: sameJdoTest logs which key
      // values differ. Null is then returned.
      if(objToReturn == null|| !(objToReturn instanceof GenericJ2EEServerJdo)) {
          findJdoTest(obj, ctx, updateMap);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"GenericJ2EEServerJdo"}));
      }
      return objToReturn;
  }	

  /**
   * Same as the two-argument-map persistJdo, with the arguments in a different order; the caller's
   * source-token map receives the token-to-GUID entries.
   */
  public static GenericJ2EEServerJdo persistJdo3(GenericJ2EEServer obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer, TopologyActionContext, Map");
      GenericJ2EEServerJdo returnValue = null;
      returnValue = GenericJ2EEServerJdo.persistJdo(obj,stknGuidMap, ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer, TopologyActionContext, Map");
      return returnValue;
  }

  /**
   * Returns null when the model object carries no GUID; otherwise looks the record up by that
   * GUID.
   */
  public static BaseJdo getJdoByGuid(GenericJ2EEServer obj, TopologyActionContext ctx) {    
      try{
      if(!obj.hasGuid() || obj.getGuid() == null) return null;
      return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch(AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
  }

  /**
   * Looks the object up in the store only, by its master GUID. A null master with a non-null top
   * GUID gives null (nothing stored yet). Both null gives MissingKeyException. Errors from GUID
   * computation or lookup are logged and give null.
   */
  public static BaseJdo getJdo(GenericJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
       HashMap dependencyMap = new HashMap(13);
       List guidMap = null;
       
      try {
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      } catch (Throwable ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
      }
      Guid masterGuid = getMasterGuid(guidMap,obj);
      if(masterGuid == null) {
          if(getTopGuid(guidMap,obj) == null) {
	     throw new MissingKeyException();
	  } else {
              return null;
          }
      }
      try {
    	  return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
      }
  }
  
  /**
   * Requires a top GUID. Records already in the update map are matched on that GUID by equality,
   * and the store is searched by master GUID only when none of them matches.
   */
  public static BaseJdo findJdo(GenericJ2EEServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Guid guid = getTopGuid(guidMap,obj);
      
      if(guid == null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
      }
      
        log_.debug("Looking for object " + obj + " with GUID " + guid);
      
      Set updatedJdos = updateMap.getJdos();      
      for(java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
          BaseJdo j = (BaseJdo)iter.next();
          try {
          if(j.getGuid().equals(guid)) {
                  log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
             return j;
          }
          }
          catch(AttributeNotSetException ex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
      }
       Guid masterGuid = getMasterGuid(guidMap, obj);
       if(masterGuid == null) {
          return null;
       }
       return getJdoByGuidInternal(masterGuid, ctx);
  }  
  
  /**
   * Tries a match on this class's keys first, then the superclass lookup. MissingKeyException is
   * thrown only when both lookups fail for a missing key; a missing key in just one of them gives
   * null.
   */
  public static BaseJdo findJdo(GenericJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      boolean missingKey = false;

      try {
          BaseJdo j = findSpecificJdo(obj, ctx, updateMap);
    if(j != null) {
        return j;
    }
      } catch(MissingKeyException mkex) {
          missingKey = true;
      }

      try {
          return J2EEServerJdo.findJdo(obj, ctx, updateMap);
      } catch(MissingKeyException mkex) {
          if(missingKey) {
              throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer");
          } else {
              return null;
          }
      }
  }  

  /**
   * Builds the incoming object's key map, checks queued records of this class with sameJdo, then
   * falls back to the store lookup in getJdo.
   */
  public static BaseJdo findSpecificJdo(GenericJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      Map objKeys = null;
      try {      
              Set updatedJdos = updateMap.getJdos();      
              objKeys = getJdoKeys(obj, ctx, updateMap);
              for(java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                    BaseJdo j = (BaseJdo)iter.next();
            if(j instanceof GenericJ2EEServerJdo) {
                if(((GenericJ2EEServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
              }
              BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if(jdo != null) {
           return jdo;
      } 
          return null;
  } finally {
          // The key map is local to this call, so clearing it in finally does not affect any
          // caller.
          if(objKeys != null) {
          objKeys.clear();
          objKeys = null;
      }    
  }
  }  


  /**
   * Lookup used for diagnosis: same order as findJdo, but with the logging comparisons of
   * sameJdoTest.
   */
  public static BaseJdo findJdoTest(GenericJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if(jdo != null) {
      return jdo;
      } else {
          return J2EEServerJdo.findJdoTest(obj, ctx, updateMap);
      }
  }


  public static BaseJdo findSpecificJdoTest(GenericJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

            Set updatedJdos = updateMap.getJdos();      

            for(java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo)iter.next();
        if(j instanceof GenericJ2EEServer) {
            if(((GenericJ2EEServerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
            }
            BaseJdo jdo = getJdo(obj,ctx, updateMap);
    if(jdo != null) {
        return jdo;     
    }
        return null;    
  }  

  /**
   * Matches only when the key map has a name and it equals the record's latest name, which
   * includes a pending update queued in the update map. A key map without a name never matches.
   */
  public boolean sameJdo(GenericJ2EEServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
  
      boolean notSame = false;

        
      if (!notSame) {
        if (objKeys.get("name") != null ) {
              String objVal = (String)objKeys.get("name");
              String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
              if (!stringCompare(objVal, jdoVal)) {  
              notSame = true; 
          }       
          }
        else {
          notSame = true; 
          }
        }        
      if (!notSame) return true; 
      else 
      return false; 
  }

  /**
   * Unlike sameJdo, an incoming object with no name counts as a match. A mismatch or an unreadable
   * name is logged with a new Exception, so the log shows the calling stack.
   */
  public boolean sameJdoTest(GenericJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      boolean notSame = false;

      if (!notSame) {
        try {
        if ( obj.hasName() ) {
              // Purified with the same argument as stored names, so both sides are compared in the
              // same form.
              String objVal = BaseJdo.purifyString(obj.getName(), 64*3);
              String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
              if (!stringCompare(objVal, jdoVal)) {  
              notSame = true; 
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer", jdoVal, objVal}), new Exception());        
          }       
          }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer", "name"}), new Exception());
          notSame = true; 
        }
      }
      if (!notSame) return true; 
      else 
      return false; 
  }  

  /**
   * Holds at most one entry, the purified name. An unset name leaves the map empty, which makes
   * sameJdo reject every candidate.
   */
  public static Map getJdoKeys(GenericJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      Map keys = new HashMap(13);
        
	    try {

      if ( obj.hasName() ) {
	     keys.put("name", BaseJdo.purifyString(obj.getName(), 64*3));
      }
    }    

    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer", "name"}), new Exception());
    }

      return keys;    
  }

  /**
   * Similar when the primary SAPs are similar and the keyNames are equal. If that fails, equal
   * managedSystemNames also count. Example: similar SAPs with keyNames "a" and "b" fall through,
   * and managedSystemNames "m" and "m" then give true. A null argument or a null field on either
   * side fails that test.
   */
  public boolean similarJdo(GenericJ2EEServerJdo obj)  {
      
    if (obj == null) return false; 
      boolean notSimilar = false;
   
       
      if (!notSimilar) {
        if(jdoGetprimarySAP_(this) == null || jdoGetprimarySAP_(obj) == null) {
          notSimilar = true; 
        }
        else             
          if (!jdoGetprimarySAP_(this).similarJdo( jdoGetprimarySAP_(obj) )) { 
                notSimilar = true; 
          } 
      }
      
      if (!notSimilar) {
        if(jdoGetkeyName_(this) == null || jdoGetkeyName_(obj) == null) {
          notSimilar = true; 
        }
        else 
 	if (!( jdoGetkeyName_(this) ).equals(jdoGetkeyName_(obj))) {
                notSimilar = true; 
        } 
      }
      
      if (!notSimilar) return true; 
      else 
      notSimilar = false; 

      if (!notSimilar) {
        if(jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null) {
          notSimilar = true; 
        }
        else 
 	if (!( jdoGetmanagedSystemName_(this) ).equals(jdoGetmanagedSystemName_(obj))) {
                notSimilar = true; 
        } 
      }
      
      if (!notSimilar) return true; 
      else 
      return false; 
  }

    /**
     * Runs the bidi format decision, then the inherited attribute updates, then queues genericType
     * when the data-source prioritization allows it. Written attributes are recorded in the update
     * map's attrsThatWereSet.
     */
    public void updateJdoByObj(GenericJ2EEServer obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, 
                               String attrPriosFromDb
                              ) throws MissingKeyException, GuidExistsException {
        
        HashMap attrsThatWereSet	 = updateMap.getAttrsThatWereSet();

	ArrayList classNames	 = updateMap.getClassNames();

	classNames.add(OBJECT_CLASS_NAME);

	Guid mssGuid		 = ctx.getMssGuid();

	// Stays -99999 when apc_ is null, and that value is then recorded for any attribute written
	// here.
	int incomingDataSourceId = -99999;
	
        HashMap attrsAndDataSourcesInDb = new HashMap();

	if (apc_ != null) {
		incomingDataSourceId    = apc_.mssGuidToDataSourceId(mssGuid);
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}
        
      // Returns before any work when obj is already in processedObjs.
      if(processedObjs.contains(obj)) return;
     
      try {
	    
           //Start - BiDi work for this class, GenericJ2EEServerJdo
           //First, determine bidi format, and if it should be transformed or not                    
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A format already stored on the record wins. Otherwise flag 2 takes the object's own
            // format, flag 1 tries automatic detection, and flags 3 or 4 turn the transform off.
            // With no flag or another value, the request context's format is used, and with no
            // context format there is no transform.
            if(this.hasBidiFormat()) 
            {
               bidiFormat = this.getBidiFormat();              
            }
            if(obj.hasBidiFlag()) 
            {
               int bidiFlag = obj.getBidiFlag();
               // 2: format specified, 1: autodiscoverable, 3/4: no transformation
               if (bidiFlag == 2) 
               {
                  endLookup = true; 
                  if (bidiFormat == null && obj.hasBidiFormat()) 
                  {
                     bidiFormat = obj.getBidiFormat();   
                  }
               }
               else if (bidiFlag == 1) 
               {
                  endLookup = true; 
                  if (bidiFormat == null)
                  { 
                     bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);                     
                  }
               }
               else if (bidiFlag == 3 || 
                          bidiFlag == 4) 
               {      
                  endLookup = true;
                  bidiTransform = false;
               }
            }
            if(!endLookup) 
            {
               String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
               if (ctxBidiFormat == null) 
               {
                  bidiTransform = false;
               }
               else if (bidiFormat == null)
               {
                  bidiFormat = ctxBidiFormat;
               }
            }
            // Only a format that passes verification is written back to the incoming object;
            // anything else is cleared to null, so later steps see either a checked value or none.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) 
            {
               obj.setBidiFormat(bidiFormat);
            }
            else 
            {
               obj.setBidiFormat(null);
            }
            //End - BiDi work for this class, GenericJ2EEServerJdo 


        log_.debug("Prioritization: updateJdoByObj calling super update.");
	    
        // The inherited attributes are queued before this class's own attribute.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		

        try {
        if(obj.hasGenericType()) {
                          
          // Purified with the same 192 argument as the name before any bidi normalization.
          String strVal = BaseJdo.purifyString(obj.getGenericType(), 64*3);
            //Start - BiDi work for this attribute, genericType
            if (bidiTransform){
                log_.debug("BiDi Transf of genericType");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "genericType", getClassName(), bidiFormat);
            }
            //End - BiDi work for this attribute, genericType

	    boolean shouldWrite = true;

		if (apc_ != null) {

			// checkPrioritization compares the incoming data source with the per-attribute sources
			// parsed from the stored priorities; false keeps the stored value.
			shouldWrite = 
				apc_.checkPrioritization(incomingDataSourceId, 
						attrsAndDataSourcesInDb, 
						classNames, "genericType");	
		}

		if (shouldWrite) {

         		updateMap.add(this, new JdoPrimitiveUpdate(this, "genericType", strVal));


			// The attribute is recorded under the lowercased key "generictype" together with the
			// incoming data-source id.
			String tmp    = "genericType";
			tmp	      = tmp.toLowerCase();

			Integer tmpInt = new Integer(incomingDataSourceId);

			attrsThatWereSet.put(tmp, tmpInt);	
		}
        }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      } catch(Exception ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
          if(ex instanceof MissingKeyException) {
              throw (MissingKeyException)ex;
          } else if(ex instanceof GuidExistsException) {
              throw (GuidExistsException)ex;
          } else {
              throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
          }
      }
  }

  
  //===========================================================================
  //utility methods
  //===========================================================================
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      // The inherited fields are copied first. genericType is copied only when non-null, so a null
      // here leaves the target's value as it was. The write goes through the target's accessor, so
      // its state manager sees it.
      super.copyJdo(copyToJdo, updateMap);
      if( !(copyToJdo instanceof GenericJ2EEServerJdo) ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      } else {
          GenericJ2EEServerJdo jdo = (GenericJ2EEServerJdo)copyToJdo;
          try {

              if(jdoGetgenericType_(this) != null) {
                 jdoSetgenericType_(jdo,jdoGetgenericType_(this));
              }
          } catch(Exception ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
          }       
      }           
  }  

  /**
   * genericType is a plain string, so this class adds no references of its own to clear.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
      
      super.removeJdoRefs(ctx);
  }  


  /**
   * Delegates to the inherited removal with the set of removed GUIDs.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      
      super.removeJdoRefs(ctx, removedGuidSet);
  }  


  /**
   * Delegates to the inherited delete; no references of this class to add.
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
      
      super.deleteJdoRefs(ctx);
  }  

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      
      super.deleteJdoRefs(ctx, removedGuidSet);
  }  

  /**
   * Restoring only clears the deleted state; the context argument is not needed for that.
   */
  public void restoreJdo(TopologyActionContext ctx) {
      this.undelete();
  }  

  public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
      // Starts with an empty reference map, used to stop repeated comparison of the same pair.
      return compareJdo(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
  }  

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 

      //check reference
      if( refMap.get(this, o) != null) {
          return new ObjectCompareResults(this,o);
      }
      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    
    GenericJ2EEServerJdo obj;
    try {
      // When the other object is not of this class, only the inherited results are returned.
      obj = (GenericJ2EEServerJdo)o;
    } catch(Exception ex) {
      return results;
    }
    

       //attrs
    if(this.jdoGetgenericType_(this) != null || this.jdoGetgenericType_(obj) != null) {
          if(this.jdoGetgenericType_(this) == null ) {
             results.addNestedResults("genericType", new PrimitiveCompareResults( null, this.jdoGetgenericType_(obj) ));
          } else if(this.jdoGetgenericType_(obj) == null) {
             results.addNestedResults("genericType", new PrimitiveCompareResults( this.jdoGetgenericType_(this), null ));
          } else if(!this.jdoGetgenericType_(this).equals(this.jdoGetgenericType_(obj))) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.GenericJ2EEServerJdo - Diff = genericType");
            results.addNestedResults("genericType", new PrimitiveCompareResults( this.jdoGetgenericType_(this), this.jdoGetgenericType_(obj) ));
          }
       }

      
    return results;
  }

  /**
   * Same comparison as compareJdo, but on the merge path of the superclass.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
      return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
  }  

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 

      //check reference
      if( refMap.get(this, o) != null) {
          return new ObjectCompareResults(this,o);
      }
      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    
    GenericJ2EEServerJdo obj;
    try {
      // Other classes keep only the inherited merge results.
      obj = (GenericJ2EEServerJdo)o;
    } catch(Exception ex) {
      return results;
    }
    

       //attrs
    if(this.jdoGetgenericType_(this) != null || this.jdoGetgenericType_(obj) != null) {
          if(this.jdoGetgenericType_(this) == null ) {
             results.addNestedResults("genericType", new PrimitiveCompareResults( null, this.jdoGetgenericType_(obj) ));
          } else if(this.jdoGetgenericType_(obj) == null) {
             results.addNestedResults("genericType", new PrimitiveCompareResults( this.jdoGetgenericType_(this), null ));
          } else if(!this.jdoGetgenericType_(this).equals(this.jdoGetgenericType_(obj))) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.GenericJ2EEServerJdo - Diff = genericType");
            results.addNestedResults("genericType", new PrimitiveCompareResults( this.jdoGetgenericType_(this), this.jdoGetgenericType_(obj) ));
          }
       }

      
    return results;
  }


  /**
   * True when the store holds a record with this GUID at a version other than 0; the filter and
   * parameter declaration are JDOQL strings.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
      
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();

      paramList.add(jdoGetguid_(this));

      return (runQuerySingle(filter, paramDecl, paramList, GenericJ2EEServerJdo.class, ctx.getPersistenceManager(),true) != null);
      
  }  

//************************************************************
// JDO Methods
//************************************************************

 // cache of the inherited managed field count
 private static int jdoInheritedFieldCount = J2EEServerJdo.jdoGetManagedFieldCount();

 // generated field names used by introspection methods
 private static String[] jdoFieldNames = {"genericType_"};

 // generated array of Class of each managed field 
 private static Class[] jdoFieldTypes = {String.class};

 // generated array of flags of each managed field 
 private static byte[] jdoFieldFlags = {21};
   /**
    * Passed to registerClass as the persistence-capable superclass, so field indexes continue from
    * J2EEServerJdo's managed fields.
    */
   private static Class jdoPersistenceCapableSuperclass;
  /**
   * Cached Class objects filled on first use by classForName in the static block below.
   */
  static Class j2eeServerJdoClass;
   static Class genericJ2EEServerJdoClass;
 static {
  // Static initializers run in source order, so the field name, type and flag arrays above are
  // already set when the class is registered. The prototype instance passed here is built with the
  // no-argument constructor.
  jdoPersistenceCapableSuperclass = j2eeServerJdoClass != null ? j2eeServerJdoClass
    : (j2eeServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo"));
    JDOImplHelper.registerClass(genericJ2EEServerJdoClass != null ? genericJ2EEServerJdoClass
      : (genericJ2EEServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.GenericJ2EEServerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
     new GenericJ2EEServerJdo());  }
 

 /**
  * A missing class is turned into NoClassDefFoundError, so the failure surfaces while the class is
  * being initialized.
  */
 static Class classForName(String name) {
  try {
   return Class.forName(name);
  } catch(ClassNotFoundException e) {
   throw new NoClassDefFoundError(e.getMessage());
  }
 }

 /**
  * Creates an instance bound to the given state manager with flags set to 1, then copies key
  * fields from the object id.
  */
 public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
  GenericJ2EEServerJdo result = new GenericJ2EEServerJdo();
  result.jdoStateManager = sm;
  result.jdoFlags = 1;
  result.jdoCopyKeyFieldsFromObjectId(oid);
  return result;
 }

 /**
  * Same as above without an object id to copy keys from.
  */
 public PersistenceCapable jdoNewInstance(StateManager sm) {
  GenericJ2EEServerJdo result = new GenericJ2EEServerJdo();
  result.jdoStateManager = sm;
  result.jdoFlags = 1;
  return result;
 }



  protected static int jdoGetManagedFieldCount()
 {
  // One own field on top of the superclass count; this sets where genericType_'s absolute index
  // lies.
  return 1 + J2EEServerJdo.jdoGetManagedFieldCount();
 }


 public void jdoReplaceField(int index) {
  // Absolute indexes below the inherited count belong to superclasses. For example, with an
  // inherited count of N, index N is genericType_ and index N+1 throws IllegalArgumentException.
  int i = index - jdoInheritedFieldCount;
  if (i < 0) {
   super.jdoReplaceField(index);
   return;
  }
  switch (i) {
   case 0:
    // Asks the state manager for the value and stores it in the field.
    genericType_ = jdoStateManager.replacingStringField(this, index);
    return;
   default:
    throw new IllegalArgumentException();
  }
 }

 public void jdoReplaceFields(int[] indexes) {
  // Applies jdoReplaceField to each index in turn.
  for (int i = 0; i < indexes.length; i++)
   jdoReplaceField(indexes[i]);
 }

 public void jdoProvideField(int index) {
  // Same index split as jdoReplaceField; the field's current value is handed to the state manager.
  int i = index - jdoInheritedFieldCount;
  if (i < 0) {
   super.jdoProvideField(index);
   return;
  }
  switch (i) {
   case 0:
    jdoStateManager.providedStringField(this, index, genericType_);
    return;
   default:
    throw new IllegalArgumentException();
  }
 }

 public void jdoProvideFields(int[] indexes) {
  // Applies jdoProvideField to each index in turn.
  for (int i = 0; i < indexes.length; i++)
   jdoProvideField(indexes[i]);
 }

 protected void jdoCopyField(GenericJ2EEServerJdo src, int index) {
  // Copies directly between instances without the state manager; jdoCopyFields checks the
  // preconditions before calling this.
  int i = index - jdoInheritedFieldCount;
  if (i < 0) {
   super.jdoCopyField(src, index);
   return;
  }
  switch (i) {
   case 0:
    genericType_ = src.genericType_;
    return;
   default:
    throw new IllegalArgumentException();
  }
 }
 
 public void jdoCopyFields(Object other, int[] indexes) {
  GenericJ2EEServerJdo src = (GenericJ2EEServerJdo)other;
  // Both instances must share one state manager, and it must be non-null, before any field is
  // copied.
  if (src.jdoStateManager != jdoStateManager)
   throw new IllegalArgumentException();
  if (jdoStateManager == null)
   throw new IllegalStateException();
  for (int i = 0; i < indexes.length; i++)
   jdoCopyField(src, indexes[i]);
 }
 
  public static final String jdoGetgenericType_(GenericJ2EEServerJdo node) {
  // Flags of zero or less, no state manager, or an already loaded field all return the field
  // directly. Otherwise the state manager supplies the value, which may load it.
  if (node.jdoFlags <= 0) return node.genericType_;
  StateManager sm = node.jdoStateManager;
  if (sm == null) return node.genericType_;
  int i = jdoInheritedFieldCount + 0;
  if (sm.isLoaded(node, i)) return node.genericType_;
  return (String)sm.getStringField(node, i, node.genericType_);
 } 
  public static final void jdoSetgenericType_(GenericJ2EEServerJdo node, String val) {
  // With flags 0 or no state manager the field is set directly. Otherwise the state manager
  // receives both the old and the new value so it can track the change.
  if (node.jdoFlags == 0) {
   node.genericType_ = val;
   return;
  }
  StateManager sm = node.jdoStateManager;
  if (sm == null) {
   node.genericType_ = val;
   return;
  }
  sm.setStringField(node, jdoInheritedFieldCount + 0, node.genericType_, val);
 }
 

 private void writeObject(ObjectOutputStream out)
   throws IOException 
 {
   // Lets the state manager prepare the managed fields before the default serialization writes
   // them.
   jdoPreSerialize();
   out.defaultWriteObject();
 }

 private void readObject(ObjectInputStream in)
   throws IOException, ClassNotFoundException
 {
   // Default deserialization only; the restored instance has no state manager attached by this
   // method.
   in.defaultReadObject();
 }

}
