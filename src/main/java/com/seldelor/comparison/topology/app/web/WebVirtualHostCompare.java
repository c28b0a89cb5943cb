/*
 * Compares two web virtual host model objects, either to decide whether they stand for the same
 * host or to list their differences field by field. similarObject matches hosts by primary bind
 * address plus server name, and falls back to managed system name. compareObject fills one
 * ObjectCompareResults keyed by field name, in a fixed field order. It recurses into the bind
 * address, proxy server and array-element compare classes, passing all of them the same refMap of
 * pairs already visited. Directives are compared only when includeDeep is set, and includeDynamic
 * is never read here, only passed on to nested comparisons.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Corresponds to model object {@link com.seldelor.platform.model.topology.app.web.WebVirtualHost}
*/

public class WebVirtualHostCompare extends ICompare
{
    /**
     * Shared by every instance. It receives the error for each caught exception and a debug line
     * for each recorded difference.
     */
    private static Logger logger = LogFactory.getLogger (WebVirtualHostCompare.class);
    /**
     * The host this wrapper compares. It stays null until the one-argument constructor or
     * setOriginalObject supplies it, and every comparison reads both sides back through
     * getOriginalObject cast to WebVirtualHost.
     */
    private WebVirtualHost originalObject = null;
    
    /**
     * Construct an comparison instance
     * @param originalObject the original object that this instance represents for comparison
     */
    public WebVirtualHostCompare (WebVirtualHost originalObject)
    {
        this.originalObject = originalObject;
    }
    
    /**
     * Leaves originalObject null, so setOriginalObject must be called before comparing. Without
     * it, every has-call throws NullPointerException and each stage catches it: similarObject then
     * returns false and compareObject returns results with no entries, with the errors logged.
     */
    public WebVirtualHostCompare ()
    {
    }
    
    @Override
    public void setOriginalObject (ModelObject mo)
    {
        // The cast throws ClassCastException for any other ModelObject type, so the field only
        // ever holds a WebVirtualHost or null.
        originalObject = (WebVirtualHost) mo;
    }
    
    @Override
    public ModelObject getOriginalObject ()
    {
        return originalObject;
    }
    
    /**
     * Decides identity, not equality. Two hosts are similar when their primary SAPs are similar
     * and their server names are equal, or else when their managed system names are equal. A null
     * argument, a missing value on either side, or any exception counts as not similar. For
     * example, hosts with similar primary SAPs but server names "www" and "www2" fail the first
     * rule, yet are still similar if both report managed system name "sys1".
     */
    public boolean similarObject (WebVirtualHostCompare obj)
    {
        if (obj == null)
            return false;
        
        // notSimilar carries a failure from one stage to the next, so the server name stage runs
        // only after the primary SAP stage has passed.
        boolean notSimilar = false;
        
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                
                // The has-flags decide presence, so an absent primary SAP leaves left or right
                // null and lands in the mismatch branch below.
                if (((WebVirtualHost) getOriginalObject()).hasPrimarySAP())
                    left = ((WebVirtualHost) getOriginalObject()).getPrimarySAP();
                
                if (((WebVirtualHost) obj.getOriginalObject()).hasPrimarySAP())
                    right = ((WebVirtualHost) obj.getOriginalObject()).getPrimarySAP();
                
                // Both sides must have the value. Unlike compareObject, where a value missing on
                // both sides is no difference, here a missing value on either side fails the
                // stage.
                if (left != null && right != null)
                {
                    // Similarity of the two bind addresses is delegated to
                    // BindAddressCompare.similarObject, on fresh wrappers built from each host's
                    // primary SAP.
                    if (new BindAddressCompare (((WebVirtualHost) getOriginalObject()).getPrimarySAP())
                            .similarObject (new BindAddressCompare (((WebVirtualHost) obj.getOriginalObject()).getPrimarySAP())) == false)
                        notSimilar = true;
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                // An exception fails this stage, the same as a missing value.
                logger.error (e.toString (), e);
                notSimilar = true;
            }
        }
        
        // Runs only when the primary SAP stage passed, so both rules of the first criterion must
        // hold together.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                
                if (((WebVirtualHost) getOriginalObject()).hasServerName())
                    left = ((WebVirtualHost) getOriginalObject()).getServerName();
                
