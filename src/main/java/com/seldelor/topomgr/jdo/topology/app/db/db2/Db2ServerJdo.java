/*
 * Maps a DB2 server from the topology model onto a persistent JDO record and keeps that record in
 * step with what the model reports. The persistJdo entry points work out GUIDs for the model
 * object and look for a matching record, first among the records already queued in a JdoUpdateMap
 * and then in the store. They then create, update, re-type or replace that record, and write the
 * queued updates back in one step. The eleven server attributes are copied in by updateJdoByObj
 * under priority and overwrite rules, and compareJdo reports differences between two records field
 * by field. The jdo* members at the end give the JDO state manager indexed access to the same
 * eleven fields.
 */
package com.seldelor.topomgr.jdo.topology.app.db.db2;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2Server;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Persistent form of Db2Server: it adds eleven nullable attributes to what DatabaseServerJdo
 * already persists, and a null attribute counts as "not set" in every accessor, copy and compare
 * below.
 */
public class Db2ServerJdo extends DatabaseServerJdo implements Db2Server
{
	/**
	 * One logger shared by all instances and static helpers. The failures it records are mostly
	 * logged and then swallowed or turned into MissingKeyException.
	 */
	private static Logger log_ = LogFactory.getLogger(Db2ServerJdo.class);

	@Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Model interface name returned by getClassName. It is also spelled out literally in the log
	 * arguments and in the MissingKeyException thrown by the three-argument findJdo.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.db2.Db2Server";
	/**
	 * The persistent attributes are public and are read and written directly by copyJdo,
	 * compareJdo, similarJdo and the jdo* accessors. A null value means the attribute was never
	 * reported, so writes that would change one should go through updateJdoByObj to be queued.
	 */
	public String level_;
	public String protocol_;
	public String protocolParams_;
	public String levelId_;
	public String buildLevel_;
	public String PTF_;
	public String nodeName_;
	public String type_;
	public String productId_;
	public String comment_;
	/**
	 * Boxed so that port can be null (unset), which the int-based getPort and setPort cannot
	 * express.
	 */
	public Integer port_;
	/**
	 * Builds a brand-new record stamped with the request's version, run id, priority and context
	 * IP. The primary key is derived from the GUID and the version, so the GUID must be settled
	 * first.
	 */
	public Db2ServerJdo(Guid guid, TopologyActionContext ctx) {
		try {
			// A null GUID asks for a freshly generated unique id. Callers in this class pass the
			// master or existing GUID so the record stays tied to the model object's identity.
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// setPk reads getGuid, so this depends on the GUID branch above having run first; the
			// version is stored both inside the key and on its own.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// Only a session whose isRegularUser is true is recorded as the creator by name. A
			// missing session, or one that is not a regular user, is recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// Creation counts as the first modification, so last-modified mirrors the creator and
			// the current wall-clock time in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			// Failures are logged and not rethrown, so the caller still gets an object. Any step
			// after the failing one keeps its default, for example a null pk if the version lookup
			// threw.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	/**
	 * Bare instance with no GUID, key or audit fields. jdoNewInstance and the static class
	 * registration use it, and the state manager fills its fields afterwards.
	 */
	public Db2ServerJdo() {
		super();
	}
	/**
	 * Each attribute has the same three members: the getter throws AttributeNotSetException while
	 * the field is null, the setter assigns directly, and hasX reports non-null. Callers are
	 * expected to test hasX before getX.
	 */
	public String getLevel() throws AttributeNotSetException {
		if (level_ == null) {
			throw new AttributeNotSetException();
		} else {
			return level_;
		}
	}
	public void setLevel(String value) {
		level_ = value;
	}
	public boolean hasLevel() {
		return level_ != null;
	}
	public String getProtocol() throws AttributeNotSetException {
		if (protocol_ == null) {
			throw new AttributeNotSetException();
		} else {
			return protocol_;
		}
	}
	public void setProtocol(String value) {
		protocol_ = value;
	}
	public boolean hasProtocol() {
		return protocol_ != null;
	}
	public String getProtocolParams() throws AttributeNotSetException {
		if (protocolParams_ == null) {
			throw new AttributeNotSetException();
		} else {
			return protocolParams_;
		}
	}
	public void setProtocolParams(String value) {
		protocolParams_ = value;
	}
	public boolean hasProtocolParams() {
		return protocolParams_ != null;
	}
	public String getLevelId() throws AttributeNotSetException {
		if (levelId_ == null) {
			throw new AttributeNotSetException();
		} else {
			return levelId_;
		}
	}
	public void setLevelId(String value) {
		levelId_ = value;
	}
	public boolean hasLevelId() {
		return levelId_ != null;
	}
	public String getBuildLevel() throws AttributeNotSetException {
		if (buildLevel_ == null) {
			throw new AttributeNotSetException();
		} else {
			return buildLevel_;
		}
	}
	public void setBuildLevel(String value) {
		buildLevel_ = value;
	}
	public boolean hasBuildLevel() {
		return buildLevel_ != null;
	}
	public String getPTF() throws AttributeNotSetException {
		if (PTF_ == null) {
			throw new AttributeNotSetException();
		} else {
			return PTF_;
		}
	}
	public void setPTF(String value) {
		PTF_ = value;
	}
	public boolean hasPTF() {
		return PTF_ != null;
	}
	public String getNodeName() throws AttributeNotSetException {
		if (nodeName_ == null) {
			throw new AttributeNotSetException();
		} else {
			return nodeName_;
		}
	}
	public void setNodeName(String value) {
		nodeName_ = value;
	}
	public boolean hasNodeName() {
		return nodeName_ != null;
	}
	public String getType() throws AttributeNotSetException {
		if (type_ == null) {
			throw new AttributeNotSetException();
		} else {
			return type_;
		}
	}
	public void setType(String value) {
		type_ = value;
	}
	public boolean hasType() {
		return type_ != null;
	}
	public String getProductId() throws AttributeNotSetException {
		if (productId_ == null) {
			throw new AttributeNotSetException();
		} else {
			return productId_;
		}
	}
	public void setProductId(String value) {
		productId_ = value;
	}
	public boolean hasProductId() {
		return productId_ != null;
	}
	public String getComment() throws AttributeNotSetException {
		if (comment_ == null) {
			throw new AttributeNotSetException();
		} else {
			return comment_;
		}
	}
	public void setComment(String value) {
		comment_ = value;
	}
	public boolean hasComment() {
		return comment_ != null;
	}
	/**
	 * Unboxes the stored Integer; an unset port throws rather than returning 0, so 0 stays a real
	 * port value.
	 */
	public int getPort() throws AttributeNotSetException {
		if (port_ == null) {
			throw new AttributeNotSetException();
		} else {
			return port_.intValue();
		}
	}
	/**
	 * Boxes into a new Integer so the field can tell "set to 0" apart from unset (null).
	 */
	public void setPort(int value) {
		port_ = new Integer(value);
	}
	public boolean hasPort() {
		return port_ != null;
	}
	/**
	 * Returns every stored record of this class for the context's version; excludeSubclass is
	 * passed straight to the shared BaseJdo query helper.
	 */
	public static Collection getAll(
		TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(Db2ServerJdo.class, ctx.getVersion(),
			excludeSubclass, pm);
	}
	/**
	 * Like getAll but also restricted to the request's run id, which lets records touched in the
	 * current run be listed.
	 */
	public static Collection getAllWithRunId(
		TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(Db2ServerJdo.class, ctx.getVersion(),
			ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	/**
	 * Delegates garbage collection for this class and version to the shared gcJdo helper, passing
	 * the whole context.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(Db2ServerJdo.class, ctx.getVersion(), ctx);
	}
    /**
     * Get all calculable attribute values from this object.
     */
    @Override
    public Map getAllAttributes() {
        // Starts from the superclass attributes and adds only the attributes that are set, each
        // under its model name. An unset level, for example, leaves no "level" key rather than a
        // null value.
        Map m = super.getAllAttributes();
		try {
			// The has check comes before each get, so the catch below only satisfies the checked
			// exception and is not expected to fire.
			if (hasLevel()) {
				m.put("level", getLevel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasProtocol()) {
				m.put("protocol", getProtocol());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasProtocolParams()) {
				m.put("protocolParams", getProtocolParams());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLevelId()) {
				m.put("levelId", getLevelId());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBuildLevel()) {
				m.put("buildLevel", getBuildLevel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasPTF()) {
				m.put("PTF", getPTF());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasNodeName()) {
				m.put("nodeName", getNodeName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasType()) {
				m.put("type", getType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasProductId()) {
				m.put("productId", getProductId());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasComment()) {
				m.put("comment", getComment());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasPort()) {
				// Port is the one non-string attribute; it goes into the map as a new Integer.
				m.put("port", new Integer(getPort()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        return m;
    }
    /**
     * Generate a display name
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        // Builds "hostName:sapName" from the display names of the host and primary SAP. An absent
        // part gives an empty string, so a host "h1" with no SAP gives "h1:", and neither part
        // gives ":".
        String name = "";

        String str = "";
        if (hasHost()) {
            // The host and SAP are cast to BaseJdo to reach generateDisplayName, so they must be
            // persistent records here, not bare model objects.
            str = "" + ((BaseJdo)getHost()).generateDisplayName();
        }
        name += str;

        str = "";
        if (hasPrimarySAP()) {
            str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        }
        name += ":" + str;

        // The joined name is passed through purifyString with the same 192 argument used for the
        // key strings elsewhere in this class.
        return purifyString(name, 192);
    }

	/**
	 * Convenience entry point for callers that do not need the source-token map; a throwaway map
	 * is supplied and then discarded.
	 */
	public static Db2ServerJdo persistJdo(Db2Server obj,
		TopologyActionContext ctx) throws AccessException, MissingKeyException {
		return persistJdo(obj, new HashMap(), ctx);
	}

	public static Db2ServerJdo persistJdo(Db2Server obj, Map stknGuidMap,
		TopologyActionContext ctx) throws AccessException, MissingKeyException {

		// The naming utility computes the candidate GUIDs for obj and its dependencies.
		// dependencyMap is only working space for that computation.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		// A GUID computation failure is logged and reported as a MissingKeyException, so nothing
		// is persisted from a null guidMap.
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

			// When GUID aliasing is enabled, GUIDs are correlated before the lookup and updated
			// again after the store write, so both steps must stay on either side of
			// updatePersistentStore.
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// All changes from this call and the nested calls gather in this one update map. Nothing
		// reaches the store until updatePersistentStore applies the whole map.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		Db2ServerJdo jdo = persistJdo(obj, guidMap, ctx, 
			new HashSet(), updateMap, stknGuidMap);

		// Write back to the persistent store.
		updatePersistentStore(updateMap, ctx);

        // The store has already been written by this point, so any work updateGuids does comes
        // after the record changes it relates to.
        log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
        log_.debug("Updating GUIDs - done");

		return jdo;
	}

	/**
	 * Core merge step, which only queues changes in updateMap. A new record is created, or the
	 * matching one is revived, re-prioritised, updated, re-typed or replaced. The record found for
	 * obj is then looked up again and returned, or null if that lookup gives no Db2ServerJdo.
	 */
	public static Db2ServerJdo persistJdo(Db2Server obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, 
		Map stknGuidMap) throws AccessException, MissingKeyException {

		java.util.List auditLog = ctx.getAuditLog();
		PersistenceManager pm = ctx.getPersistenceManager();

		// Looks up by the top GUID, first among the records already in updateMap and then in the
		// store through the master GUID; null means neither holds one.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap); 

		// New-record path: obj takes the top GUID from guidMap as its identity, and a missing top
		// GUID is a hard MissingKeyException.
		if (existingJdo == null) {
			// GUID to use for the master object (e.g. Host, Person, etc.) 
			// the subobjects should be children.
			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));
				throw new MissingKeyException();
			}

			// The new record's own constructor sets version, run id, priority and creator from
			// ctx.
			Db2ServerJdo jdo = new Db2ServerJdo(masterGuid, ctx);

			try {
 				// stknGuidMap maps each source token to one GUID. Objects without a token are
 				// collected as a Set of GUIDs under the empty-string key, so that key holds a Set
 				// while the other keys hold a single Guid.
 				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else if (stknGuidMap.containsKey("")) {
					Set s = (Set)stknGuidMap.get("");
					s.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}
                else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// Registering the new record before updateJdoByObj runs makes it visible to findJdo
			// for any nested objects processed during that update.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap " +
                "with GUID " + masterGuid);

			// The last argument forces overwrite for a brand-new record, so every attribute obj
			// has is copied in.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
		else {
			// Registers the existing record with no change of its own, so later lookups in this
			// run find it in updateMap without going back to the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// Source-token bookkeeping as in the new-record path, but with the existing record's
			// GUID.
			try {
 				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else if (stknGuidMap.containsKey("")) {
					Set s = (Set)stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}
                else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// A smaller or equal priority number in the request wins. Request 2 against stored 5
			// overwrites, request 5 against stored 2 only fills null attributes, and a deleted
			// record is always overwritten.
			boolean overwrite = 
				existingJdo.getDeleted() || 
				ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

			// Reviving a deleted record is queued as a primitive update of "deleted" to false, not
			// done on the field directly.
			if (existingJdo.getDeleted()) { 
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(
					existingJdo, "deleted", new Boolean(false))); 
			}

			// The stored priority is only lowered, and only on a strict improvement: request 2
			// over stored 5 queues 2, while equal priorities leave it alone even though overwrite
			// is true.
			if (ctx.getRequestContext().getPriority() < 
				existingJdo.getPriority()) {

				updateMap.add(existingJdo, 
					new JdoPrimitiveUpdate(existingJdo, "priority", 
					new Integer(ctx.getRequestContext().getPriority())));
			} 

			// Stored record is this class or a subclass of it, so it is updated in place.
			if (Db2ServerJdo.class.isAssignableFrom(
				existingJdo.getClass())) {
				((Db2ServerJdo)existingJdo).updateJdoByObj(obj, guidMap, 
					ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

				// Stamps the record with the current run id only when it differs, which avoids
				// queuing a change with no effect.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
						new Long(ctx.getRequestContext().getRunId()))); 
 				}
			}
			else if (existingJdo.getClass().isAssignableFrom(
				Db2ServerJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + 
					existingJdo.getClass());

				Db2ServerJdo jdo = null;

				try {
					// The context supplies version and audit fields, and the next line then puts
					// back the original primary key so the replacement keeps the stored identity.
					jdo = new Db2ServerJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// The existing record's own copyJdo moves its inherited values into the
				// replacement before the Db2Server attributes are merged in.
				existingJdo.copyJdo(jdo, updateMap);

				// morphJdo gets the old and new records and the update map; the replacement then
				// takes obj's values under the same overwrite rule.
				morphJdo(existingJdo, jdo, updateMap);

				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else {
				// Stored record has an unrelated type: it is marked deleted and a new Db2ServerJdo
				// with the same GUID is built from obj.
				log_.debug("Want class Db2ServerJdo, got " + 
					existingJdo.getClass().getName());
 
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
					"deleted", new Boolean(true)));

				try {
					// Need to add a new object.
					Db2ServerJdo jdo = new Db2ServerJdo(
						existingJdo.getGuid(), ctx);

					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} 
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// The result is looked up again through the update map rather than using the local
		// variable, so the caller gets whichever record findJdo now resolves for obj's top GUID.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		Db2ServerJdo objToReturn = (foundJdo instanceof Db2ServerJdo) ? (Db2ServerJdo)foundJdo : null;

		if (objToReturn == null || !(objToReturn instanceof 
			Db2ServerJdo)) {
			// findJdoTest is called only for its logged mismatch details, and its return value is
			// ignored; the method still returns null here.
			findJdoTest(obj, ctx, updateMap); // for debugging
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
				new Object[] { "Db2ServerJdo" }));
		}

		return objToReturn;
	}

	/**
	 * Runs the full persist and returns only the source-token map: token to GUID, plus the "" key
	 * holding the Set of GUIDs for objects without a token.
	 */
	public static Map persistJdo2(Db2Server obj,
		TopologyActionContext ctx) throws AccessException, MissingKeyException {

		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);

		return stknGuidMap;
	}

	/**
	 * Fetches the stored record by the GUID obj already carries, without computing GUIDs. It gives
	 * null when obj has no GUID or the lookup fails.
	 */
	public static BaseJdo getJdoByGuid(Db2Server obj,
		TopologyActionContext ctx) {

		try {
			// hasGuid true with a null value is treated the same as having no GUID.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}

			return getJdoByGuid(obj.getGuid(), ctx);
		} 

		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

		}
		return null; 
	}

	/**
	 * Store-only lookup by the master GUID computed for obj. It returns null if GUID computation
	 * fails or the store lookup throws, and throws MissingKeyException only when even the top GUID
	 * is missing.
	 */
	public static BaseJdo getJdo(Db2Server obj,
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// GUID to use for the master object (e.g. Host, Person, etc.) 
		// the subobjects should be children.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		// With no master GUID but a top GUID present, obj has an identity but no stored master to
		// load, so this gives null rather than an exception.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			return null;
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * GUID lookup: the top GUID is matched against records already queued in updateMap, and only
	 * if none matches is the master GUID fetched from the store.
	 */
	public static BaseJdo findJdo(Db2Server obj, List guidMap, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// A missing top GUID is fatal for this lookup; the error is logged with obj and then
		// MissingKeyException is thrown.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
				new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);
 
		// Check the updated objects first...
        Set updatedJdos = updateMap.getJdos();
		// This is a linear scan that returns the first queued record with an equal GUID, in the
		// iteration order of getJdos.
		Iterator iter = updatedJdos.iterator();
		BaseJdo j = null;

		while (iter.hasNext()) {
			j = (BaseJdo)iter.next();

			// A queued record whose GUID is not set is logged and skipped, not treated as a match.
			try {
                if (!j.getGuid().equals(guid)) {
                    continue;
                }
				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				return j;
			}
			catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// The store is searched by the master GUID, not the top GUID that was used for the queued
		// records.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Key-based lookup: this class's own key rules are tried first, then DatabaseServerJdo's. A
	 * MissingKeyException from either one alone does not end the search.
	 */
	public static BaseJdo findJdo(Db2Server obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This method searches JDO classes that inherit from the 
		// object in question.
		boolean missingKey = false;
		// A record found by the Db2Server keys wins at once; a null result or a missing key falls
		// through to the superclass search.
		try {
			BaseJdo jdo = 
				findSpecificJdo(obj, ctx, updateMap);

			if (jdo != null) {
				return jdo;
			}
		}
		catch (MissingKeyException mkex) {
			missingKey = true;
		}

		// MissingKeyException is thrown only when both searches hit it. If only the superclass
		// search does, the method returns null.
		try {
			// call super method
			return DatabaseServerJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex) {
			// We encountered a missing key exception previously, so 
			// throw another one since we didn't find the object. 
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.db2.Db2Server");
			}
		}

		// Both searches ran without finding a record, or only one of them lacked a key.
		return null;
}

	// This method will find an object that is the exact type or subtype 
	// of the jdo object in question.
	public static BaseJdo findSpecificJdo(Db2Server obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// objKeys is built once per call and reused for every queued candidate, so
		// BindAddressJdo.findJdo runs once instead of once per candidate.
		Map objKeys = null;
		try {
            Set updatedJdos = updateMap.getJdos();
            
			// Key values are derived from obj; the primary SAP is resolved to a persistent record
			// so it can be compared with the candidates' primarySAP_.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			BaseJdo j = null;

			while (iter.hasNext()) {
				j = (BaseJdo)iter.next();

				// Only queued records of this class or a subclass are candidates, and each is
				// tested with sameJdo against the shared keys.
				if (j instanceof Db2ServerJdo && 
					((Db2ServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			// Need to look and see if a jdo exists outside the current...
			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			// When nothing queued matches, this falls back to the store lookup by master GUID in
			// getJdo.
			if (jdo != null) {
				return jdo;
			}
		} 
		finally {
			// Runs even when a MissingKeyException escapes, so the temporary key map is always
			// emptied.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	// This is a test comparison to find the original object (used for debugging)..
	// ctx and updateMap are optional - if these are passed, they will be used for an initial lookup.
	public static BaseJdo findJdoTest(Db2Server obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This method searches JDO classes that inherit from the 
		// object in question.
		BaseJdo jdo = 
			findSpecificJdoTest(obj, ctx, updateMap);

		// Same order as findJdo (this class's rules first, then the superclass), but the
		// MissingKeyException from either one propagates.
		if (jdo != null) {
			return jdo;
		}

		// call super method
		return DatabaseServerJdo.findJdoTest(obj, ctx, updateMap);
	}

	// This method will find an object that is the exact type or subtype 
	// of the jdo object in question.
	public static BaseJdo findSpecificJdoTest(Db2Server obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Debug counterpart of findSpecificJdo: each candidate is checked with sameJdoTest, which
        // logs every mismatch it finds.
        Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		BaseJdo j = null;

		while (iter.hasNext()) {
			j = (BaseJdo)iter.next();

			// Candidates are chosen by the model interface and then cast to Db2ServerJdo for
			// sameJdoTest.
			if (j instanceof Db2Server && 
				((Db2ServerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		// Need to look and see if a jdo exists outside the current...
		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	// Same object if primarySAP and keyName match, or else if managedSystemName matches.
	public boolean sameJdo(Db2Server obj, 
		Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Two key groups, tried in order. The first matches when both primarySAP and keyName
		// match, the second when managedSystemName matches. A key missing from objKeys fails its
		// group, so obj with keyName "k1" but no primary SAP can only match through
		// managedSystemName.
		boolean notSame = false;

		if (!notSame) {
			// The map holds the BindAddressJdo already resolved by getJdoKeys, so this is a
			// record-to-record comparison through jdoCompare.
			if (objKeys.get("primarySAP") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
				// The candidate's side comes from findLatestValue with updateMap, not from the raw
				// primarySAP_ field alone.
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);

    			if (!jdoCompare(objVal, jdoVal)) {
        			notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("keyName") != null) {
				String objVal = (String)objKeys.get("keyName");
				String jdoVal = (String)findLatestValue(this, "keyName", keyName_, updateMap);

    			if (!stringCompare(objVal, jdoVal)) {
        			notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		// Both parts of the first group held, so the match is made without looking at
		// managedSystemName.
		if (!notSame) {
			return true;
		}
		// The flag is reset so the second group is judged by itself, apart from the first group's
		// failure.
		notSame = false;
		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

    			if (!stringCompare(objVal, jdoVal)) {
        			notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}

		// Neither group matched.
		return false;
	}

	/**
	 * Debug form of sameJdo that computes the keys from obj on each call and logs every mismatch
	 * with a new Exception for the stack trace. Unlike sameJdo, an attribute obj does not have
	 * leaves notSame unchanged, so it does not by itself rule out a match.
	 */
	public boolean sameJdoTest(Db2Server obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
		if (!notSame) {
		// primarySAP is resolved through BindAddressJdo.findJdo, and a MissingKeyException from
		// that call propagates out of this method.
		try { if (obj.hasPrimarySAP()) {
				BaseJdo objVal = BindAddressJdo.findJdo(
						obj.getPrimarySAP(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(
					this, "primarySAP", primarySAP_, updateMap);

    			if (!jdoCompare(objVal, jdoVal)) {
        			notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    	new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2Server",
                        jdoVal, objVal }), new Exception()); 
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2Server", "primarySAP" }),
				new Exception());
			// An attribute that claims to be set but cannot be read fails the first group, after
			// two error entries are logged.
			notSame = true;
		}
		}
		if (!notSame) {
		try { if (obj.hasKeyName()) {
				// The keyName is purified the same way as in getJdoKeys so both lookup paths
				// compare the same string.
				String objVal = purifyString(obj.getKeyName(), 192);
				String jdoVal = (String)findLatestValue(
					this, "keyName", keyName_, updateMap);

    			if (!stringCompare(objVal, jdoVal)) {
        			notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    	new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2Server",
                        jdoVal, objVal }), new Exception()); 
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2Server", "keyName" }),
				new Exception());
			notSame = true;
		}
		}
		// First group held, so the record is the same.
		if (!notSame) {
			return true;
		}
		notSame = false;
		if (!notSame) {
		// Second group, judged by itself after the reset above.
		try { if (obj.hasManagedSystemName()) {
				String objVal = purifyString(obj.getManagedSystemName(), 192);
				String jdoVal = (String)findLatestValue(
					this, "managedSystemName", managedSystemName_, updateMap);

    			if (!stringCompare(objVal, jdoVal)) {
        			notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    	new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2Server",
                        jdoVal, objVal }), new Exception()); 
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2Server", "managedSystemName" }),
				new Exception());
			notSame = true;
		}
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	// Extract keys from the specific object.  Keys can be used for quicker comparisons.
	public static Map getJdoKeys(
		Db2Server obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Keys are stored under the attribute names that sameJdo reads. A key whose lookup fails
		// is left out, which later makes its group in sameJdo fail.
		Map keys = new HashMap(13);
		// The primary SAP is stored as the persistent BindAddressJdo found for it, which may be
		// null; sameJdo treats a null entry the same as a missing one.
		try { if (obj.hasPrimarySAP()) {
				keys.put("primarySAP",
				BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2Server", "primarySAP" }),
				new Exception());
		}
		catch (MissingKeyException mkex) {
			// A missing key on the bind address only drops the primarySAP entry; keyName and
			// managedSystemName are still extracted.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		// Strings go through purifyString with the same 192 argument used when attributes are
		// stored, so lookups compare like with like.
		try { if (obj.hasKeyName()) {
				keys.put("keyName",
				purifyString(obj.getKeyName(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2Server", "keyName" }),
				new Exception());
		}
		try { if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName",
				purifyString(obj.getManagedSystemName(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.db.db2.Db2Server", "managedSystemName" }),
				new Exception());
		}
		// The caller owns this map; findSpecificJdo clears it when the lookup is done.
		return keys;
	}
	/**
	 * Compares two in-memory records with the same two groups as sameJdo but on raw fields,
	 * without the update map. Null on either side fails a group, and a null argument is never
	 * similar.
	 */
	public boolean similarJdo(Db2ServerJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar) {
        	// The primary SAPs are compared with their own similarJdo, so similarity is checked
        	// through the referenced record.
        	if (primarySAP_ == null || obj.primarySAP_ == null) {
            	notSimilar = true;
        	} else if (!primarySAP_.similarJdo(obj.primarySAP_)) {
            	notSimilar = true;
        	}
		}
		if (!notSimilar) {
			if (keyName_ == null || obj.keyName_ == null) {
				notSimilar = true;
			} else if (!keyName_.equals(obj.keyName_)) {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		// Flag reset so that managedSystemName alone can still make the records similar.
		notSimilar = false;
		if (!notSimilar) {
			if (managedSystemName_ == null || obj.managedSystemName_ == null) {
				notSimilar = true;
			} else if (!managedSystemName_.equals(obj.managedSystemName_)) {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}
	/**
	 * Merges obj's values into this record. Superclass attributes go first, then each Db2Server
	 * attribute that obj has and that is either unset here or allowed by overwrite. Each value is
	 * queued in updateMap, and when updateNow is set it is also written to the field at once.
	 */
	public void updateJdoByObj(Db2Server obj,
		List guidMap, TopologyActionContext ctx, Set processedObjs,
		JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
		// An object already in processedObjs is skipped entirely, which stops repeated or
		// recursive merges of the same model object.
		if (processedObjs.contains(obj)) {
			return;
		}
		try {
			// The bidi format comes first from this record, then from the request, then from a
			// fixed default. It is written onto obj before the superclass merge so the inherited
			// attributes see the same format.
			String bidiFormat = null;
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}
			// The flag checked for each attribute is the request's value, read before obj's own
			// flag is set on the next lines.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			obj.setBidiFormat(bidiFormat);
			// obj's flag is set to 3 before the superclass merge runs; the checks below in this
			// method use the request's flag saved above.
			obj.setBidiFlag(3);

			// Super class's object
 
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

			// Attributes of this object itself.

			try { if (obj.hasLevel() && 
				(level_ == null ||	overwrite)) {
				// Each string attribute is purified before comparison or transformation, in the
				// same way as the key strings.
				String strVal = purifyString(obj.getLevel(), 192);
				// Transformation needs a bidi format on obj and a request flag other than 3, and
				// then applies BiDiEngine with obj's format.
				if (obj.hasBidiFormat() && bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "level");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
				}
				// With updateNow the field changes immediately as well as being queued, so later
				// reads in this run see the new value. Otherwise the field keeps its old value
				// until the update map is applied.
				if (updateNow) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "level",
						strVal));

					level_ = strVal;
				} 
				else {
					// Deferred path: the field stays as it was and only the queued update carries
					// strVal.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "level",
						strVal));
				} 
			} 
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// The same fill-or-overwrite rule repeats for each attribute: stored level "X" with obj
		// level "Y" changes only when overwrite is true, while a null stored level always takes
		// "Y".
		try { if (obj.hasProtocol() && 
			(protocol_ == null ||	overwrite)) {
			String strVal = purifyString(obj.getProtocol(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "protocol");
				strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			if (updateNow) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "protocol",
					strVal));

				protocol_ = strVal;
			} 
			else {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "protocol",
					strVal));
			} 
		} 
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try { if (obj.hasProtocolParams() && 
			(protocolParams_ == null ||	overwrite)) {
			String strVal = purifyString(obj.getProtocolParams(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "protocolParams");
				strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			if (updateNow) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,
					"protocolParams",
					strVal));

				protocolParams_ = strVal;
			} 
			else {
				updateMap.add(this, new JdoPrimitiveUpdate(this,
					"protocolParams",
					strVal));
			} 
		} 
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try { if (obj.hasLevelId() && 
			(levelId_ == null ||	overwrite)) {
			String strVal = purifyString(obj.getLevelId(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "levelId");
				strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			if (updateNow) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "levelId",
					strVal));

				levelId_ = strVal;
			} 
			else {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "levelId",
					strVal));
			} 
		} 
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try { if (obj.hasBuildLevel() && 
			(buildLevel_ == null ||	overwrite)) {
			String strVal = purifyString(obj.getBuildLevel(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "buildLevel");
				strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			if (updateNow) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "buildLevel",
					strVal));

				buildLevel_ = strVal;
			} 
			else {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "buildLevel",
					strVal));
			} 
		} 
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try { if (obj.hasPTF() && 
			(PTF_ == null ||	overwrite)) {
			String strVal = purifyString(obj.getPTF(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "PTF");
				strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			if (updateNow) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "PTF",
					strVal));

				PTF_ = strVal;
			} 
			else {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "PTF",
					strVal));
			} 
		} 
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try { if (obj.hasNodeName() && 
			(nodeName_ == null ||	overwrite)) {
			String strVal = purifyString(obj.getNodeName(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "nodeName");
				strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			if (updateNow) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "nodeName",
					strVal));

				nodeName_ = strVal;
			} 
			else {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "nodeName",
					strVal));
			} 
		} 
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try { if (obj.hasType() && 
			(type_ == null ||	overwrite)) {
			String strVal = purifyString(obj.getType(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "type");
				strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			if (updateNow) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "type",
					strVal));

				type_ = strVal;
			} 
			else {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "type",
					strVal));
			} 
		} 
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try { if (obj.hasProductId() && 
			(productId_ == null ||	overwrite)) {
			String strVal = purifyString(obj.getProductId(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "productId");
				strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			if (updateNow) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "productId",
					strVal));

				productId_ = strVal;
			} 
			else {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "productId",
					strVal));
			} 
		} 
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try { if (obj.hasComment() && 
			(comment_ == null ||	overwrite)) {
			String strVal = purifyString(obj.getComment(), 192);
			if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "comment");
				strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			}
			if (updateNow) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "comment",
					strVal));

				comment_ = strVal;
			} 
			else {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "comment",
					strVal));
			} 
		} 
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Port is neither purified nor bidi-transformed; the int from obj is boxed for both the
		// queued update and the field.
		try { if (obj.hasPort() && 
			(port_ == null ||	overwrite)) {
			if (updateNow) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "port",
					new Integer(obj.getPort())));

				port_ = 
					new Integer(obj.getPort());
			} 
			else {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "port",
					new Integer(obj.getPort())));
			} 
		} 
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		}		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

	/**
	 * Copies state into another record during re-typing. The superclass part is always copied, and
	 * the Db2Server attributes only when the target is a Db2ServerJdo.
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		// A target of another type keeps the inherited values copied above and receives nothing
		// more.
		if (!(copyToJdo instanceof Db2ServerJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		Db2ServerJdo jdo = 
			(Db2ServerJdo)copyToJdo;

		try {
			// Only non-null values are copied, so a value already on the target survives wherever
			// this record's attribute is unset. The writes go straight to the fields and are not
			// queued in updateMap.
			if (level_ != null) {
				jdo.level_ = level_;
			}
			if (protocol_ != null) {
				jdo.protocol_ = protocol_;
			}
			if (protocolParams_ != null) {
				jdo.protocolParams_ = protocolParams_;
			}
			if (levelId_ != null) {
				jdo.levelId_ = levelId_;
			}
			if (buildLevel_ != null) {
				jdo.buildLevel_ = buildLevel_;
			}
			if (PTF_ != null) {
				jdo.PTF_ = PTF_;
			}
			if (nodeName_ != null) {
				jdo.nodeName_ = nodeName_;
			}
			if (type_ != null) {
				jdo.type_ = type_;
			}
			if (productId_ != null) {
				jdo.productId_ = productId_;
			}
			if (comment_ != null) {
				jdo.comment_ = comment_;
			}
			if (port_ != null) {
				jdo.port_ = port_;
			}
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	// Remove references to this object
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
		// Db2Server adds no references of its own, so removal is handled entirely by the
		// superclass.
		super.removeJdoRefs(ctx);
	}
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
        // Same delegation, with the set of GUIDs passed on unchanged.
        super.removeJdoRefs(ctx, removedGuidSet);
    }
	// Delete references to this object
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
		// Deletion of references is also left to the superclass.
		super.deleteJdoRefs(ctx);
	}
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted state through undelete.
		undelete();
	}

	/**
	 * Top-level comparison that starts with an empty map of pairs already compared.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o,
		boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Adds one nested result per differing Db2Server attribute to the superclass comparison. For
	 * each attribute, both null means no entry, one null gives an entry with null on that side,
	 * and two unequal values give an entry with both.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already in refMap gives an empty result instead of comparing again, which is what
		// ends cycles between related records.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		Db2ServerJdo obj;
		// When o is not a Db2ServerJdo the cast fails and only the superclass results come back.
		try {
			obj = (Db2ServerJdo)o;
		} catch (Exception ex) {
			return results;
		}

		// Example: level_ "A" against obj.level_ null gives a "level" entry of ("A", null); "A"
		// against "A" gives nothing.
		if (level_ != null || obj.level_ != null) {
			if (level_ == null) {
				results.addNestedResults("level", 
					new PrimitiveCompareResults(null, obj.level_));
			} else if (obj.level_ == null) {
				results.addNestedResults("level", 
					new PrimitiveCompareResults(level_, null));
			} else if (!level_.equals(obj.level_))
			{
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo - Diff = level");
				results.addNestedResults("level", 
					new PrimitiveCompareResults(level_, obj.level_));
			}
		}
		if (protocol_ != null || obj.protocol_ != null) {
			if (protocol_ == null) {
				results.addNestedResults("protocol", 
					new PrimitiveCompareResults(null, obj.protocol_));
			} else if (obj.protocol_ == null) {
				results.addNestedResults("protocol", 
					new PrimitiveCompareResults(protocol_, null));
			} else if (!protocol_.equals(obj.protocol_))
			{
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo - Diff = protocol");
				results.addNestedResults("protocol", 
					new PrimitiveCompareResults(protocol_, obj.protocol_));
			}
		}
		if (protocolParams_ != null || obj.protocolParams_ != null) {
			if (protocolParams_ == null) {
				results.addNestedResults("protocolParams", 
					new PrimitiveCompareResults(null, obj.protocolParams_));
			} else if (obj.protocolParams_ == null) {
				results.addNestedResults("protocolParams", 
					new PrimitiveCompareResults(protocolParams_, null));
			} else if (!protocolParams_.equals(obj.protocolParams_))
			{
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo - Diff = protocolParams");
				results.addNestedResults("protocolParams", 
					new PrimitiveCompareResults(protocolParams_, obj.protocolParams_));
			}
		}
		if (levelId_ != null || obj.levelId_ != null) {
			if (levelId_ == null) {
				results.addNestedResults("levelId", 
					new PrimitiveCompareResults(null, obj.levelId_));
			} else if (obj.levelId_ == null) {
				results.addNestedResults("levelId", 
					new PrimitiveCompareResults(levelId_, null));
			} else if (!levelId_.equals(obj.levelId_))
			{
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo - Diff = levelId");
				results.addNestedResults("levelId", 
					new PrimitiveCompareResults(levelId_, obj.levelId_));
			}
		}
		if (buildLevel_ != null || obj.buildLevel_ != null) {
			if (buildLevel_ == null) {
				results.addNestedResults("buildLevel", 
					new PrimitiveCompareResults(null, obj.buildLevel_));
			} else if (obj.buildLevel_ == null) {
				results.addNestedResults("buildLevel", 
					new PrimitiveCompareResults(buildLevel_, null));
			} else if (!buildLevel_.equals(obj.buildLevel_))
			{
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo - Diff = buildLevel");
				results.addNestedResults("buildLevel", 
					new PrimitiveCompareResults(buildLevel_, obj.buildLevel_));
			}
		}
		if (PTF_ != null || obj.PTF_ != null) {
			if (PTF_ == null) {
				results.addNestedResults("PTF", 
					new PrimitiveCompareResults(null, obj.PTF_));
			} else if (obj.PTF_ == null) {
				results.addNestedResults("PTF", 
					new PrimitiveCompareResults(PTF_, null));
			} else if (!PTF_.equals(obj.PTF_))
			{
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo - Diff = PTF");
				results.addNestedResults("PTF", 
					new PrimitiveCompareResults(PTF_, obj.PTF_));
			}
		}
		if (nodeName_ != null || obj.nodeName_ != null) {
			if (nodeName_ == null) {
				results.addNestedResults("nodeName", 
					new PrimitiveCompareResults(null, obj.nodeName_));
			} else if (obj.nodeName_ == null) {
				results.addNestedResults("nodeName", 
					new PrimitiveCompareResults(nodeName_, null));
			} else if (!nodeName_.equals(obj.nodeName_))
			{
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo - Diff = nodeName");
				results.addNestedResults("nodeName", 
					new PrimitiveCompareResults(nodeName_, obj.nodeName_));
			}
		}
		if (type_ != null || obj.type_ != null) {
			if (type_ == null) {
				results.addNestedResults("type", 
					new PrimitiveCompareResults(null, obj.type_));
			} else if (obj.type_ == null) {
				results.addNestedResults("type", 
					new PrimitiveCompareResults(type_, null));
			} else if (!type_.equals(obj.type_))
			{
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo - Diff = type");
				results.addNestedResults("type", 
					new PrimitiveCompareResults(type_, obj.type_));
			}
		}
		if (productId_ != null || obj.productId_ != null) {
			if (productId_ == null) {
				results.addNestedResults("productId", 
					new PrimitiveCompareResults(null, obj.productId_));
			} else if (obj.productId_ == null) {
				results.addNestedResults("productId", 
					new PrimitiveCompareResults(productId_, null));
			} else if (!productId_.equals(obj.productId_))
			{
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo - Diff = productId");
				results.addNestedResults("productId", 
					new PrimitiveCompareResults(productId_, obj.productId_));
			}
		}
		if (comment_ != null || obj.comment_ != null) {
			if (comment_ == null) {
				results.addNestedResults("comment", 
					new PrimitiveCompareResults(null, obj.comment_));
			} else if (obj.comment_ == null) {
				results.addNestedResults("comment", 
					new PrimitiveCompareResults(comment_, null));
			} else if (!comment_.equals(obj.comment_))
			{
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo - Diff = comment");
				results.addNestedResults("comment", 
					new PrimitiveCompareResults(comment_, obj.comment_));
			}
		}
		// Port values compare with Integer.equals, so the same number in two different Integer
		// objects counts as equal.
		if (port_ != null || obj.port_ != null) {
			if (port_ == null) {
				results.addNestedResults("port", 
					new PrimitiveCompareResults(null, obj.port_));
			} else if (obj.port_ == null) {
				results.addNestedResults("port", 
					new PrimitiveCompareResults(port_, null));
			} else if (!port_.equals(obj.port_))
			{
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo - Diff = port");
				results.addNestedResults("port", 
					new PrimitiveCompareResults(port_, obj.port_));
			}
		}
		// Only the attributes that differ appear as nested entries; an empty result means no
		// differences beyond what the superclass reported.
		return results;
	}
	/**
	 * Tells whether any record of this class with the same GUID exists at a version other than 0.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// JDOQL filter with guidParam bound to this record's guid_; the declaration names the
		// parameter's type as String.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		// Any single result means true; no row gives false.
		return (runQuerySingle(filter, paramDecl, paramList, 
			Db2ServerJdo.class, ctx.getPersistenceManager(), true) != null);
	}

    /**
     * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so the
     * static setup below fails loudly if a class is missing.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Factory the state manager uses for instances backed by an object id: a bare instance gets
     * the manager and flags, then takes its key fields from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        Db2ServerJdo result = new Db2ServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // jdoFlags is set to 1, which is above 0, so the static getters and setters below go
        // through the state manager instead of touching the field directly.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but without an object id, so no key fields are copied in.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        Db2ServerJdo result = new Db2ServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * The names, types and flags arrays and the switch cases below share one ordering, the
     * code-point order of the field names (so "PTF_" comes before "buildLevel_" and "levelId_"
     * before "level_"). An index here is the field's number relative to jdoInheritedFieldCount.
     */
    private static String[] jdoFieldNames = { "PTF_", "buildLevel_", "comment_", "levelId_", "level_", "nodeName_", "port_", "productId_", "protocolParams_", "protocol_", "type_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String") };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Set in the static block: the persistence-capable parent class and how many managed fields it
     * takes up before this class's own fields.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Static fields initialise in textual order, so the arrays above are ready before
        // registration, and the parent's count is read before this class registers.
        jdoInheritedFieldCount = DatabaseServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = class$("com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo");
        // Registers the field metadata with JDOImplHelper, using a bare instance for it to make
        // further instances from.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new Db2ServerJdo());
    }

    /**
     * 11 is the length of jdoFieldNames. Adding a persistent attribute means changing this count,
     * the arrays and every switch below together.
     */
    protected static int jdoGetManagedFieldCount() { return 11 + DatabaseServerJdo.jdoGetManagedFieldCount(); }

    /**
     * Reloads one field from the state manager; numbers below jdoInheritedFieldCount belong to the
     * superclass.
     */
    public void jdoReplaceField(int fieldNumber) {
        // Example: field number jdoInheritedFieldCount + 6 gives i = 6, which is port_.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoReplaceField(fieldNumber); return; }
        switch (i) {
        case 0: PTF_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: buildLevel_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: comment_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: levelId_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: level_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: nodeName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // port_ is the only object-typed field, so it uses the object variant of the replacing
        // call and a cast to Integer.
        case 6: port_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 7: productId_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: protocolParams_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: protocol_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // A number past this class's eleven fields is rejected with IllegalArgumentException.
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces each listed field in array order by calling jdoReplaceField once per entry.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the current value of one field to the state manager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoProvideField(fieldNumber); return; }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, PTF_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, buildLevel_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, comment_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, levelId_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, level_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, nodeName_);
        return;
        // port_ is handed over with providedObjectField; all the others are strings.
        case 6: jdoStateManager.providedObjectField(this, fieldNumber, port_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, productId_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, protocolParams_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, protocol_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, type_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from objPC into this instance by plain assignment, with superclass numbers
     * passed up.
     */
    protected void jdoCopyField(Db2ServerJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoCopyField(objPC, fieldNumber); return; }
        switch (i) {
        case 0: PTF_ = objPC.PTF_;
        return;
        case 1: buildLevel_ = objPC.buildLevel_;
        return;
        case 2: comment_ = objPC.comment_;
        return;
        case 3: levelId_ = objPC.levelId_;
        return;
        case 4: level_ = objPC.level_;
        return;
        case 5: nodeName_ = objPC.nodeName_;
        return;
        case 6: port_ = objPC.port_;
        return;
        case 7: productId_ = objPC.productId_;
        return;
        case 8: protocolParams_ = objPC.protocolParams_;
        return;
        case 9: protocol_ = objPC.protocol_;
        return;
        case 10: type_ = objPC.type_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Copies the listed fields from another instance. It fails with IllegalArgumentException when
     * the two have different state managers, and with IllegalStateException when there is none.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        Db2ServerJdo other = (Db2ServerJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Read accessor. It returns the field directly when jdoFlags is 0 or less, when there is no
     * state manager, or when the field is already loaded; otherwise the state manager supplies the
     * value, given the current one.
     */
    public final static String jdoGetPTF_(Db2ServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.PTF_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.PTF_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.PTF_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.PTF_);
    }

    /**
     * Write accessor. It assigns directly only when jdoFlags is exactly 0 or there is no state
     * manager, and otherwise passes the old and new values to the state manager.
     */
    public final static void jdoSetPTF_(Db2ServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.PTF_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.PTF_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.PTF_, val);
    }

    public final static String jdoGetbuildLevel_(Db2ServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.buildLevel_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.buildLevel_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.buildLevel_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.buildLevel_);
    }

    public final static void jdoSetbuildLevel_(Db2ServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.buildLevel_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.buildLevel_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.buildLevel_, val);
    }

    public final static String jdoGetcomment_(Db2ServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.comment_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.comment_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.comment_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.comment_);
    }

    public final static void jdoSetcomment_(Db2ServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.comment_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.comment_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.comment_, val);
    }

    public final static String jdoGetlevelId_(Db2ServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.levelId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.levelId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.levelId_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.levelId_);
    }

    public final static void jdoSetlevelId_(Db2ServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.levelId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.levelId_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.levelId_, val);
    }

    public final static String jdoGetlevel_(Db2ServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.level_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.level_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.level_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.level_);
    }

    public final static void jdoSetlevel_(Db2ServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.level_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.level_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.level_, val);
    }

    public final static String jdoGetnodeName_(Db2ServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.nodeName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.nodeName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.nodeName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.nodeName_);
    }

    public final static void jdoSetnodeName_(Db2ServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.nodeName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.nodeName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.nodeName_, val);
    }

    /**
     * The port accessor follows the string pattern but uses the object-field calls and casts to
     * Integer.
     */
    public final static Integer jdoGetport_(Db2ServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.port_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.port_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.port_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.port_);
    }

    /**
     * Port write follows the same rule, using setObjectField with the old and new Integer.
     */
    public final static void jdoSetport_(Db2ServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.port_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.port_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.port_, val);
    }

    public final static String jdoGetproductId_(Db2ServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.productId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.productId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.productId_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.productId_);
    }

    public final static void jdoSetproductId_(Db2ServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.productId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.productId_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.productId_, val);
    }

    public final static String jdoGetprotocolParams_(Db2ServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.protocolParams_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.protocolParams_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.protocolParams_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.protocolParams_);
    }

    public final static void jdoSetprotocolParams_(Db2ServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.protocolParams_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.protocolParams_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.protocolParams_, val);
    }

    public final static String jdoGetprotocol_(Db2ServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.protocol_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.protocol_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.protocol_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.protocol_);
    }

    public final static void jdoSetprotocol_(Db2ServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.protocol_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.protocol_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.protocol_, val);
    }

    public final static String jdoGettype_(Db2ServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.type_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.type_);
    }

    public final static void jdoSettype_(Db2ServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.type_, val);
    }

    /**
     * Custom serialization hook: jdoPreSerialize must run before defaultWriteObject so the stream
     * holds the field values, not unloaded ones.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }


    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Records the pair with its result after comparing, so the same pair met again at this level
     * returns an empty result.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // The three-argument compareJdo starts its own empty map, so refMap is neither read nor
        // filled during the field comparison itself.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        // The pair is stored only after the comparison finishes, so a pair that comes back while
        // compareJdo is still running is not yet in refMap.
        refMap.put(this, obj, results);
        return results;
    }
}
