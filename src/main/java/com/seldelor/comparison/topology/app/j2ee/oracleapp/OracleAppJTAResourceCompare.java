/*
 * Compares two JTA resource model objects, each held by a wrapper instance. It adds differences in
 * the transaction timeout and in the maximum number of concurrent transactions to the result from
 * the J2EE resource superclass compare. similarObject decides by name whether two wrappers
 * describe the same resource, and compareObject builds the nested difference results for a pair.
 * The TwoDimensionalMap given to compareObject is also passed to the superclass. A pair already
 * recorded in that map gets a fresh result with no field differences added here.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OracleAppJTAResourceCompare extends J2EEResourceCompare {
	
	private static Logger logger = LogFactory.getLogger(OracleAppJTAResourceCompare.class);
	
	/**
	 * The wrapped resource. It stays null after the no-argument constructor until
	 * setOriginalObject is called, and every compare method casts and dereferences it.
	 */
	private OracleAppJTAResource originalObject = null;
	
	public OracleAppJTAResourceCompare(OracleAppJTAResource rhs) {
		originalObject = rhs;
	}
	
	public OracleAppJTAResourceCompare() {
		super();
	}
	
	/**
	 * Casts the argument, so a model object of another type throws ClassCastException here, not
	 * later inside a compare.
	 */
	public void setOriginalObject(ModelObject rhs) {
		originalObject = (OracleAppJTAResource)rhs;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two resources are similar only when both have a name and the names are equal. A name missing
	 * on either side means not similar. An exception while reading is logged and leaves the pair
	 * treated as not similar.
	 */
	public boolean similarObject(OracleAppJTAResourceCompare obj) { 
		if (obj == null)
			return false;
	
		boolean notSimilar = false;
		
		if (notSimilar == false) {
			try {
				Object lhsName = null;
				Object rhsName = null;
				
				
				if (((OracleAppJTAResource)getOriginalObject()).hasName()) {
					lhsName = ((OracleAppJTAResource)getOriginalObject()).getName();
				}
				if (((OracleAppJTAResource)obj.getOriginalObject()).hasName()) {
					rhsName = ((OracleAppJTAResource)obj.getOriginalObject()).getName();
				}
				
				// Example: names "a" and "a" give similar, while "a" and "b", or "a" and an unset
				// name, give not similar.
				if (lhsName != null && rhsName != null) {
					if (!lhsName.equals(rhsName))
						notSimilar = true;
				} else 
					notSimilar = true;
			
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
		}
		
        if ( !notSimilar )
        	return true;
        else
        	return false;

	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean diffMetadata, boolean diffDeep) {
		// Starts with an empty map, so a top-level call finds no recorded pairs and runs the full
		// comparison.
		return compareObject(o, diffMetadata, diffDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean diffMetadata, boolean diffDeep, TwoDimensionalMap comparedObjects) {
		// A pair already in the map returns a new result built from both wrapped objects, with
		// none of the field checks below applied.
		if ((ObjectCompareResults)comparedObjects.get(this, o) != null)
			return (ObjectCompareResults)(new ObjectCompareResults(getOriginalObject(), ((OracleAppJTAResourceCompare)o).getOriginalObject()));
		
		// Superclass differences come first, and each field below is added to that same result as
		// a nested entry keyed by the field name.
		ObjectCompareResults thisResult = super.compareObject(o, diffMetadata, diffDeep, comparedObjects);
		
		OracleAppJTAResourceCompare rhs = null;
		// If o is not this compare type, the cast fails and only the superclass result is
		// returned.
		try {
			rhs = (OracleAppJTAResourceCompare)o;
		} catch(Exception e) {
			// may want to log the cast error
			return thisResult;
		}
		
		//NOTE: transactionTimeout
		try {
			//NOTE: no default value for this
			boolean lhsTransactionTimeout = ((OracleAppJTAResource)getOriginalObject()).hasTransactionTimeout();
			boolean rhsTransactionTimeout = ((OracleAppJTAResource)rhs.getOriginalObject()).hasTransactionTimeout();
			
			// Nothing is recorded when neither side has a timeout. A value present on one side
			// only is reported with null for the missing side, so left unset and right 30 gives
			// (null, 30). When both are present, they are reported only if they differ.
			if (lhsTransactionTimeout || rhsTransactionTimeout) { 
				
				if (lhsTransactionTimeout == false && rhsTransactionTimeout == true) {
					thisResult.addNestedResults("transactionTimeout", new PrimitiveCompareResults(null, ((OracleAppJTAResource)rhs.getOriginalObject()).getTransactionTimeout()));
				} else if (lhsTransactionTimeout == true && rhsTransactionTimeout == false) {
					thisResult.addNestedResults("transactionTimeout", new PrimitiveCompareResults(((OracleAppJTAResource)getOriginalObject()).getTransactionTimeout(), null));
				} else if (((OracleAppJTAResource)getOriginalObject()).getTransactionTimeout() != ((OracleAppJTAResource)rhs.getOriginalObject()).getTransactionTimeout()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJTAResourceCompare - Diff = transactionTimeout"); 
                    thisResult.addNestedResults("transactionTimeout", new PrimitiveCompareResults(((OracleAppJTAResource)getOriginalObject()).getTransactionTimeout(), ((OracleAppJTAResource)rhs.getOriginalObject()).getTransactionTimeout()));
				}
			}	
		} catch (Exception ex) {
	        // An exception while reading either timeout is logged and swallowed, so
	        // maxConcurrentTransactions is still compared.
	        logger.error(ex.toString(), ex);
        }	
		//NOTE: maxConcurrentTransactions
		try {
			//NOTE: no default value for this
			boolean lhsMaxConcurrentTransactions = ((OracleAppJTAResource)getOriginalObject()).hasMaxConcurrentTransactions();
			boolean rhsMaxConcurrentTransactions = ((OracleAppJTAResource)rhs.getOriginalObject()).hasMaxConcurrentTransactions();
			
			// Same three-way rule as the timeout: skip when both are absent, pair with null when
			// one side is absent, report both values only when they differ.
			if (lhsMaxConcurrentTransactions || rhsMaxConcurrentTransactions) { 
				
				if (lhsMaxConcurrentTransactions == false && rhsMaxConcurrentTransactions == true) {
					thisResult.addNestedResults("maxConcurrentTransactions", new PrimitiveCompareResults(null, ((OracleAppJTAResource)rhs.getOriginalObject()).getMaxConcurrentTransactions()));
				} else if (lhsMaxConcurrentTransactions == true && rhsMaxConcurrentTransactions == false) {
					thisResult.addNestedResults("maxConcurrentTransactions", new PrimitiveCompareResults(((OracleAppJTAResource)getOriginalObject()).getMaxConcurrentTransactions(), null));
				} else if (((OracleAppJTAResource)getOriginalObject()).getMaxConcurrentTransactions() != ((OracleAppJTAResource)rhs.getOriginalObject()).getMaxConcurrentTransactions()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJTAResourceCompare - Diff = maxConcurrentTransactions"); 
                    thisResult.addNestedResults("maxConcurrentTransactions", new PrimitiveCompareResults(((OracleAppJTAResource)getOriginalObject()).getMaxConcurrentTransactions(), ((OracleAppJTAResource)rhs.getOriginalObject()).getMaxConcurrentTransactions()));
				}
			}	
		} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
        }	
		
		// Returned even when no nested entries were added, so callers get the superclass result
		// unchanged in that case.
		return thisResult;
		
	}

}
