package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an Oracle listener. Besides its own fields, it compares itself with another
 * listener for merging, checks whether a versioned copy is already stored, and creates instances
 * for a JDO state manager.
 */
public class OracleListenerJdo extends BaseJdo implements PersistenceCapable, OracleListener
{
    /**
     * Shared by every instance. It is only written to at debug level, and only when a difference
     * is found.
     */
    private static Logger log_;
    /**
     * Transient, so the JDO link to the state manager is never serialized with the object.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient JDO load state. The jdoNewInstance methods set it to LOAD_REQUIRED.
     */
    protected transient byte jdoFlags;

    //------------------------------------------------------------------------

    /*------------------------------------------------------------------------
    *
    *  Operation - compareJdoForMerge
    *
    *      This is a comparison operation between two JDO objects.
    *      Comparisons are done field-by-field and the differences found
    *      are returned in results.
    *
    *------------------------------------------------------------------------
    */
    public ObjectCompareResults compareJdoForMerge
        (
            BaseJdo         _jdo,               //  [i]  jdo to compare
            boolean         _includeDynamic,    //  [i]  passed on to nested comparisons
            boolean         _includeDeep,       //  [i]  passed on to nested comparisons
            TwoDimensionalMap   _compareList    //  [i]  results of comparisons already started, keyed by both objects
        )
    {
        //  See if this has already been compared

        Object  preCompare = _compareList.get(this, _jdo);
        // A pair already in _compareList gets a fresh, empty result, not the stored one. This
        // stops endless recursion when nested objects point back to this pair. It also means a
        // repeated pair adds no differences to its caller.
        if (preCompare != null) return new ObjectCompareResults(this, _jdo);

        // Top-level result for this pair. Each field and collection that differs is added under
        // its field name.
        ObjectCompareResults    results = new ObjectCompareResults(this, _jdo);
        ObjectCompareResults    fieldResults = null;

        // The pair is registered before any nested comparison runs. Nested compareJdoForMerge
        // calls get the same _compareList, so they stop at this pair instead of descending again.
        // Moving this line below the collection loops would undo that guard.
        _compareList.put(this, _jdo, results);

        //  Try and convert passed in jdo to this object's type

        OracleListenerJdo   jdo = null;
        // The downcast may fail for an object of a different type.
        try {
            jdo = (OracleListenerJdo)_jdo;
        }
        catch (Exception cce) {
            // On a failed cast the caller gets a result with no nested differences. The pair stays
            // recorded in _compareList.
            return results;
        }
        //  Compare field(s) - nullity triggers merge value

        if (jdoGetname_(this) != null || jdoGetname_(jdo) != null)
        {
            // When only one side is null, that side is null in the recorded result and nothing is
            // logged. Only two unequal non-null values reach the debug line. When both are null,
            // no entry is made. Every scalar field below follows the same rule.
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdo)));
            }
            else if (jdoGetname_(jdo) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            }
            else if (!jdoGetname_(this).equals(jdoGetname_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdo)));
            }
        }

        //  Array handling here

        ArrayCompareResults bindAddressesResults = new ArrayCompareResults();
        // Collections are matched by similarJdo, not by equals or position. Order inside a
        // collection therefore never creates a difference.
        Collection bindAddressesCollectionThis = jdoGetbindAddresses_(this);
        Collection bindAddressesCollectionJdo = jdoGetbindAddresses_(jdo);
        // If both sides are null or empty, the collection is skipped and leaves no entry. A null
        // collection and an empty one are treated the same.
        if ((bindAddressesCollectionThis != null && bindAddressesCollectionThis.size() != 0) || (bindAddressesCollectionJdo != null && bindAddressesCollectionJdo.size() != 0))
        {
            Iterator  jdoItThis;
            BindAddressJdo  jdoThis = null;
            Iterator  jdoItJdo;
            BindAddressJdo  jdoJdo = null;
            if (bindAddressesCollectionThis != null)
            {
                // Left pass. Each element of this collection is tested against the elements of
                // _jdo's collection in iteration order. Only the first element that similarJdo
                // accepts is used.
                jdoItThis = bindAddressesCollectionThis.iterator();
                while (jdoItThis.hasNext())
                {
                    jdoThis = (BindAddressJdo)jdoItThis.next();
                    boolean missingForJdo = true;
                    if (bindAddressesCollectionJdo != null)
                    {
                        jdoItJdo = bindAddressesCollectionJdo.iterator();
                        while (jdoItJdo.hasNext())
                        {
                            jdoJdo = (BindAddressJdo)jdoItJdo.next();

                            //  Check if similar enough to be processed for merge

                            if (jdoThis.similarJdo(jdoJdo))
                            {
                                // Finding a match clears the missing flag, even when the nested
                                // comparison later finds no difference.
                                missingForJdo = false;
                                // The nested comparison gets the same _compareList and flags, so
                                // cycle detection covers the whole object graph.
                                fieldResults = jdoThis.compareJdoForMerge(jdoJdo, _includeDynamic, _includeDeep, _compareList) ;
                                // A matched pair with no differences leaves nothing in the array
                                // result.
                                if (!fieldResults.isEmpty())
                                    bindAddressesResults.addNestedResultsMatch(fieldResults);
                                break;
                            }

                        }   //  while (jdoItJdo.hasNext())
                    }   //  if (bindAddressesCollectionJdo != null)
                    // Recorded with this element on the left and null on the right.
                    if (missingForJdo)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bindAddresses, left missing");
                        bindAddressesResults.addNestedResultsLeft(new ObjectCompareResults(jdoThis, null));
                    }
                }   //  while (jdoItThis.hasNext())
            }   //  if (bindAddressesCollectionThis != null)

            // Right pass. Here each element of _jdo's collection only checks that some element of
            // this collection is similar to it. It does not compare them again, so matched pairs
            // from the left pass are not counted twice. The test is asked from the right element's
            // side, jdoJdo.similarJdo(jdoThis). Duplicates fold together. For example, if _jdo
            // holds two addresses similar to one address here, only the first is compared in the
            // left pass. In the right pass both find that address, so neither is reported missing.
            if (bindAddressesCollectionJdo != null)
            {
                jdoItJdo = bindAddressesCollectionJdo.iterator();
                while (jdoItJdo.hasNext())
                {
                    jdoJdo = (BindAddressJdo)jdoItJdo.next();
                    boolean missingForThis = true;
                    if (bindAddressesCollectionThis != null)
                    {
                        jdoItThis = bindAddressesCollectionThis.iterator();
                        while (jdoItThis.hasNext())
                        {
                            jdoThis = (BindAddressJdo)jdoItThis.next();

                            //  Check if similar enough to be processed for merge

                            if (jdoJdo.similarJdo(jdoThis))
                            {
                                // Only presence matters here, so the search stops at the first
                                // similar element.
                                missingForThis = false;
                                break;
                            }

                        }   //  while (jdoItThis.hasNext())
                    }   //  if (bindAddressesCollectionThis != null)
                    // Recorded with null on the left and _jdo's element on the right.
                    if (missingForThis)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bindAddresses, right missing");
                        bindAddressesResults.addNestedResultsRight(new ObjectCompareResults(null, jdoJdo));
                    }
                }   //  while (jdoItJdo.hasNext())
            }   //  if (bindAddressesCollectionJdo != null)
        }

        // An empty array result is dropped, so unchanged collections add no "bindAddresses" key.
        if (!bindAddressesResults.isEmpty())
            results.addNestedResults("bindAddresses", bindAddressesResults);

        //  Array handling here

        ArrayCompareResults instancesResults = new ArrayCompareResults();
        // Same two-pass matching as bindAddresses, applied to OracleInstanceJdo elements. Every
        // cast in these loops requires each element to be an OracleInstanceJdo.
        Collection instancesCollectionThis = jdoGetinstances_(this);
        Collection instancesCollectionJdo = jdoGetinstances_(jdo);
        if ((instancesCollectionThis != null && instancesCollectionThis.size() != 0) || (instancesCollectionJdo != null && instancesCollectionJdo.size() != 0))
        {
            Iterator  jdoItThis;
            OracleInstanceJdo  jdoThis = null;
            Iterator  jdoItJdo;
            OracleInstanceJdo  jdoJdo = null;
            if (instancesCollectionThis != null)
            {
                jdoItThis = instancesCollectionThis.iterator();
                while (jdoItThis.hasNext())
                {
                    jdoThis = (OracleInstanceJdo)jdoItThis.next();
                    boolean missingForJdo = true;
                    if (instancesCollectionJdo != null)
                    {
                        jdoItJdo = instancesCollectionJdo.iterator();
                        while (jdoItJdo.hasNext())
                        {
                            jdoJdo = (OracleInstanceJdo)jdoItJdo.next();

                            //  Check if similar enough to be processed for merge

                            if (jdoThis.similarJdo(jdoJdo))
                            {
                                missingForJdo = false;
                                fieldResults = jdoThis.compareJdoForMerge(jdoJdo, _includeDynamic, _includeDeep, _compareList) ;
                                if (!fieldResults.isEmpty())
                                    instancesResults.addNestedResultsMatch(fieldResults);
                                break;
                            }

                        }   //  while (jdoItJdo.hasNext())
                    }   //  if (instancesCollectionJdo != null)
                    if (missingForJdo)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = instances, left missing");
                        instancesResults.addNestedResultsLeft(new ObjectCompareResults(jdoThis, null));
                    }
                }   //  while (jdoItThis.hasNext())
            }   //  if (instancesCollectionThis != null)

            if (instancesCollectionJdo != null)
            {
                jdoItJdo = instancesCollectionJdo.iterator();
                while (jdoItJdo.hasNext())
                {
                    jdoJdo = (OracleInstanceJdo)jdoItJdo.next();
                    boolean missingForThis = true;
                    if (instancesCollectionThis != null)
                    {
                        jdoItThis = instancesCollectionThis.iterator();
                        while (jdoItThis.hasNext())
                        {
                            jdoThis = (OracleInstanceJdo)jdoItThis.next();

                            //  Check if similar enough to be processed for merge

                            if (jdoJdo.similarJdo(jdoThis))
                            {
                                missingForThis = false;
                                break;
                            }

                        }   //  while (jdoItThis.hasNext())
                    }   //  if (instancesCollectionThis != null)
                    if (missingForThis)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = instances, right missing");
                        instancesResults.addNestedResultsRight(new ObjectCompareResults(null, jdoJdo));
                    }
                }   //  while (jdoItJdo.hasNext())
            }   //  if (instancesCollectionJdo != null)
        }

        if (!instancesResults.isEmpty())
            results.addNestedResults("instances", instancesResults);

        //  Array handling here

        ArrayCompareResults rolesResults = new ArrayCompareResults();
        // Same two-pass matching again, applied to RoleJdo elements under the key "roles".
        Collection rolesCollectionThis = jdoGetroles_(this);
        Collection rolesCollectionJdo = jdoGetroles_(jdo);
        if ((rolesCollectionThis != null && rolesCollectionThis.size() != 0) || (rolesCollectionJdo != null && rolesCollectionJdo.size() != 0))
        {
            Iterator  jdoItThis;
            RoleJdo  jdoThis = null;
            Iterator  jdoItJdo;
            RoleJdo  jdoJdo = null;
            if (rolesCollectionThis != null)
            {
                jdoItThis = rolesCollectionThis.iterator();
                while (jdoItThis.hasNext())
                {
                    jdoThis = (RoleJdo)jdoItThis.next();
                    boolean missingForJdo = true;
                    if (rolesCollectionJdo != null)
                    {
                        jdoItJdo = rolesCollectionJdo.iterator();
                        while (jdoItJdo.hasNext())
                        {
                            jdoJdo = (RoleJdo)jdoItJdo.next();

                            //  Check if similar enough to be processed for merge

                            if (jdoThis.similarJdo(jdoJdo))
                            {
                                missingForJdo = false;
                                fieldResults = jdoThis.compareJdoForMerge(jdoJdo, _includeDynamic, _includeDeep, _compareList) ;
                                if (!fieldResults.isEmpty())
                                    rolesResults.addNestedResultsMatch(fieldResults);
                                break;
                            }

                        }   //  while (jdoItJdo.hasNext())
                    }   //  if (rolesCollectionJdo != null)
                    if (missingForJdo)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = roles, left missing");
                        rolesResults.addNestedResultsLeft(new ObjectCompareResults(jdoThis, null));
                    }
                }   //  while (jdoItThis.hasNext())
            }   //  if (rolesCollectionThis != null)

            if (rolesCollectionJdo != null)
            {
                jdoItJdo = rolesCollectionJdo.iterator();
                while (jdoItJdo.hasNext())
                {
                    jdoJdo = (RoleJdo)jdoItJdo.next();
                    boolean missingForThis = true;
                    if (rolesCollectionThis != null)
                    {
                        jdoItThis = rolesCollectionThis.iterator();
                        while (jdoItThis.hasNext())
                        {
                            jdoThis = (RoleJdo)jdoItThis.next();

                            //  Check if similar enough to be processed for merge

                            if (jdoJdo.similarJdo(jdoThis))
                            {
                                missingForThis = false;
                                break;
                            }

                        }   //  while (jdoItThis.hasNext())
                    }   //  if (rolesCollectionThis != null)
                    if (missingForThis)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = roles, right missing");
                        rolesResults.addNestedResultsRight(new ObjectCompareResults(null, jdoJdo));
                    }
                }   //  while (jdoItJdo.hasNext())
            }   //  if (rolesCollectionJdo != null)
        }

        if (!rolesResults.isEmpty())
            results.addNestedResults("roles", rolesResults);

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdo) != null)
        {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo)));
            }
            else if (jdoGetmanagedSystemName_(jdo) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(jdo) != null)
        {
            // extendedAttributes is an array, so the unequal case below uses Arrays.equals. That
            // compares contents element by element. Plain equals would only compare references and
            // would report a difference for two equal copies.
            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdo)));
            }
            else if (jdoGetextendedAttributes_(jdo) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            }
            else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdo) != null)
        {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo)));
            }
            else if (jdoGetbidiFlag_(jdo) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdo) != null)
        {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo)));
            }
            else if (jdoGetlastModifiedBy_(jdo) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetdescription_(this) != null || jdoGetdescription_(jdo) != null)
        {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo)));
            }
            else if (jdoGetdescription_(jdo) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdo) != null)
        {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo)));
            }
            else if (jdoGetcmdbSource_(jdo) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdo) != null)
        {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo)));
            }
            else if (jdoGetcreatedBy_(jdo) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetguid_(this) != null || jdoGetguid_(jdo) != null)
        {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo)));
            }
            else if (jdoGetguid_(jdo) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetadminState_(this) != null || jdoGetadminState_(jdo) != null)
        {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo)));
            }
            else if (jdoGetadminState_(jdo) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdo) != null)
        {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo)));
            }
            else if (jdoGetsourceToken_(jdo) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetlabel_(this) != null || jdoGetlabel_(jdo) != null)
        {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo)));
            }
            else if (jdoGetlabel_(jdo) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdo) != null)
        {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo)));
            }
            else if (jdoGetbidiFormat_(jdo) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo)));
            }
        }

        //  Compare field(s) - nullity triggers merge value

        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdo) != null)
        {
            // The timestamp is compared like any other field. Two listeners that differ only in
            // lastModifiedTime still produce a non-empty result.
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo)));
            }
            else if (jdoGetlastModifiedTime_(jdo) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo)));
            }
        }

        //  Return

        return results;
    }


    //------------------------------------------------------------------------

    /*------------------------------------------------------------------------
    *
    *  Operation - versionedJdoExists
    *
    *      Returns true if a listener with this guid_ and a non-zero
    *      version_ is already stored.
    *
    *------------------------------------------------------------------------
    */
    @Override
    public boolean versionedJdoExists( TopologyActionContext context )
    {
        // JDOQL filter. version_ != 0 leaves out stored listeners that have a version of zero, so
        // only versioned copies count.
        String filter = "guid_ == guidParam && version_ != 0";
        // Declares the single query parameter as a String. The value bound in paramList must match
        // this type.
        String listOfParams = "java.lang.String guidParam";
        List paramList = new Vector();
        // Parameters bind by position, so this guid fills guidParam.
        paramList.add(jdoGetguid_(this));

        // The query targets OracleListenerJdo only and runs on the context's persistence manager.
        Object existingInstance =
            runQuerySingle(
                           filter,
                           listOfParams,
                           paramList,
                           com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo.class,
                           context.getPersistenceManager(),
                           true);

        // Any stored match, whatever its version number beyond zero, makes this true.
        return (existingInstance != null);
    }


    //  Resolves a class by name, failing with NoClassDefFoundError if it is missing

    static Class class$(String s)
    {
        // Turns a class name into a Class object. Callers need no checked-exception handling.
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            // ClassNotFoundException is rethrown as an Error, keeping the original message. A
            // missing class therefore surfaces as NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    //------------------------------------------------------------------------

    /*------------------------------------------------------------------------
    *
    *  Operation - jdoNewInstance
    *
    *      Creates a new instance managed by the given state manager and
    *      copies the key field(s) from the object id.
    *
    *------------------------------------------------------------------------
    */
    public PersistenceCapable jdoNewInstance(
            javax.jdo.spi.StateManager      sm,     //  [i] the persistent state mgr for this obj
            java.lang.Object                oid     //  [i] the object id
        )
    {
        // The instance is created empty. Its persistent fields are not filled here.
        OracleListenerJdo           result = new OracleListenerJdo();

        //  copy key field(s) from oid to instance

        result.jdoStateManager = sm;
        // LOAD_REQUIRED marks the fields as not yet loaded, so reads must go through the state
        // manager first.
        result.jdoFlags = LOAD_REQUIRED;
        // Only the key fields are taken from oid. The state manager is assigned before this call,
        // and the remaining fields stay unloaded.
        result.jdoCopyKeyFieldsFromObjectId( oid );

        return result;
    }



    //------------------------------------------------------------------------
    /*------------------------------------------------------------------------
    *
    *  Operation - jdoNewInstance
    *
    *      Creates a new instance managed by the given state manager.
    *
    *------------------------------------------------------------------------
    */
    public PersistenceCapable jdoNewInstance( javax.jdo.spi.StateManager sm )
    {
        // Same as the oid version, but no key fields are copied. The new instance holds no
        // identity values until the state manager supplies them.
        OracleListenerJdo result = new OracleListenerJdo();
        result.jdoStateManager = sm;
        // Fields must be loaded through the state manager before they are read.
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }

    //  Number of managed fields

    protected static int jdoGetManagedFieldCount()
    {
        // Fixed count of managed fields. Adding or removing a persistent field means this value
        // must change with it.
        return 28;
    }
}
