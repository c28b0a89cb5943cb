package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

/**
 * <code>ComputerSystemJdo</code> extends the functionality of
 * <code>BaseJdo</code> to provide functionality
 * specific to Computer Systems. It check the values of particular attributes
 * and their association with other JDO or sets of JDO's.
 *
 * @see com.seldelor.platform.model.topology.sys.ComputerSystem
 *
 */
public class ComputerSystemJdo
    extends BaseJdo
    implements PersistenceCapable, ComputerSystem {
  private static Logger log_;

  /**
   * Compares a CIM Object against an existing
   * javax.jdo.spi.PersistenceCapable object by checking the properties
   * (attributes and associations) for inconsistences.
   *
   * @param obj
   *            the CIM Object to check against
   *
   * @return true if one of the unique key groups of the CIM Object matches
   *         what is in the PC database, otherwise false
   *
   * @throws MissingKeyException
   */
public boolean sameJdoTest(ComputerSystem obj, TopologyActionContext ctx,
                                   JdoUpdateMap updateMap) throws
      MissingKeyException {
    // notSame records whether the key group under test has a mismatch. It is cleared before each
    // new group, so a failure in one group never stops a later group from matching.
    boolean notSame = false;
    // objVal and jdoVal are shared by every string test below. Each test assigns both before
    // reading them, so no value carries over from one attribute to the next.
    String objVal = null;
    String jdoVal = null;
    // Unique key test 1 attr
    try {
		// A test runs only while the current group has no mismatch yet and only when obj has the
		// attribute set. The first mismatch in a group skips the group's remaining tests.
		if (!notSame && obj.hasSignature()) {
			// The incoming value goes through purifyString with the same 192 limit that getJdoKeys
			// uses. This way the value compared here has the same form as the one used to build
			// the lookup keys.
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getSignature(), 192);
			// The stored side is resolved through findLatestValue with updateMap, not taken from
			// the field read by jdoGetsignature_ alone. Every attribute test below resolves its
			// stored value the same way.
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "signature", jdoGetsignature_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				// The new Exception is never thrown; it only makes the log entry carry this call
				// site's stack trace. The message arguments are the class name, the stored value
				// and then the incoming value.
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		// obj may report the attribute as set while its getter throws AttributeNotSetException.
		// That case is logged twice, once with the exception and once naming the attribute. It
		// then counts as a mismatch for this group.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "signature"}), new Exception());
		notSame = true;
	}
    // The first key group that passes decides the result and later groups are not evaluated. Group
    // order therefore sets which identity takes precedence.
    if (!notSame) {
      return true;
    }
    else {
      // Reset so the next group starts with no recorded mismatch.
      notSame = false;
    }
    // Unique key test 4 attrs
    try {
		// This group is made of VMID, serialNumber, manufacturer and model. Every one of them that
		// obj has set must match for the group to pass.
		if (!notSame && obj.hasVMID()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getVMID(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "VMID", jdoGetVMID_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "VMID"}), new Exception());
		notSame = true;
	}
    // Once notSame is true, the following tests in this group skip themselves. After the first
    // mismatch the remaining attributes are neither read nor logged.
    try {
		if (!notSame && obj.hasSerialNumber()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getSerialNumber(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "serialNumber", jdoGetserialNumber_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "serialNumber"}), new Exception());
		notSame = true;
	}
    try {
		if (!notSame && obj.hasManufacturer()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getManufacturer(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "manufacturer", jdoGetmanufacturer_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "manufacturer"}), new Exception());
		notSame = true;
	}
    try {
		if (!notSame && obj.hasModel()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getModel(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "model", jdoGetmodel_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "model"}), new Exception());
		notSame = true;
	}
    // Passing here means every attribute of the four-attribute group that obj has set matched.
    if (!notSame) {
      return true;
    }
    else {
      notSame = false;
    }
    // Unique key test 1 attr
    try {
		// systemBoardUUID alone forms the next group.
		if (!notSame && obj.hasSystemBoardUUID()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getSystemBoardUUID(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "systemBoardUUID", jdoGetsystemBoardUUID_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "systemBoardUUID"}), new Exception());
		notSame = true;
	}
    // A systemBoardUUID match is enough to return true, even if the four-attribute group above
    // failed.
    if (!notSame) {
      return true;
    }
    else {
      notSame = false;
    }
    // Unique key test 1 attr
    try {
		// primaryMACAddress alone forms the next group.
		if (!notSame && obj.hasPrimaryMACAddress()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getPrimaryMACAddress(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "primaryMACAddress", jdoGetprimaryMACAddress_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "primaryMACAddress"}), new Exception());
		notSame = true;
	}
    if (!notSame) {
      return true;
    }
    else {
      notSame = false;
    }
    // Unique key test 2 attrs
    try {
		// VMID together with hostSystem forms this group. VMID is compared again here because each
		// group is evaluated on its own.
		if (!notSame && obj.hasVMID()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getVMID(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "VMID", jdoGetVMID_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "VMID"}), new Exception());
		notSame = true;
	}
    try {
		if (!notSame && obj.hasHostSystem()) {
			ComputerSystem objValRef = obj.getHostSystem();
			// The host reference on obj is resolved to its JDO through findJdo. A
			// MissingKeyException from that lookup is not caught in this method and leaves through
			// its throws clause.
			BaseJdo objValJdo = findJdo(objValRef, ctx, updateMap);
			// The stored host comes through findLatestValue with updateMap, the same way as the
			// string attributes.
			BaseJdo jdoValJdo = (BaseJdo) com.ibm.cdb.topomgr.jdo.BaseJdo.
					findLatestValue(this,
			                "hostSystem",
			                jdoGethostSystem_(this), updateMap);
			// hostSystem is an association, so it is compared as JDOs with jdoCompare rather than
			// as purified strings. The log arguments are the JDO objects themselves.
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.jdoCompare(objValJdo, jdoValJdo)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoValJdo, objValJdo}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "hostSystem"}), new Exception());
		// An AttributeNotSetException on hostSystem fails this group the same way as for a string
		// attribute.
		notSame = true;
	}
    if (!notSame) {
      return true;
    }
    else {
      notSame = false;
    }
    // Unique key test 1 attr
    try {
		// managedSystemName alone forms the next group.
		if (!notSame && obj.hasManagedSystemName()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getManagedSystemName(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "managedSystemName", jdoGetmanagedSystemName_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "managedSystemName"}), new Exception());
		notSame = true;
	}
    if (!notSame) {
      return true;
    }
    else {
      notSame = false;
    }
    // Unique key test 4 attrs
    try {
		// The last group tests VMID, serialNumber, manufacturer and model. Its outcome becomes the
		// method's result when every earlier group has failed.
		if (!notSame && obj.hasVMID()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getVMID(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "VMID", jdoGetVMID_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "VMID"}), new Exception());
		notSame = true;
	}
    try {
		if (!notSame && obj.hasSerialNumber()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getSerialNumber(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "serialNumber", jdoGetserialNumber_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "serialNumber"}), new Exception());
		notSame = true;
	}
    try {
		if (!notSame && obj.hasManufacturer()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getManufacturer(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "manufacturer", jdoGetmanufacturer_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "manufacturer"}), new Exception());
		notSame = true;
	}
    try {
		if (!notSame && obj.hasModel()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getModel(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "model", jdoGetmodel_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "model"}), new Exception());
		notSame = true;
	}
    // Reaching this point means no earlier group passed, so this last group alone decides between
    // true and false.
    if (!notSame) {
      return true;
    }
    else {
      // false is returned only when every group, including this last one, recorded a mismatch.
      return false;
    }
  }

  /**
   * Retrieve the Java identity fields for the class and return a Map
   * containing the fields with the corresponding values filled in. The
   * values are determined by calling the get() methods on the CIM object
   * and transferring the results to the Map (after any necessary
   * conversions). Required and optional Java identity fields should be
   * stored in the Map.
   *
   * @param obj
   *            the CIM object to read the identity attributes from
   *
   * @return A Map object with java identity attributes filled in; empty if
   *         no identity information can be derived from the object.
   */
  @SuppressWarnings("unchecked")
  public static Map getJdoKeys(ComputerSystem obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) {
    // The map collects every identity attribute obj has set, across all key groups that
    // sameJdoTest checks. The keys are the same field names that sameJdoTest hands to
    // findLatestValue.
    Map keys = new HashMap(13);
    // A failure on one attribute is logged and only that key is left out. The other attributes are
    // still collected, so the result may be partial or empty but is never null.
    try {
		// Unset attributes add no entry at all, rather than an entry with a null value.
		if (obj.hasSignature()) {
			// The stored value is purified with the 192 limit so it has the same form as the
			// values sameJdoTest compares.
			keys.put("signature",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getSignature(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "signature"}), new Exception());
	}
    try {
		if (obj.hasVMID()) {
			keys.put("VMID",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getVMID(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "VMID"}), new Exception());
	}
    try {
		if (obj.hasSerialNumber()) {
			keys.put("serialNumber",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getSerialNumber(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "serialNumber"}), new Exception());
	}
    try {
		if (obj.hasManufacturer()) {
			keys.put("manufacturer",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getManufacturer(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "manufacturer"}), new Exception());
	}
    try {
		if (obj.hasModel()) {
			keys.put("model",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getModel(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "model"}), new Exception());
	}
    try {
		if (obj.hasSystemBoardUUID()) {
			keys.put("systemBoardUUID",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getSystemBoardUUID(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "systemBoardUUID"}), new Exception());
	}
    try {
		if (obj.hasPrimaryMACAddress()) {
			keys.put("primaryMACAddress",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getPrimaryMACAddress(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "primaryMACAddress"}), new Exception());
	}
    // VMID is put again because it belongs to more than one key group. Each put stores the same
    // purified value under the same key, so the map keeps one entry per attribute.
    try {
		if (obj.hasVMID()) {
			keys.put("VMID",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getVMID(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "VMID"}), new Exception());
	}
    // The hostSystem entry holds the resolved JDO, not a string. It is the only value in the map
    // that is not a purified string.
    try {
		if (obj.hasHostSystem()) {
			ComputerSystem assocRef = obj.getHostSystem();
			try {
				// findJdo resolves the host through ctx and updateMap, the same lookup sameJdoTest
				// uses for its hostSystem comparison.
				keys.put("hostSystem", findJdo(assocRef, ctx, updateMap));
			} catch (MissingKeyException mkex) {
				// If the host cannot be resolved, only the hostSystem key is dropped and
				// collection continues. Unlike sameJdoTest, this method never lets
				// MissingKeyException escape.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "hostSystem"}), new Exception());
	}
    try {
		if (obj.hasManagedSystemName()) {
			keys.put("managedSystemName",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getManagedSystemName(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "managedSystemName"}), new Exception());
	}
    // The repeated puts for VMID, serialNumber, manufacturer and model overwrite earlier entries
    // with identical values. Removing them leaves the resulting map unchanged.
    try {
		if (obj.hasVMID()) {
			keys.put("VMID",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getVMID(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "VMID"}), new Exception());
	}
    try {
		if (obj.hasSerialNumber()) {
			keys.put("serialNumber",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getSerialNumber(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "serialNumber"}), new Exception());
	}
    try {
		if (obj.hasManufacturer()) {
			keys.put("manufacturer",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getManufacturer(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "manufacturer"}), new Exception());
	}
    try {
		if (obj.hasModel()) {
			keys.put("model",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getModel(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "model"}), new Exception());
	}
    // Map holds at most one entry per distinct attribute name, ten in all, whatever the number of
    // key groups that name that attribute.
    return keys;
  }
}
