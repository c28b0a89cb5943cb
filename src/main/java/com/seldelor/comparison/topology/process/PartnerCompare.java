/*
 * Compares two Partner model objects and reports how they differ. Each PartnerCompare holds one
 * Partner. similarObject gives a yes/no answer and looks only at partnerName. compareObject builds
 * an ObjectCompareResults with one nested entry per field that differs. The four-argument overload
 * records each comparator pair in a TwoDimensionalMap before it compares fields. It passes the
 * same map down when it delegates primaryOwner to OrganizationalEntityCompare, so a pair already
 * in the map gets a fresh result with no entries. Each field is checked in its own try block, so a
 * failure on one field is logged and the next field is still compared.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Partner;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class contain optimized comparision for
 * com.seldelor.platform.model.topology.process.Partner
 */
public class PartnerCompare extends ICompare
{
    /**
     * Shared by every instance. It logs each caught exception as an error, and it logs a debug
     * line for most differences found.
     */
    private static Logger logger = LogFactory.getLogger(PartnerCompare.class);
    
    /**
     * Null after the no-argument constructor until setOriginalObject is called. Every comparison
     * step casts this to Partner and calls methods on it. With null here, similarObject catches
     * the resulting exception and returns false. compareObject logs one error per field block and
     * returns a result with no entries.
     */
    private Partner originalObject = null;

    /*
     * Constructs a new PartnerCompare object.
     * Sets the object that will be compared to the specified originalObject.
     * @param originalObject the specified object to be compared. 
     */
    public PartnerCompare(Partner originalObject)
    {
        this.originalObject = originalObject;
    }

    /*
     * Constructs a new PartnerCompare object.
     * Sets the object that will be compared to null.
     */
    public PartnerCompare()
    {
    }

