/*
 * Compares two WebLogicMachine model objects held by comparers of this type, either as a quick
 * identity test or as a field-by-field difference report. similarObject matches two machines on
 * name and falls back to managed system name. compareObject walks a fixed list of fields and adds
 * one nested entry to an ObjectCompareResults for each field that differs. The node manager field
 * is handed to WebLogicNodeManagerCompare along with the shared TwoDimensionalMap, which records
 * each pair already compared so nested comparisons do not loop. The wrapped machine must be set
 * through the constructor or setOriginalObject before either comparison runs.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one machine as the left side, and the right side comes from the comparer passed in.
 * Results created in compareObject therefore always read this object as left and the argument as
 * right.
 */
public class WebLogicMachineCompare extends ICompare
{
    /**
     * Exceptions from any field check are logged here at error level with their stack trace, while
     * differences found between two present values are logged at debug level with the field name.
     */
    private static Logger logger = LogFactory.getLogger(WebLogicMachineCompare.class);


    /**
     * Stays null under the no-argument constructor until setOriginalObject is called. Until then
     * every field check in compareObject throws, is caught and logged, and the results end up with
     * no nested entries.
     */
    private WebLogicMachine originalObject = null;
    
    public WebLogicMachineCompare(WebLogicMachine s)
    {
        originalObject = s;
    }
  
    public WebLogicMachineCompare()
    {
    }

    /**
     * Because of the cast, a ModelObject that is not a WebLogicMachine fails here with
     * ClassCastException rather than later during comparison.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (WebLogicMachine)mo;
    }
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
    
    /**
     * Returns true when both machines carry a name and the names are equal. Failing that, it
     * returns true when both carry a managed system name and those are equal. For example, names
     * m1 and m1 match at once, and names m1 and unset still match if both managed system names are
     * x. A missing name alone does not decide the result; it only sends the test on to the managed
     * system name.
     */
    public boolean similarObject(WebLogicMachineCompare obj)
    {
        boolean notSimilar = true;
        if ( obj == null )
            return false;
        
        
        
        {
            // Cleared before the name test; each branch below sets it back to true when a name is
            // absent on either side, the names differ, or an exception is thrown.
            notSimilar = false;
            try {
                {
                    Object left = null;
                    Object right = null;

                    // The has-check keeps an unset name as null, so it is treated as not matching
                    // instead of being compared.
                    if ( ((WebLogicMachine)getOriginalObject()).hasName() )
                        {
                            
                            left = ((WebLogicMachine)getOriginalObject()).getName();
                        }
                    
                    if ( ((WebLogicMachine)obj.getOriginalObject()).hasName() )
                        {
                            
                            right = ((WebLogicMachine)obj.getOriginalObject()).getName();
                        }
                    {
                        // A match needs both names present; one or two missing names count the
                        // same as unequal names.
                        if ( left != null && right != null )
                        {
                            if ( !left.equals(right) )
                                {
                                
                                    notSimilar = true;
                                    
                                }
                        } else {
                            
                            notSimilar = true;
                        
                        }
                    }
                    
                }
            }  catch ( Exception e ) {
                // Any failure, such as a null wrapped machine or an argument wrapping another
                // type, is logged and treated as not similar, so the managed system name test
                // still runs.
                logger.error( e.toString(), e );
                notSimilar = true;
            }
        }  
        // A name match decides the result on its own; managed system names are then never read.
        if ( !notSimilar )
        {
            return true;
        }
        else
        {
            
            // Second chance: the same presence-and-equality test on managed system names, whose
            // outcome alone now decides the result.
            notSimilar = false;
            try {
                {
                    Object left = null;
                    Object right = null;

                    if ( ((WebLogicMachine)getOriginalObject()).hasManagedSystemName() )
                        {
                            
                            left = ((WebLogicMachine)getOriginalObject()).getManagedSystemName();
                        }
                    
                    if ( ((WebLogicMachine)obj.getOriginalObject()).hasManagedSystemName() )
                        {
                            
                            right = ((WebLogicMachine)obj.getOriginalObject()).getManagedSystemName();
                        }
                    {
                        if ( left != null && right != null )
                        {
                            if ( !left.equals(right) )
                                {
                                
                                    notSimilar = true;
                                    
                                }
                        } else {
                            
                            notSimilar = true;
                        
                        }
                    }
                    
                }
            }  catch ( Exception e ) {
                logger.error( e.toString(), e );
                notSimilar = true;
            }
        
        // A name mismatch followed by a managed system name match still returns true here, so two
        // machines with different names can count as similar.
        if ( !notSimilar )
        {
            return true;
        }
        else
        {
            return false;
        }
        }
        
        
        
    }

