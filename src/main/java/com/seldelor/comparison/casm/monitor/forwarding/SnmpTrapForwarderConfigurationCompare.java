/*
 * Compares SNMP trap forwarder configurations, extending ForwarderConfigurationCompare. That
 * class, and in turn its own superclass, fill the result with the inherited forwarder and monitor
 * differences. This class then adds entries for trap destination, trap port and trap community.
 * similarObject matches wrappers by name and family name only, so trap settings never affect it.
 * The wrapped object must be set before comparing, since every read goes through
 * getOriginalObject.
 */
package com.seldelor.comparison.casm.monitor.forwarding;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration;

public class SnmpTrapForwarderConfigurationCompare extends ForwarderConfigurationCompare
{
    private static Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(SnmpTrapForwarderConfigurationCompare.class);

    /**
     * Shadows the superclass's field; parent code sees this object through the overridden
     * getOriginalObject.
     */
    private SnmpTrapForwarderConfiguration originalObject = null;

    public SnmpTrapForwarderConfigurationCompare(SnmpTrapForwarderConfiguration obj)
    {
        originalObject = obj;
    }

    /**
     * The object must be supplied later through setOriginalObject.
     */
    public SnmpTrapForwarderConfigurationCompare()
    {
    }

    /**
     * Throws ClassCastException for any model object that is not an
     * SnmpTrapForwarderConfiguration.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (SnmpTrapForwarderConfiguration)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Overload chosen by declared argument type, not an override of the parent's version. Returns
     * true only when both wrappers have equal, present names and equal, present family names; null
     * input or an exception returns false.
     */
    public boolean similarObject(SnmpTrapForwarderConfigurationCompare obj)
    {
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar = false;

        if (!notSimilar)
        {
            try
            {
                Object v1 = null;
                Object v2 = null;
                if (((SnmpTrapForwarderConfiguration)getOriginalObject()).hasName())
                {
                    v1 = ((SnmpTrapForwarderConfiguration)getOriginalObject()).getName();
                }
                if (((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).hasName())
                {
                    v2 = ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getName();
                }
                if ((v1 != null) && (v2 != null))
                {
                    if (!v1.equals(v2))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // A name missing on either side makes the wrappers different, even when both
                    // lack one.
                    notSimilar = true;
                }
            }
            catch (Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

        }

        // Evaluated only after the names matched.
        if (!notSimilar)
        {
            try
            {
                Object v1 = null;
                Object v2 = null;
                if (((SnmpTrapForwarderConfiguration)getOriginalObject()).hasFamilyName())
                {
                    v1 = ((SnmpTrapForwarderConfiguration)getOriginalObject()).getFamilyName();
                }
                if (((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).hasFamilyName())
                {
                    v2 = ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getFamilyName();
                }
                if ((v1 != null) && (v2 != null))
                {
                    if (!v1.equals(v2))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

        }

        if (!notSimilar)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public ObjectCompareResults compareObject(ICompare o, boolean checkDynamicFields, boolean checkUnchangedFields)
    {
        return compareObject(o, checkDynamicFields, checkUnchangedFields, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * The flags are only forwarded to the superclass; each trap field is compared in its own try
     * block so one failure does not hide the others.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean checkDynamicFields, boolean checkUnchangedFields, com.seldelor.platform.util.TwoDimensionalMap traversedMap)
    {
        // Pair already visited: return an empty result to stop recursion
        if (traversedMap.get(this, o) != null)
        {
            return new ObjectCompareResults(getOriginalObject(), ((SnmpTrapForwarderConfigurationCompare)o).getOriginalObject());
        }
        // Forwarder and monitor differences are collected first into rv, which the trap fields
        // then extend.
        ObjectCompareResults rv = super.compareObject(o, checkDynamicFields, checkUnchangedFields, traversedMap);
        SnmpTrapForwarderConfigurationCompare obj;
        try
        {
            obj = (SnmpTrapForwarderConfigurationCompare)o;
        }
        catch (Exception ex)
        {
            // Not an SNMP trap wrapper: return just the inherited differences.
            return rv;
        }
        try
        {
            Object v1 = null;
            Object v2 = null;
            if (((SnmpTrapForwarderConfiguration)getOriginalObject()).hasTrapDestination())
            {
                v1 = ((SnmpTrapForwarderConfiguration)getOriginalObject()).getTrapDestination();
            }
            if (((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).hasTrapDestination())
            {
                v2 = ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getTrapDestination();
            }
            // Destination is missing if its has flag is false or it reads null; e.g. only the
            // other side set gives (null, its destination).
            if ((v1 != null) || (v2 != null))
            {
                if (v1 == null)
                {
                    rv.addNestedResults("trapDestination", new PrimitiveCompareResults(null, v2));
                }
                else if (v2 == null)
                {
                    rv.addNestedResults("trapDestination", new PrimitiveCompareResults(v1, null));
                }
                else if (!v1.equals(v2))
                {
                    logger.debug("com.seldelor.comparison.casm.monitor.forwarding.SnmpTrapForwarderConfigurationCompare - Diff = trapDestination");
                    rv.addNestedResults("trapDestination", new PrimitiveCompareResults(v1, v2));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        try
        {
            // Port presence comes from the has flags, not null checks; e.g. this side has port 162
            // and the other none gives (162, null).
            boolean v1 = ((SnmpTrapForwarderConfiguration)getOriginalObject()).hasTrapPort();
            boolean v2 = ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).hasTrapPort();
            if (v1 || v2)
            {
                if (!v1 && v2)
                {
                    rv.addNestedResults("trapPort", new PrimitiveCompareResults(null, ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getTrapPort()));
                }
                else
                {
                    if (v1 && !v2)
                    {
                        rv.addNestedResults("trapPort", new PrimitiveCompareResults(((SnmpTrapForwarderConfiguration)getOriginalObject()).getTrapPort(), null));
                    }
                    else if (((SnmpTrapForwarderConfiguration)getOriginalObject()).getTrapPort() != ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getTrapPort())
                    {
                        // Reached only when both ports are set and != finds them different.
                        logger.debug("com.seldelor.comparison.casm.monitor.forwarding.SnmpTrapForwarderConfigurationCompare - Diff = trapPort");
                        rv.addNestedResults("trapPort", new PrimitiveCompareResults(((SnmpTrapForwarderConfiguration)getOriginalObject()).getTrapPort(), ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getTrapPort()));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        try
        {
            Object v1 = null;
            Object v2 = null;
            // Community follows the destination rules: absent or null on both sides gives no
            // entry, equal values give none either.
            if (((SnmpTrapForwarderConfiguration)getOriginalObject()).hasTrapCommunity())
            {
                v1 = ((SnmpTrapForwarderConfiguration)getOriginalObject()).getTrapCommunity();
            }
            if (((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).hasTrapCommunity())
            {
                v2 = ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getTrapCommunity();
            }
            if ((v1 != null) || (v2 != null))
            {
                if (v1 == null)
                {
                    rv.addNestedResults("trapCommunity", new PrimitiveCompareResults(null, v2));
                }
                else if (v2 == null)
                {
                    rv.addNestedResults("trapCommunity", new PrimitiveCompareResults(v1, null));
                }
                else if (!v1.equals(v2))
                {
                    logger.debug("com.seldelor.comparison.casm.monitor.forwarding.SnmpTrapForwarderConfigurationCompare - Diff = trapCommunity");
                    rv.addNestedResults("trapCommunity", new PrimitiveCompareResults(v1, v2));
                }
            }
        }
        catch (Exception ex)
        {
            // Logged and swallowed; rv is returned with the other fields' entries intact.
            logger.error(ex.toString(), ex);
        }

        // Holds inherited entries plus any of trapDestination, trapPort and trapCommunity that
        // differ.
        return rv;
    }
}
