/*
 * Compares two WebLogic JMS connection factory model objects, each held by its own instance of
 * this class as the original object. similarObject decides whether two wrapped factories stand for
 * the same thing: first by JNDI name, then, failing that, by managed system name. compareObject
 * walks a fixed list of attributes and records a nested PrimitiveCompareResults under the
 * attribute's name for each one that is set on only one side or differs. A TwoDimensionalMap
 * shared across a comparison run tracks which pairs of comparators are already being compared, so
 * revisiting a pair returns at once instead of repeating the work.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class makes comparisons between two WebLogicJMSConnectionFactory objects. It determines
 * if two instances are functionally similar, and provides a routine to compare all attributes.
 * 
 */
public class WebLogicJMSConnectionFactoryCompare extends ICompare {
	
	/**
	 * One logger shared by all instances; it gets error entries for caught exceptions and debug
	 * entries whenever two set values differ.
	 */
	private static Logger logger = LogFactory.getLogger(WebLogicJMSConnectionFactoryCompare.class);
	
	/**
	 * Stays null until given through the constructor or setOriginalObject. Every comparison reads
	 * attributes through it, so a null here makes those reads throw, and each per-attribute catch
	 * then handles that.
	 */
	private WebLogicJMSConnectionFactory originalObject = null;		
	
