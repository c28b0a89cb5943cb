/*
 * Stores an SNMP trap agent configuration in the topology store as a persistence-capable record,
 * adding a trap mapper string, a trap port and a TCP-transport flag to the inherited agent
 * configuration fields. An incoming model object enters through persistJdo, which computes its
 * GUID results and, when enabled, merges several master records into one durable record. It then
 * looks for an existing record, first among the pending objects in the JdoUpdateMap and then in
 * the database, and either creates, updates in place, or morphs that record. Every attribute
 * change is queued in the JdoUpdateMap and written once by updatePersistentStore. Identity
 * matching and the display name both rest on familyName and name. The static jdoGet/jdoSet
 * accessors send field access through the StateManager when one is attached, using field numbers
 * offset by the inherited field count, so the order of jdoFieldNames fixes each field's number.
 */
package com.seldelor.topomgr.jdo.casm.monitor.agent;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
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
 * Each attribute is held in a wrapper field, and null in that field means "not set". The has/get
 * pairs below rely on this, as do getAllAttributes, copyJdo and the compare methods.
 */
public class SnmpTrapAgentConfigurationJdo extends AgentConfigurationJdo implements SnmpTrapAgentConfiguration, javax.jdo.spi.PersistenceCapable {

  public String getClassName() {
    // Returns the model interface name, not this class's name. updateJdoByObj passes it to the
    // BiDi normalization of trapMapper, and it equals OBJECT_CLASS_NAME.
    return "com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration";
  }


  /**
   * Builds a new record for the context's version. A null guid is replaced by a freshly generated
   * one. The pk is built from the guid and the version, so the same guid in another version gets a
   * different pk. Any exception is printed and logged rather than thrown, so the caller may
   * receive a partly initialised object.
   */
  public SnmpTrapAgentConfigurationJdo(Guid guid, TopologyActionContext ctx) { 

    super();

    try {
      if (guid == null) {
	      setGuid(AgentConfigurationJdo.constructGuid(IdGenerator.generateUniqueId()));
      } else {
	      setGuid(guid);
      }

      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // createdBy is the session user only for a regular user; in every other case it is "system".
      // lastModifiedBy then copies whichever value was chosen.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
	      setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
	      setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();
    } catch (Exception e) {
      e.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }
  }


  /**
   * Sets no guid, pk or version. jdoNewInstance and the static registration use this constructor,
   * and the state manager fills the fields afterwards.
   */
  public SnmpTrapAgentConfigurationJdo() { 
    super();

    setAttrPrioCache();
  }


  /**
   * Throws AttributeNotSetException when the stored Boolean is null. Callers should test
   * hasUseTCPTransport first, as getAllAttributes and updateJdoByObj do.
   */
  public boolean getUseTCPTransport() throws AttributeNotSetException {
    if (jdoGetuseTCPTransport_(this) == null)
    { throw new AttributeNotSetException(); }

    return jdoGetuseTCPTransport_(this).booleanValue();
  }
  /**
   * Takes a primitive, so a value set through this method can't be reset to "not set". Only the
   * jdoSet accessor with null can do that.
   */
  public void setUseTCPTransport(boolean useTCPTransport) {
    this.jdoSetuseTCPTransport_(this, new Boolean(useTCPTransport));
  }

  public boolean hasUseTCPTransport() {
    return jdoGetuseTCPTransport_(this) != null;
  }


  /**
   * Returns the stored String as it is. Nothing is purified or normalized on this path;
   * updateJdoByObj does that before it queues the update.
   */
  public String getTrapMapper() throws AttributeNotSetException {
    if (jdoGettrapMapper_(this) == null)
    { throw new AttributeNotSetException(); }

    return jdoGettrapMapper_(this);
  }
  public void setTrapMapper(String trapMapper) {
    this.jdoSettrapMapper_(this, trapMapper);
  }

  public boolean hasTrapMapper() {
    return jdoGettrapMapper_(this) != null;
  }


  /**
   * Unboxes the stored Integer after the null check. Without that check the unboxing would throw a
   * NullPointerException.
   */
  public int getTrapPort() throws AttributeNotSetException {
    if (jdoGettrapPort_(this) == null)
    { throw new AttributeNotSetException(); }

    return jdoGettrapPort_(this).intValue();
  }
  public void setTrapPort(int trapPort) {
    this.jdoSettrapPort_(this, new Integer(trapPort));
  }

  public boolean hasTrapPort() {
    return jdoGettrapPort_(this) != null;
  }


