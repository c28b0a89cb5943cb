/*
 * Persists and reconciles MQ SPX listener topology objects as JDO entities, extending the MQ
 * listener mapping with three attributes: a bound SPX protocol endpoint, a keep-alive flag and a
 * socket number. An incoming model object enters through persistJdo, which computes its GUIDs and
 * can merge duplicate master records. It then creates a new entity, updates the existing one, or
 * morphs one stored under a superclass. Every change is queued in a shared JdoUpdateMap and
 * written only when updatePersistentStore runs. Lookups search that update map for pending
 * entities before the store, matching by GUID or by the name and queue manager keys. The lower
 * part implements the JDO PersistenceCapable contract, where each managed field is addressed by
 * the superclass's field count plus a local index.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener;
import com.seldelor.platform.model.topology.net.SPXProtocolEndpoint;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.SPXProtocolEndpointJdo;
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

/**
 * MQ SPX Listener class.
 *
 */
public class MQSPXListenerJdo extends MQListenerJdo implements MQSPXListener, PersistenceCapable {
    static private Logger log_ = LogFactory.getLogger( MQSPXListenerJdo.class );

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener";

	private static final long serialVersionUID = -8389855069664228160L;

	/**
	 * Persistent attributes in which null means not set: the has* methods test for null and the
	 * getters turn it into AttributeNotSetException. Code in this class reads and writes them
	 * through the static jdoGet/jdoSet accessors so that an attached state manager can load or
	 * track each access.
	 */
	public SPXProtocolEndpointJdo spxProtocolEndpoint_;
	public Boolean keepAlive_;
	public Integer socket_;
	
	public String getClassName(){
		return "com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener";
	}

