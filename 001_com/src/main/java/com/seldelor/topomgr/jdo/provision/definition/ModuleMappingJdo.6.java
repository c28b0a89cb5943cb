package com.seldelor.topomgr.jdo.provision.definition;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.provision.definition.ModuleMapping;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * ModuleMappingJdo class
 *
 * This class is the implementation of the ModuleMapping interface.
 **/
public class ModuleMappingJdo extends BaseJdo implements
                                              javax.jdo.spi.PersistenceCapable, ModuleMapping {
    private static Logger log_;

    /*
     * JDO state fields.  These must be transient.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
    * compareJdoForMerge.
    *
    * compares the local object to the object specified by the argument.
    *
    * @param o the object to compare
    * @param includeDynamic whether to include dynamic fields in comparison
    * @param includeDeep whether to include all nested fields in comparison;
    *        if set to false, comparison is limited to the first level of nested
    *        fields.
    *
    * @return ObjectCompareResults containing whatever differences exist.
    */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean includeDynamic,boolean includeDeep) {
        // Each top-level call starts with an empty map, so separate comparisons never share their
        // record of visited pairs.
        return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /**
     * Does the real comparison. The map records every pair already compared and is passed
     * unchanged into the nested compareJdoForMerge calls, so objects that refer back to each other
     * do not recurse forever.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                   boolean includeDynamic,boolean includeDeep,TwoDimensionalMap map) {
        //first check to make sure we haven't done this comparison already
        if(map.get(this,o) != null) {
            // A pair seen before gets a fresh result with nothing added to it, so a repeated pair
            // adds no differences a second time.
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults res = new ObjectCompareResults(this,o);
        // The pair is registered before any nested comparison starts, so a cycle that leads back
        // to this pair stops at the check above.
        map.put(this,o,res);

        ModuleMappingJdo obj;
        try {
            // If o is not a ModuleMappingJdo, the cast fails and the result comes back with no
            // fields compared. The try covers only this cast. A wrong element type inside a
            // collection below still throws ClassCastException.
            obj = (ModuleMappingJdo)o;
        } catch(Exception e) {
            //not comparing the same objects, this is an error
            return res;
        }

        //Check containerInstances
        ArrayCompareResults acr = new ArrayCompareResults();
        // Each element is cast to ContainerInstanceJdo, so this collection is expected to hold
        // only that type.
        java.util.Collection leftcoll = jdoGetcontainerInstances_(this);
        java.util.Collection rightcoll = jdoGetcontainerInstances_(obj);
        // A null collection and an empty one count as the same. When both sides are null or empty,
        // no differences are recorded for containerInstances.
        if((leftcoll != null && leftcoll.size() != 0) || (rightcoll != null && rightcoll.size() != 0)) {
            //iterate over left list and find any not present in right list
            if(leftcoll != null) {
                java.util.Iterator iter1 = leftcoll.iterator();
                while(iter1.hasNext()) {
                    ContainerInstanceJdo leftjdo = (ContainerInstanceJdo)iter1.next();
                    boolean match_found = false;
                    if(rightcoll != null) {
                        java.util.Iterator iter2 = rightcoll.iterator();
                        while(iter2.hasNext()) {
                            ContainerInstanceJdo rightjdo = (ContainerInstanceJdo)iter2.next();
                            // Items are matched with similarJdo, not equals. The first similar
                            // right item wins and the scan stops there. So two similar left items
                            // can both match the same right item.
                            if(leftjdo.similarJdo(rightjdo)) {
                                match_found = true;
                                ObjectCompareResults r;
                                // Only matched pairs are compared in depth. includeDynamic and
                                // includeDeep are used only here and in the host loop. The field
                                // checks in this method ignore them.
                                r = leftjdo.compareJdoForMerge(rightjdo,includeDynamic,includeDeep,map);
                                if(!r.isEmpty()) {
                                    acr.addNestedResultsMatch(r);
                                }
                                break;
                            }
                        }
                    }
                    // A left item with no similar item on the right is recorded as existing only
                    // on the left.
                    if(!match_found) {
                        //no corresponding version on right side
                        log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = containerInstances, left missing");
                        ObjectCompareResults r;
                        r = new ObjectCompareResults(leftjdo,null);
                        acr.addNestedResultsLeft(r);
                    }
                }
            }
            // The second pass only checks whether a match exists. Pairs that matched were already
            // compared in depth in the first pass, so each pair is reported once. For example,
            // with left {A, B}, right {B2, C} and B similar to B2: B is compared with B2 and added
            // only if it differs, A is left-only, and C is right-only.
            if(rightcoll != null) {
                //iterate over right list and find any not present in left
                java.util.Iterator iter2 = rightcoll.iterator();
                while(iter2.hasNext()) {
                    ContainerInstanceJdo rightjdo = (ContainerInstanceJdo)iter2.next();
                    boolean match_found = false;
                    if(leftcoll != null) {
                        java.util.Iterator iter1 = leftcoll.iterator();
                        while(iter1.hasNext()) {
                            ContainerInstanceJdo leftjdo = (ContainerInstanceJdo)iter1.next();
                            // The right item is the receiver here, while the first pass calls
                            // similarJdo on the left item.
                            if(rightjdo.similarJdo(leftjdo)) {
                                match_found = true;
                                break;
                            }
                        }
                    }
                    if(!match_found) {
                        //no corresponding version on left side
                        log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = containerInstances, right missing");
                        ObjectCompareResults r;
                        r = new ObjectCompareResults(null,rightjdo);
                        acr.addNestedResultsRight(r);
                    }
                }
            }
        }
        // The collection entry is attached only when at least one difference was found, so an
        // unchanged collection adds no key.
        if(!acr.isEmpty()) {
            res.addNestedResults("containerInstances",acr);
        }

        //Check moduleDefinitionName
        if(jdoGetmoduleDefinitionName_(this) != null || jdoGetmoduleDefinitionName_(obj) != null) {
            if(jdoGetmoduleDefinitionName_(this) == null) {
                res.addNestedResults("moduleDefinitionName",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetmoduleDefinitionName_(obj)));
            } else if(jdoGetmoduleDefinitionName_(obj) == null) {
                res.addNestedResults("moduleDefinitionName",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionName_(this),null));
            } else if(!jdoGetmoduleDefinitionName_(this).equals(jdoGetmoduleDefinitionName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = moduleDefinitionName");
                res.addNestedResults("moduleDefinitionName",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionName_(this),jdoGetmoduleDefinitionName_(obj)));
            } 
        }

        //Check hostInstances
        acr = new ArrayCompareResults();
        // The hostInstances check follows the same two-pass rules as containerInstances, with
        // HostInstanceJdo elements.
        java.util.Collection leftcoll1 = jdoGethostInstances_(this);
        java.util.Collection rightcoll1 = jdoGethostInstances_(obj);
        if((leftcoll1 != null && leftcoll1.size() != 0) || (rightcoll1 != null && rightcoll1.size() != 0)) {
            //iterate over left list and find any not present in right list
            if(leftcoll1 != null) {
                java.util.Iterator iter1 = leftcoll1.iterator();
                while(iter1.hasNext()) {
                    HostInstanceJdo leftjdo = (HostInstanceJdo)iter1.next();
                    boolean match_found = false;
                    if(rightcoll1 != null) {
                        java.util.Iterator iter2 = rightcoll1.iterator();
                        while(iter2.hasNext()) {
                            HostInstanceJdo rightjdo = (HostInstanceJdo)iter2.next();
                            if(leftjdo.similarJdo(rightjdo)) {
                                match_found = true;
                                ObjectCompareResults r;
                                r = leftjdo.compareJdoForMerge(rightjdo,includeDynamic,includeDeep,map);
                                if(!r.isEmpty()) {
                                    acr.addNestedResultsMatch(r);
                                }
                                break;
                            }
                        }
                    }
                    if(!match_found) {
                        //no corresponding version on right side
                        log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = hostInstances, left missing");
                        ObjectCompareResults r;
                        r = new ObjectCompareResults(leftjdo,null);
                        acr.addNestedResultsLeft(r);
                    }
                }
            }
            if(rightcoll1 != null) {
                //iterate over right list and find any not present in left
                java.util.Iterator iter2 = rightcoll1.iterator();
                while(iter2.hasNext()) {
                    HostInstanceJdo rightjdo = (HostInstanceJdo)iter2.next();
                    boolean match_found = false;
                    if(leftcoll1 != null) {
                        java.util.Iterator iter1 = leftcoll1.iterator();
                        while(iter1.hasNext()) {
                            HostInstanceJdo leftjdo = (HostInstanceJdo)iter1.next();
                            if(rightjdo.similarJdo(leftjdo)) {
                                match_found = true;
                                break;
                            }
                        }
                    }
                    if(!match_found) {
                        //no corresponding version on left side
                        log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = hostInstances, right missing");
                        ObjectCompareResults r;
                        r = new ObjectCompareResults(null,rightjdo);
                        acr.addNestedResultsRight(r);
                    }
                }
            }
        }
        if(!acr.isEmpty()) {
            res.addNestedResults("hostInstances",acr);
        }

        //Check moduleDefinitionVersion
        if(jdoGetmoduleDefinitionVersion_(this) != null || jdoGetmoduleDefinitionVersion_(obj) != null) {
            if(jdoGetmoduleDefinitionVersion_(this) == null) {
                res.addNestedResults("moduleDefinitionVersion",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetmoduleDefinitionVersion_(obj)));
            } else if(jdoGetmoduleDefinitionVersion_(obj) == null) {
                res.addNestedResults("moduleDefinitionVersion",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionVersion_(this),null));
            } else if(!jdoGetmoduleDefinitionVersion_(this).equals(jdoGetmoduleDefinitionVersion_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = moduleDefinitionVersion");
                res.addNestedResults("moduleDefinitionVersion",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionVersion_(this),jdoGetmoduleDefinitionVersion_(obj)));
            } 
        }

        //Check extendedAttributes (compared by content)
        if(jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null) {
            if(jdoGetextendedAttributes_(this) == null) {
                res.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetextendedAttributes_(obj)));
            } else if(jdoGetextendedAttributes_(obj) == null) {
                res.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
            } else if(!java.util.Arrays.equals(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = extendedAttributes");
                res.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(obj)));
            } 
        }

        //Check bidiFlag
        if(jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if(jdoGetbidiFlag_(this) == null) {
                res.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            } else if(jdoGetbidiFlag_(obj) == null) {
                res.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            } else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = bidiFlag");
                res.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
            } 
        }

        //Check lastModifiedBy
        if(jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if(jdoGetlastModifiedBy_(this) == null) {
                res.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            } else if(jdoGetlastModifiedBy_(obj) == null) {
                res.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            } else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = lastModifiedBy");
                res.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
            } 
        }

        //Check description
        if(jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if(jdoGetdescription_(this) == null) {
                res.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            } else if(jdoGetdescription_(obj) == null) {
                res.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this),null));
            } else if(!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = description");
                res.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
            } 
        }

        //Check cmdbSource
        if(jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if(jdoGetcmdbSource_(this) == null) {
                res.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            } else if(jdoGetcmdbSource_(obj) == null) {
                res.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            } else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = cmdbSource");
                res.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
            } 
        }

        //Check createdBy
        if(jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if(jdoGetcreatedBy_(this) == null) {
                res.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            } else if(jdoGetcreatedBy_(obj) == null) {
                res.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            } else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = createdBy");
                res.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
            } 
        }

        //Check guid
        if(jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if(jdoGetguid_(this) == null) {
                res.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetguid_(obj)));
            } else if(jdoGetguid_(obj) == null) {
                res.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this),null));
            } else if(!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = guid");
                res.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
            } 
        }

        //Check adminState
        if(jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if(jdoGetadminState_(this) == null) {
                res.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            } else if(jdoGetadminState_(obj) == null) {
                res.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this),null));
            } else if(!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = adminState");
                res.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
            } 
        }

        //Check sourceToken
        if(jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if(jdoGetsourceToken_(this) == null) {
                res.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            } else if(jdoGetsourceToken_(obj) == null) {
                res.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            } else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = sourceToken");
                res.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
            } 
        }

        //Check label
        if(jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if(jdoGetlabel_(this) == null) {
                res.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            } else if(jdoGetlabel_(obj) == null) {
                res.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this),null));
            } else if(!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = label");
                res.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
            } 
        }

        //Check bidiFormat
        if(jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if(jdoGetbidiFormat_(this) == null) {
                res.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            } else if(jdoGetbidiFormat_(obj) == null) {
                res.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            } else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = bidiFormat");
                res.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
            } 
        }

        //Check lastModifiedTime
        if(jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            if(jdoGetlastModifiedTime_(this) == null) {
                res.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            } else if(jdoGetlastModifiedTime_(obj) == null) {
                res.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            } else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = lastModifiedTime");
                res.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
            } 
        }

        // The result holds nested entries only for the fields and collections that differ.
        return res;
    }

    /**
    * versionedJdoExists.
    *
    * Checks whether a versioned object with this object's guid exists.
    * The input object can be in any state, it is not necessary for it
    * to be populated.
    *
    * @param ctx topology context object.
    *
    * @return true if object exists, false if not.
    */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // The guid is read through the JDO accessor, so this works even when the object itself was
        // never loaded or populated.
        String filter,decl;
        java.util.List params;

        //all of the necessary fields in filter, decl, params

        filter = "guid_ == guidParam && version_ != 0";
	// The declaration gives the type of guidParam. The params list must hold the values in the
	// order they are declared.
	decl = "java.lang.String guidParam";
	params = new java.util.Vector();
	params.add(jdoGetguid_(this));
        // The filter matches the guid and excludes rows whose version_ is 0. Only a non-null
        // single result counts as existing.
        return runQuerySingle(filter,decl,params,
                ModuleMappingJdo.class,ctx.getPersistenceManager(),true) != null;
    }

    /*
     * Below are the class-level and instance-level methods added to
     * all PersistenceCapable classes
     */

    /**
    * jdoGetManagedFieldCount
    *
    * The number of flags needed to designate which fields are managed.
    *
    */
    protected static int jdoGetManagedFieldCount()
    {
        // The count is fixed at 26. It has to agree with the managed fields the state manager
        // numbers for this class.
        return 26;
    }

    /**
    * jdoNewInstance
    *
    * Creates a new instance
    * @param jdoStateManager StateManager
    * @return the new instance
    */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager)
    {
        // Factory used by the state manager. The new instance is bound to the given state manager
        // before it is returned.
        ModuleMappingJdo obj = new ModuleMappingJdo();
        obj.jdoStateManager = jdoStateManager;
        obj.jdoFlags = 1;

        return obj;
    }

    /**
    * jdoNewInstance
    *
    * Creates a new instance
    * @param jdoStateManager StateManager
    * @param oid Oid of the object
    * @return the new instance with its key fields copied from oid
    */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager,Object oid)
    {
        // Same as the factory above, but it also copies the key fields from oid, so the new
        // instance carries that object's identity.
        ModuleMappingJdo obj = new ModuleMappingJdo();
        obj.jdoStateManager = jdoStateManager;
        obj.jdoFlags = 1;
        // Key fields are copied after the state manager and flags are set, so the instance is
        // fully set up when it is returned.
        obj.jdoCopyKeyFieldsFromObjectId(oid);

        return obj;
    }

}