   /*
    * Sets the <tt>Partner</tt> that will be compared to given <tt>com.seldelor.platform.model.ModelObject</tt> <tt>mo</tt>.
    * <tt>mo</tt> is cast to Partner.
    * @param mo the given <tt>com.seldelor.platform.model.ModelObject</tt>.
    */
    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // A non-Partner argument makes the cast throw ClassCastException to the caller. A null
        // argument passes the cast and clears the compared object.
        originalObject = (Partner) mo;
    }

   /*
    * Return the <tt>com.seldelor.platform.model.ModelObject</tt> that is being compared.
    * @return com.seldelor.platform.model.ModelObject that is being compared.
    */
    @Override
    public ModelObject getOriginalObject()
    {
        // Returned as ModelObject, so the comparison methods cast it back to Partner before each
        // field access.
        return originalObject;
    }

   /*
    * Returns true if the object compared is similar. Otherwise false.
    * @param obj the object compared to
    * @return true if object is similar; otherwise false.
    */
    public boolean similarObject(PartnerCompare obj)
    {
        // A null comparator is rejected before any field is read. This means the catch below only
        // sees failures from the two Partner objects themselves.
        if(obj == null)
            return false;
        // Only partnerName decides similarity. No other Partner field is read here, so two
        // partners that differ everywhere except their name count as similar.
        boolean notSimilar = false;
        
        if (!notSimilar)
        {
            try
            {
                //Check partnerName
                Object left = null;
                Object right = null;
                // The has-check gates the read, so an unset name stays null and is treated the
                // same as a missing one.
                if(((Partner) getOriginalObject()).hasPartnerName())
                    left = ((Partner) getOriginalObject()).getPartnerName();
                if(((Partner) obj.getOriginalObject()).hasPartnerName())
                    right = ((Partner) obj.getOriginalObject()).getPartnerName();
                // Unlike compareObject, a name missing on either side means not similar, even when
                // both sides lack it. Both unset gives left = null and right = null, so notSimilar
                // becomes true and the method returns false.
                if (left == null || right == null)
                {
                    //One or both value does not exist
                    notSimilar = true;
                } 
                else if (!left.equals(right))
                {
                    // Names are compared with equals. For example, "Sales" and "Sales" leave the
                    // flag false and the method returns true, while "Sales" and "sales" return
                    // false.
                    notSimilar = true;
                }
            }
            catch(Exception e)
            {
                // The error is logged and not rethrown. The partners are then treated as not
                // similar.
                logger.error(e.toString(), e);
                // Any runtime failure, such as a null compared object or a comparator wrapping a
                // non-Partner, ends in false rather than an exception.
                notSimilar = true;
            }
        }
        // The result is the inverse of notSimilar, which is set only by a missing name, unequal
        // names or a caught exception.
        if (!notSimilar)
            return true;
        else
            return false;
    }

   /*
    * Returns a <tt>com.seldelor.comparison.ObjectCompareResults</tt> object 
    * that contains differences between this <tt>Partner<tt> 
    * and the specified <tt>com.seldelor.comparison.ICompare<tt>.
    * <tt>o<tt> is cast to PartnerCompare object.
    * @param o the <tt>com.seldelor.comparison.ICompare<tt> that will be compared to this PartnerCompare object.
    * @param includeDynamic specifies if dynamic properties should be included in comparison.
    * @param includeDeep specifies if deep comparision (compare children) should be used.
    * @return ObjectCompareResults <tt>com.seldelor.comparison.ObjectCompareResults<tt>
    * that contains differences between PartnerCompare objects being compared.
    */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // A new map per top-level call means the pairs seen so far only span this one comparison
        // tree. Separate calls never see each other's pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A comparator of another type gets the result with no entries. Otherwise the result holds
     * one nested entry per differing field, keyed by the field name. Fields unset on both sides
     * add nothing.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already in the map gets a new, empty result, not the stored one. The caller
        // therefore sees no differences for a pair met again during the same comparison.
        if(refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // o is used outside any try block here, so an exception caused by a null o leaves this
        // method uncaught.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The result is registered before any field is compared. A nested comparison that reaches
        // the same pair again through the shared map stops at the early return above instead of
        // recursing.
        refMap.put(this, o, results);
        PartnerCompare obj;
        try
        {
            // A failed cast returns the still-empty result. That result stays registered in the
            // map, so asking again for the same pair also gives an empty result.
            obj = (PartnerCompare) o;
        } catch(Exception ex)
        {
            return results;
        }
        // Every field below follows the same shape inside its own try block. An exception is
        // logged and only that field's entry is left out, so a field absent from the result may
        // mean equal, unset on both sides, or failed.
        try
        {
            //partnerName
            Object left = null;
            Object right = null;
            // Values are read only when the has-check passes, so a field that is not set is
            // treated as null even if its getter would return something.
            if(((Partner) getOriginalObject()).hasPartnerName())
                left = ((Partner) getOriginalObject()).getPartnerName();
            if(((Partner) obj.getOriginalObject()).hasPartnerName())
                right = ((Partner) obj.getOriginalObject()).getPartnerName();
            // Worked cases for partnerName: "A" vs unset adds ("A", null); unset vs "B" adds
            // (null, "B"); "A" vs "A" adds nothing; "A" vs "B" adds ("A", "B") and logs a debug
            // line. The debug line is written only when both sides are set and differ, not for
            // one-sided entries.
            if (left == null && right == null)
            {
                //The value does not exist in both objects.No difference here.
            } 
            else if (left == null)
            {
                results.addNestedResults("partnerName", new PrimitiveCompareResults(null, right));
            } 
            else if (right == null)
            {
                results.addNestedResults("partnerName", new PrimitiveCompareResults(left, null));
            } 
            else if(!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = partnerName");
                results.addNestedResults("partnerName", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //managedSystemName
            Object left = null;
            Object right = null;
            // managedSystemName uses the same has-gated pattern and the same four cases as
            // partnerName.
            if(((Partner) getOriginalObject()).hasManagedSystemName())
                left = ((Partner) getOriginalObject()).getManagedSystemName();
            if(((Partner) obj.getOriginalObject()).hasManagedSystemName())
                right = ((Partner) obj.getOriginalObject()).getManagedSystemName();
            if (left == null && right == null)
            {
                //The value does not exist in both objects.No difference here.
            } 
            else if (left == null)
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
            } 
            else if (right == null)
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
            } 
            else if(!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //createdBy
            Object left = null;
            Object right = null;
            // createdBy has no has-check. The getter's own null return is what marks it as unset,
            // so a null from either getter takes the one-sided branches.
            left = ((Partner) getOriginalObject()).getCreatedBy();
            right = ((Partner) obj.getOriginalObject()).getCreatedBy();
            if (left == null && right == null)
            {
                //The value does not exist in both objects.No difference here.
            } 
            else if (left == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            } 
            else if (right == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            } 
            else if(!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //bidiFormat
            Object left = null;
            Object right = null;
            // bidiFormat follows the has-gated pattern. An unset format on one side records the
            // other side's value against null.
            if(((Partner) getOriginalObject()).hasBidiFormat())
                left = ((Partner) getOriginalObject()).getBidiFormat();
            if(((Partner) obj.getOriginalObject()).hasBidiFormat())
                right = ((Partner) obj.getOriginalObject()).getBidiFormat();
            if (left == null && right == null)
            {
                //The value does not exist in both objects.No difference here.
            } 
            else if (left == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            } 
            else if (right == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            } 
            else if(!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //label
            Object left = null;
            Object right = null;
            // label follows the has-gated pattern and uses equals, so labels that differ only in
            // case are reported as different.
            if(((Partner) getOriginalObject()).hasLabel())
                left = ((Partner) getOriginalObject()).getLabel();
            if(((Partner) obj.getOriginalObject()).hasLabel())
                right = ((Partner) obj.getOriginalObject()).getLabel();
            if (left == null && right == null)
            {
                //The value does not exist in both objects.No difference here.
            } 
            else if (left == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            } 
            else if (right == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            } 
            else if(!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //bidiFlag
            boolean left = ((Partner) getOriginalObject()).hasBidiFlag();
            // This applies here and to the other fields compared with != below. When a value is
            // set on only one side, the entry records that value against null. If only the other
            // object has bidiFlag set to false, the entry is (null, false). Two values are
            // compared and recorded only when both sides have them set.
            boolean right = ((Partner) obj.getOriginalObject()).hasBidiFlag();
            // For this field and the others read through has-flags into booleans, the flags alone
            // pick the branch. A getter is called only for a side whose flag is set.
            if(!left && !right)
            {
            }
            else if(!left && right)
            {
                // Only the other object's value is read here, because this side's flag is unset.
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Partner) obj.getOriginalObject()).getBidiFlag()));
            }
            else if(left && !right)
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Partner) getOriginalObject()).getBidiFlag(), null));
            }
            else if(((Partner) getOriginalObject()).getBidiFlag() != ((Partner) obj.getOriginalObject()).getBidiFlag())
            {
                // Reached only when both flags are set and the two getter results compare unequal
                // with !=.
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Partner) getOriginalObject()).getBidiFlag(), ((Partner) obj.getOriginalObject()).getBidiFlag()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //description
            Object left = null;
            Object right = null;
            // description follows the has-gated, equals-based pattern used for partnerName.
            if(((Partner) getOriginalObject()).hasDescription())
                left = ((Partner) getOriginalObject()).getDescription();
            if(((Partner) obj.getOriginalObject()).hasDescription())
                right = ((Partner) obj.getOriginalObject()).getDescription();
            if (left == null && right == null)
            {
                //The value does not exist in both objects.No difference here.
            } 
            else if (left == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            } 
            else if (right == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            } 
            else if(!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //adminState
            boolean left = ((Partner) getOriginalObject()).hasAdminState();
            // adminState is chosen by has-flags like bidiFlag. Both values are read and compared
            // with != only when both flags are set.
            boolean right = ((Partner) obj.getOriginalObject()).hasAdminState();
            if(!left && !right)
            {
            }
            else if(!left && right)
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Partner) obj.getOriginalObject()).getAdminState()));
            }
            else if(left && !right)
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(((Partner) getOriginalObject()).getAdminState(), null));
            }
            else if(((Partner) getOriginalObject()).getAdminState() != ((Partner) obj.getOriginalObject()).getAdminState())
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(((Partner) getOriginalObject()).getAdminState(), ((Partner) obj.getOriginalObject()).getAdminState()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //sourceToken
            Object left = null;
            Object right = null;
            // sourceToken follows the has-gated, equals-based pattern.
            if(((Partner) getOriginalObject()).hasSourceToken())
                left = ((Partner) getOriginalObject()).getSourceToken();
            if(((Partner) obj.getOriginalObject()).hasSourceToken())
                right = ((Partner) obj.getOriginalObject()).getSourceToken();
            if (left == null && right == null)
            {
                //The value does not exist in both objects.No difference here.
            } 
            else if (left == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            } 
            else if (right == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            } 
            else if(!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //lastModifiedBy
            Object left = null;
            Object right = null;
            // lastModifiedBy, like createdBy, has no has-check, so a null getter result stands for
            // unset.
            left = ((Partner) getOriginalObject()).getLastModifiedBy();
            right = ((Partner) obj.getOriginalObject()).getLastModifiedBy();
            if (left == null && right == null)
            {
                //The value does not exist in both objects.No difference here.
            } 
            else if (left == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            } 
            else if (right == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            } 
            else if(!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //lastLifecycleStateTime
            boolean left = ((Partner) getOriginalObject()).hasLastLifecycleStateTime();
            // lastLifecycleStateTime uses the flag-driven branches. Two set times are compared
            // with != and recorded only when that test says they differ.
            boolean right = ((Partner) obj.getOriginalObject()).hasLastLifecycleStateTime();
            if(!left && !right)
            {
            }
            else if(!left && right)
            {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((Partner) obj.getOriginalObject()).getLastLifecycleStateTime()));
            }
            else if(left && !right)
            {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Partner) getOriginalObject()).getLastLifecycleStateTime(), null));
            }
            else if(((Partner) getOriginalObject()).getLastLifecycleStateTime() != ((Partner) obj.getOriginalObject()).getLastLifecycleStateTime())
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Partner) getOriginalObject()).getLastLifecycleStateTime(), ((Partner) obj.getOriginalObject()).getLastLifecycleStateTime()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //lastAuditTime
            boolean left = ((Partner) getOriginalObject()).hasLastAuditTime();
            // lastAuditTime uses the same flag-driven branches as lastLifecycleStateTime.
            boolean right = ((Partner) obj.getOriginalObject()).hasLastAuditTime();
            if(!left && !right)
            {
            }
            else if(!left && right)
            {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((Partner) obj.getOriginalObject()).getLastAuditTime()));
            }
            else if(left && !right)
            {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Partner) getOriginalObject()).getLastAuditTime(), null));
            }
            else if(((Partner) getOriginalObject()).getLastAuditTime() != ((Partner) obj.getOriginalObject()).getLastAuditTime())
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Partner) getOriginalObject()).getLastAuditTime(), ((Partner) obj.getOriginalObject()).getLastAuditTime()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //lifecycleState
            boolean left = ((Partner) getOriginalObject()).hasLifecycleState();
            // lifecycleState uses the flag-driven branches. A state set on just one side is
            // recorded against null.
            boolean right = ((Partner) obj.getOriginalObject()).hasLifecycleState();
            if(!left && !right)
            {
            }
            else if(!left && right)
            {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((Partner) obj.getOriginalObject()).getLifecycleState()));
            }
            else if(left && !right)
            {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Partner) getOriginalObject()).getLifecycleState(), null));
            }
            else if(((Partner) getOriginalObject()).getLifecycleState() != ((Partner) obj.getOriginalObject()).getLifecycleState())
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Partner) getOriginalObject()).getLifecycleState(), ((Partner) obj.getOriginalObject()).getLifecycleState()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //primaryOwner
            Object left = null;
            Object right = null;
            // primaryOwner is the only field compared in depth. One-sided entries are
            // ObjectCompareResults rather than PrimitiveCompareResults, and they are the one-sided
            // cases that do log a debug line.
            if(((Partner) getOriginalObject()).hasPrimaryOwner())
                left = ((Partner) getOriginalObject()).getPrimaryOwner();
            if(((Partner) obj.getOriginalObject()).hasPrimaryOwner())
                right = ((Partner) obj.getOriginalObject()).getPrimaryOwner();
            // The checks run in a different order from the other fields but cover the same four
            // cases. The final else is reached only when both owners are set.
            if(left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
            }
            else if(left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
            }
            else if (left == null && right == null)
            {
                //The value does not exist in both objects.No difference here.
            } 
            else
            {
                // This is the only place includeDynamic and includeDeep are used: they are passed
                // on with the shared map, and they do not change which Partner fields are
                // compared. If either owner is not an OrganizationalEntity, the cast fails and the
                // catch below logs it.
                ObjectCompareResults r = new OrganizationalEntityCompare((OrganizationalEntity)left).compareObject(new OrganizationalEntityCompare((OrganizationalEntity)right), includeDynamic, includeDeep, refMap);
                // An entry is added only when the nested comparison found something. An empty
                // nested result, from equal owners or from a pair already in the map, adds
                // nothing.
                if(!r.isEmpty())
                    results.addNestedResults("primaryOwner", r);
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //assetID
            Object left = null;
            Object right = null;
            // assetID follows the has-gated, equals-based pattern.
            if(((Partner) getOriginalObject()).hasAssetID())
                left = ((Partner) getOriginalObject()).getAssetID();
            if(((Partner) obj.getOriginalObject()).hasAssetID())
                right = ((Partner) obj.getOriginalObject()).getAssetID();
            if (left == null && right == null)
            {
                //The value does not exist in both objects.No difference here.
            } 
            else if (left == null)
            {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
            } 
            else if (right == null)
            {
                results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
            } 
            else if(!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //assetTag
            Object left = null;
            Object right = null;
            // assetTag follows the has-gated, equals-based pattern.
            if(((Partner) getOriginalObject()).hasAssetTag())
                left = ((Partner) getOriginalObject()).getAssetTag();
            if(((Partner) obj.getOriginalObject()).hasAssetTag())
                right = ((Partner) obj.getOriginalObject()).getAssetTag();
            if (left == null && right == null)
            {
                //The value does not exist in both objects.No difference here.
            } 
            else if (left == null)
            {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
            } 
            else if (right == null)
            {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
            } 
            else if(!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //CICategory
            Object left = null;
            Object right = null;
            // The CICategory entry is keyed exactly as written, with the leading capitals, so
            // anyone reading results must use that key.
            if(((Partner) getOriginalObject()).hasCICategory())
                left = ((Partner) getOriginalObject()).getCICategory();
            if(((Partner) obj.getOriginalObject()).hasCICategory())
                right = ((Partner) obj.getOriginalObject()).getCICategory();
            if (left == null && right == null)
            {
                //The value does not exist in both objects.No difference here.
            } 
            else if (left == null)
            {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
            } 
            else if (right == null)
            {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
            } 
            else if(!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            //lastAuditState
            boolean left = ((Partner) getOriginalObject()).hasLastAuditState();
            // lastAuditState uses the flag-driven branches. It is the last field checked, so its
            // entry, if any, is the last one added.
            boolean right = ((Partner) obj.getOriginalObject()).hasLastAuditState();
            if(!left && !right)
            {
            }
            else if(!left && right)
            {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((Partner) obj.getOriginalObject()).getLastAuditState()));
            }
            else if(left && !right)
            {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Partner) getOriginalObject()).getLastAuditState(), null));
            }
            else if(((Partner) getOriginalObject()).getLastAuditState() != ((Partner) obj.getOriginalObject()).getLastAuditState())
            {
                logger.debug("com.seldelor.comparison.topology.process.PartnerCompare - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Partner) getOriginalObject()).getLastAuditState(), ((Partner) obj.getOriginalObject()).getLastAuditState()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // The same object is also stored in the map. It holds zero entries when all fields are
        // equal, all are unset on both sides, or every field block failed.
        return results;
    }

}
