package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-capable JDO form of a DirectoryCataloger. compareJdo reports the attribute and role
 * differences between this instance and another.
 */
public class DirectoryCatalogerJdo extends BaseJdo implements DirectoryCataloger, PersistenceCapable {

    static private Logger log_;

    /**
     * Builds a tree of differences, keyed by attribute name, between this object (the left side)
     * and o (the right side). Attributes equal on both sides, or null on both sides, add no entry.
     * refMap records every pair already compared, so cyclic or shared references end instead of
     * recursing forever.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // A non-null entry means this exact pair is already being compared, or was compared
        // earlier, in this pass.
        Object mightBeMatch = refMap.get(this, o);
        if (mightBeMatch != null) {
            // only compare each object once - return an empty set of diffs
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The pair is registered before any field or role is compared. A nested role comparison
        // that leads back to this pair then gets the early empty return above rather than
        // recursing again.
        refMap.put(this, o, results);

        DirectoryCatalogerJdo obj;
        try {
            // If o is any other BaseJdo type, the cast throws and is caught here.
            obj = (DirectoryCatalogerJdo)o;
        } catch (Exception ex) {
            // A type mismatch gives back results with no differences in them, and the pair stays
            // registered in refMap.
            return results;
        }

        // map primitive attributes
        if (this.jdoGetcatalogSchedule_(this) != null || this.jdoGetcatalogSchedule_(obj) != null) {
            // Every scalar attribute follows the same rule. Both null means no entry. Exactly one
            // null means an entry with null on the missing side. Both set but not equal by the
            // left value's equals() means an entry with both values.
            if (this.jdoGetcatalogSchedule_(this) == null) {
                results.addNestedResults("catalogSchedule", new PrimitiveCompareResults(null, this.jdoGetcatalogSchedule_(obj)));
            } else if (this.jdoGetcatalogSchedule_(obj) == null) {
                results.addNestedResults("catalogSchedule", new PrimitiveCompareResults(this.jdoGetcatalogSchedule_(this), null));
            } else if (!this.jdoGetcatalogSchedule_(this).equals(this.jdoGetcatalogSchedule_(obj))) {
                // Only the both-set-but-different case writes a debug line; null-versus-value
                // differences are recorded without logging.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = catalogSchedule");
                results.addNestedResults("catalogSchedule", new PrimitiveCompareResults(this.jdoGetcatalogSchedule_(this), this.jdoGetcatalogSchedule_(obj)));
            }
        }

        if (this.jdoGetinterval_(this) != null || this.jdoGetinterval_(obj) != null) {
            if (this.jdoGetinterval_(this) == null) {
                results.addNestedResults("interval", new PrimitiveCompareResults(null, this.jdoGetinterval_(obj)));
            } else if (this.jdoGetinterval_(obj) == null) {
                results.addNestedResults("interval", new PrimitiveCompareResults(this.jdoGetinterval_(this), null));
            } else if (!this.jdoGetinterval_(this).equals(this.jdoGetinterval_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = interval");
                results.addNestedResults("interval", new PrimitiveCompareResults(this.jdoGetinterval_(this), this.jdoGetinterval_(obj)));
            }
        }

        if (this.jdoGetdirectoryCatalogFileNames_(this) != null || this.jdoGetdirectoryCatalogFileNames_(obj) != null) {
            if (this.jdoGetdirectoryCatalogFileNames_(this) == null) {
                results.addNestedResults("directoryCatalogFileNames", new PrimitiveCompareResults(null, this.jdoGetdirectoryCatalogFileNames_(obj)));
            } else if (this.jdoGetdirectoryCatalogFileNames_(obj) == null) {
                results.addNestedResults("directoryCatalogFileNames", new PrimitiveCompareResults(this.jdoGetdirectoryCatalogFileNames_(this), null));
            } else if (!this.jdoGetdirectoryCatalogFileNames_(this).equals(this.jdoGetdirectoryCatalogFileNames_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = directoryCatalogFileNames");
                results.addNestedResults("directoryCatalogFileNames", new PrimitiveCompareResults(this.jdoGetdirectoryCatalogFileNames_(this), this.jdoGetdirectoryCatalogFileNames_(obj)));
            }
        }

        if (this.jdoGetcatalogInterval_(this) != null || this.jdoGetcatalogInterval_(obj) != null) {
            if (this.jdoGetcatalogInterval_(this) == null) {
                results.addNestedResults("catalogInterval", new PrimitiveCompareResults(null, this.jdoGetcatalogInterval_(obj)));
            } else if (this.jdoGetcatalogInterval_(obj) == null) {
                results.addNestedResults("catalogInterval", new PrimitiveCompareResults(this.jdoGetcatalogInterval_(this), null));
            } else if (!this.jdoGetcatalogInterval_(this).equals(this.jdoGetcatalogInterval_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = catalogInterval");
                results.addNestedResults("catalogInterval", new PrimitiveCompareResults(this.jdoGetcatalogInterval_(this), this.jdoGetcatalogInterval_(obj)));
            }
        }

        if (this.jdoGetschedule_(this) != null || this.jdoGetschedule_(obj) != null) {
            if (this.jdoGetschedule_(this) == null) {
                results.addNestedResults("schedule", new PrimitiveCompareResults(null, this.jdoGetschedule_(obj)));
            } else if (this.jdoGetschedule_(obj) == null) {
                results.addNestedResults("schedule", new PrimitiveCompareResults(this.jdoGetschedule_(this), null));
            } else if (!this.jdoGetschedule_(this).equals(this.jdoGetschedule_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = schedule");
                results.addNestedResults("schedule", new PrimitiveCompareResults(this.jdoGetschedule_(this), this.jdoGetschedule_(obj)));
            }
        }


        // map collection attributes
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Reset for each element in both passes below, so a match from an earlier element never
        // carries over.
        boolean matchFound = false;

        Collection valsLeft = this.jdoGetroles_(this);
        Collection valsRight = this.jdoGetroles_(obj);

        // A null roles collection and an empty one count the same: if neither side has any role,
        // nothing is compared and no "roles" entry is added.
        if ((valsLeft != null && valsLeft.size() != 0) || (valsRight != null && valsRight.size() != 0)) {

            if (valsLeft != null) {
                for (Iterator itValLeft = valsLeft.iterator(); itValLeft.hasNext(); ) {
                    Object jdoLeft = itValLeft.next();
                    // The left pass pairs each left role with a similar right role and compares
                    // the two, or records the left role as having no counterpart.
                    matchFound = false;

                    if (valsRight != null) {
                        for (Iterator itValRight = valsRight.iterator(); itValRight.hasNext(); ) {
                            Object jdoRight = itValRight.next();

                            // Every element must be a RoleJdo; any other type throws
                            // ClassCastException out of this method. Only the first similar right
                            // role is used. Matching is not one-to-one, so two left roles can both
                            // pair with the same right role.
                            if (((RoleJdo)jdoLeft).similarJdo((RoleJdo)jdoRight)) {
                                // The shared refMap is passed down so pairs already seen anywhere
                                // in this comparison are not compared again.
                                ObjectCompareResults r = ((RoleJdo)jdoLeft).compareJdo((RoleJdo)jdoRight, includeDynamic, includeDeep, refMap);
                                // A matched pair with no differences leaves no trace in arrayCmp.
                                if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // No right role is similar to this left one, so it is recorded as present on
                    // the left only.
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults((RoleJdo)jdoLeft, null));
                    }
                }
            }

            // The right pass only checks whether a counterpart exists. Matched pairs were already
            // compared in the left pass, and comparing them here would not add their differences
            // twice; it would only hit the refMap early return.
            if (valsRight != null) {
                for (Iterator itValRight = valsRight.iterator(); itValRight.hasNext(); ) {
                    Object jdoRight = itValRight.next();
                    matchFound = false;

                    if (valsLeft != null) {
                        for (Iterator itValLeft = valsLeft.iterator(); itValLeft.hasNext(); ) {
                            Object jdoLeft = itValLeft.next();

                            // The check runs as right.similarJdo(left), the reverse of the left
                            // pass, so a right role is seen as matched only if it reports itself
                            // similar to some left role.
                            if (((RoleJdo)jdoRight).similarJdo((RoleJdo)jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // No left role is similar to this right one, so it is recorded as present on
                    // the right only.
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, (RoleJdo)jdoRight));
                    }
                }
            }
        }

        // "roles" appears in the results only when at least one role matched with differences or
        // existed on one side only.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("roles", arrayCmp);
        }


        // map primitive attributes (remnants)
        if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(obj) != null) {
            // The remaining scalar attributes follow the same null and equals() rules as the ones
            // before the roles.
            if (this.jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(obj)));
            } else if (this.jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
            } else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(obj)));
            }
        }

        if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(obj) != null) {
            if (this.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj)));
            } else if (this.jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
            } else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
            }
        }

        if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(obj) != null) {
            if (this.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj)));
            } else if (this.jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
            } else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
            }
        }

        if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(obj) != null) {
            if (this.jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(obj)));
            } else if (this.jdoGetdescription_(obj) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
            } else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
            }
        }

        if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(obj) != null) {
            if (this.jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj)));
            } else if (this.jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
            } else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));
            }
        }

        if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(obj) != null) {
            if (this.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj)));
            } else if (this.jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
            } else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
            }
        }

        if (this.jdoGetguid_(this) != null || this.jdoGetguid_(obj) != null) {
            if (this.jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(obj)));
            } else if (this.jdoGetguid_(obj) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
            } else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));
            }
        }

        if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(obj) != null) {
            if (this.jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(obj)));
            } else if (this.jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
            } else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
            }
        }

        if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(obj) != null) {
            if (this.jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj)));
            } else if (this.jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
            } else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
            }
        }

        if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(obj) != null) {
            if (this.jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(obj)));
            } else if (this.jdoGetlabel_(obj) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
            } else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
            }
        }

        if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(obj) != null) {
            if (this.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj)));
            } else if (this.jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
            } else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
            }
        }

        if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(obj) != null) {
            if (this.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj)));
            } else if (this.jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
            } else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
            }
        }

        // An empty result means no difference was found, or the pair was skipped as already seen
        // or of another type.
        return results;
    }

    /**
     * Entry point for a merge comparison, passing the same dynamic and deep flags through.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

        // A new TwoDimensionalMap is made for each call, so pairs seen in an earlier comparison do
        // not suppress differences in this one.
        return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

}
