package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a Citrix application whose compareJdoForMerge reports, field by field, how
 * another instance differs from this one. Differences are nested under the field name. A field
 * that is equal on both sides, or null on both, adds nothing.
 */
public class CitrixApplicationJdo extends SoftwareModuleJdo implements CitrixApplication, PersistenceCapable {

    /**
     * Used only for debug lines that name the field in which a difference was found.
     */
    private static Logger log_;

    /**Returns <code>ObjectCompareResults</code> indicating what the differences are between two objects.
        @param o The object to be compared
        @param includeDynamic Whether to compare all fields, or to exclude those that are <code>dynamic</code>
        @param includeDeep Whether to compare all object relationships, or to exclude those that are <code>deep</code>
        @param refMap Map object used to hold references to those objects that have already been compared
                when performing a deep compare, in order to avoid infinite recursion into circular relationships
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(
            BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {

        // this pair is already being compared; stop here to avoid infinite recursion
        if (refMap.get(this,o)!=null) {
            // Returns a result for the pair without comparing any field, so a pair met again
            // through a relationship cycle adds no further differences.
            return new ObjectCompareResults(this, o);
        }

        // compare the parent objects
            ObjectCompareResults objDiffs = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

            // compare the objects
            CitrixApplicationJdo newObj;
            // The cast is the only type check. If o is not a CitrixApplicationJdo, the cast throws
            // and the exception is caught below.
            try {
                newObj = (CitrixApplicationJdo)o;
            } catch (Exception ex) {
                // For an object of another type, only the differences found by the superclass
                // comparison are returned. None of the fields below are compared.
                return objDiffs;
            }

        // Pattern used for each simple attribute. A value set on one side only is recorded as
        // (null, value) or (value, null). Values set on both sides are compared with equals, and
        // both null records nothing. The string key is the name the difference is reported under,
        // so changing it changes what callers see.
        if (this.jdoGetdistinguishedName_ (this)!=null || this.jdoGetdistinguishedName_ (newObj)!=null) {
            if (this.jdoGetdistinguishedName_ (this)==null) {
                objDiffs.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, this.jdoGetdistinguishedName_ (newObj)));
            } else if (this.jdoGetdistinguishedName_ (newObj)==null) {
                objDiffs.addNestedResults("distinguishedName", new PrimitiveCompareResults(this.jdoGetdistinguishedName_ (this), null));
            } else if (!this.jdoGetdistinguishedName_ (this).equals(this.jdoGetdistinguishedName_ (newObj))) {
            	// Only the branch where both values are set and differ writes a debug line. The
            	// one-sided cases above are recorded without logging, and the same holds for every
            	// simple attribute below.
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = distinguishedName");
                objDiffs.addNestedResults("distinguishedName", new PrimitiveCompareResults(this.jdoGetdistinguishedName_ (this), this.jdoGetdistinguishedName_ (newObj)));
            }
        }
        // Example: left holds {A, B} and right holds {B2, C}, where only B and B2 are similar. The
        // first pass compares B with B2 and records A as left-only. The second pass records C as
        // right-only and skips B2. The whole collection goes under "citrixGroups" only if at least
        // one of these entries was added.
        ArrayCompareResults citrixGroups_ = new ArrayCompareResults();
            // listLeft_ and listRight_ are reused for servers and users. Each block reassigns both
            // before use, so nothing carries over from one collection to the next.
            Collection listLeft_ = this.jdoGetcitrixGroups_ (this);
            Collection listRight_ = this.jdoGetcitrixGroups_ (newObj);
            // Null and empty are treated alike. If both sides are null or empty, the block is
            // skipped and nothing is reported. If one side is null and the other has items, the
            // null side's loop is skipped and every item of the other side is reported as
            // unmatched.
            if ((listLeft_!=null && listLeft_.size()!=0) || (listRight_!=null && listRight_.size()!=0)) {
            	// First pass: each left element is either compared with its first similar right
            	// element or recorded as left-only.
            	if (listLeft_!=null) {
            		// Both passes scan the other list once per element. With 100 groups on each
            		// side, that is up to 10,000 similarJdo calls per pass.
            		Iterator i = listLeft_.iterator();
            		while(i.hasNext()) {
						// Every element is cast to CitrixGroupJdo. An element of another type
						// throws ClassCastException here, and this method does not catch it.
						CitrixGroupJdo l2 = (CitrixGroupJdo)i.next();
						boolean found = false;
            			if (listRight_!=null) {
            				Iterator n = listRight_.iterator();
            				while(n.hasNext()) {
            					CitrixGroupJdo r2 = (CitrixGroupJdo)n.next();
            					// similarJdo decides whether two elements are the same item, and
            					// compareJdoForMerge then decides how their attributes differ. The
            					// break makes the first similar right element win. Pairing is not
            					// one-to-one: two left elements similar to the same right element
            					// are both compared with it.
            					if (l2.similarJdo(r2)) {
            						// refMap is passed down so that a chain of relationships
            						// leading back to an object pair already under comparison
            						// stops at the check at the top instead of recursing without
            						// end.
            						ObjectCompareResults r = l2.compareJdoForMerge(r2, includeDynamic, includeDeep, refMap);
            						// A matched pair with no differences leaves nothing behind, so
            						// an unchanged group does not make citrixGroups_ non-empty.
            						if (!r.isEmpty()) {
                            			citrixGroups_.addNestedResultsMatch(r);
            						}
        							found = true;
        							break;
            					}
            				}
            			}
            			// A left element with no similar partner on the right is recorded as
            			// (element, null) through addNestedResultsLeft. The log text for this case
            			// says "left missing".
            			if (!found) {
            				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixGroups, left missing");
        					citrixGroups_.addNestedResultsLeft(new ObjectCompareResults(l2, null));
            			}
            		}
            	}
            	// Second pass: it only looks for right elements with no similar left element and
            	// does no attribute comparison.
            	if (listRight_!=null) {
            		Iterator i = listRight_.iterator();
            		while(i.hasNext()) {
						// In this pass the roles swap: l2 is the right-hand element and r2 the
						// left-hand one. Matching here is right.similarJdo(left), while the first
						// pass used left.similarJdo(right), so the two passes agree only if
						// similarJdo gives the same answer in either direction.
						CitrixGroupJdo l2 = (CitrixGroupJdo)i.next();
						boolean found = false;
            			if (listLeft_!=null) {
            				Iterator n = listLeft_.iterator();
            				while(n.hasNext()) {
            					CitrixGroupJdo r2 = (CitrixGroupJdo)n.next();
            					// A match here only stops the right-only entry. The pair was
            					// already compared in the first pass, so it is not compared again
            					// and its match result is not added twice.
            					if (l2.similarJdo(r2)) {
        							found = true;
        							break;
            					}
            				}
            			}
            			// A right element with no similar partner on the left is recorded as
            			// (null, element) through addNestedResultsRight.
            			if (!found) {
            				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixGroups, right missing");
        					citrixGroups_.addNestedResultsRight(new ObjectCompareResults(null, l2));
            			}
            		}
            	}
            }
            // The collection entry is added only when at least one match difference or unmatched
            // element was recorded.
            if (!citrixGroups_.isEmpty()) {
                objDiffs.addNestedResults("citrixGroups", citrixGroups_);
            }
        if (this.jdoGetdefaultWindowColor_ (this)!=null || this.jdoGetdefaultWindowColor_ (newObj)!=null) {
            if (this.jdoGetdefaultWindowColor_ (this)==null) {
                objDiffs.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(null, this.jdoGetdefaultWindowColor_ (newObj)));
            } else if (this.jdoGetdefaultWindowColor_ (newObj)==null) {
                objDiffs.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(this.jdoGetdefaultWindowColor_ (this), null));
            } else if (!this.jdoGetdefaultWindowColor_ (this).equals(this.jdoGetdefaultWindowColor_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowColor");
                objDiffs.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(this.jdoGetdefaultWindowColor_ (this), this.jdoGetdefaultWindowColor_ (newObj)));
            }
        }
        if (this.jdoGetdefaultWindowHeight_ (this)!=null || this.jdoGetdefaultWindowHeight_ (newObj)!=null) {
            if (this.jdoGetdefaultWindowHeight_ (this)==null) {
                objDiffs.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(null, this.jdoGetdefaultWindowHeight_ (newObj)));
            } else if (this.jdoGetdefaultWindowHeight_ (newObj)==null) {
                objDiffs.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(this.jdoGetdefaultWindowHeight_ (this), null));
            } else if (!this.jdoGetdefaultWindowHeight_ (this).equals(this.jdoGetdefaultWindowHeight_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowHeight");
                objDiffs.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(this.jdoGetdefaultWindowHeight_ (this), this.jdoGetdefaultWindowHeight_ (newObj)));
            }
        }
        // Same two-pass matching as citrixGroups, with elements cast to CitrixServerJdo. Null and
        // empty lists are again treated alike.
        ArrayCompareResults servers_ = new ArrayCompareResults();
            listLeft_ = this.jdoGetservers_ (this);
            listRight_ = this.jdoGetservers_ (newObj);
            if ((listLeft_!=null && listLeft_.size()!=0) || (listRight_!=null && listRight_.size()!=0)) {
            	if (listLeft_!=null) {
            		Iterator i = listLeft_.iterator();
            		while(i.hasNext()) {
						// An element that is not a CitrixServerJdo throws ClassCastException here,
						// and it is not caught in this method.
						CitrixServerJdo l2 = (CitrixServerJdo)i.next();
						boolean found = false;
            			if (listRight_!=null) {
            				Iterator n = listRight_.iterator();
            				while(n.hasNext()) {
            					CitrixServerJdo r2 = (CitrixServerJdo)n.next();
            					if (l2.similarJdo(r2)) {
            						ObjectCompareResults r = l2.compareJdoForMerge(r2, includeDynamic, includeDeep, refMap);
            						if (!r.isEmpty()) {
                            			servers_.addNestedResultsMatch(r);
            						}
        							found = true;
        							break;
            					}
            				}
            			}
            			if (!found) {
            				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = servers, left missing");
        					servers_.addNestedResultsLeft(new ObjectCompareResults(l2, null));
            			}
            		}
            	}
            	if (listRight_!=null) {
            		Iterator i = listRight_.iterator();
            		while(i.hasNext()) {
						CitrixServerJdo l2 = (CitrixServerJdo)i.next();
						boolean found = false;
            			if (listLeft_!=null) {
            				Iterator n = listLeft_.iterator();
            				while(n.hasNext()) {
            					CitrixServerJdo r2 = (CitrixServerJdo)n.next();
            					if (l2.similarJdo(r2)) {
        							found = true;
        							break;
            					}
            				}
            			}
            			if (!found) {
            				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = servers, right missing");
        					servers_.addNestedResultsRight(new ObjectCompareResults(null, l2));
            			}
            		}
            	}
            }
            if (!servers_.isEmpty()) {
                objDiffs.addNestedResults("servers", servers_);
            }
        if (this.jdoGetenableApp_ (this)!=null || this.jdoGetenableApp_ (newObj)!=null) {
            if (this.jdoGetenableApp_ (this)==null) {
                objDiffs.addNestedResults("enableApp", new PrimitiveCompareResults(null, this.jdoGetenableApp_ (newObj)));
            } else if (this.jdoGetenableApp_ (newObj)==null) {
                objDiffs.addNestedResults("enableApp", new PrimitiveCompareResults(this.jdoGetenableApp_ (this), null));
            } else if (!this.jdoGetenableApp_ (this).equals(this.jdoGetenableApp_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = enableApp");
                objDiffs.addNestedResults("enableApp", new PrimitiveCompareResults(this.jdoGetenableApp_ (this), this.jdoGetenableApp_ (newObj)));
            }
        }
        if (this.jdoGetdesktopIntegrate_ (this)!=null || this.jdoGetdesktopIntegrate_ (newObj)!=null) {
            if (this.jdoGetdesktopIntegrate_ (this)==null) {
                objDiffs.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(null, this.jdoGetdesktopIntegrate_ (newObj)));
            } else if (this.jdoGetdesktopIntegrate_ (newObj)==null) {
                objDiffs.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(this.jdoGetdesktopIntegrate_ (this), null));
            } else if (!this.jdoGetdesktopIntegrate_ (this).equals(this.jdoGetdesktopIntegrate_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = desktopIntegrate");
                objDiffs.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(this.jdoGetdesktopIntegrate_ (this), this.jdoGetdesktopIntegrate_ (newObj)));
            }
        }
            // Pattern used for each referenced object (appFolder, citrixFarm, primaryOwner). A
            // reference set on one side only is recorded as an ObjectCompareResults with the
            // missing side null. References set on both sides are compared recursively.
            if (this.jdoGetappFolder_ (this)==null && this.jdoGetappFolder_ (newObj)!=null) {
				// For references, the debug line is written only when one side is missing.
				// Differences inside a referenced object are logged, if at all, by that object's
				// own comparison.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = appFolder");
                objDiffs.addNestedResults("appFolder", new ObjectCompareResults(null, this.jdoGetappFolder_ (newObj)));
            } else if (this.jdoGetappFolder_ (this)!=null && this.jdoGetappFolder_ (newObj)==null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = appFolder");
                objDiffs.addNestedResults("appFolder", new ObjectCompareResults(this.jdoGetappFolder_ (this), null));
            } else if (this.jdoGetappFolder_ (this)!=null || this.jdoGetappFolder_ (newObj)!=null) {
                // The nested comparison gets the same includeDynamic, includeDeep and refMap, so a
                // cycle leading back to a pair already under comparison ends at the refMap check.
                // Its result is added only when it holds differences.
                ObjectCompareResults appFolder_ = this.jdoGetappFolder_ (this).compareJdoForMerge(this.jdoGetappFolder_ (newObj), includeDynamic, includeDeep, refMap);
                if (!appFolder_.isEmpty()) { 
                    objDiffs.addNestedResults("appFolder", appFolder_);
                }
            }
        if (this.jdoGetreadOnly_ (this)!=null || this.jdoGetreadOnly_ (newObj)!=null) {
            if (this.jdoGetreadOnly_ (this)==null) {
                objDiffs.addNestedResults("readOnly", new PrimitiveCompareResults(null, this.jdoGetreadOnly_ (newObj)));
            } else if (this.jdoGetreadOnly_ (newObj)==null) {
                objDiffs.addNestedResults("readOnly", new PrimitiveCompareResults(this.jdoGetreadOnly_ (this), null));
            } else if (!this.jdoGetreadOnly_ (this).equals(this.jdoGetreadOnly_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = readOnly");
                objDiffs.addNestedResults("readOnly", new PrimitiveCompareResults(this.jdoGetreadOnly_ (this), this.jdoGetreadOnly_ (newObj)));
            }
        }
        if (this.jdoGetdefaultWindowType_ (this)!=null || this.jdoGetdefaultWindowType_ (newObj)!=null) {
            if (this.jdoGetdefaultWindowType_ (this)==null) {
                objDiffs.addNestedResults("defaultWindowType", new PrimitiveCompareResults(null, this.jdoGetdefaultWindowType_ (newObj)));
            } else if (this.jdoGetdefaultWindowType_ (newObj)==null) {
                objDiffs.addNestedResults("defaultWindowType", new PrimitiveCompareResults(this.jdoGetdefaultWindowType_ (this), null));
            } else if (!this.jdoGetdefaultWindowType_ (this).equals(this.jdoGetdefaultWindowType_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowType");
                objDiffs.addNestedResults("defaultWindowType", new PrimitiveCompareResults(this.jdoGetdefaultWindowType_ (this), this.jdoGetdefaultWindowType_ (newObj)));
            }
        }
        if (this.jdoGetdefaultWindowWidth_ (this)!=null || this.jdoGetdefaultWindowWidth_ (newObj)!=null) {
            if (this.jdoGetdefaultWindowWidth_ (this)==null) {
                objDiffs.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(null, this.jdoGetdefaultWindowWidth_ (newObj)));
            } else if (this.jdoGetdefaultWindowWidth_ (newObj)==null) {
                objDiffs.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(this.jdoGetdefaultWindowWidth_ (this), null));
            } else if (!this.jdoGetdefaultWindowWidth_ (this).equals(this.jdoGetdefaultWindowWidth_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowWidth");
                objDiffs.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(this.jdoGetdefaultWindowWidth_ (this), this.jdoGetdefaultWindowWidth_ (newObj)));
            }
        }
        if (this.jdoGetdefaultInitProg_ (this)!=null || this.jdoGetdefaultInitProg_ (newObj)!=null) {
            if (this.jdoGetdefaultInitProg_ (this)==null) {
                objDiffs.addNestedResults("defaultInitProg", new PrimitiveCompareResults(null, this.jdoGetdefaultInitProg_ (newObj)));
            } else if (this.jdoGetdefaultInitProg_ (newObj)==null) {
                objDiffs.addNestedResults("defaultInitProg", new PrimitiveCompareResults(this.jdoGetdefaultInitProg_ (this), null));
            } else if (!this.jdoGetdefaultInitProg_ (this).equals(this.jdoGetdefaultInitProg_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultInitProg");
                objDiffs.addNestedResults("defaultInitProg", new PrimitiveCompareResults(this.jdoGetdefaultInitProg_ (this), this.jdoGetdefaultInitProg_ (newObj)));
            }
        }
        if (this.jdoGetdefaultEncryption_ (this)!=null || this.jdoGetdefaultEncryption_ (newObj)!=null) {
            if (this.jdoGetdefaultEncryption_ (this)==null) {
                objDiffs.addNestedResults("defaultEncryption", new PrimitiveCompareResults(null, this.jdoGetdefaultEncryption_ (newObj)));
            } else if (this.jdoGetdefaultEncryption_ (newObj)==null) {
                objDiffs.addNestedResults("defaultEncryption", new PrimitiveCompareResults(this.jdoGetdefaultEncryption_ (this), null));
            } else if (!this.jdoGetdefaultEncryption_ (this).equals(this.jdoGetdefaultEncryption_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultEncryption");
                objDiffs.addNestedResults("defaultEncryption", new PrimitiveCompareResults(this.jdoGetdefaultEncryption_ (this), this.jdoGetdefaultEncryption_ (newObj)));
            }
        }
        if (this.jdoGetpublishingFlags_ (this)!=null || this.jdoGetpublishingFlags_ (newObj)!=null) {
            if (this.jdoGetpublishingFlags_ (this)==null) {
                objDiffs.addNestedResults("publishingFlags", new PrimitiveCompareResults(null, this.jdoGetpublishingFlags_ (newObj)));
            } else if (this.jdoGetpublishingFlags_ (newObj)==null) {
                objDiffs.addNestedResults("publishingFlags", new PrimitiveCompareResults(this.jdoGetpublishingFlags_ (this), null));
            } else if (!this.jdoGetpublishingFlags_ (this).equals(this.jdoGetpublishingFlags_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = publishingFlags");
                objDiffs.addNestedResults("publishingFlags", new PrimitiveCompareResults(this.jdoGetpublishingFlags_ (this), this.jdoGetpublishingFlags_ (newObj)));
            }
        }
        if (this.jdoGetPNFolder_ (this)!=null || this.jdoGetPNFolder_ (newObj)!=null) {
            if (this.jdoGetPNFolder_ (this)==null) {
                objDiffs.addNestedResults("PNFolder", new PrimitiveCompareResults(null, this.jdoGetPNFolder_ (newObj)));
            } else if (this.jdoGetPNFolder_ (newObj)==null) {
                objDiffs.addNestedResults("PNFolder", new PrimitiveCompareResults(this.jdoGetPNFolder_ (this), null));
            } else if (!this.jdoGetPNFolder_ (this).equals(this.jdoGetPNFolder_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = PNFolder");
                objDiffs.addNestedResults("PNFolder", new PrimitiveCompareResults(this.jdoGetPNFolder_ (this), this.jdoGetPNFolder_ (newObj)));
            }
        }
        if (this.jdoGetdefaultWorkDir_ (this)!=null || this.jdoGetdefaultWorkDir_ (newObj)!=null) {
            if (this.jdoGetdefaultWorkDir_ (this)==null) {
                objDiffs.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(null, this.jdoGetdefaultWorkDir_ (newObj)));
            } else if (this.jdoGetdefaultWorkDir_ (newObj)==null) {
                objDiffs.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(this.jdoGetdefaultWorkDir_ (this), null));
            } else if (!this.jdoGetdefaultWorkDir_ (this).equals(this.jdoGetdefaultWorkDir_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWorkDir");
                objDiffs.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(this.jdoGetdefaultWorkDir_ (this), this.jdoGetdefaultWorkDir_ (newObj)));
            }
        }
            // Same as appFolder: a one-sided citrixFarm is recorded directly, and two set
            // references are compared recursively with the shared refMap.
            if (this.jdoGetcitrixFarm_ (this)==null && this.jdoGetcitrixFarm_ (newObj)!=null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixFarm");
                objDiffs.addNestedResults("citrixFarm", new ObjectCompareResults(null, this.jdoGetcitrixFarm_ (newObj)));
            } else if (this.jdoGetcitrixFarm_ (this)!=null && this.jdoGetcitrixFarm_ (newObj)==null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = citrixFarm");
                objDiffs.addNestedResults("citrixFarm", new ObjectCompareResults(this.jdoGetcitrixFarm_ (this), null));
            } else if (this.jdoGetcitrixFarm_ (this)!=null || this.jdoGetcitrixFarm_ (newObj)!=null) {
                ObjectCompareResults citrixFarm_ = this.jdoGetcitrixFarm_ (this).compareJdoForMerge(this.jdoGetcitrixFarm_ (newObj), includeDynamic, includeDeep, refMap);
                if (!citrixFarm_.isEmpty()) { 
                    objDiffs.addNestedResults("citrixFarm", citrixFarm_);
                }
            }
        if (this.jdoGetMFAttributes_ (this)!=null || this.jdoGetMFAttributes_ (newObj)!=null) {
            if (this.jdoGetMFAttributes_ (this)==null) {
                objDiffs.addNestedResults("MFAttributes", new PrimitiveCompareResults(null, this.jdoGetMFAttributes_ (newObj)));
            } else if (this.jdoGetMFAttributes_ (newObj)==null) {
                objDiffs.addNestedResults("MFAttributes", new PrimitiveCompareResults(this.jdoGetMFAttributes_ (this), null));
            } else if (!this.jdoGetMFAttributes_ (this).equals(this.jdoGetMFAttributes_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = MFAttributes");
                objDiffs.addNestedResults("MFAttributes", new PrimitiveCompareResults(this.jdoGetMFAttributes_ (this), this.jdoGetMFAttributes_ (newObj)));
            }
        }
        if (this.jdoGetPNAttributes_ (this)!=null || this.jdoGetPNAttributes_ (newObj)!=null) {
            if (this.jdoGetPNAttributes_ (this)==null) {
                objDiffs.addNestedResults("PNAttributes", new PrimitiveCompareResults(null, this.jdoGetPNAttributes_ (newObj)));
            } else if (this.jdoGetPNAttributes_ (newObj)==null) {
                objDiffs.addNestedResults("PNAttributes", new PrimitiveCompareResults(this.jdoGetPNAttributes_ (this), null));
            } else if (!this.jdoGetPNAttributes_ (this).equals(this.jdoGetPNAttributes_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = PNAttributes");
                objDiffs.addNestedResults("PNAttributes", new PrimitiveCompareResults(this.jdoGetPNAttributes_ (this), this.jdoGetPNAttributes_ (newObj)));
            }
        }
        if (this.jdoGetapplicationID_ (this)!=null || this.jdoGetapplicationID_ (newObj)!=null) {
            if (this.jdoGetapplicationID_ (this)==null) {
                objDiffs.addNestedResults("applicationID", new PrimitiveCompareResults(null, this.jdoGetapplicationID_ (newObj)));
            } else if (this.jdoGetapplicationID_ (newObj)==null) {
                objDiffs.addNestedResults("applicationID", new PrimitiveCompareResults(this.jdoGetapplicationID_ (this), null));
            } else if (!this.jdoGetapplicationID_ (this).equals(this.jdoGetapplicationID_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = applicationID");
                objDiffs.addNestedResults("applicationID", new PrimitiveCompareResults(this.jdoGetapplicationID_ (this), this.jdoGetapplicationID_ (newObj)));
            }
        }
        if (this.jdoGetbrowserName_ (this)!=null || this.jdoGetbrowserName_ (newObj)!=null) {
            if (this.jdoGetbrowserName_ (this)==null) {
                objDiffs.addNestedResults("browserName", new PrimitiveCompareResults(null, this.jdoGetbrowserName_ (newObj)));
            } else if (this.jdoGetbrowserName_ (newObj)==null) {
                objDiffs.addNestedResults("browserName", new PrimitiveCompareResults(this.jdoGetbrowserName_ (this), null));
            } else if (!this.jdoGetbrowserName_ (this).equals(this.jdoGetbrowserName_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = browserName");
                objDiffs.addNestedResults("browserName", new PrimitiveCompareResults(this.jdoGetbrowserName_ (this), this.jdoGetbrowserName_ (newObj)));
            }
        }
        if (this.jdoGetdefaultSoundType_ (this)!=null || this.jdoGetdefaultSoundType_ (newObj)!=null) {
            if (this.jdoGetdefaultSoundType_ (this)==null) {
                objDiffs.addNestedResults("defaultSoundType", new PrimitiveCompareResults(null, this.jdoGetdefaultSoundType_ (newObj)));
            } else if (this.jdoGetdefaultSoundType_ (newObj)==null) {
                objDiffs.addNestedResults("defaultSoundType", new PrimitiveCompareResults(this.jdoGetdefaultSoundType_ (this), null));
            } else if (!this.jdoGetdefaultSoundType_ (this).equals(this.jdoGetdefaultSoundType_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultSoundType");
                objDiffs.addNestedResults("defaultSoundType", new PrimitiveCompareResults(this.jdoGetdefaultSoundType_ (this), this.jdoGetdefaultSoundType_ (newObj)));
            }
        }
        if (this.jdoGetdefaultWindowScale_ (this)!=null || this.jdoGetdefaultWindowScale_ (newObj)!=null) {
            if (this.jdoGetdefaultWindowScale_ (this)==null) {
                objDiffs.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(null, this.jdoGetdefaultWindowScale_ (newObj)));
            } else if (this.jdoGetdefaultWindowScale_ (newObj)==null) {
                objDiffs.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(this.jdoGetdefaultWindowScale_ (this), null));
            } else if (!this.jdoGetdefaultWindowScale_ (this).equals(this.jdoGetdefaultWindowScale_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = defaultWindowScale");
                objDiffs.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(this.jdoGetdefaultWindowScale_ (this), this.jdoGetdefaultWindowScale_ (newObj)));
            }
        }
        // Same two-pass matching as citrixGroups, with elements cast to CitrixUserJdo. Each
        // matched user pair is compared once, from the left side.
        ArrayCompareResults users_ = new ArrayCompareResults();
            listLeft_ = this.jdoGetusers_ (this);
            listRight_ = this.jdoGetusers_ (newObj);
            if ((listLeft_!=null && listLeft_.size()!=0) || (listRight_!=null && listRight_.size()!=0)) {
            	if (listLeft_!=null) {
            		Iterator i = listLeft_.iterator();
            		while(i.hasNext()) {
						// An element that is not a CitrixUserJdo throws ClassCastException here,
						// and it is not caught in this method.
						CitrixUserJdo l2 = (CitrixUserJdo)i.next();
						boolean found = false;
            			if (listRight_!=null) {
            				Iterator n = listRight_.iterator();
            				while(n.hasNext()) {
            					CitrixUserJdo r2 = (CitrixUserJdo)n.next();
            					if (l2.similarJdo(r2)) {
            						ObjectCompareResults r = l2.compareJdoForMerge(r2, includeDynamic, includeDeep, refMap);
            						if (!r.isEmpty()) {
                            			users_.addNestedResultsMatch(r);
            						}
        							found = true;
        							break;
            					}
            				}
            			}
            			if (!found) {
            				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = users, left missing");
        					users_.addNestedResultsLeft(new ObjectCompareResults(l2, null));
            			}
            		}
            	}
            	if (listRight_!=null) {
            		Iterator i = listRight_.iterator();
            		while(i.hasNext()) {
						CitrixUserJdo l2 = (CitrixUserJdo)i.next();
						boolean found = false;
            			if (listLeft_!=null) {
            				Iterator n = listLeft_.iterator();
            				while(n.hasNext()) {
            					CitrixUserJdo r2 = (CitrixUserJdo)n.next();
            					if (l2.similarJdo(r2)) {
        							found = true;
        							break;
            					}
            				}
            			}
            			if (!found) {
            				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = users, right missing");
        					users_.addNestedResultsRight(new ObjectCompareResults(null, l2));
            			}
            		}
            	}
            }
            if (!users_.isEmpty()) {
                objDiffs.addNestedResults("users", users_);
            }
        // The fields from here on are compared by the same rule as the simple attributes above: a
        // one-sided null is recorded, otherwise equals decides, and both null adds nothing.
        if (this.jdoGetrelease_ (this)!=null || this.jdoGetrelease_ (newObj)!=null) {
            if (this.jdoGetrelease_ (this)==null) {
                objDiffs.addNestedResults("release", new PrimitiveCompareResults(null, this.jdoGetrelease_ (newObj)));
            } else if (this.jdoGetrelease_ (newObj)==null) {
                objDiffs.addNestedResults("release", new PrimitiveCompareResults(this.jdoGetrelease_ (this), null));
            } else if (!this.jdoGetrelease_ (this).equals(this.jdoGetrelease_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = release");
                objDiffs.addNestedResults("release", new PrimitiveCompareResults(this.jdoGetrelease_ (this), this.jdoGetrelease_ (newObj)));
            }
        }
        if (this.jdoGetmajorVersion_ (this)!=null || this.jdoGetmajorVersion_ (newObj)!=null) {
            if (this.jdoGetmajorVersion_ (this)==null) {
                objDiffs.addNestedResults("majorVersion", new PrimitiveCompareResults(null, this.jdoGetmajorVersion_ (newObj)));
            } else if (this.jdoGetmajorVersion_ (newObj)==null) {
                objDiffs.addNestedResults("majorVersion", new PrimitiveCompareResults(this.jdoGetmajorVersion_ (this), null));
            } else if (!this.jdoGetmajorVersion_ (this).equals(this.jdoGetmajorVersion_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = majorVersion");
                objDiffs.addNestedResults("majorVersion", new PrimitiveCompareResults(this.jdoGetmajorVersion_ (this), this.jdoGetmajorVersion_ (newObj)));
            }
        }
        if (this.jdoGetlevel_ (this)!=null || this.jdoGetlevel_ (newObj)!=null) {
            if (this.jdoGetlevel_ (this)==null) {
                objDiffs.addNestedResults("level", new PrimitiveCompareResults(null, this.jdoGetlevel_ (newObj)));
            } else if (this.jdoGetlevel_ (newObj)==null) {
                objDiffs.addNestedResults("level", new PrimitiveCompareResults(this.jdoGetlevel_ (this), null));
            } else if (!this.jdoGetlevel_ (this).equals(this.jdoGetlevel_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = level");
                objDiffs.addNestedResults("level", new PrimitiveCompareResults(this.jdoGetlevel_ (this), this.jdoGetlevel_ (newObj)));
            }
        }
        if (this.jdoGetbuildLevel_ (this)!=null || this.jdoGetbuildLevel_ (newObj)!=null) {
            if (this.jdoGetbuildLevel_ (this)==null) {
                objDiffs.addNestedResults("buildLevel", new PrimitiveCompareResults(null, this.jdoGetbuildLevel_ (newObj)));
            } else if (this.jdoGetbuildLevel_ (newObj)==null) {
                objDiffs.addNestedResults("buildLevel", new PrimitiveCompareResults(this.jdoGetbuildLevel_ (this), null));
            } else if (!this.jdoGetbuildLevel_ (this).equals(this.jdoGetbuildLevel_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = buildLevel");
                objDiffs.addNestedResults("buildLevel", new PrimitiveCompareResults(this.jdoGetbuildLevel_ (this), this.jdoGetbuildLevel_ (newObj)));
            }
        }
        if (this.jdoGetversionString_ (this)!=null || this.jdoGetversionString_ (newObj)!=null) {
            if (this.jdoGetversionString_ (this)==null) {
                objDiffs.addNestedResults("versionString", new PrimitiveCompareResults(null, this.jdoGetversionString_ (newObj)));
            } else if (this.jdoGetversionString_ (newObj)==null) {
                objDiffs.addNestedResults("versionString", new PrimitiveCompareResults(this.jdoGetversionString_ (this), null));
            } else if (!this.jdoGetversionString_ (this).equals(this.jdoGetversionString_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = versionString");
                objDiffs.addNestedResults("versionString", new PrimitiveCompareResults(this.jdoGetversionString_ (this), this.jdoGetversionString_ (newObj)));
            }
        }
        if (this.jdoGetmodifier_ (this)!=null || this.jdoGetmodifier_ (newObj)!=null) {
            if (this.jdoGetmodifier_ (this)==null) {
                objDiffs.addNestedResults("modifier", new PrimitiveCompareResults(null, this.jdoGetmodifier_ (newObj)));
            } else if (this.jdoGetmodifier_ (newObj)==null) {
                objDiffs.addNestedResults("modifier", new PrimitiveCompareResults(this.jdoGetmodifier_ (this), null));
            } else if (!this.jdoGetmodifier_ (this).equals(this.jdoGetmodifier_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = modifier");
                objDiffs.addNestedResults("modifier", new PrimitiveCompareResults(this.jdoGetmodifier_ (this), this.jdoGetmodifier_ (newObj)));
            }
        }
        if (this.jdoGetconfigLastUpdate_ (this)!=null || this.jdoGetconfigLastUpdate_ (newObj)!=null) {
            if (this.jdoGetconfigLastUpdate_ (this)==null) {
                objDiffs.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, this.jdoGetconfigLastUpdate_ (newObj)));
            } else if (this.jdoGetconfigLastUpdate_ (newObj)==null) {
                objDiffs.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_ (this), null));
            } else if (!this.jdoGetconfigLastUpdate_ (this).equals(this.jdoGetconfigLastUpdate_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = configLastUpdate");
                objDiffs.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_ (this), this.jdoGetconfigLastUpdate_ (newObj)));
            }
        }
        if (this.jdoGetassetTag_ (this)!=null || this.jdoGetassetTag_ (newObj)!=null) {
            if (this.jdoGetassetTag_ (this)==null) {
                objDiffs.addNestedResults("assetTag", new PrimitiveCompareResults(null, this.jdoGetassetTag_ (newObj)));
            } else if (this.jdoGetassetTag_ (newObj)==null) {
                objDiffs.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_ (this), null));
            } else if (!this.jdoGetassetTag_ (this).equals(this.jdoGetassetTag_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = assetTag");
                objDiffs.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_ (this), this.jdoGetassetTag_ (newObj)));
            }
        }
        if (this.jdoGetlifecycleState_ (this)!=null || this.jdoGetlifecycleState_ (newObj)!=null) {
            if (this.jdoGetlifecycleState_ (this)==null) {
                objDiffs.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, this.jdoGetlifecycleState_ (newObj)));
            } else if (this.jdoGetlifecycleState_ (newObj)==null) {
                objDiffs.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_ (this), null));
            } else if (!this.jdoGetlifecycleState_ (this).equals(this.jdoGetlifecycleState_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lifecycleState");
                objDiffs.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_ (this), this.jdoGetlifecycleState_ (newObj)));
            }
        }
        if (this.jdoGetlastAuditTime_ (this)!=null || this.jdoGetlastAuditTime_ (newObj)!=null) {
            if (this.jdoGetlastAuditTime_ (this)==null) {
                objDiffs.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, this.jdoGetlastAuditTime_ (newObj)));
            } else if (this.jdoGetlastAuditTime_ (newObj)==null) {
                objDiffs.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_ (this), null));
            } else if (!this.jdoGetlastAuditTime_ (this).equals(this.jdoGetlastAuditTime_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lastAuditTime");
                objDiffs.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_ (this), this.jdoGetlastAuditTime_ (newObj)));
            }
        }
        if (this.jdoGetassetID_ (this)!=null || this.jdoGetassetID_ (newObj)!=null) {
            if (this.jdoGetassetID_ (this)==null) {
                objDiffs.addNestedResults("assetID", new PrimitiveCompareResults(null, this.jdoGetassetID_ (newObj)));
            } else if (this.jdoGetassetID_ (newObj)==null) {
                objDiffs.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_ (this), null));
            } else if (!this.jdoGetassetID_ (this).equals(this.jdoGetassetID_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = assetID");
                objDiffs.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_ (this), this.jdoGetassetID_ (newObj)));
            }
        }
        if (this.jdoGetCICategory_ (this)!=null || this.jdoGetCICategory_ (newObj)!=null) {
            if (this.jdoGetCICategory_ (this)==null) {
                objDiffs.addNestedResults("CICategory", new PrimitiveCompareResults(null, this.jdoGetCICategory_ (newObj)));
            } else if (this.jdoGetCICategory_ (newObj)==null) {
                objDiffs.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_ (this), null));
            } else if (!this.jdoGetCICategory_ (this).equals(this.jdoGetCICategory_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = CICategory");
                objDiffs.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_ (this), this.jdoGetCICategory_ (newObj)));
            }
        }
        if (this.jdoGetlastLifecycleStateTime_ (this)!=null || this.jdoGetlastLifecycleStateTime_ (newObj)!=null) {
            if (this.jdoGetlastLifecycleStateTime_ (this)==null) {
                objDiffs.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_ (newObj)));
            } else if (this.jdoGetlastLifecycleStateTime_ (newObj)==null) {
                objDiffs.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_ (this), null));
            } else if (!this.jdoGetlastLifecycleStateTime_ (this).equals(this.jdoGetlastLifecycleStateTime_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lastLifecycleStateTime");
                objDiffs.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_ (this), this.jdoGetlastLifecycleStateTime_ (newObj)));
            }
        }
            // primaryOwner follows the referenced-object pattern, so its differences come back as
            // a nested ObjectCompareResults rather than a PrimitiveCompareResults.
            if (this.jdoGetprimaryOwner_ (this)==null && this.jdoGetprimaryOwner_ (newObj)!=null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = primaryOwner");
                objDiffs.addNestedResults("primaryOwner", new ObjectCompareResults(null, this.jdoGetprimaryOwner_ (newObj)));
            } else if (this.jdoGetprimaryOwner_ (this)!=null && this.jdoGetprimaryOwner_ (newObj)==null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = primaryOwner");
                objDiffs.addNestedResults("primaryOwner", new ObjectCompareResults(this.jdoGetprimaryOwner_ (this), null));
            } else if (this.jdoGetprimaryOwner_ (this)!=null || this.jdoGetprimaryOwner_ (newObj)!=null) {
                ObjectCompareResults primaryOwner_ = this.jdoGetprimaryOwner_ (this).compareJdoForMerge(this.jdoGetprimaryOwner_ (newObj), includeDynamic, includeDeep, refMap);
                if (!primaryOwner_.isEmpty()) { 
                    objDiffs.addNestedResults("primaryOwner", primaryOwner_);
                }
            }
        if (this.jdoGetlastAuditState_ (this)!=null || this.jdoGetlastAuditState_ (newObj)!=null) {
            if (this.jdoGetlastAuditState_ (this)==null) {
                objDiffs.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, this.jdoGetlastAuditState_ (newObj)));
            } else if (this.jdoGetlastAuditState_ (newObj)==null) {
                objDiffs.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_ (this), null));
            } else if (!this.jdoGetlastAuditState_ (this).equals(this.jdoGetlastAuditState_ (newObj))) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo - Diff = lastAuditState");
                objDiffs.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_ (this), this.jdoGetlastAuditState_ (newObj)));
            }
        }

        // The result combines the superclass differences with the nested entries added here.
        // Callers can test isEmpty() on it, as this method does for its nested results.
        return objDiffs;

    }

}
