/*
 * Compares two BigIP VLAN model objects in the same way as the virtual service comparison.
 * similarObject matches on name alone. compareObject adds SNAT automap, port lockdown and proxy
 * ARP differences to the results of the parent VLAN comparison. Each property is read in its own
 * try block, so one failure is logged and the others still run.
 */
package com.seldelor.comparison.topology.net.vip.bigip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.VlanCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BigIPVlanCompare extends VlanCompare
{

    private static Logger logger = LogFactory.getLogger(BigIPVlanCompare.class);

    /**
     * Left-hand VLAN being compared. It is null until set by a constructor or setOriginalObject,
     * and every compare method dereferences it without checking.
     */
    private BigIPVlan originalObject = null;

    public BigIPVlanCompare(BigIPVlan originalObject)
    { this.originalObject = originalObject; }

    public BigIPVlanCompare()
    { this.originalObject = null; }

    /**
     * Throws ClassCastException for any ModelObject that is not a BigIPVlan.
     */
    public void setOriginalObject(ModelObject mo)
    { this.originalObject = (BigIPVlan)mo; }

    public ModelObject getOriginalObject()
    { return this.originalObject; }

    /**
     * True only when both sides have a name and the names are equal by equals. A null argument, a
     * name missing on either side, or an exception gives false. Example: names "external" and
     * "external" give true; "external" against an unset name gives false.
     */
    public boolean similarObject(BigIPVlanCompare obj)
    {
        if(obj == null)
            return false;

        boolean notSimilar = false;

        if(!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if(((BigIPVlan)this.getOriginalObject()).hasName()) left = ((BigIPVlan)this.getOriginalObject()).getName();
                if(((BigIPVlan)obj.getOriginalObject()).hasName()) right = ((BigIPVlan)obj.getOriginalObject()).getName();

                if(left == null || right == null)
                    notSimilar = true;
                else
                if(!left.equals(right))
                    notSimilar = true;
            }
            catch (Exception e)
            { logger.error(e.toString(),e); notSimilar = true; }
        }

        if(!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Uses a fresh TwoDimensionalMap, so recursion tracking starts empty for each top-level call.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    { return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); }

    /**
     * If refMap already holds an entry for this pair, it returns results holding only the two
     * objects, so a cycle stops without comparing fields again.
     */
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Check for Recursion
        if(refMap.get(this,o) != null)
            return new ObjectCompareResults(this.getOriginalObject(),((BigIPVlanCompare)o).getOriginalObject());

        // Parent VLAN results are gathered first. If the argument is not a BigIPVlanCompare the
        // cast below fails and only those results come back.
        ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);
        BigIPVlanCompare obj;
        try
        { obj = (BigIPVlanCompare)o; }
        catch(Exception ex)
        { return results; }


        // Three cases. If neither side sets the flag, nothing is added. If only one side sets it,
        // an entry with null on the other side is added without logging. If both set it and the
        // values differ, a logged entry is added. Example: left true and right unset gives
        // "snatAutomapEnabled" with (true, null).
        try
        {
            boolean left = ((BigIPVlan) this.getOriginalObject()).hasSnatAutomapEnabled();
            boolean right = ((BigIPVlan) obj.getOriginalObject()).hasSnatAutomapEnabled();
            if(left || right)
            {
                if(!left && right)
                    results.addNestedResults("snatAutomapEnabled",new PrimitiveCompareResults(null,((BigIPVlan) obj.getOriginalObject()).getSnatAutomapEnabled()));
                else
                if(left && !right)
                    results.addNestedResults("snatAutomapEnabled",new PrimitiveCompareResults(((BigIPVlan) this.getOriginalObject()).getSnatAutomapEnabled(),null));
                else
                if(((BigIPVlan) this.getOriginalObject()).getSnatAutomapEnabled() != ((BigIPVlan) obj.getOriginalObject()).getSnatAutomapEnabled())
                {
                    logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVlanCompare - Diff = snatAutomapEnabled");
                    results.addNestedResults("snatAutomapEnabled",new PrimitiveCompareResults(((BigIPVlan) this.getOriginalObject()).getSnatAutomapEnabled(),((BigIPVlan) obj.getOriginalObject()).getSnatAutomapEnabled()));
                }
            }
        }
        catch (Exception e)
        { logger.error(e.toString(),e); }

        // Port lockdown follows the same three cases.
        try
        {
            boolean left = ((BigIPVlan) this.getOriginalObject()).hasPortLockDown();
            boolean right = ((BigIPVlan) obj.getOriginalObject()).hasPortLockDown();
            if(left || right)
            {
                if(!left && right)
                    results.addNestedResults("portLockDown",new PrimitiveCompareResults(null,((BigIPVlan) obj.getOriginalObject()).getPortLockDown()));
                else
                if(left && !right)
                    results.addNestedResults("portLockDown",new PrimitiveCompareResults(((BigIPVlan) this.getOriginalObject()).getPortLockDown(),null));
                else
                if(((BigIPVlan) this.getOriginalObject()).getPortLockDown() != ((BigIPVlan) obj.getOriginalObject()).getPortLockDown())
                {
                    logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVlanCompare - Diff = portLockDown");
                    results.addNestedResults("portLockDown",new PrimitiveCompareResults(((BigIPVlan) this.getOriginalObject()).getPortLockDown(),((BigIPVlan) obj.getOriginalObject()).getPortLockDown()));
                }
            }
        }
        catch (Exception e)
        { logger.error(e.toString(),e); }


        // Proxy ARP follows the same three cases. An exception here is logged and does not discard
        // the entries already added.
        try
        {
            boolean left = ((BigIPVlan) this.getOriginalObject()).hasAllowProxyARP();
            boolean right = ((BigIPVlan) obj.getOriginalObject()).hasAllowProxyARP();
            if(left || right)
            {
                if(!left && right)
                    results.addNestedResults("allowProxyARP",new PrimitiveCompareResults(null,((BigIPVlan) obj.getOriginalObject()).getAllowProxyARP()));
                else
                if(left && !right)
                    results.addNestedResults("allowProxyARP",new PrimitiveCompareResults(((BigIPVlan) this.getOriginalObject()).getAllowProxyARP(),null));
                else
                if(((BigIPVlan) this.getOriginalObject()).getAllowProxyARP() != ((BigIPVlan) obj.getOriginalObject()).getAllowProxyARP())
                {
                    logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVlanCompare - Diff = allowProxyARP");
                    results.addNestedResults("allowProxyARP",new PrimitiveCompareResults(((BigIPVlan) this.getOriginalObject()).getAllowProxyARP(),((BigIPVlan) obj.getOriginalObject()).getAllowProxyARP()));
                }
            }
        }
        catch (Exception e)
        { logger.error(e.toString(),e); }

        // The result holds the parent's differences plus any VLAN flag differences found above.
        return results;
    }

}
