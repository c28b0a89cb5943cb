/*
 * Decides whether two ActiveDirectory model objects describe the same directory service, and lists
 * how their attributes differ. Each comparer wraps one ActiveDirectory in originalObject, which
 * must be set, either by the constructor or by setOriginalObject, before either comparison runs.
 * similarObject tries three identity tests in turn: primary SAP, then host together with name,
 * then managed system name. compareObject starts from the results the LDAPServiceCompare
 * superclass produces and adds nested results under each attribute's name. It pairs naming
 * contexts through NamingContextCompare and passes the same refMap down into those nested
 * comparisons.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ActiveDirectory;

public class ActiveDirectoryCompare extends LDAPServiceCompare
{
    /**
     * A single static logger is shared by every instance. It receives an error with the stack
     * trace whenever an attribute access throws, and a debug line for each difference found when
     * both sides hold a value.
     */
    private static Logger logger = LogFactory.getLogger(ActiveDirectoryCompare.class);
    
    /**
     * This is the wrapped model object. It is stored as ActiveDirectory and handed out as
     * ModelObject, so each comparison casts it back before reading attributes. It stays null when
     * the no-argument constructor is used and setOriginalObject is never called.
     */
    private ActiveDirectory originalObject = null;

    /**
     * Wraps obj directly. Because the parameter type is ActiveDirectory, no cast is needed here
     * and no cast can fail.
     */
    public ActiveDirectoryCompare(ActiveDirectory obj)
    {
        this.originalObject = obj;
    }

    /**
     * Leaves originalObject null. If no object is set before similarObject runs, every attribute
     * read throws, each exception is logged and caught, and the method returns false.
     */
    public ActiveDirectoryCompare() 
    {
        
    }
    
    /**
     * The cast runs at set time, so a ModelObject that is not an ActiveDirectory throws
     * ClassCastException here rather than later during comparison. A null argument passes the cast
     * and clears the field.
     */
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
    {
        originalObject = (com.seldelor.platform.model.topology.sys.ActiveDirectory)mo;
    }

    /**
     * Returns the wrapped object typed as ModelObject. Callers in this class cast it back to
     * ActiveDirectory on each access.
     */
    public com.seldelor.platform.model.ModelObject getOriginalObject()
    {
        return originalObject;
    }
    
    /**
     * Answers "is this the same directory service" rather than "are all fields equal". The tests
     * run in order: (1) both primary SAPs are present and similar, then (2) both hosts are present
     * and similar and both names are present and equal, then (3) both managed system names are
     * present and equal. The first test that passes returns true. A missing value or an exception
     * only fails the current test, and the method moves on to the next one.
     */
    public boolean similarObject(com.seldelor.comparison.topology.sys.ActiveDirectoryCompare obj)
    {
        // A null argument is never similar. Note that only obj is checked here; this object's own
        // originalObject is not.
        if (obj == null)
        {
            return false;
        }
        // notSimilar records whether the current test failed. It starts false, so each following
        // `if (!notSimilar)` block runs on the first pass.
        boolean notSimilar = false;
            
        if (!notSimilar)
        {
            try
            {
                // left and right stay null unless the matching has-flag is true. The getters are
                // only called for values the model reports as present.
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasPrimarySAP())
                {
                    left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getPrimarySAP();
                }
                if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)obj.getOriginalObject()).hasPrimarySAP())
                {
                    right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)obj.getOriginalObject()).getPrimarySAP();
                }
                // Both SAPs must be present. If either side lacks one, the test fails and control
                // falls through to the host and name test; an absent SAP is not treated as a
                // match.
                if (left != null && right != null)
                {
                    // Delegates SAP similarity to ServiceAccessPointCompare. It calls
                    // getPrimarySAP again instead of reusing left and right, so the comparison
                    // sees whatever those getters return at this moment.
                    if (!(new com.seldelor.comparison.topology.sys.ServiceAccessPointCompare(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getPrimarySAP())).similarObject((new com.seldelor.comparison.topology.sys.ServiceAccessPointCompare(((com.seldelor.platform.model.topology.sys.ActiveDirectory)obj.getOriginalObject()).getPrimarySAP()))))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception ex)
            {
                // Any exception, including a NullPointerException from an unset original object,
                // is logged and counted as a failed SAP test. It does not abort the method.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }
        // A SAP match alone is enough to report the objects as the same service. Host, name and
        // managed system name are not consulted in that case.
        if (!notSimilar)
        {
            // If primarysap is a match, the auxillary props should be the same
            return true;
        }
        // This reset is required. Without it, a failed SAP test would leave notSimilar true, the
        // host block below would be skipped, and the host and name test could never succeed.
        notSimilar = false;
        // This block and the name block after it form one combined test. A host mismatch sets
        // notSimilar, which also skips the name check.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                // Host presence is judged only through hasHost. A host that is present but fails
                // ComputerSystemCompare.similarObject ends this test just as an absent host does.
                if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasHost())
                {
                    left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getHost();
                }
                if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)obj.getOriginalObject()).hasHost())
                {
                    right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)obj.getOriginalObject()).getHost();
                }
                if (left != null && right != null)
                {
                    // Host similarity is delegated to ComputerSystemCompare using freshly built
                    // wrappers around each side's host.
                    if (!(new com.seldelor.comparison.topology.sys.ComputerSystemCompare(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getHost())).similarObject((new com.seldelor.comparison.topology.sys.ComputerSystemCompare(((com.seldelor.platform.model.topology.sys.ActiveDirectory)obj.getOriginalObject()).getHost()))))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception ex)
            {
                // An exception while reading or comparing hosts fails this test and skips the name
                // check.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }
        // The name check runs only when the hosts matched. So the same name on different hosts
        // does not count as the same service under this test.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasName())
                {
                    left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getName();
                }
                if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)obj.getOriginalObject()).hasName())
                {
                    right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)obj.getOriginalObject()).getName();
                }
                // Names are compared with equals, so the check is exact and case-sensitive for
                // strings. A name missing on either side fails the test.
                if (left != null && right != null)
                {
                    // direct compare
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }
        // Returns true only when host and name both passed. For example, two objects with no SAP,
        // the same host and the names "dc1" and "dc1" stop here with true.
        if (!notSimilar)
        {
            return true;
        }
        // Reset again so the managed system name test is not blocked by a failure in the host or
        // name test.
        notSimilar = false;

        // This is the fallback test. For example, no SAPs, the same host, names "a" and "b", and
        // the managed system name "m" on both sides: the SAP test fails, the name check fails,
        // this test passes, and the method returns true.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasManagedSystemName())
                {
                    left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getManagedSystemName();
                }
                if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)obj.getOriginalObject()).hasManagedSystemName())
                {
                    right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)obj.getOriginalObject()).getManagedSystemName();
                }
                // Both managed system names must be present and equal by equals. An absence on
                // either side fails this last test.
                if (left != null && right != null)
                {
                    // direct compare
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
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

        // Reached only when all three tests failed, through mismatch, absence or exception.
        return false;
    }

    
    /**
     * Compare Object
     *
     * @param obj
     * @param includeDynamic
     * @param includeDeep
     * @return a value of type ObjectCompareResults
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare obj,
            boolean includeDynamic, boolean includeDeep)
    {
        // Convenience overload. It starts a fresh, empty TwoDimensionalMap, so this top-level call
        // begins with no recorded pairs.
        return compareObject(obj, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }
    
    /**
     * Produces a result tree for this pair. It holds the superclass's entries, plus one nested
     * entry per ActiveDirectory attribute that differs, plus a namingContexts array result when
     * any context is unmatched or differs. refMap is passed on to nested comparisons so that pairs
     * already in it can be detected.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare obj,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        com.seldelor.comparison.topology.sys.ActiveDirectoryCompare compObject = null;

        // If refMap already holds an entry for this exact pair, the method returns a result that
        // carries only the two original objects and compares no attributes. The cast of obj here
        // sits outside any try block.
        if (refMap.get(this,obj) != null)
                return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), ((com.seldelor.comparison.topology.sys.ActiveDirectoryCompare)obj).getOriginalObject());

        // Inherited LDAPServiceCompare attributes are compared first. Their results become the
        // container that every attribute below adds to, and this is what the method returns.
        com.seldelor.comparison.ObjectCompareResults objectCompareResults = super.compareObject(obj, includeDynamic, includeDeep, refMap);
        try
        {
            // A ClassCastException from this cast is caught below. In that case the caller gets
            // the superclass's results only, and no ActiveDirectory fields are compared.
            compObject = (com.seldelor.comparison.topology.sys.ActiveDirectoryCompare)obj;
        }
        catch (Exception ex)
        {
            return objectCompareResults;
        }

        // schemaVersion uses the presence-flag pattern. Presence on each side comes from
        // hasSchemaVersion, and the getter is called only for a side that has it.
        try
        {

            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasSchemaVersion();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasSchemaVersion();
            // The unbraced else branches bind to the inner if. If neither side has the value,
            // nothing is recorded. If exactly one side has it, a result is recorded with null for
            // the other side. If both have it, the values are compared with != and a result is
            // recorded only when they differ.
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("schemaVersion", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getSchemaVersion()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("schemaVersion", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getSchemaVersion(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getSchemaVersion() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getSchemaVersion())
                    {
                        // Only differences where both sides hold a value are logged at debug.
                        // Entries for a value present on one side only are added without a log
                        // line.
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = schemaVersion");
                        objectCompareResults.addNestedResults("schemaVersion", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getSchemaVersion(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getSchemaVersion()));
                    }
        }
        catch (Exception ex)
        {
            // Each attribute has its own try block. A failure here is logged and leaves any
            // entries already added in place, and the comparison carries on with the next
            // attribute.
            logger.error(ex.toString(), ex);
        }

        // workingDirectory uses the object pattern. Each side stays null unless
        // hasWorkingDirectory is true, and a getter that returns null is treated the same as an
        // absent value.
        try
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasWorkingDirectory())
            {
                left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getWorkingDirectory();
            }
            if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasWorkingDirectory())
            {
                right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getWorkingDirectory();
            }
            // For example, left "C:\\dir" and right null gives a (left, null) entry. "x" and "x"
            // gives no entry, because equals holds. Both null gives nothing at all.
            if (left != null || right != null)
                if (left == null)
                    objectCompareResults.addNestedResults("workingDirectory", new com.seldelor.comparison.PrimitiveCompareResults(null,right));
                else if (right == null)
                    objectCompareResults.addNestedResults("workingDirectory", new com.seldelor.comparison.PrimitiveCompareResults(left,null));
                else
                    // direct compare
                    if (!left.equals(right))
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = workingDirectory");
                        objectCompareResults.addNestedResults("workingDirectory", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // maxResultSetSize follows the schemaVersion pattern: presence flags, a one-sided entry
        // with null, or a != comparison when both sides have it.
        try
        {

            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasMaxResultSetSize();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasMaxResultSetSize();
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("maxResultSetSize", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxResultSetSize()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("maxResultSetSize", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxResultSetSize(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxResultSetSize() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxResultSetSize())
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxResultSetSize");
                        objectCompareResults.addNestedResults("maxResultSetSize", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxResultSetSize(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxResultSetSize()));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // initRecvTimeout uses the same presence-flag and != pattern. Its own try block keeps a
        // failure here from affecting the attributes that follow.
        try
        {

            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasInitRecvTimeout();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasInitRecvTimeout();
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("initRecvTimeout", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getInitRecvTimeout()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("initRecvTimeout", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getInitRecvTimeout(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getInitRecvTimeout() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getInitRecvTimeout())
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = initRecvTimeout");
                        objectCompareResults.addNestedResults("initRecvTimeout", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getInitRecvTimeout(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getInitRecvTimeout()));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // maxConnections uses the same pattern. The result key is the literal "maxConnections", so
        // consumers look it up by that string.
        try
        {

            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasMaxConnections();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasMaxConnections();
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("maxConnections", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxConnections()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("maxConnections", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxConnections(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxConnections() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxConnections())
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxConnections");
                        objectCompareResults.addNestedResults("maxConnections", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxConnections(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxConnections()));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // maxValRange uses the same presence-flag pattern. If either side's has-check or getter
        // throws, no entry is added for this attribute.
        try
        {

            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasMaxValRange();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasMaxValRange();
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("maxValRange", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxValRange()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("maxValRange", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxValRange(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxValRange() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxValRange())
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxValRange");
                        objectCompareResults.addNestedResults("maxValRange", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxValRange(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxValRange()));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // maxConnIdleTime uses the same pattern. When both sides have the value, an entry is
        // recorded only if != reports a difference.
        try
        {

            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasMaxConnIdleTime();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasMaxConnIdleTime();
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("maxConnIdleTime", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxConnIdleTime()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("maxConnIdleTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxConnIdleTime(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxConnIdleTime() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxConnIdleTime())
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxConnIdleTime");
                        objectCompareResults.addNestedResults("maxConnIdleTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxConnIdleTime(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxConnIdleTime()));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // maxTempTableSize uses the same presence-flag and != pattern as the attributes above.
        try
        {

            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasMaxTempTableSize();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasMaxTempTableSize();
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("maxTempTableSize", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxTempTableSize()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("maxTempTableSize", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxTempTableSize(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxTempTableSize() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxTempTableSize())
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxTempTableSize");
                        objectCompareResults.addNestedResults("maxTempTableSize", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxTempTableSize(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxTempTableSize()));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // maxPageSize uses the same pattern. Like the others, a one-sided value is reported even
        // though it produces no debug line.
        try
        {

            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasMaxPageSize();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasMaxPageSize();
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("maxPageSize", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxPageSize()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("maxPageSize", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxPageSize(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxPageSize() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxPageSize())
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxPageSize");
                        objectCompareResults.addNestedResults("maxPageSize", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxPageSize(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxPageSize()));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Collects the naming-context outcome in three kinds of entry. Pairs that are similar but
        // have differences go in as matches, contexts found only on the left go in through
        // addNestedResultsLeft, and contexts found only on the right go in through
        // addNestedResultsRight.
        com.seldelor.comparison.ArrayCompareResults arrayCompare = new com.seldelor.comparison.ArrayCompareResults();
        // Both arrays stay null when the model reports no naming contexts. The matching loops
        // below treat null like an empty array.
        Object[] arrayLeft = null;
        Object[] arrayRight = null;
        // If the left read succeeds but the right read throws, arrayRight stays null. Every left
        // context is then reported as left-only.
        try
        {
            if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasNamingContexts())
            {
                arrayLeft = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getNamingContexts();
            }
            if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasNamingContexts())
            {
                arrayRight = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getNamingContexts();
            }
        }
        catch (Exception ex)
        {
            // After a logged failure, matching still runs on whatever arrays were read.
            logger.error(ex.toString(), ex);
        }
        // neither has anything to compare
        if ((arrayLeft == null || arrayLeft.length == 0) &&
                (arrayRight == null || arrayRight.length == 0))
            ;
        else
        {
            // check everything on the (Left)
            if (arrayLeft != null)
            {
                // foreach existing on left, check if same is in right
                // if not, mark it missing from right
                for (int lj = 0; lj < arrayLeft.length; lj++)
                {
                    // Each left element is cast to NamingContext and wrapped so that
                    // NamingContextCompare decides similarity and performs the deep comparison.
                    com.seldelor.comparison.topology.sys.NamingContextCompare compareLeft = 
                            new com.seldelor.comparison.topology.sys.NamingContextCompare((com.seldelor.platform.model.topology.sys.NamingContext)arrayLeft[lj]);
                    // matchFound is reset for every left element. It records whether any right
                    // element was judged similar to this one.
                    boolean matchFound = false;
                    // loop through other list
                    //if same insert into match
                    // else insert into missing right
                    if (arrayRight != null)
                    {
                        // A linear scan of the right array for each left element, so the cost
                        // grows with the product of the two array lengths.
                        for (int rj = 0; rj < arrayRight.length; rj++)
                        {
                            com.seldelor.comparison.topology.sys.NamingContextCompare compareRight = 
                                new com.seldelor.comparison.topology.sys.NamingContextCompare((com.seldelor.platform.model.topology.sys.NamingContext)arrayRight[rj]);
                            // The first similar right element wins, and later candidates are not
                            // examined. Matching is by similarity, not full equality, so a matched
                            // pair can still carry differences.
                            if (compareLeft.similarObject(compareRight))
                            {
                                // The deep comparison shares refMap, so nested comparisons can
                                // detect pairs that are already recorded in it.
                                com.seldelor.comparison.ObjectCompareResults tmpRes = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    // A pair that is similar and has no differences adds nothing,
                                    // so identical context lists leave arrayCompare empty.
                                    if (!tmpRes.isEmpty())
                                        arrayCompare.addNestedResultsMatch(tmpRes);
                                
                                matchFound = true;
                                // Because of the break, and because right elements are never
                                // marked as used, several left elements can match the same right
                                // one. For example, left [A, A2] and right [A], with A2 similar to
                                // A, gives no left-only entry, and both are compared against A.
                                break;
                            }
                        }
                    }
                    // No similar right element exists, including when arrayRight is null. The
                    // entry holds the left context with null on the right side.
                    if (!matchFound)
                    {
                        // The debug text says "left missing", but the entry recorded below carries
                        // the left context with null on the right side.
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = namingContexts, left missing");
                        // Left-only contexts go into the Left list, with the original
                        // NamingContext on the left side and null on the right side.
                        arrayCompare.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }
                

            }
            // check everything on the (Right)
            if (arrayRight != null)
            {
                // foreach existing on right, check if same is in left
                // if not, mark it missing from left
                for (int rj = 0; rj < arrayRight.length; rj++)
                {
                    // The second pass only finds right elements that have no similar left element.
                    // Matched pairs were already compared in the left pass.
                    com.seldelor.comparison.topology.sys.NamingContextCompare compareRight =
                            new com.seldelor.comparison.topology.sys.NamingContextCompare((com.seldelor.platform.model.topology.sys.NamingContext)arrayRight[rj]);
                    // Reset per right element. It becomes true as soon as any left element is
                    // judged similar.
                    boolean matchFound = false;
                    // loop through other list
                    //if same insert into match
                    // else insert into missing left
                    if (arrayLeft != null)
                    {
                        // Another linear scan, this time over the left array, for each right
                        // element.
                        for (int lj = 0; lj < arrayLeft.length; lj++)
                        {
                            com.seldelor.comparison.topology.sys.NamingContextCompare compareLeft =
                                new com.seldelor.comparison.topology.sys.NamingContextCompare((com.seldelor.platform.model.topology.sys.NamingContext)arrayLeft[lj]);
                            // Similarity is asked from the right element's side here. A match only
                            // sets the flag, so a matched pair does not get a second, duplicate
                            // comparison result.
                            if (compareRight.similarObject(compareLeft))
                            {
                                // already compared, just mark as match
                                matchFound = true;
                                // Stops at the first similar left element. Duplicate right
                                // elements therefore each match the same left element, and neither
                                // is reported as right-only.
                                break;
                            }
                        }
                    }
                    // Reached when no similar left element exists, including when arrayLeft is
                    // null.
                    if (!matchFound)
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = namingContexts, right missing");
                        // Right-only contexts go into the Right list, with null on the left side
                        // and the original NamingContext on the right side.
                        arrayCompare.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,compareRight.getOriginalObject()));
                    }
                }
            }
            
        }
        // The namingContexts key is added only when something was recorded. An absent key means
        // the context lists matched or both were empty.
        if (!arrayCompare.isEmpty())
            objectCompareResults.addNestedResults("namingContexts", arrayCompare);

        // maxNotificationPerConn uses the presence-flag and != pattern, in its own try block like
        // every scalar attribute.
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasMaxNotificationPerConn();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasMaxNotificationPerConn();
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("maxNotificationPerConn", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxNotificationPerConn()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("maxNotificationPerConn", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxNotificationPerConn(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxNotificationPerConn() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxNotificationPerConn())
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxNotificationPerConn");
                        objectCompareResults.addNestedResults("maxNotificationPerConn", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxNotificationPerConn(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxNotificationPerConn()));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // maxPoolThreads uses the same pattern. A value present on only one side gives an entry
        // with null for the other side.
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasMaxPoolThreads();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasMaxPoolThreads();
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("maxPoolThreads", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxPoolThreads()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("maxPoolThreads", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxPoolThreads(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxPoolThreads() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxPoolThreads())
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxPoolThreads");
                        objectCompareResults.addNestedResults("maxPoolThreads", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxPoolThreads(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxPoolThreads()));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // serviceXML uses the object pattern with equals. When both sides hold text, any textual
        // difference is reported, including whitespace.
        try
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasServiceXML())
            {
                left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getServiceXML();
            }
            if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasServiceXML())
            {
                right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getServiceXML();
            }
            // An entry is recorded when exactly one side has a value, or when both do and equals
            // fails. Two absent values record nothing.
            if (left != null || right != null)
                if (left == null)
                    objectCompareResults.addNestedResults("serviceXML", new com.seldelor.comparison.PrimitiveCompareResults(null,right));
                else if (right == null)
                    objectCompareResults.addNestedResults("serviceXML", new com.seldelor.comparison.PrimitiveCompareResults(left,null));
                else
                    // direct compare
                    if (!left.equals(right))
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = serviceXML");
                        objectCompareResults.addNestedResults("serviceXML", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // maxReceiveBuffer uses the presence-flag pattern with a != comparison when both sides
        // report the value.
        try
        {

            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasMaxReceiveBuffer();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasMaxReceiveBuffer();
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("maxReceiveBuffer", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxReceiveBuffer()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("maxReceiveBuffer", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxReceiveBuffer(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxReceiveBuffer() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxReceiveBuffer())
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxReceiveBuffer");
                        objectCompareResults.addNestedResults("maxReceiveBuffer", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxReceiveBuffer(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxReceiveBuffer()));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // maxQueryDuration uses the same pattern. An exception is logged, and the comparison moves
        // on to maxDatagramRecv.
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasMaxQueryDuration();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasMaxQueryDuration();
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("maxQueryDuration", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxQueryDuration()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("maxQueryDuration", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxQueryDuration(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxQueryDuration() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxQueryDuration())
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxQueryDuration");
                        objectCompareResults.addNestedResults("maxQueryDuration", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxQueryDuration(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxQueryDuration()));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // maxDatagramRecv uses the same presence-flag and != pattern.
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasMaxDatagramRecv();
            boolean right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasMaxDatagramRecv();
            if (left || right)
                if (!left && right)
                    objectCompareResults.addNestedResults("maxDatagramRecv", new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxDatagramRecv()));
                else if (left && !right)
                    objectCompareResults.addNestedResults("maxDatagramRecv", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxDatagramRecv(),null));
                else
                    // direct compare
                    if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxDatagramRecv() != ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxDatagramRecv())
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxDatagramRecv");
                        objectCompareResults.addNestedResults("maxDatagramRecv", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getMaxDatagramRecv(), ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getMaxDatagramRecv()));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // rootDomain uses the object pattern. Each side is read only if hasRootDomain is true, and
        // the values are compared with equals when both are present.
        try
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).hasRootDomain())
            {
                left = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)getOriginalObject()).getRootDomain();
            }
            if (((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).hasRootDomain())
            {
                right = ((com.seldelor.platform.model.topology.sys.ActiveDirectory)compObject.getOriginalObject()).getRootDomain();
            }
            if (left != null || right != null)
                if (left == null)
                    objectCompareResults.addNestedResults("rootDomain", new com.seldelor.comparison.PrimitiveCompareResults(null,right));
                else if (right == null)
                    objectCompareResults.addNestedResults("rootDomain", new com.seldelor.comparison.PrimitiveCompareResults(left,null));
                else
                    // direct compare
                    if (!left.equals(right))
                    {
                        logger.debug(
                                "com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = rootDomain");
                        objectCompareResults.addNestedResults("rootDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                    }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Returns the superclass's result object with the ActiveDirectory entries added. If
        // nothing differed, it holds only what the superclass put there.
        return objectCompareResults;
    }

}