	/**
	 * Wraps the given factory directly, with no cast needed because the parameter already has the
	 * concrete model type.
	 */
	public WebLogicJMSConnectionFactoryCompare( WebLogicJMSConnectionFactory originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves the original object null, so setOriginalObject must be called before either
	 * comparison method is used.
	 */
	public WebLogicJMSConnectionFactoryCompare() {}
	
	/**
	 * @param mo The object to wrap as the original object
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is some other ModelObject type, and the field
		// is then left unchanged. A null mo passes the cast and clears the field.
		originalObject = (WebLogicJMSConnectionFactory)mo;
	}
	
	/**
	 * @return A reference to the original object.
	 */
	@Override
	public ModelObject getOriginalObject() {
		// Returned under the general ModelObject type, which is why every reader in this class
		// casts it back to WebLogicJMSConnectionFactory before calling attribute getters.
		return originalObject;
	}		
	
	/**
	 * @param obj The object to compare with
	 * @return True if functionally similar, else false
	 */
	public boolean similarObject(WebLogicJMSConnectionFactoryCompare obj) {
		// A missing comparator can never match. Returning here also keeps obj.getOriginalObject()
		// below from being called on null.
		if 	(obj == null) {
			return false;
		}		
		// Tracks whether the current identity guard failed. It is reset before the second guard,
		// so each guard is judged on its own.
		boolean notSimilar = false;
				
		//Group Identifying Guards
		//JNDIName
		if(notSimilar == false) {
			// A failure in this guard, such as a null original object on either side, is caught
			// below and counts as not similar for this guard only, so the second guard still runs.
			try {
				Object left = null;
				Object right = null;
				// A value is taken only when the has-flag is set, so an unset JNDI name stays null
				// and is treated as absent rather than compared.
				if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasJNDIName()) {
					left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getJNDIName();
				}
				if(((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasJNDIName()) {
					right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getJNDIName();
				}
				// A match needs both sides to hold a JNDI name and the names to be equal. For
				// example, "jms/A" on both sides leaves notSimilar false and returns true below,
				// while "jms/A" against "jms/B" sets it true.
				if(left != null && right != null) {
					if(!left.equals(right))
						notSimilar = true;
				} else {
					// A JNDI name missing on either side, or on both, cannot prove identity, so
					// control falls through to the managed system name guard.
					notSimilar = true;
				}
			} catch(Exception ex) {
				// The exception is logged, not thrown. A broken object can therefore only make
				// similarObject return false, never make it fail.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
		}
		
		// A JNDI match is enough on its own, and the managed system name is not consulted.
		if(notSimilar == false) {
			return true;
		}
		
		// Clears the JNDI outcome so the next guard starts fresh. Without this reset, a failed
		// JNDI check would make the fallback always report not similar.
		notSimilar = false;
		//Id Guards
		//ManagedSystemName
		if(notSimilar == false) {
			// Same pattern as the JNDI guard, applied to the managed system name. For example, if
			// the JNDI names differ but both sides have managed system name "srv1", the method
			// still returns true.
			try {
				Object left = null;
				Object right = null;
				if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getManagedSystemName();
				}
				if(((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getManagedSystemName();
				}
				// Both names must be present and equal. One absent name, or two absent names,
				// counts as a mismatch here as well.
				if(left != null && right != null) {
					if(!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch(Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
		}
		
		// Reached only when the JNDI guard failed, so this is the method's only other way to
		// return true.
		if(notSimilar == false) {
			return true;
		}
		
		// Neither guard matched, so the two factories are treated as different objects.
		return false;
	}	

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		// Starts a new comparison run with an empty pair map. Callers that compare nested objects
		// within one run should use the four-argument form and pass the same map, so that pairs
		// already visited are recognised.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		// The pair was already entered in this run, for example while a comparison of the same two
		// comparators is still in progress higher up. A fresh result with no nested entries is
		// returned so the traversal stops instead of looping. The parameter o must be non-null,
		// because o.getOriginalObject() is called here and below before any catch.
		if(refMap.get(this, o) != null) {
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// The result is bound to the original objects of both sides.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		
		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches this same pair again hits the early return above.
		refMap.put(this, o, results);
		
		WebLogicJMSConnectionFactoryCompare obj = null;
		
		// The cast fails for a comparator of another type. The method then returns a result with
		// no differences, and that result stays registered in refMap for this pair.
		try {
			obj = (WebLogicJMSConnectionFactoryCompare)o;
		} catch(Exception ex) {
			return results;
		}
				
		/* COMPARE PRIMITIVES */
		
		//defaultDeliveryMode
		try {
			// This is the pattern for object-valued attributes: a value is read only when its
			// has-flag is set, and null stands for absent. Nothing is recorded when both sides are
			// absent or both are equal by equals.
			Object left = null;
			Object right = null;
			if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasDefaultDeliveryMode()) {
				left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultDeliveryMode();
			}
			if(((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasDefaultDeliveryMode()) {
				right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultDeliveryMode();
			}
			// This branch order makes a one-sided value always show null on the missing side. For
			// example, left "X" and right absent records (X, null) under the attribute name.
			if(left != null || right != null) {				
				if(left == null)
					results.addNestedResults("defaultDeliveryMode", new PrimitiveCompareResults(null, right));
				else if(right == null)				
					results.addNestedResults("defaultDeliveryMode",new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					// The debug line is written only for a true value difference, not when a value
					// is present on just one side.
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = defaultDeliveryMode");
					results.addNestedResults("defaultDeliveryMode", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex) {
			// Each attribute has its own try block. A failure is logged, the attribute is skipped
			// with no entry, and the remaining attributes are still compared.
			logger.error(ex.toString(), ex);
		}


		//defaultTimeToDeliver
		try {
			// For this attribute, presence is taken from the has-flags alone, and a value is
			// read only on a side that has it. If both are set with equal values, nothing is
			// added.
			boolean left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasDefaultTimeToDeliver();
			// The has-flags alone decide presence here, so the getter on a side runs only when
			// that side reports the value as set.
			boolean right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasDefaultTimeToDeliver();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("defaultTimeToDeliver",new PrimitiveCompareResults(null, ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultTimeToDeliver()));
				else if(left && !right)
					results.addNestedResults("defaultTimeToDeliver", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultTimeToDeliver(), null));
				else if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultTimeToDeliver() != ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultTimeToDeliver()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = defaultTimeToDeliver");
					results.addNestedResults("defaultTimeToDeliver", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultTimeToDeliver(), ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultTimeToDeliver()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//transactionTimeout
		try {
			// Same flag-driven check as defaultTimeToDeliver. When both sides have a transaction
			// timeout, the getter results are compared with != and an entry holding both values is
			// added only if they differ.
			boolean left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasTransactionTimeout();
			boolean right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasTransactionTimeout();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("transactionTimeout",new PrimitiveCompareResults(null, ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getTransactionTimeout()));
				else if(left && !right)
					results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getTransactionTimeout(), null));
				else if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getTransactionTimeout() != ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getTransactionTimeout()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = transactionTimeout");
					results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getTransactionTimeout(), ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getTransactionTimeout()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//userTransactionsEnabled
		try {
			// The flag is read through hasUserTransactionsEnabled, separately from the value
			// itself. A side whose flag is unset is recorded as null even if its getter would
			// return something.
			boolean left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasUserTransactionsEnabled();
			boolean right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasUserTransactionsEnabled();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("userTransactionsEnabled",new PrimitiveCompareResults(null, ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getUserTransactionsEnabled()));
				else if(left && !right)
					results.addNestedResults("userTransactionsEnabled", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getUserTransactionsEnabled(), null));
				else if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getUserTransactionsEnabled() != ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getUserTransactionsEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = userTransactionsEnabled");
					results.addNestedResults("userTransactionsEnabled", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getUserTransactionsEnabled(), ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getUserTransactionsEnabled()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//XAConnectionFactoryEnabled
		try {
			// The entry is recorded under the key "XAConnectionFactoryEnabled", with the same
			// capitalisation as the getter, and consumers of the results look it up by this exact
			// string.
			boolean left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasXAConnectionFactoryEnabled();
			boolean right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasXAConnectionFactoryEnabled();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("XAConnectionFactoryEnabled",new PrimitiveCompareResults(null, ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getXAConnectionFactoryEnabled()));
				else if(left && !right)
					results.addNestedResults("XAConnectionFactoryEnabled", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getXAConnectionFactoryEnabled(), null));
				else if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getXAConnectionFactoryEnabled() != ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getXAConnectionFactoryEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = XAConnectionFactoryEnabled");
					results.addNestedResults("XAConnectionFactoryEnabled", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getXAConnectionFactoryEnabled(), ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getXAConnectionFactoryEnabled()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//JNDIName
		try {
			// The JNDI name is compared here as an ordinary attribute as well. The differences it
			// reports are independent of its role as the first identity guard in similarObject.
			Object left = null;
			Object right = null;
			if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasJNDIName()) {
				left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getJNDIName();
			}
			if(((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasJNDIName()) {
				right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getJNDIName();
			}
			if(left != null || right != null) {				
				if(left == null)
					results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, right));
				else if(right == null)				
					results.addNestedResults("JNDIName",new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = JNDIName");
					results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//overrunPolicy
		try {
			// Overrun policy uses the object-valued pattern, so differing values are tested with
			// equals rather than !=.
			Object left = null;
			Object right = null;
			if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasOverrunPolicy()) {
				left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getOverrunPolicy();
			}
			if(((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasOverrunPolicy()) {
				right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getOverrunPolicy();
			}
			if(left != null || right != null) {				
				if(left == null)
					results.addNestedResults("overrunPolicy", new PrimitiveCompareResults(null, right));
				else if(right == null)				
					results.addNestedResults("overrunPolicy",new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = overrunPolicy");
					results.addNestedResults("overrunPolicy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//defaultTimeToLive
		try {
			// Time to live uses the flag-driven pattern. Equal values on both sides add nothing,
			// and a value set on one side only is recorded against null.
			boolean left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasDefaultTimeToLive();
			boolean right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasDefaultTimeToLive();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("defaultTimeToLive",new PrimitiveCompareResults(null, ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultTimeToLive()));
				else if(left && !right)
					results.addNestedResults("defaultTimeToLive", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultTimeToLive(), null));
				else if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultTimeToLive() != ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultTimeToLive()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = defaultTimeToLive");
					results.addNestedResults("defaultTimeToLive", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultTimeToLive(), ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultTimeToLive()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//defaultPriority
		try {
			// Priority is compared with != once both flags are set. A side without the flag
			// contributes null to the recorded entry.
			boolean left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasDefaultPriority();
			boolean right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasDefaultPriority();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("defaultPriority",new PrimitiveCompareResults(null, ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultPriority()));
				else if(left && !right)
					results.addNestedResults("defaultPriority", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultPriority(), null));
				else if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultPriority() != ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultPriority()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = defaultPriority");
					results.addNestedResults("defaultPriority", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultPriority(), ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultPriority()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//acknowledgePolicy
		try {
			// Acknowledge policy is read only on sides where hasAcknowledgePolicy is true. Its
			// values are compared with equals.
			Object left = null;
			Object right = null;
			if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasAcknowledgePolicy()) {
				left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAcknowledgePolicy();
			}
			if(((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasAcknowledgePolicy()) {
				right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getAcknowledgePolicy();
			}
			if(left != null || right != null) {				
				if(left == null)
					results.addNestedResults("acknowledgePolicy", new PrimitiveCompareResults(null, right));
				else if(right == null)				
					results.addNestedResults("acknowledgePolicy",new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = acknowledgePolicy");
					results.addNestedResults("acknowledgePolicy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//allowCloseInOnMessage
		try {
			// Same flag-driven check applied to allowCloseInOnMessage. The getter runs only on a
			// side whose flag is set.
			boolean left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasAllowCloseInOnMessage();
			boolean right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasAllowCloseInOnMessage();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("allowCloseInOnMessage",new PrimitiveCompareResults(null, ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getAllowCloseInOnMessage()));
				else if(left && !right)
					results.addNestedResults("allowCloseInOnMessage", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAllowCloseInOnMessage(), null));
				else if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAllowCloseInOnMessage() != ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getAllowCloseInOnMessage()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = allowCloseInOnMessage");
					results.addNestedResults("allowCloseInOnMessage", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAllowCloseInOnMessage(), ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getAllowCloseInOnMessage()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//defaultRedeliveryDelay
		try {
			// Redelivery delay follows the flag-driven pattern. When both sides have it, the two
			// getter results are compared with !=.
			boolean left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasDefaultRedeliveryDelay();
			boolean right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasDefaultRedeliveryDelay();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("defaultRedeliveryDelay",new PrimitiveCompareResults(null, ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultRedeliveryDelay()));
				else if(left && !right)
					results.addNestedResults("defaultRedeliveryDelay", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultRedeliveryDelay(), null));
				else if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultRedeliveryDelay() != ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultRedeliveryDelay()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = defaultRedeliveryDelay");
					results.addNestedResults("defaultRedeliveryDelay", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultRedeliveryDelay(), ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDefaultRedeliveryDelay()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//messageMaximum
		try {
			// The message maximum is compared only when at least one side reports it as set. Equal
			// values on both sides produce no entry.
			boolean left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasMessageMaximum();
			boolean right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasMessageMaximum();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("messageMaximum",new PrimitiveCompareResults(null, ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getMessageMaximum()));
				else if(left && !right)
					results.addNestedResults("messageMaximum", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getMessageMaximum(), null));
				else if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getMessageMaximum() != ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getMessageMaximum()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = messageMaximum");
					results.addNestedResults("messageMaximum", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getMessageMaximum(), ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getMessageMaximum()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//managedSystemName
		try {
			// The managed system name is also compared as an ordinary attribute, apart from its
			// use as the fallback identity guard in similarObject.
			Object left = null;
			Object right = null;
			if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasManagedSystemName()) {
				left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getManagedSystemName();
			}
			if(((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getManagedSystemName();
			}
			if(left != null || right != null) {				
				if(left == null)
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
				else if(right == null)				
					results.addNestedResults("managedSystemName",new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//createdBy
		try {
			// No has-flag is consulted for createdBy, so presence depends only on the getter
			// returning non-null. Two null values add no entry.
			Object left = null;
			Object right = null;
			left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getCreatedBy();
			right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getCreatedBy();
			if(left != null || right != null) {				
				if(left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				else if(right == null)				
					results.addNestedResults("createdBy",new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//bidiFormat
		try {
			// The bidi format is read only on sides where hasBidiFormat reports it as set, and is
			// compared with equals.
			Object left = null;
			Object right = null;
			if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasBidiFormat()) {
				left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getBidiFormat();
			}
			if(((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getBidiFormat();
			}
			if(left != null || right != null) {				
				if(left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				else if(right == null)				
					results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//label
		try {
			// The label follows the object-valued pattern. For example, a label set only on the
			// compared side is recorded as (null, label).
			Object left = null;
			Object right = null;
			if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasLabel()) {
				left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getLabel();
			}
			if(((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasLabel()) {
				right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getLabel();
			}
			if(left != null || right != null) {				
				if(left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				else if(right == null)				
					results.addNestedResults("label",new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//bidiFlag
		try {
			// The bidi flag uses the flag-driven pattern. Its has-flag and its value are separate,
			// so an unset flag means absent whatever the getter holds.
			boolean left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasBidiFlag();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null, ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getBidiFlag()));
				else if(left && !right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getBidiFlag(), null));
				else if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getBidiFlag() != ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getBidiFlag(), ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//description
		try {
			// The description is taken only where its has-flag is set, and differing texts are
			// reported with equals.
			Object left = null;
			Object right = null;
			if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasDescription()) {
				left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDescription();
			}
			if(((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasDescription()) {
				right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getDescription();
			}
			if(left != null || right != null) {				
				if(left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				else if(right == null)				
					results.addNestedResults("description",new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//adminState
		try {
			// Admin state is compared with != when both sides have it set. A side without the flag
			// is recorded as null.
			boolean left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasAdminState();
			boolean right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasAdminState();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("adminState",new PrimitiveCompareResults(null, ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getAdminState()));
				else if(left && !right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAdminState(), null));
				else if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAdminState() != ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAdminState(), ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//sourceToken
		try {
			// The source token is read only where hasSourceToken is true, and unequal tokens are
			// recorded side by side.
			Object left = null;
			Object right = null;
			if(((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasSourceToken()) {
				left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getSourceToken();
			}
			if(((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasSourceToken()) {
				right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getSourceToken();
			}
			if(left != null || right != null) {				
				if(left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				else if(right == null)				
					results.addNestedResults("sourceToken",new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}


		//lastModifiedBy
		try {
			// Like createdBy, lastModifiedBy skips the has-flag check, so a null getter result is
			// the only sign that the value is absent.
			Object left = null;
			Object right = null;
			left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getLastModifiedBy();
			right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getLastModifiedBy();
			if(left != null || right != null) {				
				if(left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				else if(right == null)				
					results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}




		// The returned result is the same object already stored in refMap for this pair. It holds
		// one nested entry per differing attribute, or none when all of them match.
		return results;
	}
}
