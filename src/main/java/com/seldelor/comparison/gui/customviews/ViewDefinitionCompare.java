/*
 * Compares two ViewDefinition model objects wrapped in these comparators and records each
 * differing attribute as a named nested entry of an ObjectCompareResults. The wrapped definition
 * comes from the constructor or setOriginalObject and must be set on both sides first.
 * similarObject treats two definitions as the same one when both carry an equal name.
 * compareObject checks nine attributes, from name to lastModifiedBy, each in its own try block. A
 * TwoDimensionalMap of compared pairs, new per top-level call or supplied by the caller, makes a
 * repeated pair return an empty result instead of being compared again.
 */
package com.seldelor.comparison.gui.customviews;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.customviews.ViewDefinition;
import com.seldelor.platform.util.TwoDimensionalMap;

/** ViewDefinition Comparison Object
 * 
 *
 */
public class ViewDefinitionCompare extends ICompare
{
    /**
     * Common to every instance; failures in any attribute block are logged through it and do not
     * stop the comparison.
     */
    private static Logger logger = LogFactory.getLogger(ViewDefinitionCompare.class);

    /**
     * Null after the no-arg constructor. Until setOriginalObject supplies a definition, every
     * attribute read throws inside its try block and adds no entry.
     */
    private ViewDefinition originalObject = null;

    /**
     * Constructor 
     * @param originalObject
     */
    public ViewDefinitionCompare( ViewDefinition originalObject )
    {
        super();
        this.originalObject = originalObject;
    }

    /**
     * Creates an empty wrapper that needs setOriginalObject before either comparison method runs.
     */
    public ViewDefinitionCompare() {
    }
   
    
    /**
     * @param mo object to set
     */
    public void setOriginalObject(ModelObject mo)
    {
        // Accepts only a ViewDefinition; any other ModelObject fails the cast with
        // ClassCastException.
        this.originalObject = (ViewDefinition)mo;
    }