    /**
     * Starts a top-level comparison with an empty visit map. Callers inside a parent comparison
     * should use the four-argument form so the map is shared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Each field has its own try block, so an exception while reading one field is logged and only
     * that field is skipped. Entries are added only for differences, so two identical machines
     * give results with no nested entries. includeDynamic and includeDeep are not read here; they
     * are passed unchanged to the node manager comparison. Fields are checked in a fixed order, so
     * entries are added in that order.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Guards against cycles. If this pair is already in the map, its comparison is under way
        // or done, so a new results object with no entries is returned instead of walking the
        // fields again.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registered before any field is compared, so a nested comparer that reaches this same
        // pair through refMap stops at the check above.
        refMap.put(this, o, results);

        WebLogicMachineCompare obj;
        try
        {
            // An argument of another comparer type ends the comparison here with the registered
            // results, which hold no entries.
            obj = (WebLogicMachineCompare)o;
            
        }
        catch (Exception ex)
        {
            return results;
        }
            
          
        // Pattern used by most fields below. A value counts only when its has-method says it is
        // set; otherwise it stays null. Both null adds nothing, and one null adds an entry with
        // null on the missing side. Both set adds an entry only when equals reports a difference.
        // For example, name m1 against an unset name gives a name entry of m1 and null.
        try {
            Object left = null;
            Object right = null;

            if ( ((WebLogicMachine)getOriginalObject()).hasName() )
                {
                    
                    left = ((WebLogicMachine)getOriginalObject()).getName();
                }
            
            if ( ((WebLogicMachine)obj.getOriginalObject()).hasName() )
                {
                    
                    right = ((WebLogicMachine)obj.getOriginalObject()).getName();
                }
            {
                // Only the mismatch between two present values below writes a debug line;
                // one-sided entries are recorded without logging.
                if ( left != null || right != null )
                {
                    if ( left == null )
                    {
                        results.addNestedResults("name", new PrimitiveCompareResults(null, right) );    
                    }
                    else {
                        if ( right == null )
                        {
                            results.addNestedResults("name", new PrimitiveCompareResults(left, null) ); 
                        }
                        else {
                            if ( !left.equals(right) )
                            {
                                
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = " + "name");
                                results.addNestedResults("name", new PrimitiveCompareResults(left, right) );
                             
                            }
                        }
                    }
                } 
            }
            
            
        }  catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
        
        // The node manager is an object field, so a difference between two present node managers
        // is recorded as nested results rather than as a single pair of values.
        try {
            Object left = null;
            Object right = null;

            if ( ((WebLogicMachine)getOriginalObject()).hasNodeManager() )
            {        
                left = ((WebLogicMachine)getOriginalObject()).getNodeManager();
            }
            
            if ( ((WebLogicMachine)obj.getOriginalObject()).hasNodeManager() )
            {        
                right = ((WebLogicMachine)obj.getOriginalObject()).getNodeManager();
            }
            
            // When only one side has a node manager, the entry is an ObjectCompareResults with
            // null on the missing side, and the present node manager's fields are not examined.
            if ( left == null && right != null )
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = " + "nodeManager");
                results.addNestedResults("nodeManager", new ObjectCompareResults((WebLogicNodeManager)left, (WebLogicNodeManager) right) );
            }
            else if ( left != null && right == null )
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = " + "nodeManager");
                results.addNestedResults("nodeManager", new ObjectCompareResults((WebLogicNodeManager)left, (WebLogicNodeManager) right) );
            }
            else if ( left != null || right != null )
            {
                // Reached only when both node managers are present, since the one-sided cases are
                // handled above.
                ObjectCompareResults r;
                WebLogicNodeManagerCompare tleft;
                WebLogicNodeManagerCompare tright;
                tleft = new WebLogicNodeManagerCompare((WebLogicNodeManager)left);
                tright = new WebLogicNodeManagerCompare((WebLogicNodeManager)right);
                // Recurses with the same refMap, so a pair already seen anywhere in this
                // comparison tree is not walked twice.
                r = tleft.compareObject(tright, includeDynamic, includeDeep, refMap);
                // The nested report is kept only when it holds differences, so equal node managers
                // leave no nodeManager entry.
                if ( !r.isEmpty() )
                results.addNestedResults("nodeManager", r );
            }
            
            
        }  catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
        
        try {
            Object left = null;
            Object right = null;

            // Compared as its own field whether or not the names matched, even though
            // similarObject uses it only as a fallback key.
            if ( ((WebLogicMachine)getOriginalObject()).hasManagedSystemName() )
                {
                    
                    left = ((WebLogicMachine)getOriginalObject()).getManagedSystemName();
                }
            
            if ( ((WebLogicMachine)obj.getOriginalObject()).hasManagedSystemName() )
                {
                    
                    right = ((WebLogicMachine)obj.getOriginalObject()).getManagedSystemName();
                }
            {
                if ( left != null || right != null )
                {
                    if ( left == null )
                    {
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right) );    
                    }
                    else {
                        if ( right == null )
                        {
                            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null) ); 
                        }
                        else {
                            if ( !left.equals(right) )
                            {
                                
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = " + "managedSystemName");
                                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right) );
                             
                            }
                        }
                    }
                } 
            }
            
            
        }  catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
        
        try {
            Object left = null;
            Object right = null;

            // This field has no has-check: the getter's return value alone decides presence, so a
            // null from getCreatedBy counts as absent.
            left = ((WebLogicMachine)getOriginalObject()).getCreatedBy();
     
            right = ((WebLogicMachine)obj.getOriginalObject()).getCreatedBy();
            
            {
                if ( left != null || right != null )
                {
                    if ( left == null )
                    {
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right) );    
                    }
                    else {
                        if ( right == null )
                        {
                            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null) ); 
                        }
                        else {
                            if ( !left.equals(right) )
                            {
                                
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = " + "createdBy");
                                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right) );
                             
                            }
                        }
                    }
                } 
            }
            
            
        }  catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
        
        try {
            Object left = null;
            Object right = null;

            // Same presence-first pattern as name; an unset bidi format on one side is recorded
            // against the other side's value.
            if ( ((WebLogicMachine)getOriginalObject()).hasBidiFormat() )
                {
                    
                    left = ((WebLogicMachine)getOriginalObject()).getBidiFormat();
                }
            
            if ( ((WebLogicMachine)obj.getOriginalObject()).hasBidiFormat() )
                {
                    
                    right = ((WebLogicMachine)obj.getOriginalObject()).getBidiFormat();
                }
            {
                if ( left != null || right != null )
                {
                    if ( left == null )
                    {
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right) );    
                    }
                    else {
                        if ( right == null )
                        {
                            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null) ); 
                        }
                        else {
                            if ( !left.equals(right) )
                            {
                                
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = " + "bidiFormat");
                                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right) );
                             
                            }
                        }
                    }
                } 
            }
            
            
        }  catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
        
        try {
            Object left = null;
            Object right = null;

            // Labels follow the same rule; two unset labels add nothing.
            if ( ((WebLogicMachine)getOriginalObject()).hasLabel() )
                {
                    
                    left = ((WebLogicMachine)getOriginalObject()).getLabel();
                }
            
            if ( ((WebLogicMachine)obj.getOriginalObject()).hasLabel() )
                {
                    
                    right = ((WebLogicMachine)obj.getOriginalObject()).getLabel();
                }
            {
                if ( left != null || right != null )
                {
                    if ( left == null )
                    {
                        results.addNestedResults("label", new PrimitiveCompareResults(null, right) );    
                    }
                    else {
                        if ( right == null )
                        {
                            results.addNestedResults("label", new PrimitiveCompareResults(left, null) ); 
                        }
                        else {
                            if ( !left.equals(right) )
                            {
                                
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = " + "label");
                                results.addNestedResults("label", new PrimitiveCompareResults(left, right) );
                             
                            }
                        }
                    }
                } 
            }
            
            
        }  catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
        
            
            
        try
        {
            // Presence is decided by hasBidiFlag, not by the value. When only one side has the
            // flag, the recorded entry holds that side's value against null. The values
            // themselves are compared only when both sides have the flag.
            if (((WebLogicMachine)getOriginalObject()).hasBidiFlag() || ((WebLogicMachine)obj.getOriginalObject()).hasBidiFlag())
            {
                // Here left and right hold presence, not the flag values; each branch reads the
                // values again from the machines.
                boolean left = ((WebLogicMachine)getOriginalObject()).hasBidiFlag();
                boolean right = ((WebLogicMachine)obj.getOriginalObject()).hasBidiFlag();
                
                if (!left && right)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebLogicMachine)obj.getOriginalObject()).getBidiFlag()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebLogicMachine)getOriginalObject()).getBidiFlag(), null));
                }
                else
                {
                    // Reached with the flag present on both sides; an entry is written only when
                    // the two values differ.
                    if (((WebLogicMachine)getOriginalObject()).getBidiFlag() != ((WebLogicMachine)obj.getOriginalObject()).getBidiFlag())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = " + "bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebLogicMachine)getOriginalObject()).getBidiFlag(), ((WebLogicMachine)obj.getOriginalObject()).getBidiFlag() ));
                    }
                }
            }
        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );
        }
            
        try {
            Object left = null;
            Object right = null;

            // Description uses the has-guarded pattern, so an unset description and a null one are
            // treated alike.
            if ( ((WebLogicMachine)getOriginalObject()).hasDescription() )
                {
                    
                    left = ((WebLogicMachine)getOriginalObject()).getDescription();
                }
            
            if ( ((WebLogicMachine)obj.getOriginalObject()).hasDescription() )
                {
                    
                    right = ((WebLogicMachine)obj.getOriginalObject()).getDescription();
                }
            {
                if ( left != null || right != null )
                {
                    if ( left == null )
                    {
                        results.addNestedResults("description", new PrimitiveCompareResults(null, right) );    
                    }
                    else {
                        if ( right == null )
                        {
                            results.addNestedResults("description", new PrimitiveCompareResults(left, null) ); 
                        }
                        else {
                            if ( !left.equals(right) )
                            {
                                
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = " + "description");
                                results.addNestedResults("description", new PrimitiveCompareResults(left, right) );
                             
                            }
                        }
                    }
                } 
            }
            
            
        }  catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
        
            
            
        try
        {
                
            
            // Follows the same presence-first rule as bidiFlag. When only one side has an admin
            // state, the entry holds that state against null, and the two values are compared
            // only when both sides are present.
            if (((WebLogicMachine)getOriginalObject()).hasAdminState() || ((WebLogicMachine)obj.getOriginalObject()).hasAdminState())
            {
                // As with bidiFlag, these booleans hold presence only; the admin state values are
                // read inside each branch.
                boolean left = ((WebLogicMachine)getOriginalObject()).hasAdminState();
                boolean right = ((WebLogicMachine)obj.getOriginalObject()).hasAdminState();
                
                if (!left && right)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebLogicMachine)obj.getOriginalObject()).getAdminState()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((WebLogicMachine)getOriginalObject()).getAdminState(), null));
                }
                else
                {
                    // Reached with an admin state present on both sides; an entry is written only
                    // when the two states differ.
                    if (((WebLogicMachine)getOriginalObject()).getAdminState() != ((WebLogicMachine)obj.getOriginalObject()).getAdminState())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = " + "adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((WebLogicMachine)getOriginalObject()).getAdminState(), ((WebLogicMachine)obj.getOriginalObject()).getAdminState() ));
                    }
                }
            }
        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );
        }
            
        try {
            Object left = null;
            Object right = null;

            // The source token is compared like the other has-guarded fields, with one-sided
            // values recorded against null.
            if ( ((WebLogicMachine)getOriginalObject()).hasSourceToken() )
                {
                    
                    left = ((WebLogicMachine)getOriginalObject()).getSourceToken();
                }
            
            if ( ((WebLogicMachine)obj.getOriginalObject()).hasSourceToken() )
                {
                    
                    right = ((WebLogicMachine)obj.getOriginalObject()).getSourceToken();
                }
            {
                if ( left != null || right != null )
                {
                    if ( left == null )
                    {
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right) );    
                    }
                    else {
                        if ( right == null )
                        {
                            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null) ); 
                        }
                        else {
                            if ( !left.equals(right) )
                            {
                                
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = " + "sourceToken");
                                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right) );
                             
                            }
                        }
                    }
                } 
            }
            
            
        }  catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
        
        try {
            Object left = null;
            Object right = null;

            // Like createdBy, read without a has-check, so the getter's null is the only sign of
            // absence.
            left = ((WebLogicMachine)getOriginalObject()).getLastModifiedBy();
     
            right = ((WebLogicMachine)obj.getOriginalObject()).getLastModifiedBy();
            
            {
                if ( left != null || right != null )
                {
                    if ( left == null )
                    {
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right) );    
                    }
                    else {
                        if ( right == null )
                        {
                            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null) ); 
                        }
                        else {
                            if ( !left.equals(right) )
                            {
                                
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare - Diff = " + "lastModifiedBy");
                                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right) );
                             
                            }
                        }
                    }
                } 
            }
            
            
        }  catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
        
        // This is the same object stored in refMap earlier, so a parent holding the map sees the
        // finished entries.
        return results;
    }
    
}
