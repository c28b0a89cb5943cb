/*
 * Maps an MQRemoteQueue model object onto a persistent JDO record. The record adds three string
 * attributes, the transmission queue, the remote queue manager name and the remote name, to those
 * inherited from MQQueueJdo. The persistJdo chain computes GUID results for the incoming object,
 * can merge duplicate master records and alias GUIDs, then finds an existing record or creates
 * one. Each change is queued in one shared JdoUpdateMap, which is handed to updatePersistentStore
 * at the end. Lookups try records already pending in that map, then the store by master GUID, then
 * the MQQueueJdo lookup, with identity given by queue name plus queue manager. The rest implements
 * the JDO PersistenceCapable field contract, numbering this class's three fields after the
 * inherited ones.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * Instances come from two paths: the context constructor for brand-new records, or the no-argument
 * constructor through jdoNewInstance when JDO loads or registers the class.
 */
public class MQRemoteQueueJdo
        extends com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueJdo
        implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue
{
  /**
   * Shared by every instance and by the static lookup methods; errors use localized message keys,
   * and tracing goes to debug.
   */
  private static Logger log_ = LogFactory.getLogger(MQRemoteQueueJdo.class);


  /**
   * Returned by getClassName and appended to the update map's class-name list in updateJdoByObj,
   * so prioritization and BiDi normalization see the model interface name rather than this JDO
   * class name.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue";

  /**
   * Persistent fields are read and written through the static jdoGet/jdoSet accessors so a state
   * manager can track them. Their field numbers follow the order of jdoFieldNames: remoteName_ is
   * 0, remoteQueueMgrName_ is 1 and transmissionQueue_ is 2, each added to the inherited field
   * count.
   */
  public String transmissionQueue_;


  public String remoteQueueMgrName_;


  public String remoteName_;

  
  /**
   * Gives the model interface name, not the name of this class.
   */
  public String getClassName()
  {
		return OBJECT_CLASS_NAME;
  }

  
  /**
   * Builds a brand-new record stamped with the context's version, run id, priority and creator.
   * Any Exception raised while setting it up is printed and logged but not rethrown, so the
   * constructor returns an instance even when a setter failed.
   */
  public MQRemoteQueueJdo(Guid guid, TopologyActionContext ctx)
  {
    try {
      // Generate a GUID if none was passed in.
      if(guid == null) {
        // A null GUID means the caller has no identity yet, so a unique one is generated here.
        setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
      }
      else {
        setGuid(guid);
      }

      // This must come after setGuid because the primary key is built from getGuid() together with
      // the context version.
      setPk(constructPk(getGuid(), ctx.getVersion()));

      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());

      // New records always start as not deleted; reviving a deleted record goes through the update
      // map in persistJdo instead.
      setDeleted(false);
      // Requests from regular users record the user's name; all others
      // are recorded as "system".
      if(ctx.getSessionContext() != null &&
         ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }

      // The last-modified fields start out equal to the creator and the creation moment.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      // Both constructors end with this call, so JDO-created instances get the same setup as
      // context-created ones.
      setAttrPrioCache();
    }
    catch(Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  
  // Used by JDO to create new instances.
  public MQRemoteQueueJdo()
  {
    setAttrPrioCache();
  }

  
  /**
   * A null field means the attribute is unset, so the getter throws instead of returning null.
   * Callers test hasTransmissionQueue first, as getAllAttributes does.
   */
  public String getTransmissionQueue() throws com.seldelor.platform.model.AttributeNotSetException
  {
    if ( jdoGettransmissionQueue_(this) == null )
      throw new com.seldelor.platform.model.AttributeNotSetException( );
    return jdoGettransmissionQueue_(this);
  }

  
  /**
   * The value passes through the state-manager-aware setter. Storing null makes
   * hasTransmissionQueue false and makes the getter throw.
   */
  public void setTransmissionQueue(String value )
  {
    jdoSettransmissionQueue_(this, value);
  }

  
  public boolean hasTransmissionQueue( )
  {
    return jdoGettransmissionQueue_(this) != null;
  }

  
  /**
   * Follows the same null-means-unset rule as the transmission queue getter.
   */
  public String getRemoteQueueMgrName() throws com.seldelor.platform.model.AttributeNotSetException
  {
    if ( jdoGetremoteQueueMgrName_(this) == null )
      throw new com.seldelor.platform.model.AttributeNotSetException( );
    return jdoGetremoteQueueMgrName_(this);
  }

  
  public void setRemoteQueueMgrName(String value )
  {
    jdoSetremoteQueueMgrName_(this, value);
  }

  
  public boolean hasRemoteQueueMgrName( )
  {
    return jdoGetremoteQueueMgrName_(this) != null;
  }

  
  /**
   * Follows the same null-means-unset rule; the value is read through jdoGetremoteName_ for both
   * the check and the return.
   */
  public String getRemoteName() throws com.seldelor.platform.model.AttributeNotSetException
  {
    if ( jdoGetremoteName_(this) == null )
      throw new com.seldelor.platform.model.AttributeNotSetException( );
    return jdoGetremoteName_(this);
  }

  
  public void setRemoteName(String value )
  {
    jdoSetremoteName_(this, value);
  }

  
  public boolean hasRemoteName( )
  {
    return jdoGetremoteName_(this) != null;
  }


  /**
   * Returns every record of this exact class, or also of its subclasses, in the context's version,
   * using the context's persistence manager.
   */
  public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass)
  {
	PersistenceManager pm = ctx.getPersistenceManager();
    return getAll( com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo.class,
	    	ctx.getVersion(), excludeSubclass, pm );
  }