  /**
   * Delegates to the inherited query with this class and the context version. excludeSubclass is
   * passed through to decide whether subclass records are included.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();

    return getAll(com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }


  /**
   * Same as getAll, but also filtered by the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();

    return getAllWithRunId(com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }


  /**
   * Passes this class and the context version to the inherited gcJdo.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo.class, ctx.getVersion(), ctx);
  }


  /**
   * Starts from the parent's map and adds only the attributes that are set. The keys drop the
   * trailing underscore of the field names. The catch blocks run only if a value becomes null
   * between the has and get calls.
   */
  public Map getAllAttributes() {

    Map m = super.getAllAttributes();

    try {
      if (hasUseTCPTransport()) {
        m.put("useTCPTransport", new Boolean(getUseTCPTransport()));
      }
    } catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
      if (hasTrapMapper()) {
        m.put("trapMapper", getTrapMapper());
      }
    } catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
      if (hasTrapPort()) {
        m.put("trapPort", new Integer(getTrapPort()));
      }
    } catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }

    return m;
  }


  /**
   * Uses name when it is set and non-empty. Otherwise it falls back to the familyName:name rule,
   * and throws when that rule also gives nothing. For example, name "trapd" gives "trapd". If name
   * is unset and familyName is "snmp", the result is "snmp". The result goes through purifyString
   * with 192, the same treatment that getJdoKeys gives the key values.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;


    log_.debug("temporary hack");

     disabled = false;

 	   if (hasName()) {
	     str = ""+getName();
	   } else {
	     attrNotSet = true;
	   }

    // An empty name counts the same as an unset one and sends control to the fallback rule.
    if (!attrNotSet && str != null && !str.equals("")) {
      name += str;
    } else {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      // The fallback gives "" only when neither familyName nor name contributes, and in that case
      // no display name exists.
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }

    return purifyString(name, 192);
  }


  /**
   * This starts from familyName. A ':' and name are appended when name is set and non-empty,
   * whether or not familyName was set.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

     disabled = false;

 	   if (hasFamilyName()) {
	     str = ""+getFamilyName();
	   } else {
	     attrNotSet = true;
	   }
    // disabled and disabledExist are both false here, so for familyName only the second and third
    // branches can run.
    if (disabled && !disabledExist) {
      log_.debug("attribute familyName is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute familyName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name += str;
    }

     disabled = false;
     attrNotSet = false;

 	   if (hasName()) {
	     str = ""+getName();
	   } else {
	     attrNotSet = true;
	   }
    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute name not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      // With familyName "snmp" and name "trapd" this produces "snmp:trapd". If name is set but
      // empty, nothing is appended and the result stays "snmp".
      name += ":"+str;
    }

    return name;
  }


  /**
   * Starts with a new, empty source-token map. Any token-to-GUID mappings recorded during
   * persistence are therefore not visible to the caller of this overload.
   */
  public static SnmpTrapAgentConfigurationJdo persistJdo(SnmpTrapAgentConfiguration obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration, TopologyActionContext)");

    SnmpTrapAgentConfigurationJdo returnValue = null;

    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration, TopologyActionContext)");
    return returnValue;
  }


  /**
   * The guid results are computed first. When reconciliation merge finds more than one master
   * GUID, the other masters are merged into the durable one through updateMap rather than
   * persisted. Any failure in guid computation, merging or correlation is logged and reported
   * as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
   */
  public static SnmpTrapAgentConfigurationJdo persistJdo(SnmpTrapAgentConfiguration obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // The merge step runs only when both reconciliation properties are enabled. It also needs
      // more than one master GUID, as the next check requires.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
	List masterGuids = getGuidMasters(obj, guidMap);
 	if (masterGuids != null && masterGuids.size() > 1) {
	 // ensure durable master is first 
	 ArrayList masterJdos = new ArrayList();

	 for (int i=0; i<masterGuids.size(); i++) {
	   Guid aMasterGuid = (Guid)masterGuids.get(i);
	   // masterJdos keeps the order of masterGuids. Entries can be null, and the merge loop below
	   // skips those.
	   masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
	 }

	 // If MergeUtility picks no durable master, nothing is merged and the GUID list is left
	 // unchanged.
	 BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	 if (durableJdo != null) {
	 masterJdos.remove(durableJdo); 

	 // ensure durable guid is first in guidlist
	 GuidResult gResult = getGuidResult(guidMap, obj);
	 List guids = gResult.getGuidList();

	 Guid durableGuid = durableJdo.getGuid();
	 // Removing the guid before inserting it at index 0 avoids a duplicate entry when the durable
	 // guid was already in the list.
	 guids.remove(durableGuid);
	 guids.add(0, durableGuid);

         /* merge (not persist) all other (transient) jdos
          * into the 'durableJdo', thus persisting only the 
          * results of the merge (in the jdo update map 
          * which would eventually cause the durableJdo 
          * to be persisted). Persisting any of the transient
          * jdos should be avoided.
          */
	 for (int i=0; i<masterJdos.size(); i++) {
	   // durableJdo already merged with itself
           BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
	   if (transientJdo != null) {
            /* add durableJdo and transientJdo to the JdoUpdateMap */
  	    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
  	   }
	 }

	 }
 	}
      } 

      // correlateGuids runs only when GUID aliasing is enabled. updateGuids, further down, is
      // governed by the same switch.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable t) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Queues all creations and changes into updateMap, starting with a new processed-object set.
    // updatePersistentStore then applies them in one pass. Both steps must finish before
    // updateGuids runs.
    SnmpTrapAgentConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing()) {
       // The connection comes from the Kodo persistence manager. It is closed in the finally block
       // even when updateGuids throws, and a failure to close is only logged.
       Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
       try {
          updateGuids(guidMap, conn);
       } finally {
          try {
             conn.close();
          } catch (Exception e) {
             log_.error("Unexpected error", e);
          }
       }
    }

    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration, Map, TopologyActionContext)");
    return jdo;
  }


  /**
   * Core persist step. It finds or creates the record for obj, queues its updates, and records its
   * GUID in stknGuidMap. It then re-reads the record through findJdo to return it.
   */
  public static SnmpTrapAgentConfigurationJdo persistJdo(SnmpTrapAgentConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb=null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // findJdo checks the pending update map by top GUID before it queries the database by master
    // GUID.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
      // none exists. create new one
      Guid masterGuid = getTopGuid(guidMap, obj);

      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }

      SnmpTrapAgentConfigurationJdo jdo = new SnmpTrapAgentConfigurationJdo(masterGuid, ctx);
      try {
	   // Maps the source token to the record's GUID. Objects with no source token are gathered as
	   // a Set of GUIDs under the key "". For example, two token-less objects with GUIDs A and B
	   // give "" -> {A, B}.
	   if (obj.hasSourceToken()) {
	       stknGuidMap.put(obj.getSourceToken(), masterGuid);
	   } else if (stknGuidMap.containsKey("")) {
	       Set s = (Set)stknGuidMap.get("");
	       s.add(masterGuid);
	       stknGuidMap.remove("");
	       stknGuidMap.put("", s);
	   } else {
	       Set s = new HashSet();
	       s.add(masterGuid);
	       stknGuidMap.put("", s);
	   }
        
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      }

      // Registers the new record before updateJdoByObj runs. Any later findJdo with the same top
      // GUID in this run then finds it in the update map instead of looking for it in the
      // database.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        // attrPriosFromDb is still null here, because a new record has no stored priorities.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException gex) {
        // unexpected
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
        throw gex;
      }

    }
    else {
      // one exists already,
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // get prios from jdo, just in case
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
          // The stored attribute priorities are passed on to updateJdoByObj for the update.
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null) {
		log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
	  }
      }

      try {
	   if (obj.hasSourceToken()) {
	       stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	   } else if (stknGuidMap.containsKey("")) {
	       Set s = (Set)stknGuidMap.get("");
	       s.add(existingJdo.getGuid());
	       stknGuidMap.remove("");
	       stknGuidMap.put("", s);
	   } else {
	       Set s = new HashSet();
	       s.add(existingJdo.getGuid());
	       stknGuidMap.put("", s);
	   }
        
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      }

      // reset deleted to false
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Priority only ever moves to a lower number. With a stored 5, a request priority of 2
      // queues 2, while a request priority of 7 leaves 5 unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // The existing record is of this class or a subclass, so it is updated in place. Only this
      // branch refreshes runId.
      if (SnmpTrapAgentConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // has same or same super or desc type
        try {
		((SnmpTrapAgentConfigurationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException gex) {
          // unexpected
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
          throw gex;
        }
	if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	}

      }
      else if (existingJdo.getClass().isAssignableFrom(SnmpTrapAgentConfigurationJdo.class)) {
        // the new type is a subclass of exising type.  so we need
        // to morph
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        SnmpTrapAgentConfigurationJdo jdo;
	
	      try {
		jdo = new SnmpTrapAgentConfigurationJdo(existingJdo.getGuid(), ctx);
		// Copying the pk means the replacement keeps the identity of the record it replaces, not
		// the pk the constructor built.
		jdo.setPk(existingJdo.getPk());
	      } catch (AttributeNotSetException ae) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
		throw new MissingKeyException();
	      }

        // Copy information from existing JDO to new JDO
        existingJdo.copyJdo(jdo, updateMap);

        // Delete existing JDO and cascade those deletions
   	     morphJdo(existingJdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException gex) {
          // unexpected
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
          throw gex;
        }      
        
      }
      else {
	try {
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "SnmpTrapAgentConfigurationJdo", existingJdo.getClass().getName()}));
	} catch (AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); }
      }
    }

    // return the jdo with the same guid
    SnmpTrapAgentConfigurationJdo objToReturn = null;
    BaseJdo bjdo = null;
    
    // Every branch ends in this same lookup, which returns whatever record now holds the top GUID
    // in the update map or database.
    try {
    	bjdo = findJdo(obj, guidMap, ctx, updateMap);
    	objToReturn = (SnmpTrapAgentConfigurationJdo)bjdo;
    }
    catch (ClassCastException ce) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ce);
	try {
 		// getGuid is called so that an unset guid raises AttributeNotSetException, which is logged
 		// instead of raising GuidExistsException.
 		bjdo.getGuid();
	 	throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	} catch (AttributeNotSetException ae) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
	} catch (GuidExistsException ge) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ge);
		throw ge;
	}
    }
    // A null result is not thrown. findJdoTest runs only to log which keys failed to match, and
    // null is returned.
    if (objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo)) {
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SnmpTrapAgentConfigurationJdo"}));
    }
    return objToReturn;
  }


  /**
   * Same as persistJdo(obj, stknGuidMap, ctx); only the order of the parameters differs.
   */
  public static SnmpTrapAgentConfigurationJdo persistJdo3(SnmpTrapAgentConfiguration obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration, TopologyActionContext, Map");
    SnmpTrapAgentConfigurationJdo returnValue = null;
 
    returnValue = persistJdo(obj, stknGuidMap, ctx);
		    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration, TopologyActionContext, Map");
    return returnValue;		    
  }

  /**
   * Returns null when obj carries no guid, or when reading the guid fails. Otherwise the lookup is
   * by that guid alone.
   */
  public static BaseJdo getJdoByGuid(SnmpTrapAgentConfiguration obj, TopologyActionContext ctx) {
    try {
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException e) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      return null;
    }
  }

  /**
   * Returns null when GUID computation fails, or when a top GUID exists but no master GUID does,
   * which means nothing is stored yet. It throws MissingKeyException only when there is no top
   * GUID at all.
   */
  public static BaseJdo getJdo(SnmpTrapAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // lookup 
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
      return null;
    }

    // lookup with guidList
    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
      // not found
      Guid topGuid = getTopGuid(guidMap, obj);

      if (topGuid == null) {    
        throw new MissingKeyException();
      }

      return null;
    } else {
			try {
				// Errors while loading the record are logged and reported as null, the same result
				// as "not found".
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable t) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
				return null;
			}
    }

  }

  /**
   * Throws when no top GUID can be derived. A pending record matches only by that top GUID, while
   * the database lookup uses the master GUID.
   */
  public static BaseJdo findJdo(SnmpTrapAgentConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // lookup with guidList
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
     	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
     	throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);    

    // first look through all jdos from update map
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

          return j;
        }
      } catch (AttributeNotSetException ex) { 
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
      // not found
      return null;
    } else {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
  }

  /**
   * Tries the lookup for this type first, then the parent's. MissingKeyException is thrown only
   * when both lookups raise it. If only the parent raises it, the result is null. If only this
   * type's lookup raised it, the parent's result is returned.
   */
  public static BaseJdo findJdo(SnmpTrapAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;
    BaseJdo jdo;

    try {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
  
    try {
      return AgentConfigurationJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration");
      } else {
        return null;
      }
    }
  }

  /**
   * Matches pending records of this class on the familyName and name keys, and then falls back to
   * getJdo. The finally block clears the key map on every exit path, including exceptions.
   */
  public static BaseJdo findSpecificJdo(SnmpTrapAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

  	Map objKeys=null;
  	try {
    Set updatedJdos = updateMap.getJdos();
  objKeys = getJdoKeys(obj, ctx, updateMap);
    // query the update map
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo) {
          if (((SnmpTrapAgentConfigurationJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
            }
      }
    }

    // query the db
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    return null;
  } finally {
	if (objKeys != null) { objKeys.clear(); objKeys=null; }
  	}
  }


  /**
   * Diagnostic form of findJdo, which persistJdo calls when it can't return a record. The matching
   * it uses logs each key that differs.
   */
  public static BaseJdo findJdoTest(SnmpTrapAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return AgentConfigurationJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * Same search order as findSpecificJdo, but it matches with sameJdoTest, which reads the keys
   * from obj directly and logs each mismatch.
   */
  public static BaseJdo findSpecificJdoTest(SnmpTrapAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // query the update map
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration) {
        if (((SnmpTrapAgentConfigurationJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }

    // query the db
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }

    return null;
  }

  /**
   * Both keys are required: a key missing from objKeys makes the records differ. Each key is
   * compared with the value findLatestValue returns from this record's stored field and the update
   * map.
   */
  public boolean sameJdo(SnmpTrapAgentConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;
    String objVal, jdoVal;

 
  					if (!notSame) {

					if ((String)objKeys.get("familyName") != null) 
					{    						
						objVal = (String)objKeys.get("familyName");   						
						jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);  						
						if (!stringCompare(objVal, jdoVal)) notSame = true;
					} 

					else { notSame = true; }
  					}

  					if (!notSame) {

					if ((String)objKeys.get("name") != null) 
					{    						
						objVal = (String)objKeys.get("name");   						
						jdoVal = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);  						
						if (!stringCompare(objVal, jdoVal)) notSame = true;
					} 

					else { notSame = true; }
  					}

            if (!notSame) { return true; }
            else { return false; }

  }

  /**
   * Unlike sameJdo, a key that obj doesn't set is skipped, not treated as a mismatch. A mismatch
   * or a read failure is logged with a new Exception, which gives a stack trace.
   */
  public boolean sameJdoTest(SnmpTrapAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean notSame = false;
    String objVal, jdoVal;

    if (!notSame) {
    try {
      if (obj.hasFamilyName()) {
        objVal = purifyString(obj.getFamilyName(), 192);
        jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;

  		        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration", jdoVal, objVal}), new Exception());
          					}
        }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

	 	       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration", "familyName"}), new Exception());

										notSame = true;					
    }							
      }

    try {
      // The name check runs only if familyName hasn't already ruled out a match.
      if (!notSame && obj.hasName()) {
        objVal = purifyString(obj.getName(), 192);
        jdoVal = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;

  		        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration", jdoVal, objVal}), new Exception());
          					}
        }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

	 	       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration", "name"}), new Exception());

										notSame = true;					
    }							
  
            if (!notSame) { return true; }
            else { return false; }

  }


  /**
   * Includes only the keys that obj sets, purified with 192 in the same way as generateDisplayName
   * and sameJdoTest. An unset key is left out of the map, and sameJdo then treats the records as
   * different.
   */
  public static Map getJdoKeys(SnmpTrapAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
	Map keys = new HashMap(13);

    try {
      if (obj.hasFamilyName()) {
      			keys.put("familyName", purifyString(obj.getFamilyName(), 192));
	}
    } catch (AttributeNotSetException ex) {   
	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

	 	
	 	       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration", "familyName"}), new Exception());
	 	
     }

    try {
      if (obj.hasName()) {
      			keys.put("name", purifyString(obj.getName(), 192));
	}
    } catch (AttributeNotSetException ex) {   
	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

	 	
	 	       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration", "name"}), new Exception());
	 	
     }

	return keys;
  }


  /**
   * Compares the stored familyName and name of the two records directly, without looking at the
   * update map. Both values must be non-null on both sides, and a null argument gives false.
   */
  public boolean similarJdo(SnmpTrapAgentConfigurationJdo obj) {
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;
  

    if (!notSimilar) { 
        if (ConfigurationJdo.jdoGetfamilyName_(this) != null && ConfigurationJdo.jdoGetfamilyName_(obj) != null) {
          if (!ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj))) notSimilar = true;
        } else {
          notSimilar = true;
        }
    }
  
    if (!notSimilar) { 
        if (ConfigurationJdo.jdoGetname_(this) != null && ConfigurationJdo.jdoGetname_(obj) != null) {
          if (!ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj))) notSimilar = true;
        } else {
          notSimilar = true;
        }
    }
  
    if (!notSimilar) { return true; }
    else { return false; }

  }


  /**
   * Queues updates of this record's attributes from obj: inherited attributes through super, then
   * the three fields here. Each field is queued only when obj sets it.
   */
  public void updateJdoByObj(SnmpTrapAgentConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
      throws MissingKeyException, GuidExistsException {

    Map attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration");

    Guid thisJdoSystemGuid = ctx.getMssGuid(); // try to get MgmtSystemGuid
    int incomingDataSourceId = -99999;

    Map incomingAttrPrios = new HashMap();

    // Returns before any work when obj is already in processedObjs, so no updates are queued a
    // second time.
    if (processedObjs.contains(obj)) return;

    try {
		String bidiFormat = null;

		boolean endLookup=false;
		boolean bidiTransform=true;

		// Choosing the BiDi format: this record's stored format comes first. Flag 2 falls back to
		// obj's own format, and flag 1 falls back to automatic detection. Flags 3 and 4 turn the
		// transform off. Any other flag, or no flag, defers to the request context.
		if (hasBidiFormat()) {
			bidiFormat = getBidiFormat();
		}
	    
        if (obj.hasBidiFlag()) {
		int bidiFlag = obj.getBidiFlag();
		if (bidiFlag == 2) {
			endLookup=true;
			if (bidiFormat == null && obj.hasBidiFormat()) {
				bidiFormat = obj.getBidiFormat();
			}
		} else if (bidiFlag == 1) {	
			endLookup=true;
			if (bidiFormat == null) {
				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			}
		}
		else if (bidiFlag == 3 || bidiFlag == 4) {
			endLookup=true;
			bidiTransform=false;
		}

	}
	
	// With no decision from the flag, a request context without a format turns the transform off.
	// Otherwise the context's format fills in when none was found yet.
	if (!endLookup) {
		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			if (ctxBidiFormat == null) {
				bidiTransform = false;
			} else if (bidiFormat == null) {
				bidiFormat = ctxBidiFormat;
			}
	}

	// The chosen format is written back to obj only when BiDiEngine verifies it; otherwise obj's
	// format is cleared.
	if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		obj.setBidiFormat(bidiFormat);	
	} else {
		obj.setBidiFormat(null);
	}

      // Call super's updateJdoByObj
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // super runs first, so the inherited attributes are queued before the three fields of this
      // class.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);


      try {
							if (obj.hasUseTCPTransport()) {
                                                        updateMap.add(this,
							   new JdoPrimitiveUpdate(this, "useTCPTransport", new Boolean(obj.getUseTCPTransport())));
																    
	 	  }} catch (AttributeNotSetException ex) {   
	 	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	 	  }

	 	  try {
							if (obj.hasTrapMapper()) {
					 	 			  	// Of the three fields, only trapMapper is purified and
					 	 			  	// BiDi-normalized. The Boolean and Integer fields are
					 	 			  	// queued as they are.
					 	 			  	String strVal = purifyString(obj.getTrapMapper(), 192);

									if (bidiTransform) {
										log_.debug("BiDi Transf of trapMapper");
										strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "trapMapper", this.getClassName(), bidiFormat);
									}

                                                        updateMap.add(this,
							   new JdoPrimitiveUpdate(this, "trapMapper", strVal));
																    
	 	  }} catch (AttributeNotSetException ex) {   
	 	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	 	  }

	 	  try {
							if (obj.hasTrapPort()) {
                                                        updateMap.add(this,
							   new JdoPrimitiveUpdate(this, "trapPort", new Integer(obj.getTrapPort())));
																    
	 	  }} catch (AttributeNotSetException ex) {   
	 	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	 	  }
	 	
    
                                   
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10" ), ex);
      if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
      if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }

  }


  /**
   * Writes this record's values straight into the target's fields, not through the update map.
   * Only non-null fields are copied, so a target value survives where the source is unset. A
   * target of another type receives only the parent's part.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // call super
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof SnmpTrapAgentConfigurationJdo)) {
 	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
 	return;
    }

    SnmpTrapAgentConfigurationJdo jdo = (SnmpTrapAgentConfigurationJdo)copyToJdo;

    try { 
	if (jdoGetuseTCPTransport_(this) != null) {
	    jdoSetuseTCPTransport_(jdo, jdoGetuseTCPTransport_(this));
	} 
	if (jdoGettrapMapper_(this) != null) {
	    jdoSettrapMapper_(jdo, jdoGettrapMapper_(this));
	} 
	if (jdoGettrapPort_(this) != null) {
	    jdoSettrapPort_(jdo, jdoGettrapPort_(this));
	} 
    } catch (Exception ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  
  }


  /**
   * Adds nothing to the parent's handling, because none of this class's three fields refers to
   * another record.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
    
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
    
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
    
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
    
  }

  /**
   * Only clears the deleted state; none of the three fields here needs restoring.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();

    
  }

  /**
   * Starts the comparison with an empty reference map, which the overload below uses for cycle
   * detection.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // A pair already in refMap gives a result with no nested entries, which stops endless
    // recursion through cyclic references.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);


    SnmpTrapAgentConfigurationJdo obj;

    // When o is not of this class, only the parent's comparison is returned.
    try {
      obj = (SnmpTrapAgentConfigurationJdo)o;
    } catch (Exception ex) {
      return results;
    }


   	 	  // A field is recorded when exactly one side is null, or when both are set and unequal;
   	 	  // two nulls record nothing. For example, trapPort 162 against 10162 adds ("trapPort",
   	 	  // 162, 10162).
   	 	  if (this.jdoGetuseTCPTransport_(this) != null || this.jdoGetuseTCPTransport_(obj) != null) {
    	
	      if (this.jdoGetuseTCPTransport_(this) == null) {
 	          // obj exists, this does not
	          results.addNestedResults("useTCPTransport", new PrimitiveCompareResults(null, this.jdoGetuseTCPTransport_(obj)));
						  
	      } else if (this.jdoGetuseTCPTransport_(obj) == null) {
 	          // this exists, obj does not
	          results.addNestedResults("useTCPTransport", new PrimitiveCompareResults(this.jdoGetuseTCPTransport_(this), null));
						  
	      } else if (!this.jdoGetuseTCPTransport_(this).equals(this.jdoGetuseTCPTransport_(obj))) {
 	          // different values
	          log_.debug("com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo - Diff = "+"useTCPTransport");
		  
	          results.addNestedResults("useTCPTransport", new PrimitiveCompareResults(this.jdoGetuseTCPTransport_(this), this.jdoGetuseTCPTransport_(obj)));
						  
	      }
			 	  	}

   	 	  if (this.jdoGettrapMapper_(this) != null || this.jdoGettrapMapper_(obj) != null) {
    	
	      if (this.jdoGettrapMapper_(this) == null) {
 	          // obj exists, this does not
	          results.addNestedResults("trapMapper", new PrimitiveCompareResults(null, this.jdoGettrapMapper_(obj)));
						  
	      } else if (this.jdoGettrapMapper_(obj) == null) {
 	          // this exists, obj does not
	          results.addNestedResults("trapMapper", new PrimitiveCompareResults(this.jdoGettrapMapper_(this), null));
						  
	      } else if (!this.jdoGettrapMapper_(this).equals(this.jdoGettrapMapper_(obj))) {
 	          // different values
	          log_.debug("com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo - Diff = "+"trapMapper");
		  
	          results.addNestedResults("trapMapper", new PrimitiveCompareResults(this.jdoGettrapMapper_(this), this.jdoGettrapMapper_(obj)));
						  
	      }
			 	  	}

   	 	  if (this.jdoGettrapPort_(this) != null || this.jdoGettrapPort_(obj) != null) {
    	
	      if (this.jdoGettrapPort_(this) == null) {
 	          // obj exists, this does not
	          results.addNestedResults("trapPort", new PrimitiveCompareResults(null, this.jdoGettrapPort_(obj)));
						  
	      } else if (this.jdoGettrapPort_(obj) == null) {
 	          // this exists, obj does not
	          results.addNestedResults("trapPort", new PrimitiveCompareResults(this.jdoGettrapPort_(this), null));
						  
	      } else if (!this.jdoGettrapPort_(this).equals(this.jdoGettrapPort_(obj))) {
 	          // different values
	          log_.debug("com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo - Diff = "+"trapPort");
		  
	          results.addNestedResults("trapPort", new PrimitiveCompareResults(this.jdoGettrapPort_(this), this.jdoGettrapPort_(obj)));
						  
	      }
			 	  	}


    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  /**
   * The checks on this class's three fields match compareJdo. Any difference for merging comes
   * from the parent's compareJdoForMerge.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);


    SnmpTrapAgentConfigurationJdo obj;

    try {
      obj = (SnmpTrapAgentConfigurationJdo)o;
    } catch (Exception ex) {
      return results;
    }


   	 	  if (this.jdoGetuseTCPTransport_(this) != null || this.jdoGetuseTCPTransport_(obj) != null) {
    	
	      if (this.jdoGetuseTCPTransport_(this) == null) {
 	          // obj exists, this does not
	          results.addNestedResults("useTCPTransport", new PrimitiveCompareResults(null, this.jdoGetuseTCPTransport_(obj)));
						  
	      } else if (this.jdoGetuseTCPTransport_(obj) == null) {
 	          // this exists, obj does not
	          results.addNestedResults("useTCPTransport", new PrimitiveCompareResults(this.jdoGetuseTCPTransport_(this), null));
						  
	      } else if (!this.jdoGetuseTCPTransport_(this).equals(this.jdoGetuseTCPTransport_(obj))) {
 	          // different values
	          log_.debug("com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo - Diff = "+"useTCPTransport");
		  
	          results.addNestedResults("useTCPTransport", new PrimitiveCompareResults(this.jdoGetuseTCPTransport_(this), this.jdoGetuseTCPTransport_(obj)));
						  
	      }
			 	  	}

   	 	  if (this.jdoGettrapMapper_(this) != null || this.jdoGettrapMapper_(obj) != null) {
    	
	      if (this.jdoGettrapMapper_(this) == null) {
 	          // obj exists, this does not
	          results.addNestedResults("trapMapper", new PrimitiveCompareResults(null, this.jdoGettrapMapper_(obj)));
						  
	      } else if (this.jdoGettrapMapper_(obj) == null) {
 	          // this exists, obj does not
	          results.addNestedResults("trapMapper", new PrimitiveCompareResults(this.jdoGettrapMapper_(this), null));
						  
	      } else if (!this.jdoGettrapMapper_(this).equals(this.jdoGettrapMapper_(obj))) {
 	          // different values
	          log_.debug("com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo - Diff = "+"trapMapper");
		  
	          results.addNestedResults("trapMapper", new PrimitiveCompareResults(this.jdoGettrapMapper_(this), this.jdoGettrapMapper_(obj)));
						  
	      }
			 	  	}

   	 	  if (this.jdoGettrapPort_(this) != null || this.jdoGettrapPort_(obj) != null) {
    	
	      if (this.jdoGettrapPort_(this) == null) {
 	          // obj exists, this does not
	          results.addNestedResults("trapPort", new PrimitiveCompareResults(null, this.jdoGettrapPort_(obj)));
						  
	      } else if (this.jdoGettrapPort_(obj) == null) {
 	          // this exists, obj does not
	          results.addNestedResults("trapPort", new PrimitiveCompareResults(this.jdoGettrapPort_(this), null));
						  
	      } else if (!this.jdoGettrapPort_(this).equals(this.jdoGettrapPort_(obj))) {
 	          // different values
	          log_.debug("com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo - Diff = "+"trapPort");
		  
	          results.addNestedResults("trapPort", new PrimitiveCompareResults(this.jdoGettrapPort_(this), this.jdoGettrapPort_(obj)));
						  
	      }
			 	  	}


    return results;
  }


  /**
   * Checks whether the store holds a record of this class with the same guid and a version other
   * than 0.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
     String filter = "guid_ == guidParam && version_ != 0";
     String paramDecl = "java.lang.String guidParam";
     List paramList = new Vector();

     paramList.add(ConfigurationJdo.jdoGetguid_(this));

     return (runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo.class, ctx.getPersistenceManager(), true) != null);
  }


  static private Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo.class);

  /**
   * Same string as getClassName returns.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration";

  private static final long serialVersionUID = -2157942161659855835L;

  /**
   * The persistent fields. null means "not set", and reads and writes should go through the
   * jdoGet/jdoSet accessors so a managed instance stays in step with its StateManager.
   */
  public String trapMapper_;
  public Integer trapPort_;
  public Boolean useTCPTransport_;
  /**
   * The absolute field number is this count plus the relative index. If the parent managed 20
   * fields, trapMapper_ would be 20, trapPort_ 21 and useTCPTransport_ 22.
   */
  private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.casm.monitor.agent.AgentConfigurationJdo.jdoGetManagedFieldCount();
  /**
   * This order sets the relative indexes 0, 1 and 2. It must match jdoFieldTypes, jdoFieldFlags
   * and every switch and accessor below.
   */
  private static String[] jdoFieldNames = {
    "trapMapper_",
    "trapPort_",
    "useTCPTransport_",
  };

  /**
   * Class caches filled lazily by classForName in the initializers below.
   */
  static Class agentConfigurationJdoClass;
  static Class stringClass;
  static Class integerClass;
  static Class booleanClass;
  static Class snmpTrapAgentConfigurationJdoClass;

  /**
   * One type per field, in the same order as jdoFieldNames.
   */
  private static Class[] jdoFieldTypes = {
    stringClass != null ? stringClass :
	(stringClass = classForName("java.lang.String")),
    integerClass != null ? integerClass :
	(integerClass = classForName("java.lang.Integer")),
    booleanClass != null ? booleanClass :
	(booleanClass = classForName("java.lang.Boolean")),
  };


  /**
   * One flag byte per field, in the same order as jdoFieldNames.
   */
  private static byte[] jdoFieldFlags = {
    21,
    21,
    21,
  };


  private static Class jdoPersistenceCapableSuperclass = agentConfigurationJdoClass != null ? agentConfigurationJdoClass : (agentConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.agent.AgentConfigurationJdo"));

  static {
    // Runs at class initialization. It registers the field metadata and a prototype instance built
    // by the no-argument constructor, and jdoNewInstance is called on that prototype.
    JDOImplHelper.registerClass((
	  snmpTrapAgentConfigurationJdoClass != null ? snmpTrapAgentConfigurationJdoClass :
	      (snmpTrapAgentConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo"))),
	  jdoFieldNames,
	  jdoFieldTypes,
	  jdoFieldFlags,
	  jdoPersistenceCapableSuperclass,
	  (new SnmpTrapAgentConfigurationJdo())
          );
  }

  /**
   * Turns the checked ClassNotFoundException into an Error, so the call can be used in static
   * field initializers.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  /**
   * Sets jdoFlags to 1, so the accessors consult the state manager rather than reading fields
   * directly. It also copies the key fields out of oid.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
    SnmpTrapAgentConfigurationJdo jdoObj = new SnmpTrapAgentConfigurationJdo();
    jdoObj.jdoStateManager = jdoStateManager;
    jdoObj.jdoFlags = 1;
    jdoObj.jdoCopyKeyFieldsFromObjectId(oid);
    return jdoObj;
  }


  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    SnmpTrapAgentConfigurationJdo jdoObj = new SnmpTrapAgentConfigurationJdo();
    jdoObj.jdoStateManager = jdoStateManager;
    jdoObj.jdoFlags = 1;
    return jdoObj;
  }


  /**
   * Adds this class's three fields to the parent's count, so a subclass can offset its own field
   * numbers past them.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo.jdoFieldNames.length
	+ com.seldelor.topomgr.jdo.casm.monitor.agent.AgentConfigurationJdo.jdoGetManagedFieldCount();
  }


  /**
   * Numbers below the inherited count go to the parent. Numbers past the three local fields throw
   * IllegalArgumentException. With an inherited count of 20, field 21 replaces trapPort_.
   */
  public void jdoReplaceField(int field) {
	int relativeField = field - jdoInheritedFieldCount;
	if (relativeField < 0) {
		super.jdoReplaceField(field);
		return;
        }

	switch (relativeField) {
	case 0:
	    // The String field uses the string-specific call, and the two wrapper fields use the
	    // object call.
	    this.trapMapper_ = (String)jdoStateManager.replacingStringField(this, field);
	    return;
	case 1:
	    this.trapPort_ = (Integer)jdoStateManager.replacingObjectField(this, field);
	    return;
	case 2:
	    this.useTCPTransport_ = (Boolean)jdoStateManager.replacingObjectField(this, field);
	    return;
	default:
	    throw new IllegalArgumentException();
       }
  }


  public void jdoReplaceFields(int[] fields) {
    for (int i = 0; i < fields.length; i++) {
      jdoReplaceField(fields[i]);
	}
  }


  /**
   * The reverse of jdoReplaceField: it hands the current field value to the state manager, with
   * the same numbering and range rules.
   */
  public void jdoProvideField(int field) {
	int relativeField = field - jdoInheritedFieldCount;
	if (relativeField < 0) {
		super.jdoProvideField(field);
		return;
        }

	switch (relativeField) {
	case 0:
	    jdoStateManager.providedStringField(this, field, this.trapMapper_);
	    return;
	case 1:
	    jdoStateManager.providedObjectField(this, field, this.trapPort_);
	    return;
	case 2:
	    jdoStateManager.providedObjectField(this, field, this.useTCPTransport_);
	    return;
	default:
	    throw new IllegalArgumentException();
      }
  }


  public void jdoProvideFields(int[] fields) {
    for (int i = 0; i < fields.length; i++) {
      jdoProvideField(fields[i]);
	}
  }


  /**
   * Copies one field from another instance, using the same numbering as jdoReplaceField.
   */
  protected void jdoCopyField(SnmpTrapAgentConfigurationJdo from, int field) {
	int relativeField = field - jdoInheritedFieldCount;
	if (relativeField < 0) {
		super.jdoCopyField(from, field);
		return;
       }

	switch (relativeField) {
	case 0:
	    this.trapMapper_ = from.trapMapper_;
	    return;
	case 1:
	    this.trapPort_ = from.trapPort_;
	    return;
	case 2:
	    this.useTCPTransport_ = from.useTCPTransport_;
	    return;
	default:
	    throw new IllegalArgumentException();
       }
  }


  /**
   * Both instances must share the same state manager, and it must not be null. A source of another
   * class fails at the cast.
   */
  public void jdoCopyFields(Object from, int[] fields) {
    com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo fromObj =
	(com.seldelor.topomgr.jdo.casm.monitor.agent.SnmpTrapAgentConfigurationJdo)from;
    if (fromObj.jdoStateManager != jdoStateManager) {
	throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
	throw new IllegalStateException();
      }
    for (int i = 0; i < fields.length; i++) {
	jdoCopyField(fromObj, fields[i]);
        }
  }


  /**
   * Reads the field directly when jdoFlags is 0 or below, when no state manager is attached, or
   * when the field is already loaded. Otherwise the state manager supplies the value.
   * relativeField holds the absolute number, 0 plus the inherited count.
   */
  public static final String jdoGettrapMapper_(SnmpTrapAgentConfigurationJdo o) {
    if (o.jdoFlags <= 0) {
	return o.trapMapper_;
    }
    if (o.jdoStateManager == null) {
	return o.trapMapper_;
    }
    int relativeField = 0 + jdoInheritedFieldCount;
    if (o.jdoStateManager.isLoaded(o, relativeField)) {
	return o.trapMapper_;
    }
    return 
	(String)o.jdoStateManager.getStringField(o, 0 + jdoInheritedFieldCount, o.trapMapper_);
  }


  /**
   * Writes directly only when jdoFlags is exactly 0 or no state manager is attached. Unlike the
   * getter, a negative jdoFlags still sends the write through the state manager, which receives
   * both the old and the new value.
   */
  public static final void jdoSettrapMapper_(SnmpTrapAgentConfigurationJdo o, String v) {
    if (o.jdoFlags == 0) {
	o.trapMapper_ = v;
	return;
    }
    if (o.jdoStateManager == null) {
	o.trapMapper_ = v;
	return;
    }
    o.jdoStateManager.setStringField(o, 0 + jdoInheritedFieldCount, o.trapMapper_, v);
  }


  /**
   * Same read rule as jdoGettrapMapper_, for absolute field number 1 plus the inherited count,
   * using the object form of the call.
   */
  public static final Integer jdoGettrapPort_(SnmpTrapAgentConfigurationJdo o) {
    if (o.jdoFlags <= 0) {
	return o.trapPort_;
    }
    if (o.jdoStateManager == null) {
	return o.trapPort_;
    }
    int relativeField = 1 + jdoInheritedFieldCount;
    if (o.jdoStateManager.isLoaded(o, relativeField)) {
	return o.trapPort_;
    }
    return 
	(Integer)o.jdoStateManager.getObjectField(o, 1 + jdoInheritedFieldCount, o.trapPort_);
  }


  /**
   * Same write rule as jdoSettrapMapper_, for trapPort_ at 1 plus the inherited count.
   */
  public static final void jdoSettrapPort_(SnmpTrapAgentConfigurationJdo o, Integer v) {
    if (o.jdoFlags == 0) {
	o.trapPort_ = v;
	return;
    }
    if (o.jdoStateManager == null) {
	o.trapPort_ = v;
	return;
    }
    o.jdoStateManager.setObjectField(o, 1 + jdoInheritedFieldCount, o.trapPort_, v);
  }


  /**
   * Same read rule as jdoGettrapMapper_, for absolute field number 2 plus the inherited count.
   */
  public static final Boolean jdoGetuseTCPTransport_(SnmpTrapAgentConfigurationJdo o) {
    if (o.jdoFlags <= 0) {
	return o.useTCPTransport_;
    }
    if (o.jdoStateManager == null) {
	return o.useTCPTransport_;
    }
    int relativeField = 2 + jdoInheritedFieldCount;
    if (o.jdoStateManager.isLoaded(o, relativeField)) {
	return o.useTCPTransport_;
    }
    return 
	(Boolean)o.jdoStateManager.getObjectField(o, 2 + jdoInheritedFieldCount, o.useTCPTransport_);
  }


  /**
   * Same write rule as jdoSettrapMapper_, for useTCPTransport_ at 2 plus the inherited count.
   */
  public static final void jdoSetuseTCPTransport_(SnmpTrapAgentConfigurationJdo o, Boolean v) {
    if (o.jdoFlags == 0) {
	o.useTCPTransport_ = v;
	return;
    }
    if (o.jdoStateManager == null) {
	o.useTCPTransport_ = v;
	return;
    }
    o.jdoStateManager.setObjectField(o, 2 + jdoInheritedFieldCount, o.useTCPTransport_, v);
  }


  /**
   * jdoPreSerialize runs before defaultWriteObject writes the fields of this class.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
      jdoPreSerialize();
      out.defaultWriteObject();
  }


  /**
   * Restores the fields by default deserialization only, with no call to the state manager.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
  }

}
