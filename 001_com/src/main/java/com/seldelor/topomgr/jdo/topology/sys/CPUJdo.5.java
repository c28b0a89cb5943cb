package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

/**
 * CPUJdo.java
 *
 * JDO for the CPU object.
 *
 */
public class CPUJdo extends BaseJdo implements CPU, PersistenceCapable {
	/** 
	 * The default logger
	 */
	private static Logger log_;
	/**
	 * This sameJdo tests to find if the input 'obj' is same as this object
	 * 
	 * @param obj - object to compare
	 * @param objKeys - The map that we'll put all of the keys in.
	 * @param ctx -The API context.
	 * @return boolean - returns true if this Jdo is same as obj
	 */

	public boolean sameJdo(
		com.seldelor.platform.model.topology.sys.CPU obj,
		Map objKeys,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap
	) {
		// Two key sets are tried in order. The first is parentCPU alone; the second is
		// identifyingNumber together with boardParent. A match on either set makes this the same
		// object.
		boolean notSame = false;
		// compare all of the keys (we use these to find the fast find)
		if (!notSame) {
			// A key absent from objKeys fails its key set. This happens when getJdoKeys could not
			// resolve the key.
			if (objKeys.get("parentCPU") != null) {
				// there is this key, compare them
				BaseJdo objVal = (BaseJdo) objKeys.get("parentCPU");
				// The map key is "parentCPU", but the field looked up on this side is named
				// "parent".
				BaseJdo jdoVal =
					(BaseJdo) findLatestValue(
						this,
						"parent",
						this.jdoGetparentCPU_(this),
						updateMap);
				if (!jdoCompare(objVal,jdoVal)) {
					notSame = true;
				}
			} else {
				// this key is not available
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		// the first key set did not match, try the next one
		notSame = false;
		if (!notSame) {
			if (objKeys.get("identifyingNumber") != null) {
				// there is this key, compare them
				Integer objVal = (Integer) objKeys.get("identifyingNumber");
				Integer jdoVal =
					(Integer) findLatestValue(
						this,
						"identifyingNumber",
						this.jdoGetidentifyingNumber_(this),
						updateMap);
				// A null stored number never matches. The map value must be an Integer, because
				// Integer.equals is false for other number types.
				if (jdoVal == null || !jdoVal.equals(objVal)) {
					notSame = true;
				}
			} else {
				// this key is not available
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("boardParent") != null) {
				// there is this key, compare them
				BaseJdo objVal = (BaseJdo) objKeys.get("boardParent");
				BaseJdo jdoVal =
					(BaseJdo) findLatestValue(
						this,
						"boardParent",
						this.jdoGetboardParent_(this),
						updateMap);
				if (!jdoCompare(objVal,jdoVal)) {
					notSame = true;
				}
			} else {
				// this key is not available
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}

		return false;
	}
	/**
	 * This sameJdoTest is the same as sameJdo except this one does a deep check of
	 * the attributes rather the jdo fields.
	 * 
	 * @param obj - The object to use in the compare.
	 * @param ctx - The API Context
	 * @param updateMap - The JdoUpdateMap.
	 * @return boolean - returns true if this Jdo is same as obj
	 */
	public boolean sameJdoTest(
		com.seldelor.platform.model.topology.sys.CPU obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException {

		// Same two key sets as sameJdo, but an attribute that obj does not have leaves its set
		// matching. An obj with no parent therefore returns true at once. A MissingKeyException
		// from findJdo is passed on to the caller.
		boolean notSame = false;
		// compare all of the keys (we use these to find the fast find)
		if (!notSame) {
			try{
				if (obj.hasParent()) {
					BaseJdo objVal =
						ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal =
						(BaseJdo) findLatestValue(
							this,
							"parent",
							this.jdoGetparentCPU_(this),
							updateMap);
					if (!jdoCompare(objVal,jdoVal)) {
						notSame = true;
						// The new Exception() is there only to record the caller's stack trace in
						// the log.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.sys.CPU",jdoVal, objVal }),new Exception());
					}
				}
			}catch(AttributeNotSetException ex){				
				// An attribute reported as set but then unreadable counts as a mismatch for its
				// key set.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.sys.CPU","parent" }),new Exception());
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		notSame = false;
		if (!notSame) {
			try{
				if (obj.hasIdentifyingNumber()) {
					int objVal = obj.getIdentifyingNumber();
					Integer jdoVal =
						(Integer) findLatestValue(
							this,
							"identifyingNumber",
							this.jdoGetidentifyingNumber_(this),
							updateMap);
					// Compared as int against the unboxed stored value, so a null stored value has
					// to be checked first.
					if (jdoVal == null ||jdoVal.intValue() != objVal) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.sys.CPU",jdoVal, new Integer(objVal) }),new Exception());
					}
				}
			}catch(AttributeNotSetException ex){
				
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.sys.CPU","identifyingNumber" }),new Exception());
				notSame = true;
			}
		}
		try{
			if (!notSame) {
				if (obj.hasBoardParent()) {
					BaseJdo objVal =
						(BaseJdo) BoardJdo.findJdo(
							obj.getBoardParent(),
							ctx,
							updateMap);
					BaseJdo jdoVal =
						(BaseJdo) findLatestValue(
							this,
							"boardParent",
							this.jdoGetboardParent_(this),
							updateMap);
					if (!jdoCompare(objVal,jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.sys.CPU",jdoVal, objVal }),new Exception());
					}
				}
			}
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.sys.CPU","boardParent" }),new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		}

		return false;
	}
	/**
	 * Create the keys map.
	 * 
	 * @param obj - object to get keys for
	 * @param ctx -The API context.
	 * @return - Map of the keys elements
	 */

	public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.CPU obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// create a map for the keys
		Map keys = new HashMap(13);
		// add the keys
		try{
			// Each key is filled on its own. A failure is logged and only that key is left out, so
			// sameJdo later treats its key set as unmatched.
			if (obj.hasParent()) {
				keys.put(
					"parentCPU",
					ComputerSystemJdo.findJdo(obj.getParent(),ctx,updateMap));
			}
		}catch(AttributeNotSetException ex){
			
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.sys.CPU","parent" }),new Exception());
		}
		catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try{
			if (obj.hasIdentifyingNumber()) {
				// Boxed as Integer because sameJdo casts this entry to Integer. The key names here
				// must stay the same as the ones sameJdo reads.
				keys.put(
					"identifyingNumber",
					new java.lang.Integer(obj.getIdentifyingNumber()));
			}
		}catch(AttributeNotSetException ex){
			
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.sys.CPU","identifyingNumber" }),new Exception());
		}
		try{
			if (obj.hasBoardParent()) {
				keys.put(
					"boardParent",
					BoardJdo.findJdo(obj.getBoardParent(),ctx,updateMap));
			}
		}catch(AttributeNotSetException ex){
			
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.sys.CPU","boardParent" }),new Exception());
		}
		catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}
	
	public boolean similarJdo(CPUJdo obj){
		// A null argument is never similar.
		if (obj == null) {
			return  false;
		}

		boolean notSimilar = false;
		if ( !notSimilar) {
			return true;
		}
		notSimilar = false;
		if ( !notSimilar) {
			// A missing number on either side counts as not similar, even when both are missing.
			if(jdoGetidentifyingNumber_(this) == null || jdoGetidentifyingNumber_(obj) == null){
				notSimilar = true;
			}else {
			   if ( !jdoGetidentifyingNumber_(this).equals(jdoGetidentifyingNumber_(obj))) {
				 notSimilar = true;
			   }
			}
	    }
		if ( !notSimilar) {
			if(jdoGetboardParent_(this) == null || jdoGetboardParent_(obj) == null){
				notSimilar = true;
			}else{
				if (!jdoGetboardParent_(this).similarJdo((BoardJdo) jdoGetboardParent_(obj))) {
					notSimilar = true;
				}
			}
		}
		if( !notSimilar )
			return true;
			return false;
	}
	
}
