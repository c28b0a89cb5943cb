/*
 * Maps an incoming IMAPConfig model object onto a stored JDO record that extends LotusConfigJdo
 * and declares no persistent fields of its own. The three-argument persistJdo computes guid
 * results with the naming utility and may merge several stored master records into one durable
 * record. It then calls the per-object persistJdo, which persists the parent first. That method
 * finds, creates, updates or re-types the record, queuing every change in a shared JdoUpdateMap
 * that updatePersistentStore writes afterwards. Records are matched on port plus parent, and
 * display names take the form "<parent display name>:<port>". The JDO field callbacks hand every
 * inherited field number to the superclass and reject all others.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.IMAPConfig;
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

public class IMAPConfigJdo
    extends  LotusConfigJdo
    implements PersistenceCapable, IMAPConfig
{
  private static final long serialVersionUID = -8837836400116412372L;

  /**
   * Define logger
   */
  private static Logger log_ = LogFactory.getLogger(IMAPConfigJdo.class);

  /**
   * Model interface name, used as the class label in the mismatch and missing-attribute messages
   * logged by sameJdoTest and getJdoKeys.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.IMAPConfig";

  // Number of fields managed by JDO in the superclasses.
  private static int jdoInheritedFieldCount = 0;

  // The names of the fields managed by JDO in this class.
  private static String[] jdoFieldNames = null;

  // The types of the fields managed by JDO in this class.
  private static Class[] jdoFieldTypes = null;

  // The flags which control field behavior.
  private static byte[] jdoFieldFlags = null;

  // The persistence-capable superclass of this class.
  private static Class jdoPersistenceCapableSuperclass;

  // Class references, resolved lazily on first use.
  static Class lotusConfigJdoClass;
  static Class imapConfigJdoClass;

  /**
   * Registers this class with the JDO runtime, passing empty name, type and flag arrays because it
   * adds no managed fields. The inherited count is read first so the field callbacks below can
   * tell inherited field numbers from local ones.
   */
  static
  {
    // Every field number this class can receive is below this count, because the class declares
    // none of its own.
    jdoInheritedFieldCount = LotusConfigJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = lotusConfigJdoClass != null ? lotusConfigJdoClass : (lotusConfigJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo"));

    jdoFieldNames = new String[] {};
    jdoFieldTypes = new Class[]
    {
    };
    jdoFieldFlags = new byte[]
    {
    };
    // The prototype instance is built with the no-argument constructor; the JDO runtime creates
    // further instances through its jdoNewInstance methods.
    JDOImplHelper.registerClass(imapConfigJdoClass != null ? imapConfigJdoClass : (imapConfigJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.lotus.IMAPConfigJdo")),
                                jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                                jdoPersistenceCapableSuperclass, new IMAPConfigJdo());
  }

  /**
   * Returns the same interface name as OBJECT_CLASS_NAME.
   */
  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.app.lotus.IMAPConfig";
  }

  /**
   * Creates a new jdo with the given guid, or a generated one if guid is null.
   */
  public IMAPConfigJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx)
  {
    // Any exception from the steps below is printed and logged, not thrown to the caller.
    try
    {
      if (guid == null)
      {
        // With no guid supplied, a fresh unique id is wrapped by constructGuid.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
	      setGuid(guid);
      }

      // The primary key is built from the guid set just above and the context version, so setGuid
      // must run first.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // Only a regular user's session name is recorded; a missing session or a non-regular user is
      // recorded as "system", and the last-modified user starts equal to the creator.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      // Both constructors set up the attribute-priority cache.
      setAttrPrioCache();

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Used by jdoNewInstance and by the static registration; no guid, key or audit fields are set
   * here.
   */
  public IMAPConfigJdo()
  {
    setAttrPrioCache();
  }


  /**
   * Returns every stored instance of this class for the context's version, with excludeSubclass
   * passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx,
      boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(IMAPConfigJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same query as getAll, also restricted to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
      boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(IMAPConfigJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates garbage collection of this class's records for the context version.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(IMAPConfigJdo.class, ctx.getVersion(), ctx);
  }

   public Map getAllAttributes()
   {
     // No attributes are added because this class declares no fields of its own.
     Map attributes = super.getAllAttributes();

     return attributes;
  }

  /**
   * Generate value of display name.
   * @return java.lang.String
   * @exception AttributeNotSetException
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {

    /**
     * note: if one of the attributes of the rule is not available (null
     *       or uninitialized), the generation falls back to
     *       generateDisplayNameWithNamingRule0().
     */

    log_.debug("generateDisplayName() start");

    // Builds "<parent display name>:<port>", e.g. a parent named "srv1" and port 143 give
    // "srv1:143". If either part is missing or empty, the whole name is rebuilt by
    // generateDisplayNameWithNamingRule0. An empty fallback result raises
    // AttributeNotSetException, and the result goes through purifyString before it is returned.
    String name = "";
    String str = "";
    //special boolean notDefined (attributes and/or relations) flag
    // to indicate when a required method returns unset value of that
    // attribute/relation.
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;

    //  build: 0 (rule 0): <parent>:<port>

    disabled = false;

    //  extract parent information
    if ( hasParent() ) {
      // The parent's own generateDisplayName is called, so names nest through the parent chain,
      // and any AttributeNotSetException it throws propagates from here.
      str = "" + ((BaseJdo)getParent()).generateDisplayName();
    }
    else {
      attrNotSet = true;
    }

    // The port is only considered once a parent name has been appended.
    if ( (!attrNotSet) && (str != null && ! str.equals("")) )
    {
      //  append display name with value of parent method
      name = name + str;

      disabled = false;

      //  extract port information
      if ( hasPort() ) {
        str = "" + getPort();
      }
      else {
        attrNotSet = true;
      }

      if ( (!attrNotSet) && (str != null && ! str.equals("")) )
      {
        //  append display name with value of port method
        name = name + ":" + str;
      }
      else
      {
        log_.debug("attribute port not set");
        // Port missing: the fallback rebuilds the name from the parts that are available, normally
        // the parent name alone.
        name = generateDisplayNameWithNamingRule0();
        if ( (name == null) || (name.equals("")) )
        {
          //composite, mandatory attribute(s) or relation(s) not set.
          //throw attribute not set exception signaling this.
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }

    }
    else
    {
      log_.debug("attribute parent not set");
      // Parent missing: the fallback can still give a port-only name, e.g. no parent and port 143
      // produce ":143", which is non-empty and therefore returned.
      name = generateDisplayNameWithNamingRule0();
      if ( (name == null) || (name.equals("")) )
      {
        //composite, mandatory attribute(s) or relation(s) not set.
        //throw attribute not set exception signaling this.
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }

    // perform some final checks for illegal strings and/or values.
    return purifyString(name, 192);

  }


  /**
   * Generate displayName from whatever parts of naming rule 0 are available.
   * @return java.lang.String
   * @exception AttributeNotSetException
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
  {

    // Appends each available part in order and only logs the missing ones. The disabled flags stay
    // false throughout, so each part is either appended or logged as not set. With neither parent
    // nor port the result is "", which both callers turn into AttributeNotSetException.
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    //special boolean notDefined (attributes and/or relations) flag
    // to indicate when a required method returns unset value of that
    // attribute/relation.
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    // build: <parent>:<port>

    disabled = false;

    //  extract parent information
    if ( hasParent() ) {
      str = "" + ((BaseJdo)getParent()).generateDisplayName();
    }
    else {
      attrNotSet = true;
    }

    if (disabled && (!disabledExist)) {
      log_.debug("attribute parent is disabled and not set");
    }
    else if ( (disabled && disabledExist) || (attrNotSet) || (str == null || str.equals("")) )
    {
      // not set, null or empty string value
      log_.debug("attribute parent not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      //append str to run-time variable name
      name = name + str;
    }

    // attrNotSet is reset so that a missing parent does not also suppress the port.
    disabled = false;
    attrNotSet = false;

    //  extract port information
    if ( hasPort() ) {
      str = "" + getPort();
    }
    else {
      // With a parent but no port, the result is the parent's display name alone, e.g. "srv1".
      attrNotSet = true;
    }

    if (disabled && (!disabledExist)) {
      log_.debug("attribute port is disabled and not set");
    }
    else if ( (disabled && disabledExist) || (attrNotSet) || (str == null || str.equals("")) )
    {
      // not set, null or empty string value
      log_.debug("attribute port not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      //append str to run-time variable name
      name = name + ":" + str;
    }
    // Possible results are "srv1:143", "srv1", ":143" or "", depending on which of parent and port
    // are set.
    return name;
  }



  /**
   * Helper to force this object and all related cache objects to be persisted.
   */
  public static IMAPConfigJdo persistJdo(IMAPConfig obj,
				                                 TopologyActionContext ctx)
                                      throws AccessException, MissingKeyException, GuidExistsException
  {
      // Entry point for callers that do not need the source-token map: a fresh map is passed in
      // and is not returned.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.IMAPConfig, TopologyActionContext)");

      IMAPConfigJdo returnValue = null;
      returnValue = persistJdo(obj, new HashMap(), ctx);

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.IMAPConfig, TopologyActionContext)");

      return returnValue;
  }


  public static IMAPConfigJdo persistJdo(IMAPConfig obj,
                                                     Map stknGuidMap,
                                                     TopologyActionContext ctx)
                                      throws AccessException, MissingKeyException, GuidExistsException
  {
    // stknGuidMap is filled as a side effect, mapping each source token to the guid it ended up
    // with. Guids of objects without a token are collected in a Set under the "" key.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.IMAPConfig, Map, TopologyActionContext)");

    // The naming utility computes the guid results for the object; the list is shared by every
    // lookup made during this call.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging happens only when both the reconciliation-enhancement and merge properties are on.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

    	  // More than one master guid means several stored records identify this object, and they
    	  // are folded into one.
    	  List masterGuids = getGuidMasters(obj, guidMap);

    	  if (masterGuids != null && masterGuids.size() > 1) {

    		  ArrayList masterJdos = new ArrayList();
    		  BaseJdo aJdo = null;
    		  Guid aMasterGuid = null;
    		  for (int i = 0; i < masterGuids.size(); i++) {
    			  aMasterGuid = (Guid)masterGuids.get(i);
    			  // Each master guid is loaded from the store; an entry can be null, which the
    			  // merge loop skips.
    			  aJdo = getJdoByGuidInternal(aMasterGuid, ctx);
    			  masterJdos.add(i, aJdo);
    		  }

    		  // Determine the master instance to keep - all other instances are transient instances that get merged into it.
    		  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
    		  // When no durable record can be chosen, no merge is done.
    		  if (durableJdo != null) {
    		  masterJdos.remove(durableJdo); // remove from the list of instances to pull into the durable instance.

    		  // Put the durable guid first in the guid list of the result.
    		  GuidResult gResult = getGuidResult(guidMap, obj);
    		  List guids = gResult.getGuidList();
    		  Guid durableGuid = durableJdo.getGuid();
    		  // Moves the durable guid to the front of this object's guid list, e.g. [g2, g1] with
    		  // durable g1 becomes [g1, g2].
    		  guids.remove(durableGuid);
    		  guids.add(0, durableGuid);

    		  BaseJdo transientJdo = null;

    		  for (int i=0; i < masterJdos.size(); i++) {
    			  transientJdo = (BaseJdo)masterJdos.get(i);
    			  if (transientJdo != null) {
    				  // Each remaining master is merged into the durable record, with the changes
    				  // queued in updateMap rather than written at once.
    				  MergeUtility.mergeCIs (durableJdo, transientJdo, updateMap, 0, ctx);
    			  }
    		  }
    		  }
    	  }
      }

      // With guid aliasing on, alternative guids are correlated before any record is looked up.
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

    // The per-object persist shares updateMap with the merge above and starts with an empty set of
    // processed objects.
    IMAPConfigJdo jdo = persistJdo(obj,
                               guidMap,
                               ctx,
                               new HashSet(),
                               updateMap,
                               stknGuidMap);

    // Queued updates are written only after the whole object graph has been processed, so this
    // must follow the persist call above.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // update the GUID names
    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing())
    {
      // The connection is taken from the Kodo persistence manager and closed in finally; a failure
      // to close is logged, not thrown.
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

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.IMAPConfig, Map, TopologyActionContext)");

    return jdo;
  }




  public static IMAPConfigJdo persistJdo(IMAPConfig obj,
                                                     List guidMap,
                                                     TopologyActionContext ctx,
                                                     Set processedObjs,
                                                     JdoUpdateMap updateMap,
                                                     Map stknGuidMap)
                                      throws AccessException, MissingKeyException, GuidExistsException
  {
    // attempt to persist the parent first.
    // attrPriosFromDb stays null unless the existing jdo has priorities cached.
    String attrPriosFromDb = null;

    try
    {
      if (obj.hasParent())
      {
        // The parent is persisted first so that it is already in updateMap when this object is
        // matched by its parent.
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      // A missing parent attribute is only logged; a guid conflict is logged and rethrown.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();


    // Looks for a queued record with the top guid first, then for a stored record under the master
    // guid.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null)
    {
      // A new record takes the top guid of the object's guid results; without one the object
      // cannot be keyed at all.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                       new Object[] { obj }));
        throw new MissingKeyException();
      }
      IMAPConfigJdo jdo = null;
      jdo = new IMAPConfigJdo (masterGuid, ctx);

      try {
        // Example: two objects without tokens that get g1 and g2 leave "" mapped to {g1, g2}.
        if (obj.hasSourceToken()) {
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
            if (stknGuidMap.containsKey("")) {
                Set s = (Set)stknGuidMap.get("");
                s.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap. put("", s);
            } else {
                Set s = new HashSet();
                s.add(masterGuid);
                stknGuidMap.put("", s);
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // The new record is queued before its attributes are set, so lookups through updateMap
      // during and after updateJdoByObj find this instance.
      updateMap.add (jdo, new JdoNewUpdate (jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        // attrPriosFromDb is still null here, since a new record has no stored priorities.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }

    }
    else
    {
      // A no-op entry puts the existing record into updateMap so later lookups in this run find it
      // there.
      updateMap.add (existingJdo, new JdoNoOpUpdate (existingJdo));

      // Get attrPriosFromDb if set.
      // note that attrPriosFromDb could be set to null,
      // which means cache does not exist in dB.
      if(existingJdo != null)
      {
        // Stored attribute priorities are handed to updateJdoByObj; they stay null when the record
        // has none cached.
        if(existingJdo.hasAttrPrios())
        {
          attrPriosFromDb = existingJdo.getAttrPrios();
          if(attrPriosFromDb != null)
          {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
        }
      }

      try {
        if (obj.hasSourceToken()) {
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
            if (stknGuidMap.containsKey("")) {
                Set s = (Set)stknGuidMap.get("");
                s.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap. put("", s);
            } else {
                Set s = new HashSet();
                s.add(existingJdo.getGuid());
                stknGuidMap.put("", s);
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      if (existingJdo.getDeleted() == true) {
        // A record marked deleted is revived because the object was reported again.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // If a lower priority was used to create the row then bring the priority down to the lower priority.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // Example: a request at priority 2 against a stored priority of 5 queues priority 2; an
        // equal or higher request priority leaves it unchanged.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // The stored record is this class or a subclass of it, so it is updated in place.
      if(IMAPConfigJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        // update attrs etc

        try
        {
          ((IMAPConfigJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // The record is stamped with the current run id only when that id differs.
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } 
      else if(existingJdo.getClass().isAssignableFrom(IMAPConfigJdo.class))
      {
         // Need to morph this existing Jdo to reflect their new more derived class
         log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

         // The stored record is of a superclass, so a replacement of this class is built with the
         // same guid. Inherited values are copied into it and morphJdo is given both records
         // together with updateMap.
         IMAPConfigJdo jdo = null;
         try {
        	 jdo = new IMAPConfigJdo (existingJdo.getGuid(), ctx);
        	 // The constructor builds a key from the guid and the context version, so the stored
        	 // record's key overrides it.
        	 jdo.setPk (existingJdo.getPk());
         } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           throw new MissingKeyException();
         }

         existingJdo.copyJdo(jdo, updateMap);

         morphJdo (existingJdo, jdo, updateMap);

         // update attrs etc
         try
         {
           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         } catch (GuidExistsException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           throw ex;
         }
      }
      else
      {
        // A CI with this guid exists but is of an unrelated class.
         try
         {
           // Only logged. If the final lookup returns that unrelated record, the cast fails and a
           // GuidExistsException is thrown.
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                      new Object[] { existingJdo.getGuid().toString(),
                                                     "IMAPConfigJdo",
                                                     existingJdo.getClass().getName() }));


         } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }
    }

    // Fetch the jdo that was just updated or added.

    IMAPConfigJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // Looks the record up again so the caller gets the instance now registered in updateMap.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (IMAPConfigJdo)bjdo;
    } catch (ClassCastException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try
      {
        // If reading the guid fails, that is only logged and null is returned; otherwise the
        // GuidExistsException is logged and rethrown.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    if(objToReturn == null || (! (objToReturn instanceof IMAPConfigJdo)))
    {
       // The diagnostic lookup runs only for its logged mismatch details; its result is discarded
       // and null is returned.
       findJdoTest(obj, ctx,  updateMap);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                         new Object[] { "IMAPConfigJdo" }));
    }

    return objToReturn;
  }

  public static IMAPConfigJdo persistJdo3(IMAPConfig obj,
                                                     TopologyActionContext ctx,
                                                     Map stknGuidMap)
                                      throws AccessException, MissingKeyException, GuidExistsException
  {
    // Same as persistJdo(obj, stknGuidMap, ctx), with the parameters in a different order.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.IMAPConfig, TopologyActionContext, Map");

    IMAPConfigJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.IMAPConfig, TopologyActionContext, Map");

    return returnValue;
  }


  public static BaseJdo getJdoByGuid(IMAPConfig obj, TopologyActionContext ctx)
  {
    try
    {
      // An object without a guid yields null; an unset-attribute error is logged and also yields
      // null.
      if (!obj.hasGuid() || obj.getGuid() == null)
      {
        return null;
      }
      else
      {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }


  public static BaseJdo getJdo(IMAPConfig obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
            throws MissingKeyException
  {
    // Guid results are computed afresh here, not taken from a caller.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;


    try
    {
      guidMap = namingUtil.computeGuidResults(obj,
                                              dependencyMap,
                                              ctx.getVersion());
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    // No master guid but a top guid means no stored record yet, so null is returned. Having
    // neither means the object cannot be keyed, so MissingKeyException is thrown.
    if (masterGuid == null) {
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null) {
        throw new MissingKeyException();
      }
      return null;
    }

    try
    {
      // Lookup errors are logged and give null, so callers see them as not found.
      return getJdoByGuidInternal (masterGuid, ctx);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  public static BaseJdo findJdo(IMAPConfig obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
                                throws MissingKeyException
  {
    // Without a top guid the object cannot be keyed, and MissingKeyException is thrown before any
    // search.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                     new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Queued records are checked first, by top guid equality, so records created earlier in the
    // same run are found before they reach the store.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex)
      {
        // A queued record whose guid is unset is logged and skipped.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // Falls back to the stored record under the master guid, or null when the object has none.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
      return null;
    return getJdoByGuidInternal (masterGuid, ctx);
  }




  public static BaseJdo findJdo(
                                IMAPConfig obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap
             )
         throws MissingKeyException
  {
    // Tries a key-based match on this class, then the superclass lookup. MissingKeyException is
    // rethrown only when both lookups threw; e.g. a key failure here followed by null from the
    // superclass returns null.
    boolean missingKey = false;

    try {
    	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    	if (jdo != null) {
    		return jdo;
    	}
    } catch (MissingKeyException mkex) {
    	missingKey = true;
    }

    try {
	    BaseJdo jdo = LotusConfigJdo.findJdo(obj, ctx, updateMap);
	    return jdo;
    } catch (MissingKeyException mkex) {
    	if (missingKey)
    		throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.IMAPConfig");
    }

    return null;
  }

  public static BaseJdo findSpecificJdo(
                                IMAPConfig obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap
                     )
         throws MissingKeyException
  {

    // Keys are computed once and compared with each queued record of this class before the guid
    // lookup is tried.
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys (obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {

        BaseJdo j = (BaseJdo)iter.next();

        if (j instanceof IMAPConfigJdo && ((IMAPConfigJdo)j).sameJdo (obj, objKeys, ctx, updateMap)) {
          return j;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }

      return null;
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  public static BaseJdo findJdoTest(
                                IMAPConfig obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap
             )
         throws MissingKeyException
  {
    // Diagnostic counterpart of findJdo: same order, but the matching step logs every mismatch it
    // finds.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    jdo = LotusConfigJdo.findJdoTest(obj, ctx, updateMap);

    return jdo;
  }

  public static BaseJdo findSpecificJdoTest(
                                IMAPConfig obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap
                     )
         throws MissingKeyException
  {
    // Queued records are compared with sameJdoTest, which logs each mismatching attribute; the
    // guid lookup follows if none match.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof IMAPConfig && ((IMAPConfigJdo)j).sameJdoTest (obj, ctx, updateMap)) {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  public boolean sameJdo (IMAPConfig obj,
                			      Map objKeys,
                          		  TopologyActionContext ctx,
                          		  JdoUpdateMap updateMap
                     )
  {

    // A match needs both keys present and equal: port by value and parent by jdoCompare. Example:
    // keys port 143 and parent P match a record with 143 and P. Port 993, or a missing parent key,
    // gives false.
    boolean notSame = false;

    // tag:port (1)
    if (     (            !notSame)
          && ( (objKeys.get ("port") != null ) )  ) {
      Integer objVal = (Integer)objKeys.get ("port");
      // The field name, the current field value and updateMap are passed, so a queued change to
      // port is taken into account.
      Integer jdoVal = (Integer)findLatestValue (this, "port", jdoGetport_(this), updateMap);
      if ( (jdoVal == null) || (jdoVal.equals (objVal) == false) ) {
        notSame = true;
      }
    } else {
    	notSame = true;
    }

    // tag:parent (1)
    if (     (            !notSame)
          && ( (objKeys.get ("parentLotusConfig") != null ) )  ) {
      BaseJdo objVal = (BaseJdo)objKeys.get ("parentLotusConfig");
      BaseJdo jdoVal = (BaseJdo)findLatestValue (this, "parent", jdoGetparentLotusConfig_(this), updateMap);
      if ( jdoCompare (objVal, jdoVal) == false ) {
        notSame = true;
      }
    } else {
    	notSame = true;
    }


  if (!notSame) {
    return true;
  } else {
    return false;
  }
}

  public boolean sameJdoTest (IMAPConfig obj,
                          TopologyActionContext ctx,
                          JdoUpdateMap updateMap
                     )
         throws MissingKeyException
  {

    // Unlike sameJdo, an attribute the incoming object lacks is skipped rather than counted as a
    // mismatch, e.g. an object with neither port nor parent matches any record. Each mismatch is
    // logged with a new Exception so the stack trace is recorded.
    boolean notSame = false;

    // tag:port (1)
    try {
      if (     (            !notSame)
            && ( (obj.hasPort()) )  ) {
        int objVal = obj.getPort();
        Integer jdoVal = (Integer)findLatestValue (this, "port", jdoGetport_(this), updateMap);
        if ( (jdoVal == null) || (jdoVal.intValue() != objVal) ) {
            notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                             new Object[] { OBJECT_CLASS_NAME, jdoVal, new Integer(objVal) }), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] { OBJECT_CLASS_NAME, "port" }), new Exception());
        notSame = true;
    }


    // tag:parent (1)
    try {
      if (     (            !notSame)
            && ( (obj.hasParent()) )  ) {
        // The incoming parent is resolved to its record through updateMap before it is compared
        // with the stored parent.
        BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue (this, "parent", jdoGetparentLotusConfig_(this), updateMap);
        if ( jdoCompare (objVal, jdoVal) == false ) {
            notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                             new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
        notSame = true;
    }


   if (!notSame) {
      return true;
    } else {
      return false;
    }
  }

  public static Map getJdoKeys(
                                IMAPConfig obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap
                )
  {
    // Only attributes set on the object become keys; e.g. port 143 alone gives {port=143}.
    Map keys = new HashMap(13);

    try {
      if (obj.hasPort()) {
        keys.put("port", new Integer(obj.getPort()));
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] { OBJECT_CLASS_NAME, "port" }), new Exception());
    }

    try {
      if (obj.hasParent()) {
        // The parent is stored as its resolved record, which can be null if none is found; sameJdo
        // then treats the parent as not matching.
        keys.put("parentLotusConfig",
                 DominoServerJdo.findJdo(obj.getParent(),
                                             ctx,
                                             updateMap));
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
    } catch (MissingKeyException mkex) {
        // A parent that cannot be keyed is logged and its key is left out.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    return keys;
  }

  public boolean similarJdo (IMAPConfigJdo obj)
  {
    // Compares port only; if either port is null the records are not similar.
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;

    // tag:port
    if (            (!notSimilar)
        &&
          ( jdoGetport_(this) != null  &&
            jdoGetport_(obj) != null  ) ) {
      if (     (!jdoGetport_(this).equals(jdoGetport_(obj)) )
       ) {
        notSimilar = true;
      }
    } else {
    	notSimilar = true;
    }

    if (!notSimilar) {
      return true;
    } else {
      return false;
    }
  }

  public void updateJdoByObj(      IMAPConfig obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   Set processedObjs,
                                   JdoUpdateMap updateMap,
                                   Map stknGuidMap,
                                   String attrPriosFromDb)
                                   throws MissingKeyException, GuidExistsException {

    // The class name is added to the shared list of class names that updateMap keeps for this
    // update.
    updateMap.getAttrsThatWereSet();

    // Add to the updateStatusList all class names related to THIS JDO
    ArrayList classNames = updateMap.getClassNames();
    classNames.add ("com.seldelor.platform.model.topology.app.lotus.IMAPConfig");


    Guid mssGuid = ctx.getMssGuid();
    // The sentinel stays in place when no priority cache is available.
    int incomingDataSourceId = -99999; // Use a dummy large negative value for the init
    HashMap attrsAndDataSourcesInDb = new HashMap ();

    // Get the datasourceId and the current attrsAndDataSource cache.
    if (apc_ != null)
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

      // Get the attrsAndDataSourceMap as set in the dB.
      attrsAndDataSourcesInDb =
        apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already in processedObjs is skipped; this check comes after the data-source
    // lookup.
    if (processedObjs.contains(obj))
    {
      return;
    }

    try {

      // determine the bidi format to store on the object.
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A bidi format already stored on this record takes precedence. Otherwise flag 2 takes the
      // object's format and flag 1 auto-detects one. Flags 3 and 4 end the lookup with no format,
      // and any other case falls back to the request context's format.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if (bidiFlag == 3 || bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false;
        }
      }

      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else {
          if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }

      // The chosen format is written onto the incoming object, not this record, so the superclass
      // update below sees it; a null or invalid format is cleared.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      /* invoke superclass to process superclass elements/attributes */
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

    } catch (Exception ex) {
      // MissingKeyException and GuidExistsException are rethrown unchanged; every other exception
      // becomes a MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      }
      else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      }
      else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // The superclass copies all inherited values; this class has no fields of its own to add.
    super.copyJdo(copyToJdo, updateMap);

    if (! (copyToJdo instanceof IMAPConfigJdo))
    {
      // A target of another class is logged and left with only the inherited values copied.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    IMAPConfigJdo jdo = (IMAPConfigJdo) copyToJdo;

  }

  public void removeJdoRefs(TopologyActionContext ctx)
   {
     // This class holds no references of its own, so reference removal is left entirely to the
     // superclass.
     super.removeJdoRefs(ctx);

   }


  public void removeJdoRefs(
                TopologyActionContext ctx,
                Set removedGuidSet)
                               throws AttributeNotSetException
  {
     super.removeJdoRefs(ctx, removedGuidSet);

  }




  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    // Deletion of references is likewise handled entirely by the superclass.
    super.deleteJdoRefs(ctx);

  }

  public void deleteJdoRefs(
                TopologyActionContext ctx,
                Set removedGuidSet)
                               throws AttributeNotSetException
  {
     super.deleteJdoRefs(ctx, removedGuidSet);

  }


  public void restoreJdo(TopologyActionContext ctx) {
    // Restores the record by clearing its deleted state.
    undelete();
  }

  public ObjectCompareResults compareJdo (BaseJdo o,
                                          boolean includeDynamic,
                                          boolean includeDeep) {
    // A fresh pair map records which pairs have been compared, so cyclic references are compared
    // only once.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo (BaseJdo o,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap) {

    // see if these two objects have already been compared
    if (refMap.get(this, o) != null) {
      // A pair that was already compared returns an empty result instead of being compared again.
      return new ObjectCompareResults(this, o);
    }
    // All differences come from the superclass comparison, because this class adds no fields.
    ObjectCompareResults results =
      super.compareJdo(o, includeDynamic, includeDeep, refMap);

    try {
      IMAPConfigJdo obj = (IMAPConfigJdo) o;


    } catch (Exception ex) {
      // do nothing
    }
    return results;
  }

  public ObjectCompareResults compareJdoForMerge (BaseJdo o,
                                          boolean includeDynamic,
                                          boolean includeDeep) {
    // Same pattern as compareJdo, using the superclass comparison for merges.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge (BaseJdo o,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap) {

    // see if these two objects have already been compared
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results =
      super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    try {
      IMAPConfigJdo obj = (IMAPConfigJdo) o;


    } catch (Exception ex) {
      // do nothing
    }
    return results;
  }

  /*
    version_ != 0 - used to select incoming versioned rows
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // JDOQL filter matching this record's guid on any non-zero version; true when such an instance
    // is found.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";

    List paramList = new Vector();
    Object jdoVal = jdoGetguid_(this);
    paramList.add(jdoVal);

    // execute query and check whether a matching instance was found
    Object c  = runQuerySingle(filter, paramDecl, paramList, IMAPConfigJdo.class, ctx.getPersistenceManager(), true);

    return (c != null);
  }


  static Class classForName (String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // The checked exception becomes an Error, so a missing class fails the static initialiser
      // instead of leaving a null class reference.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public PersistenceCapable jdoNewInstance (StateManager jdoStateManager, Object objectId) {
    IMAPConfigJdo jdo = new IMAPConfigJdo();
    jdo.jdoStateManager = jdoStateManager;
    // LOAD_REQUIRED makes field reads go through the state manager before use, as the JDO
    // enhancement contract requires.
    jdo.jdoFlags = LOAD_REQUIRED;
    // The key fields are filled in from the supplied object id.
    jdo.jdoCopyKeyFieldsFromObjectId (objectId);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance (StateManager jdoStateManager) {
    IMAPConfigJdo jdo = new IMAPConfigJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = LOAD_REQUIRED;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount () {
    // Zero fields are added here, so the count equals the superclass count.
    return 0 + LotusConfigJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField (int fieldNumber) {
    // Example: with 40 inherited fields, field 12 goes to the superclass and field 40 reaches the
    // default case and throws.
    if (fieldNumber - IMAPConfigJdo.jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
    }

    switch (fieldNumber - IMAPConfigJdo.jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields (int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) 
      jdoReplaceField(fieldNumbers[i]);
  }

  public void jdoProvideField (int fieldNumber) {
    // Same split as jdoReplaceField: inherited numbers go to the superclass, any other number
    // throws.
    if (fieldNumber - IMAPConfigJdo.jdoInheritedFieldCount < 0) {
      super.jdoProvideField(fieldNumber);
      return;
    }

    switch (fieldNumber - IMAPConfigJdo.jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields (int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) 
      jdoProvideField(fieldNumbers[i]);
  }

  protected void jdoCopyField (IMAPConfigJdo jdo, int fieldNumber) {
    // Inherited field numbers are copied by the superclass; this class has none of its own to
    // copy.
    if (fieldNumber - IMAPConfigJdo.jdoInheritedFieldCount < 0) {
      super.jdoCopyField(jdo, fieldNumber);
      return;
    }

    switch (fieldNumber - IMAPConfigJdo.jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }

  }

  public void jdoCopyFields (Object other, int[] fieldNumbers) {
    IMAPConfigJdo jdo = (IMAPConfigJdo) other;
    // Both instances must share one state manager, and it must be non-null.
    if (jdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
    if (jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++) 
      jdoCopyField(jdo, fieldNumbers[i]);
  }

  private void writeObject (ObjectOutputStream stream)
    throws IOException {
    // Calls jdoPreSerialize before default serialization, as the JDO enhancement contract does, so
    // field values are in place when written.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject (ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
    // Reads the default serialized form; no extra state is restored here.
    stream.defaultReadObject();
  }
}
