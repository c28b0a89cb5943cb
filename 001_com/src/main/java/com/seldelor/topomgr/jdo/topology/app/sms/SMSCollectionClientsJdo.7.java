package com.seldelor.topomgr.jdo.topology.app.sms;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of SMSCollectionClients. Its compareJdoForMerge builds a field-by-field diff of
 * this object against another, recursing into the referenced objects and the roles collection.
 */
public class SMSCollectionClientsJdo extends BaseJdo implements PersistenceCapable, SMSCollectionClients {
	private static Logger log_;

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level compare starts with an empty reference map, so a pair seen in an earlier,
        // separate compare is not skipped here.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this object (the left side) with o (the right side) and returns the differences
     * found. Each difference is nested under the field's name, and a field that matches on both
     * sides adds nothing. refMap is dereferenced at once, so it must not be null. It is keyed by
     * the (left, right) pair and is shared with every nested compare in the same run.
     * includeDynamic and includeDeep do not change how this object's own fields are compared; they
     * are only passed on to nested compares.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // This pair is already being compared higher up the call chain. A new empty result is
        // returned, not the stored one, so a pair reached again through a cycle adds no
        // differences. Its differences are reported once, by the first visit.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        // The result is registered before any field is read. A nested compare that leads back to
        // this same pair then stops at the check above instead of recursing without end.
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // add to a reference map to avoid infinite recursion
        refMap.put(this, o, results);
        SMSCollectionClientsJdo right = null;
        try {
            // try to cast
            right = (SMSCollectionClientsJdo) o;
        } catch (Exception e) {
            // If o is not an SMSCollectionClientsJdo, the empty result is returned, which reads as
            // "no differences". The pair also stays in refMap.
            return results;
        }
        // Pattern used for every simple field. If both sides are null, nothing is recorded. If one
        // side is null, the pair is recorded with null on the empty side. If both are set and not
        // equal, the pair is recorded. Only that last case writes a debug line.
        if (jdoGetisClient_(this) != null || jdoGetisClient_(right) != null) {
            if (jdoGetisClient_(this) == null) {
                results.addNestedResults("isClient", new PrimitiveCompareResults(null, jdoGetisClient_(right)));
            } else if (jdoGetisClient_(right) == null) {
                results.addNestedResults("isClient", new PrimitiveCompareResults(jdoGetisClient_(this), null));
            } else if (!jdoGetisClient_(this).equals(jdoGetisClient_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = isClient");
                results.addNestedResults("isClient", new PrimitiveCompareResults(jdoGetisClient_(this), jdoGetisClient_(
                        right)));
            }
        }
        if (jdoGetresourceType_(this) != null || jdoGetresourceType_(right) != null) {
            if (jdoGetresourceType_(this) == null) {
                results.addNestedResults("resourceType", new PrimitiveCompareResults(null,
                        jdoGetresourceType_(right)));
            } else if (jdoGetresourceType_(right) == null) {
                results.addNestedResults("resourceType", new PrimitiveCompareResults(jdoGetresourceType_(this), null));
            } else if (!jdoGetresourceType_(this).equals(jdoGetresourceType_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = resourceType");
                results.addNestedResults("resourceType", new PrimitiveCompareResults(jdoGetresourceType_(this),
                        jdoGetresourceType_(right)));
            }
        }
        if (jdoGetsiteCode_(this) != null || jdoGetsiteCode_(right) != null) {
            if (jdoGetsiteCode_(this) == null) {
                results.addNestedResults("siteCode", new PrimitiveCompareResults(null, jdoGetsiteCode_(right)));
            } else if (jdoGetsiteCode_(right) == null) {
                results.addNestedResults("siteCode", new PrimitiveCompareResults(jdoGetsiteCode_(this), null));
            } else if (!jdoGetsiteCode_(this).equals(jdoGetsiteCode_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = siteCode");
                results.addNestedResults("siteCode", new PrimitiveCompareResults(jdoGetsiteCode_(this), jdoGetsiteCode_(
                        right)));
            }
        }
        // Pattern used for every referenced object. If exactly one side is null, the pair is
        // recorded without a deep compare. If both are set, they are compared recursively. If both
        // are null, nothing is recorded.
        if ((jdoGetSMSCollection_(this) == null) && (jdoGetSMSCollection_(right) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSCollection");
            results.addNestedResults("SMSCollection", new ObjectCompareResults(null, jdoGetSMSCollection_(right)));
        } else if ((jdoGetSMSCollection_(this) != null) && (jdoGetSMSCollection_(right) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSCollection");
            results.addNestedResults("SMSCollection", new ObjectCompareResults(jdoGetSMSCollection_(this), null));
        } else if ((jdoGetSMSCollection_(this) != null) || (jdoGetSMSCollection_(right) != null)) {
            // The same refMap is passed down, so a reference that leads back to an object pair
            // already in progress ends the recursion.
            ObjectCompareResults r = jdoGetSMSCollection_(this).compareJdoForMerge(jdoGetSMSCollection_(right),
                    includeDynamic, includeDeep, refMap);
            // A nested compare that found nothing is dropped, so an unchanged referenced object
            // leaves no empty entry.
            if (!r.isEmpty()) {
                results.addNestedResults("SMSCollection", r);
            }
        }
        if (jdoGetdomain_(this) != null || jdoGetdomain_(right) != null) {
            if (jdoGetdomain_(this) == null) {
                results.addNestedResults("domain", new PrimitiveCompareResults(null, jdoGetdomain_(right)));
            } else if (jdoGetdomain_(right) == null) {
                results.addNestedResults("domain", new PrimitiveCompareResults(jdoGetdomain_(this), null));
            } else if (!jdoGetdomain_(this).equals(jdoGetdomain_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = domain");
                results.addNestedResults("domain", new PrimitiveCompareResults(jdoGetdomain_(this), jdoGetdomain_(right)));
            }
        }
        if ((jdoGetSMSResource_(this) == null) && (jdoGetSMSResource_(right) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSResource");
            results.addNestedResults("SMSResource", new ObjectCompareResults(null, jdoGetSMSResource_(right)));
        } else if ((jdoGetSMSResource_(this) != null) && (jdoGetSMSResource_(right) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSResource");
            results.addNestedResults("SMSResource", new ObjectCompareResults(jdoGetSMSResource_(this), null));
        } else if ((jdoGetSMSResource_(this) != null) || (jdoGetSMSResource_(right) != null)) {
            ObjectCompareResults r = jdoGetSMSResource_(this).compareJdoForMerge(jdoGetSMSResource_(right),
                    includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("SMSResource", r);
            }
        }
        if (jdoGetSMSID_(this) != null || jdoGetSMSID_(right) != null) {
            if (jdoGetSMSID_(this) == null) {
                results.addNestedResults("SMSID", new PrimitiveCompareResults(null, jdoGetSMSID_(right)));
            } else if (jdoGetSMSID_(right) == null) {
                results.addNestedResults("SMSID", new PrimitiveCompareResults(jdoGetSMSID_(this), null));
            } else if (!jdoGetSMSID_(this).equals(jdoGetSMSID_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSID");
                results.addNestedResults("SMSID", new PrimitiveCompareResults(jdoGetSMSID_(this), jdoGetSMSID_(right)));
            }
        }
        if (jdoGetname_(this) != null || jdoGetname_(right) != null) {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(right)));
            } else if (jdoGetname_(right) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            } else if (!jdoGetname_(this).equals(jdoGetname_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(right)));
            }
        }
        if (jdoGetresourceID_(this) != null || jdoGetresourceID_(right) != null) {
            if (jdoGetresourceID_(this) == null) {
                results.addNestedResults("resourceID", new PrimitiveCompareResults(null, jdoGetresourceID_(right)));
            } else if (jdoGetresourceID_(right) == null) {
                results.addNestedResults("resourceID", new PrimitiveCompareResults(jdoGetresourceID_(this), null));
            } else if (!jdoGetresourceID_(this).equals(jdoGetresourceID_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = resourceID");
                results.addNestedResults("resourceID", new PrimitiveCompareResults(jdoGetresourceID_(this),
                        jdoGetresourceID_(right)));
            }
        }
        if (jdoGetisDirect_(this) != null || jdoGetisDirect_(right) != null) {
            if (jdoGetisDirect_(this) == null) {
                results.addNestedResults("isDirect", new PrimitiveCompareResults(null, jdoGetisDirect_(right)));
            } else if (jdoGetisDirect_(right) == null) {
                results.addNestedResults("isDirect", new PrimitiveCompareResults(jdoGetisDirect_(this), null));
            } else if (!jdoGetisDirect_(this).equals(jdoGetisDirect_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = isDirect");
                results.addNestedResults("isDirect", new PrimitiveCompareResults(jdoGetisDirect_(this),
                        jdoGetisDirect_(right)));
            }
        }
        if ((jdoGetwindowsComputerSystem_(this) == null) && (jdoGetwindowsComputerSystem_(right) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = windowsComputerSystem");
            results.addNestedResults("windowsComputerSystem", new ObjectCompareResults(null,
                    jdoGetwindowsComputerSystem_(right)));
        } else if ((jdoGetwindowsComputerSystem_(this) != null) && (jdoGetwindowsComputerSystem_(right) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = windowsComputerSystem");
            results.addNestedResults("windowsComputerSystem", new ObjectCompareResults(
                    jdoGetwindowsComputerSystem_(this), null));
        } else if ((jdoGetwindowsComputerSystem_(this) != null) || (jdoGetwindowsComputerSystem_(right) != null)) {
            ObjectCompareResults r = jdoGetwindowsComputerSystem_(this).compareJdoForMerge(jdoGetwindowsComputerSystem_(
                    right), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("windowsComputerSystem", r);
            }
        }
        if (jdoGetisAssigned_(this) != null || jdoGetisAssigned_(right) != null) {
            if (jdoGetisAssigned_(this) == null) {
                results.addNestedResults("isAssigned", new PrimitiveCompareResults(null, jdoGetisAssigned_(right)));
            } else if (jdoGetisAssigned_(right) == null) {
                results.addNestedResults("isAssigned", new PrimitiveCompareResults(jdoGetisAssigned_(this), null));
            } else if (!jdoGetisAssigned_(this).equals(jdoGetisAssigned_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = isAssigned");
                results.addNestedResults("isAssigned", new PrimitiveCompareResults(jdoGetisAssigned_(this),
                        jdoGetisAssigned_(right)));
            }
        }
        // The roles are matched with similarJdo, not equals, and collection order does not matter.
        // Example: left {A, B} and right {A2, C}, with A similar to A2. A is deep-compared with A2
        // and recorded only if they differ. B is recorded as left-only and C as right-only.
        ArrayCompareResults aCmp = new ArrayCompareResults();
        Collection colLeft = jdoGetroles_(this);
        Collection colRight = jdoGetroles_(right);
        // A null collection and an empty one are treated alike. If both sides have no roles, aCmp
        // stays empty and roles is not reported.
        if ((colLeft != null && colLeft.size() != 0) || (colRight != null && colRight.size() != 0)) {
            if (colLeft != null) {
                for (Iterator iterLeft = colLeft.iterator(); iterLeft.hasNext();) {
                    RoleJdo jdoLeft = (RoleJdo) iterLeft.next();
                    boolean match = false;

                    if (colRight != null) {
                        for (Iterator iterRight = colRight.iterator(); iterRight.hasNext();) {
                            RoleJdo jdoRight = (RoleJdo) iterRight.next();
                            // Only the first similar right role is used for each left role. If two
                            // left roles are both similar to one right role, each is compared
                            // against it, and neither of them is reported as missing.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic,
                                        includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    aCmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        // This role exists only on the left, so it is recorded with null on the
                        // right.
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = roles, left missing");
                        aCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (colRight != null) {
                // The second pass only looks for right roles with no similar left role. Matched
                // pairs were already deep-compared in the first pass, so they are not compared
                // again.
                for (Iterator iterRight = colRight.iterator(); iterRight.hasNext();) {
                    RoleJdo jdoRight = (RoleJdo) iterRight.next();
                    boolean match = false;

                    if (colLeft != null) {
                        for (Iterator iterLeft = colLeft.iterator(); iterLeft.hasNext();) {
                            RoleJdo jdoLeft = (RoleJdo) iterLeft.next();
                            // Here similarJdo is called on the right role with the left as
                            // argument, the reverse of the first pass. A right role counts as
                            // matched only if this direction returns true.
                            if (jdoRight.similarJdo(jdoLeft)) {
                                match = true;
                                break;
                            }
                        }
                    }

                    if (!match) {
                        // This role exists only on the right, so it is recorded with null on the
                        // left.
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = roles, right missing");
                        aCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // The roles entry is added only when at least one role matched with differences or was
        // found on one side only.
        if (!aCmp.isEmpty()) {
            results.addNestedResults("roles", aCmp);
        }
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(right) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,
                        jdoGetmanagedSystemName_(right)));
            } else if (jdoGetmanagedSystemName_(right) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(
                        this), null));
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(right)));
            }
        }
        // extendedAttributes is compared as a single value with equals, not entry by entry.
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(right) != null) {
            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,
                        jdoGetextendedAttributes_(right)));
            } else if (jdoGetextendedAttributes_(right) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(
                        this), null));
            } else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
                        jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(right)));
            }
        }
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(right) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
            } else if (jdoGetbidiFlag_(right) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),
                        jdoGetbidiFlag_(right)));
            }
        }
        // Audit and identity fields such as lastModifiedBy, createdBy, guid and lastModifiedTime
        // are compared like any other field. Two copies that differ only in these fields therefore
        // still produce a non-empty result.
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(right) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,
                        jdoGetlastModifiedBy_(right)));
            } else if (jdoGetlastModifiedBy_(right) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                        null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                        jdoGetlastModifiedBy_(right)));
            }
        }
        if (jdoGetdescription_(this) != null || jdoGetdescription_(right) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
            } else if (jdoGetdescription_(right) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),
                        jdoGetdescription_(right)));
            }
        }
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(right) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
            } else if (jdoGetcmdbSource_(right) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),
                        jdoGetcmdbSource_(right)));
            }
        }
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(right) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
            } else if (jdoGetcreatedBy_(right) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),
                        jdoGetcreatedBy_(right)));
            }
        }
        if (jdoGetguid_(this) != null || jdoGetguid_(right) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
            } else if (jdoGetguid_(right) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(right)));
            }
        }
        if (jdoGetadminState_(this) != null || jdoGetadminState_(right) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
            } else if (jdoGetadminState_(right) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),
                        jdoGetadminState_(right)));
            }
        }
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(right) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
            } else if (jdoGetsourceToken_(right) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),
                        jdoGetsourceToken_(right)));
            }
        }
        if (jdoGetlabel_(this) != null || jdoGetlabel_(right) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
            } else if (jdoGetlabel_(right) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(right)));
            }
        }
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(right) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
            } else if (jdoGetbidiFormat_(right) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),
                        jdoGetbidiFormat_(right)));
            }
        }
        // A time that is set on one side only is recorded even when every other field matches.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(right) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,
                        jdoGetlastModifiedTime_(right)));
            } else if (jdoGetlastModifiedTime_(right) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                        null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                        jdoGetlastModifiedTime_(right)));
            }
        }
        // The returned object is the same one stored in refMap for this pair, now holding every
        // difference found.
        return results;
    }

}
