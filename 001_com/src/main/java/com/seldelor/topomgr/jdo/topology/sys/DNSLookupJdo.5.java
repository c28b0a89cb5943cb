package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence Capable class for com.seldelor.platform.model.topology.sys.DNSLookup object model.
 */
public class DNSLookupJdo
        extends BaseJdo
        implements DNSLookup, PersistenceCapable {
    private static Logger log_;

    /**
     * Copies every field of this object that is non-null onto copyToJdo. A null field here leaves
     * the target's existing value in place, so this cannot clear a field on the target.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of any other type is logged and left unchanged.
        if (copyToJdo instanceof DNSLookupJdo == false) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        DNSLookupJdo jdo = (DNSLookupJdo) copyToJdo;

        try {
            if (jdoGetoriginatingIp_( this ) != null) {
                // Only originatingIp goes through checkForMorphTarget, so the target can receive
                // the address that updateMap substitutes for it. All other fields, including ip
                // and roles, are set as the getters return them.
                jdoSetoriginatingIp_( jdo, (IpAddressJdo) updateMap.checkForMorphTarget(jdoGetoriginatingIp_( this )));
            }

            if (jdoGetname_( this ) != null) {
                jdoSetname_( jdo, jdoGetname_( this ) );
            }

            if (jdoGetip_( this ) != null) {
                jdoSetip_( jdo, jdoGetip_( this ) );
            }

            if (jdoGetroles_( this ) != null) {
                jdoSetroles_( jdo, jdoGetroles_( this ) );
            }

            if (jdoGetmanagedSystemName_( this ) != null) {
                jdoSetmanagedSystemName_( jdo, jdoGetmanagedSystemName_( this ) );
            }

            if (jdoGetobjectType_( this ) != null) {
                jdoSetobjectType_( jdo, jdoGetobjectType_( this ) );
            }

            if (jdoGetdisplayName_( this ) != null) {
                jdoSetdisplayName_( jdo, jdoGetdisplayName_( this ) );
            }

            if (jdoGetextendedAttributes_( this ) != null) {
                jdoSetextendedAttributes_( jdo, jdoGetextendedAttributes_( this ) );
            }

            if (jdoGetbidiFlag_( this ) != null) {
                jdoSetbidiFlag_( jdo, jdoGetbidiFlag_( this ) );
            }

            if (jdoGetlastModifiedBy_( this ) != null) {
                jdoSetlastModifiedBy_( jdo, jdoGetlastModifiedBy_( this ) );
            }

            if (jdoGetdescription_( this ) != null) {
                jdoSetdescription_( jdo, jdoGetdescription_( this ) );
            }

            if (jdoGetcmdbSource_( this ) != null) {
                jdoSetcmdbSource_( jdo, jdoGetcmdbSource_( this ) );
            }

            if (jdoGetcreatedBy_( this ) != null) {
                jdoSetcreatedBy_( jdo, jdoGetcreatedBy_( this ) );
            }

            if (jdoGetguid_( this ) != null) {
                jdoSetguid_( jdo, jdoGetguid_( this ) );
            }

            if (jdoGetCDMSource_( this ) != null) {
                jdoSetCDMSource_( jdo, jdoGetCDMSource_( this ) );
            }

            if (jdoGetadminState_( this ) != null) {
                jdoSetadminState_( jdo, jdoGetadminState_( this ) );
            }

            if (jdoGetsourceToken_( this ) != null) {
                jdoSetsourceToken_( jdo, jdoGetsourceToken_( this ) );
            }

            if (jdoGetcontextIp_( this ) != null) {
                jdoSetcontextIp_( jdo, jdoGetcontextIp_( this ) );
            }

            if (jdoGetlabel_( this ) != null) {
                jdoSetlabel_( jdo, jdoGetlabel_( this ) );
            }

            if (jdoGetbidiFormat_( this ) != null) {
                jdoSetbidiFormat_( jdo, jdoGetbidiFormat_( this ) );
            }

            if (jdoGetlastModifiedTime_( this ) != null) {
                jdoSetlastModifiedTime_( jdo, jdoGetlastModifiedTime_( this ) );
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Does nothing for this type.
     */
    public void removeJdoRefs(TopologyActionContext context) { }

    /**
     * Does nothing for this type. The declared AttributeNotSetException is never thrown here.
     */
    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet)
    throws AttributeNotSetException { }

    /**
     * Does nothing for this type.
     */
    public void deleteJdoRefs(TopologyActionContext context) { }

    /**
     * Does nothing for this type. The declared AttributeNotSetException is never thrown here.
     */
    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet)
    throws AttributeNotSetException { }

    /**
     * Restoring only calls undelete. The context argument is not used.
     */
    public void restoreJdo(TopologyActionContext restoreContext) {
        undelete();
    }

    /**
     * Starts a top-level comparison with its own empty reference map, so the cycle guard covers
     * only the pairs visited during this one call tree.
     */
    public ObjectCompareResults compareJdo(
        BaseJdo left, boolean detail, boolean recursive) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();

        return compareJdo( left, detail, recursive, refMap );
    }

    /**
     * Compares this object (first side of each result) with left (second side) and collects
     * per-field differences under the field name. A field appears in the results only when it
     * differs. objectType, displayName, extendedAttributes, CDMSource and contextIp are never
     * compared, so differences in them are never reported.
     */
    public ObjectCompareResults compareJdo(
        BaseJdo left, boolean detail, boolean recursive, TwoDimensionalMap refMap) {
        ObjectCompareResults results = null;

        // This pair has already been visited in the current comparison, so the fields are not
        // walked again. Returning a fresh result with nothing added stops recursion through mutual
        // references, for example a role that points back to this lookup. The revisit adds no
        // differences.
        if (refMap.get(this, left) != null) {
            return new ObjectCompareResults(this, left);
        }

        results = new ObjectCompareResults(this, left);
        // The pair is registered before any nested compareJdo call. A cycle that leads back to
        // this same pair then ends at the check above instead of recursing without end.
        refMap.put(this, left, results);

        DNSLookupJdo leftObj = null;

        // If left is not a DNSLookupJdo, the result is returned with no field differences. The
        // pair stays recorded in refMap.
        try {
            leftObj = (DNSLookupJdo) left;
        } catch (Exception classCastEx) {
            return results;
        }

        // The pattern for a simple field: null against a value is reported, two nulls are skipped,
        // and two values are compared with equals. Only the unequal-values case writes a debug
        // line.
        if ((jdoGetname_( this ) != null) || (jdoGetname_( leftObj ) != null)) {
            if (jdoGetname_( this ) == null) {
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(null, jdoGetname_( leftObj )));
            } else if (jdoGetname_( leftObj ) == null) {
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(jdoGetname_( this ), null));
            } else if (jdoGetname_( this ).equals(jdoGetname_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = name");
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(jdoGetname_( this ),
                                                                     jdoGetname_( leftObj )));
            }
        }

        if ((jdoGetip_( this ) == null) &&
            (jdoGetip_( leftObj ) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = ip");
            results.addNestedResults("ip",
                                     new ObjectCompareResults(null, jdoGetip_( leftObj )));
        } else if ((jdoGetip_( this ) != null) &&
                   (jdoGetip_( leftObj ) == null)) { 
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = ip");
            results.addNestedResults("ip",
                                     new ObjectCompareResults(jdoGetip_( this ), null));
        } else if ((jdoGetip_( this ) != null) ||
                   (jdoGetip_( leftObj ) != null)) { 
            ObjectCompareResults tmpResults = null;

            tmpResults = jdoGetip_( this ).compareJdo(jdoGetip_( leftObj ), detail, recursive, refMap);

            // Nested results are kept only when they hold differences, so identical addresses
            // leave no "ip" entry.
            if (tmpResults.isEmpty() == false) {
                results.addNestedResults("ip", tmpResults);
            }
        }

        if ((jdoGetoriginatingIp_( this ) == null) &&
            (jdoGetoriginatingIp_( leftObj ) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = originatingIp");
            results.addNestedResults("originatingIp",
                                     new ObjectCompareResults(null, jdoGetoriginatingIp_( leftObj )));
        } else if ((jdoGetoriginatingIp_( this ) != null) &&
                   (jdoGetoriginatingIp_( leftObj ) == null)) { 
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = originatingIp");
            results.addNestedResults("originatingIp",
                                     new ObjectCompareResults(jdoGetoriginatingIp_( this ), null));
        } else if ((jdoGetoriginatingIp_( this ) != null) ||
                   (jdoGetoriginatingIp_( leftObj ) != null)) { 
            ObjectCompareResults tmpResults = null;

            tmpResults = jdoGetoriginatingIp_( this ).compareJdo(jdoGetoriginatingIp_( leftObj ), detail, recursive, refMap);

            if (tmpResults.isEmpty() == false) {
                results.addNestedResults("originatingIp", tmpResults);
            }
        }

        ArrayCompareResults arrayCompareResults = new ArrayCompareResults();
        Iterator it = null;
        Collection listOfThis = null;
        Collection listOfLeft = null;

        listOfThis = jdoGetroles_( this );
        listOfLeft = jdoGetroles_( leftObj );

        // A null collection and an empty one are treated alike. If both sides are null or empty,
        // no role comparison happens and no "roles" entry is added.
        if (((listOfThis != null) && (listOfThis.size() != 0)) ||
            ((listOfLeft != null) && (listOfLeft.size() != 0))) {
            // Check for objects of this list that have no similar object in the other list
            if (listOfThis != null) {
                // Each role from this list is paired with the first similarJdo match in the other
                // list, and only that pair is compared in depth. Matching is not one to one. With
                // this = [A1, A2] and left = [B], where both A1 and A2 are similar to B, both are
                // compared against B and nothing is reported missing.
                for (it = listOfThis.iterator(); it.hasNext();) {
                    RoleJdo leftObj2 = (RoleJdo) it.next();
                    boolean bFound = false;

                    if (listOfLeft != null) {
                        for (Iterator jt = listOfLeft.iterator(); jt.hasNext();) {
                            RoleJdo rightObj2 = (RoleJdo) jt.next();

                            if (leftObj2.similarJdo(rightObj2)) {
                                ObjectCompareResults tmpResults = null;

                                tmpResults = leftObj2.compareJdo(rightObj2, detail, recursive, refMap);

                                // Matched roles that compare equal add nothing. Only pairs with
                                // differences are recorded as matches.
                                if (tmpResults.isEmpty() == false) {
                                    arrayCompareResults.addNestedResultsMatch(tmpResults);
                                }
                                bFound = true;
                                break; // Object match found, break out and go to next object
                            }
                        }
                    }

                    // No similar role exists in the other list, so the role is recorded on the
                    // left side of the array results with a null counterpart.
                    if (bFound == false) // Diff found
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = roles, left missing");
                        arrayCompareResults.addNestedResultsLeft(new ObjectCompareResults(leftObj2, null));
                    }
                }
            }

            // Check for objects of the other list that have no similar object in this list
            if (listOfLeft != null) {
                // The second pass only looks for roles of the other list that have no similar role
                // here. Matched pairs were already compared in depth in the first pass and are not
                // compared again.
                for (it = listOfLeft.iterator(); it.hasNext();) {
                    RoleJdo rightObj2 = (RoleJdo) it.next();
                    boolean bFound = false;

                    if (listOfThis != null) {
                        for (Iterator jt = listOfThis.iterator(); jt.hasNext();) {
                            RoleJdo leftObj2 = (RoleJdo) jt.next();

                            if (rightObj2.similarJdo(leftObj2)) {
                                bFound = true;
                                break; // Object match found, break out and go to next object
                            }
                        }
                    }

                    if (bFound == false) // Diff found
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = roles, right missing");
                        arrayCompareResults.addNestedResultsRight(new ObjectCompareResults(null, rightObj2));
                    }
                }
            }
        }

        // The "roles" entry is added only when at least one pair differed or at least one role had
        // no counterpart.
        if (arrayCompareResults.isEmpty() == false) {
            results.addNestedResults("roles", arrayCompareResults);
        }

        if ((jdoGetmanagedSystemName_( this ) != null) || (jdoGetmanagedSystemName_( leftObj ) != null)) {
            if (jdoGetmanagedSystemName_( this ) == null) {
                results.addNestedResults("managedSystemName",
                                         new PrimitiveCompareResults(null, jdoGetmanagedSystemName_( leftObj )));
            } else if (jdoGetmanagedSystemName_( leftObj ) == null) {
                results.addNestedResults("managedSystemName",
                                         new PrimitiveCompareResults(jdoGetmanagedSystemName_( this ), null));
            } else if (jdoGetmanagedSystemName_( this ).equals(jdoGetmanagedSystemName_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                                         new PrimitiveCompareResults(jdoGetmanagedSystemName_( this ),
                                                                     jdoGetmanagedSystemName_( leftObj )));
            }
        }

        if ((jdoGetbidiFlag_( this ) != null) || (jdoGetbidiFlag_( leftObj ) != null)) {
            if (jdoGetbidiFlag_( this ) == null) {
                results.addNestedResults("bidiFlag",
                                         new PrimitiveCompareResults(null, jdoGetbidiFlag_( leftObj )));
            } else if (jdoGetbidiFlag_( leftObj ) == null) {
                results.addNestedResults("bidiFlag",
                                         new PrimitiveCompareResults(jdoGetbidiFlag_( this ), null));
            } else if (jdoGetbidiFlag_( this ).equals(jdoGetbidiFlag_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
                                         new PrimitiveCompareResults(jdoGetbidiFlag_( this ),
                                                                     jdoGetbidiFlag_( leftObj )));
            }
        }

        if ((jdoGetlastModifiedBy_( this ) != null) || (jdoGetlastModifiedBy_( leftObj ) != null)) {
            if (jdoGetlastModifiedBy_( this ) == null) {
                results.addNestedResults("lastModifiedBy",
                                         new PrimitiveCompareResults(null, jdoGetlastModifiedBy_( leftObj )));
            } else if (jdoGetlastModifiedBy_( leftObj ) == null) {
                results.addNestedResults("lastModifiedBy",
                                         new PrimitiveCompareResults(jdoGetlastModifiedBy_( this ), null));
            } else if (jdoGetlastModifiedBy_( this ).equals(jdoGetlastModifiedBy_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                                         new PrimitiveCompareResults(jdoGetlastModifiedBy_( this ),
                                                                     jdoGetlastModifiedBy_( leftObj )));
            }
        }

        if ((jdoGetdescription_( this ) != null) || (jdoGetdescription_( leftObj ) != null)) {
            if (jdoGetdescription_( this ) == null) {
                results.addNestedResults("description",
                                         new PrimitiveCompareResults(null, jdoGetdescription_( leftObj )));
            } else if (jdoGetdescription_( leftObj ) == null) {
                results.addNestedResults("description",
                                         new PrimitiveCompareResults(jdoGetdescription_( this ), null));
            } else if (jdoGetdescription_( this ).equals(jdoGetdescription_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = description");
                results.addNestedResults("description",
                                         new PrimitiveCompareResults(jdoGetdescription_( this ),
                                                                     jdoGetdescription_( leftObj )));
            }
        }

        if ((jdoGetcmdbSource_( this ) != null) || (jdoGetcmdbSource_( leftObj ) != null)) {
            if (jdoGetcmdbSource_( this ) == null) {
                results.addNestedResults("cmdbSource",
                                         new PrimitiveCompareResults(null, jdoGetcmdbSource_( leftObj )));
            } else if (jdoGetcmdbSource_( leftObj ) == null) {
                results.addNestedResults("cmdbSource",
                                         new PrimitiveCompareResults(jdoGetcmdbSource_( this ), null));
            } else if (jdoGetcmdbSource_( this ).equals(jdoGetcmdbSource_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource",
                                         new PrimitiveCompareResults(jdoGetcmdbSource_( this ),
                                                                     jdoGetcmdbSource_( leftObj )));
            }
        }

        if ((jdoGetcreatedBy_( this ) != null) || (jdoGetcreatedBy_( leftObj ) != null)) {
            if (jdoGetcreatedBy_( this ) == null) {
                results.addNestedResults("createdBy",
                                         new PrimitiveCompareResults(null, jdoGetcreatedBy_( leftObj )));
            } else if (jdoGetcreatedBy_( leftObj ) == null) {
                results.addNestedResults("createdBy",
                                         new PrimitiveCompareResults(jdoGetcreatedBy_( this ), null));
            } else if (jdoGetcreatedBy_( this ).equals(jdoGetcreatedBy_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = createdBy");
                results.addNestedResults("createdBy",
                                         new PrimitiveCompareResults(jdoGetcreatedBy_( this ),
                                                                     jdoGetcreatedBy_( leftObj )));
            }
        }

        if ((jdoGetguid_( this ) != null) || (jdoGetguid_( leftObj ) != null)) {
            if (jdoGetguid_( this ) == null) {
                results.addNestedResults("guid",
                                         new PrimitiveCompareResults(null, jdoGetguid_( leftObj )));
            } else if (jdoGetguid_( leftObj ) == null) {
                results.addNestedResults("guid",
                                         new PrimitiveCompareResults(jdoGetguid_( this ), null));
            } else if (jdoGetguid_( this ).equals(jdoGetguid_( leftObj )) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = guid");
                results.addNestedResults("guid",
                                         new PrimitiveCompareResults(jdoGetguid_( this ),
                                                                     jdoGetguid_( leftObj )));
            }
        }

            if ((jdoGetadminState_( this ) != null) || (jdoGetadminState_( leftObj ) != null)) {
                if (jdoGetadminState_( this ) == null) {
                    results.addNestedResults("adminState",
                                             new PrimitiveCompareResults(null, jdoGetadminState_( leftObj )));
                } else if (jdoGetadminState_( leftObj ) == null) {
                    results.addNestedResults("adminState",
                                             new PrimitiveCompareResults(jdoGetadminState_( this ), null));
                } else if (jdoGetadminState_( this ).equals(jdoGetadminState_( leftObj )) == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = adminState");
                    results.addNestedResults("adminState",
                                             new PrimitiveCompareResults(jdoGetadminState_( this ),
                                                                         jdoGetadminState_( leftObj )));
                }
            }

            if ((jdoGetsourceToken_( this ) != null) || (jdoGetsourceToken_( leftObj ) != null)) {
                if (jdoGetsourceToken_( this ) == null) {
                    results.addNestedResults("sourceToken",
                                             new PrimitiveCompareResults(null, jdoGetsourceToken_( leftObj )));
                } else if (jdoGetsourceToken_( leftObj ) == null) {
                    results.addNestedResults("sourceToken",
                                             new PrimitiveCompareResults(jdoGetsourceToken_( this ), null));
                } else if (jdoGetsourceToken_( this ).equals(jdoGetsourceToken_( leftObj )) == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken",
                                             new PrimitiveCompareResults(jdoGetsourceToken_( this ),
                                                                         jdoGetsourceToken_( leftObj )));
                }
            }

            if ((jdoGetlabel_( this ) != null) || (jdoGetlabel_( leftObj ) != null)) {
                if (jdoGetlabel_( this ) == null) {
                    results.addNestedResults("label",
                                             new PrimitiveCompareResults(null, jdoGetlabel_( leftObj )));
                } else if (jdoGetlabel_( leftObj ) == null) {
                    results.addNestedResults("label",
                                             new PrimitiveCompareResults(jdoGetlabel_( this ), null));
                } else if (jdoGetlabel_( this ).equals(jdoGetlabel_( leftObj )) == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = label");
                    results.addNestedResults("label",
                                             new PrimitiveCompareResults(jdoGetlabel_( this ),
                                                                         jdoGetlabel_( leftObj )));
                }
            }

            if ((jdoGetbidiFormat_( this ) != null) || (jdoGetbidiFormat_( leftObj ) != null)) {
                if (jdoGetbidiFormat_( this ) == null) {
                    results.addNestedResults("bidiFormat",
                                             new PrimitiveCompareResults(null, jdoGetbidiFormat_( leftObj )));
                } else if (jdoGetbidiFormat_( leftObj ) == null) {
                    results.addNestedResults("bidiFormat",
                                             new PrimitiveCompareResults(jdoGetbidiFormat_( this ), null));
                } else if (jdoGetbidiFormat_( this ).equals(jdoGetbidiFormat_( leftObj )) == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",
                                             new PrimitiveCompareResults(jdoGetbidiFormat_( this ),
                                                                         jdoGetbidiFormat_( leftObj )));
                }
            }

            if ((jdoGetlastModifiedTime_( this ) != null) || (jdoGetlastModifiedTime_( leftObj ) != null)) {
                if (jdoGetlastModifiedTime_( this ) == null) {
                    results.addNestedResults("lastModifiedTime",
                                             new PrimitiveCompareResults(null, jdoGetlastModifiedTime_( leftObj )));
                } else if (jdoGetlastModifiedTime_( leftObj ) == null) {
                    results.addNestedResults("lastModifiedTime",
                                             new PrimitiveCompareResults(jdoGetlastModifiedTime_( this ), null));
                } else if (jdoGetlastModifiedTime_( this ).equals(jdoGetlastModifiedTime_( leftObj )) == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime",
                                             new PrimitiveCompareResults(jdoGetlastModifiedTime_( this ),
                                                                         jdoGetlastModifiedTime_( leftObj )));
                }
            }

        return results;
    }



}
