/*
 * Compares two ModuleMapping model objects field by field and builds a tree of
 * ObjectCompareResults that holds only the differences. Each ModuleMappingCompare wraps one
 * ModuleMapping. similarObject decides whether two wrappers describe the same mapping by its
 * definition version and name, and compareObject then diffs every compared field. The
 * hostInstances and containerInstances arrays are paired item by item through HostInstanceCompare
 * and ContainerInstanceCompare, whose own similarObject and compareObject do the matching and
 * nested diffing. Each pair this class visits is recorded in a TwoDimensionalMap that is passed to
 * the nested compareObject calls, so one map is shared across a whole comparison.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.ContainerInstance;
import com.seldelor.platform.model.provision.definition.HostInstance;
import com.seldelor.platform.model.provision.definition.ModuleMapping;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps a single ModuleMapping as one side of a comparison; the wrapped object is the only
 * instance state, and the other side comes from the comparator passed in.
 */
public class ModuleMappingCompare extends ICompare
{
    /**
     * Shared by all instances; debug messages name each field found to differ, and error messages
     * carry any exception swallowed while reading a field.
     */
    private static Logger logger = LogFactory.getLogger(ModuleMappingCompare.class);
    
    /**
     * Stays null after the no-argument constructor until setOriginalObject is called; every
     * comparison reads both sides through this field, so it must be set before comparing.
     */
    private ModuleMapping originalObject = null;
    
    
    /**
     * Wraps the given mapping directly; a null argument is accepted but leaves every later field
     * read to throw and be logged.
     */
    public ModuleMappingCompare(ModuleMapping pOriginalObject)
    {
        originalObject = pOriginalObject;
    }
    
