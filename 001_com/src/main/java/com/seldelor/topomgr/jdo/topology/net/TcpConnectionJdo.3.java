package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.TcpConnection;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

@SuppressWarnings("unchecked")
public class TcpConnectionJdo extends BaseJdo implements PersistenceCapable, TcpConnection {

	private static Logger log_;

	/**
	 * Looks a connection up by its GUID. Throws MissingKeyException when the object has no top
	 * GUID. JDOs already synched in this update win over the persisted copy, and null comes back
	 * when no master GUID is mapped.
	 */
	public static BaseJdo findJdo(TcpConnection obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid==null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})); 
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID "  + guid);
		//Check for an already synched object
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID "  + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}	
	/**
	 * Any MissingKeyException from the key lookup is rethrown as a new one naming TcpConnection,
	 * so callers see which type lacked keys.
	 */
	public static BaseJdo findJdo(TcpConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} 
		catch (MissingKeyException mkex) {
			missingKey = true;
		}

		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.net.TcpConnection");
		}
		return null;
	}
	/**
	 * Keys are resolved once and reused for every candidate. Only TcpConnectionJdo entries are
	 * compared, and the persisted lookup runs only when no synched JDO matches.
	 */
	public static BaseJdo findSpecificJdo(TcpConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			//Check for an already synched object
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo)iter.next();

				if (j instanceof TcpConnectionJdo) {
					if (((TcpConnectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;					
				}
			}

			//Get the persisted object
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)  {
				return jdo;
			}

			return null;
		} 
		finally { 
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	public static BaseJdo findJdoTest(TcpConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}
	public static BaseJdo findSpecificJdoTest(TcpConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();

		//Check for an already synched object
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();

			if (j instanceof TcpConnection) {
				if (((TcpConnectionJdo)j).sameJdoTest(obj, ctx, updateMap))
					return j;
			}
		}

		//Get the persisted object
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)  {
			return jdo;
		}

		return null;
	}

	/**
	 * Both toPort and fromPort are identity keys. A key absent from objKeys means no match, and
	 * fromPort is checked only after toPort matched. The stored side uses findLatestValue, so a
	 * port changed earlier in this update is what gets compared.
	 */
	public boolean sameJdo(TcpConnection obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)	{
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get( "toPort" ) != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get( "toPort" ) ;
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "toPort", jdoGettoPort_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get( "fromPort" ) != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get( "fromPort" ) ;
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "fromPort", jdoGetfromPort_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}
		else {
			return false;
		}
	}
	/**
	 * Unlike sameJdo, a port the object does not have is not compared and does not cause a
	 * mismatch. A MissingKeyException from the port lookup propagates to the caller.
	 */
	public boolean sameJdoTest(TcpConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException	{
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasToPort()) {
					BaseJdo objVal = TcpPortJdo.findJdo(obj.getToPort(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "toPort", jdoGettoPort_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						// A mismatch is logged with a fresh exception so the log carries a stack
						// trace.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.TcpConnection", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.TcpConnection", "toPort"}), new Exception());
				notSame = true;
			} 

		}
		try {
			if (!notSame && obj.hasFromPort()) {
				BaseJdo objVal = TcpPortJdo.findJdo(obj.getFromPort(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "fromPort", jdoGetfromPort_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.TcpConnection", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.TcpConnection", "fromPort"}), new Exception());
			notSame = true;
		} 

		if (!notSame) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * A port that is not set, or whose JDO cannot be found, is logged and left out of the map,
	 * which makes sameJdo report no match.
	 */
	public static Map getJdoKeys(TcpConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasToPort())
				keys.put( "toPort", TcpPortJdo.findJdo(obj.getToPort(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.TcpConnection", "toPort"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		} 
		try {
			if (obj.hasFromPort())
				keys.put( "fromPort", TcpPortJdo.findJdo(obj.getFromPort(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.TcpConnection", "fromPort"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		} 
		return keys;
	}

	/**
	 * Both sides need both ports set, and each pair of ports must itself be similar. A null port
	 * on either side means not similar.
	 */
	public boolean similarJdo(TcpConnectionJdo obj) {
		if (obj == null) return false;

		boolean notSimilar = false;

		if (!notSimilar) {
			if ((jdoGettoPort_(this) != null) && (jdoGettoPort_(obj) != null)) {
				if (!jdoGettoPort_(this).similarJdo(jdoGettoPort_(obj)))
					notSimilar = true;
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGetfromPort_(this) != null) && (jdoGetfromPort_(obj) != null)) {
				if (!jdoGetfromPort_(this).similarJdo(jdoGetfromPort_(obj)))
					notSimilar = true;
			}
			else {
				notSimilar = true;
			}
		}


		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}
}
