package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO-enabled wrapper for {@link com.seldelor.platform.model.topology.sys.ComputerSystem}
 */

public class ComputerSystemJdo extends BaseJdo implements PersistenceCapable, ComputerSystem {

	private static Logger log_;

	public static BaseJdo getJdoByGuid(ComputerSystem obj, TopologyActionContext ctx) {
		try {
			// hasGuid is checked first so that getGuid is only reached when the attribute is set.
			// An unset or null GUID returns null.
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static BaseJdo getJdo(ComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		final HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Any failure while computing GUIDs, including runtime errors, is logged and treated
			// as "not found".
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID has two outcomes. If there is no top GUID either, the object has no
		// usable key and MissingKeyException is thrown. Otherwise the object is keyed but has no
		// stored master, and null means "not found".
		if (masterGuid == null) {
			if(getTopGuid(guidMap,obj) == null)
				throw new MissingKeyException();
			else
				return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (final Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		
	}

	public static BaseJdo getJdoByGuid(final Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		try {
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			// An alias GUID is resolved to its master under the context version before loading. No
			// master means "not found", not an error.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo not found : " + guid);
				return null;
			} else {
				return getJdoByGuidInternal(master, ctx);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			try {
				conn.close();
			} catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}

	}

	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is concatenated into the filter while the GUID is bound as a String
			// parameter. The query therefore matches only rows of the context version.
			final String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			final List paramList = new Vector();
			paramList.add(guid.toString());
			final String paramDecl = "java.lang.String param1";
			final BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ComputerSystemJdo.class, ctx
					.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.sys.ComputerSystem found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo not found - "
						+ filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	public static BaseJdo findJdo(ComputerSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		final Guid guid = getTopGuid(guidMap,obj);
		if(guid==null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object "+obj+" with GUID "+guid);
		
		// Pending JDOs are matched by exact top GUID before the master GUID is resolved against
		// the store.
		final Set updatedJdos = updateMap.getJdos();
		for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			final BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		final Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	public static BaseJdo findJdo(ComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// A MissingKeyException from the lookup is rethrown as a new one carrying the model type
		// name. Any other outcome returns the found JDO or null.
		boolean missingKey = false;
		try {
			final BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.topology.sys.ComputerSystem");
		else
			return null;
	}
	
	public static BaseJdo findSpecificJdo(ComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			// get all the possible keys for the computerSystem
			final Set updatedJdos = updateMap.getJdos();
			// Keys are computed once and reused by every sameJdo call in the loop below.
			objKeys = getJdoKeys(obj, ctx, updateMap);
	
			// Objects already in this update map are checked before the store, so a system created
			// earlier in the same action is matched without a query.
			for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				final BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof ComputerSystemJdo
						&& ((ComputerSystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;
			}
	
			// This may throw MissingKeyException, which the finally block does not swallow.
			final BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			return null;
		} finally {
			// objKeys is cleared on every exit path, including an exception from getJdo.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}	
	}
	
	public static BaseJdo findJdoTest(ComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}
	
	public static BaseJdo findSpecificJdoTest(ComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		final Set updatedJdos = updateMap.getJdos();
	
		for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			final BaseJdo j = (BaseJdo) iter.next();
			// This loop uses sameJdoTest with no precomputed key map, unlike findSpecificJdo.
			if (j instanceof ComputerSystem
					&& ((ComputerSystemJdo) j).sameJdoTest(obj, ctx, updateMap))
					return j;
		}
	
		final BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}
	
	/**
	 * Identity rules, tried in order; the first one whose keys are all present and equal matches:
	 * signature; VMID, serialNumber, manufacturer, model; systemBoardUUID; primaryMACAddress;
	 * VMID, hostSystem; managedSystemName; VMID, serialNumber, manufacturer, model.
	 */
	public boolean sameJdo(ComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Each rule starts with notSame false and stops checking at its first absent or unequal
		// key. A key missing from objKeys fails the whole rule rather than being skipped, so a
		// rule can only match when the incoming object supplies every one of its keys.
		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("signature")!=null) {
				String objVal = (String)objKeys.get("signature");
				// The stored side is the value findLatestValue returns for the field, given the
				// persisted value and the update map, not the persisted field read alone.
				String jdoVal = (String)findLatestValue(this, "signature", jdoGetsignature_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		notSame = false;
		if (!notSame) {
			if (objKeys.get("VMID")!=null) {
				String objVal = (String)objKeys.get("VMID");
				String jdoVal = (String)findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("serialNumber")!=null) {
				String objVal = (String)objKeys.get("serialNumber");
				String jdoVal = (String)findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("manufacturer")!=null) {
				String objVal = (String)objKeys.get("manufacturer");
				String jdoVal = (String)findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("model")!=null) {
				String objVal = (String)objKeys.get("model");
				String jdoVal = (String)findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		notSame = false;
		if (!notSame) {
			if (objKeys.get("systemBoardUUID")!=null) {
				String objVal = (String)objKeys.get("systemBoardUUID");
				String jdoVal = (String)findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		notSame = false;
		if (!notSame) {
			if (objKeys.get("primaryMACAddress")!=null) {
				String objVal = (String)objKeys.get("primaryMACAddress");
				String jdoVal = (String)findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		notSame = false;
		if (!notSame) {
			if (objKeys.get("VMID")!=null) {
				String objVal = (String)objKeys.get("VMID");
				String jdoVal = (String)findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("hostSystem")!=null) {
				// This rule compares hostSystem by object with jdoCompare, so objKeys must hold a
				// BaseJdo here, not a String.
				BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", jdoGethostSystem_(this), updateMap);
				if (!jdoCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		notSame = false;
		if (!notSame) {
			if (objKeys.get("managedSystemName")!=null) {
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		notSame = false;
		if (!notSame) {
			if (objKeys.get("VMID")!=null) {
				String objVal = (String)objKeys.get("VMID");
				String jdoVal = (String)findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("serialNumber")!=null) {
				String objVal = (String)objKeys.get("serialNumber");
				String jdoVal = (String)findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("manufacturer")!=null) {
				String objVal = (String)objKeys.get("manufacturer");
				String jdoVal = (String)findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("model")!=null) {
				String objVal = (String)objKeys.get("model");
				String jdoVal = (String)findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		return false;		
	}	
}
