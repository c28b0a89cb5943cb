package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;

/**
 * Stored form of an OperatingSystem. Its public fields hold the values that sameJdoTest and
 * similarJdo read and compare.
 */
public class OperatingSystemJdo extends BaseJdo implements OperatingSystem {
	private static Logger log_ = LogFactory.getLogger(OperatingSystemJdo.class);

	public Integer          osId_;
	public String           systemGuid_;
	public String           OSName_;
	public String           name_;
	public ComputerSystemJdo parentOperatingSystem_;
	public String managedSystemName_;

	/**
		This method tests the given object against this JDO, one key
		group at a time. Within a group every set attribute is compared
		with the latest stored value; a difference or an unreadable
		attribute is logged and marks the group as not matching.

	@param	obj
	@param	ctx
	@param	updateMap
	@return
		Returns true as soon as one key group matches, false if none does.
	 */
	public boolean sameJdoTest(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Set to true once the current key group has failed.
		boolean notSame = false;

		if (!notSame) {
			try {
				if(obj.hasParent()) {
					// A MissingKeyException from findJdo is not caught here, so it leaves
					// sameJdoTest at once. getJdoKeys instead logs it and drops the key.
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOperatingSystem_, updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						// The new Exception only carries the stack trace of this call site into
						// the log; nothing is thrown.
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "parent"}),
					new Exception()
				);
				// An unreadable attribute fails only the current group; the later groups are still
				// tried.
				notSame = true;
			}
		}

		// A group passes when none of its set attributes differ. So if obj sets neither parent nor
		// name, this first group already matches and the later groups are never checked.
		if (!notSame) {
			try {
				if (obj.hasName()) {
					// The incoming value goes through the same purifyString(..., 192) call as in
					// getJdoKeys, so the keys built there and the tests made here use one form of
					// the string. Only the incoming side is passed through it; the stored value is
					// compared as found.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "name"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}


		// Each key group starts with a clean flag, so a failure in an earlier group does not carry
		// over into the next one.
		notSame = false;
		if (!notSame) {
			try {
				if (obj.hasOsId()) {
					int objVal = obj.getOsId();
					Integer jdoVal = (Integer)findLatestValue(this, "osId", osId_, updateMap);
					// A null stored osId always counts as a mismatch. objVal is a primitive int,
					// so only the stored side can be null.
					if (jdoVal == null || jdoVal.intValue() != objVal) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, Integer.valueOf(objVal)}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "osId"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOperatingSystem_, updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "parent"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}

		notSame = false;
		if (!notSame) {
			try {
				if (obj.hasSystemGuid()) {
					String objVal = purifyString(obj.getSystemGuid(), 192);
					String jdoVal = (String)findLatestValue(this, "systemGuid", systemGuid_, updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "systemGuid"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}

		notSame = false;
		if (!notSame) {
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOperatingSystem_, updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "parent"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			try {
				if (obj.hasOSName()) {
					String objVal = purifyString(obj.getOSName(), 192);
					String jdoVal = (String)findLatestValue(this, "OSName", OSName_, updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "OSName"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}

		notSame = false;
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "managedSystemName"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}

		// Reached only when every key group has failed.
		return false;
	}

	/**
		This method examines an instance of the model object and
		returns a map containing the key values that are set on it.

	@param	obj
	@param	ctx
	@param	updateMap
	@return
		Returns a map of key names to key values; attributes that
		cannot be read are logged and left out.
	 */
	public static Map getJdoKeys(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Map keys are the field names without the trailing underscore. The parent is stored as
		// "parentOperatingSystem", not "parent". With nothing set on obj the map comes back empty.
		Map keys = new HashMap(13);

		try {
			if (obj.hasParent()) {
				// The parent entry is written up to three times under the same key with the same
				// lookup. The last put wins, so the map never holds more than six entries.
				keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "parent"}),
				new Exception()
			);
		}
		catch (MissingKeyException mkex) {
			// A parent that cannot be resolved leaves its key out instead of failing, so the
			// caller still gets the remaining keys.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "name"}),
				new Exception()
			);
		}

		try {
			if (obj.hasOsId()) {
				keys.put("osId", new Integer(obj.getOsId()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "osId"}),
				new Exception()
			);
		}

		try {
			if (obj.hasParent()) {
				keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "parent"}),
				new Exception()
			);
		}
		catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasSystemGuid()) {
				keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "systemGuid"}),
				new Exception()
			);
		}

		try {
			if (obj.hasParent()) {
				keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "parent"}),
				new Exception()
			);
		}
		catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasOSName()) {
				keys.put("OSName", purifyString(obj.getOSName(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "OSName"}),
				new Exception()
			);
		}

		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "managedSystemName"}),
				new Exception()
			);
		}

		return keys;
	}


	/**
		This method tests for similarity of OperatingSystemJdo objects.
		It checks the key attributes one at a time; an attribute matches
		when it is set on both objects and equal.

	@param	obj
	@return
		Returns true as soon as one key attribute matches, false if none
		does or obj is null.
	 */
	public boolean similarJdo(OperatingSystemJdo obj) {
		// Unlike sameJdoTest, this reads the raw fields of both objects and leaves the parent out.
		// Each key group here is therefore a single attribute.
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;

		if (!notSimilar) {
			// A null on either side counts as not similar, so two objects that both lack a name do
			// not match on it.
			if (name_ != null && obj.name_ != null) {
				if (!name_.equals(obj.name_)) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}


		notSimilar = false;
		if (!notSimilar) {
			if (osId_ != null && obj.osId_ != null) {
				if (!osId_.equals(obj.osId_)) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;
		if (!notSimilar) {
			if (systemGuid_ != null && obj.systemGuid_ != null) {
				if (!systemGuid_.equals(obj.systemGuid_)) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;
		if (!notSimilar) {
			if (OSName_ != null && obj.OSName_ != null) {
				if (!OSName_.equals(obj.OSName_)) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;
		if (!notSimilar) {
			if (managedSystemName_ != null && obj.managedSystemName_ != null) {
				if (!managedSystemName_.equals(obj.managedSystemName_)) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}

		// Reached only when no key attribute is set and equal on both objects.
		return false;
	}

}
