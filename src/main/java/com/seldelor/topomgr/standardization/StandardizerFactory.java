package com.seldelor.topomgr.standardization;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.standardization.StandardizationRuleSetMap;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

/**
 * The StandardizerFactory class is used to obtain a standardizer object that
 * can be used to perform standardization functions.
 */

public class StandardizerFactory
{
  private static Logger log_ = LogFactory.getLogger(StandardizerFactory.class);
  
  // The failureLog_ specifies the location of the log file used to record
  // standardization failures.
  private static String failureLog_ = Props.getStandardizationFailureLog();
  
  // The logRuleSets_ specifies whether the rule set definition data values should be
  // logged when a rule set file is generated.
  private static boolean logRuleSets_ = Props.getStandardizationLogRuleSets();
  
  // The verbose_ parameter specifies whether more verbose debugging information should
  // be logged while the Standardizer object is executing.
  private static boolean verbose_ = Props.getStandardizationVerbose();
  
  // Instance of the Standardizer class which should only be instantiated once.
  private static Standardizer stdz_ = null;
	
  // Instance of the TopologyManager class is needed to read the RuleSetMaps.
  private static TopologyManager topoMgr_ = null;

  // Boolean value controls whether the Standardizer has been initialized.
  private static boolean standardizerInitialized = false;

  // Boolean value controls initialization logic.
  private static boolean standardizerInitializationStarted = false;
  private static boolean standardizerInitializationCompleted = false;

	/**
	 * Builds the shared Standardizer once. Every failure path still sets both flags, so no retry
	 * happens. Later calls return whatever stdz_ holds: null if the failure came before
	 * construction, or the Standardizer that reported failure.
	 */
	public synchronized static Standardizer getStandardizer(){

	    if (standardizerInitialized) {

	    	if (verbose_) {
	    		log_.debug("StandardizerFactory::getStandardizer() called.");
	    		log_.debug("StandardizerFactory::getStandardizer() -- Standardizer is already initialized.");
	    		log_.debug("StandardizerFactory::getStandardizer() -- failureLog_=" + failureLog_);
	    		log_.debug("StandardizerFactory::getStandardizer() -- logRuleSets_=" + logRuleSets_);
	    		log_.debug("StandardizerFactory::getStandardizer() -- verbose_=" + verbose_);
	    	}

	    } else {

	    	log_.info("StandardizerFactory::getStandardizer() called.");
	    	log_.debug("StandardizerFactory::getStandardizer() -- failureLog_=" + failureLog_);
	    	log_.debug("StandardizerFactory::getStandardizer() -- logRuleSets_=" + logRuleSets_);
	    	log_.debug("StandardizerFactory::getStandardizer() -- verbose_=" + verbose_);

	    	// If we get here, then Standardizer has not been initialized.

	    	if ( (standardizerInitializationStarted) && (!standardizerInitializationCompleted) ) {
	    		log_.error("StandardizerFactory::getStandardizer() -- Standardizer is still initializing!");
	    		return null;
	    	}

	    	log_.info("StandardizerFactory:getStandardizer() -- initializing Standardizer.");

	    	// This must be set before the TopologyManager and find() calls so that a reentrant
	    	// call hits the check above.
	    	standardizerInitializationStarted = true;

	    	// Use the TopologyManager object to read the RuleSetMaps.

			Collection ruleSetMapCollection = null;
			
			// topoMgr_ is kept across calls and fetched only while it is null.
			if (topoMgr_ == null) {
				topoMgr_ = TopologyManagerFactory.getTopologyManager();
				if (topoMgr_ == null) {
					log_.error("StandardizerFactory::getStandardizer() -- Failure in getTopologyManager()!");
					standardizerInitialized = true;
					standardizerInitializationCompleted = true;
					return null;
				}
			}
			
	        log_.info("StandardizerFactory:getStandardizer() -- Running find() to get all the RuleSetMaps.");

			try {
				ruleSetMapCollection = topoMgr_.find(StandardizationRuleSetMap.class, null, null, false);
			} catch (AuthorizationException ex) {
				log_.error("StandardizerFactory::getStandardizer() -- Authorization exception when running find()!");
				ex.printStackTrace();
				standardizerInitialized = true;
			    standardizerInitializationCompleted = true;
				return null;
			} catch (InvalidParameterException iex) {
				log_.error("StandardizerFactory::getStandardizer() -- Invalid Parameter exception when running find()!");
				iex.printStackTrace();
				standardizerInitialized = true;
			    standardizerInitializationCompleted = true;
				return null;
			} catch (RemoteException rex) {
				log_.error("StandardizerFactory::getStandardizer() -- Remote exception when running find()!");
				rex.printStackTrace();
				standardizerInitialized = true;
			    standardizerInitializationCompleted = true;
				return null;
			}

			StandardizationRuleSetMap allRuleSetMaps[] = null;
			
			// A null or empty result is not an error; it yields a Standardizer with no rule sets.
			if( (ruleSetMapCollection != null) && (ruleSetMapCollection.size() > 0) ) {

				allRuleSetMaps = new StandardizationRuleSetMap[ruleSetMapCollection.size()];
				Iterator colIter = ruleSetMapCollection.iterator();
				int i = 0;

				while (colIter.hasNext()) {
					StandardizationRuleSetMap ruleSetMap = (StandardizationRuleSetMap)colIter.next();
					try {
						// getObject() and getAttribute() are called only for this log line. Even
						// so, an AttributeNotSetException from either aborts the whole
						// initialization.
						log_.debug("StandardizerFactory::getStandardizer() -- Got RuleSetMap from database for object ("+ruleSetMap.getObject()+") and attribute ("+ruleSetMap.getAttribute()+").");
					} catch (AttributeNotSetException e) {
						log_.error("StandardizerFactory::getStandardizer() -- RuleSetMap attributes not set!");
						log_.error("StandardizerFactory::getStandardizer() -- Standardizer cannot be initialized!");
						e.printStackTrace();
						standardizerInitialized = true;
					    standardizerInitializationCompleted = true;
				        return null;
					}
					// The array was sized from size(), so the iterator must return exactly that
					// many elements.
					allRuleSetMaps[i] = ruleSetMap;
					i = i + 1;
				}

				// stdz_ is assigned before the success check, so a failed Standardizer stays in
				// stdz_.
				stdz_ = new Standardizer(allRuleSetMaps);
				if (!stdz_.isInitializedSuccessfully()) {
					log_.error("StandardizerFactory::getStandardizer() -- Standardizer initialization failure!");
					standardizerInitialized = true;
				    standardizerInitializationCompleted = true;
					return null;
				}

			} else {
				log_.debug("StandardizerFactory::getStandardizer() -- No RuleSetMaps defined.");
				stdz_= new Standardizer();
			}
			
			standardizerInitialized = true;
		    standardizerInitializationCompleted = true;
		    
			log_.debug("StandardizerFactory::getStandardizer() -- initialization completed.");
	    }
	    
		return stdz_;

	}
    
	/**
	 * Builds a new Standardizer on every call. It does not touch stdz_ or the flags, so it never
	 * changes what getStandardizer() returns.
	 */
	public synchronized static Standardizer getStandardizer(StandardizationRuleSetMap[] ruleSetMaps){
		log_.debug("Initializing standardizer with a supplied ruleSetMap");
		return new Standardizer(ruleSetMaps);
	}


}

// End of class StandardizerFactory
