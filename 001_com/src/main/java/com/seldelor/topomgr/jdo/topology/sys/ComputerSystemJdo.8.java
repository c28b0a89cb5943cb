package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

public class ComputerSystemJdo extends BaseJdo implements PersistenceCapable, ComputerSystem {

	/*
	 * Tries several identifying criteria in turn; the two systems are similar as soon as
	 * every field of one criterion is set on both sides and equal.
	 */
	public boolean similarJdo(ComputerSystemJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar) {
			if ((jdoGetsignature_(this) != null) && (jdoGetsignature_(obj) != null)) {
				if (!jdoGetsignature_(this).equals(jdoGetsignature_(obj))) {
					notSimilar = true;
				}
			} else {
				// A field that is null on either side fails only this criterion; it never counts
				// as a match. Two systems with every field null are not similar.
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		// Resetting the flag keeps a failed criterion from ruling the pair out. The result is true
		// as soon as any criterion holds, so the order of the criteria does not change it.
		notSimilar = false;
		if (!notSimilar) {
			// This criterion needs VMID, serial number, manufacturer and model all set and equal.
			// Matching serial numbers alone are not enough.
			if ((jdoGetVMID_(this) != null) && (jdoGetVMID_(obj) != null)) {
				if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGetserialNumber_(this) != null) && (jdoGetserialNumber_(obj) != null)) {
				if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			if ((jdoGetmanufacturer_(this) != null) && (jdoGetmanufacturer_(obj) != null)) {
				if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGetmodel_(this) != null) && (jdoGetmodel_(obj) != null)) {
				if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		if (!notSimilar) {
			if ((jdoGetsystemBoardUUID_(this) != null) && (jdoGetsystemBoardUUID_(obj) != null)) {
				if (!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		if (!notSimilar) {
			if ((jdoGetprimaryMACAddress_(this) != null) && (jdoGetprimaryMACAddress_(obj) != null)) {
				if (!jdoGetprimaryMACAddress_(this).equals(jdoGetprimaryMACAddress_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		if (!notSimilar) {
			if ((jdoGetVMID_(this) != null) && (jdoGetVMID_(obj) != null)) {
				if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGethostSystem_(this) != null) && (jdoGethostSystem_(obj) != null)) {
				// The host is compared with similarJdo rather than equals, so two hosts count as
				// the same when any one of their own criteria matches. Each level of host nesting
				// adds one more call.
				if (!jdoGethostSystem_(this).similarJdo(jdoGethostSystem_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		if (!notSimilar) {
			if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null)) {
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
		notSimilar = false;
		if (!notSimilar) {
			if ((jdoGetVMID_(this) != null) && (jdoGetVMID_(obj) != null)) {
				if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGetserialNumber_(this) != null) && (jdoGetserialNumber_(obj) != null)) {
				if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGetmanufacturer_(this) != null) && (jdoGetmanufacturer_(obj) != null)) {
				if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGetmodel_(this) != null) && (jdoGetmodel_(obj) != null)) {
				if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		// Reached only when no criterion matched.
		return false;
	}
}