  /**
   * Like getAll, but keeps only records stamped with the current request's run id.
   */
  public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass)
  {
	PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId( com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo.class,
	    	ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
  }

  // GCs all of the objects of this ObjectType in the passed
  // in Version.
  //
  public static void gcJdo( TopologyActionContext ctx )
  {
	  // The class literal tells the shared gcJdo which object type to collect.
	  gcJdo(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo.class, ctx.getVersion(), ctx);
  }


  //
  // Returns the attributes that are set on this object, keyed by name,
  // added to those of the super classes.
  //
  public Map getAllAttributes()
  {
    // Starts from the superclass map and adds each of the three attributes under its name without
    // the trailing underscore. Unset attributes are left out instead of being mapped to null.
    Map attributes = super.getAllAttributes();
    try {
      if(hasTransmissionQueue()) {
        attributes.put("transmissionQueue", getTransmissionQueue());
      }
    }
    catch(com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasRemoteQueueMgrName()) {
        attributes.put("remoteQueueMgrName", getRemoteQueueMgrName());
      }
    }
    catch(com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasRemoteName()) {
        attributes.put("remoteName", getRemoteName());
      }
    }
    catch(com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return attributes;
  }

  
  /**
   * Always produces the purified form of an empty name; the naming-rule helper below is a separate
   * path.
   */
  public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    // Display name generation is disabled; an empty name is returned.
    log_.debug("temporary hack");
    boolean disabled = false;
    // The 192 limit matches the limit applied to every string key and attribute elsewhere in this
    // class.
    return purifyString(name, 192);
  }

  /**
   * Builds "<queue manager display name>:<queue name>". For example, queue manager display name
   * "QM1" and name "Q1" give "QM1:Q1", and a set queue manager with no name gives just "QM1". The
   * colon is added only when the name part is appended.
   */
  private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (disabled && !disabledExist)
      {
	log_.debug("attribute queueManager is disabled and not set");
      }
    else if ((disabled && disabledExist))
      {
	attrNotSet = true;
      }
    else if ( hasQueueManager() )
      {
        // The queue manager's own generateDisplayName supplies the first part, so this name nests
        // the parent's naming rule.
        str = str + ((BaseJdo)getQueueManager()).generateDisplayName();
      }
    else
      {
	attrNotSet = true;
      }

    // An unset attribute or an empty string adds nothing to the name; it is logged, and no
    // exception is raised.
    if (attrNotSet ||
        ( str == null ) || str.equals("") )
      {
	log_.debug("attribute queueManager not set or null value");
	log_.info("unexpected error: cannot generate displayName");
      }
    else
      name = name + str;

    // The string and the disabled flag are reset before the second key part is examined.
    str = "";
    disabled = false;
    if (disabled && !disabledExist)
      {
	log_.debug("attribute name is disabled and not set");
      }
    else if ((disabled && disabledExist))
      {
	attrNotSet = true;
      }
    else if ( hasName() )
      {
        str = str + getName();
      }
    else
      {
	attrNotSet = true;
      }

    if (attrNotSet ||
        ( str == null ) || str.equals("") )
      {
	log_.debug("attribute name not set or null value");
	log_.info("unexpected error: cannot generate displayName");
      }
    else
      name = name + ":" +str;

    return name;
  }


  /**
   * Convenience entry point that starts with an empty source-token map; the map filled during the
   * call is not returned.
   */
  public static MQRemoteQueueJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
  {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue, TopologyActionContext)");
	  
	MQRemoteQueueJdo returnValue = null;
	  
	// now persist toplevel object as usual
	  returnValue = persistJdo(obj, new HashMap(), ctx);
	  
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue, TopologyActionContext)");
	return returnValue;
  }

  /**
   * Runs the whole persist flow. It computes GUID results, optionally merges duplicate masters and
   * correlates aliases, then queues the object's updates. Next it flushes the shared update map
   * once, and finally writes aliased GUIDs. Every nested change from this call lands in the same
   * updateMap, so the flush at the end applies them together.
   */
  public static MQRemoteQueueJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
  {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue, Map, TopologyActionContext)");

	// The naming utility turns the object's key attributes into the list of GUID results that all
	// later lookups use.
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	// One update map serves the merge step, this object and any objects it reaches, so their
	// changes flush together.
	JdoUpdateMap updateMap = new JdoUpdateMap();
	try {
		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		
		// Merging runs only when both reconciliation settings are enabled.
		if(props.getReconciliationEnhancementsEnabled() && 
				props.getReconciliationMergeEnabled()) {
			List masterGuids = getGuidMasters( obj, guidMap );
			// A merge is needed only when the object resolves to more than one existing master
			// record. A single master, or none, goes straight to the normal persist path.
			if ( ( masterGuids != null ) && ( masterGuids.size() > 1 ) ) {
				// need to merge
				ArrayList masterJdos = new ArrayList();
				for ( int i=0; i<masterGuids.size(); ++i ) {
					Guid aMasterGuid = (Guid)masterGuids.get(i);
					// masterJdos keeps the same index order as masterGuids; entries can be null,
					// and the merge loop below skips them.
					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
				}
				// MergeUtility picks which of the matched records survives; if it picks none, no
				// merge happens and the GUID list is left untouched.
				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				if ( durableJdo != null ) {
				// Only the records that will be folded into the durable one are kept in the list.
				masterJdos.remove(durableJdo);
				GuidResult gResult = getGuidResult( guidMap, obj );
				List guids = gResult.getGuidList();
				Guid durableGuid = durableJdo.getGuid();
				// The durable GUID is moved to the head of the object's GUID list, so later
				// lookups resolve to it. With the list [g2, g1] and durable g1, the result is [g1,
				// g2].
				guids.remove(durableGuid);
				guids.add(0, durableGuid);

				for ( int i=0; i<masterJdos.size(); ++i ) {
					BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
					if ( transientJdo == null )
						continue;
					// Merge updates go into the same updateMap, so they are applied together with
					// the object's own changes.
					MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx );
				}
				}
			}
		}

		// Aliasing correlates the computed GUIDs with stored aliases before any lookup; the
		// matching write-back happens after the store update below.
		if(props.getTopomgrGuidAliasing()) {
			correlateGuids( guidMap, ctx.getVersion() );
		}
	}
	catch(Throwable ex) {
		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

    // now persist toplevel object as usual
    MQRemoteQueueJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
    // The flush happens only after the object and everything it reaches are queued, so the
    // source-token map is complete when it is passed in.
    updatePersistentStore( updateMap, ctx, stknGuidMap );

    log_.debug("Updating GUIDs");
    if(props.getTopomgrGuidAliasing()) {
      // The aliased GUIDs are written over the persistence manager's JDBC connection.
      Connection conn = (Connection)(((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());
      try {
	updateGuids( guidMap, conn );
      }
      finally {
        try { conn.close(); } catch(Exception ex) { log_.error("Unexpected error", ex); }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue, Map, TopologyActionContext)");
    return jdo;
}

  
  /**
   * Core persist step. It locates the record for the object's top GUID or creates one, records the
   * GUID against the object's source token and queues every change in updateMap. It then looks the
   * record up again to return it. An existing record of this class is updated in place, one of a
   * superclass is morphed into this class, and one of an unrelated class is only logged.
   */
  public static MQRemoteQueueJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
  {
    // Stays null for new records, so prioritization sees no stored data-source information for
    // them.
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // test if object exists at all; findJdo returns null if it is not found
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if(existingJdo == null) {
      // A new record takes the top GUID of the computed results as its identity.
      Guid masterGuid = getTopGuid(guidMap, obj);

      // Without a top GUID the object has no identity to store under, so persisting is refused.
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
        throw new MissingKeyException();
      }

      MQRemoteQueueJdo jdo;
      jdo = new MQRemoteQueueJdo(masterGuid, ctx);

      // Record the GUID under the source token, or in the set kept
      // under the empty key when there is no source token.
      try {
        if(obj.hasSourceToken()) {
          // A later object carrying the same source token replaces this mapping.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else {
            // Tokenless objects share one set under the empty-string key; two such objects with
            // GUIDs g1 and g2 leave that key mapped to {g1, g2}.
            if(stknGuidMap.containsKey("")) {
              Set guidSet = (Set)stknGuidMap.get("");
              guidSet.add(masterGuid);
              stknGuidMap.remove("");
              stknGuidMap.put("", guidSet);
            }
            else {
              Set guidSet = new HashSet();
              guidSet.add(masterGuid);
              stknGuidMap.put("", guidSet);
            }
        }
      }
      catch(com.seldelor.platform.model.AttributeNotSetException athex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), athex);
      }

      // Registering the new record before updateJdoByObj runs lets nested lookups through findJdo
      // find it in updateMap by its GUID, even though it is not stored yet.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      // New objects always get a new update object.
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );

      try {
        // A GUID conflict raised while applying attributes is logged and passed on unchanged to
        // the caller.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch(com.ibm.cdb.topomgr.GuidExistsException geex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
        throw geex;
      }
    }
    else {
      // add the existing jdo to the JdoUpdateMap without changes
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // Prioritization
      if ( (existingJdo != null) && (existingJdo.hasAttrPrios()) ) {
        // get the AttrPrioCache from the existing jdo
        // to pass in to the below updateJdoByObj() call.
        attrPriosFromDb = existingJdo.getAttrPrios();
        // These stored priorities let updateJdoByObj decide, attribute by attribute, whether the
        // incoming data source may overwrite the stored one.
        if(attrPriosFromDb != null) {log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);}
      }

      try {
        // Existing records are recorded against the source token in the same way as new ones.
        if(obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        else {
          if(stknGuidMap.containsKey("")) {
            Set guidSet = (Set)stknGuidMap.get("");
            guidSet.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", guidSet);
          }
          else {
            Set guidSet = new HashSet();
            guidSet.add(existingJdo.getGuid());
            stknGuidMap.put("", guidSet);
          }
        }
      }
      catch(com.seldelor.platform.model.AttributeNotSetException athex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), athex);
      }

      // Seeing a deleted record again revives it by queuing deleted = false.
      if(existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Lower numeric priority values are better.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // For example, a request priority of 2 against a stored 5 queues an update to 2, while a
        // request priority of 7 leaves the 5 in place.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // This branch covers a record of this class or a subclass, which is updated in place. The
      // run id is then refreshed when it differs from the current request's.
      if(MQRemoteQueueJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((MQRemoteQueueJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(com.ibm.cdb.topomgr.GuidExistsException geex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
            throw geex;
        }
        // Update the runId iff it changed.
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
      }
      else if(existingJdo.getClass().isAssignableFrom(MQRemoteQueueJdo.class)) {
        // For morphing, the new jdo uses the same guid and pk as
        // the existing jdo.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // Morphing builds a new record of this class that reuses the existing GUID and primary
        // key, so the object keeps its identity.
        MQRemoteQueueJdo jdo;
        try {
          jdo = new MQRemoteQueueJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // Inherited attribute values are copied into the new record before morphJdo and the
        // incoming values are applied, so values the incoming object leaves unset survive the
        // morph.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(com.ibm.cdb.topomgr.GuidExistsException geex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
            throw geex;
        }
      }
      else {
        // The existing jdo is of an unrelated class.
        try {
          // Nothing beyond the no-op update is queued for an unrelated class. The lookup below
          // then decides what is returned.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] { existingJdo.getGuid().toString(), "MQRemoteQueueJdo", existingJdo.getClass().getName() } ));
        }
        catch(com.seldelor.platform.model.AttributeNotSetException athe) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), athe);
        }
      }
    }

    MQRemoteQueueJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The record is looked up again through the update map, so the return value is the one the
      // pending updates refer to.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (MQRemoteQueueJdo)bjdo;
    }
    catch (ClassCastException cce) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch(com.seldelor.platform.model.AttributeNotSetException athe) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), athe);
      }
      catch(GuidExistsException geex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), geex);
        throw geex;
      }
    }
    // A null result is not thrown. The diagnostic lookup and the error log explain it, and null
    // goes back to the caller.
    if(objToReturn == null || !(objToReturn instanceof MQRemoteQueueJdo)) {
      // Run the diagnostic lookup, which logs any mismatching key attributes.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object [] { "MQRemoteQueueJdo" } ));
    }
    return objToReturn;
  }

  
  /**
   * Same flow as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
   */
  public static MQRemoteQueueJdo persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
  {
	    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue, TopologyActionContext, Map");
	    MQRemoteQueueJdo returnValue = null;
	    returnValue = persistJdo(obj, stknGuidMap, ctx);
	    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue, TopologyActionContext, Map");
		return returnValue;	  
  }
  
  
  /**
   * Looks the record up only by the GUID already carried on the model object, with no naming
   * computation; an unset GUID gives null.
   */
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, TopologyActionContext ctx) {
    try {
      if(obj.hasGuid() == false || obj.getGuid() == null) {
        return null;
      }
      else {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    }
    catch(com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  
  /**
   * Computes GUID results and then looks the record up by master GUID. A null master separates two
   * cases: no top GUID at all throws MissingKeyException, while a top GUID with no master returns
   * null. Failures in computing or loading are logged and give null.
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // Now that the guid results are computed, look the jdo up
    // by its master guid.
    Guid masterGuid = getMasterGuid( guidMap, obj );
    if ( masterGuid == null )
      if ( getTopGuid(guidMap,obj) == null )
        throw new MissingKeyException();
      else
        return null;
    else {
      try {
        return getJdoByGuidInternal( masterGuid, ctx );
      }
      catch(Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
    }
  }

  
  /**
   * Checks records pending in updateMap by top GUID first, so records created earlier in this call
   * are found before they reach the store. Only then does it load by master GUID, and it returns
   * null when there is none.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap, obj);
    if(guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Jdos already in the update map are matched by guid first.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        // A pending record without a GUID is logged and skipped; the search goes on with the next
        // one.
        if(j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  //
  // Looks for a matching jdo of this class first, then through the
  // super class.
  //
  
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
	// Outcomes: a match here is returned at once. A missing key here and a missing key in the
	// superclass lookup throws. A missing key in only one of the two yields the superclass result
	// or null.
	BaseJdo rtnPa;
	boolean missingKey = false;
	try {
	  BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	  if( jdo != null ) {
	    // found
	    return jdo;
	  }
	}
	catch ( MissingKeyException mkex ) {
	  missingKey = true;
	}
	// not local, try super
	try {
	  // The MQQueueJdo lookup is tried whenever this class finds nothing.
	  rtnPa = MQQueueJdo.findJdo(obj, ctx, updateMap);
	}
	catch(MissingKeyException mkex) {
          // For example, if this class had its keys but the superclass lookup lacked them, the
          // outcome is null rather than an exception.
          if (missingKey != true) {
            rtnPa = null;
          } else {
            // Keys are missing both here and in the super class
            throw new MissingKeyException( "com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue" );
          }

	}
	return rtnPa; 
  }

  
  /**
   * Computes the object's key values once, compares them with every pending MQRemoteQueueJdo
   * through sameJdo, and falls back to getJdo by GUID. A MissingKeyException from getJdo reaches
   * findJdo, which turns to the superclass lookup.
   */
  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
	Map objKeys = null;
	try{
	  Set updatedJdos = updateMap.getJdos();

	  // Loop through the jdos in the update map - look for a key match
	  objKeys = getJdoKeys(obj, ctx, updateMap);
	  Iterator iter = updatedJdos.iterator();
	  while(iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();
	    // Pending records of other classes cannot match these keys and are skipped.
	    if((j instanceof MQRemoteQueueJdo) == false) {
	      continue;
	    }
	    else {
	      if(((MQRemoteQueueJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
		return j;
	      }
	    }
	  }

	  BaseJdo jdo = getJdo(obj, ctx, updateMap);
	  
	  if (jdo != null )
	    return jdo;
	  else {// not found
	    return null;
	  }
	}
	finally {
	  // Clear the key map to release its references early.
	  if(objKeys != null) {
		objKeys.clear();
		objKeys = null;
	  }
	}
  }

  
  /**
   * Diagnostic twin of findJdo that uses the logging match; persistJdo calls it only after a
   * lookup has failed.
   */
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
	BaseJdo rtnPa;
	rtnPa = findSpecificJdoTest(obj, ctx, updateMap);
	if(rtnPa != null) {
	  // found
	  return rtnPa;
	}
	// not local, try parent
	rtnPa = MQQueueJdo.findJdoTest(obj, ctx, updateMap);
	return rtnPa; 
  }

  
  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
	// Reads the object's keys straight from the model object for each candidate, rather than from
	// a precomputed key map.
	Set updatedJdos = updateMap.getJdos();

	// Loop through the jdos in the update map - look for a key match
	Iterator iter = updatedJdos.iterator();
	while(iter.hasNext()) {
	  BaseJdo j = (BaseJdo)iter.next();
	  if((j instanceof MQRemoteQueue) == false) {
		continue;
	  }
	  else {
		if(((MQRemoteQueueJdo)j).sameJdoTest(obj, ctx, updateMap)) {
		  return j;
		}
	  }
	}

	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null )
	  return jdo;
	else // not found
	  return null;
  }


  // Matches on the key attributes name and queueManager, using the
  // latest values pending in the update map.
  
  public boolean sameJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // The name and the queue manager must both be present in objKeys and equal to the record's
    // latest values, taken as a pending update value when one exists, else the stored field. A
    // missing key counts as a mismatch. For example, stored name "Q1" with a pending update to
    // "Q2" matches an object named "Q2".
    boolean notSame = false;
    if(!notSame) {
      if(objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", MQQueueJdo.jdoGetname_(this), updateMap);
        if(!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }
    if(!notSame) {
      if(objKeys.get("queueManager") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("queueManager");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", MQQueueJdo.jdoGetqueueManager_(this), updateMap);
        // Queue managers are compared as resolved records, not by their names.
        if(!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }
    if(!notSame)
      return true;

    return false;
  }

  // Like sameJdo, but reads the keys from the object and logs each mismatch.
  
  public boolean sameJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Unlike sameJdo, an attribute the object lacks is skipped instead of counting as a mismatch.
    // Each mismatch or unreadable key is logged with a new Exception so the log carries a stack
    // trace.
    boolean notSame = false;
    if(!notSame) {
      try {
        if(obj.hasName()) {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this, "name", MQQueueJdo.jdoGetname_(this), updateMap);
          if(!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue", jdoVal, objVal } ),
				new Exception());
          }
        }
      }
      catch(AttributeNotSetException athe) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), athe);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue", "name" } ),
				new Exception());
        notSame = true;
      }
    }
    try {
      if(!notSame && obj.hasQueueManager()) {
        // The object's queue manager is resolved to its record on every call, through the same
        // update map.
        BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", MQQueueJdo.jdoGetqueueManager_(this), updateMap);
        if(!jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue", jdoVal, objVal } ),
				new Exception());
        }
      }
    }
    catch(AttributeNotSetException athe) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), athe);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue", "queueManager" } ),
				new Exception());
      notSame = true;
    }
    if(!notSame)
      return true;

    return false;
  }

  
  /**
   * Returns up to two entries: "name", purified to 192 characters, and "queueManager", the
   * resolved queue manager record. A read or lookup failure is logged and its entry left out.
   */
  public static Map getJdoKeys(com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);

    try {
      if(obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch(com.seldelor.platform.model.AttributeNotSetException athe) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), athe);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue", "name" } ),
				new Exception());
    }

    try {
      if(obj.hasQueueManager()) {
        // When the lookup finds nothing, the entry holds null, which sameJdo treats as a missing
        // key.
        keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
      }
    }
    catch(com.seldelor.platform.model.AttributeNotSetException athe) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), athe);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue", "queueManager" } ),
				new Exception());
    }
    catch(MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    return keys;
  }

  // Looser than 'sameJdo' - the queue managers only need to be similar.

  
  public boolean similarJdo(MQRemoteQueueJdo obj )
  {
	// Compares stored fields directly, without the update map. Names must be non-null and equal,
	// and the queue managers must both be set and pass their own similarJdo. For example, two
	// records named "Q1" whose queue managers are similar are similar, while a null name on either
	// side makes them not similar.
	if ( obj == null )
	  return false;
	boolean notSimilar = false;
	if ( !notSimilar )
	{
	  if ( ( ( MQQueueJdo.jdoGetname_(this) == null ) )
		  || ( ( MQQueueJdo.jdoGetname_(obj) == null ) ))
	  {
		notSimilar = true;
	  }
	  else if ( !MQQueueJdo.jdoGetname_(this).equals(MQQueueJdo.jdoGetname_(obj)))
	  {
		notSimilar = true;
	  }
	}
	if ( !notSimilar )
	{
	  if ( ( ( MQQueueJdo.jdoGetqueueManager_(this) == null ) )
		  || ( ( MQQueueJdo.jdoGetqueueManager_(obj) == null ) ))
	  {
		notSimilar = true;
	  }
	  else if ( !MQQueueJdo.jdoGetqueueManager_(this).similarJdo(MQQueueJdo.jdoGetqueueManager_(obj)))
	  {
		notSimilar = true;
	  }
	}
	if ( !notSimilar )
	  return true;

	return false;
  }
  
  /**
   * Applies the incoming object's values to this record as queued updates. It records the class
   * name, works out the data-source id and the BiDi format, and lets the superclass queue the
   * inherited attributes. Each of the three strings is then purified, optionally normalized,
   * checked against stored priorities and queued. attrsThatWereSet and classNames are shared
   * through updateMap across the whole persist call.
   */
  public void updateJdoByObj(MQRemoteQueue obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,GuidExistsException
  {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The list grows with each call and is passed to every prioritization check below.
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();
    // The initial -99999 stays in place when apc_ is null, and that is the value recorded into
    // attrsThatWereSet.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if(apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // If it's already been processed, it means one or more children
    // loops back to the parent directly or indirectly
    if ( processedObjs.contains(obj) )
      return;

    try {

      // Bi-di: take the stored format, else decide by the object's bidi
      // flag, else fall back to the request's format.
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on the record takes precedence. The object's flag is checked next:
      // 2 takes the object's own format, 1 tries automatic detection, and 3 or 4 turn
      // transformation off. Without one of those flags, the request's format is used, and a null
      // request format turns transformation off. For example, no stored format, no flag and
      // request format "F" give format "F" with transformation on.
      if (hasBidiFormat() ) {
        bidiFormat = getBidiFormat();
      }

      if ( obj.hasBidiFlag() ) {
          int bidiFlag = obj.getBidiFlag();
          if ( bidiFlag == 2 ) {
              endLookup = true;
              if ( (bidiFormat == null) && (obj.hasBidiFormat()) ) {
                  bidiFormat = obj.getBidiFormat();
              }
          } else if ( bidiFlag == 1 ) {
              endLookup = true;
              if ( bidiFormat == null ) {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
          } else if ( (bidiFlag == 3) || (bidiFlag == 4) ) {
              endLookup = true;
              bidiTransform = false;
          }
      }

      if ( !endLookup ) {
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if ( ctxBidiFormat == null ) {
              bidiTransform = false;
          } else {
              if ( bidiFormat == null )
                  bidiFormat = ctxBidiFormat;
          }
      }

      // Writing the final format back before the superclass update lets inherited attributes see
      // the same value; a format that fails verification is cleared.
      if ( (bidiFormat == null) || (! BiDiEngine.verifyBiDiFormatValue(bidiFormat)) ) {
          // No valid format, so clear it.
          obj.setBidiFormat(null);
      } else {
          obj.setBidiFormat(bidiFormat);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass queues its inherited attributes, key attributes included, before this class
      // adds its own three.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      
      try {
        if(obj.hasTransmissionQueue()) {
          // Purifying before normalization means both the BiDi step and the stored value work on
          // the string limited to 192 characters.
          String strVal = purifyString(obj.getTransmissionQueue(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of transmissionQueue");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "transmissionQueue", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          // Without apc_, every attribute the object sets is written.
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                classNames, "transmissionQueue");
          }

          if(shouldWrite) {
            // The update is queued, not applied. The attribute is recorded under its lowercased
            // name, for example "transmissionqueue", mapped to the incoming data-source id.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "transmissionQueue", strVal));
            String tmp = "transmissionQueue";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      
      try {
        if(obj.hasRemoteQueueMgrName()) {
          // Same purify, normalize, prioritize and queue steps as the transmission queue.
          String strVal = purifyString(obj.getRemoteQueueMgrName(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of remoteQueueMgrName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "remoteQueueMgrName", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                classNames, "remoteQueueMgrName");
          }

          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "remoteQueueMgrName", strVal));
            String tmp = "remoteQueueMgrName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      
      try {
        if(obj.hasRemoteName()) {
          // Same steps once more; the recorded key becomes "remotename".
          String strVal = purifyString(obj.getRemoteName(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of remoteName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "remoteName", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                classNames, "remoteName");
          }

          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "remoteName", strVal));
            String tmp = "remoteName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
  
    }
    catch(Exception ex) {
      // MissingKeyException and GuidExistsException keep their type; any other failure is logged
      // and turned into a MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if(ex instanceof MissingKeyException) throw (MissingKeyException)ex;
      else if(ex instanceof GuidExistsException) throw (GuidExistsException)ex;
      else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
    return;
  }
  
  
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
	// The superclass copies the inherited fields first; a target of another class receives only
	// those.
	super.copyJdo(copyToJdo, updateMap);
	if ( copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo == false )
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	  return;
	}
	com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo jdo = (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo)copyToJdo;

	try {
	  // copy the attributes that are set
	  if(jdoGettransmissionQueue_(this) != null) jdoSettransmissionQueue_(jdo, jdoGettransmissionQueue_(this));
	  if(jdoGetremoteQueueMgrName_(this) != null) jdoSetremoteQueueMgrName_(jdo, jdoGetremoteQueueMgrName_(this));
	  if(jdoGetremoteName_(this) != null) jdoSetremoteName_(jdo, jdoGetremoteName_(this));
  
	}
	catch(Exception ex ) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	}

  }

  
  /**
   * Its three fields are plain strings, so this class adds nothing to the inherited reference
   * removal.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {

    // Removing refs of the super classes
    super.removeJdoRefs(ctx);



  }

  
  /**
   * Only delegates; it throws what the superclass throws.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws com.seldelor.platform.model.AttributeNotSetException
  {

    // Removing refs of the super classes
    super.removeJdoRefs(ctx, removedGuidSet);



  }

  
  /**
   * The string fields hold no references, so deletion is left entirely to the superclass.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {

    // Deleting refs of the super classes
    super.deleteJdoRefs(ctx);



  }

  
  /**
   * Delegates with the same GUID set.
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws com.seldelor.platform.model.AttributeNotSetException
  {

    // Deleting refs of the super classes
    super.deleteJdoRefs(ctx, removedGuidSet);



  }

  
  public void restoreJdo(TopologyActionContext ctx)
  {

    // Only undeletes this record; nothing is delegated to the superclass.
    this.undelete();



  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
	// A fresh refMap starts a new record of visited pairs for this comparison.
	TwoDimensionalMap refMap = new TwoDimensionalMap();
	return compareJdo( o, includeDynamic, includeDeep, refMap );
  }
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	// A pair already held in refMap returns an empty result, which stops cycles in deep
	// comparisons.
	if(refMap.get(this, o) != null) {
	  return new ObjectCompareResults(this, o);	  
	}
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

	MQRemoteQueueJdo obj;
	try {
	  // A record of another class gets only the superclass comparison results.
	  obj = (MQRemoteQueueJdo)o;
	}
	catch(Exception ex) {
	  // May not succeed in all cases
	  return results;
	}

    // For each attribute, both null adds nothing and equal values add nothing. One side null adds
    // a result with null on that side, and two different values add a result holding both. For
    // example, "XMITQ" against null adds ("XMITQ", null).
    if ( jdoGettransmissionQueue_(this) != null || jdoGettransmissionQueue_(obj) != null ) {
      if ( jdoGettransmissionQueue_(this) == null ) {
        results.addNestedResults("transmissionQueue", new PrimitiveCompareResults(null, jdoGettransmissionQueue_(obj)));
      }
      else if ( jdoGettransmissionQueue_(obj) == null ) {
        results.addNestedResults("transmissionQueue", new PrimitiveCompareResults(jdoGettransmissionQueue_(this), null));
      }
      else if ( !jdoGettransmissionQueue_(this).equals(jdoGettransmissionQueue_(obj)) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo - Diff = transmissionQueue");
        results.addNestedResults("transmissionQueue", new PrimitiveCompareResults(jdoGettransmissionQueue_(this), jdoGettransmissionQueue_(obj)));
      }
    }

    if ( jdoGetremoteQueueMgrName_(this) != null || jdoGetremoteQueueMgrName_(obj) != null ) {
      if ( jdoGetremoteQueueMgrName_(this) == null ) {
        results.addNestedResults("remoteQueueMgrName", new PrimitiveCompareResults(null, jdoGetremoteQueueMgrName_(obj)));
      }
      else if ( jdoGetremoteQueueMgrName_(obj) == null ) {
        results.addNestedResults("remoteQueueMgrName", new PrimitiveCompareResults(jdoGetremoteQueueMgrName_(this), null));
      }
      else if ( !jdoGetremoteQueueMgrName_(this).equals(jdoGetremoteQueueMgrName_(obj)) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo - Diff = remoteQueueMgrName");
        results.addNestedResults("remoteQueueMgrName", new PrimitiveCompareResults(jdoGetremoteQueueMgrName_(this), jdoGetremoteQueueMgrName_(obj)));
      }
    }

    if ( jdoGetremoteName_(this) != null || jdoGetremoteName_(obj) != null ) {
      if ( jdoGetremoteName_(this) == null ) {
        results.addNestedResults("remoteName", new PrimitiveCompareResults(null, jdoGetremoteName_(obj)));
      }
      else if ( jdoGetremoteName_(obj) == null ) {
        results.addNestedResults("remoteName", new PrimitiveCompareResults(jdoGetremoteName_(this), null));
      }
      else if ( !jdoGetremoteName_(this).equals(jdoGetremoteName_(obj)) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo - Diff = remoteName");
        results.addNestedResults("remoteName", new PrimitiveCompareResults(jdoGetremoteName_(this), jdoGetremoteName_(obj)));
      }
    }

    return results;
  }

  

/**
 * Starts the merge comparison with a fresh refMap.
 */
public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
	TwoDimensionalMap refMap = new TwoDimensionalMap();
	return compareJdoForMerge( o, includeDynamic, includeDeep, refMap );
}
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	if(refMap.get(this, o) != null) {
	  return new ObjectCompareResults(this, o);	  
	}
	// Same per-attribute rules as compareJdo, built on the superclass merge comparison.
	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	MQRemoteQueueJdo obj;
	try {
	  obj = (MQRemoteQueueJdo)o;
	}
	catch(Exception ex) {
	  // May not succeed in all cases
	  return results;
	}

    if ( jdoGettransmissionQueue_(this) != null || jdoGettransmissionQueue_(obj) != null ) {
      if ( jdoGettransmissionQueue_(this) == null ) {
        results.addNestedResults("transmissionQueue", new PrimitiveCompareResults(null, jdoGettransmissionQueue_(obj)));
      }
      else if ( jdoGettransmissionQueue_(obj) == null ) {
        results.addNestedResults("transmissionQueue", new PrimitiveCompareResults(jdoGettransmissionQueue_(this), null));
      }
      else if ( !jdoGettransmissionQueue_(this).equals(jdoGettransmissionQueue_(obj)) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo - Diff = transmissionQueue");
        results.addNestedResults("transmissionQueue", new PrimitiveCompareResults(jdoGettransmissionQueue_(this), jdoGettransmissionQueue_(obj)));
      }
    }

    if ( jdoGetremoteQueueMgrName_(this) != null || jdoGetremoteQueueMgrName_(obj) != null ) {
      if ( jdoGetremoteQueueMgrName_(this) == null ) {
        results.addNestedResults("remoteQueueMgrName", new PrimitiveCompareResults(null, jdoGetremoteQueueMgrName_(obj)));
      }
      else if ( jdoGetremoteQueueMgrName_(obj) == null ) {
        results.addNestedResults("remoteQueueMgrName", new PrimitiveCompareResults(jdoGetremoteQueueMgrName_(this), null));
      }
      else if ( !jdoGetremoteQueueMgrName_(this).equals(jdoGetremoteQueueMgrName_(obj)) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo - Diff = remoteQueueMgrName");
        results.addNestedResults("remoteQueueMgrName", new PrimitiveCompareResults(jdoGetremoteQueueMgrName_(this), jdoGetremoteQueueMgrName_(obj)));
      }
    }

    if ( jdoGetremoteName_(this) != null || jdoGetremoteName_(obj) != null ) {
      if ( jdoGetremoteName_(this) == null ) {
        results.addNestedResults("remoteName", new PrimitiveCompareResults(null, jdoGetremoteName_(obj)));
      }
      else if ( jdoGetremoteName_(obj) == null ) {
        results.addNestedResults("remoteName", new PrimitiveCompareResults(jdoGetremoteName_(this), null));
      }
      else if ( !jdoGetremoteName_(this).equals(jdoGetremoteName_(obj)) ) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo - Diff = remoteName");
        results.addNestedResults("remoteName", new PrimitiveCompareResults(jdoGetremoteName_(this), jdoGetremoteName_(obj)));
      }
    }

    return results;
  }

  
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // The JDOQL filter matches a record of this class with the same GUID whose version is not 0;
    // any match makes the method return true.
    String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	// the guid field belongs to a super class
	paramList.add(MQQueueJdo.jdoGetguid_(this));
    return (runQuerySingle( filter, paramDecl, paramList, MQRemoteQueueJdo.class, ctx.getPersistenceManager(), true ) != null);
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the helper can be called
   * from the static initializer.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Class objects are looked up once in the static initializer and cached in these fields.
   */
  static Class mqQueueJdoClass; // com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueJdo

  static Class stringClass; // java.lang.String

  static Class mqRemoteQueueJdoClass; // com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo

  private static final long serialVersionUID = 6674847056082902271L;
  /**
   * Count of managed fields in the superclass chain. This class's absolute field numbers are this
   * count plus 0, 1 and 2.
   */
  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;

  static {
    // The inherited count must be known before registration and before any accessor computes a
    // field number.
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (mqQueueJdoClass != null) ? mqQueueJdoClass
        : (mqQueueJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueJdo"));
    // The order of the names sets the relative numbers used by the switch statements and
    // accessors. The names, types and flags arrays must stay parallel.
    jdoFieldNames = new String[] { "remoteName_", "remoteQueueMgrName_",
        "transmissionQueue_" };
    jdoFieldTypes = new Class[] { (stringClass != null) ? stringClass
        : (stringClass = classForName("java.lang.String")),
        (stringClass != null) ? stringClass
            : (stringClass = classForName("java.lang.String")),
        (stringClass != null) ? stringClass
            : (stringClass = classForName("java.lang.String")) };
    // One flag byte per field, in the same order as jdoFieldNames.
    jdoFieldFlags = new byte[] { 21, 21, 21 };
    // Registers the metadata with JDO, along with a prototype built by the no-argument
    // constructor, which serves jdoNewInstance.
    javax.jdo.spi.JDOImplHelper
        .registerClass(
            (mqRemoteQueueJdoClass != null) ? mqRemoteQueueJdoClass
                : (mqRemoteQueueJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRemoteQueueJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new MQRemoteQueueJdo());
  }

  /**
   * Creates an instance bound to the given state manager and fills its key fields from the object
   * id. jdoFlags 1 makes the accessors route unloaded reads through the state manager.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid)
  {
    MQRemoteQueueJdo jdo = new MQRemoteQueueJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  /**
   * Same as above, without copying key fields.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager)
  {
    MQRemoteQueueJdo jdo = new MQRemoteQueueJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // The three local fields plus the inherited count give the total.
    return 3 + com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueJdo
        .jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int fieldNumber)
  {
    // Converts an absolute field number to a local one. For example, with 20 inherited fields, 21
    // becomes 1, which is remoteQueueMgrName_. Negative values go to the superclass, and values
    // past 2 throw IllegalArgumentException.
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    if (relativeField < 0)
    {
      super.jdoReplaceField(fieldNumber);
      return;
    }

    switch (relativeField)
    {
      case 0:
        this.remoteName_ = ((String) this.jdoStateManager.replacingStringField(
            this, fieldNumber));
        return;
      case 1:
        this.remoteQueueMgrName_ = ((String) this.jdoStateManager
            .replacingStringField(this, fieldNumber));
        return;
      case 2:
        this.transmissionQueue_ = ((String) this.jdoStateManager
            .replacingStringField(this, fieldNumber));
        return;
    }

    throw new IllegalArgumentException();
  }

  public void jdoReplaceFields(int[] fieldNumbers)
  {
    // Replaces each listed field in order.
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);
  }

  public void jdoProvideField(int fieldNumber)
  {
    // Uses the same numbering as jdoReplaceField, but pushes the current value to the state
    // manager instead of taking a new one.
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    if (relativeField < 0)
    {
      super.jdoProvideField(fieldNumber);
      return;
    }

    switch (relativeField)
    {
      case 0:
        this.jdoStateManager.providedStringField(this, fieldNumber,
            this.remoteName_);
        return;
      case 1:
        this.jdoStateManager.providedStringField(this, fieldNumber,
            this.remoteQueueMgrName_);
        return;
      case 2:
        this.jdoStateManager.providedStringField(this, fieldNumber,
            this.transmissionQueue_);
        return;
    }

    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] fieldNumbers)
  {
    // Provides each listed field in order.
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);
  }

  protected void jdoCopyField(MQRemoteQueueJdo jdo, int fieldNumber)
  {
    // Copies one field from another instance of this class, using the same numbering as
    // jdoReplaceField.
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    if (relativeField < 0)
    {
      super.jdoCopyField(jdo, fieldNumber);
      return;
    }

    switch (relativeField)
    {
      case 0:
        this.remoteName_ = jdo.remoteName_;
        return;
      case 1:
        this.remoteQueueMgrName_ = jdo.remoteQueueMgrName_;
        return;
      case 2:
        this.transmissionQueue_ = jdo.transmissionQueue_;
        return;
    }

    throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    // Both instances must share the same state manager, and it must be non-null. Otherwise the
    // copy is refused before any field changes.
    MQRemoteQueueJdo jdo = (MQRemoteQueueJdo) other;
    if (jdo.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoCopyField(jdo, fieldNumbers[i]);
  }

  public static final String jdoGetremoteName_(MQRemoteQueueJdo jdo)
  {
    // Reads the field directly when jdoFlags is 0 or below, or when no state manager is attached.
    // Otherwise a loaded field is read directly and an unloaded one is fetched from the state
    // manager.
    if (jdo.jdoFlags <= 0)
      return jdo.remoteName_;
    if (jdo.jdoStateManager == null)
      return jdo.remoteName_;

    int i = jdoInheritedFieldCount + 0;

    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.remoteName_;
    return (String) jdo.jdoStateManager.getStringField(jdo, i,
        jdo.remoteName_);
  }

  public static final void jdoSetremoteName_(MQRemoteQueueJdo jdo, String remoteName_)
  {
    // Writes directly only when jdoFlags is exactly 0 or there is no state manager. Otherwise the
    // state manager receives both the old and the new value.
    if (jdo.jdoFlags == 0)
    {
      jdo.remoteName_ = remoteName_;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.remoteName_ = remoteName_;
      return;
    }

	jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0,
	    jdo.remoteName_, remoteName_);
  }

  public static final String jdoGetremoteQueueMgrName_(MQRemoteQueueJdo jdo)
  {
    // Same read path as jdoGetremoteName_, at relative field 1.
    if (jdo.jdoFlags <= 0)
      return jdo.remoteQueueMgrName_;
    if (jdo.jdoStateManager == null)
      return jdo.remoteQueueMgrName_;

    int i = jdoInheritedFieldCount + 1;

    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.remoteQueueMgrName_;
    return (String) jdo.jdoStateManager.getStringField(jdo, i,
        jdo.remoteQueueMgrName_);
  }

  public static final void jdoSetremoteQueueMgrName_(MQRemoteQueueJdo jdo, String remoteQueueMgrName_)
  {
    // Same write path as jdoSetremoteName_, at relative field 1.
    if (jdo.jdoFlags == 0)
    {
      jdo.remoteQueueMgrName_ = remoteQueueMgrName_;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.remoteQueueMgrName_ = remoteQueueMgrName_;
      return;
    }

	jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1,
	    jdo.remoteQueueMgrName_, remoteQueueMgrName_);
  }

  public static final String jdoGettransmissionQueue_(MQRemoteQueueJdo jdo)
  {
    // Same read path as jdoGetremoteName_, at relative field 2.
    if (jdo.jdoFlags <= 0)
      return jdo.transmissionQueue_;
    if (jdo.jdoStateManager == null)
      return jdo.transmissionQueue_;

    int i = jdoInheritedFieldCount + 2;

    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.transmissionQueue_;
    return (String) jdo.jdoStateManager.getStringField(jdo, i,
        jdo.transmissionQueue_);
  }

  public static final void jdoSettransmissionQueue_(MQRemoteQueueJdo jdo, String transmissionQueue_)
  {
    // Same write path as jdoSetremoteName_, at relative field 2.
    if (jdo.jdoFlags == 0)
    {
      jdo.transmissionQueue_ = transmissionQueue_;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.transmissionQueue_ = transmissionQueue_;
      return;
    }

	jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2,
	    jdo.transmissionQueue_, transmissionQueue_);
  }

  private void writeObject(java.io.ObjectOutputStream stream)
      throws java.io.IOException
  {
    // jdoPreSerialize runs before the default field write.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(java.io.ObjectInputStream stream)
      throws java.io.IOException, ClassNotFoundException
  {
    // Restores the fields with default deserialization only; nothing else is set up here.
    stream.defaultReadObject();
  }
}
