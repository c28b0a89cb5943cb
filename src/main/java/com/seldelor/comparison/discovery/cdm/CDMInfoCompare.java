/*
 * Compares CDMInfo model objects, each wrapped in a CDMInfoCompare that holds one side. The object
 * must be set through the constructor or setOriginalObject before use. similarObject is a quick
 * identity test that needs both sourceHostName and name present and equal. compareObject walks
 * seventeen attributes in a fixed order and adds one nested entry to a single ObjectCompareResults
 * for each attribute that differs. Each attribute is read inside its own try block, so a failure
 * is logged and the walk goes on. The scope attribute is handed to ScopeCompare along with the
 * same TwoDimensionalMap of visited pairs, so a cycle through nested objects ends at a pair that
 * was already recorded.
 */
package com.seldelor.comparison.discovery.cdm;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.discovery.scope.ScopeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.cdm.CDMInfo;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two CDMInfo objects attribute by attribute and reports each difference as a nested
 * result keyed by the attribute name. Attributes that are equal, or absent on both sides, produce
 * no entry.
 */
public class CDMInfoCompare extends ICompare {

    /**
     * Shared by all instances. It receives the error logged by each failing attribute block and
     * the debug "Diff" lines written for attributes present on both sides.
     */
    private static Logger logger = LogFactory.getLogger(CDMInfoCompare.class);


    ////////////////////////////////////////
    //attributes
    private CDMInfo originalObject = null;


    /**
     * The given object becomes the left side of every comparison made through this instance.
     */
    public CDMInfoCompare(CDMInfo originalObject) {
        // A null object is accepted here. similarObject then returns false, because the first
        // check throws inside its try block and the exception is caught.
        this.originalObject = originalObject;
    }

    /**
     * setOriginalObject must be called before comparing, because every comparison casts and reads
     * the original object.
     */
    public CDMInfoCompare() {}


