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
 * Persistent form of a Fabric. compareJdo reports differences against another FabricJdo field by
 * field, and matches the fcswitch and roles collections element by element through similarJdo.
 */
public class FabricJdo extends BaseJdo
    implements PersistenceCapable, Fabric
{

    /**
     * Compares this FabricJdo with the one passed in.
     *
     * @param o                 the other FabricJdo to compare against.
     * @param includeDynamic    true if calculated values should be included in the comparison
     * @param includeDeep       true to include deep traversal comparison
     * @param refMap            pairs already compared, used to stop on cycles
     * @return comparison result
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Pairs already in refMap are being compared further up the call chain. A repeat returns a
        // fresh result with no nested differences instead of recursing again, and this is what
        // ends cycles through hostingFabric, fcswitch or roles.
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this,o);
        // The pair is recorded before any field is compared, so nested compareJdo calls that come
        // back to this same pair stop at the check above.
        refMap.put(this,o,results);
        FabricJdo obj;
        try {
            // If o is not a FabricJdo the cast fails and the result is returned with no field
            // differences, so a type mismatch alone is not reported here.
            obj = (FabricJdo) o;
        }
        catch(Exception ex) {
            return results;
        }

        ArrayCompareResults fcswitchCmp = new ArrayCompareResults();
        Collection leftFcswitches = jdoGetfcswitch_(this);
        Collection rightFcswitches = jdoGetfcswitch_(obj);
        // A null collection and an empty one are treated the same, so null on one side and empty
        // on the other yields no fcswitch entry.
        if ((leftFcswitches != null && leftFcswitches.size() != 0) ||
            (rightFcswitches != null && rightFcswitches.size() != 0))
        {
            // Each left switch is paired with the first right switch for which similarJdo is true,
            // and only that pair is compared field by field. Example: left {A, B} and right {A2,
            // C}, with A similar to A2, gives a match entry for A/A2 if they differ, B as
            // left-only and C as right-only. Two similar left switches can both pair with the same
            // right one.
            if (leftFcswitches != null) {
                Iterator iter = leftFcswitches.iterator();
                while (iter.hasNext()) {
                    FCSwitchJdo jdoLeft = (FCSwitchJdo) iter.next();
                    boolean matchFound = false;
                    if (rightFcswitches != null){
                        Iterator iter2 = rightFcswitches.iterator();
                        while (iter2.hasNext()) {
                            FCSwitchJdo jdoRight = (FCSwitchJdo) iter2.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // A similar pair with no differences adds nothing to fcswitchCmp
                                // but still counts as matched, so it is not reported as one-sided.
                                ObjectCompareResults r =
                                    jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()){
                                    fcswitchCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = fcswitch, left missing");
                        fcswitchCmp.addNestedResultsLeft(
                            new ObjectCompareResults(jdoLeft,null));
                    }
                }
            }
            // This pass only looks for right switches with no similar left switch. Pairs that do
            // match were already compared in the left pass, and comparing them again here would
            // add each difference twice.
            if (rightFcswitches != null) {
                Iterator iter = rightFcswitches.iterator();
                while (iter.hasNext()) {
                    FCSwitchJdo jdoRight = (FCSwitchJdo) iter.next();
                    boolean matchFound = false;
                    if (leftFcswitches != null) {
                        Iterator iter2 = leftFcswitches.iterator();
                        while (iter2.hasNext()) {
                            FCSwitchJdo jdoLeft = (FCSwitchJdo) iter2.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = fcswitch, right missing");
                        fcswitchCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                    }
                }
            }
        }
        // The fcswitch entry is added only when at least one pairing or one-sided switch produced
        // a difference.
        if (!fcswitchCmp.isEmpty()){
            results.addNestedResults("fcswitch",fcswitchCmp);
        }

        // Every scalar field below uses the same rule: both null is equal, one null is a
        // difference with null on that side, and otherwise equals decides. Only the case where
        // both values are present and unequal writes a debug line.
        if ((jdoGetname_(this) != null || jdoGetname_(obj) != null)) {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name",
                            new PrimitiveCompareResults(null,jdoGetname_(obj)));
            }
            else if (jdoGetname_(obj) == null) {
                results.addNestedResults("name",
                            new PrimitiveCompareResults(jdoGetname_(this),null));
            }
            else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = name");
                results.addNestedResults("name",
                            new PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(obj)));
            }
        }

        if ((jdoGetworldWideName_(this) != null || jdoGetworldWideName_(obj) != null)) {
            if (jdoGetworldWideName_(this) == null) {
                results.addNestedResults("worldWideName",

        new PrimitiveCompareResults(null,jdoGetworldWideName_(obj)));
            }
            else if (jdoGetworldWideName_(obj) == null) {
                results.addNestedResults("worldWideName",

        new PrimitiveCompareResults(jdoGetworldWideName_(this),null));
            }
            else if (!jdoGetworldWideName_(this).equals(jdoGetworldWideName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = worldWideName");
                results.addNestedResults("worldWideName",

         new PrimitiveCompareResults(jdoGetworldWideName_(this),jdoGetworldWideName_(obj)));
            }
        }

        // Unlike the scalar fields, hostingFabric is compared by recursing with the same refMap,
        // and only a non-empty nested result is added. A fabric chain that leads back to an
        // already visited pair stops at the refMap check.
        if (jdoGethostingFabric_(this) == null && jdoGethostingFabric_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = hostingFabric");
            results.addNestedResults("hostingFabric",
                    new ObjectCompareResults(null,jdoGethostingFabric_(obj)));
        }
        else if (jdoGethostingFabric_(this) != null && jdoGethostingFabric_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = hostingFabric");
            results.addNestedResults("hostingFabric",
                    new ObjectCompareResults(jdoGethostingFabric_(this),null));
        }
        else if (jdoGethostingFabric_(this) == null && jdoGethostingFabric_(obj) == null) {
            // both are null
        }
        else {
            // includeDynamic and includeDeep are only passed on to nested compares. This method
            // itself compares every field regardless of them, including lastModifiedTime and
            // lastModifiedBy.
            ObjectCompareResults r =
             jdoGethostingFabric_(this).compareJdo(jdoGethostingFabric_(obj),
                                                    includeDynamic,
                                                    includeDeep,
                                                    refMap);
            if (!r.isEmpty()){
                results.addNestedResults("hostingFabric", r);
            }
        }

        if ((jdoGetvirtual_(this) != null || jdoGetvirtual_(obj) != null)) {
            if (jdoGetvirtual_(this) == null) {
                results.addNestedResults("virtual",

        new PrimitiveCompareResults(null,jdoGetvirtual_(obj)));
            }
            else if (jdoGetvirtual_(obj) == null) {
                results.addNestedResults("virtual",

        new PrimitiveCompareResults(jdoGetvirtual_(this),null));
            }
            else if (!jdoGetvirtual_(this).equals(jdoGetvirtual_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = virtual");
                results.addNestedResults("virtual",

        new PrimitiveCompareResults(jdoGetvirtual_(this),jdoGetvirtual_(obj)));
            }
        }

        ArrayCompareResults rolesCmp = new ArrayCompareResults();
        Collection leftRoles = jdoGetroles_(this);
        Collection rightRoles = jdoGetroles_(obj);
        // Roles follow the same rules as fcswitch: null equals empty, the first similar match is
        // deep-compared, and the right pass only reports roles that have no similar left role.
        if ((leftRoles != null && leftRoles.size() != 0) ||
            (rightRoles != null && rightRoles.size() != 0))
        {
            if (leftRoles != null) {
                Iterator iter = leftRoles.iterator();
                while (iter.hasNext()) {
                    RoleJdo jdoLeft = (RoleJdo) iter.next();
                    boolean matchFound = false;
                    if (rightRoles != null){
                        Iterator iter2 = rightRoles.iterator();
                        while (iter2.hasNext()) {
                            RoleJdo jdoRight = (RoleJdo) iter2.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r =
                                    jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()){
                                    rolesCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = roles, left missing");
                        rolesCmp.addNestedResultsLeft(
                            new ObjectCompareResults(jdoLeft,null));
                    }
                }
            }
            if (rightRoles != null) {
                Iterator iter = rightRoles.iterator();
                while (iter.hasNext()) {
                    RoleJdo jdoRight = (RoleJdo) iter.next();
                    boolean matchFound = false;
                    if (leftRoles != null) {
                        Iterator iter2 = leftRoles.iterator();
                        while (iter2.hasNext()) {
                            RoleJdo jdoLeft = (RoleJdo) iter2.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = roles, right missing");
                        rolesCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                    }
                }
            }
        }
        if (!rolesCmp.isEmpty()){
            results.addNestedResults("roles",rolesCmp);
        }

        if ((jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName",

        new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
            }
            else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName",

        new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            }
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",

         new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(obj)));
            }
        }

        if ((jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag",

        new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            }
            else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag",

        new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            }
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",

         new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
            }
        }

        if ((jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null)) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy",

        new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            }
            else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy",

        new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            }
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",

         new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
            }
        }

        if ((jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description",

        new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            }
            else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description",

        new PrimitiveCompareResults(jdoGetdescription_(this),null));
            }
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = description");
                results.addNestedResults("description",

         new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
            }
        }

        if ((jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null)) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource",

        new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            }
            else if (jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource",

        new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            }
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource",

         new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
            }
        }

        if ((jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy",

        new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            }
            else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy",

        new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            }
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = createdBy");
                results.addNestedResults("createdBy",

         new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
            }
        }

        if ((jdoGetguid_(this) != null || jdoGetguid_(obj) != null)) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid",

        new PrimitiveCompareResults(null,jdoGetguid_(obj)));
            }
            else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid",

        new PrimitiveCompareResults(jdoGetguid_(this),null));
            }
            else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = guid");
                results.addNestedResults("guid",

         new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
            }
        }

        if ((jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState",

        new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            }
            else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState",

        new PrimitiveCompareResults(jdoGetadminState_(this),null));
            }
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = adminState");
                results.addNestedResults("adminState",

         new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
            }
        }

        if ((jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken",

        new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            }
            else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken",

        new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            }
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",

         new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
            }
        }

        if ((jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label",

        new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            }
            else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label",

        new PrimitiveCompareResults(jdoGetlabel_(this),null));
            }
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = label");
                results.addNestedResults("label",

         new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
            }
        }

        if ((jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat",

        new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            }
            else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat",

        new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            }
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",

         new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
            }
        }

        if ((jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime",

        new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            }
            else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime",

        new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            }
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",

         new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
            }
        }

        // Nested entries exist only for fields that differ; fields that compare equal leave no
        // entry.
        return results;
    }

    /**
     * Starts each top-level merge comparison with an empty pair map, so pairs recorded by an
     * earlier comparison do not cut this one short.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep)
    {
        return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    // Static stuff
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    private static Logger log_;

}