    /**
     * Leaves originalObject null, so setOriginalObject must follow before the comparator is used.
     */
    public ModuleMappingCompare()
    {
    }
       
    
    /**
     * Casts at once, so a ModelObject that is not a ModuleMapping throws ClassCastException here
     * rather than during a later comparison; null is stored as given.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (ModuleMapping)mo;
    }
    
    /**
     * Typed as ModelObject, so the comparison code casts the result back to ModuleMapping at each
     * read.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
    
    
    /**
     *   Checks if this compareObject is similar enough to compare against other compareObject.
     */
    public boolean similarObject(ModuleMappingCompare obj)
    {
        // A null comparator is never similar; a non-null one whose wrapped mapping is null throws
        // on the first read, which the catch blocks below turn into not similar.
        if (obj == null)
            return false;
        
        // Each check below runs only while no difference has been found, so the first failing
        // check skips the rest; the result is true only when moduleDefinitionVersion and
        // moduleDefinitionName are both present on both sides and equal.
        boolean notSimilar = false;
        //  check moduleDefinitionVersion
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                // The has-check guards the read, so an absent version stays null and counts as a
                // mismatch below, even when both sides lack it.
                if (((ModuleMapping)getOriginalObject()).hasModuleDefinitionVersion())
                    left = ((ModuleMapping)getOriginalObject()).getModuleDefinitionVersion();
                if (((ModuleMapping)obj.getOriginalObject()).hasModuleDefinitionVersion())
                    right = ((ModuleMapping)obj.getOriginalObject()).getModuleDefinitionVersion();
                // Example: left version present and right absent leaves right null, so the else
                // branch marks not similar; two equal versions leave the flag false and the name
                // check runs next.
                if (left != null && right != null)
                {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch(Exception e)
            {
                // Any exception during the read, such as from a null wrapped mapping, is logged
                // and treated as not similar rather than passed to the caller.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        //  check moduleDefinitionName
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                // Same rule as for the version: the name must be present on both sides and equal
                // by equals, otherwise the objects are not similar.
                if (((ModuleMapping)getOriginalObject()).hasModuleDefinitionName())
                    left = ((ModuleMapping)getOriginalObject()).getModuleDefinitionName();
                if (((ModuleMapping)obj.getOriginalObject()).hasModuleDefinitionName())
                    right = ((ModuleMapping)obj.getOriginalObject()).getModuleDefinitionName();
                if (left != null && right != null)
                {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        
        // Returns the negation of notSimilar.
        if (!notSimilar)
            return true;
        else
            return false;
    }
    
    /**
     * Entry point for a top-level comparison: starts with a fresh, empty visited-pair map, so no
     * pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares each field of the two wrapped ModuleMappings and returns one nested entry per field
     * that differs. A field that is equal on both sides, or absent on both, adds nothing. A
     * comparator of another type gets the result with no entries. refMap records pairs already
     * visited, so cyclic references between nested objects stop recursing.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // already compared this pair: avoid endless recursion on cyclic references
        if (refMap.get(this, o) != null)
    	{
    		// A new result with nothing added is returned instead of the stored one, so a pair
    		// reached again through a cycle contributes no differences a second time.
    		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	}
    	
        // o must not be null: its getOriginalObject is called here, before any type check.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is recorded before any field is diffed, so a nested comparison that leads back
        // to this same pair stops at the check above; the entry stays even if the cast below
        // fails.
        refMap.put(this, o, results);
        ModuleMappingCompare obj = null;
        try
        {
            // A comparator of another type makes this cast throw; the catch returns the result
            // already stored in refMap, with no field entries.
            obj = (ModuleMappingCompare)o;
        }
        catch(Exception e)
        {
            return results;
        }
        
        
        // Collects the hostInstances differences: matched pairs that differ, left items with no
        // similar right item, and right items with no similar left item.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            // An exception here is logged and leaves any array not yet read null, so the loops
            // below treat that side as having no host instances.
            if (((ModuleMapping)getOriginalObject()).hasHostInstances())
                leftArray = ((ModuleMapping)getOriginalObject()).getHostInstances();
            if (((ModuleMapping)obj.getOriginalObject()).hasHostInstances())
                rightArray = ((ModuleMapping)obj.getOriginalObject()).getHostInstances();

        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        // Skips matching when both sides are null or empty; a null array and an empty one are
        // treated alike.
        if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
        {
            //  find matching similar items for left
            if (leftArray != null)
            {
                // First pass: each left item pairs with the first right item it is similar to, and
                // only that pair is compared deeply; two left items similar to the same right item
                // both pair with it. Up to left length times right length similarity checks run,
                // with new wrappers built for each check.
                for (int li = 0; li < leftArray.length; li++)
                {   
                    HostInstanceCompare compareLeft = null;
                    compareLeft = new HostInstanceCompare((HostInstance)leftArray[li]);

                    boolean matchFound = false;
                    if (rightArray != null)
                    {
                        for (int ri = 0; ri < rightArray.length; ri++)
                        {
                            HostInstanceCompare compareRight = null;
                            compareRight = new HostInstanceCompare((HostInstance)rightArray[ri]);

                            if (compareLeft.similarObject(compareRight))
                            {
                                // The shared refMap and both flags are passed down so nested
                                // comparisons use the same visited set; includeDynamic and
                                // includeDeep are not consulted at this level.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // An equal pair yields an empty result and is left out, so only
                                // matched pairs that differ are listed.
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // Example: left [A, B] and right [B2], with B similar to B2 and A similar to
                    // nothing: A is added here as a left-only entry, while B against B2 reaches
                    // the match list only if they differ.
                    if (!matchFound)
                    {
                        logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = hostInstances, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            //  find matching similar items for right
            if (rightArray != null)
            {
                // Second pass only looks for right items with no similar left item; pairs matched
                // in the first pass are not compared again. In the example above, B2 finds B and
                // adds nothing.
                for (int ri = 0; ri < rightArray.length; ri++)
                {   
                    HostInstanceCompare compareRight = null;
                    compareRight = new HostInstanceCompare((HostInstance)rightArray[ri]);
                    
                    boolean matchFound = false;
                    if (leftArray != null)
                    {
                        for (int li = 0; li < leftArray.length; li++)
                        {
                            HostInstanceCompare compareLeft = null;
                            compareLeft = new HostInstanceCompare((HostInstance)leftArray[li]);

                            // Similarity is tested from the right item's side here, the reverse of
                            // the call in the first pass.
                            if (compareRight.similarObject(compareLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = hostInstances, right missing");
                        // Recorded with a null left side, mirroring the left-only entries that
                        // carry a null right side.
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        
        // The array result is attached under the field name only when it holds at least one entry,
        // so equal or absent arrays leave no key.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("hostInstances", arrayCmp);
        
        // Each field is diffed in its own try block, so an exception while reading one field is
        // logged and skips only that field; entries already added and the later fields are kept.
        try
        {
            Object left = null;
            Object right = null;
            if (((ModuleMapping)getOriginalObject()).hasModuleDefinitionVersion())
                left = ((ModuleMapping)getOriginalObject()).getModuleDefinitionVersion();
            if (((ModuleMapping)obj.getOriginalObject()).hasModuleDefinitionVersion())
                right = ((ModuleMapping)obj.getOriginalObject()).getModuleDefinitionVersion();
            // Absent on both sides adds nothing. Example: left 2 and right absent gives an entry
            // with a null right; left 2 and right 3 gives an entry with both; left 2 and right 2
            // adds nothing.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("moduleDefinitionVersion", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("moduleDefinitionVersion", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = moduleDefinitionVersion");
                    results.addNestedResults("moduleDefinitionVersion", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        
        // Same two-pass matching as for hostInstances, applied to containerInstances through
        // ContainerInstanceCompare with its own result collector.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Object[] leftArray1 = null;
        Object[] rightArray1 = null;
        try
        {
            // As above, an exception while reading logs and leaves any array not yet read null.
            if (((ModuleMapping)getOriginalObject()).hasContainerInstances())
                leftArray1 = ((ModuleMapping)getOriginalObject()).getContainerInstances();
            if (((ModuleMapping)obj.getOriginalObject()).hasContainerInstances())
                rightArray1 = ((ModuleMapping)obj.getOriginalObject()).getContainerInstances();

        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        if ((leftArray1 != null && leftArray1.length != 0) || (rightArray1 != null && rightArray1.length != 0))
        {
            //  find matching similar items for left
            if (leftArray1 != null)
            {
                for (int li = 0; li < leftArray1.length; li++)
                {   
                    ContainerInstanceCompare compareLeft = null;
                    compareLeft = new ContainerInstanceCompare((ContainerInstance)leftArray1[li]);

                    boolean matchFound = false;
                    if (rightArray1 != null)
                    {
                        for (int ri = 0; ri < rightArray1.length; ri++)
                        {
                            ContainerInstanceCompare compareRight = null;
                            compareRight = new ContainerInstanceCompare((ContainerInstance)rightArray1[ri]);

                            // The first similar right item wins, and the deep comparison shares
                            // refMap and the flags as in the host instance pass.
                            if (compareLeft.similarObject(compareRight))
                            {
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp1.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = containerInstances, left missing");
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            //  find matching similar items for right
            if (rightArray1 != null)
            {
                // Reports only right container instances with no similar left item; matched ones
                // were already diffed in the first pass.
                for (int ri = 0; ri < rightArray1.length; ri++)
                {   
                    ContainerInstanceCompare compareRight = null;
                    compareRight = new ContainerInstanceCompare((ContainerInstance)rightArray1[ri]);
                    
                    boolean matchFound = false;
                    if (leftArray1 != null)
                    {
                        for (int li = 0; li < leftArray1.length; li++)
                        {
                            ContainerInstanceCompare compareLeft = null;
                            compareLeft = new ContainerInstanceCompare((ContainerInstance)leftArray1[li]);

                            if (compareRight.similarObject(compareLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = containerInstances, right missing");
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        
        // Attached under containerInstances only when at least one entry was collected.
        if (!arrayCmp1.isEmpty())
            results.addNestedResults("containerInstances", arrayCmp1);
        
        try
        {
            Object left = null;
            Object right = null;
            // The name uses the same has-guarded read and three-way diff as the version.
            if (((ModuleMapping)getOriginalObject()).hasModuleDefinitionName())
                left = ((ModuleMapping)getOriginalObject()).getModuleDefinitionName();
            if (((ModuleMapping)obj.getOriginalObject()).hasModuleDefinitionName())
                right = ((ModuleMapping)obj.getOriginalObject()).getModuleDefinitionName();
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("moduleDefinitionName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("moduleDefinitionName", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = moduleDefinitionName");
                    results.addNestedResults("moduleDefinitionName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        
        try
        {
            Object left = null;
            Object right = null;
            // createdBy has no has-check: a null getter value is what counts as absent, and the
            // same three cases then apply.
            left = ((ModuleMapping)getOriginalObject()).getCreatedBy();
            right = ((ModuleMapping)obj.getOriginalObject()).getCreatedBy();
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        
        try
        {
            Object left = null;
            Object right = null;
            // bidiFormat, and below it label, description and sourceToken, follow the same
            // has-guarded, equals-based pattern; only a difference produces a key.
            if (((ModuleMapping)getOriginalObject()).hasBidiFormat())
                left = ((ModuleMapping)getOriginalObject()).getBidiFormat();
            if (((ModuleMapping)obj.getOriginalObject()).hasBidiFormat())
                right = ((ModuleMapping)obj.getOriginalObject()).getBidiFormat();
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        
        try
        {
            Object left = null;
            Object right = null;
            if (((ModuleMapping)getOriginalObject()).hasLabel())
                left = ((ModuleMapping)getOriginalObject()).getLabel();
            if (((ModuleMapping)obj.getOriginalObject()).hasLabel())
                right = ((ModuleMapping)obj.getOriginalObject()).getLabel();
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        
        try
        {
            // Presence comes from hasBidiFlag alone, and a value is fetched only for a side that
            // has it, so an unset flag is never read.
            boolean left = ((ModuleMapping)getOriginalObject()).hasBidiFlag();
            boolean right = ((ModuleMapping)obj.getOriginalObject()).hasBidiFlag();
            if (left || right)
            {
                if (!left && right)
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ModuleMapping)obj.getOriginalObject()).getBidiFlag()));
                else if (left && !right)
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ModuleMapping)getOriginalObject()).getBidiFlag(), null));
                else
                {
                    // With both sides present the two getter results are compared with !=, and an
                    // entry holding both values is added when they differ.
                    if (((ModuleMapping)getOriginalObject()).getBidiFlag() != ((ModuleMapping)obj.getOriginalObject()).getBidiFlag())
                    {
                        logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ModuleMapping)getOriginalObject()).getBidiFlag(), ((ModuleMapping)obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        
        try
        {
            Object left = null;
            Object right = null;
            // An absent description stays null, so absent on both sides adds nothing, and present
            // on one side gives an entry with null for the other.
            if (((ModuleMapping)getOriginalObject()).hasDescription())
                left = ((ModuleMapping)getOriginalObject()).getDescription();
            if (((ModuleMapping)obj.getOriginalObject()).hasDescription())
                right = ((ModuleMapping)obj.getOriginalObject()).getDescription();
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        
        try
        {
            // adminState uses the same presence-first logic as bidiFlag: one side present gives an
            // entry with null for the other, both present are compared with !=.
            boolean left = ((ModuleMapping)getOriginalObject()).hasAdminState();
            boolean right = ((ModuleMapping)obj.getOriginalObject()).hasAdminState();
            if (left || right)
            {
                if (!left && right)
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ModuleMapping)obj.getOriginalObject()).getAdminState()));
                else if (left && !right)
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((ModuleMapping)getOriginalObject()).getAdminState(), null));
                else
                {
                    if (((ModuleMapping)getOriginalObject()).getAdminState() != ((ModuleMapping)obj.getOriginalObject()).getAdminState())
                    {
                        logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((ModuleMapping)getOriginalObject()).getAdminState(), ((ModuleMapping)obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        
        try
        {
            Object left = null;
            Object right = null;
            // sourceToken is read only when its has-check passes; equal tokens on both sides add
            // no key.
            if (((ModuleMapping)getOriginalObject()).hasSourceToken())
                left = ((ModuleMapping)getOriginalObject()).getSourceToken();
            if (((ModuleMapping)obj.getOriginalObject()).hasSourceToken())
                right = ((ModuleMapping)obj.getOriginalObject()).getSourceToken();
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        
        try
        {
            Object left = null;
            Object right = null;
            // Like createdBy, lastModifiedBy is read without a has-check, so null on a side means
            // absent.
            left = ((ModuleMapping)getOriginalObject()).getLastModifiedBy();
            right = ((ModuleMapping)obj.getOriginalObject()).getLastModifiedBy();
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        // Returns the same object stored in refMap at the start, now holding one entry per
        // differing field; it has no entries when the mappings agree on every compared field.
        return results;
    }
    
}
