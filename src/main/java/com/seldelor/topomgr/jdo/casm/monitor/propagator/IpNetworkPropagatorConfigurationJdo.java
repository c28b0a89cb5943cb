/*
 * Maps an IpNetworkPropagatorConfiguration model object onto a JDO record that can be persisted,
 * and looks such records up again. The main persistJdo computes candidate GUIDs through the naming
 * utility. When enabled, it merges several master records into one durable record. It then finds a
 * record (pending in the JdoUpdateMap first, then in the store) or creates one, queues every
 * change in the JdoUpdateMap, and writes them all with updatePersistentStore. Matching compares
 * the familyName and name keys, reading record values through findLatestValue so that pending,
 * unwritten updates count. The JDO hooks at the end declare no managed fields of their own and
 * pass every field index up to PropagatorConfigurationJdo.
 */
package com.seldelor.topomgr.jdo.casm.monitor.propagator;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration;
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
 * This class exists soley for jdo persistence, it implements Class
 * com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration
 */

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class IpNetworkPropagatorConfigurationJdo extends PropagatorConfigurationJdo implements IpNetworkPropagatorConfiguration, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(IpNetworkPropagatorConfigurationJdo.class);

	// Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this JDO class.
	@Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	// The same name is appended to the update map's class-name list in updateJdoByObj, and it is
	// the message of the MissingKeyException that findJdo throws when both key searches fail.
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration";

	/** Construct a new jdo object */
	public IpNetworkPropagatorConfigurationJdo(Guid guid, TopologyActionContext ctx) {
		// Any Exception raised while filling the fields is printed and logged, then swallowed, so
		// the caller still gets an object whose guid, pk or audit fields may be unset.
		try {
			// A null guid means a brand-new record and gets a fresh id from IdGenerator. Otherwise
			// the given GUID is kept, as persistJdo does with the master GUID and the morph path
			// does with the existing record's GUID.
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The pk is built from the GUID and the context version, which is why the GUID has to
			// be set first.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			
			// Only a session flagged as a regular user is recorded as the creator; a missing
			// session or a non-regular one records "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// At construction the last-modified user equals the creator and the time is the
			// current clock in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);	//$NON-NLS-1$
		}
	}

	/** Construct a new jdo object */
	public IpNetworkPropagatorConfigurationJdo() {
		// Used by jdoNewInstance and by the static registration below: no GUID, pk or audit fields
		// are set here, only the attribute-priority cache.
		setAttrPrioCache();
	}

	/** Get all vesions of this type of CI */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Delegates to the generic helper with this class and the context version; excludeSubclass
		// is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(IpNetworkPropagatorConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/** Get all vesions of this type of CI w/ RunId*/
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same as getAll, but narrowed to the run id of the current request context.
		return getAllWithRunId(IpNetworkPropagatorConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	// Garbage-collects records of this class for the context version through the inherited static
	// helper.
	public static void gcJdo(TopologyActionContext ctx) {
		// no tracked relationships to check
		gcJdo(IpNetworkPropagatorConfigurationJdo.class, ctx.getVersion(), ctx);
	}

	// This method returns single entry maps of this CIs attributes
	public Map getAllAttributes() {
		// Adds no attributes of its own; the superclass map is returned as is.
		Map attributes = super.getAllAttributes();
		return attributes;
	}

	 // Returns the dislay name of this CI
	public String generateDisplayName() throws AttributeNotSetException {
		// When the name attribute is set and non-empty, it alone is the display name. Otherwise
		// the naming rule builds familyName:name, and an empty result throws. For example, name
		// "net1" gives "net1", while no name and familyName "fam" gives "fam".
		log_.debug("generateDisplayName() start"); //$NON-NLS-1$
		String name = "";	//$NON-NLS-1$
		String value = "";	//$NON-NLS-1$
		boolean attrNotSet = false;

		log_.debug("temporary hack");	//$NON-NLS-1$
		boolean disabled = false;
		disabled = false;

		if (hasName()) {
			// Concatenating with "" turns a null name into the text "null", so the null test below
			// never fires for a set attribute.
			value = "" + getName();	//$NON-NLS-1$
		} else {
			attrNotSet = true;
		}
		if (attrNotSet || (value == null) || value.equals("")) {	//$NON-NLS-1$
			// if attribute not set naming rule cannot be generated!!!
			log_.debug("attribute name not set");	//$NON-NLS-1$
			name = generateDisplayNameWithNamingRule0();
			if ((name == null) || name.equals("")) {	//$NON-NLS-1$
				log_.debug("name is null or empty str.  throw AttributeNotSetException");	//$NON-NLS-1$
				throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
			}
		} else {
			name += value;
		}

		// The chosen name goes through the inherited purifyString with 192, the same call applied
		// to key values in getJdoKeys and sameJdoTest.
		return purifyString(name, 192);
	}

	/**
		Original naming rule
		<pre>{@code
			namingRule0="[familyName:][name]"
		}</pre>
	*/
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		// Builds familyName then ":name". Each part is appended only when its has-check passes and
		// its text is non-empty; a skipped part is only logged. For example, familyName "fam" with
		// name "n" gives "fam:n", and familyName "" with name "n" gives ":n".
		log_.debug("generateDisplayNameWithNamingRule0() start"); //$NON-NLS-1$
		String name = "";	//$NON-NLS-1$
		String value = "";	//$NON-NLS-1$
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		// if value is set, then it must come before next value

			disabled = false;
		// attrNotSet is never cleared between the two parts, so a missing familyName also causes
		// the name part to be skipped.
		if (hasFamilyName()) {
			value = "" + getFamilyName();	//$NON-NLS-1$
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			// disable this attribute of naming rule
			// attribute 'familyName' is disabled and not set
			log_.debug("attribute familyName is disabled and not set");	//$NON-NLS-1$
		} else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {	//$NON-NLS-1$
			log_.debug("attribute familyName not set or null value");	//$NON-NLS-1$
			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
		} else {
			name += value;
		}
			disabled = false;
		if (hasName()) {
			value = "" + getName();	//$NON-NLS-1$
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			// disable this attribute of naming rule
			// attribute 'name' is disabled and not set
			log_.debug("attribute name is disabled and not set");	//$NON-NLS-1$
		} else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {	//$NON-NLS-1$
			log_.debug("attribute name not set or null value");	//$NON-NLS-1$
			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
		} else {
			// The separator is added whenever the name part is used, even if the familyName part
			// was skipped.
			name += ":" + value; //$NON-NLS-1$
		}
		return name;
	}

	// Convenience entry that starts with an empty source-token map; the GUIDs recorded in that map
	// are discarded afterwards.
	public static IpNetworkPropagatorConfigurationJdo persistJdo(IpNetworkPropagatorConfiguration obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {	
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration, TopologyActionContext)");	//$NON-NLS-1$
		IpNetworkPropagatorConfigurationJdo returnValue = null;

		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration, TopologyActionContext)");	//$NON-NLS-1$
		return returnValue;
	}

	// Order matters here. GUID results are computed, and records are optionally merged and
	// correlated before any lookup. The object is then resolved into queued updates, the queue is
	// written in one updatePersistentStore call, and GUID aliases are stored last.
	public static IpNetworkPropagatorConfigurationJdo persistJdo(IpNetworkPropagatorConfiguration obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration, Map, TopologyActionContext)");	//$NON-NLS-1$

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// Fills guidMap with the GuidResult list for obj under the context version;
			// dependencyMap is a scratch map used only by this call.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

		    // Merging runs only when both the reconciliation enhancements and reconciliation merge
		    // properties are on.
		    if ((props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())) {
		        List masterGuids = getGuidMasters(obj, guidMap);
		      	// More than one master GUID means the object's keys resolve to several stored
		      	// records, which must be folded into one.
		      	if (masterGuids != null && masterGuids.size() > 1) { // Multiple master jdos exist!! Do merge stuff
		      	    ArrayList masterJdos = new ArrayList();
		      	    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid =  (Guid)masterGuids.get(i);
                        // Each master is loaded from the store in list order, so masterJdos lines
                        // up with masterGuids; a GUID with no record yields a null entry, skipped
                        // below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
		      	    // A null result from determineDurableMasterJdo means no survivor was chosen,
		      	    // and no merge happens.
		      	    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		      	    if (durableJdo != null) {

		      	    // after select a durable master jdo, manipulate the jdoMap

		      	     // merge all the other masterJdos with the durable one
		      	     masterJdos.remove(durableJdo);

		      	     // The object's own GUID list is reordered so the durable GUID comes first;
		      	     // removing it before inserting at index 0 keeps it from appearing twice.
		      	     GuidResult gResult = getGuidResult(guidMap, obj);
		      	     List guids = gResult.getGuidList();
		      	     Guid durableGuid = durableJdo.getGuid();
		      	     guids.remove(durableGuid);
		      	     guids.add(0, durableGuid);

		      	     for (int i = 0; i < masterJdos.size(); i++) {
		      	         BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
		      	         if (transientJdo == null) {
		      	             continue;
		      	         }
		      	         // Each remaining master is merged into the durable record, and the
		      	         // resulting changes are only queued in updateMap, not written yet.
		      	         MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
		      	     }
		      	    }
       	    	}
		    }

			// With GUID aliasing on, correlateGuids runs here before persisting, and updateGuids
			// runs after the store update below.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);	//$NON-NLS-1$
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
		}

		// The overload below starts with an empty processed-object set and only queues work in
		// updateMap; nothing reaches the store until the next call.
		IpNetworkPropagatorConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");	//$NON-NLS-1$
		if (props.getTopomgrGuidAliasing()) {
			// The JDBC connection comes from the Kodo persistence manager. It is closed in finally
			// even if updateGuids fails, and a failed close is only logged.
			Connection conn = (Connection)(((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());

			try {
				updateGuids(guidMap,conn);
			} finally {
				try {
					conn.close();
				} catch(Exception ex) {
					log_.error("Unexpected error",ex); //$NON-NLS-1$
				}
			}
		}
		log_.debug("Updating GUIDs - done");	//$NON-NLS-1$

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration, Map, TopologyActionContext)");	//$NON-NLS-1$
		return jdo;
	}

	// Resolves obj to a record. A new one is created when none exists. Otherwise the existing one
	// is updated in place, replaced by a morphed instance of this class, or left alone when its
	// class is unrelated. A final lookup then decides what is returned.
	public static IpNetworkPropagatorConfigurationJdo persistJdo(IpNetworkPropagatorConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// findJdo checks records already queued in updateMap before the store, so a second object
		// with the same GUID in one batch reuses the pending record.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) { // create the new object if none can be found
			// A new record takes the top GUID of the object's GuidResult; without one the object
			// cannot be named and MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
				throw new MissingKeyException();
			}
			IpNetworkPropagatorConfigurationJdo jdo = new IpNetworkPropagatorConfigurationJdo(masterGuid, ctx);
			try {
				// Records which GUID each source token resolved to; objects without a token have
				// their GUIDs gathered in one Set under the empty-string key. A failure reading
				// the token is only logged.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) { //$NON-NLS-1$
						Set set = (Set) stknGuidMap.get(""); //$NON-NLS-1$
						set.add(masterGuid);
						stknGuidMap.remove(""); //$NON-NLS-1$
						stknGuidMap.put("", set); //$NON-NLS-1$
					} else {
						Set set = new HashSet();
						set.add(masterGuid);
						stknGuidMap.put("", set); //$NON-NLS-1$
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}
			// Queuing the new record before updateJdoByObj lets nested lookups, and the findJdo
			// call near the end, find it by GUID before anything is written.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid); //$NON-NLS-1$ //$NON-NLS-2$
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
				throw ex;
			}
		} else {
			// A no-op update still registers the existing record in updateMap, so later lookups in
			// this batch find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// Stored attribute priorities are handed to updateJdoByObj so the incoming values can
			// be weighed against them.
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb); //$NON-NLS-1$
				}
			}

			try{
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) { //$NON-NLS-1$
						Set set = (Set) stknGuidMap.get(""); //$NON-NLS-1$
						set.add(existingJdo.getGuid());
						stknGuidMap.remove(""); //$NON-NLS-1$
						stknGuidMap.put("", set); //$NON-NLS-1$
					} else {
						Set set = new HashSet();
						set.add(existingJdo.getGuid());
						stknGuidMap.put("", set); //$NON-NLS-1$
					}
				}
			} catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}

			// Undelete the existing jdo if it was marked as deleted.
			if(existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); //$NON-NLS-1$

			// Update priority of this object in jdo.
			if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); //$NON-NLS-1$

			// The existing record is this class or a subclass, so it is updated in place. Its
			// runId is queued for change only when it differs from the request's run id.
			if (IpNetworkPropagatorConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((IpNetworkPropagatorConfigurationJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					throw ex;
				}
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId()))); //$NON-NLS-1$
				}
			} 

			// since objJdo is either of the super class of this object's class or a completely different ojbect, try morphing existingJdo to this Jdo's class
			else if (existingJdo.getClass().isAssignableFrom(IpNetworkPropagatorConfigurationJdo.class)) {
				// The existing record belongs to a superclass. A new instance of this class takes
				// over its GUID and pk, copyJdo copies the inherited fields into it, morphJdo
				// receives both records and the update map, and the incoming values are then
				// applied to the new instance.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); //$NON-NLS-1$
				IpNetworkPropagatorConfigurationJdo jdo = null;
				try {
					jdo = new IpNetworkPropagatorConfigurationJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					throw ex;
				}
			} else {
				// An unrelated class is only logged with Jdo.E.19. No update is queued for obj,
				// and the lookup below determines the outcome.
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(),	//$NON-NLS-1$
							"IpNetworkPropagatorConfigurationJdo", existingJdo.getClass().getName() }));  //$NON-NLS-1$
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
				}
			}
		}
		// test to make sure that the jdo found or created for this object is really the correct type.  if its not then inform the user, exit and fail the save operation.
		IpNetworkPropagatorConfigurationJdo objToReturn = null;
		// The record is looked up again through updateMap and the store. If the record found is of
		// another class, the cast fails and the error path runs.
		BaseJdo bjdo = null;
		try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (IpNetworkPropagatorConfigurationJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
				throw iex;
			}
		}
		// A missing or mismatched result is not thrown here: after the extra diagnostics and the
		// Jdo.E.6 log, the caller receives null.
		if (objToReturn == null || !(objToReturn instanceof IpNetworkPropagatorConfigurationJdo)) {
			findJdoTest(obj, ctx, updateMap); // this method is called mostly to log out some more info should the next error be encountered.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", //$NON-NLS-1$
					new Object[] { "IpNetworkPropagatorConfigurationJdo" })); //$NON-NLS-1$
		}
		return objToReturn;
	}

	// Same as persistJdo with a map, with the arguments in a different order; the caller's map
	// receives the source-token-to-GUID entries.
	public static IpNetworkPropagatorConfigurationJdo persistJdo3(IpNetworkPropagatorConfiguration obj, TopologyActionContext ctx,
				Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration, TopologyActionContext, Map"); //$NON-NLS-1$
		
		IpNetworkPropagatorConfigurationJdo returnValue = null;
		
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration, TopologyActionContext, Map");	//$NON-NLS-1$
		return returnValue;
	}
	
	// Looks up by the GUID already carried by obj, without applying naming rules. Returns null
	// when obj has no GUID or reading it fails.
	public static BaseJdo getJdoByGuid(IpNetworkPropagatorConfiguration obj, TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);

		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			return null;
		}
	}

	// Resolves a stored record through the naming rules. Returns null on any computation or lookup
	// failure, so callers cannot tell a failure from no record.
	public static BaseJdo getJdo(IpNetworkPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			return null;
		}
		// With no master GUID, the top GUID decides the outcome: if one exists, the object can be
		// named but has no stored record, and null is returned; if neither exists,
		// MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * <code>findJdo</code> determines if an object is already in the data
	 * store. 1) take obj and compute it's guid using the guidMap obtained
	 * from naming utility. 2) see if the guid matches something in updateMap,
	 * if so, return it. 3) look up obj using master guid, return the jdo found
	 * from database or it will return null if not found
	 * 
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param updateMap
	 * @return BaseJdo
	 * @exception MissingKeyException
	 */
	public static BaseJdo findJdo(IpNetworkPropagatorConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// The pending search matches the top GUID, while the store search uses the master GUID.
		// The first pending record in updateMap iteration order wins, and one whose GUID cannot be
		// read is logged and skipped.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/*
	 * Lookup a Jdo based on its identifying keys.
	 */
	public static BaseJdo findJdo(IpNetworkPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// search on this object specifically first, then on its superclass
		boolean missingKey = false;
		// MissingKeyException is thrown only when both the specific and the superclass search
		// report missing keys; a single missing-key report just leads to the other search or to
		// null.
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try{
			return PropagatorConfigurationJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey)
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			else
				return null;
		}
	}


	// Only pending records of this class are compared by key through sameJdo. After that the
	// search falls back to getJdo, which uses GUIDs computed from the naming rules.
	public static BaseJdo findSpecificJdo(IpNetworkPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if ((j instanceof IpNetworkPropagatorConfigurationJdo)  && ((IpNetworkPropagatorConfigurationJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			return null;
		} finally {
			// The key map is local to this call and is emptied in finally, including when getJdo
			// throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	// A diagnostic variant of findJdo whose matching logs each key mismatch. MissingKeyException
	// from either search is not caught here.
	public static BaseJdo findJdoTest(IpNetworkPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// search on this object specifically first, then on its superclass
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return PropagatorConfigurationJdo.findJdoTest(obj, ctx, updateMap);
	}

	// Like findSpecificJdo, except that pending records are filtered by the model interface and
	// compared with sameJdoTest, which logs mismatches.
	public static BaseJdo findSpecificJdoTest(IpNetworkPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof IpNetworkPropagatorConfiguration) {
				if (((IpNetworkPropagatorConfigurationJdo) j).sameJdoTest(obj, ctx, updateMap))
					return j;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	// can locate jdo wtih an isntance of the same generic jdo class but also can verify that a different genericjdo class still has matches keys. allows us to search jdo with subclass in usermodel.
	public boolean sameJdo(IpNetworkPropagatorConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
			if ((objKeys.get("familyName")) != null) {  //$NON-NLS-1$
				String objVal = (String) objKeys.get("familyName"); //$NON-NLS-1$
				// findLatestValue receives the field value read straight from this record together
				// with updateMap, so a queued but unwritten change to the key is what gets
				// compared.
				String jdoVal = (String) findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap); //$NON-NLS-1$
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			if ((objKeys.get("name")) != null) {  //$NON-NLS-1$
				String objVal = (String) objKeys.get("name"); //$NON-NLS-1$
				String jdoVal = (String) findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		// Is the object and the business object the same
		if (!notSame) {
			return true;
		}
		return false;
	}

	// Unlike sameJdo, a key the object does not set is skipped rather than counted as a mismatch.
	// An object with no familyName and a matching name therefore returns true. Each mismatch is
	// logged with a new Exception to capture the stack.
	public boolean sameJdoTest(IpNetworkPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		if (!notSame) {
			try {
				if ((obj.hasFamilyName())){
					String objVal = purifyString(obj.getFamilyName(), 192);
					String jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap); //$NON-NLS-1$
					if (!stringCompare(objVal, jdoVal)){
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  //$NON-NLS-1$
							new Object[]{"com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration", jdoVal, objVal}), new Exception());  //$NON-NLS-1$
					}
				}
			} catch (AttributeNotSetException ex) { // this null keys were not set, assume jdo and objects are different.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  //$NON-NLS-1$
					new Object[]{"com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration", "familyName"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasName()) {
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  //$NON-NLS-1$
						new Object[]{"com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration", jdoVal, objVal }), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		} catch (AttributeNotSetException ex) { // this null keys were not set, assume jdo and objects are different.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  //$NON-NLS-1$
				new Object[]{"com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration", "name"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
			notSame = true;
		}

		// Is the object and the business object the same
		if (!notSame) {
			return true;
		}
		return false;
	}

	// Only keys the object has set are put in the map, after purifyString with 192. A key whose
	// read fails is logged and left out, which sameJdo then counts as a mismatch.
	public static Map getJdoKeys(IpNetworkPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try {
			if (obj.hasFamilyName())
				keys.put("familyName", purifyString(obj.getFamilyName(), 192)); //$NON-NLS-1$
		} catch (AttributeNotSetException ex) { // this null keys were not set, assume jdo and objects are different.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  //$NON-NLS-1$
				new Object[]{"com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration", "familyName"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
		}
		try {
			if (obj.hasName())
				keys.put("name", purifyString(obj.getName(), 192)); //$NON-NLS-1$
		} catch (AttributeNotSetException ex) { // this null keys were not set, assume jdo and objects are different.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  //$NON-NLS-1$
				new Object[]{"com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration", "name"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
		}
		return keys;
	}

	// Compares the stored fields of two records directly with equals, ignoring pending updates and
	// purifyString. A null on either side counts as not similar, so two records that both lack a
	// name are not similar.
	public boolean similarJdo(IpNetworkPropagatorConfigurationJdo obj) {
		if (obj == null)
			return false;
		boolean notSimilar = false;

		if (!notSimilar) {
			if (ConfigurationJdo.jdoGetfamilyName_(this) != null && ConfigurationJdo.jdoGetfamilyName_(obj) != null) {
				if (!ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj))) {
					notSimilar = true;
				}
			} else {
				 notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((ConfigurationJdo.jdoGetname_(this)) != null && (ConfigurationJdo.jdoGetname_(obj)) != null) {
				if (!ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj))) {
					notSimilar = true;
				}
			} else {
				 notSimilar = true;
			}
		}

		// Is the object and the business object the same
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	// Registers this class name in the update map. When apc_ is present, it resolves the incoming
	// data source id from the context's MSS GUID and parses the stored priorities; otherwise the
	// id stays -99999 and the map empty. It then settles obj's bidi format and hands off to the
	// superclass update.
	public void updateJdoByObj(IpNetworkPropagatorConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();

		classNames.add(OBJECT_CLASS_NAME);

		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already in processedObjs returns at once. This check comes after the class
		// name has been added to the update map's list.
		if (processedObjs.contains(obj)) // check to see if this jdo has been processed or is in process and return, this seems to work.
			return;

		try {
			// setting the bidiFormat setting
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// A format already stored on this record takes precedence over every source below.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}

			if (obj.hasBidiFlag()) {
				// first check if any bidiFormat is in the bidiFormat
				// attribute,
				// if not, check others
				int bidiFlag = obj.getBidiFlag();

				// Flag 2 takes obj's own format, flag 1 runs automatic detection, and flags 3 and
				// 4 stop the lookup and set bidiTransform to false. Each of these applies only
				// when no format has been found yet, and any other flag value falls through to the
				// request context.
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
					// no use bidiFormat, do not change bidiFormat value
					// on method getBidiFormat() and BidiEngine.transform()
					// will guarantee no bidi related operation will be performed
					endLookup = true;
					bidiTransform = false;
				}
			}

			// With no decisive flag, the request context's format is used when one is set and none
			// was found earlier; with no context format, bidiTransform becomes false.
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					// no RequestContext bidiFormat setting was available
					bidiTransform = false;
				} else {
					// use ctxBidiFormat if bidiFormat is null
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// Only a value accepted by verifyBiDiFormatValue is written onto obj; otherwise obj's
			// format is cleared to null before the superclass update reads it.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			log_.debug("Prioritization: updateJdoByObj calling super update."); //$NON-NLS-1$
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));  //$NON-NLS-1$
		}
	}

	// The superclass copy runs before the type check, so a target of another class still receives
	// the inherited fields, and the mismatch is only logged. No fields of this class are copied.
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof IpNetworkPropagatorConfigurationJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		IpNetworkPropagatorConfigurationJdo jdo = (IpNetworkPropagatorConfigurationJdo) copyToJdo;

	}

	// These four overrides only delegate to the superclass, since this class declares no
	// persistent fields of its own.
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx,removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx,removedGuidSet);
	}

	// Restoring calls undelete and nothing else; ctx is not used.
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	// A pair already present in refMap returns an empty result at once, which stops repeated
	// comparison of records that reference each other.
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		// All differences come from the superclass comparison. The cast below adds none, so an
		// argument of another class yields the same results.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		try {
			IpNetworkPropagatorConfigurationJdo obj = (IpNetworkPropagatorConfigurationJdo) o;
			return results;
		} catch (Exception ex) {
			// do nothing
			return results;
		}
	}

	// Same as compareJdo, but through the superclass merge comparison; pairs already in refMap
	// short-circuit in the same way.
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		try {
			IpNetworkPropagatorConfigurationJdo obj = (IpNetworkPropagatorConfigurationJdo) o;
			return results;
		} catch (Exception ex) {
			// do nothing
			return results;
		}
	}

	// True when the store holds a row with this record's guid_ value and a version other than 0.
	// The GUID is bound as the single String parameter of the query.
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(ConfigurationJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, IpNetworkPropagatorConfigurationJdo.class, ctx.getPersistenceManager(), true) != null;
	}



	// Field indexes below this count belong to the superclass. Since this class adds no fields,
	// every valid index falls below it.
	private static int jdoInheritedFieldCount = PropagatorConfigurationJdo.jdoGetManagedFieldCount ();
	private static Class jdoPersistenceCapableSuperclass = null;
	// The empty name, type and flag arrays register no managed fields for this class with
	// JDOImplHelper.
	private static String[] jdoFieldNames = {};
	private static Class[] jdoFieldTypes = {};
		static Class propagatorConfigurationJdoClass;
	private static byte[] jdoFieldFlags = {};
		private static Class ipNetworkPropagatorConfigurationJdoClass;

	static {
		// Runs once at class load. It resolves the superclass through the cached class field and
		// registers this class with JDOImplHelper, passing the empty field tables, the superclass
		// and a prototype built by the no-argument constructor.
		jdoPersistenceCapableSuperclass = (propagatorConfigurationJdoClass != null) ?
			propagatorConfigurationJdoClass :
			(propagatorConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo"));		
		JDOImplHelper.registerClass ((ipNetworkPropagatorConfigurationJdoClass != null) ?
			ipNetworkPropagatorConfigurationJdoClass :
			(ipNetworkPropagatorConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.propagator.IpNetworkPropagatorConfigurationJdo")),
					jdoFieldNames, jdoFieldTypes,
					jdoFieldFlags, jdoPersistenceCapableSuperclass,
					new IpNetworkPropagatorConfigurationJdo ());
	}

	// A missing class becomes NoClassDefFoundError, an Error that the static block can raise
	// without a throws clause.
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// The instance is attached to the given state manager, its jdoFlags are set to 1, and its key
	// fields are copied from the object id.
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		IpNetworkPropagatorConfigurationJdo jdo = new IpNetworkPropagatorConfigurationJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}

	// Same as the variant above, but without copying key fields from an object id.
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		IpNetworkPropagatorConfigurationJdo jdo = new IpNetworkPropagatorConfigurationJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	// Zero managed fields of its own plus the superclass count, matching jdoInheritedFieldCount.
	protected static int jdoGetManagedFieldCount() {
		return 0 + PropagatorConfigurationJdo.jdoGetManagedFieldCount();
	}

	// Indexes are relative to the inherited count. For example, with 10 inherited fields, index 7
	// gives -3 and goes to the superclass, while index 10 gives 0 and throws, since no own field
	// exists.
	public void jdoReplaceField(int fieldIndex) {
		int i = fieldIndex - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(fieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}

	// Each index goes through jdoReplaceField in array order, so one out-of-range index throws
	// partway through.
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	// Uses the same index rule as jdoReplaceField: inherited indexes go up, all others throw
	// IllegalArgumentException.
	public void jdoProvideField(int fieldIndex) {
		int i = fieldIndex - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(fieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	// Copies an inherited field from obj through the superclass; any index outside the inherited
	// range throws.
	protected void jdoCopyField(IpNetworkPropagatorConfigurationJdo obj, int fieldIndex) {
		int i = fieldIndex - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(obj, fieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}

	// Both instances must share the same non-null state manager. A different one throws
	// IllegalArgumentException, and a null one on both sides throws IllegalStateException.
	public void jdoCopyFields(Object pc, int[] fieldNumbers) {
		IpNetworkPropagatorConfigurationJdo other = (IpNetworkPropagatorConfigurationJdo)pc;
		if (other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i=0; i < fieldNumbers.length; i++) {
			jdoCopyField(other, fieldNumbers[i]);
		}
	}

	// A fixed serialVersionUID keeps serialized instances readable as long as this value stays
	// unchanged.
	private final static long serialVersionUID = -7103577235392093683L;

	// Run the JDO pre-serialization hook before the default serialization.
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// jdoPreSerialize must run before defaultWriteObject so the object's persistent state is
		// ready before it is written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	// Reading does only the default deserialization; no JDO state is restored here.
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();

	}

}
