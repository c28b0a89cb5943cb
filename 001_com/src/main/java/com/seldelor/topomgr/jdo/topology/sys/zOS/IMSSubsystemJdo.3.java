package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence class for IMSSubsystem, keyed by subsystemname and zos, with the app-server
 * behaviour inherited from AppServerJdo.
 */
public class IMSSubsystemJdo extends AppServerJdo implements PersistenceCapable, IMSSubsystem {
	private static Logger log_;

	/**
	 * Finds or creates the jdo for obj, queues its changes in updateMap and returns it. When no
	 * stored jdo matches, the new jdo takes the top GUID, and that GUID must exist or
	 * MissingKeyException is thrown.
	 */
	public static IMSSubsystemJdo persistJdo(IMSSubsystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			IMSSubsystemJdo jdo = new IMSSubsystemJdo(masterGuid, ctx);
			try {
				// Records which GUID each source token resolved to. Objects without a token are
				// all gathered into one shared set, so none of their GUIDs is lost.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else if (stknGuidMap.containsKey("")) {
					Set s = (Set) stknGuidMap.get("");
					s.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				} else {
					Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// Registered before updateJdoByObj so that nested lookups of the same object find this
			// jdo in updateMap instead of creating a second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				throw ex;
			}
		} else {
			// Puts the existing jdo into updateMap even when nothing changes, so later findJdo
			// calls in this request resolve to it.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			/* ---------- Display previous priorities for attributes on a jdo */
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
			try {
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else if (stknGuidMap.containsKey("")) {
					Set s = (Set) stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				} else {
					Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// Seeing the object again revives a soft-deleted row.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// Priority only moves to a smaller number. For example, stored 5 with request 3
			// becomes 3, while request 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			// Same class or a subclass: update in place. runId is written only after the update
			// and only when it differs.
			if (IMSSubsystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((IMSSubsystemJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(IMSSubsystemJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());				
				IMSSubsystemJdo jdo = null;
				try {
					jdo = new IMSSubsystemJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "IMSSubsystemJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
			}
		}
		IMSSubsystemJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looked up again so the caller gets whatever updateMap now holds for this GUID,
			// including a morphed jdo.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (IMSSubsystemJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw (iex);
			}
		}
		// On failure the Test lookup is run only for its per-key mismatch logging, and null is
		// returned.
		if (objToReturn == null || !(objToReturn instanceof IMSSubsystemJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "IMSSubsystemJdo" }));
		}
		return objToReturn;
	}

	/**
	 * Entry/exit-logged wrapper around the three-argument persistJdo.
	 */
	public static IMSSubsystemJdo persistJdo3(IMSSubsystem obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem, TopologyActionContext, Map");
		IMSSubsystemJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Gives null when obj has no GUID or reading it fails.
	 */
	public static BaseJdo getJdoByGuid(IMSSubsystem obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() == false || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}
	}

	/**
	 * Datastore lookup by master GUID. Gives null when GUID computation or lookup fails, or when
	 * only a top GUID exists. Throws MissingKeyException only when neither GUID can be computed.
	 */
	public static BaseJdo getJdo(IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

	/**
	 * A top GUID is mandatory. Queued jdos whose GUID is unset are logged and skipped, not treated
	 * as a match.
	 */
	public static BaseJdo findJdo(IMSSubsystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This method returns a jdo that represents the object obj .
		// Tries the updateMap first , if not found there , tries
		// the datastore.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		else
			return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * MissingKeyException escapes only when both the specific and the superclass lookups lack
	 * keys. A one-sided failure gives null.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This method returns a jdo that represents the object obj .
		// Tries the IMSSubsystem-specific lookup first , if not found there ,
		// falls back to the super class lookup.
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
			return AppServerJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem");
			} else {
				return null;
			}
		}
	}
	/**
	 * The key map is built once per call and cleared in finally, even when a match returns early.
	 */
	public static BaseJdo findSpecificJdo(IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This method returns a jdo that represents the object obj .
		// Tries the updateMap first , if not found there , tries
		// the datastore.
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();
				// Only IMSSubsystemJdo entries are compared. Other types in updateMap are never
				// matched here.
				if ((j instanceof IMSSubsystemJdo) && (((IMSSubsystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap) == true)) {
					return j;
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This method returns a jdo that represents the object obj .
		// Tries the IMSSubsystem-specific lookup first , if not found there ,
		// falls back to the super class lookup.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return AppServerJdo.findJdoTest(obj, ctx, updateMap);
	}
	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This method returns a jdo that represents the object obj .
		// Tries the updateMap first , if not found there , tries
		// the datastore.
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof IMSSubsystem) {
				if (((IMSSubsystemJdo) j).sameJdoTest(obj, ctx, updateMap) == true) {
					return j;
				}
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * Compares this jdo with obj using the precomputed key values in objKeys.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Both keys are required. A key absent from objKeys, or mapped to null, counts as a
		// mismatch. For example, a matching subsystemname with an unresolved zos is not the same.
		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("subsystemname") != null) {
				String objVal = (String) objKeys.get("subsystemname");
				String jdoVal = (String) findLatestValue(this, "subsystemname", jdoGetsubsystemname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else {
				
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("zos") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("zos");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "zos", jdoGetzos_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else {
				
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Compares this jdo with obj key by key, logging every mismatch.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Unlike sameJdo, an attribute unset on obj is skipped rather than counted as a mismatch.
		// Each mismatch is logged with a stack trace.
		boolean notSame = false;
		if (!notSame) {
			try {
				if (obj.hasSubsystemname()) {
					// incoming value is trimmed to the stored length before comparing
					String objVal = purifyString(obj.getSubsystemname(), 192);
					String jdoVal = (String) findLatestValue(this, "subsystemname", jdoGetsubsystemname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", jdoVal, objVal }),new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", "subsystemname" }),new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame) {
				if (obj.hasZos()) {
					// zos is compared as its resolved jdo, not by value.
					BaseJdo objVal = ZOSJdo.findJdo(obj.getZos(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "zos", jdoGetzos_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", jdoVal, objVal }),new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", "zos" }),new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Gives the key values of obj in the jdo format used for matching.
	 */
	public static Map getJdoKeys(IMSSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// A key is left out when its attribute is unset or reading it fails, and sameJdo then
		// rejects every candidate.
		Map keys = new HashMap(13);
		try {
			if (obj.hasSubsystemname()) {
				// incoming value is trimmed to the stored length
				keys.put("subsystemname", purifyString(obj.getSubsystemname(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", "subsystemname" }),new Exception());
		}
		try {
			if (obj.hasZos()) {
				// If the zos lookup finds nothing, a null value is stored, which sameJdo treats
				// like an absent key. MissingKeyException is logged and swallowed, so the key is
				// omitted.
				keys.put("zos", ZOSJdo.findJdo(obj.getZos(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", "zos" }),new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
		}
		return keys;
	}

	/**
	 * Two alternative tests: primarySAP similar and keyName equal, or managedSystemName equal.
	 * Either one suffices. A null on either side fails that test.
	 */
	public boolean similarJdo(IMSSubsystemJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar) {
			if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null) {
				if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if (jdoGetkeyName_(this) != null && jdoGetkeyName_(obj) != null) {
				if (!jdoGetkeyName_(this).equals(jdoGetkeyName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		// Reset so the second test is judged on its own and not by the outcome of the first.
		notSimilar = false;
		if (!notSimilar) {
			if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}
}