                if (((WebVirtualHost) obj.getOriginalObject()).hasServerName())
                    right = ((WebVirtualHost) obj.getOriginalObject()).getServerName();
                
                if (left != null && right != null)
                {
                    // The server names must be exactly equal by equals, so case or whitespace
                    // differences make the hosts not similar under the first criterion.
                    if (left.equals (right) == false)
                        notSimilar = true;
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                // As above, an exception while comparing server names fails this stage.
                logger.error (e.toString (), e);
                notSimilar = true;
            }
        }
        
        // Both the primary SAP and server name stages passed, so the managed system name is not
        // consulted.
        if (notSimilar == false)
            return true;
        
        // Resets the flag so that the fallback criterion is judged on its own, whichever stage of
        // the first criterion failed.
        notSimilar = false;
        
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                
                if (((WebVirtualHost) getOriginalObject()).hasManagedSystemName())
                    left = ((WebVirtualHost) getOriginalObject()).getManagedSystemName();
                
                if (((WebVirtualHost) obj.getOriginalObject()).hasManagedSystemName())
                    right = ((WebVirtualHost) obj.getOriginalObject()).getManagedSystemName();
                
                // As with server name, both sides must have a managed system name, and the two
                // must be equal by equals.
                if (left != null && right != null)
                {
                    if (left.equals (right) == false)
                        notSimilar = true;
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                // An exception here also counts as a mismatch.
                logger.error (e.toString (), e);
                notSimilar = true;
            }
        }
        
        if (notSimilar == false)
            return true;
        
        // Neither the primary SAP plus server name criterion nor the managed system name criterion
        // matched.
        return false;
    }
    
    /**
     * Compare with another object instance to determine differences.
     * @return A CompareResults instance that holds the comparison results
     */
    @Override
    public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts each top-level comparison with a new, empty refMap, so visited pairs are tracked
        // only within this one call tree.
        return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
    }
    
    /**
     * Compare with another object instance to determine differences.
     * @param o The other object instance to compare with this one
     * @param includeDynamic The flag to indicate whether or not dynamic runtime properties are included in the compare-and-merge process.
     * @param includeDeep The flag to indicate whether or not the directives are compared.
     * @param refMap map for which ObjectCompareResults are put keyed on ICompare instances.
     * @return A CompareResults instance that holds the comparison results
     */
    public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already in refMap returns a new, empty result instead of comparing again. Nested
        // comparisons share this map, so a pair reached a second time during the recursion adds
        // nothing further. includeDynamic is not checked in this method and is only forwarded.
        // includeDeep gates the directives block and is forwarded as well.
        if (refMap.get (this, o) != null)
            return new ObjectCompareResults (getOriginalObject(), o.getOriginalObject());
        // The results object is registered before any field is compared, so nested calls that
        // reach the same pair stop at the check above. The map holds this same instance, which the
        // field blocks below go on to fill.
        ObjectCompareResults results = new ObjectCompareResults (getOriginalObject(), o.getOriginalObject());
        refMap.put (this, o, results);
        
        WebVirtualHostCompare obj;
        
        try
        {
            // If the other wrapper is not a WebVirtualHostCompare, the cast fails and the method
            // returns the already registered results with no entries.
            obj = (WebVirtualHostCompare) o;
        }
        catch (Exception ex)
        {
            // this should never happen since class type was originally enforced
            return results;
        }
        
        // Each scalar field below sits in its own try. An exception is logged and skips only that
        // field, and the remaining fields are still compared.
        try
        {
            Object left = null;
            Object right = null;
            
            // documentRoot is present only when its has-flag is set. Absent on both sides adds
            // nothing, absent on one side records the present value against null, and present on
            // both adds a pair only when the values differ by equals. The debug line is written
            // only for that last case.
            if (((WebVirtualHost) getOriginalObject()).hasDocumentRoot())
                left = ((WebVirtualHost) getOriginalObject()).getDocumentRoot();
            
            if (((WebVirtualHost) obj.getOriginalObject()).hasDocumentRoot())
                right = ((WebVirtualHost) obj.getOriginalObject()).getDocumentRoot();
            
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults ("documentRoot", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults ("documentRoot", new PrimitiveCompareResults (left, null));
                }
                else if (left.equals (right) == false)
                {
                    logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "documentRoot");
                    results.addNestedResults ("documentRoot", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        try
        {
            boolean left = ((WebVirtualHost) getOriginalObject()).hasDefaultWebServer();
            boolean right = ((WebVirtualHost) obj.getOriginalObject()).hasDefaultWebServer();
            
            // Boolean-valued fields are checked by their has-flags first. When only one side has
            // the value, the result carries that side's value against null. The values are
            // compared with each other only when both sides have them.
            if (left || right)
            {
                if (left == false && right == true)
                {
                    results.addNestedResults ("defaultWebServer", new PrimitiveCompareResults (null, ((WebVirtualHost) obj.getOriginalObject()).getDefaultWebServer()));
                }
                else if (left == true && right == false)
                {
                    results.addNestedResults ("defaultWebServer", new PrimitiveCompareResults (((WebVirtualHost) getOriginalObject()).getDefaultWebServer(), null));
                }
                else if (((WebVirtualHost) getOriginalObject()).getDefaultWebServer() != ((WebVirtualHost) obj.getOriginalObject()).getDefaultWebServer())
                {
                    logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "defaultWebServer");
                    results.addNestedResults ("defaultWebServer", new PrimitiveCompareResults (((WebVirtualHost) getOriginalObject()).getDefaultWebServer(), ((WebVirtualHost) obj.getOriginalObject()).getDefaultWebServer()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        try
        {
            Object left = null;
            Object right = null;
            
            // primarySAP is a nested object, so it is compared as a whole or recursively rather
            // than by equals.
            if (((WebVirtualHost) getOriginalObject()).hasPrimarySAP())
                left = ((WebVirtualHost) getOriginalObject()).getPrimarySAP();
            
            if (((WebVirtualHost) obj.getOriginalObject()).hasPrimarySAP())
                right = ((WebVirtualHost) obj.getOriginalObject()).getPrimarySAP();
            
            // When only one side has a primary SAP, the whole BindAddress is recorded against null
            // in an ObjectCompareResults, not broken down field by field.
            if (left == null && right != null)
            {
                logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "primarySAP");
                results.addNestedResults ("primarySAP", new ObjectCompareResults (null, right));
            }
            else if (left != null && right == null)
            {
                logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "primarySAP");
                results.addNestedResults ("primarySAP", new ObjectCompareResults (left, null));
            }
            else if (left != null || right != null)
            {
                ObjectCompareResults r;
                
                r = (new BindAddressCompare ((BindAddress) left)).compareObject (new BindAddressCompare ((BindAddress) right), includeDynamic, includeDeep, refMap);
                
                if (r.isEmpty() == false)
                    results.addNestedResults ("primarySAP", r);
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        try
        {
            Object left = null;
            Object right = null;
            
            // Same presence and equals rule as documentRoot. This is the same server name that
            // similarObject uses as part of its first criterion.
            if (((WebVirtualHost) getOriginalObject()).hasServerName())
                left = ((WebVirtualHost) getOriginalObject()).getServerName();
            
            if (((WebVirtualHost) obj.getOriginalObject()).hasServerName())
                right = ((WebVirtualHost) obj.getOriginalObject()).getServerName();
            
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults ("serverName", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults ("serverName", new PrimitiveCompareResults (left, null));
                }
                else if (left.equals (right) == false)
                {
                    logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "serverName");
                    results.addNestedResults ("serverName", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        try
        {
            Object left = null;
            Object right = null;
            
            // proxyServer follows the primarySAP pattern, recursing through WebProxyServerCompare
            // when both sides have one.
            if (((WebVirtualHost) getOriginalObject()).hasProxyServer())
                left = ((WebVirtualHost) getOriginalObject()).getProxyServer();
            
            if (((WebVirtualHost) obj.getOriginalObject()).hasProxyServer())
                right = ((WebVirtualHost) obj.getOriginalObject()).getProxyServer();
            
            if (left == null && right != null)
            {
                logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "proxyServer");
                results.addNestedResults ("proxyServer", new ObjectCompareResults (null, right));
            }
            else if (left != null && right == null)
            {
                logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "proxyServer");
                results.addNestedResults ("proxyServer", new ObjectCompareResults (left, null));
            }
            else if (left != null || right != null)
            {
                ObjectCompareResults r;
                
                r = (new WebProxyServerCompare ((WebProxyServer) left)).compareObject (new WebProxyServerCompare ((WebProxyServer) right), includeDynamic, includeDeep, refMap);
                
                if (r.isEmpty() == false)
                    results.addNestedResults ("proxyServer", r);
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        // bindAddresses are matched as unordered sets. Each left element is paired with the first
        // similar right element and compared in depth, and elements without a similar partner are
        // recorded as present on one side only.
        ArrayCompareResults arrayCmp3 = new ArrayCompareResults ();
        Object arrayLeft3[] = null;
        Object arrayRight3[] = null;
        
        // If a getter throws here, its array stays null. For example, if only the right getter
        // throws, every left bind address is then reported as present only on the left.
        try
        {
            if (((WebVirtualHost) getOriginalObject()).hasBindAddresses())
                arrayLeft3 = ((WebVirtualHost) getOriginalObject()).getBindAddresses();
            
            if (((WebVirtualHost) obj.getOriginalObject()).hasBindAddresses())
                arrayRight3 = ((WebVirtualHost) obj.getOriginalObject()).getBindAddresses();
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        
        // The block is skipped when both arrays are absent or empty. If the left array is empty
        // and the right array is [b], the left pass does nothing and b is recorded as right-only.
        if ((arrayLeft3 != null && arrayLeft3.length != 0) || (arrayRight3 != null && arrayRight3.length != 0))
        {
            // Unlike the scalar fields, these loops are outside any try, so an exception from a
            // cast, similarObject or compareObject on an element ends compareObject itself.
            if (arrayLeft3 != null)
            {
                for (int li = 0; li < arrayLeft3.length; li++)
                {
                    BindAddressCompare compareLeft = new BindAddressCompare ((BindAddress) arrayLeft3[li]);
                    boolean matchFound = false;
                    
                    if (arrayRight3 != null)
                    {
                        for (int ri = 0; ri < arrayRight3.length; ri++)
                        {
                            BindAddressCompare compareRight = new BindAddressCompare ((BindAddress) arrayRight3[ri]);
                            // The first similar element wins, and matching is not exclusive. With
                            // left [a1, a2] and right [b1], where both a1 and a2 are similar to
                            // b1, both left elements are compared against b1 and neither is
                            // reported as missing.
                            if (compareLeft.similarObject (compareRight))
                            {
                                ObjectCompareResults r;
                                
                                // Passes the shared refMap, so a pair already compared elsewhere
                                // in this call tree returns an empty result and adds no match
                                // entry.
                                r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);
                                
                                if (r.isEmpty() == false)
                                    
                                    arrayCmp3.addNestedResultsMatch (r);
                                
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    // No similar element was found on the right, so the whole left element is
                    // recorded against null.
                    if (matchFound == false)
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "bindAddresses, left missing");
                        arrayCmp3.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                    }
                }
            }
            
            // The right pass only detects elements with no similar partner on the left. Matched
            // pairs are not compared again, so each pair's differences are recorded once, from the
            // left pass. Total work is about two similarObject calls per left and right
            // combination.
            if (arrayRight3 != null)
            {
                for (int ri = 0; ri < arrayRight3.length; ri++)
                {
                    BindAddressCompare compareRight = new BindAddressCompare ((BindAddress) arrayRight3[ri]);
                    boolean matchFound = false;
                    
                    if (arrayLeft3 != null)
                    {
                        for (int li = 0; li < arrayLeft3.length; li++)
                        {
                            BindAddressCompare compareLeft = new BindAddressCompare ((BindAddress) arrayLeft3[li]);
                            if (compareRight.similarObject (compareLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    if (matchFound == false)
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "bindAddresses, right missing");
                        arrayCmp3.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        
        // Added only if some element matched with differences or was found on one side only.
        if (arrayCmp3.isEmpty() == false)
        {
            results.addNestedResults ("bindAddresses", arrayCmp3);
        }
        
        // Without includeDeep, directives are skipped entirely, and differing directive lists
        // yield no entry.
        if (includeDeep)
        {
            ArrayCompareResults arrayCmp2 = new ArrayCompareResults ();
            Object arrayLeft2[] = null;
            Object arrayRight2[] = null;
            
            try
            {
                if (((WebVirtualHost) getOriginalObject()).hasDirectives())
                    arrayLeft2 = ((WebVirtualHost) getOriginalObject()).getDirectives();
                
                if (((WebVirtualHost) obj.getOriginalObject()).hasDirectives())
                    arrayRight2 = ((WebVirtualHost) obj.getOriginalObject()).getDirectives();
            }
            catch (Exception e)
            {
                logger.error (e.toString (), e);
            }
            
            if ((arrayLeft2 != null && arrayLeft2.length != 0) || (arrayRight2 != null && arrayRight2.length != 0))
            {
                if (arrayLeft2 != null)
                {
                    for (int li = 0; li < arrayLeft2.length; li++)
                    {
                        // Uses the same first-match, non-exclusive pairing as bindAddresses, with
                        // similarity decided by WebVirtualHostConfigDirectiveCompare.
                        WebVirtualHostConfigDirectiveCompare compareLeft = new WebVirtualHostConfigDirectiveCompare ((WebVirtualHostConfigDirective) arrayLeft2[li]);
                        boolean matchFound = false;
                        
                        if (arrayRight2 != null)
                        {
                            for (int ri = 0; ri < arrayRight2.length; ri++)
                            {
                                WebVirtualHostConfigDirectiveCompare compareRight = new WebVirtualHostConfigDirectiveCompare ((WebVirtualHostConfigDirective) arrayRight2[ri]);
                                if (compareLeft.similarObject (compareRight))
                                {
                                    if (includeDeep)
                                    {
                                        ObjectCompareResults r;
                                        
                                        r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);
                                        
                                        if (r.isEmpty() == false)
                                            
                                            arrayCmp2.addNestedResultsMatch (r);
                                        
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        if (matchFound == false)
                        {
                            logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "directives, left missing");
                            arrayCmp2.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                        }
                    }
                }
                
                // As with bindAddresses, this pass only reports directives that have no similar
                // left partner.
                if (arrayRight2 != null)
                {
                    for (int ri = 0; ri < arrayRight2.length; ri++)
                    {
                        WebVirtualHostConfigDirectiveCompare compareRight = new WebVirtualHostConfigDirectiveCompare ((WebVirtualHostConfigDirective) arrayRight2[ri]);
                        boolean matchFound = false;
                        
                        if (arrayLeft2 != null)
                        {
                            for (int li = 0; li < arrayLeft2.length; li++)
                            {
                                WebVirtualHostConfigDirectiveCompare compareLeft = new WebVirtualHostConfigDirectiveCompare ((WebVirtualHostConfigDirective) arrayLeft2[li]);
                                if (compareRight.similarObject (compareLeft))
                                {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        if (matchFound == false)
                        {
                            logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "directives, right missing");
                            arrayCmp2.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
                        }
                    }
                }
            }
            
            if (arrayCmp2.isEmpty() == false)
            {
                results.addNestedResults ("directives", arrayCmp2);
            }
        }
        // serverAliases use the same two-pass matching, through ServerAliasCompare. The same rule
        // applies: a getter exception leaves its side null, and an exception in the loops
        // propagates out of this method.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults ();
        Object arrayLeft1[] = null;
        Object arrayRight1[] = null;
        
        try
        {
            if (((WebVirtualHost) getOriginalObject()).hasServerAliases())
                arrayLeft1 = ((WebVirtualHost) getOriginalObject()).getServerAliases();
            
            if (((WebVirtualHost) obj.getOriginalObject()).hasServerAliases())
                arrayRight1 = ((WebVirtualHost) obj.getOriginalObject()).getServerAliases();
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        
        if ((arrayLeft1 != null && arrayLeft1.length != 0) || (arrayRight1 != null && arrayRight1.length != 0))
        {
            if (arrayLeft1 != null)
            {
                for (int li = 0; li < arrayLeft1.length; li++)
                {
                    ServerAliasCompare compareLeft = new ServerAliasCompare ((ServerAlias) arrayLeft1[li]);
                    boolean matchFound = false;
                    
                    if (arrayRight1 != null)
                    {
                        for (int ri = 0; ri < arrayRight1.length; ri++)
                        {
                            ServerAliasCompare compareRight = new ServerAliasCompare ((ServerAlias) arrayRight1[ri]);
                            // The first similar alias wins. Several left aliases may pair with one
                            // right alias, and none of them is then reported as missing.
                            if (compareLeft.similarObject (compareRight))
                            {
                                ObjectCompareResults r;
                                
                                r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);
                                
                                if (r.isEmpty() == false)
                                    
                                    arrayCmp1.addNestedResultsMatch (r);
                                
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    if (matchFound == false)
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "serverAliases, left missing");
                        arrayCmp1.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                    }
                }
            }
            
            // Only right aliases with no similar left alias are recorded, and matched pairs are
            // not compared a second time.
            if (arrayRight1 != null)
            {
                for (int ri = 0; ri < arrayRight1.length; ri++)
                {
                    ServerAliasCompare compareRight = new ServerAliasCompare ((ServerAlias) arrayRight1[ri]);
                    boolean matchFound = false;
                    
                    if (arrayLeft1 != null)
                    {
                        for (int li = 0; li < arrayLeft1.length; li++)
                        {
                            ServerAliasCompare compareLeft = new ServerAliasCompare ((ServerAlias) arrayLeft1[li]);
                            if (compareRight.similarObject (compareLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    if (matchFound == false)
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "serverAliases, right missing");
                        arrayCmp1.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        
        if (arrayCmp1.isEmpty() == false)
        {
            results.addNestedResults ("serverAliases", arrayCmp1);
        }
        
        try
        {
            Object left = null;
            Object right = null;
            
            // Same presence and equals rule as documentRoot. This is also the fallback criterion
            // in similarObject.
            if (((WebVirtualHost) getOriginalObject()).hasManagedSystemName())
                left = ((WebVirtualHost) getOriginalObject()).getManagedSystemName();
            
            if (((WebVirtualHost) obj.getOriginalObject()).hasManagedSystemName())
                right = ((WebVirtualHost) obj.getOriginalObject()).getManagedSystemName();
            
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults ("managedSystemName", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults ("managedSystemName", new PrimitiveCompareResults (left, null));
                }
                else if (left.equals (right) == false)
                {
                    logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "managedSystemName");
                    results.addNestedResults ("managedSystemName", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        try
        {
            Object left = null;
            Object right = null;
            
            // createdBy has no has-flag check, so a null from the getter is the only thing that
            // marks it absent.
            left = ((WebVirtualHost) getOriginalObject()).getCreatedBy();
            right = ((WebVirtualHost) obj.getOriginalObject()).getCreatedBy();
            
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults ("createdBy", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults ("createdBy", new PrimitiveCompareResults (left, null));
                }
                else if (left.equals (right) == false)
                {
                    logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "createdBy");
                    results.addNestedResults ("createdBy", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        try
        {
            Object left = null;
            Object right = null;
            
            // Same presence and equals rule as documentRoot.
            if (((WebVirtualHost) getOriginalObject()).hasBidiFormat())
                left = ((WebVirtualHost) getOriginalObject()).getBidiFormat();
            
            if (((WebVirtualHost) obj.getOriginalObject()).hasBidiFormat())
                right = ((WebVirtualHost) obj.getOriginalObject()).getBidiFormat();
            
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (left, null));
                }
                else if (left.equals (right) == false)
                {
                    logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "bidiFormat");
                    results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        try
        {
            Object left = null;
            Object right = null;
            
            // Same presence and equals rule. A label present on only one side is recorded against
            // null without a debug line.
            if (((WebVirtualHost) getOriginalObject()).hasLabel())
                left = ((WebVirtualHost) getOriginalObject()).getLabel();
            
            if (((WebVirtualHost) obj.getOriginalObject()).hasLabel())
                right = ((WebVirtualHost) obj.getOriginalObject()).getLabel();
            
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults ("label", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults ("label", new PrimitiveCompareResults (left, null));
                }
                else if (left.equals (right) == false)
                {
                    logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "label");
                    results.addNestedResults ("label", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        try
        {
            boolean left = ((WebVirtualHost) getOriginalObject()).hasBidiFlag();
            boolean right = ((WebVirtualHost) obj.getOriginalObject()).hasBidiFlag();
            
            // This follows the same rule as defaultWebServer. A presence mismatch records the
            // present value, and the values are compared only when both are present.
            if (left || right)
            {
                if (left == false && right == true)
                {
                    results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (null, ((WebVirtualHost) obj.getOriginalObject()).getBidiFlag()));
                }
                else if (left == true && right == false)
                {
                    results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (((WebVirtualHost) getOriginalObject()).getBidiFlag(), null));
                }
                else if (((WebVirtualHost) getOriginalObject()).getBidiFlag() != ((WebVirtualHost) obj.getOriginalObject()).getBidiFlag())
                {
                    logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "bidiFlag");
                    results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (((WebVirtualHost) getOriginalObject()).getBidiFlag(), ((WebVirtualHost) obj.getOriginalObject()).getBidiFlag()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        try
        {
            Object left = null;
            Object right = null;
            
            // Same presence and equals rule as the other string-like fields.
            if (((WebVirtualHost) getOriginalObject()).hasDescription())
                left = ((WebVirtualHost) getOriginalObject()).getDescription();
            
            if (((WebVirtualHost) obj.getOriginalObject()).hasDescription())
                right = ((WebVirtualHost) obj.getOriginalObject()).getDescription();
            
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults ("description", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults ("description", new PrimitiveCompareResults (left, null));
                }
                else if (left.equals (right) == false)
                {
                    logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "description");
                    results.addNestedResults ("description", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        try
        {
            boolean left = ((WebVirtualHost) getOriginalObject()).hasAdminState();
            boolean right = ((WebVirtualHost) obj.getOriginalObject()).hasAdminState();
            
            // This also follows the has-flag rule. A presence mismatch records the state of the
            // side that has it.
            if (left || right)
            {
                if (left == false && right == true)
                {
                    results.addNestedResults ("adminState", new PrimitiveCompareResults (null, ((WebVirtualHost) obj.getOriginalObject()).getAdminState()));
                }
                else if (left == true && right == false)
                {
                    results.addNestedResults ("adminState", new PrimitiveCompareResults (((WebVirtualHost) getOriginalObject()).getAdminState(), null));
                }
                else if (((WebVirtualHost) getOriginalObject()).getAdminState() != ((WebVirtualHost) obj.getOriginalObject()).getAdminState())
                {
                    logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "adminState");
                    results.addNestedResults ("adminState", new PrimitiveCompareResults (((WebVirtualHost) getOriginalObject()).getAdminState(), ((WebVirtualHost) obj.getOriginalObject()).getAdminState()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        try
        {
            Object left = null;
            Object right = null;
            
            // Same presence and equals rule. sourceToken differences are reported like any other
            // field.
            if (((WebVirtualHost) getOriginalObject()).hasSourceToken())
                left = ((WebVirtualHost) getOriginalObject()).getSourceToken();
            
            if (((WebVirtualHost) obj.getOriginalObject()).hasSourceToken())
                right = ((WebVirtualHost) obj.getOriginalObject()).getSourceToken();
            
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults ("sourceToken", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults ("sourceToken", new PrimitiveCompareResults (left, null));
                }
                else if (left.equals (right) == false)
                {
                    logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "sourceToken");
                    results.addNestedResults ("sourceToken", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        try
        {
            Object left = null;
            Object right = null;
            
            // Like createdBy, there is no has-flag, so a getter returning null is treated as
            // absent.
            left = ((WebVirtualHost) getOriginalObject()).getLastModifiedBy();
            right = ((WebVirtualHost) obj.getOriginalObject()).getLastModifiedBy();
            
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (left, null));
                }
                else if (left.equals (right) == false)
                {
                    logger.debug ("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare - Diff = " + "lastModifiedBy");
                    results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString (), e);
        }
        // Returns the same instance that was registered in refMap. It has no nested entries when
        // no difference was found or when every field block failed.
        return results;
    }
}
