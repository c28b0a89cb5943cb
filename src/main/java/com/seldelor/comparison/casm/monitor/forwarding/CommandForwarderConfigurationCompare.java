/*
 * Compares two command forwarder configurations, each held by a compare wrapper, on top of the
 * forwarder-level comparison inherited from ForwarderConfigurationCompare. similarObject decides
 * whether two wrappers describe the same configuration by name and family name. compareObject lets
 * the superclass record inherited differences and then adds a "command" entry. Both read the
 * wrapped objects only through getOriginalObject, so the object must be set by constructor or
 * setOriginalObject before either is called.
 */
package com.seldelor.comparison.casm.monitor.forwarding;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration;

public class CommandForwarderConfigurationCompare extends ForwarderConfigurationCompare
{
    private static Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(CommandForwarderConfigurationCompare.class);

    /**
     * Separate from the superclass's own field, which stays null under these constructors;
     * inherited code reaches this object only because getOriginalObject is overridden here.
     */
    private CommandForwarderConfiguration originalObject = null;

    public CommandForwarderConfigurationCompare(CommandForwarderConfiguration obj)
    {
        originalObject = obj;
    }

    /**
     * Leaves the wrapped object null; similarObject then hits a NullPointerException inside its
     * try blocks, which is caught and yields false.
     */
    public CommandForwarderConfigurationCompare()
    {
    }

    /**
     * The cast throws ClassCastException unless mo is a CommandForwarderConfiguration; null is
     * stored as is.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (CommandForwarderConfiguration)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Overloads rather than overrides the superclass's similarObject, since the parameter type
     * differs, so the declared type of the argument picks which one runs. Both objects need a name
     * and a family name and each pair must be equal; a missing value, a null argument or any
     * exception means not similar.
     */
    public boolean similarObject(CommandForwarderConfigurationCompare obj)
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
                if (((CommandForwarderConfiguration)getOriginalObject()).hasName())
                {
                    v1 = ((CommandForwarderConfiguration)getOriginalObject()).getName();
                }
                if (((CommandForwarderConfiguration)obj.getOriginalObject()).hasName())
                {
                    v2 = ((CommandForwarderConfiguration)obj.getOriginalObject()).getName();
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
                    // Reached when either side lacks a name, so two configurations that both have
                    // no name still count as different.
                    notSimilar = true;
                }
            }
            catch (Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

        }

        // Runs only if the names matched, e.g. names "a" and "a" with family names "x" and "y"
        // give false.
        if (!notSimilar)
        {
            try
            {
                Object v1 = null;
                Object v2 = null;
                if (((CommandForwarderConfiguration)getOriginalObject()).hasFamilyName())
                {
                    v1 = ((CommandForwarderConfiguration)getOriginalObject()).getFamilyName();
                }
                if (((CommandForwarderConfiguration)obj.getOriginalObject()).hasFamilyName())
                {
                    v2 = ((CommandForwarderConfiguration)obj.getOriginalObject()).getFamilyName();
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
     * The two flags are only passed on to the superclass call and do not affect how command is
     * compared here.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean checkDynamicFields, boolean checkUnchangedFields, com.seldelor.platform.util.TwoDimensionalMap traversedMap)
    {
        // Pair already visited: return an empty result to stop recursion
        if (traversedMap.get(this, o) != null)
        {
            return new ObjectCompareResults(getOriginalObject(), ((CommandForwarderConfigurationCompare)o).getOriginalObject());
        }
        // The inherited fields are compared first, and the command entry is added to the same
        // result object.
        ObjectCompareResults rv = super.compareObject(o, checkDynamicFields, checkUnchangedFields, traversedMap);
        CommandForwarderConfigurationCompare obj;
        try
        {
            obj = (CommandForwarderConfigurationCompare)o;
        }
        catch (Exception ex)
        {
            // If o is not a command forwarder wrapper, only the inherited differences are
            // reported.
            return rv;
        }
        try
        {
            Object v1 = null;
            Object v2 = null;
            if (((CommandForwarderConfiguration)getOriginalObject()).hasCommand())
            {
                v1 = ((CommandForwarderConfiguration)getOriginalObject()).getCommand();
            }
            if (((CommandForwarderConfiguration)obj.getOriginalObject()).hasCommand())
            {
                v2 = ((CommandForwarderConfiguration)obj.getOriginalObject()).getCommand();
            }
            // No entry when neither side has a command or both are equal; if only this object has
            // command "x", the entry is ("x", null).
            if ((v1 != null) || (v2 != null))
            {
                if (v1 == null)
                {
                    rv.addNestedResults("command", new PrimitiveCompareResults(null, v2));
                }
                else if (v2 == null)
                {
                    rv.addNestedResults("command", new PrimitiveCompareResults(v1, null));
                }
                else if (!v1.equals(v2))
                {
                    logger.debug("com.seldelor.comparison.casm.monitor.forwarding.CommandForwarderConfigurationCompare - Diff = command");
                    rv.addNestedResults("command", new PrimitiveCompareResults(v1, v2));
                }
            }
        }
        catch (Exception ex)
        {
            // Logged and swallowed, so rv still returns whatever the superclass found.
            logger.error(ex.toString(), ex);
        }

        return rv;
    }
}