    /**
     * @returns the original object
     */
    @Override
    public ModelObject getOriginalObject()
    {
        // Typed as ModelObject, so each read in the comparison methods first casts back to
        // ViewDefinition.
        return this.originalObject;
    }


   
    /** Check similar object
    * @param obj object to compare
    * @return true if similar, otherwise false */
    public boolean similarObject(ViewDefinitionCompare obj)
    {
        // No wrapper to compare against means not similar.
        if ( obj == null )
            return false;
        
        boolean notSimilar = false;
        if ( !notSimilar )
        {
            try
            {
                Object left = null;
                Object right = null;
                // hasName gates each side, so a definition without a name leaves its side null and
                // can never be similar to anything.
                if (((ViewDefinition)this.getOriginalObject()).hasName()) left = ((ViewDefinition)this.getOriginalObject()).getName();
                if (((ViewDefinition)obj.getOriginalObject()).hasName()) right = ((ViewDefinition)obj.getOriginalObject()).getName();

                // For example, Orders and Orders are similar, while Orders and Sales are not, and
                // an unnamed definition is not similar even to another unnamed one.
                if ((left != null )&& (right != null ))
                {
                    if ( left.equals(right ) == false ) { notSimilar = true; }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch( Exception e )
            {
                // An exception here, for example from a wrapper with no original object, counts as
                // not similar after logging.
                logger.error(e.toString(),e);
                notSimilar = true;
            }
        }

        // Only the name is used here, unlike compareObject, which also weighs label, description
        // and the other attributes.
        if ( notSimilar == false )
            return true;    // yes its similar
        
        return false;       // no similar
    }

   

    /** Compare an object
    * @param o object to compare
    * @param includeDynamic the flag to include the dyanmic results
    * @return results of the comparison */
    @Override
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep)
    {
        // A fresh pair map per top-level call keeps one comparison's visited pairs from affecting
        // another.
        return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }



    /** Compare an object
    * @param o object to compare
    * @param includeDynamic the flag to include the dyanmic results
    * @return results of the comparison */
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
    {
        // The pair was already registered in this map by an earlier call. The empty result
        // returned here keeps the same pair from being compared twice, while the first result
        // holds the real entries.
        if(refMap.get(this,o) != null)
        {
            // o has to be non-null, because its original object is read here and below outside any
            // try block.
            return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        }

        // This side is always the first argument, the other side the second.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        // Put into the map before the cast and the attribute checks, so the pair counts as visited
        // even if the cast below fails.
        refMap.put(this,o,results);


        ViewDefinitionCompare obj;

        /**
         * This is to protect the object
        **/
        try
        {
            // When o is some other compare type, the cast fails and the empty result is returned,
            // reporting no differences.
            obj = (ViewDefinitionCompare)o;
        }
        catch(Exception ex)
        {
            return results;
        }

        // Each block stands alone in a try, so a failure on one attribute is logged and the next
        // attribute is still compared.
        try
        {
            Object f1 = null;
            Object f2 = null;
            // A missing name is held as null, which the checks below read as absent.
            if (((ViewDefinition)this.getOriginalObject()).hasName()) f1 = ((ViewDefinition)this.getOriginalObject()).getName();
            if (((ViewDefinition)obj.getOriginalObject()).hasName()) f2 = ((ViewDefinition)obj.getOriginalObject()).getName();

            // There are three cases. Neither present adds nothing. One present adds an entry with
            // null for the other side, such as name (null, Sales). Both present add an entry only
            // when equals fails, such as name (Orders, Sales).
            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                // Logged at debug level only for two-sided differences; one-sided entries are
                // added without a log line.
                logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = name");
                results.addNestedResults("name",new com.seldelor.comparison.PrimitiveCompareResults(f1,f2));
            }}}}
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }

        try
        {
            Object f1 = null;
            Object f2 = null;
            // No has-check guards createdBy, so a null value is treated as absent by the same
            // three cases.
            f1 = ((ViewDefinition)this.getOriginalObject()).getCreatedBy();
            f2 = ((ViewDefinition)obj.getOriginalObject()).getCreatedBy();

            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = createdBy");
                results.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(f1,f2));
            }}}}
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }

        try
        {
            Object f1 = null;
            Object f2 = null;
            // bidiFormat, label, description and sourceToken all follow the has-check pattern used
            // for name.
            if (((ViewDefinition)this.getOriginalObject()).hasBidiFormat()) f1 = ((ViewDefinition)this.getOriginalObject()).getBidiFormat();
            if (((ViewDefinition)obj.getOriginalObject()).hasBidiFormat()) f2 = ((ViewDefinition)obj.getOriginalObject()).getBidiFormat();

            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(f1,f2));
            }}}}
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }

        try
        {
            Object f1 = null;
            Object f2 = null;
            if (((ViewDefinition)this.getOriginalObject()).hasLabel()) f1 = ((ViewDefinition)this.getOriginalObject()).getLabel();
            if (((ViewDefinition)obj.getOriginalObject()).hasLabel()) f2 = ((ViewDefinition)obj.getOriginalObject()).getLabel();

            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = label");
                results.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(f1,f2));
            }}}}
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }

        try
        {
            // bidiFlag takes presence from the has-flags alone; values are read only in the
            // branches that need them and are compared with != rather than equals.
            boolean f1 = ((ViewDefinition)this.getOriginalObject()).hasBidiFlag();
            boolean f2 = ((ViewDefinition)obj.getOriginalObject()).hasBidiFlag();
            
            if( f1 || f2)
            {
            // When only the other side has the flag, the entry carries null for this side and that
            // side's value, with no comparison.
            if ((!f1) && (f2)) { results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null,((ViewDefinition)obj.getOriginalObject()).getBidiFlag())); } else { 
            if ((!f2) && (f1)) { results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((ViewDefinition)this.getOriginalObject()).getBidiFlag(),null)); } else { 
            // Both sides have the flag, so an entry appears only when the two values differ under
            // !=.
            if (((ViewDefinition)this.getOriginalObject()).getBidiFlag() != ((ViewDefinition)obj.getOriginalObject()).getBidiFlag())
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(((ViewDefinition)this.getOriginalObject()).getBidiFlag(),((ViewDefinition)obj.getOriginalObject()).getBidiFlag()));
            }}}}
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }

        try
        {
            Object f1 = null;
            Object f2 = null;
            if (((ViewDefinition)this.getOriginalObject()).hasDescription()) f1 = ((ViewDefinition)this.getOriginalObject()).getDescription();
            if (((ViewDefinition)obj.getOriginalObject()).hasDescription()) f2 = ((ViewDefinition)obj.getOriginalObject()).getDescription();

            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = description");
                results.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(f1,f2));
            }}}}
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }

        try
        {
            // adminState follows the bidiFlag pattern: presence comes from the has-flags, and
            // values are compared with !=.
            boolean f1 = ((ViewDefinition)this.getOriginalObject()).hasAdminState();
            boolean f2 = ((ViewDefinition)obj.getOriginalObject()).hasAdminState();
            
            if( f1 || f2)
            {
            if ((!f1) && (f2)) { results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null,((ViewDefinition)obj.getOriginalObject()).getAdminState())); } else { 
            if ((!f2) && (f1)) { results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((ViewDefinition)this.getOriginalObject()).getAdminState(),null)); } else { 
            if (((ViewDefinition)this.getOriginalObject()).getAdminState() != ((ViewDefinition)obj.getOriginalObject()).getAdminState())
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = adminState");
                results.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(((ViewDefinition)this.getOriginalObject()).getAdminState(),((ViewDefinition)obj.getOriginalObject()).getAdminState()));
            }}}}
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }

        try
        {
            Object f1 = null;
            Object f2 = null;
            if (((ViewDefinition)this.getOriginalObject()).hasSourceToken()) f1 = ((ViewDefinition)this.getOriginalObject()).getSourceToken();
            if (((ViewDefinition)obj.getOriginalObject()).hasSourceToken()) f2 = ((ViewDefinition)obj.getOriginalObject()).getSourceToken();

            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(f1,f2));
            }}}}
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }

        try
        {
            Object f1 = null;
            Object f2 = null;
            // lastModifiedBy, like createdBy, is read without a has-check, and null stands for
            // absent.
            f1 = ((ViewDefinition)this.getOriginalObject()).getLastModifiedBy();
            f2 = ((ViewDefinition)obj.getOriginalObject()).getLastModifiedBy();

            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(f1,f2));
            }}}}
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }


       // Returned with one nested entry per differing attribute among the nine checked. An empty
       // set of entries also results from a failed cast or from every attribute read throwing.
       return results;
    }
}