    /**
     * Overwrites any object given to the constructor, so one comparer can be reused for a
     * different left side between comparisons.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        // Any ModelObject other than a CDMInfo fails this cast with a ClassCastException.
        this.originalObject = (CDMInfo) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        // Returned typed as ModelObject, so every attribute read below casts it back to CDMInfo
        // before calling the has and get methods.
        return originalObject;
    }


    /**
     * Two objects are similar only when both have a source host name and a name and both values
     * are equal. A value missing on either side, or on both, makes them not similar.
     */
    public boolean similarObject(CDMInfoCompare obj) {

        // A null argument is never similar.
        if(obj == null) return false;

        // Once this flag is set, the later attribute checks are skipped, so the first mismatch
        // decides the result.
        boolean notSimilar = false;

        //sourceHostName
        if(!notSimilar)
            try {
                // Both sides start as null, so a side whose has-flag is false is treated the same
                // as a side whose getter returned null.
                Object left = null;
                Object right = null;

                // The value is read only when the has-flag is set, so an unset attribute stays
                // null and counts as missing.
                if(((CDMInfo)this.getOriginalObject()).hasSourceHostName())
                    left = ((CDMInfo)this.getOriginalObject()).getSourceHostName();

                // The right side is read through the argument's own getOriginalObject, so the
                // argument comparer must also hold a CDMInfo.
                if(((CDMInfo)obj.getOriginalObject()).hasSourceHostName())
                    right = ((CDMInfo)obj.getOriginalObject()).getSourceHostName();

                // Example: host names "a" and "a" leave the flag clear; "a" and "b" set it; "a"
                // against an unset host name also sets it through the else branch.
                if((left != null) && (right != null)) {
                    if(!(left.equals(right))) notSimilar = true;
                }
                else notSimilar = true;
            } catch(Exception e) {
                // A failed cast or a null original object ends up here; it is logged and counted
                // as a mismatch instead of being thrown to the caller.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

        //name
        if(!notSimilar)
            try {
                // This block runs only when the host-name check left the flag clear, so name is
                // never read for objects that already differ by host.
                Object left = null;
                Object right = null;

                if(((CDMInfo)this.getOriginalObject()).hasName())
                    left = ((CDMInfo)this.getOriginalObject()).getName();

                if(((CDMInfo)obj.getOriginalObject()).hasName())
                    right = ((CDMInfo)obj.getOriginalObject()).getName();

                // Same rule as for host names: the names must be present on both sides and equal
                // under equals, or the objects are not similar.
                if((left != null) && (right != null)) {
                    if(!(left.equals(right))) notSimilar = true;
                }
                else notSimilar = true;
            } catch(Exception e) {
                // As with the host-name block, an exception while reading names makes the objects
                // not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

        // The objects are similar only when neither check set the flag.
        if(!notSimilar)
            return true;
        // Reached when either check set the flag, including when a check failed with an exception.
        return false;
    }


    /**
     * includeDynamic and includeDeep are passed unchanged to the four-argument overload, which
     * forwards them to the nested scope comparison.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call gets a fresh TwoDimensionalMap, so pairs visited in one comparison
        // do not suppress differences in another.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Callers already inside a comparison pass their own refMap, so the pairs visited at any depth
     * are shared. The results object registered here is the one returned at the end, filled with
     * one entry per differing attribute.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 

        //check if we've already compared this object
        if(refMap.get(this,o) != null)  //if we've already compared this then return a new results without nested differences
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

        //record this pair as compared
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any attribute is compared, so a nested comparison that
        // reaches this same pair again stops at the check above. Moving this below the attribute
        // blocks would reopen the loop.
        refMap.put(this,o,results);


        // obj gives access to the argument's CDMInfo in every attribute block. It stays unset only
        // when the cast below fails, and in that case the method has already returned.
        CDMInfoCompare obj = null;
        // If this cast fails, the results registered above are returned with no nested
        // differences.
        try {
            // A ClassCastException here means o is some other ICompare subtype. The pair stays
            // registered in refMap with a results object that holds no attribute entries.
            obj = (CDMInfoCompare)o;
        } catch(Exception ex) {
            return results;
        }



        //userName
        try {
            // Each attribute block has its own try, so an exception while reading one attribute
            // loses only that attribute's entry, and the later attributes are still compared.
            Object left = null;
            Object right = null;

            if(((CDMInfo)this.getOriginalObject()).hasUserName())
                left = ((CDMInfo)this.getOriginalObject()).getUserName();

            if(((CDMInfo)obj.getOriginalObject()).hasUserName())
                right = ((CDMInfo)obj.getOriginalObject()).getUserName();

            // If the value is absent on one side, the difference is recorded with null for that
            // side. If both sides are absent, nothing is recorded. Values present on both sides
            // are compared with equals.
            if((left != null) || (right != null)) {
                // Example: left unset and right "x" adds userName as (null, "x"); left "x" and
                // right "y" adds ("x", "y") and writes the debug line; "x" and "x" add nothing.
                if(left == null) results.addNestedResults("userName", new PrimitiveCompareResults(null,right));
                else if(right == null) results.addNestedResults("userName", new PrimitiveCompareResults(left,null));
                else if(!(left.equals(right))) {
                    // Only a mismatch where both sides are present writes a debug line; the two
                    // one-sided branches above record their entry without logging.
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = userName");
                    results.addNestedResults("userName", new PrimitiveCompareResults(left,right));
                }
            }
        } catch(Exception e) {
            // On failure no userName entry is added, and the comparison carries on with
            // modifiedTime.
            logger.error(e.toString(), e);
        }

        //modifiedTime
        try {
            // For these attributes, presence is taken from the has-flags, and a value is read
            // only from a side that reports one.
            boolean left = ((CDMInfo)this.getOriginalObject()).hasModifiedTime();
            // The right side's flag comes from obj, the argument comparer, and the left side's
            // flag from this instance.
            boolean right = ((CDMInfo)obj.getOriginalObject()).hasModifiedTime();

            if(left || right) {
                // Example: only the right side has a modified time, so the entry is (null, right
                // time). The getter is called only for the side whose flag is set.
                if(!left && right) results.addNestedResults("modifiedTime", new PrimitiveCompareResults(null,((CDMInfo)obj.getOriginalObject()).getModifiedTime()));
                else if(left && !right) results.addNestedResults("modifiedTime", new PrimitiveCompareResults(((CDMInfo)this.getOriginalObject()).getModifiedTime(),null));
                else {
                    // Values are compared with != here rather than equals.
                    if(((CDMInfo)this.getOriginalObject()).getModifiedTime() != ((CDMInfo)obj.getOriginalObject()).getModifiedTime()) {
                        logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = modifiedTime");
                        results.addNestedResults("modifiedTime", new PrimitiveCompareResults(((CDMInfo)this.getOriginalObject()).getModifiedTime(),((CDMInfo)obj.getOriginalObject()).getModifiedTime()));
                    }
                }
            }
        } catch(Exception e) {
            // A failure while reading either time is logged, and modifiedTime is left out of the
            // results.
            logger.error(e.toString(), e);
        }

        //scope
        try {
            // Scope is held as Object so the same null-means-absent pattern applies; it is cast to
            // Scope only when both sides are present.
            Object left = null;
            Object right = null;

            if(((CDMInfo)this.getOriginalObject()).hasScope())
                left = ((CDMInfo)this.getOriginalObject()).getScope();

            if(((CDMInfo)obj.getOriginalObject()).hasScope())
                right = ((CDMInfo)obj.getOriginalObject()).getScope();

            // When only one side has a scope, the difference is recorded as an
            // ObjectCompareResults with null for the missing side, not as a primitive difference.
            if(left == null && right != null) {
                // Unlike the primitive blocks, one-sided scope differences are logged at debug
                // level before they are recorded.
                logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = scope");
                results.addNestedResults("scope", new ObjectCompareResults(null,right));
            } else if(left != null && right == null) {
                logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = scope");
                results.addNestedResults("scope", new ObjectCompareResults(left,null));
            } else if((left != null) || (right != null)) {
                // Both scopes are present, so the comparison is handed to ScopeCompare with the
                // same refMap. Pairs visited at any depth are then shared, and the scope entry is
                // added only when the nested result holds a difference.
                ObjectCompareResults r = new ScopeCompare((Scope)left).compareObject(new ScopeCompare((Scope)right),includeDynamic, includeDeep, refMap);
                // A ScopeCompare is built for each side, and the left one compares against the
                // right. An empty r, including the case where this scope pair was already visited,
                // adds no scope entry.
                if(!(r.isEmpty())) results.addNestedResults("scope", r);
            }
        } catch(Exception e) {
            // Exceptions thrown out of the nested ScopeCompare call are caught here too, so a
            // failure deep inside the scope removes only the scope entry from these results.
            logger.error(e.toString(), e);
        }

        //createTime
        try {
            // createTime follows the flag-based pattern used for modifiedTime: presence comes from
            // the has-flags, and values are read only from the sides that report one.
            boolean left = ((CDMInfo)this.getOriginalObject()).hasCreateTime();
            boolean right = ((CDMInfo)obj.getOriginalObject()).hasCreateTime();

            if(left || right) {
                // Example: the left side has a create time and the right does not, so the else-if
                // branch adds (left time, null) under createTime.
                if(!left && right) results.addNestedResults("createTime", new PrimitiveCompareResults(null,((CDMInfo)obj.getOriginalObject()).getCreateTime()));
                else if(left && !right) results.addNestedResults("createTime", new PrimitiveCompareResults(((CDMInfo)this.getOriginalObject()).getCreateTime(),null));
                else {
                    if(((CDMInfo)this.getOriginalObject()).getCreateTime() != ((CDMInfo)obj.getOriginalObject()).getCreateTime()) {
                        logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = createTime");
                        results.addNestedResults("createTime", new PrimitiveCompareResults(((CDMInfo)this.getOriginalObject()).getCreateTime(),((CDMInfo)obj.getOriginalObject()).getCreateTime()));
                    }
                }
            }
        } catch(Exception e) {
            // A failure here drops only the createTime entry.
            logger.error(e.toString(), e);
        }

        //sourceHostName
        try {
            // The same attribute similarObject checks, but with a different rule: here a value
            // missing on both sides adds nothing, while similarObject treats that case as not
            // similar.
            Object left = null;
            Object right = null;

            if(((CDMInfo)this.getOriginalObject()).hasSourceHostName())
                left = ((CDMInfo)this.getOriginalObject()).getSourceHostName();

            if(((CDMInfo)obj.getOriginalObject()).hasSourceHostName())
                right = ((CDMInfo)obj.getOriginalObject()).getSourceHostName();

            if((left != null) || (right != null)) {
                // A host name present on only one side is recorded with null for the missing side,
                // so the results still show the one value that exists.
                if(left == null) results.addNestedResults("sourceHostName", new PrimitiveCompareResults(null,right));
                else if(right == null) results.addNestedResults("sourceHostName", new PrimitiveCompareResults(left,null));
                else if(!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = sourceHostName");
                    results.addNestedResults("sourceHostName", new PrimitiveCompareResults(left,right));
                }
            }
        } catch(Exception e) {
            // A failure here drops only the sourceHostName entry.
            logger.error(e.toString(), e);
        }

        //passWord
        try {
            // Uses the has-flag and null pattern; a differing value is placed into the
            // PrimitiveCompareResults exactly as the getter returned it.
            Object left = null;
            Object right = null;

            if(((CDMInfo)this.getOriginalObject()).hasPassWord())
                left = ((CDMInfo)this.getOriginalObject()).getPassWord();

            if(((CDMInfo)obj.getOriginalObject()).hasPassWord())
                right = ((CDMInfo)obj.getOriginalObject()).getPassWord();

            if((left != null) || (right != null)) {
                if(left == null) results.addNestedResults("passWord", new PrimitiveCompareResults(null,right));
                else if(right == null) results.addNestedResults("passWord", new PrimitiveCompareResults(left,null));
                else if(!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = passWord");
                    results.addNestedResults("passWord", new PrimitiveCompareResults(left,right));
                }
            }
        } catch(Exception e) {
            // A failure here drops only the passWord entry.
            logger.error(e.toString(), e);
        }

        //name
        try {
            // Second use of name, as in similarObject; here a mismatch becomes a nested entry
            // instead of ending the comparison.
            Object left = null;
            Object right = null;

            if(((CDMInfo)this.getOriginalObject()).hasName())
                left = ((CDMInfo)this.getOriginalObject()).getName();

            if(((CDMInfo)obj.getOriginalObject()).hasName())
                right = ((CDMInfo)obj.getOriginalObject()).getName();

            if((left != null) || (right != null)) {
                if(left == null) results.addNestedResults("name", new PrimitiveCompareResults(null,right));
                else if(right == null) results.addNestedResults("name", new PrimitiveCompareResults(left,null));
                else if(!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left,right));
                }
            }
        } catch(Exception e) {
            // A failure here drops only the name entry.
            logger.error(e.toString(), e);
        }

        //port
        try {
            // port is flag-based like the time attributes, so presence comes from hasPort and not
            // from a null check.
            boolean left = ((CDMInfo)this.getOriginalObject()).hasPort();
            boolean right = ((CDMInfo)obj.getOriginalObject()).hasPort();

            if(left || right) {
                // Example: the left side has no port and the right side reports one, so the entry
                // is (null, right port) and no debug line is written.
                if(!left && right) results.addNestedResults("port", new PrimitiveCompareResults(null,((CDMInfo)obj.getOriginalObject()).getPort()));
                else if(left && !right) results.addNestedResults("port", new PrimitiveCompareResults(((CDMInfo)this.getOriginalObject()).getPort(),null));
                else {
                    // Reached only when both sides report a port; a mismatch is logged and
                    // recorded with both values.
                    if(((CDMInfo)this.getOriginalObject()).getPort() != ((CDMInfo)obj.getOriginalObject()).getPort()) {
                        logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = port");
                        results.addNestedResults("port", new PrimitiveCompareResults(((CDMInfo)this.getOriginalObject()).getPort(),((CDMInfo)obj.getOriginalObject()).getPort()));
                    }
                }
            }
        } catch(Exception e) {
            // A failure here drops only the port entry.
            logger.error(e.toString(), e);
        }

        //managedSystemName
        try {
            // managedSystemName uses the has-flag and null pattern shared by the other string-like
            // attributes.
            Object left = null;
            Object right = null;

            if(((CDMInfo)this.getOriginalObject()).hasManagedSystemName())
                left = ((CDMInfo)this.getOriginalObject()).getManagedSystemName();

            if(((CDMInfo)obj.getOriginalObject()).hasManagedSystemName())
                right = ((CDMInfo)obj.getOriginalObject()).getManagedSystemName();

            if((left != null) || (right != null)) {
                if(left == null) results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,right));
                else if(right == null) results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left,null));
                else if(!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left,right));
                }
            }
        } catch(Exception e) {
            // A failure here drops only the managedSystemName entry.
            logger.error(e.toString(), e);
        }

        //createdBy
        try {
            // Both getters are called without a has-check, so the null test below is the only
            // thing that decides presence.
            Object left = null;
            Object right = null;

            // createdBy has no has-check. The getter is read directly and a null return counts as
            // absent.
            left = ((CDMInfo)this.getOriginalObject()).getCreatedBy();
            // The argument's getter is called even when the left value is null, so both sides are
            // always read before the decision.
            right = ((CDMInfo)obj.getOriginalObject()).getCreatedBy();

            if((left != null) || (right != null)) {
                if(left == null) results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));
                else if(right == null) results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
                else if(!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));
                }
            }
        } catch(Exception e) {
            // A failure here drops only the createdBy entry.
            logger.error(e.toString(), e);
        }

        //bidiFormat
        try {
            // bidiFormat is read only when hasBidiFormat is set; an unset format stays null and
            // counts as absent.
            Object left = null;
            Object right = null;

            if(((CDMInfo)this.getOriginalObject()).hasBidiFormat())
                left = ((CDMInfo)this.getOriginalObject()).getBidiFormat();

            if(((CDMInfo)obj.getOriginalObject()).hasBidiFormat())
                right = ((CDMInfo)obj.getOriginalObject()).getBidiFormat();

            if((left != null) || (right != null)) {
                if(left == null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));
                else if(right == null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
                else if(!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,right));
                }
            }
        } catch(Exception e) {
            // A failure here drops only the bidiFormat entry.
            logger.error(e.toString(), e);
        }

        //label
        try {
            // label uses the same has-flag and null pattern; equal labels add nothing.
            Object left = null;
            Object right = null;

            if(((CDMInfo)this.getOriginalObject()).hasLabel())
                left = ((CDMInfo)this.getOriginalObject()).getLabel();

            if(((CDMInfo)obj.getOriginalObject()).hasLabel())
                right = ((CDMInfo)obj.getOriginalObject()).getLabel();

            if((left != null) || (right != null)) {
                if(left == null) results.addNestedResults("label", new PrimitiveCompareResults(null,right));
                else if(right == null) results.addNestedResults("label", new PrimitiveCompareResults(left,null));
                else if(!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left,right));
                }
            }
        } catch(Exception e) {
            // A failure here drops only the label entry.
            logger.error(e.toString(), e);
        }

        //bidiFlag
        try {
            // bidiFlag is flag-based: the has-flags decide presence, and getBidiFlag is called
            // only for a side that reports one.
            boolean left = ((CDMInfo)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((CDMInfo)obj.getOriginalObject()).hasBidiFlag();

            if(left || right) {
                if(!left && right) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((CDMInfo)obj.getOriginalObject()).getBidiFlag()));
                else if(left && !right) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CDMInfo)this.getOriginalObject()).getBidiFlag(),null));
                else {
                    // When both sides report a flag, the values are compared with != as in the
                    // other flag-based blocks, and a mismatch is logged and recorded.
                    if(((CDMInfo)this.getOriginalObject()).getBidiFlag() != ((CDMInfo)obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CDMInfo)this.getOriginalObject()).getBidiFlag(),((CDMInfo)obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        } catch(Exception e) {
            // A failure here drops only the bidiFlag entry.
            logger.error(e.toString(), e);
        }

        //description
        try {
            // description uses the has-flag and null pattern; a description present on only one
            // side is recorded with null for the other side.
            Object left = null;
            Object right = null;

            if(((CDMInfo)this.getOriginalObject()).hasDescription())
                left = ((CDMInfo)this.getOriginalObject()).getDescription();

            if(((CDMInfo)obj.getOriginalObject()).hasDescription())
                right = ((CDMInfo)obj.getOriginalObject()).getDescription();

            if((left != null) || (right != null)) {
                if(left == null) results.addNestedResults("description", new PrimitiveCompareResults(null,right));
                else if(right == null) results.addNestedResults("description", new PrimitiveCompareResults(left,null));
                else if(!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left,right));
                }
            }
        } catch(Exception e) {
            // A failure here drops only the description entry.
            logger.error(e.toString(), e);
        }

        //adminState
        try {
            // adminState is flag-based, so a side that does not report a state contributes null to
            // the entry instead of a value.
            boolean left = ((CDMInfo)this.getOriginalObject()).hasAdminState();
            boolean right = ((CDMInfo)obj.getOriginalObject()).hasAdminState();

            if(left || right) {
                if(!left && right) results.addNestedResults("adminState", new PrimitiveCompareResults(null,((CDMInfo)obj.getOriginalObject()).getAdminState()));
                else if(left && !right) results.addNestedResults("adminState", new PrimitiveCompareResults(((CDMInfo)this.getOriginalObject()).getAdminState(),null));
                else {
                    // Example: both sides report a state and the values differ under !=, so the
                    // entry holds both values and a debug line is written.
                    if(((CDMInfo)this.getOriginalObject()).getAdminState() != ((CDMInfo)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((CDMInfo)this.getOriginalObject()).getAdminState(),((CDMInfo)obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        } catch(Exception e) {
            // A failure here drops only the adminState entry.
            logger.error(e.toString(), e);
        }

        //sourceToken
        try {
            // sourceToken is read only when hasSourceToken is set; the differing values go into
            // the entry as returned by the getter.
            Object left = null;
            Object right = null;

            if(((CDMInfo)this.getOriginalObject()).hasSourceToken())
                left = ((CDMInfo)this.getOriginalObject()).getSourceToken();

            if(((CDMInfo)obj.getOriginalObject()).hasSourceToken())
                right = ((CDMInfo)obj.getOriginalObject()).getSourceToken();

            if((left != null) || (right != null)) {
                if(left == null) results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));
                else if(right == null) results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
                else if(!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,right));
                }
            }
        } catch(Exception e) {
            // A failure here drops only the sourceToken entry.
            logger.error(e.toString(), e);
        }

        //lastModifiedBy
        try {
            // Last attribute compared. Like createdBy, it has no has-check, so presence is decided
            // by the null test alone.
            Object left = null;
            Object right = null;

            // As with createdBy, a null return from the getter counts as absent.
            left = ((CDMInfo)this.getOriginalObject()).getLastModifiedBy();
            right = ((CDMInfo)obj.getOriginalObject()).getLastModifiedBy();

            if((left != null) || (right != null)) {
                if(left == null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));
                else if(right == null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
                else if(!(left.equals(right))) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));
                }
            }
        } catch(Exception e) {
            // A failure here drops only the lastModifiedBy entry, and the results gathered so far
            // are still returned.
            logger.error(e.toString(), e);
        }


        // An empty result means no compared attribute differed, or the pair had already been
        // visited.
        return results;
    }


}
