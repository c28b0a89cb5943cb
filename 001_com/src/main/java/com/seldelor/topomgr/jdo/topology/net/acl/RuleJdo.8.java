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
 * Persistence-capable form of a Rule. This class adds a merge-oriented compare that walks value
 * fields, referenced objects and collections of related objects.
 */
public class RuleJdo extends BaseJdo
                     implements PersistenceCapable, Rule {
    private static Logger log_;

    /**
     * Compares this rule with compareJdo field by field. It returns a result whose nested entries
     * are keyed by field name, so an empty result means no differences were found. includeDynamic
     * and includeDeep are not used directly here; they are only passed on unchanged to the nested
     * compares. jdoRefMap is shared across the whole recursive compare and holds every pair
     * already visited.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo compareJdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap jdoRefMap) {
        // pair already being compared; stop here to avoid endless recursion on cycles
        if (jdoRefMap.get(this, compareJdo) != null) return new ObjectCompareResults(this, compareJdo);
        // A pair that is already in jdoRefMap gets a fresh empty result from the early return, not
        // the one stored here. A revisited pair therefore adds no differences at the point where
        // it is met again.
        ObjectCompareResults topResults = new ObjectCompareResults(this, compareJdo);
        // Registered before any nested compare runs, so a cycle that leads back to this same pair
        // stops at the early return above. Moving this put below the first nested
        // compareJdoForMerge call would let such a cycle recurse without end.
        jdoRefMap.put(this, compareJdo, topResults);
        RuleJdo left = this;
        RuleJdo right;

	// Only the cast is guarded. If compareJdo is not a RuleJdo, the method returns a result with
	// no nested entries, which looks the same as "no differences". The pair also stays in
	// jdoRefMap. A null compareJdo passes the cast, and right is then null.
	try {
	    right = (RuleJdo) compareJdo;
	} catch (Exception cce) {
	    return topResults;
	}

        // Value-field rule, repeated for each plain field below: both null means no entry; exactly
        // one null records (left, right) with the missing side as null; both set records an entry
        // only when left.equals(right) is false. Only that last case is written to the debug log.
        if  (jdoGetsrcStartingPort_(left) != null  ||  jdoGetsrcStartingPort_(right) != null) { // else both null; skip
            if (jdoGetsrcStartingPort_(left) == null) {
                topResults.addNestedResults("srcStartingPort", new PrimitiveCompareResults(null, jdoGetsrcStartingPort_(right)));
            } else if (jdoGetsrcStartingPort_(right) ==  null) {
                topResults.addNestedResults("srcStartingPort", new PrimitiveCompareResults(jdoGetsrcStartingPort_(left), null ));
            } else if (!jdoGetsrcStartingPort_(left).equals(jdoGetsrcStartingPort_(right))) {
                // The debug line is written only when both values are present and differ.
                // One-sided nulls are recorded above without logging.
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = srcStartingPort");
                topResults.addNestedResults("srcStartingPort", new PrimitiveCompareResults(jdoGetsrcStartingPort_(left), jdoGetsrcStartingPort_(right)));
            }
        } 
        // Object-valued fields follow a different rule from the plain values. A one-sided null is
        // recorded as an ObjectCompareResults. When both are set, the referenced objects are
        // compared recursively instead of with equals.
        if (jdoGetintf_(left) ==  null  &&  jdoGetintf_(right) !=  null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = intf");
            topResults.addNestedResults("intf", new ObjectCompareResults(null, jdoGetintf_(right)));
        } else if (jdoGetintf_(left) !=  null  &&  jdoGetintf_(right) ==  null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = intf");
            topResults.addNestedResults("intf", new ObjectCompareResults(jdoGetintf_(left), null));
        } else if  (jdoGetintf_(left) !=  null  ||  jdoGetintf_(right) !=  null) {
            // The same jdoRefMap is passed on, so a reference that leads back to this rule, or to
            // any pair already visited, ends at that object's own early return.
            ObjectCompareResults nestedResults = jdoGetintf_(left).compareJdoForMerge(jdoGetintf_(right), includeDynamic, includeDeep, jdoRefMap);
            if (!nestedResults.isEmpty())
                topResults.addNestedResults("intf", nestedResults);
        }

        // destMask follows the object-field rule: a one-sided null is recorded directly, and when
        // both are set the compare is delegated.
        if (jdoGetdestMask_(left) ==  null  &&  jdoGetdestMask_(right) !=  null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = destMask");
            topResults.addNestedResults("destMask", new ObjectCompareResults(null, jdoGetdestMask_(right)));
        } else if (jdoGetdestMask_(left) !=  null  &&  jdoGetdestMask_(right) ==  null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = destMask");
            topResults.addNestedResults("destMask", new ObjectCompareResults(jdoGetdestMask_(left), null));
        } else if  (jdoGetdestMask_(left) !=  null  ||  jdoGetdestMask_(right) !=  null) {
            ObjectCompareResults nestedResults = jdoGetdestMask_(left).compareJdoForMerge(jdoGetdestMask_(right), includeDynamic, includeDeep, jdoRefMap);
            if (!nestedResults.isEmpty())
                topResults.addNestedResults("destMask", nestedResults);
        }

        if  (jdoGetintfIndex_(left) != null  ||  jdoGetintfIndex_(right) != null) { // else both null; skip
            if (jdoGetintfIndex_(left) == null) {
                topResults.addNestedResults("intfIndex", new PrimitiveCompareResults(null, jdoGetintfIndex_(right)));
            } else if (jdoGetintfIndex_(right) ==  null) {
                topResults.addNestedResults("intfIndex", new PrimitiveCompareResults(jdoGetintfIndex_(left), null ));
            } else if (!jdoGetintfIndex_(left).equals(jdoGetintfIndex_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = intfIndex");
                topResults.addNestedResults("intfIndex", new PrimitiveCompareResults(jdoGetintfIndex_(left), jdoGetintfIndex_(right)));
            }
        } 
        if  (jdoGetdirectionIndex_(left) != null  ||  jdoGetdirectionIndex_(right) != null) { // else both null; skip
            if (jdoGetdirectionIndex_(left) == null) {
                topResults.addNestedResults("directionIndex", new PrimitiveCompareResults(null, jdoGetdirectionIndex_(right)));
            } else if (jdoGetdirectionIndex_(right) ==  null) {
                topResults.addNestedResults("directionIndex", new PrimitiveCompareResults(jdoGetdirectionIndex_(left), null ));
            } else if (!jdoGetdirectionIndex_(left).equals(jdoGetdirectionIndex_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = directionIndex");
                topResults.addNestedResults("directionIndex", new PrimitiveCompareResults(jdoGetdirectionIndex_(left), jdoGetdirectionIndex_(right)));
            }
        } 
        ArrayCompareResults arrayCompareResults = new ArrayCompareResults();
        Collection leftCollection = jdoGetsrcAddressList_(left);
        Collection rightCollection = jdoGetsrcAddressList_(right);
        // && binds tighter than ||. The block runs when at least one side has elements, so a null
        // collection and an empty one count as the same.
        if (leftCollection != null  &&  leftCollection.size() != 0  ||  rightCollection != null  &&  rightCollection.size() != 0) { // else both empty; skip
            if (leftCollection != null) {
                Iterator leftIter = leftCollection.iterator();
                while (leftIter.hasNext()) {
                    Object leftObj = leftIter.next();
                    // Elements must be IpAddressJdo. A ClassCastException here is not caught,
                    // because the try above covers only the cast of compareJdo.
                    IpAddressJdo leftJdo = (IpAddressJdo) leftObj;
                    boolean foundMatch = false;
                    if (rightCollection != null) {
                        Iterator rightIter = rightCollection.iterator();
                        while (rightIter.hasNext()) {
                            Object rightObj = rightIter.next();
                            IpAddressJdo rightJdo = (IpAddressJdo) rightObj;
                            // Each left element pairs with the first right element that similarJdo
                            // accepts. Matching is not one-to-one: two left elements can pair with
                            // the same right element, and the right pass still counts that element
                            // as found.
                            if (leftJdo.similarJdo(rightJdo)) {
                                ObjectCompareResults nestedResults = leftJdo.compareJdoForMerge(rightJdo, includeDynamic, includeDeep, jdoRefMap);
                                // Matched pairs add an entry only when their deep compare found
                                // something. Identical matched elements leave no trace in the
                                // array result.
                                if (!nestedResults.isEmpty()) arrayCompareResults.addNestedResultsMatch(nestedResults);
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    // No similar element exists on the right, so the left element is reported as
                    // present only on the left side.
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = srcAddressList, left missing");
                        arrayCompareResults.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
                    }
                }
            }
            // This second pass only looks for right elements with no similar left element. Pairs
            // that match are not compared again here, because the left pass already recorded their
            // differences. Both passes together cost about n*m similarJdo calls. For example, 10
            // left and 12 right elements can take up to 240 calls.
            if (rightCollection != null) {
                Iterator rightIter = rightCollection.iterator();
                while (rightIter.hasNext()) {
                    Object rightObj = rightIter.next();
                    IpAddressJdo rightJdo = (IpAddressJdo) rightObj;
                    boolean foundMatch = false;
                    if (leftCollection != null) {
                        Iterator leftIter = leftCollection.iterator();
                        while (leftIter.hasNext()) {
                            Object leftObj = leftIter.next();
                            IpAddressJdo leftJdo = (IpAddressJdo) leftObj;
                            // The right-hand pass calls similarJdo on the right element. The two
                            // passes agree on what matched only when similarJdo gives the same
                            // answer in both directions.
                            if (rightJdo.similarJdo(leftJdo)) {
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = srcAddressList, right missing");
                        arrayCompareResults.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
                    }
                }
            }
        }
        // The collection is added under its field name only when at least one match, left-only or
        // right-only entry was recorded.
        if (!arrayCompareResults.isEmpty()) topResults.addNestedResults("srcAddressList", arrayCompareResults);

        if  (jdoGetdestStartingPort_(left) != null  ||  jdoGetdestStartingPort_(right) != null) { // else both null; skip
            if (jdoGetdestStartingPort_(left) == null) {
                topResults.addNestedResults("destStartingPort", new PrimitiveCompareResults(null, jdoGetdestStartingPort_(right)));
            } else if (jdoGetdestStartingPort_(right) ==  null) {
                topResults.addNestedResults("destStartingPort", new PrimitiveCompareResults(jdoGetdestStartingPort_(left), null ));
            } else if (!jdoGetdestStartingPort_(left).equals(jdoGetdestStartingPort_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = destStartingPort");
                topResults.addNestedResults("destStartingPort", new PrimitiveCompareResults(jdoGetdestStartingPort_(left), jdoGetdestStartingPort_(right)));
            }
        } 
        // A fresh ArrayCompareResults is used for each collection field. Reusing the previous one
        // would attach the srcAddressList entries to dstAddressList as well.
        arrayCompareResults = new ArrayCompareResults();
        leftCollection = jdoGetdstAddressList_(left);
        rightCollection = jdoGetdstAddressList_(right);
        if (leftCollection != null  &&  leftCollection.size() != 0  ||  rightCollection != null  &&  rightCollection.size() != 0) { // else both empty; skip
            if (leftCollection != null) {
                Iterator leftIter = leftCollection.iterator();
                while (leftIter.hasNext()) {
                    Object leftObj = leftIter.next();
                    IpAddressJdo leftJdo = (IpAddressJdo) leftObj;
                    boolean foundMatch = false;
                    if (rightCollection != null) {
                        Iterator rightIter = rightCollection.iterator();
                        while (rightIter.hasNext()) {
                            Object rightObj = rightIter.next();
                            IpAddressJdo rightJdo = (IpAddressJdo) rightObj;
                            if (leftJdo.similarJdo(rightJdo)) {
                                ObjectCompareResults nestedResults = leftJdo.compareJdoForMerge(rightJdo, includeDynamic, includeDeep, jdoRefMap);
                                if (!nestedResults.isEmpty()) arrayCompareResults.addNestedResultsMatch(nestedResults);
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = dstAddressList, left missing");
                        arrayCompareResults.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
                    }
                }
            }
            if (rightCollection != null) {
                Iterator rightIter = rightCollection.iterator();
                while (rightIter.hasNext()) {
                    Object rightObj = rightIter.next();
                    IpAddressJdo rightJdo = (IpAddressJdo) rightObj;
                    boolean foundMatch = false;
                    if (leftCollection != null) {
                        Iterator leftIter = leftCollection.iterator();
                        while (leftIter.hasNext()) {
                            Object leftObj = leftIter.next();
                            IpAddressJdo leftJdo = (IpAddressJdo) leftObj;
                            if (rightJdo.similarJdo(leftJdo)) {
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = dstAddressList, right missing");
                        arrayCompareResults.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
                    }
                }
            }
        }
        if (!arrayCompareResults.isEmpty()) topResults.addNestedResults("dstAddressList", arrayCompareResults);

        if  (jdoGetintfName_(left) != null  ||  jdoGetintfName_(right) != null) { // else both null; skip
            if (jdoGetintfName_(left) == null) {
                topResults.addNestedResults("intfName", new PrimitiveCompareResults(null, jdoGetintfName_(right)));
            } else if (jdoGetintfName_(right) ==  null) {
                topResults.addNestedResults("intfName", new PrimitiveCompareResults(jdoGetintfName_(left), null ));
            } else if (!jdoGetintfName_(left).equals(jdoGetintfName_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = intfName");
                topResults.addNestedResults("intfName", new PrimitiveCompareResults(jdoGetintfName_(left), jdoGetintfName_(right)));
            }
        } 
        // Same matching scheme as the address lists, with NetworkServiceJdo elements. A
        // non-NetworkServiceJdo element throws from the cast.
        arrayCompareResults = new ArrayCompareResults();
        leftCollection = jdoGetserviceList_(left);
        rightCollection = jdoGetserviceList_(right);
        if (leftCollection != null  &&  leftCollection.size() != 0  ||  rightCollection != null  &&  rightCollection.size() != 0) { // else both empty; skip
            if (leftCollection != null) {
                Iterator leftIter = leftCollection.iterator();
                while (leftIter.hasNext()) {
                    Object leftObj = leftIter.next();
                    NetworkServiceJdo leftJdo = (NetworkServiceJdo) leftObj;
                    boolean foundMatch = false;
                    if (rightCollection != null) {
                        Iterator rightIter = rightCollection.iterator();
                        while (rightIter.hasNext()) {
                            Object rightObj = rightIter.next();
                            NetworkServiceJdo rightJdo = (NetworkServiceJdo) rightObj;
                            if (leftJdo.similarJdo(rightJdo)) {
                                ObjectCompareResults nestedResults = leftJdo.compareJdoForMerge(rightJdo, includeDynamic, includeDeep, jdoRefMap);
                                if (!nestedResults.isEmpty()) arrayCompareResults.addNestedResultsMatch(nestedResults);
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = serviceList, left missing");
                        arrayCompareResults.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
                    }
                }
            }
            if (rightCollection != null) {
                Iterator rightIter = rightCollection.iterator();
                while (rightIter.hasNext()) {
                    Object rightObj = rightIter.next();
                    NetworkServiceJdo rightJdo = (NetworkServiceJdo) rightObj;
                    boolean foundMatch = false;
                    if (leftCollection != null) {
                        Iterator leftIter = leftCollection.iterator();
                        while (leftIter.hasNext()) {
                            Object leftObj = leftIter.next();
                            NetworkServiceJdo leftJdo = (NetworkServiceJdo) leftObj;
                            if (rightJdo.similarJdo(leftJdo)) {
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = serviceList, right missing");
                        arrayCompareResults.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
                    }
                }
            }
        }
        if (!arrayCompareResults.isEmpty()) topResults.addNestedResults("serviceList", arrayCompareResults);

        if  (jdoGetruleAction_(left) != null  ||  jdoGetruleAction_(right) != null) { // else both null; skip
            if (jdoGetruleAction_(left) == null) {
                topResults.addNestedResults("ruleAction", new PrimitiveCompareResults(null, jdoGetruleAction_(right)));
            } else if (jdoGetruleAction_(right) ==  null) {
                topResults.addNestedResults("ruleAction", new PrimitiveCompareResults(jdoGetruleAction_(left), null ));
            } else if (!jdoGetruleAction_(left).equals(jdoGetruleAction_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = ruleAction");
                topResults.addNestedResults("ruleAction", new PrimitiveCompareResults(jdoGetruleAction_(left), jdoGetruleAction_(right)));
            }
        } 
        if  (jdoGetserviceName_(left) != null  ||  jdoGetserviceName_(right) != null) { // else both null; skip
            if (jdoGetserviceName_(left) == null) {
                topResults.addNestedResults("serviceName", new PrimitiveCompareResults(null, jdoGetserviceName_(right)));
            } else if (jdoGetserviceName_(right) ==  null) {
                topResults.addNestedResults("serviceName", new PrimitiveCompareResults(jdoGetserviceName_(left), null ));
            } else if (!jdoGetserviceName_(left).equals(jdoGetserviceName_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = serviceName");
                topResults.addNestedResults("serviceName", new PrimitiveCompareResults(jdoGetserviceName_(left), jdoGetserviceName_(right)));
            }
        } 
        if  (jdoGetipProtocol_(left) != null  ||  jdoGetipProtocol_(right) != null) { // else both null; skip
            if (jdoGetipProtocol_(left) == null) {
                topResults.addNestedResults("ipProtocol", new PrimitiveCompareResults(null, jdoGetipProtocol_(right)));
            } else if (jdoGetipProtocol_(right) ==  null) {
                topResults.addNestedResults("ipProtocol", new PrimitiveCompareResults(jdoGetipProtocol_(left), null ));
            } else if (!jdoGetipProtocol_(left).equals(jdoGetipProtocol_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = ipProtocol");
                topResults.addNestedResults("ipProtocol", new PrimitiveCompareResults(jdoGetipProtocol_(left), jdoGetipProtocol_(right)));
            }
        } 
        if  (jdoGettypeOfService_(left) != null  ||  jdoGettypeOfService_(right) != null) { // else both null; skip
            if (jdoGettypeOfService_(left) == null) {
                topResults.addNestedResults("typeOfService", new PrimitiveCompareResults(null, jdoGettypeOfService_(right)));
            } else if (jdoGettypeOfService_(right) ==  null) {
                topResults.addNestedResults("typeOfService", new PrimitiveCompareResults(jdoGettypeOfService_(left), null ));
            } else if (!jdoGettypeOfService_(left).equals(jdoGettypeOfService_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = typeOfService");
                topResults.addNestedResults("typeOfService", new PrimitiveCompareResults(jdoGettypeOfService_(left), jdoGettypeOfService_(right)));
            }
        } 
        if  (jdoGetsrcEndingPort_(left) != null  ||  jdoGetsrcEndingPort_(right) != null) { // else both null; skip
            if (jdoGetsrcEndingPort_(left) == null) {
                topResults.addNestedResults("srcEndingPort", new PrimitiveCompareResults(null, jdoGetsrcEndingPort_(right)));
            } else if (jdoGetsrcEndingPort_(right) ==  null) {
                topResults.addNestedResults("srcEndingPort", new PrimitiveCompareResults(jdoGetsrcEndingPort_(left), null ));
            } else if (!jdoGetsrcEndingPort_(left).equals(jdoGetsrcEndingPort_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = srcEndingPort");
                topResults.addNestedResults("srcEndingPort", new PrimitiveCompareResults(jdoGetsrcEndingPort_(left), jdoGetsrcEndingPort_(right)));
            }
        } 
        // srcMask uses the same object-field rule as destMask and intf.
        if (jdoGetsrcMask_(left) ==  null  &&  jdoGetsrcMask_(right) !=  null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = srcMask");
            topResults.addNestedResults("srcMask", new ObjectCompareResults(null, jdoGetsrcMask_(right)));
        } else if (jdoGetsrcMask_(left) !=  null  &&  jdoGetsrcMask_(right) ==  null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = srcMask");
            topResults.addNestedResults("srcMask", new ObjectCompareResults(jdoGetsrcMask_(left), null));
        } else if  (jdoGetsrcMask_(left) !=  null  ||  jdoGetsrcMask_(right) !=  null) {
            ObjectCompareResults nestedResults = jdoGetsrcMask_(left).compareJdoForMerge(jdoGetsrcMask_(right), includeDynamic, includeDeep, jdoRefMap);
            if (!nestedResults.isEmpty())
                topResults.addNestedResults("srcMask", nestedResults);
        }

        if  (jdoGetdirection_(left) != null  ||  jdoGetdirection_(right) != null) { // else both null; skip
            if (jdoGetdirection_(left) == null) {
                topResults.addNestedResults("direction", new PrimitiveCompareResults(null, jdoGetdirection_(right)));
            } else if (jdoGetdirection_(right) ==  null) {
                topResults.addNestedResults("direction", new PrimitiveCompareResults(jdoGetdirection_(left), null ));
            } else if (!jdoGetdirection_(left).equals(jdoGetdirection_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = direction");
                topResults.addNestedResults("direction", new PrimitiveCompareResults(jdoGetdirection_(left), jdoGetdirection_(right)));
            }
        } 
        if  (jdoGetruleIndex_(left) != null  ||  jdoGetruleIndex_(right) != null) { // else both null; skip
            if (jdoGetruleIndex_(left) == null) {
                topResults.addNestedResults("ruleIndex", new PrimitiveCompareResults(null, jdoGetruleIndex_(right)));
            } else if (jdoGetruleIndex_(right) ==  null) {
                topResults.addNestedResults("ruleIndex", new PrimitiveCompareResults(jdoGetruleIndex_(left), null ));
            } else if (!jdoGetruleIndex_(left).equals(jdoGetruleIndex_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = ruleIndex");
                topResults.addNestedResults("ruleIndex", new PrimitiveCompareResults(jdoGetruleIndex_(left), jdoGetruleIndex_(right)));
            }
        } 
        if  (jdoGetdestEndingPort_(left) != null  ||  jdoGetdestEndingPort_(right) != null) { // else both null; skip
            if (jdoGetdestEndingPort_(left) == null) {
                topResults.addNestedResults("destEndingPort", new PrimitiveCompareResults(null, jdoGetdestEndingPort_(right)));
            } else if (jdoGetdestEndingPort_(right) ==  null) {
                topResults.addNestedResults("destEndingPort", new PrimitiveCompareResults(jdoGetdestEndingPort_(left), null ));
            } else if (!jdoGetdestEndingPort_(left).equals(jdoGetdestEndingPort_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = destEndingPort");
                topResults.addNestedResults("destEndingPort", new PrimitiveCompareResults(jdoGetdestEndingPort_(left), jdoGetdestEndingPort_(right)));
            }
        } 
        // Same matching scheme for roles, with RoleJdo elements. The deep compare of matched roles
        // shares jdoRefMap, so a role that refers back to this rule does not recurse again.
        arrayCompareResults = new ArrayCompareResults();
        leftCollection = jdoGetroles_(left);
        rightCollection = jdoGetroles_(right);
        if (leftCollection != null  &&  leftCollection.size() != 0  ||  rightCollection != null  &&  rightCollection.size() != 0) { // else both empty; skip
            if (leftCollection != null) {
                Iterator leftIter = leftCollection.iterator();
                while (leftIter.hasNext()) {
                    Object leftObj = leftIter.next();
                    RoleJdo leftJdo = (RoleJdo) leftObj;
                    boolean foundMatch = false;
                    if (rightCollection != null) {
                        Iterator rightIter = rightCollection.iterator();
                        while (rightIter.hasNext()) {
                            Object rightObj = rightIter.next();
                            RoleJdo rightJdo = (RoleJdo) rightObj;
                            if (leftJdo.similarJdo(rightJdo)) {
                                ObjectCompareResults nestedResults = leftJdo.compareJdoForMerge(rightJdo, includeDynamic, includeDeep, jdoRefMap);
                                if (!nestedResults.isEmpty()) arrayCompareResults.addNestedResultsMatch(nestedResults);
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = roles, left missing");
                        arrayCompareResults.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
                    }
                }
            }
            if (rightCollection != null) {
                Iterator rightIter = rightCollection.iterator();
                while (rightIter.hasNext()) {
                    Object rightObj = rightIter.next();
                    RoleJdo rightJdo = (RoleJdo) rightObj;
                    boolean foundMatch = false;
                    if (leftCollection != null) {
                        Iterator leftIter = leftCollection.iterator();
                        while (leftIter.hasNext()) {
                            Object leftObj = leftIter.next();
                            RoleJdo leftJdo = (RoleJdo) leftObj;
                            if (rightJdo.similarJdo(leftJdo)) {
                                foundMatch = true;
                                break;
                            }
                        }
                    }
                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = roles, right missing");
                        arrayCompareResults.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
                    }
                }
            }
        }
        if (!arrayCompareResults.isEmpty()) topResults.addNestedResults("roles", arrayCompareResults);

        if  (jdoGetmanagedSystemName_(left) != null  ||  jdoGetmanagedSystemName_(right) != null) { // else both null; skip
            if (jdoGetmanagedSystemName_(left) == null) {
                topResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(right)));
            } else if (jdoGetmanagedSystemName_(right) ==  null) {
                topResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(left), null ));
            } else if (!jdoGetmanagedSystemName_(left).equals(jdoGetmanagedSystemName_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = managedSystemName");
                topResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(left), jdoGetmanagedSystemName_(right)));
            }
        } 
        // extendedAttributes is compared as a single value with equals, not element by element.
        // Any difference is reported as one whole-value change.
        if  (jdoGetextendedAttributes_(left) != null  ||  jdoGetextendedAttributes_(right) != null) { // else both null; skip
            if (jdoGetextendedAttributes_(left) == null) {
                topResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(right)));
            } else if (jdoGetextendedAttributes_(right) ==  null) {
                topResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(left), null ));
            } else if (!jdoGetextendedAttributes_(left).equals(jdoGetextendedAttributes_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = extendedAttributes");
                topResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(left), jdoGetextendedAttributes_(right)));
            }
        } 
        if  (jdoGetbidiFlag_(left) != null  ||  jdoGetbidiFlag_(right) != null) { // else both null; skip
            if (jdoGetbidiFlag_(left) == null) {
                topResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
            } else if (jdoGetbidiFlag_(right) ==  null) {
                topResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(left), null ));
            } else if (!jdoGetbidiFlag_(left).equals(jdoGetbidiFlag_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = bidiFlag");
                topResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(left), jdoGetbidiFlag_(right)));
            }
        } 
        if  (jdoGetlastModifiedBy_(left) != null  ||  jdoGetlastModifiedBy_(right) != null) { // else both null; skip
            if (jdoGetlastModifiedBy_(left) == null) {
                topResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(right)));
            } else if (jdoGetlastModifiedBy_(right) ==  null) {
                topResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(left), null ));
            } else if (!jdoGetlastModifiedBy_(left).equals(jdoGetlastModifiedBy_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = lastModifiedBy");
                topResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(left), jdoGetlastModifiedBy_(right)));
            }
        } 
        if  (jdoGetdescription_(left) != null  ||  jdoGetdescription_(right) != null) { // else both null; skip
            if (jdoGetdescription_(left) == null) {
                topResults.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
            } else if (jdoGetdescription_(right) ==  null) {
                topResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(left), null ));
            } else if (!jdoGetdescription_(left).equals(jdoGetdescription_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = description");
                topResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(left), jdoGetdescription_(right)));
            }
        } 
        if  (jdoGetcmdbSource_(left) != null  ||  jdoGetcmdbSource_(right) != null) { // else both null; skip
            if (jdoGetcmdbSource_(left) == null) {
                topResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
            } else if (jdoGetcmdbSource_(right) ==  null) {
                topResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(left), null ));
            } else if (!jdoGetcmdbSource_(left).equals(jdoGetcmdbSource_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = cmdbSource");
                topResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(left), jdoGetcmdbSource_(right)));
            }
        } 
        if  (jdoGetcreatedBy_(left) != null  ||  jdoGetcreatedBy_(right) != null) { // else both null; skip
            if (jdoGetcreatedBy_(left) == null) {
                topResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
            } else if (jdoGetcreatedBy_(right) ==  null) {
                topResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(left), null ));
            } else if (!jdoGetcreatedBy_(left).equals(jdoGetcreatedBy_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = createdBy");
                topResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(left), jdoGetcreatedBy_(right)));
            }
        } 
        // guid is compared like any other value, so two rules with different guids still get a
        // full field-by-field result.
        if  (jdoGetguid_(left) != null  ||  jdoGetguid_(right) != null) { // else both null; skip
            if (jdoGetguid_(left) == null) {
                topResults.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
            } else if (jdoGetguid_(right) ==  null) {
                topResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(left), null ));
            } else if (!jdoGetguid_(left).equals(jdoGetguid_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = guid");
                topResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(left), jdoGetguid_(right)));
            }
        } 
        if  (jdoGetadminState_(left) != null  ||  jdoGetadminState_(right) != null) { // else both null; skip
            if (jdoGetadminState_(left) == null) {
                topResults.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
            } else if (jdoGetadminState_(right) ==  null) {
                topResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(left), null ));
            } else if (!jdoGetadminState_(left).equals(jdoGetadminState_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = adminState");
                topResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(left), jdoGetadminState_(right)));
            }
        } 
        if  (jdoGetsourceToken_(left) != null  ||  jdoGetsourceToken_(right) != null) { // else both null; skip
            if (jdoGetsourceToken_(left) == null) {
                topResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
            } else if (jdoGetsourceToken_(right) ==  null) {
                topResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(left), null ));
            } else if (!jdoGetsourceToken_(left).equals(jdoGetsourceToken_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = sourceToken");
                topResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(left), jdoGetsourceToken_(right)));
            }
        } 
        if  (jdoGetlabel_(left) != null  ||  jdoGetlabel_(right) != null) { // else both null; skip
            if (jdoGetlabel_(left) == null) {
                topResults.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
            } else if (jdoGetlabel_(right) ==  null) {
                topResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(left), null ));
            } else if (!jdoGetlabel_(left).equals(jdoGetlabel_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = label");
                topResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(left), jdoGetlabel_(right)));
            }
        } 
        if  (jdoGetbidiFormat_(left) != null  ||  jdoGetbidiFormat_(right) != null) { // else both null; skip
            if (jdoGetbidiFormat_(left) == null) {
                topResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
            } else if (jdoGetbidiFormat_(right) ==  null) {
                topResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(left), null ));
            } else if (!jdoGetbidiFormat_(left).equals(jdoGetbidiFormat_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = bidiFormat");
                topResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(left), jdoGetbidiFormat_(right)));
            }
        } 
        // As with every value field, a left value is compared with the left value's equals, so the
        // right value's type does not affect the outcome.
        if  (jdoGetlastModifiedTime_(left) != null  ||  jdoGetlastModifiedTime_(right) != null) { // else both null; skip
            if (jdoGetlastModifiedTime_(left) == null) {
                topResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(right)));
            } else if (jdoGetlastModifiedTime_(right) ==  null) {
                topResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(left), null ));
            } else if (!jdoGetlastModifiedTime_(left).equals(jdoGetlastModifiedTime_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo - Diff = lastModifiedTime");
                topResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(left), jdoGetlastModifiedTime_(right)));
            }
        } 
        // topResults is the same object stored in jdoRefMap for this pair, so entries added above
        // are visible through the map as well.
        return topResults;
    }

}