	/**
	 * Builds a fresh entity for the version and request carried by ctx, filling the bookkeeping
	 * fields (GUID, key, version, run id, priority, audit names and times) before any attribute is
	 * copied in.
	 */
	public MQSPXListenerJdo(Guid guid_, TopologyActionContext ctx) {
		try {
			// A null GUID means a brand new entity, so a unique id is generated; otherwise the
			// caller's GUID is kept, as persistJdo does both for a new record and when morphing an
			// existing one.
			if (guid_ == null)
				setGuid(constructGuid((IdGenerator.generateUniqueId())));
			else
				setGuid(guid_);		
			// The primary key is built from both the GUID and the context version, so the version
			// must be known before the key is formed.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
                        setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session flagged as a regular user is recorded by name; a missing session or
			// any other kind of session is recorded as "system".
			if (ctx.getSessionContext() != null
				&& ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// A new entity starts with its last-modified user equal to its creator and the current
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
	 * A no-argument constructor is needed by JDO: the static block registers an instance made with
	 * it, and jdoNewInstance creates entities through it.
	 */
	public MQSPXListenerJdo(){
		setAttrPrioCache();
	}
	
/**
 * Unlike hasSpxProtocolEndpoint, this getter refuses a null reference by throwing
 * AttributeNotSetException, so callers should test with the has method first.
 */
public com.seldelor.platform.model.topology.net.SPXProtocolEndpoint getSpxProtocolEndpoint() throws AttributeNotSetException {
	if(jdoGetspxProtocolEndpoint_(this) == null) throw new AttributeNotSetException();
	return (com.seldelor.platform.model.topology.net.SPXProtocolEndpoint)jdoGetspxProtocolEndpoint_(this);
}

/**
 * The argument is cast to SPXProtocolEndpointJdo, so passing any other implementation of the
 * interface fails with ClassCastException; passing null clears the attribute.
 */
public void setSpxProtocolEndpoint(com.seldelor.platform.model.topology.net.SPXProtocolEndpoint spxProtocolEndpoint) {
		jdoSetspxProtocolEndpoint_(this, (SPXProtocolEndpointJdo)spxProtocolEndpoint);
	}

public boolean hasSpxProtocolEndpoint() {
	return jdoGetspxProtocolEndpoint_(this) == null ? false : true;
}

/**
 * The stored Boolean is unboxed only after the null check, so an unset flag raises
 * AttributeNotSetException rather than a NullPointerException.
 */
public boolean getKeepAlive() throws AttributeNotSetException {
	if(jdoGetkeepAlive_(this) == null) throw new AttributeNotSetException();
	return jdoGetkeepAlive_(this).booleanValue();
}

public void setKeepAlive(boolean keepAlive) {
		jdoSetkeepAlive_(this, new Boolean(keepAlive));
	}

public boolean hasKeepAlive() {
	return jdoGetkeepAlive_(this) == null ? false : true;
}

/**
 * Same pattern as getKeepAlive: an unset socket throws instead of returning a default of zero.
 */
public int getSocket() throws AttributeNotSetException {
	if(jdoGetsocket_(this) == null) throw new AttributeNotSetException();
	return jdoGetsocket_(this).intValue();
}

public void setSocket(int socket) {
		jdoSetsocket_(this, new Integer(socket));
	}

public boolean hasSocket() {
	return jdoGetsocket_(this) == null ? false : true;
}


	/**
	 * Returns every listener entity of the context's version; the less flag is passed unchanged to
	 * the inherited query helper.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean less) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(MQSPXListenerJdo.class, ctx.getVersion(), less, pm);
	}

	/**
	 * Narrows getAll to entities carrying the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean less) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(MQSPXListenerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), less, pm);
	}

	/**
	 * Runs the inherited garbage collection for this entity class within the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(MQSPXListenerJdo.class, ctx.getVersion(), ctx);
	}

	/* Begin methods for APIs */
	public Map getAllAttributes() {
		// Starts from the parent's attribute map and adds each of the three attributes only when
		// it is set, boxing keepAlive and socket so that unset attributes are absent from the map
		// rather than mapped to null.
		Map m = super.getAllAttributes();
		try {
			if(hasSpxProtocolEndpoint())m.put("spxProtocolEndpoint",getSpxProtocolEndpoint());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if(hasKeepAlive())m.put("keepAlive",new Boolean(getKeepAlive()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if(hasSocket())m.put("socket",new Integer(getSocket()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}
	/* End methods for APIs */

	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String retVal="";
		String tmpStr = "";
		boolean tmpFlag = false;
		log_.debug("temporary hack");

					boolean disabled = false;
	return purifyString(retVal, 192);
	}

	/**
	displayNameRule for MQListener "RULE" : "${queueManager} \":\" ${name}" ;
	*/

	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
	
				String retVal="";
		String tmpStr = "";
		boolean tmpFlag = false;
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
	if(hasQueueManager())
	{
		tmpStr = "" + ((BaseJdo)getQueueManager()).generateDisplayName();
	}
	else
	{
		tmpFlag = true;
	}
	if(disabled && !disabledExist ) {
		log_.debug("attribute queueManager is disabled and not set");
	}
	else if(disabled && disabledExist || tmpFlag || tmpStr == null || tmpStr.equals("")) {
		log_.debug("attribute queueManager not set or null value");
		log_.info("unexpected error: cannot generate displayName");
	}
	else
	{
		retVal=retVal + tmpStr;
	}
	
	
	
	disabled = false;
	if(hasName())
	{
		tmpStr = "" + getName();
	}
	else
	{
		tmpFlag = true;
	}
	if(disabled && !disabledExist ) {
		log_.debug("attribute name is disabled and not set");
	}
	else if(disabled && disabledExist || tmpFlag || tmpStr == null || tmpStr.equals("")) {
		log_.debug("attribute name not set or null value");
		log_.info("unexpected error: cannot generate displayName");
	}
	else
	{
		retVal=retVal+ ":" + tmpStr;
	}
	return retVal;
		
	}
	
	/**
	 * Convenience entry point that starts with an empty source-token map, so token-to-GUID
	 * bookkeeping is discarded after the call.
	 */
	public static MQSPXListenerJdo persistJdo(
		MQSPXListener obj,
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
			log_.debug(
			"ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener, TopologyActionContext)");
		MQSPXListenerJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
			log_.debug(
			"EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Top-level persist: computes the GUID results, optionally merges duplicate masters, builds
	 * the whole change set in a fresh JdoUpdateMap, writes it, and finally rewrites aliased GUIDs
	 * when aliasing is enabled.
	 */
	public static MQSPXListenerJdo persistJdo(MQSPXListener obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
			log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		HashMap dependencyMap = new HashMap(13);
		
		List guidMap = null;
		
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {
			// dependencyMap is filled by the naming utility while it derives GUIDs from the
			// object's naming attributes; guidMap holds the resulting GuidResult entries used by
			// every later lookup.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	        // Merging runs only when both reconciliation flags are on and the object resolves to
	        // more than one stored master record.
	        if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
			    List masterGuids = getGuidMasters(obj, guidMap);
			    if(masterGuids != null && masterGuids.size() > 1) {
                    int i = 0;
                    ArrayList masterJdos = new ArrayList();
                    for (i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Each master GUID is loaded from the store; a GUID with no stored record
                        // leaves a null in masterJdos, which the merge loop below skips.
                        BaseJdo sjdo = getJdoByGuidInternal(aMasterGuid, ctx);
                        masterJdos.add(i, sjdo);
                    }
                    // determine the master jdo
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable master can be chosen, the masters stay unmerged and
                    // processing continues with the GUID list unchanged.
                    if (durableJdo != null) {
                    // remove from list of super jdos
                    masterJdos.remove(durableJdo);
                    // grab master mapped guid
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // move the durable guid to the front of the list
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable GUID is moved to index 0; for example, a list [A, B, C] with
                    // durable B becomes [B, A, C], making B the GUID that later lookups resolve
                    // to.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Every remaining master is merged into the durable one; the merge records its
                    // changes in updateMap, so they are written together with the object's own
                    // changes.
                    for (i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if(props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        } catch (Throwable ex) {
            // Any Throwable from GUID computation, merging or correlation is reported as a
            // MissingKeyException, so callers see a single failure type for this phase.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
		
		// The processed set starts empty for this call and guards against visiting the same model
		// object twice while referenced objects are persisted.
		MQSPXListenerJdo jdo = persistJdo(obj, guidMap,ctx,new HashSet(), updateMap, stknGuidMap);
		// Nothing is written before this call; all creations, updates and merges queued above are
		// applied here, before any GUID rewriting.
		updatePersistentStore(updateMap,ctx,stknGuidMap);
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
		    // The JDBC connection is taken from the persistence manager and closed in the finally
		    // block even when updateGuids fails; a failure while closing is only logged.
		    Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {      
		        updateGuids(guidMap, conn);
		    } finally {
	            try {
	                conn.close();
	            } catch (Exception ex) {log_.error("Unexpected error", ex);}
		    }
         }
		log_.debug("Updating GUIDs - done");
			log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener, Map, TopologyActionContext)");			
		return jdo;
	}

	/**
	 * Core persist step that can also be reached for referenced objects: finds the entity for obj,
	 * creates or updates it through updateMap, and returns the entity now registered for obj.
	 */
	public static MQSPXListenerJdo persistJdo(MQSPXListener obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		
		String attrPriosFromDb = null;
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// findJdo looks first among pending entities in updateMap, then in the store, so an object
		// persisted earlier in the same run is reused instead of duplicated.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
		if (existingJdo == null) {
			// With no existing entity the top GUID becomes the new entity's identity; without one
			// the object cannot be keyed and MissingKeyException is thrown.
			Guid guid = getTopGuid(guidMap, obj);

			if (guid == null){
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			MQSPXListenerJdo jdo = new MQSPXListenerJdo(guid, ctx);
			
			try	{
				// Records which GUID each source token produced; objects without a token have
				// their GUIDs collected in a Set stored under the empty-string key.
				if(obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), guid);
				else
				{
					if(stknGuidMap.containsKey(""))
					{
						Set s = (Set) stknGuidMap.get("");
						s.add(guid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(guid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

            // The new entity is registered before its attributes are filled, so later findJdo
            // calls in this run, including the one at the end of this method, find it in
            // updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid);
            try {
			    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else {
			
			// Registering a no-op update places the existing entity in updateMap, so the closing
			// findJdo returns it even though it came from the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			if(existingJdo!=null){
					// The stored attribute-priority string is handed to updateJdoByObj, which uses
					// it to decide per attribute whether the incoming data source may overwrite.
					if(existingJdo.hasAttrPrios()){
						attrPriosFromDb = existingJdo.getAttrPrios();
						if(attrPriosFromDb!=null){
							log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
						}
					}
			}
			try	{
				if(obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else
				{
					if(stknGuidMap.containsKey(""))
					{
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Seeing the object again restores a soft-deleted entity by queuing deleted = false.
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo,
					new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

			// A lower number wins: if the stored priority is 5 and the request's is 3, priority
			// becomes 3; a request with 7 leaves 5 in place.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// The stored entity is this class or a subclass, so it can be updated in place.
			if (MQSPXListenerJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try	{
					((MQSPXListenerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// The run id is refreshed only in this in-place branch, marking the entity as seen
				// by the current run.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(MQSPXListenerJdo.class)) { 				
				// The stored entity belongs to a superclass such as MQListenerJdo, so a new entity
				// of this class replaces it under the same GUID and primary key.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				MQSPXListenerJdo jdo;				
				try {				
				 	jdo = new MQSPXListenerJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());										 							
				} catch (AttributeNotSetException ex) {					
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// Inherited attributes are copied into the replacement before morphJdo queues the
				// swap, and the incoming attributes are applied afterwards so they take
				// precedence.
				existingJdo.copyJdo(jdo, updateMap);				
                morphJdo(existingJdo, jdo, updateMap);
				try {	
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}				
			}
			else {
				// A stored entity of an unrelated class is neither updated nor replaced here; the
				// mismatch is only logged.
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "MQSPXListenerJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

				}
			}
				
		}

		MQSPXListenerJdo objToReturn = null;
		BaseJdo bjdo = null;
		try	{
			// if same guid, but different classes, the cast may throw ClassCastException
			bjdo = findJdo(obj, guidMap, ctx, updateMap);	
			objToReturn = (MQSPXListenerJdo)bjdo;
		} catch( ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try	{
				// report the class mismatch as a GuidExists error
				bjdo.getGuid();
				throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
			} catch (AttributeNotSetException aex) {				
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);				
			} catch( GuidExistsException geex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), geex);
				throw geex;
			}
		}

		// On a null result the key-based diagnostic lookup runs to log why no match was found, and
		// the method returns null.
		if (objToReturn == null || !(objToReturn instanceof MQSPXListenerJdo)){
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "MQSPXListenerJdo" }));
		}

		return objToReturn;
	}
	
	/**
	 * Variant taking the source-token map from the caller, so the token-to-GUID entries remain
	 * available after the call.
	 */
	public static MQSPXListenerJdo persistJdo3(
		MQSPXListener obj,
		TopologyActionContext ctx,
		Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener, TopologyActionContext, Map");

		MQSPXListenerJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Looks up by the object's own GUID only; an unset or null GUID yields null rather than an
	 * exception.
	 */
	public static BaseJdo getJdoByGuid(MQSPXListener obj, TopologyActionContext ctx) {
		try {
			if(!obj.hasGuid() || obj.getGuid() == null){
				return null;
			}
			return getJdoByGuid(
					obj.getGuid(),
					ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}	
	}

	/**
	 * Resolves obj to its stored entity through its master GUID, ignoring pending entities in
	 * updateMap.
	 */
	public static BaseJdo getJdo(MQSPXListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		HashMap dependencyMap = new HashMap(13);
		
		List guidMap = null;
		
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);			
			return null;
		}
			
		Guid guid = getMasterGuid(guidMap, obj);		
		
		// No master GUID with a top GUID means the object is keyed but not stored yet, so null is
		// returned; with neither GUID the key is missing and an exception is thrown.
		if (guid == null) {
			// no master GUID: without a top GUID either, the key is missing
			if(getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
			else return null;
		}

		BaseJdo jdo=null;
		
		try	{
			jdo = getJdoByGuidInternal(guid, ctx);			
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		
		return jdo;
	}


	/**
	 * GUID-based lookup: first a pending entity whose GUID equals the top GUID, then the stored
	 * entity for the master GUID; a missing top GUID throws MissingKeyException.
	 */
	public static BaseJdo findJdo(MQSPXListener obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		
		if (guid == null){
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		
		// Pending entities are matched by GUID regardless of class, so this may return an entity
		// of another class registered under the same GUID.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
				
		Guid mGuid = getMasterGuid(guidMap, obj);		
		
		if (mGuid == null) return null;
		
		return getJdoByGuidInternal(mGuid, ctx);
	}

	/**
	 * Key-based lookup that tries this class's keys first and then the parent class's lookup;
	 * MissingKeyException is thrown only when both attempts report a missing key, otherwise a miss
	 * yields null.
	 */
	public static BaseJdo findJdo(MQSPXListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Try exact match first
		boolean fail = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch( MissingKeyException mkex) {fail = true;}
		
		// Not found - try inheritance chain
		try {
			return MQListenerJdo.findJdo(obj, ctx, updateMap);
		} catch( MissingKeyException mkex) {
			if (fail) throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener");
			else return null;
		}
	}
	
	/**
	 * Builds the name and queue manager keys once, scans pending entities of this class for a key
	 * match, and falls back to the GUID-based store lookup.
	 */
	public static BaseJdo findSpecificJdo(MQSPXListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof MQSPXListenerJdo && ((MQSPXListenerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			
			if (jdo != null) return jdo;			
			return null;
			
		} finally {
			// The key map holds resolved queue manager entities, so it is cleared once the search
			// ends, whether or not a match was found.
			if (objKeys != null) { objKeys.clear(); objKeys = null; }
		}	
	}

	/**
	 * Diagnostic twin of findJdo that uses sameJdoTest, which logs each key mismatch, and that
	 * lets MissingKeyException propagate.
	 */
	public static BaseJdo findJdoTest(MQSPXListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Try exact match first
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		// Not found - try inheritance chain
		return MQListenerJdo.findJdoTest(obj, ctx, updateMap);
	}
	
	/**
	 * Like findSpecificJdo, but each pending candidate is checked with sameJdoTest, reading keys
	 * directly from obj instead of from a prepared key map.
	 */
	public static BaseJdo findSpecificJdoTest(MQSPXListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof MQSPXListener && ((MQSPXListenerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);		
			
		if (jdo != null) return jdo;				
		return null;
	}

	/**
	 * Matches only when both keys are present in objKeys and equal this entity's latest values;
	 * for example, keys holding a name but no queueManager never match.
	 */
	public boolean sameJdo(MQSPXListener obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean flag=false;
		if(!flag)
		{
			if(objKeys.get("name")!=null){
				String objVal = (String)objKeys.get("name");
				// findLatestValue prefers a value queued in updateMap over the loaded field, so
				// matching sees changes made earlier in the same run.
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
				if(!stringCompare(objVal, jdoVal))
					flag=true;
			}else{
				flag = true;
			}
		}
		if(!flag)
		{
			if(objKeys.get("queueManager")!=null){
				BaseJdo objVal = (BaseJdo)objKeys.get("queueManager");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
				if(!jdoCompare(objVal, jdoVal))
					flag=true;
			}else{
				flag = true;
			}
		}
			
		if(!flag) return true;
		else return false;
	}
	
	/**
	 * More lenient than sameJdo: a key absent from obj is skipped, and only a key that differs or
	 * cannot be read fails the match, each failure logged with a stack trace.
	 */
	public boolean sameJdoTest(MQSPXListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
			boolean flag=false;
		if(!flag)
		{
			try{
					if(obj.hasName()){
					String objVal = purifyString (obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)){
						flag=true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener", jdoVal, objVal} ), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener", "name"} ), new Exception());
				flag=true;
			}
		}
		try{
				// The queue manager is compared only while the name still matches, and it is
				// resolved to its entity through MQQueueManagerJdo.findJdo before comparison.
				if(!flag && obj.hasQueueManager()){
				BaseJdo objVal = (BaseJdo)MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
				if(!jdoCompare(objVal, jdoVal))
					{
						flag=true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener", jdoVal, objVal} ), new Exception());
					}				
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener", "queueManager"} ), new Exception());
			flag=true;
		}
			
		if(!flag) { return true; 
		} else { return false; }
	}
	
	/**
	 * Collects the identifying keys: the name cut to at most 192 characters by purifyString and
	 * the queue manager resolved to its entity; a key that cannot be read or resolved is logged
	 * and left out, so sameJdo then reports no match.
	 */
	public static Map getJdoKeys(MQSPXListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);	
		try {
			if(obj.hasName()){
				keys.put("name",(purifyString(obj.getName(), 192)));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener", "name"} ), new Exception());
		}
		try {
			if(obj.hasQueueManager()){
				keys.put("queueManager",MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex)	{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener", "queueManager"} ), new Exception());
		} catch( MissingKeyException mkex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		return keys;
	}
	
	/**
	 * Compares stored fields directly, without updateMap: names must be non-null on both sides and
	 * equal, and queue managers must be non-null on both sides and similar by their own
	 * similarJdo.
	 */
	public boolean similarJdo(MQSPXListenerJdo obj) {
		if (obj == null){
			return false;
		}
		boolean flag=false; 	
		if(!flag)
		{
			if(jdoGetname_(this)!=null && jdoGetname_(obj)!=null){
				if(!jdoGetname_(this).equals(jdoGetname_(obj)))
					flag=true;
				}
			else
				flag=true;
		}
		if(!flag)
		{
			if(jdoGetqueueManager_(this)!=null && jdoGetqueueManager_(obj)!=null){
				if(!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj)))
					flag=true;}
			else
				flag=true;
		}
		if(!flag) 	return true;
		else return false;
	}

	/**
	 * Applies obj's attributes to this entity by queuing updates in updateMap: the bidi format is
	 * settled first, the parent class handles inherited attributes, then the endpoint, keep-alive
	 * and socket are each queued when set and allowed by prioritization.
	 */
	public void updateJdoByObj(MQSPXListener obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		/*---------------------------*\
		| Set up for prioritization
		\*---------------------------*/
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener");
		Guid mss = ctx.getMssGuid();
		// This placeholder source id stays in effect when no prioritization component is
		// configured, in which case every set attribute is written.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();  
		// The stored priority string is parsed into per-attribute source information that
		// checkPrioritization compares with the incoming source.
		if(apc_!=null){
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mss);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);		
		}		 
		// An object already in the processed set is skipped, which stops repeated work when object
		// references loop back.
		if (processedObjs.contains(obj)) return;
		try {
			String bidiFormat = null;
			boolean bidiFlagSet = false;
			boolean bidiRequired = true;
			// A format already stored on this entity takes precedence over any format from the
			// incoming object or the request.
			if(hasBidiFormat()){
				bidiFormat = getBidiFormat();
			}
			// Flag 2 takes obj's own format, flag 1 asks BiDiEngine to detect one, and flags 3 and
			// 4 count as set while marking bidi as not required; any other value leaves the flag
			// counted as unset.
			if(obj.hasBidiFlag()){
				int bidiFlag = obj.getBidiFlag();
				if(bidiFlag == 2 ){
					bidiFlagSet = true;
					if(bidiFormat == null && obj.hasBidiFormat()){
						 bidiFormat = obj.getBidiFormat();
					}
				}else if(bidiFlag == 1){
					bidiFlagSet = true;
					if(bidiFormat == null){
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}else if(bidiFlag == 3 || bidiFlag == 4){
					bidiFlagSet = true;
					bidiRequired = false;
				}
				 
			}
			
			// Without a usable flag the request's format fills the gap, for example a request
			// format with no stored or object format becomes the one used.
			if(!bidiFlagSet){
				 String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				 if(ctxBidiFormat == null){
				 	bidiRequired = false;
				 }else if(bidiFormat == null){
				 	bidiFormat = ctxBidiFormat;
				 }
			}
			
			// The chosen format is written back onto the incoming object, or cleared when it is
			// null or fails BiDiEngine validation.
			if(bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
				obj.setBidiFormat(null);
			}else{
				obj.setBidiFormat(bidiFormat);
			}
			
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			
			// Inherited attributes are applied before this class's own ones, using the same guid
			// map, processed set and update map.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			try	{
				if(obj.hasSpxProtocolEndpoint()) {
					BaseJdo bj = null;
					try	{
						// The endpoint is persisted first so that a stored endpoint entity exists
						// to reference; a GUID clash is logged and rethrown.
						bj = (SPXProtocolEndpointJdo) persistOther(obj.getSpxProtocolEndpoint(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					/*---------------------------*\
					| Prioritization check
					\*---------------------------*/
					boolean updateObject = true;
					if(apc_!=null){
						updateObject = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "spxProtocolEndpoint");
					}
					if(updateObject){		
						// The endpoint is queued as an object reference with the BindsTo relation
						// class rather than as a plain value.
						updateMap.add(this, new JdoObjectUpdate(this, "spxProtocolEndpoint", bj, false, BindsTo.class, false));
						String tmp = "spxProtocolEndpoint";
						// The record of attributes set is keyed by lowercased name, so
						// "spxProtocolEndpoint" is stored as "spxprotocolendpoint" with the
						// incoming source id.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try	{
				if(obj.hasKeepAlive()) {
					/*---------------------------*\
					| Prioritization check
					\*---------------------------*/
					boolean updateObject = true;
					if(apc_!=null){
						updateObject = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "keepAlive");
					}
					if(updateObject){
						// Booleans and integers are queued as primitive updates holding boxed
						// copies of obj's current values.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "keepAlive", new Boolean(obj.getKeepAlive())));
						String tmp = "keepAlive";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try	{
				if(obj.hasSocket()) {
					/*---------------------------*\
					| Prioritization check
					\*---------------------------*/
					boolean updateObject = true;
					if(apc_!=null){
						updateObject = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "socket");
					}
					if(updateObject){
						updateMap.add(this, new JdoPrimitiveUpdate(this, "socket", new Integer(obj.getSocket())));
						String tmp = "socket";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} catch (Exception ex) {
				// Other failures are logged once and rethrown as one of the two declared
				// exceptions; anything that is neither becomes MissingKeyException.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException){
				throw (MissingKeyException)ex;
			}
			else if (ex instanceof GuidExistsException){
				throw (GuidExistsException)ex;
			}
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
	
	/**
	 * Copies inherited attributes, then this class's three, into copyToJdo; only non-null values
	 * are copied, so existing values on the target are kept where this entity has none.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		// A target of another class receives only the inherited attributes; the mismatch is logged
		// and the method returns.
		if (!(copyToJdo instanceof MQSPXListenerJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		MQSPXListenerJdo jdo = (MQSPXListenerJdo) copyToJdo;
		try {
			// Values are written through the static setters, so a target with a state manager
			// records each change.
			if (jdoGetspxProtocolEndpoint_(this) != null) {
				jdoSetspxProtocolEndpoint_(jdo, jdoGetspxProtocolEndpoint_(this));
			}
			if (jdoGetkeepAlive_(this) != null) {
				jdoSetkeepAlive_(jdo, jdoGetkeepAlive_(this));
			}
			if (jdoGetsocket_(this) != null) {
				jdoSetsocket_(jdo, jdoGetsocket_(this));
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * These reference-handling overrides add nothing for this class's attributes and delegate to
	 * the parent.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set earrg) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, earrg);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set earrg) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, earrg);
	}

	/**
	 * Restoring clears the deletion flag through undelete.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}
	/**
	 * Starts a deep comparison with an empty pair map, which the four-argument form consults for
	 * pairs already compared.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdo(o, includeDynamic, includeDeep, refMap);
	}
		
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already present in refMap yields a bare result instead of a fresh comparison.
		if(refMap.get(this, o) != null) {
			ObjectCompareResults cmpResult = new ObjectCompareResults(this, o);
			return cmpResult;
		}
		ObjectCompareResults cmpResult = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		MQSPXListenerJdo obj = null;
		try	{
			// When o is not an entity of this class the cast fails and only the parent's
			// comparison is returned.
			obj = (MQSPXListenerJdo)o;
		} catch (Exception ex) {
			return cmpResult;
		}
		
		// An endpoint present on one side only is reported with null on the missing side.
		if(jdoGetspxProtocolEndpoint_(this)==null && jdoGetspxProtocolEndpoint_(obj)!=null){
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSPXListenerJdo - Diff = spxProtocolEndpoint");
						cmpResult.addNestedResults("spxProtocolEndpoint", new ObjectCompareResults(null, jdoGetspxProtocolEndpoint_(obj)));
		}else if(jdoGetspxProtocolEndpoint_(this)!=null && jdoGetspxProtocolEndpoint_(obj)==null){
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSPXListenerJdo - Diff = spxProtocolEndpoint");
						cmpResult.addNestedResults("spxProtocolEndpoint", new ObjectCompareResults(jdoGetspxProtocolEndpoint_(this), null));
		}else if(jdoGetspxProtocolEndpoint_(this)!=null || jdoGetspxProtocolEndpoint_(obj)!=null){
			ObjectCompareResults r = jdoGetspxProtocolEndpoint_(this).compareJdo(jdoGetspxProtocolEndpoint_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty())cmpResult.addNestedResults("spxProtocolEndpoint", r);
		}
		// For each primitive, a one-sided null is reported, and two values are reported only when
		// unequal; for example keepAlive TRUE against null gives a result of (TRUE, null), while
		// TRUE against TRUE adds nothing.
		if(jdoGetkeepAlive_(this)!=null || jdoGetkeepAlive_(obj)!=null){
			if(jdoGetkeepAlive_(this) == null)
				cmpResult.addNestedResults("keepAlive", new PrimitiveCompareResults(null, jdoGetkeepAlive_(obj)));
			else if(jdoGetkeepAlive_(obj) == null)
				cmpResult.addNestedResults("keepAlive", new PrimitiveCompareResults(jdoGetkeepAlive_(this), null));
			else if(!(jdoGetkeepAlive_(this).equals(jdoGetkeepAlive_(obj)))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSPXListenerJdo - Diff = keepAlive");	
				cmpResult.addNestedResults("keepAlive", new PrimitiveCompareResults(jdoGetkeepAlive_(this), jdoGetkeepAlive_(obj)));
			}
		}
		if(jdoGetsocket_(this)!=null || jdoGetsocket_(obj)!=null){
			if(jdoGetsocket_(this) == null)
				cmpResult.addNestedResults("socket", new PrimitiveCompareResults(null, jdoGetsocket_(obj)));
			else if(jdoGetsocket_(obj) == null)
				cmpResult.addNestedResults("socket", new PrimitiveCompareResults(jdoGetsocket_(this), null));
			else if(!(jdoGetsocket_(this).equals(jdoGetsocket_(obj)))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSPXListenerJdo - Diff = socket");	
				cmpResult.addNestedResults("socket", new PrimitiveCompareResults(jdoGetsocket_(this), jdoGetsocket_(obj)));
			}
		}
	return cmpResult;
	}

	/**
	 * Merge variant of compareJdo with identical null handling that recurses through
	 * compareJdoForMerge on the endpoint.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	}
		
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if(refMap.get(this, o) != null) {
			ObjectCompareResults cmpResult = new ObjectCompareResults(this, o);
			return cmpResult;
		}
		ObjectCompareResults cmpResult = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		MQSPXListenerJdo obj = null;
		try	{
			obj = (MQSPXListenerJdo)o;
		} catch (Exception ex) {
			return cmpResult;
		}
		
		if(jdoGetspxProtocolEndpoint_(this)==null && jdoGetspxProtocolEndpoint_(obj)!=null){
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSPXListenerJdo - Diff = spxProtocolEndpoint");
						cmpResult.addNestedResults("spxProtocolEndpoint", new ObjectCompareResults(null, jdoGetspxProtocolEndpoint_(obj)));
		}else if(jdoGetspxProtocolEndpoint_(this)!=null && jdoGetspxProtocolEndpoint_(obj)==null){
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSPXListenerJdo - Diff = spxProtocolEndpoint");
						cmpResult.addNestedResults("spxProtocolEndpoint", new ObjectCompareResults(jdoGetspxProtocolEndpoint_(this), null));
		}else if(jdoGetspxProtocolEndpoint_(this)!=null || jdoGetspxProtocolEndpoint_(obj)!=null){
			// Both endpoints are non-null here, and the nested merge comparison is attached only
			// if it is not empty.
			ObjectCompareResults r = jdoGetspxProtocolEndpoint_(this).compareJdoForMerge(jdoGetspxProtocolEndpoint_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty())cmpResult.addNestedResults("spxProtocolEndpoint", r);
		}
		if(jdoGetkeepAlive_(this)!=null || jdoGetkeepAlive_(obj)!=null){
			if(jdoGetkeepAlive_(this) == null)
				cmpResult.addNestedResults("keepAlive", new PrimitiveCompareResults(null, jdoGetkeepAlive_(obj)));
			else if(jdoGetkeepAlive_(obj) == null)
				cmpResult.addNestedResults("keepAlive", new PrimitiveCompareResults(jdoGetkeepAlive_(this), null));
			else if(!(jdoGetkeepAlive_(this).equals(jdoGetkeepAlive_(obj)))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSPXListenerJdo - Diff = keepAlive");	
				cmpResult.addNestedResults("keepAlive", new PrimitiveCompareResults(jdoGetkeepAlive_(this), jdoGetkeepAlive_(obj)));
			}
		}
		if(jdoGetsocket_(this)!=null || jdoGetsocket_(obj)!=null){
			if(jdoGetsocket_(this) == null)
				cmpResult.addNestedResults("socket", new PrimitiveCompareResults(null, jdoGetsocket_(obj)));
			else if(jdoGetsocket_(obj) == null)
				cmpResult.addNestedResults("socket", new PrimitiveCompareResults(jdoGetsocket_(this), null));
			else if(!(jdoGetsocket_(this).equals(jdoGetsocket_(obj)))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSPXListenerJdo - Diff = socket");	
				cmpResult.addNestedResults("socket", new PrimitiveCompareResults(jdoGetsocket_(this), jdoGetsocket_(obj)));
			}
		}
	return cmpResult;
	}

	/**
	 * Runs a JDOQL query for any entity of this class with the same GUID and a version other than
	 * 0.
	 */
	public boolean versionedJdoExists( TopologyActionContext ctx ) {
	String guidQuery = "guid_ == guidParam && version_ != 0";
	String guidQueryParams = "java.lang.String guidParam";
	List guidQueryParamsArgs = new Vector();
	guidQueryParamsArgs.add( jdoGetguid_(this) );
	Object obj = runQuerySingle(guidQuery, guidQueryParams, guidQueryParamsArgs, MQSPXListenerJdo.class, ctx.getPersistenceManager(), true);
	return obj!=null;
	}



	/***********************************************************
	**
	**
	** Auto generated methods below
	**
	**
	************************************************************/

static Class classForName(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }
private static int jdoInheritedFieldCount;
private static String[] jdoFieldNames;
private static Class[] jdoFieldTypes;
private static byte[] jdoFieldFlags;
private static Class jdoPersistenceCapableSuperclass;
static Class mqListenerJdoClass;
static Class booleanClass;
static Class integerClass;
static Class spxProtocolEndpointJdoClass;
static Class mqSpxListenerJdoClass;
static {
// Registers the class with JDOImplHelper: its own field names, types and flags, the
// persistence-capable superclass and a prototype instance used to create new entities.
jdoInheritedFieldCount = MQListenerJdo.jdoGetManagedFieldCount();
jdoPersistenceCapableSuperclass = mqListenerJdoClass != null ? mqListenerJdoClass : (mqListenerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQListenerJdo"));
// The order of these names fixes each field's local index: keepAlive_ is 0, socket_ 1 and
// spxProtocolEndpoint_ 2, matching the switch cases and the accessor offsets below.
jdoFieldNames = new String[] { "keepAlive_", "socket_", "spxProtocolEndpoint_" };
jdoFieldTypes = new Class[] { booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), spxProtocolEndpointJdoClass != null ? spxProtocolEndpointJdoClass : (spxProtocolEndpointJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.SPXProtocolEndpointJdo")) };
jdoFieldFlags = new byte[] { 21, 21, 26 };
JDOImplHelper.registerClass(mqSpxListenerJdoClass != null ? mqSpxListenerJdoClass : (mqSpxListenerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSPXListenerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQSPXListenerJdo());
}

/**
 * Creates an entity bound to the given state manager and copies the key fields from the object id
 * into it.
 */
public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
MQSPXListenerJdo result = new MQSPXListenerJdo();
result.jdoStateManager = sm;
result.jdoFlags = 1;
result.jdoCopyKeyFieldsFromObjectId(oid);
return result;
}

public PersistenceCapable jdoNewInstance(StateManager sm) {
MQSPXListenerJdo result = new MQSPXListenerJdo();
result.jdoStateManager = sm;
result.jdoFlags = 1;
return result;
}

/**
 * Managed field total is this class's three fields plus the parent's count, so subclasses number
 * their fields after these.
 */
protected static int jdoGetManagedFieldCount() {
return 3 + MQListenerJdo.jdoGetManagedFieldCount();
}

//----------------------------------------------------------------
// Hierarchy: 
// Field: public java.lang.Boolean com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSPXListenerJdo.keepAlive_
// Flags = 21, default=null
//----------------------------------------------------------------

public void jdoReplaceField(int fieldNumber) {
// Absolute numbers below the inherited count belong to the parent; for example, with a parent
// count of 20, number 21 becomes local 1 and refers to socket_.
fieldNumber -= jdoInheritedFieldCount;
if (fieldNumber < 0) { super.jdoReplaceField(fieldNumber += jdoInheritedFieldCount); return; }
switch (fieldNumber) {
case 0:
keepAlive_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber - 0 + jdoInheritedFieldCount);
return;
case 1:
socket_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber - 1 + jdoInheritedFieldCount);
return;
case 2:
spxProtocolEndpoint_ = (SPXProtocolEndpointJdo)jdoStateManager.replacingObjectField(this, fieldNumber - 2 + jdoInheritedFieldCount);
return;
default:
throw new IllegalArgumentException();
}
}

/**
 * Replaces each listed field by asking the state manager for its value, one absolute field number
 * at a time.
 */
public void jdoReplaceFields(int[] fields) {
for (int i = 0; i < fields.length; ++i)
jdoReplaceField(fields[i]);
}

/**
 * Hands the current value of a field to the state manager, using the same numbering as
 * jdoReplaceField.
 */
public void jdoProvideField(int fieldNumber) {
fieldNumber -= jdoInheritedFieldCount;
if (fieldNumber < 0) { super.jdoProvideField(fieldNumber += jdoInheritedFieldCount); return; }
switch (fieldNumber) {
case 0:
jdoStateManager.providedObjectField(this, fieldNumber - 0 + jdoInheritedFieldCount, keepAlive_);
return;
case 1:
jdoStateManager.providedObjectField(this, fieldNumber - 1 + jdoInheritedFieldCount, socket_);
return;
case 2:
jdoStateManager.providedObjectField(this, fieldNumber - 2 + jdoInheritedFieldCount, spxProtocolEndpoint_);
return;
default:
throw new IllegalArgumentException();
}
}

public void jdoProvideFields(int[] fields) {
for (int i = 0; i < fields.length; ++i)
jdoProvideField(fields[i]);
}

/**
 * Copies a field straight from another instance; callers go through jdoCopyFields, which checks
 * the state managers first.
 */
protected void jdoCopyField(MQSPXListenerJdo other, int fieldNumber) {
fieldNumber -= jdoInheritedFieldCount;
if (fieldNumber < 0) { super.jdoCopyField(other, fieldNumber += jdoInheritedFieldCount); return; }
switch (fieldNumber) {
case 0:
keepAlive_ = other.keepAlive_;
return;
case 1:
socket_ = other.socket_;
return;
case 2:
spxProtocolEndpoint_ = other.spxProtocolEndpoint_;
return;
default:
throw new IllegalArgumentException();
}
}

public void jdoCopyFields(Object other, int[] fields) {
MQSPXListenerJdo o = (MQSPXListenerJdo)other;
// Both instances must share the same non-null state manager before any field is copied.
if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
if (jdoStateManager == null) throw new IllegalStateException();
for (int i = 0; i < fields.length; ++i)
jdoCopyField(o, fields[i]);
}

public static final Boolean jdoGetkeepAlive_(MQSPXListenerJdo p)
{
// The raw field is returned when no state manager applies or the field is already loaded;
// otherwise the state manager supplies the value.
if (p.jdoFlags <= 0) return p.keepAlive_; if (p.jdoStateManager == null) return p.keepAlive_; if (p.jdoStateManager.isLoaded(p, jdoInheritedFieldCount + 0)) return p.keepAlive_; return (Boolean)p.jdoStateManager.getObjectField(p, jdoInheritedFieldCount + 0, p.keepAlive_);
}

public static final void jdoSetkeepAlive_(MQSPXListenerJdo p, Boolean v)
{
// Writes go straight to the field when jdoFlags is 0 or no state manager is attached; otherwise
// the state manager receives the old and new values.
if (p.jdoFlags == 0) 			{ p.keepAlive_ = v; return; } if (p.jdoStateManager == null)  { p.keepAlive_ = v; return; } p.jdoStateManager.setObjectField(p, jdoInheritedFieldCount + 0, p.keepAlive_, v);
}

//----------------------------------------------------------------
// Hierarchy: 
// Field: public java.lang.Integer com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSPXListenerJdo.socket_
// Flags = 21, default=null
//----------------------------------------------------------------

public static final Integer jdoGetsocket_(MQSPXListenerJdo p)
{
if (p.jdoFlags <= 0) return p.socket_; if (p.jdoStateManager == null) return p.socket_; if (p.jdoStateManager.isLoaded(p, jdoInheritedFieldCount + 1)) return p.socket_; return (Integer)p.jdoStateManager.getObjectField(p, jdoInheritedFieldCount + 1, p.socket_);
}

public static final void jdoSetsocket_(MQSPXListenerJdo p, Integer v)
{
if (p.jdoFlags == 0) 			{ p.socket_ = v; return; } if (p.jdoStateManager == null)  { p.socket_ = v; return; } p.jdoStateManager.setObjectField(p, jdoInheritedFieldCount + 1, p.socket_, v);
}

//----------------------------------------------------------------
// Hierarchy: 
// Field: public com.seldelor.topomgr.jdo.topology.net.SPXProtocolEndpointJdo com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSPXListenerJdo.spxProtocolEndpoint_
// Flags = 26, default=null
//----------------------------------------------------------------

public static final SPXProtocolEndpointJdo jdoGetspxProtocolEndpoint_(MQSPXListenerJdo p)
{
// Unlike keepAlive_ and socket_, the endpoint accessors ignore jdoFlags, so with a state manager
// attached every unloaded read is mediated.
if (p.jdoStateManager == null) return p.spxProtocolEndpoint_; if (p.jdoStateManager.isLoaded(p, jdoInheritedFieldCount + 2)) return p.spxProtocolEndpoint_; return (SPXProtocolEndpointJdo)p.jdoStateManager.getObjectField(p, jdoInheritedFieldCount + 2, p.spxProtocolEndpoint_);
}

public static final void jdoSetspxProtocolEndpoint_(MQSPXListenerJdo p, SPXProtocolEndpointJdo v)
{
// Every write goes through the state manager when one is attached, so reference changes are always
// tracked.
if (p.jdoStateManager == null)  { p.spxProtocolEndpoint_ = v; return; } p.jdoStateManager.setObjectField(p, jdoInheritedFieldCount + 2, p.spxProtocolEndpoint_, v);
}

private void writeObject(ObjectOutputStream out) throws IOException
{
// jdoPreSerialize runs first so that persistent fields are loaded before default serialization
// writes them out.
jdoPreSerialize();
out.defaultWriteObject();
}

private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
{
in.defaultReadObject();
}

}
