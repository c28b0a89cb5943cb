/*
 * Compares forwarder configurations field by field, extending MonitorConfigurationCompare, and
 * serves as the base for the command and SNMP trap forwarder compare classes. similarObject
 * matches two wrappers by name and family name. compareObject first gathers the superclass's
 * differences and then adds entries for category, component type and severity threshold.
 * Subclasses override getOriginalObject, so when they call this compareObject through super, every
 * read here acts on the subclass's wrapped object rather than on this class's field.
 */
package com.seldelor.comparison.casm.monitor.forwarding;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.casm.monitor.MonitorConfigurationCompare;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration;

public class ForwarderConfigurationCompare extends MonitorConfigurationCompare
{
    private static Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(ForwarderConfigurationCompare.class);

    /**
     * Set only when this class is built directly; subclass constructors leave it null.
     */
    private ForwarderConfiguration originalObject = null;

    public ForwarderConfigurationCompare(ForwarderConfiguration obj)
    {
        originalObject = obj;
    }

    public ForwarderConfigurationCompare()
    {
    }

    /**
     * Throws ClassCastException unless mo is a ForwarderConfiguration; null is accepted.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (ForwarderConfiguration)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Similar means both objects have a name and a family name and each pair is equal under
     * equals. A null argument, a missing value on either side, or any exception while reading
     * gives false.
     */
    public boolean similarObject(ForwarderConfigurationCompare obj)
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
                if (((ForwarderConfiguration)getOriginalObject()).hasName())
                {
                    v1 = ((ForwarderConfiguration)getOriginalObject()).getName();
                }
                if (((ForwarderConfiguration)obj.getOriginalObject()).hasName())
                {
                    v2 = ((ForwarderConfiguration)obj.getOriginalObject()).getName();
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
                    // Either side lacking a name ends the match, even if both lack one.
                    notSimilar = true;
                }
            }
            catch (Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

        }

        // Skipped once the names differ, so the family name decides only between wrappers that
        // share a name.
        if (!notSimilar)
        {
            try
            {
                Object v1 = null;
                Object v2 = null;
                if (((ForwarderConfiguration)getOriginalObject()).hasFamilyName())
                {
                    v1 = ((ForwarderConfiguration)getOriginalObject()).getFamilyName();
                }
                if (((ForwarderConfiguration)obj.getOriginalObject()).hasFamilyName())
                {
                    v2 = ((ForwarderConfiguration)obj.getOriginalObject()).getFamilyName();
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
     * Result is the superclass's results plus up to three entries. Each field has its own try
     * block, so an exception on one is logged and the remaining fields are still compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean checkDynamicFields, boolean checkUnchangedFields, com.seldelor.platform.util.TwoDimensionalMap traversedMap)
    {
        // Pair already visited: return an empty result to stop recursion
        if (traversedMap.get(this, o) != null)
        {
            return new ObjectCompareResults(getOriginalObject(), ((ForwarderConfigurationCompare)o).getOriginalObject());
        }
        // Inherited fields are compared before the forwarder fields, all into the same rv.
        ObjectCompareResults rv = super.compareObject(o, checkDynamicFields, checkUnchangedFields, traversedMap);
        ForwarderConfigurationCompare obj;
        try
        {
            obj = (ForwarderConfigurationCompare)o;
        }
        catch (Exception ex)
        {
            // A wrapper of another type gets only the monitor-level differences.
            return rv;
        }
        try
        {
            // Category is read only after its has flag is true, and the two getter results are
            // compared with !=.
            boolean v1 = ((ForwarderConfiguration)getOriginalObject()).hasCategory();
            boolean v2 = ((ForwarderConfiguration)obj.getOriginalObject()).hasCategory();
            if (v1 || v2)
            {
                // Example: this side has no category and the other has one, giving an entry of
                // null and the other's category.
                if (!v1 && v2)
                {
                    rv.addNestedResults("category", new PrimitiveCompareResults(null, ((ForwarderConfiguration)obj.getOriginalObject()).getCategory()));
                }
                else
                {
                    if (v1 && !v2)
                    {
                        rv.addNestedResults("category", new PrimitiveCompareResults(((ForwarderConfiguration)getOriginalObject()).getCategory(), null));
                    }
                    else if (((ForwarderConfiguration)getOriginalObject()).getCategory() != ((ForwarderConfiguration)obj.getOriginalObject()).getCategory())
                    {
                        logger.debug("com.seldelor.comparison.casm.monitor.forwarding.ForwarderConfigurationCompare - Diff = category");
                        rv.addNestedResults("category", new PrimitiveCompareResults(((ForwarderConfiguration)getOriginalObject()).getCategory(), ((ForwarderConfiguration)obj.getOriginalObject()).getCategory()));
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
            // Component type counts as missing when the has flag is false or the getter returns
            // null; both missing gives no entry.
            Object v1 = null;
            Object v2 = null;
            if (((ForwarderConfiguration)getOriginalObject()).hasComponentType())
            {
                v1 = ((ForwarderConfiguration)getOriginalObject()).getComponentType();
            }
            if (((ForwarderConfiguration)obj.getOriginalObject()).hasComponentType())
            {
                v2 = ((ForwarderConfiguration)obj.getOriginalObject()).getComponentType();
            }
            if ((v1 != null) || (v2 != null))
            {
                if (v1 == null)
                {
                    rv.addNestedResults("componentType", new PrimitiveCompareResults(null, v2));
                }
                else if (v2 == null)
                {
                    rv.addNestedResults("componentType", new PrimitiveCompareResults(v1, null));
                }
                else if (!v1.equals(v2))
                {
                    logger.debug("com.seldelor.comparison.casm.monitor.forwarding.ForwarderConfigurationCompare - Diff = componentType");
                    rv.addNestedResults("componentType", new PrimitiveCompareResults(v1, v2));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        try
        {
            // Same has-flag pattern as category: if thresholds 2 and 5 are both set, the entry is
            // (2, 5) and a debug line is logged.
            boolean v1 = ((ForwarderConfiguration)getOriginalObject()).hasSeverityThreshold();
            boolean v2 = ((ForwarderConfiguration)obj.getOriginalObject()).hasSeverityThreshold();
            if (v1 || v2)
            {
                if (!v1 && v2)
                {
                    rv.addNestedResults("severityThreshold", new PrimitiveCompareResults(null, ((ForwarderConfiguration)obj.getOriginalObject()).getSeverityThreshold()));
                }
                else
                {
                    if (v1 && !v2)
                    {
                        rv.addNestedResults("severityThreshold", new PrimitiveCompareResults(((ForwarderConfiguration)getOriginalObject()).getSeverityThreshold(), null));
                    }
                    else if (((ForwarderConfiguration)getOriginalObject()).getSeverityThreshold() != ((ForwarderConfiguration)obj.getOriginalObject()).getSeverityThreshold())
                    {
                        logger.debug("com.seldelor.comparison.casm.monitor.forwarding.ForwarderConfigurationCompare - Diff = severityThreshold");
                        rv.addNestedResults("severityThreshold", new PrimitiveCompareResults(((ForwarderConfiguration)getOriginalObject()).getSeverityThreshold(), ((ForwarderConfiguration)obj.getOriginalObject()).getSeverityThreshold()));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Swallowed after logging so the results gathered so far are still returned.
            logger.error(ex.toString(), ex);
        }

        return rv;
    }
}
