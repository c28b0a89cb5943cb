package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.storage.Fabric;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-backed Fabric. Its merge compare walks the zones, switches, zone sets and roles collections,
 * the hosting fabric and each simple field. Differences are gathered into one tree keyed by field
 * name.
 */
public class FabricJdo extends BaseJdo implements PersistenceCapable, Fabric
{
    private static Logger log_;

    ///////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * For the JDO object instance, compare its values to the passed in instance value.  This is
     * for the purpose of merging instance values.
     *
     * @param  otherInstanceBase the other JDO class to compare too
     * @param  refMap a map used to keep track of already visited instances
     * @return the non-null comparison results (may be empty but not null)
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo otherInstanceBase, boolean includeAllDynamics, boolean includeAllNestedNonMergeChildren, TwoDimensionalMap refMap)
    {
        ObjectCompareResults results;
        ArrayCompareResults arrayResults;
        ObjectCompareResults elemResults;
        FabricJdo otherInstance;

        // A pair already in refMap gets a fresh ObjectCompareResults with nothing added to it, not
        // the entry stored for that pair. A pair revisited during its own compare therefore counts
        // as equal at that point, and its differences are reported only once, through the first
        // visit.
        if (refMap.get(this, otherInstanceBase) != null)
        {
            // Already visited the objects, so skip deeper compares and assume all equal.
            elemResults = new ObjectCompareResults(this, otherInstanceBase);
            return(elemResults);
        }

        // Keep track of instances so that we don't get into loops trying to compare.
        results = new ObjectCompareResults(this, otherInstanceBase);
        // The pair is registered before any nested compare starts, so a cycle back to this same
        // pair stops at the check above instead of recursing forever. Examples are a zone leading
        // back to this fabric, or a hosting fabric chain that loops. The stored entry is the same
        // object that the rest of this method fills in.
        refMap.put(this, otherInstanceBase, results);

        try
        {
            otherInstance = (FabricJdo)otherInstanceBase;
        }
        catch(Exception e)
        {
            // A cast failure returns results with nothing added, and the pair stays registered in
            // refMap. A later visit of the same pair is then also treated as equal. Only this cast
            // is guarded; a wrong element type inside a collection below throws out of the method.
            return(results);
        }

        // Each collection field gets a new ArrayCompareResults, so differences in one field are
        // never filed under another field's name.
        arrayResults = new ArrayCompareResults();

        // The accessor takes the instance to read, so the same call reads either side of the
        // comparison.
        Collection myCollZones = this.jdoGetzones_(this);
        Collection otherCollZones = this.jdoGetzones_(otherInstance);
        Iterator iterZones;
        Iterator otherIterZones;

        // When both sides are null or empty, no zones entry is produced at all. A null collection
        // against an empty one is therefore no difference.
        if ((myCollZones != null && myCollZones.size() != 0) || (otherCollZones != null && otherCollZones.size() != 0))
        {
            if (myCollZones != null)
            {
                iterZones = myCollZones.iterator();
                while (iterZones.hasNext())
                {
                    // Every element must be a ZoneJdo. Any other type throws ClassCastException,
                    // which is not caught here.
                    ZoneJdo elem = (ZoneJdo)iterZones.next();
                    boolean match = false;

                    if (otherCollZones != null)
                    {
                        otherIterZones = otherCollZones.iterator();
                        while (otherIterZones.hasNext())
                        {
                            ZoneJdo otherElem = (ZoneJdo)otherIterZones.next();

                            // The first similar element wins, and the break keeps one left element
                            // from matching twice. Duplicates are not paired off. With left {A1,
                            // A2} and right {A'}, where both A1 and A2 are similar to A', A' is
                            // compared twice and nothing is reported missing on either side. The
                            // cost is left size times right size similarJdo calls per pass.
                            if (elem.similarJdo(otherElem))
                            {
                                // Nested compares run only in this left pass. The right pass below
                                // only checks presence, so each matched pair is compared once.
                                // Both flags are only forwarded to nested compares and are not
                                // read in this method. For example, with left {A, B} and right
                                // {B', C}, where B is similar to B', B is compared with B', A is
                                // reported left missing and C right missing.
                                elemResults = elem.compareJdoForMerge(otherElem, includeAllDynamics, includeAllNestedNonMergeChildren, refMap);

                                // Only matches with differences are kept. If every matched pair is
                                // identical, arrayResults stays empty and the zones entry is left
                                // out.
                                if (!elemResults.isEmpty())
                                    arrayResults.addNestedResultsMatch(elemResults);

                                match = true;
                                break;
                            }
                        }
                    }
                    // "Left missing" means the element exists only on this instance. Its results
                    // carry the element on the left and null on the right.
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = zones, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(elem, null));
                    }
                }
            }

            if (otherCollZones != null)
            {
                otherIterZones = otherCollZones.iterator();
                while (otherIterZones.hasNext())
                {
                    ZoneJdo otherElem = (ZoneJdo)otherIterZones.next();
                    boolean match = false;

                    if (myCollZones != null)
                    {
                        iterZones = myCollZones.iterator();
                        while (iterZones.hasNext())
                        {
                            ZoneJdo elem = (ZoneJdo)iterZones.next();

                            // In this pass the right-hand element is the receiver of similarJdo.
                            // Whether an element counts as missing here therefore depends on the
                            // other side's similarJdo, not on the one used in the left pass.
                            if (otherElem.similarJdo(elem))
                            {
                                match = true;
                                break;
                            }
                        }
                    }
                    // "Right missing" means the element exists only on the other instance. Its
                    // results carry null on the left and the element on the right.
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = zones, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, otherElem));
                    }
                }
            }
        }

        // The entry is attached only when something differs, so an unchanged field adds nothing to
        // results. Callers that test isEmpty, as done at the nested compares here, depend on that.
        if (!arrayResults.isEmpty())
            results.addNestedResults("zones", arrayResults);

        arrayResults = new ArrayCompareResults();

        Collection myCollfcswitch = this.jdoGetfcswitch_(this);
        Collection otherCollfcswitch = this.jdoGetfcswitch_(otherInstance);
        Iterator iterfcswitch;
        Iterator otherIterfcswitch;

        if ((myCollfcswitch != null && myCollfcswitch.size() != 0) || (otherCollfcswitch != null && otherCollfcswitch.size() != 0))
        {
            if (myCollfcswitch != null)
            {
                iterfcswitch = myCollfcswitch.iterator();
                while (iterfcswitch.hasNext())
                {
                    // Same matching as zones: every element must be an FCSwitchJdo, the first
                    // similar element is taken, and unmatched elements on either side are reported
                    // as missing.
                    FCSwitchJdo elem = (FCSwitchJdo)iterfcswitch.next();
                    boolean match = false;

                    if (otherCollfcswitch != null)
                    {
                        otherIterfcswitch = otherCollfcswitch.iterator();
                        while (otherIterfcswitch.hasNext())
                        {
                            FCSwitchJdo otherElem = (FCSwitchJdo)otherIterfcswitch.next();

                            if (elem.similarJdo(otherElem))
                            {
                                elemResults = elem.compareJdoForMerge(otherElem, includeAllDynamics, includeAllNestedNonMergeChildren, refMap);

                                if (!elemResults.isEmpty())
                                    arrayResults.addNestedResultsMatch(elemResults);

                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = fcswitch, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(elem, null));
                    }
                }
            }

            if (otherCollfcswitch != null)
            {
                otherIterfcswitch = otherCollfcswitch.iterator();
                while (otherIterfcswitch.hasNext())
                {
                    FCSwitchJdo otherElem = (FCSwitchJdo)otherIterfcswitch.next();
                    boolean match = false;

                    if (myCollfcswitch != null)
                    {
                        iterfcswitch = myCollfcswitch.iterator();
                        while (iterfcswitch.hasNext())
                        {
                            FCSwitchJdo elem = (FCSwitchJdo)iterfcswitch.next();

                            if (otherElem.similarJdo(elem))
                            {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = fcswitch, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, otherElem));
                    }
                }
            }
        }

        if (!arrayResults.isEmpty())
            results.addNestedResults("fcswitch", arrayResults);

        // This is the scalar pattern used for each simple field below. Both null means no
        // difference. A null on one side records a difference without a debug line. Two non-null
        // values differ by equals, which is the only case that logs.
        if (this.jdoGetname_(this) != null || this.jdoGetname_(otherInstance) != null)
        {
            if (this.jdoGetname_(this) == null)
            {
                results.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(otherInstance)));
            }
            else if (this.jdoGetname_(otherInstance) == null)
            {
                results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null));
            }
            else if (!this.jdoGetname_(this).equals(this.jdoGetname_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(otherInstance)));
            }
        }

        if (this.jdoGetworldWideName_(this) != null || this.jdoGetworldWideName_(otherInstance) != null)
        {
            if (this.jdoGetworldWideName_(this) == null)
            {
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, this.jdoGetworldWideName_(otherInstance)));
            }
            else if (this.jdoGetworldWideName_(otherInstance) == null)
            {
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(this.jdoGetworldWideName_(this), null));
            }
            else if (!this.jdoGetworldWideName_(this).equals(this.jdoGetworldWideName_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = worldWideName");
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(this.jdoGetworldWideName_(this), this.jdoGetworldWideName_(otherInstance)));
            }
        }

        // Only the first two branches handle a single null side. The final branch is reached only
        // when both sides are non-null, so the call inside it cannot be made on null.
        if (this.jdoGethostingFabric_(this) == null && this.jdoGethostingFabric_(otherInstance) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = hostingFabric");
            results.addNestedResults("hostingFabric", new ObjectCompareResults(null, this.jdoGethostingFabric_(otherInstance)));
        }
        else if (this.jdoGethostingFabric_(this) != null && this.jdoGethostingFabric_(otherInstance) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = hostingFabric");
            results.addNestedResults("hostingFabric", new ObjectCompareResults(this.jdoGethostingFabric_(this), null));
        }
        else if (this.jdoGethostingFabric_(this) != null || this.jdoGethostingFabric_(otherInstance) != null)
        {
            // The hosting fabric is compared deeply, not by identity. The shared refMap is what
            // stops a fabric chain that leads back here from looping.
            elemResults = this.jdoGethostingFabric_(this).compareJdoForMerge(this.jdoGethostingFabric_(otherInstance), includeAllDynamics, includeAllNestedNonMergeChildren, refMap);

            // A hosting fabric with no differences adds no entry. This matches the collection
            // fields above.
            if (!elemResults.isEmpty())
                results.addNestedResults("hostingFabric", elemResults);
        }

        if (this.jdoGetvirtual_(this) != null || this.jdoGetvirtual_(otherInstance) != null)
        {
            if (this.jdoGetvirtual_(this) == null)
            {
                results.addNestedResults("virtual", new PrimitiveCompareResults(null, this.jdoGetvirtual_(otherInstance)));
            }
            else if (this.jdoGetvirtual_(otherInstance) == null)
            {
                results.addNestedResults("virtual", new PrimitiveCompareResults(this.jdoGetvirtual_(this), null));
            }
            else if (!this.jdoGetvirtual_(this).equals(this.jdoGetvirtual_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = virtual");
                results.addNestedResults("virtual", new PrimitiveCompareResults(this.jdoGetvirtual_(this), this.jdoGetvirtual_(otherInstance)));
            }
        }

        arrayResults = new ArrayCompareResults();

        Collection myCollzoneSets = this.jdoGetzoneSets_(this);
        Collection otherCollzoneSets = this.jdoGetzoneSets_(otherInstance);
        Iterator iterzoneSets;
        Iterator otherIterzoneSets;

        if ((myCollzoneSets != null && myCollzoneSets.size() != 0) || (otherCollzoneSets != null && otherCollzoneSets.size() != 0))
        {
            if (myCollzoneSets != null)
            {
                iterzoneSets = myCollzoneSets.iterator();
                while (iterzoneSets.hasNext())
                {
                    // Same matching as zones, for ZoneSetJdo elements.
                    ZoneSetJdo elem = (ZoneSetJdo)iterzoneSets.next();
                    boolean match = false;

                    if (otherCollzoneSets != null)
                    {
                        otherIterzoneSets = otherCollzoneSets.iterator();
                        while (otherIterzoneSets.hasNext())
                        {
                            ZoneSetJdo otherElem = (ZoneSetJdo)otherIterzoneSets.next();

                            if (elem.similarJdo(otherElem))
                            {
                                elemResults = elem.compareJdoForMerge(otherElem, includeAllDynamics, includeAllNestedNonMergeChildren, refMap);

                                if (!elemResults.isEmpty())
                                    arrayResults.addNestedResultsMatch(elemResults);

                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = zoneSets, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(elem, null));
                    }
                }
            }

            if (otherCollzoneSets != null)
            {
                otherIterzoneSets = otherCollzoneSets.iterator();
                while (otherIterzoneSets.hasNext())
                {
                    ZoneSetJdo otherElem = (ZoneSetJdo)otherIterzoneSets.next();
                    boolean match = false;

                    if (myCollzoneSets != null)
                    {
                        iterzoneSets = myCollzoneSets.iterator();
                        while (iterzoneSets.hasNext())
                        {
                            ZoneSetJdo elem = (ZoneSetJdo)iterzoneSets.next();

                            if (otherElem.similarJdo(elem))
                            {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = zoneSets, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, otherElem));
                    }
                }
            }
        }

        if (!arrayResults.isEmpty())
            results.addNestedResults("zoneSets", arrayResults);

        arrayResults = new ArrayCompareResults();

        Collection myCollroles = this.jdoGetroles_(this);
        Collection otherCollroles = this.jdoGetroles_(otherInstance);
        Iterator iterroles;
        Iterator otherIterroles;

        if ((myCollroles != null && myCollroles.size() != 0) || (otherCollroles != null && otherCollroles.size() != 0))
        {
            if (myCollroles != null)
            {
                iterroles = myCollroles.iterator();
                while (iterroles.hasNext())
                {
                    // Same matching as zones, for RoleJdo elements.
                    RoleJdo elem = (RoleJdo)iterroles.next();
                    boolean match = false;

                    if (otherCollroles != null)
                    {
                        otherIterroles = otherCollroles.iterator();
                        while (otherIterroles.hasNext())
                        {
                            RoleJdo otherElem = (RoleJdo)otherIterroles.next();

                            if (elem.similarJdo(otherElem))
                            {
                                elemResults = elem.compareJdoForMerge(otherElem, includeAllDynamics, includeAllNestedNonMergeChildren, refMap);

                                if (!elemResults.isEmpty())
                                    arrayResults.addNestedResultsMatch(elemResults);

                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = roles, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(elem, null));
                    }
                }
            }

            if (otherCollroles != null)
            {
                otherIterroles = otherCollroles.iterator();
                while (otherIterroles.hasNext())
                {
                    RoleJdo otherElem = (RoleJdo)otherIterroles.next();
                    boolean match = false;

                    if (myCollroles != null)
                    {
                        iterroles = myCollroles.iterator();
                        while (iterroles.hasNext())
                        {
                            RoleJdo elem = (RoleJdo)iterroles.next();

                            if (otherElem.similarJdo(elem))
                            {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = roles, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, otherElem));
                    }
                }
            }
        }

        if (!arrayResults.isEmpty())
            results.addNestedResults("roles", arrayResults);

        if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(otherInstance) != null)
        {
            if (this.jdoGetmanagedSystemName_(this) == null)
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(otherInstance)));
            }
            else if (this.jdoGetmanagedSystemName_(otherInstance) == null)
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
            }
            else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(otherInstance)));
            }
        }

        // The extended attributes are compared as one value with equals, not entry by entry. Any
        // change inside them is reported as a single difference for the whole field.
        if (this.jdoGetextendedAttributes_(this) != null || this.jdoGetextendedAttributes_(otherInstance) != null)
        {
            if (this.jdoGetextendedAttributes_(this) == null)
            {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(otherInstance)));
            }
            else if (this.jdoGetextendedAttributes_(otherInstance) == null)
            {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
            }
            else if (!this.jdoGetextendedAttributes_(this).equals(this.jdoGetextendedAttributes_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(otherInstance)));
            }
        }

        if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(otherInstance) != null)
        {
            if (this.jdoGetbidiFlag_(this) == null)
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(otherInstance)));
            }
            else if (this.jdoGetbidiFlag_(otherInstance) == null)
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
            }
            else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(otherInstance)));
            }
        }

        if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(otherInstance) != null)
        {
            if (this.jdoGetlastModifiedBy_(this) == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(otherInstance)));
            }
            else if (this.jdoGetlastModifiedBy_(otherInstance) == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
            }
            else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(otherInstance)));
            }
        }

        if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(otherInstance) != null)
        {
            if (this.jdoGetdescription_(this) == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(otherInstance)));
            }
            else if (this.jdoGetdescription_(otherInstance) == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
            }
            else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(otherInstance)));
            }
        }

        if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(otherInstance) != null)
        {
            if (this.jdoGetcmdbSource_(this) == null)
            {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(otherInstance)));
            }
            else if (this.jdoGetcmdbSource_(otherInstance) == null)
            {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
            }
            else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(otherInstance)));
            }
        }

        if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(otherInstance) != null)
        {
            if (this.jdoGetcreatedBy_(this) == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(otherInstance)));
            }
            else if (this.jdoGetcreatedBy_(otherInstance) == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
            }
            else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(otherInstance)));
            }
        }

        if (this.jdoGetguid_(this) != null || this.jdoGetguid_(otherInstance) != null)
        {
            if (this.jdoGetguid_(this) == null)
            {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(otherInstance)));
            }
            else if (this.jdoGetguid_(otherInstance) == null)
            {
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
            }
            else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(otherInstance)));
            }
        }

        if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(otherInstance) != null)
        {
            if (this.jdoGetadminState_(this) == null)
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(otherInstance)));
            }
            else if (this.jdoGetadminState_(otherInstance) == null)
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
            }
            else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(otherInstance)));
            }
        }

        if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(otherInstance) != null)
        {
            if (this.jdoGetsourceToken_(this) == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(otherInstance)));
            }
            else if (this.jdoGetsourceToken_(otherInstance) == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
            }
            else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(otherInstance)));
            }
        }

        if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(otherInstance) != null)
        {
            if (this.jdoGetlabel_(this) == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(otherInstance)));
            }
            else if (this.jdoGetlabel_(otherInstance) == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
            }
            else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(otherInstance)));
            }
        }

        if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(otherInstance) != null)
        {
            if (this.jdoGetbidiFormat_(this) == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(otherInstance)));
            }
            else if (this.jdoGetbidiFormat_(otherInstance) == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
            }
            else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(otherInstance)));
            }
        }

        // Any unequal timestamp is reported, including one that differs only by a tiny amount of
        // time.
        if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(otherInstance) != null)
        {
            if (this.jdoGetlastModifiedTime_(this) == null)
            {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(otherInstance)));
            }
            else if (this.jdoGetlastModifiedTime_(otherInstance) == null)
            {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
            }
            else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(otherInstance)));
            }
        }

        // The results are never null. They hold only the fields that differ, or nothing when the
        // pair was already visited, the cast failed, or both instances agree.
        return(results);
     }
}
