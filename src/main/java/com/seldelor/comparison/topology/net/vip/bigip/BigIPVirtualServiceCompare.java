/*
 * Compares two BigIP virtual service model objects and records each property that differs, on top
 * of the differences the parent virtual service comparison finds. Each side is wrapped in its own
 * compare instance. similarObject gives a quick match test on virtual port and port type.
 * compareObject builds an ObjectCompareResults tree with one nested entry per differing property.
 * Each property is read inside its own try block, so a failure on one field is logged and the rest
 * are still compared. The last hop pool is handed to BigIPRealServerGroupCompare with the same
 * refMap, so the recursion guard also covers the nested pool comparison.
 */
package com.seldelor.comparison.topology.net.vip.bigip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.vip.VirtualServiceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BigIPVirtualServiceCompare extends VirtualServiceCompare
{

    /**
     * Shared by every instance. It writes a debug line naming each differing property and an error
     * line with any exception caught while reading a property.
     */
    private static Logger logger = LogFactory.getLogger(BigIPVirtualServiceCompare.class);

    /**
     * The model object on the left side of a comparison. Every compare method casts and
     * dereferences it without a null check, so it must be set before comparing.
     */
    private BigIPVirtualService originalObject = null;

    public BigIPVirtualServiceCompare(BigIPVirtualService originalObject)
    { this.originalObject = originalObject; }

    /**
     * Leaves the wrapped object null, so setOriginalObject has to be called before similarObject
     * or compareObject.
     */
    public BigIPVirtualServiceCompare()
    { this.originalObject = null; }

    /**
     * The cast throws ClassCastException for any ModelObject that is not a BigIPVirtualService,
     * and the field keeps its old value.
     */
    public void setOriginalObject(ModelObject mo)
    { this.originalObject = (BigIPVirtualService)mo; }

    public ModelObject getOriginalObject()
    { return this.originalObject; }

    /**
     * Returns true only when both sides have a virtual port and a virtual port type, and both
     * pairs are equal. A null argument, a missing value on either side, or any exception (such as
     * a null wrapped object) gives false. Example: ports 80 and 80 with equal types gives true;
     * ports 80 and 443 gives false, and the type check is then skipped.
     */
    public boolean similarObject(BigIPVirtualServiceCompare obj)
    {
        if(obj == null)
            return false;

        boolean notSimilar = false;

        if(!notSimilar)
        {
            try
            {
                boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasVirtualPort();
                boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasVirtualPort();
                // Both sides must carry the value. If either one is missing, or both are, the pair
                // is not similar.
                if(!(left && right)) notSimilar = true;

                if(((BigIPVirtualService) this.getOriginalObject()).getVirtualPort() != ((BigIPVirtualService) obj.getOriginalObject()).getVirtualPort())
                    notSimilar = true;
            }
            catch (Exception e)
            { logger.error(e.toString(),e); notSimilar = true; }
        }


        // Runs only when the port check passed, so a port mismatch skips the type comparison.
        if(!notSimilar)
        {
            try
            {
                boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasVirtualPortType();
                boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasVirtualPortType();
                if(!(left && right)) notSimilar = true;

                if(((BigIPVirtualService) this.getOriginalObject()).getVirtualPortType() != ((BigIPVirtualService) obj.getOriginalObject()).getVirtualPortType())
                    notSimilar = true;
            }
            catch (Exception e)
            { logger.error(e.toString(),e); notSimilar = true; }
        }

        // Any exception caught above has already set notSimilar, so a failure can only yield false
        // here.
        if(!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Starts with an empty TwoDimensionalMap, so each top-level call begins with no recorded
     * pairs. Nested comparisons must use the four-argument form to share one map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    { return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); }

    /**
     * Adds a nested entry for each of forwarding, address translation, max connections, rule, port
     * translation, proxy use, ARP, pool name and last hop pool that differs, including a value set
     * on one side only. If refMap already holds an entry for this pair, it returns results holding
     * just the two objects and compares no fields.
     */
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Check for Recursion
        if(refMap.get(this,o) != null)
            return new ObjectCompareResults(this.getOriginalObject(),((BigIPVirtualServiceCompare)o).getOriginalObject());

        // The parent comparison runs first so its differences land in the same results object. It
        // runs before the cast below, so an argument of another compare type still gets the
        // parent-level comparison.
        ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);
        BigIPVirtualServiceCompare obj;
        // If o is not a BigIPVirtualServiceCompare the cast fails and only the parent's results
        // are returned, with no BigIP properties compared.
        try
        { obj = (BigIPVirtualServiceCompare)o; }
        catch(Exception ex)
        { return results; }


        // Each flag-style property follows this pattern. If neither side has the value, nothing is
        // added. If only one side has it, a PrimitiveCompareResults with null on the missing side
        // is added. If both have it, an entry is added only when the values differ. Example: left
        // forwardingEnabled true and right unset gives the entry "forwardingEnabled" with (true,
        // null).
        try
        {
            boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasForwardingEnabled();
            boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasForwardingEnabled();
            if(left || right)
            {
                if(!left && right)
                    results.addNestedResults("forwardingEnabled",new PrimitiveCompareResults(null,((BigIPVirtualService) obj.getOriginalObject()).getForwardingEnabled()));
                else
                if(left && !right)
                    results.addNestedResults("forwardingEnabled",new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getForwardingEnabled(),null));
                else
                if(((BigIPVirtualService) this.getOriginalObject()).getForwardingEnabled() != ((BigIPVirtualService) obj.getOriginalObject()).getForwardingEnabled())
                {
                    // Only the case where both sides are set but differ writes a debug line;
                    // one-sided differences are added without logging.
                    logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = forwardingEnabled");
                    results.addNestedResults("forwardingEnabled",new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getForwardingEnabled(),((BigIPVirtualService) obj.getOriginalObject()).getForwardingEnabled()));
                }
            }
        }
        catch (Exception e)
        { logger.error(e.toString(),e); }


        // Address translation flag, compared with the same three cases. The results key is the
        // same string as the accessor's property name.
        try
        {
            boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasVirtualServiceTransalateAddressEnabled();
            boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasVirtualServiceTransalateAddressEnabled();
            if(left || right)
            {
                if(!left && right)
                    results.addNestedResults("virtualServiceTransalateAddressEnabled",new PrimitiveCompareResults(null,((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceTransalateAddressEnabled()));
                else
                if(left && !right)
                    results.addNestedResults("virtualServiceTransalateAddressEnabled",new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalateAddressEnabled(),null));
                else
                if(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalateAddressEnabled() != ((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceTransalateAddressEnabled())
                {
                    logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = virtualServiceTransalateAddressEnabled");
                    results.addNestedResults("virtualServiceTransalateAddressEnabled",new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalateAddressEnabled(),((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceTransalateAddressEnabled()));
                }
            }
        }
        catch (Exception e)
        { logger.error(e.toString(),e); }


        // Connection limit, compared with the same three cases. A limit set on only one side is
        // always reported, whatever its value.
        try
        {
            boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasVirtualServiceMaxConn();
            boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasVirtualServiceMaxConn();
            if(left || right)
            {
                if(!left && right)
                    results.addNestedResults("virtualServiceMaxConn",new PrimitiveCompareResults(null,((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceMaxConn()));
                else
                if(left && !right)
                    results.addNestedResults("virtualServiceMaxConn",new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceMaxConn(),null));
                else
                if(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceMaxConn() != ((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceMaxConn())
                {
                    logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = virtualServiceMaxConn");
                    results.addNestedResults("virtualServiceMaxConn",new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceMaxConn(),((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceMaxConn()));
                }
            }
        }
        catch (Exception e)
        { logger.error(e.toString(),e); }

        // Rule values are held as Object and compared with equals, so two distinct but equal
        // values count as the same. A side whose has check is false stays null, which folds
        // "unset" into the null cases below.
        try
        {
            Object left = null;
            Object right = null;
            if(((BigIPVirtualService)this.getOriginalObject()).hasRule()) left = ((BigIPVirtualService)this.getOriginalObject()).getRule();
            if(((BigIPVirtualService)obj.getOriginalObject()).hasRule()) right = ((BigIPVirtualService)obj.getOriginalObject()).getRule();

            if(left != null || right != null)
            {
                if(left == null && right != null)
                    results.addNestedResults("rule",new PrimitiveCompareResults(null,right));
                else
                if(left != null && right == null)
                    results.addNestedResults("rule",new PrimitiveCompareResults(left,null));
                else
                if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = rule");
                    results.addNestedResults("rule",new PrimitiveCompareResults(left,right));
                }
            }
        }
        catch (Exception e)
        { logger.error(e.toString(),e); }

        // Port translation flag, same three-case pattern as forwarding.
        try
        {
            boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasVirtualServiceTransalatePortEnabled();
            boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasVirtualServiceTransalatePortEnabled();
            if(left || right)
            {
                if(!left && right)
                    results.addNestedResults("virtualServiceTransalatePortEnabled",new PrimitiveCompareResults(null,((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceTransalatePortEnabled()));
                else
                if(left && !right)
                    results.addNestedResults("virtualServiceTransalatePortEnabled",new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalatePortEnabled(),null));
                else
                if(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalatePortEnabled() != ((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceTransalatePortEnabled())
                {
                    logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = virtualServiceTransalatePortEnabled");
                    results.addNestedResults("virtualServiceTransalatePortEnabled",new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalatePortEnabled(),((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceTransalatePortEnabled()));
                }
            }
        }
        catch (Exception e)
        { logger.error(e.toString(),e); }

        // Proxy use flag, same three-case pattern.
        try
        {
            boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasMayUseProxy();
            boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasMayUseProxy();
            if(left || right)
            {
                if(!left && right)
                    results.addNestedResults("mayUseProxy",new PrimitiveCompareResults(null,((BigIPVirtualService) obj.getOriginalObject()).getMayUseProxy()));
                else
                if(left && !right)
                    results.addNestedResults("mayUseProxy",new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getMayUseProxy(),null));
                else
                if(((BigIPVirtualService) this.getOriginalObject()).getMayUseProxy() != ((BigIPVirtualService) obj.getOriginalObject()).getMayUseProxy())
                {
                    logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = mayUseProxy");
                    results.addNestedResults("mayUseProxy",new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getMayUseProxy(),((BigIPVirtualService) obj.getOriginalObject()).getMayUseProxy()));
                }
            }
        }
        catch (Exception e)
        { logger.error(e.toString(),e); }

        // ARP flag, same three-case pattern.
        try
        {
            boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasVirtualServiceARPEnabled();
            boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasVirtualServiceARPEnabled();
            if(left || right)
            {
                if(!left && right)
                    results.addNestedResults("virtualServiceARPEnabled",new PrimitiveCompareResults(null,((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceARPEnabled()));
                else
                if(left && !right)
                    results.addNestedResults("virtualServiceARPEnabled",new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceARPEnabled(),null));
                else
                if(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceARPEnabled() != ((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceARPEnabled())
                {
                    logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = virtualServiceARPEnabled");
                    results.addNestedResults("virtualServiceARPEnabled",new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceARPEnabled(),((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceARPEnabled()));
                }
            }
        }
        catch (Exception e)
        { logger.error(e.toString(),e); }


        // Pool name is compared with equals, like the rule. A value whose has check passes but
        // whose getter returns null is treated the same as unset.
        try
        {
            Object left = null;
            Object right = null;
            if(((BigIPVirtualService)this.getOriginalObject()).hasPoolName()) left = ((BigIPVirtualService)this.getOriginalObject()).getPoolName();
            if(((BigIPVirtualService)obj.getOriginalObject()).hasPoolName()) right = ((BigIPVirtualService)obj.getOriginalObject()).getPoolName();

            if(left != null || right != null)
            {
                if(left == null && right != null)
                    results.addNestedResults("poolName",new PrimitiveCompareResults(null,right));
                else
                if(left != null && right == null)
                    results.addNestedResults("poolName",new PrimitiveCompareResults(left,null));
                else
                if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = poolName");
                    results.addNestedResults("poolName",new PrimitiveCompareResults(left,right));
                }
            }
        }
        catch (Exception e)
        { logger.error(e.toString(),e); }

        // The last hop pool is a nested object, so a pool present on only one side produces an
        // ObjectCompareResults with null on the missing side. Unlike the primitive properties,
        // that case also writes a debug line.
        try
        {
            Object left = null;
            Object right = null;
            if(((BigIPVirtualService)this.getOriginalObject()).hasLastHopPool()) left = ((BigIPVirtualService)this.getOriginalObject()).getLastHopPool();
            if(((BigIPVirtualService)obj.getOriginalObject()).hasLastHopPool()) right = ((BigIPVirtualService)obj.getOriginalObject()).getLastHopPool();

            if(left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = lastHopPool");
                results.addNestedResults("lastHopPool",new ObjectCompareResults(null,right));
            }
            else
            if(left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = lastHopPool");
                results.addNestedResults("lastHopPool",new ObjectCompareResults(left,null));
            }
            else
            if(left != null || right != null)
            {
                // When both pools are present, each is wrapped in a new
                // BigIPRealServerGroupCompare and compared with the same flags and refMap, so
                // recursion tracking carries into the pool. The cast throws if either value is not
                // a BigIPRealServerGroup, and the catch below logs it.
                ObjectCompareResults r = (new BigIPRealServerGroupCompare((BigIPRealServerGroup) left)).compareObject(new BigIPRealServerGroupCompare((BigIPRealServerGroup) right),includeDynamic,includeDeep,refMap);
                // Only a non-empty nested result is attached, so equal pools leave no lastHopPool
                // entry.
                if(!r.isEmpty()) results.addNestedResults("lastHopPool",r);
            }
        }
        catch (Exception e)
        { logger.error(e.toString(),e); }


        // The results can be partial if some property blocks threw; those failures show only in
        // the error log.
        return results;
    }

}
