package com.seldelor.topomgr.jdo.topology.net.acl;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.NetworkServiceJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an access-list rule. The compare code below reads every field through the
 * static jdoGet accessors, for both this object and the one being compared.
 */
public class RuleJdo extends BaseJdo implements PersistenceCapable, Rule  {


    /**
     * Static and shared by all instances. Only the debug calls in the compare code use it here.
     */
    private static Logger log_;

    /**
     * Compares this rule field by field with another one and records the differences.
     */
    public ObjectCompareResults compareJdo(BaseJdo compareObj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap alreadyCompared) {
        ObjectCompareResults results = null;
        ObjectCompareResults nestedResults = null;
        ArrayCompareResults arrayResults = null;
		
        // The same map is passed to every nested and element comparison. A pair seen before
        // therefore returns at once with a fresh, empty result, which also stops the recursion
        // when nested objects point back to an earlier pair.
        if (alreadyCompared.get(this, compareObj) != null) {
			// Already compared
			results = new ObjectCompareResults(this, compareObj);
            return results;
        } else {
            // The entry is stored before any field is compared. If a nested comparison leads back
            // to this same pair, it finds the entry and stops instead of recursing without end.
            results = new ObjectCompareResults(this, compareObj);

            // Save results so we don't compare this object again
            alreadyCompared.put(this, compareObj, results);
        }

		// Get the object being compared
		RuleJdo obj = null;
		// If compareObj is not a RuleJdo, the cast fails and the result goes back with no field
		// differences. The pair is still recorded in alreadyCompared as compared.
		try {
			obj = (RuleJdo)compareObj;
		}
		catch (Exception cce) {
			return results;
		}


		
		// Every scalar field follows this pattern. If both sides are null, nothing is recorded. If
		// only one side is null, the pair is recorded with null on that side. If both are set,
		// equals decides. Only the both-set-but-unequal case writes a debug line.
		if ((jdoGetsrcStartingPort_(this) != null) || (jdoGetsrcStartingPort_(obj) != null)) {
			if (jdoGetsrcStartingPort_(this) == null) {
				results.addNestedResults("srcStartingPort", new PrimitiveCompareResults(null, jdoGetsrcStartingPort_(obj)));
			}
			else if (jdoGetsrcStartingPort_(obj) == null) {
				results.addNestedResults("srcStartingPort", new PrimitiveCompareResults(jdoGetsrcStartingPort_(this), null));
			}
			else if (!jdoGetsrcStartingPort_(this).equals(jdoGetsrcStartingPort_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = srcStartingPort");
				results.addNestedResults("srcStartingPort", new PrimitiveCompareResults(jdoGetsrcStartingPort_(this), jdoGetsrcStartingPort_(obj)));
			}
		}

		
	
		// Every reference field (intf, destMask, srcMask) follows this pattern. A null on exactly
		// one side is recorded as a whole-object difference with null on that side.
		if ((jdoGetintf_(this) == null) && (jdoGetintf_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = intf");
			results.addNestedResults("intf", new ObjectCompareResults(null, jdoGetintf_(obj)));
		}
		else if ((jdoGetintf_(this) != null) && (jdoGetintf_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = intf");
			results.addNestedResults("intf", new ObjectCompareResults(jdoGetintf_(this), null));
		}
		else if ((jdoGetintf_(this) != null) || (jdoGetintf_(obj) != null)) {
			// The nested comparison shares alreadyCompared. Its result is attached under the field
			// name only if it found something.
			nestedResults = jdoGetintf_(this).compareJdo(jdoGetintf_(obj), includeDynamic, includeDeep, alreadyCompared);
			if (!nestedResults.isEmpty()) {
				results.addNestedResults("intf", nestedResults);
			}
		}

	
	
		if ((jdoGetdestMask_(this) == null) && (jdoGetdestMask_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = destMask");
			results.addNestedResults("destMask", new ObjectCompareResults(null, jdoGetdestMask_(obj)));
		}
		else if ((jdoGetdestMask_(this) != null) && (jdoGetdestMask_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = destMask");
			results.addNestedResults("destMask", new ObjectCompareResults(jdoGetdestMask_(this), null));
		}
		else if ((jdoGetdestMask_(this) != null) || (jdoGetdestMask_(obj) != null)) {
			nestedResults = jdoGetdestMask_(this).compareJdo(jdoGetdestMask_(obj), includeDynamic, includeDeep, alreadyCompared);
			if (!nestedResults.isEmpty()) {
				results.addNestedResults("destMask", nestedResults);
			}
		}

		
		if ((jdoGetintfIndex_(this) != null) || (jdoGetintfIndex_(obj) != null)) {
			if (jdoGetintfIndex_(this) == null) {
				results.addNestedResults("intfIndex", new PrimitiveCompareResults(null, jdoGetintfIndex_(obj)));
			}
			else if (jdoGetintfIndex_(obj) == null) {
				results.addNestedResults("intfIndex", new PrimitiveCompareResults(jdoGetintfIndex_(this), null));
			}
			else if (!jdoGetintfIndex_(this).equals(jdoGetintfIndex_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = intfIndex");
				results.addNestedResults("intfIndex", new PrimitiveCompareResults(jdoGetintfIndex_(this), jdoGetintfIndex_(obj)));
			}
		}

	
		if ((jdoGetdirectionIndex_(this) != null) || (jdoGetdirectionIndex_(obj) != null)) {
			if (jdoGetdirectionIndex_(this) == null) {
				results.addNestedResults("directionIndex", new PrimitiveCompareResults(null, jdoGetdirectionIndex_(obj)));
			}
			else if (jdoGetdirectionIndex_(obj) == null) {
				results.addNestedResults("directionIndex", new PrimitiveCompareResults(jdoGetdirectionIndex_(this), null));
			}
			else if (!jdoGetdirectionIndex_(this).equals(jdoGetdirectionIndex_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = directionIndex");
				results.addNestedResults("directionIndex", new PrimitiveCompareResults(jdoGetdirectionIndex_(this), jdoGetdirectionIndex_(obj)));
			}
		}

	
		// Each collection field gets its own ArrayCompareResults. That is why the variable is
		// replaced before every list.
		arrayResults = new ArrayCompareResults();
		Collection c1 = jdoGetsrcAddressList_(this);
		Collection c2 = jdoGetsrcAddressList_(obj);
		// A null list and an empty list count as the same. Either side being null or empty with
		// the other side also null or empty records nothing for this field.
		if (((c1 == null) || (c1.size() == 0)) && ((c2 == null) || (c2.size() == 0))) {
			// No difference
		}
		else {
			// Check for objects in source that are not in target
			if (c1 != null) {
				// First pass, left to right. Each left element is paired with the first right
				// element that similarJdo accepts. Only such pairs are compared in depth.
				Iterator it1 = c1.iterator();
                while (it1.hasNext()) {
					// Elements must be IpAddressJdo. Any other element type throws a
					// ClassCastException here, and it is not caught in this method.
					IpAddressJdo jdoObj1 = (IpAddressJdo)it1.next();
					boolean found = false;
                    
					if (c2 != null) {
						Iterator it2 = c2.iterator();
						while (it2.hasNext()) {
							IpAddressJdo jdoObj2 = (IpAddressJdo)it2.next();
                        
							// The search is a nested loop over both lists, so the cost grows with
							// the product of their sizes. Several left elements can match the same
							// right element. For example, with left {a1, a2} and right {b}, where
							// both a1 and a2 are similar to b, each of a1 and a2 is compared
							// against b.
							boolean similarFound = jdoObj1.similarJdo(jdoObj2);
                            if (similarFound) {
                                found = true;
                                // Compare nested objects 
								ObjectCompareResults ocr = jdoObj1.compareJdo(jdoObj2, includeDynamic, includeDeep, alreadyCompared);
                                if (!ocr.isEmpty()) {
									arrayResults.addNestedResultsMatch(ocr);
                                }
                                // Only the first similar right element is used. Later elements
                                // that would also match are never compared against this left
                                // element.
                                break;
							}
						}
					}
                    // A left element with no similar partner is recorded as present on the left
                    // only.
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = srcAddressList, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoObj1, null));
					}
				}
			}
			
			// Check for objects in target that are not in source
			if (c2 != null) {
				// Second pass, right to left. It checks presence only, so matched pairs are not
				// compared a second time.
				Iterator it2 = c2.iterator();
                while (it2.hasNext()) {
					IpAddressJdo jdoObj2 = (IpAddressJdo)it2.next();
					boolean found = false;
                    
					if (c1 != null) {
						Iterator it1 = c1.iterator();
						while (it1.hasNext()) {
							IpAddressJdo jdoObj1 = (IpAddressJdo)it1.next();
                        
							// Here similarJdo is called on the right element. A right element
							// counts as present when it reports itself similar to some left
							// element.
							boolean similarFound = jdoObj2.similarJdo(jdoObj1);
                            if (similarFound) {
                                found = true;
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = srcAddressList, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoObj2));
					}
				}
			}
		}
		// The list result is attached to the rule only when it holds at least one match difference
		// or one-sided element.
		if (!arrayResults.isEmpty()) {
			results.addNestedResults("srcAddressList", arrayResults);
		}

	
		if ((jdoGetdestStartingPort_(this) != null) || (jdoGetdestStartingPort_(obj) != null)) {
			if (jdoGetdestStartingPort_(this) == null) {
				results.addNestedResults("destStartingPort", new PrimitiveCompareResults(null, jdoGetdestStartingPort_(obj)));
			}
			else if (jdoGetdestStartingPort_(obj) == null) {
				results.addNestedResults("destStartingPort", new PrimitiveCompareResults(jdoGetdestStartingPort_(this), null));
			}
			else if (!jdoGetdestStartingPort_(this).equals(jdoGetdestStartingPort_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = destStartingPort");
				results.addNestedResults("destStartingPort", new PrimitiveCompareResults(jdoGetdestStartingPort_(this), jdoGetdestStartingPort_(obj)));
			}
		}

	
				
		// Same two-pass matching as srcAddressList, run on dstAddressList with a fresh result
		// holder.
		arrayResults = new ArrayCompareResults();
		c1 = jdoGetdstAddressList_(this);
		c2 = jdoGetdstAddressList_(obj);
		if (((c1 == null) || (c1.size() == 0)) && ((c2 == null) || (c2.size() == 0))) {
			// No difference
		}
		else {
			// Check for objects in source that are not in target
			if (c1 != null) {
				Iterator it1 = c1.iterator();
                while (it1.hasNext()) {
					IpAddressJdo jdoObj1 = (IpAddressJdo)it1.next();
					boolean found = false;
                    
					if (c2 != null) {
						Iterator it2 = c2.iterator();
						while (it2.hasNext()) {
							IpAddressJdo jdoObj2 = (IpAddressJdo)it2.next();
                        
							boolean similarFound = jdoObj1.similarJdo(jdoObj2);
                            if (similarFound) {
                                found = true;
                                // Compare nested objects 
								ObjectCompareResults ocr = jdoObj1.compareJdo(jdoObj2, includeDynamic, includeDeep, alreadyCompared);
                                if (!ocr.isEmpty()) {
									arrayResults.addNestedResultsMatch(ocr);
                                }
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = dstAddressList, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoObj1, null));
					}
				}
			}
			
			// Check for objects in target that are not in source
			if (c2 != null) {
				Iterator it2 = c2.iterator();
                while (it2.hasNext()) {
					IpAddressJdo jdoObj2 = (IpAddressJdo)it2.next();
					boolean found = false;
                    
					if (c1 != null) {
						Iterator it1 = c1.iterator();
						while (it1.hasNext()) {
							IpAddressJdo jdoObj1 = (IpAddressJdo)it1.next();
                        
							boolean similarFound = jdoObj2.similarJdo(jdoObj1);
                            if (similarFound) {
                                found = true;
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = dstAddressList, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoObj2));
					}
				}
			}
		}
		if (!arrayResults.isEmpty()) {
			results.addNestedResults("dstAddressList", arrayResults);
		}

	
		if ((jdoGetintfName_(this) != null) || (jdoGetintfName_(obj) != null)) {
			if (jdoGetintfName_(this) == null) {
				results.addNestedResults("intfName", new PrimitiveCompareResults(null, jdoGetintfName_(obj)));
			}
			else if (jdoGetintfName_(obj) == null) {
				results.addNestedResults("intfName", new PrimitiveCompareResults(jdoGetintfName_(this), null));
			}
			else if (!jdoGetintfName_(this).equals(jdoGetintfName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = intfName");
				results.addNestedResults("intfName", new PrimitiveCompareResults(jdoGetintfName_(this), jdoGetintfName_(obj)));
			}
		}

	
				
		// Same two-pass matching, run on serviceList. Elements must be NetworkServiceJdo.
		arrayResults = new ArrayCompareResults();
		c1 = jdoGetserviceList_(this);
		c2 = jdoGetserviceList_(obj);
		if (((c1 == null) || (c1.size() == 0)) && ((c2 == null) || (c2.size() == 0))) {
			// No difference
		}
		else {
			// Check for objects in source that are not in target
			if (c1 != null) {
				Iterator it1 = c1.iterator();
                while (it1.hasNext()) {
					NetworkServiceJdo jdoObj1 = (NetworkServiceJdo)it1.next();
					boolean found = false;
                    
					if (c2 != null) {
						Iterator it2 = c2.iterator();
						while (it2.hasNext()) {
							NetworkServiceJdo jdoObj2 = (NetworkServiceJdo)it2.next();
                        
							boolean similarFound = jdoObj1.similarJdo(jdoObj2);
                            if (similarFound) {
                                found = true;
                                // Compare nested objects 
								ObjectCompareResults ocr = jdoObj1.compareJdo(jdoObj2, includeDynamic, includeDeep, alreadyCompared);
                                if (!ocr.isEmpty()) {
									arrayResults.addNestedResultsMatch(ocr);
                                }
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = serviceList, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoObj1, null));
					}
				}
			}
			
			// Check for objects in target that are not in source
			if (c2 != null) {
				Iterator it2 = c2.iterator();
                while (it2.hasNext()) {
					NetworkServiceJdo jdoObj2 = (NetworkServiceJdo)it2.next();
					boolean found = false;
                    
					if (c1 != null) {
						Iterator it1 = c1.iterator();
						while (it1.hasNext()) {
							NetworkServiceJdo jdoObj1 = (NetworkServiceJdo)it1.next();
                        
							boolean similarFound = jdoObj2.similarJdo(jdoObj1);
                            if (similarFound) {
                                found = true;
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = serviceList, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoObj2));
					}
				}
			}
		}
		if (!arrayResults.isEmpty()) {
			results.addNestedResults("serviceList", arrayResults);
		}

		
		if ((jdoGetruleAction_(this) != null) || (jdoGetruleAction_(obj) != null)) {
			if (jdoGetruleAction_(this) == null) {
				results.addNestedResults("ruleAction", new PrimitiveCompareResults(null, jdoGetruleAction_(obj)));
			}
			else if (jdoGetruleAction_(obj) == null) {
				results.addNestedResults("ruleAction", new PrimitiveCompareResults(jdoGetruleAction_(this), null));
			}
			else if (!jdoGetruleAction_(this).equals(jdoGetruleAction_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = ruleAction");
				results.addNestedResults("ruleAction", new PrimitiveCompareResults(jdoGetruleAction_(this), jdoGetruleAction_(obj)));
			}
		}

	
		if ((jdoGetserviceName_(this) != null) || (jdoGetserviceName_(obj) != null)) {
			if (jdoGetserviceName_(this) == null) {
				results.addNestedResults("serviceName", new PrimitiveCompareResults(null, jdoGetserviceName_(obj)));
			}
			else if (jdoGetserviceName_(obj) == null) {
				results.addNestedResults("serviceName", new PrimitiveCompareResults(jdoGetserviceName_(this), null));
			}
			else if (!jdoGetserviceName_(this).equals(jdoGetserviceName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = serviceName");
				results.addNestedResults("serviceName", new PrimitiveCompareResults(jdoGetserviceName_(this), jdoGetserviceName_(obj)));
			}
		}

	
		if ((jdoGetipProtocol_(this) != null) || (jdoGetipProtocol_(obj) != null)) {
			if (jdoGetipProtocol_(this) == null) {
				results.addNestedResults("ipProtocol", new PrimitiveCompareResults(null, jdoGetipProtocol_(obj)));
			}
			else if (jdoGetipProtocol_(obj) == null) {
				results.addNestedResults("ipProtocol", new PrimitiveCompareResults(jdoGetipProtocol_(this), null));
			}
			else if (!jdoGetipProtocol_(this).equals(jdoGetipProtocol_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = ipProtocol");
				results.addNestedResults("ipProtocol", new PrimitiveCompareResults(jdoGetipProtocol_(this), jdoGetipProtocol_(obj)));
			}
		}

	
		if ((jdoGettypeOfService_(this) != null) || (jdoGettypeOfService_(obj) != null)) {
			if (jdoGettypeOfService_(this) == null) {
				results.addNestedResults("typeOfService", new PrimitiveCompareResults(null, jdoGettypeOfService_(obj)));
			}
			else if (jdoGettypeOfService_(obj) == null) {
				results.addNestedResults("typeOfService", new PrimitiveCompareResults(jdoGettypeOfService_(this), null));
			}
			else if (!jdoGettypeOfService_(this).equals(jdoGettypeOfService_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = typeOfService");
				results.addNestedResults("typeOfService", new PrimitiveCompareResults(jdoGettypeOfService_(this), jdoGettypeOfService_(obj)));
			}
		}

		
		if ((jdoGetsrcEndingPort_(this) != null) || (jdoGetsrcEndingPort_(obj) != null)) {
			if (jdoGetsrcEndingPort_(this) == null) {
				results.addNestedResults("srcEndingPort", new PrimitiveCompareResults(null, jdoGetsrcEndingPort_(obj)));
			}
			else if (jdoGetsrcEndingPort_(obj) == null) {
				results.addNestedResults("srcEndingPort", new PrimitiveCompareResults(jdoGetsrcEndingPort_(this), null));
			}
			else if (!jdoGetsrcEndingPort_(this).equals(jdoGetsrcEndingPort_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = srcEndingPort");
				results.addNestedResults("srcEndingPort", new PrimitiveCompareResults(jdoGetsrcEndingPort_(this), jdoGetsrcEndingPort_(obj)));
			}
		}

			
		if ((jdoGetsrcMask_(this) == null) && (jdoGetsrcMask_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = srcMask");
			results.addNestedResults("srcMask", new ObjectCompareResults(null, jdoGetsrcMask_(obj)));
		}
		else if ((jdoGetsrcMask_(this) != null) && (jdoGetsrcMask_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = srcMask");
			results.addNestedResults("srcMask", new ObjectCompareResults(jdoGetsrcMask_(this), null));
		}
		else if ((jdoGetsrcMask_(this) != null) || (jdoGetsrcMask_(obj) != null)) {
			nestedResults = jdoGetsrcMask_(this).compareJdo(jdoGetsrcMask_(obj), includeDynamic, includeDeep, alreadyCompared);
			if (!nestedResults.isEmpty()) {
				results.addNestedResults("srcMask", nestedResults);
			}
		}

	
		if ((jdoGetdirection_(this) != null) || (jdoGetdirection_(obj) != null)) {
			if (jdoGetdirection_(this) == null) {
				results.addNestedResults("direction", new PrimitiveCompareResults(null, jdoGetdirection_(obj)));
			}
			else if (jdoGetdirection_(obj) == null) {
				results.addNestedResults("direction", new PrimitiveCompareResults(jdoGetdirection_(this), null));
			}
			else if (!jdoGetdirection_(this).equals(jdoGetdirection_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = direction");
				results.addNestedResults("direction", new PrimitiveCompareResults(jdoGetdirection_(this), jdoGetdirection_(obj)));
			}
		}

	
		if ((jdoGetruleIndex_(this) != null) || (jdoGetruleIndex_(obj) != null)) {
			if (jdoGetruleIndex_(this) == null) {
				results.addNestedResults("ruleIndex", new PrimitiveCompareResults(null, jdoGetruleIndex_(obj)));
			}
			else if (jdoGetruleIndex_(obj) == null) {
				results.addNestedResults("ruleIndex", new PrimitiveCompareResults(jdoGetruleIndex_(this), null));
			}
			else if (!jdoGetruleIndex_(this).equals(jdoGetruleIndex_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = ruleIndex");
				results.addNestedResults("ruleIndex", new PrimitiveCompareResults(jdoGetruleIndex_(this), jdoGetruleIndex_(obj)));
			}
		}

	
		if ((jdoGetdestEndingPort_(this) != null) || (jdoGetdestEndingPort_(obj) != null)) {
			if (jdoGetdestEndingPort_(this) == null) {
				results.addNestedResults("destEndingPort", new PrimitiveCompareResults(null, jdoGetdestEndingPort_(obj)));
			}
			else if (jdoGetdestEndingPort_(obj) == null) {
				results.addNestedResults("destEndingPort", new PrimitiveCompareResults(jdoGetdestEndingPort_(this), null));
			}
			else if (!jdoGetdestEndingPort_(this).equals(jdoGetdestEndingPort_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = destEndingPort");
				results.addNestedResults("destEndingPort", new PrimitiveCompareResults(jdoGetdestEndingPort_(this), jdoGetdestEndingPort_(obj)));
			}
		}

	
				
		// Same two-pass matching, run on roles. Elements must be RoleJdo.
		arrayResults = new ArrayCompareResults();
		c1 = jdoGetroles_(this);
		c2 = jdoGetroles_(obj);
		if (((c1 == null) || (c1.size() == 0)) && ((c2 == null) || (c2.size() == 0))) {
			// No difference
		}
		else {
			// Check for objects in source that are not in target
			if (c1 != null) {
				Iterator it1 = c1.iterator();
                while (it1.hasNext()) {
					RoleJdo jdoObj1 = (RoleJdo)it1.next();
					boolean found = false;
                    
					if (c2 != null) {
						Iterator it2 = c2.iterator();
						while (it2.hasNext()) {
							RoleJdo jdoObj2 = (RoleJdo)it2.next();
                        
							boolean similarFound = jdoObj1.similarJdo(jdoObj2);
                            if (similarFound) {
                                found = true;
                                // Compare nested objects 
								ObjectCompareResults ocr = jdoObj1.compareJdo(jdoObj2, includeDynamic, includeDeep, alreadyCompared);
                                if (!ocr.isEmpty()) {
									arrayResults.addNestedResultsMatch(ocr);
                                }
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = roles, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoObj1, null));
					}
				}
			}
			
			// Check for objects in target that are not in source
			if (c2 != null) {
				Iterator it2 = c2.iterator();
                while (it2.hasNext()) {
					RoleJdo jdoObj2 = (RoleJdo)it2.next();
					boolean found = false;
                    
					if (c1 != null) {
						Iterator it1 = c1.iterator();
						while (it1.hasNext()) {
							RoleJdo jdoObj1 = (RoleJdo)it1.next();
                        
							boolean similarFound = jdoObj2.similarJdo(jdoObj1);
                            if (similarFound) {
                                found = true;
                                break;
							}
						}
					}
                    if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = roles, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoObj2));
					}
				}
			}
		}
		if (!arrayResults.isEmpty()) {
			results.addNestedResults("roles", arrayResults);
		}

	
		if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null)) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
			}
			else if (jdoGetmanagedSystemName_(obj) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			}
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
			}
		}

	
		if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null)) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			}
			else if (jdoGetbidiFlag_(obj) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			}
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
			}
		}

	
		// Audit fields such as lastModifiedBy, createdBy and lastModifiedTime are compared like
		// any other field. Two rules that differ only in these fields are still reported as
		// different.
		if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null)) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
			}
			else if (jdoGetlastModifiedBy_(obj) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			}
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
			}
		}

	
		if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null)) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
			}
			else if (jdoGetdescription_(obj) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			}
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
			}
		}

	
		if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(obj) != null)) {
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
			}
			else if (jdoGetcmdbSource_(obj) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			}
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
			}
		}

	
		if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null)) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			}
			else if (jdoGetcreatedBy_(obj) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			}
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
			}
		}

	
		// The guid is compared as a plain value. Two rules with different guids are reported as
		// differing in this field even when every other field matches.
		if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null)) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
			}
			else if (jdoGetguid_(obj) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			}
			else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}

	
		if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null)) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
			}
			else if (jdoGetadminState_(obj) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			}
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
			}
		}

	
		if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null)) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
			}
			else if (jdoGetsourceToken_(obj) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			}
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
			}
		}

	
		if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null)) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
			}
			else if (jdoGetlabel_(obj) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			}
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}

	
		if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null)) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
			}
			else if (jdoGetbidiFormat_(obj) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			}
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
			}
		}

	
		// includeDynamic and includeDeep are not checked anywhere in this method. They are only
		// passed on to nested and element comparisons, so every field here is compared whatever
		// their values.
		if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null)) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
			}
			else if (jdoGetlastModifiedTime_(obj) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			}
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo" + " - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
			}
		}

		
        // Nested results are added in the order the fields are checked above. An empty result
        // means no differences were found, the pair had already been compared, or the cast failed.
        return results;
    }



    /**
     * Compares for merging, starting with an empty map of already compared objects.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo compareObj, boolean includeDynamic, boolean includeDeep) {
        // Starts with a new, empty TwoDimensionalMap, so no pair counts as already compared at the
        // start of a merge comparison.
        return this.compareJdoForMerge(compareObj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


}
