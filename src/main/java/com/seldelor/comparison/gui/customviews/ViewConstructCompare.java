/*
 * Compares two ViewConstruct model objects, each held in one of these wrappers, and reports every
 * attribute that differs as a named nested entry of an ObjectCompareResults. A wrapper receives
 * its construct through the constructor or setOriginalObject, and both sides must hold one before
 * either comparison method is used. similarObject decides by name alone whether two wrappers
 * describe the same construct. compareObject reads ten attributes from both sides and records one
 * PrimitiveCompareResults per difference. The three-argument compareObject starts an empty pair
 * map, while the four-argument form accepts a caller's map, so a pair already being compared is
 * not walked again.
 */
package com.seldelor.comparison.gui.customviews;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.customviews.ViewConstruct;
import com.seldelor.platform.util.TwoDimensionalMap;

/** ViewConstruct Comparison Object
 * 
 *
 */
public class ViewConstructCompare extends ICompare
{
    /**
     * Shared by all instances: each catch block logs its failure through it at error level, and
     * each two-sided difference is logged at debug level.
     */
    private static Logger logger = LogFactory.getLogger(ViewConstructCompare.class);

    /**
     * The wrapped construct that both comparison methods read. It stays null after the no-arg
     * constructor until setOriginalObject is called, and while it is null each attribute read
     * below throws inside its try block, is logged and contributes nothing.
     */
    private ViewConstruct originalObject = null;

    /**
     * Constructor 
     * @param originalObject
     */
    public ViewConstructCompare( ViewConstruct originalObject )
    {
        super();
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject has to be called before comparing.
     */
    public ViewConstructCompare() {
    }
   
    
    /**
     * @param mo object to set
     */
    public void setOriginalObject(ModelObject mo)
    {
        // Any ModelObject that is not a ViewConstruct throws ClassCastException here and leaves
        // the field unchanged.
        this.originalObject = (ViewConstruct)mo;
    }

    /**
     * @returns the original object
     */
    @Override
    public ModelObject getOriginalObject()
    {
        // Returned as ModelObject, which is why every read below casts it back to ViewConstruct
        // before calling its has and get methods.
        return this.originalObject;
    }


    /** Check similar object
    * @param obj object to compare
    * @return true if similar, otherwise false */
    public boolean similarObject(ViewConstructCompare obj)
    {
        // A null wrapper is never similar. A wrapper whose own original object is null instead
        // fails inside the try below and is also reported not similar.
        if ( obj == null )
            return false;
        
        boolean notSimilar = false;
        if ( !notSimilar )
        {
            try
            {
                // A name counts only when hasName reports it present; otherwise that side stays
                // null.
                Object left = null;
                Object right = null;
                if (((ViewConstruct)this.getOriginalObject()).hasName()) left = ((ViewConstruct)this.getOriginalObject()).getName();
                if (((ViewConstruct)obj.getOriginalObject()).hasName()) right = ((ViewConstruct)obj.getOriginalObject()).getName();

                // Both names must be present and equal: two constructs both named Main are
                // similar, while two unnamed constructs, or one named and one unnamed, are not.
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
                // A failure reading either side is logged and treated as not similar instead of
                // being thrown to the caller.
                logger.error(e.toString(),e);
                notSimilar = true;
            }
        }

        // Only the name decides, so two constructs with the same name but different labels or
        // levels are similar here even though compareObject would list those differences.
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
        // Each top-level call starts with an empty pair map, so nothing is remembered between
        // separate comparisons.
        return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }



    /** Compare an object
    * @param o object to compare
    * @param includeDynamic the flag to include the dyanmic results
    * @return results of the comparison */
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
    {
        // A pair found in the map was registered earlier by a call sharing this map. Returning a
        // new empty result rather than the stored one ends the work for that pair, so its
        // differences are reported only once, in the stored result.
        if(refMap.get(this,o) != null)
        {
            // o must be non-null from here on, since its original object is read before any try
            // block.
            return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        }

        // This side is always the first argument and o the second, and every nested entry keeps
        // that order.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        // Registered before any attribute is read, so a later get for the same pair on this map is
        // non-null even while this call is still filling the result.
        refMap.put(this,o,results);


        ViewConstructCompare obj;

        /**
         * This is to protect the object
        **/
        try
        {
            // If o wraps another type, this cast fails and the caller gets the result with no
            // nested entries, the same shape as a comparison that found no differences.
            obj = (ViewConstructCompare)o;
        }
        catch(Exception ex)
        {
            return results;
        }

        // Each attribute has its own try block, so an exception while reading one is logged and
        // the attributes after it are still compared.
        try
        {
            // Level, bidiFlag and adminState take presence straight from their has-flags and
            // compare values with the != operator; the other attributes compare with equals.
            boolean f1 = ((ViewConstruct)this.getOriginalObject()).hasLevel();
            boolean f2 = ((ViewConstruct)obj.getOriginalObject()).hasLevel();
            
            if( f1 || f2)
            {
            // When the attribute is present on one side only, an entry is added with null for the
            // missing side and no value comparison, so a level of 4 on the other side alone gives
            // level (null, 4).
            if ((!f1) && (f2)) { results.addNestedResults("level", new com.seldelor.comparison.PrimitiveCompareResults(null,((ViewConstruct)obj.getOriginalObject()).getLevel())); } else { 
            if ((!f2) && (f1)) { results.addNestedResults("level", new com.seldelor.comparison.PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getLevel(),null)); } else { 
            // Reached only when both sides have a level: 3 against 3 adds nothing, while 2 against
            // 5 adds level (2, 5).
            if (((ViewConstruct)this.getOriginalObject()).getLevel() != ((ViewConstruct)obj.getOriginalObject()).getLevel())
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = level");
                results.addNestedResults("level",new com.seldelor.comparison.PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getLevel(),((ViewConstruct)obj.getOriginalObject()).getLevel()));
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
            // An absent name becomes null, so the null tests below mean absent.
            if (((ViewConstruct)this.getOriginalObject()).hasName()) f1 = ((ViewConstruct)this.getOriginalObject()).getName();
            if (((ViewConstruct)obj.getOriginalObject()).hasName()) f2 = ((ViewConstruct)obj.getOriginalObject()).getName();

            // Neither side present adds no entry. Exactly one present adds an entry with null on
            // the other side. Both present add an entry only when equals returns false, so names
            // Home and Home add nothing while Home and Main add name (Home, Main).
            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = name");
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
            // createdBy is read without a has-check, so a null return is handled exactly like
            // absence in the rules below.
            f1 = ((ViewConstruct)this.getOriginalObject()).getCreatedBy();
            f2 = ((ViewConstruct)obj.getOriginalObject()).getCreatedBy();

            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = createdBy");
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
            // bidiFormat, and the label, description and sourceToken blocks after it, follow the
            // same three-way rule as name.
            if (((ViewConstruct)this.getOriginalObject()).hasBidiFormat()) f1 = ((ViewConstruct)this.getOriginalObject()).getBidiFormat();
            if (((ViewConstruct)obj.getOriginalObject()).hasBidiFormat()) f2 = ((ViewConstruct)obj.getOriginalObject()).getBidiFormat();

            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = bidiFormat");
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
            if (((ViewConstruct)this.getOriginalObject()).hasLabel()) f1 = ((ViewConstruct)this.getOriginalObject()).getLabel();
            if (((ViewConstruct)obj.getOriginalObject()).hasLabel()) f2 = ((ViewConstruct)obj.getOriginalObject()).getLabel();

            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = label");
                results.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(f1,f2));
            }}}}
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }

        try
        {
            // Same rule as level: one-sided presence adds an entry with null on the absent side,
            // and two-sided presence adds one only when the values differ under !=.
            boolean f1 = ((ViewConstruct)this.getOriginalObject()).hasBidiFlag();
            boolean f2 = ((ViewConstruct)obj.getOriginalObject()).hasBidiFlag();
            
            if( f1 || f2)
            {
            if ((!f1) && (f2)) { results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null,((ViewConstruct)obj.getOriginalObject()).getBidiFlag())); } else { 
            if ((!f2) && (f1)) { results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getBidiFlag(),null)); } else { 
            if (((ViewConstruct)this.getOriginalObject()).getBidiFlag() != ((ViewConstruct)obj.getOriginalObject()).getBidiFlag())
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getBidiFlag(),((ViewConstruct)obj.getOriginalObject()).getBidiFlag()));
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
            if (((ViewConstruct)this.getOriginalObject()).hasDescription()) f1 = ((ViewConstruct)this.getOriginalObject()).getDescription();
            if (((ViewConstruct)obj.getOriginalObject()).hasDescription()) f2 = ((ViewConstruct)obj.getOriginalObject()).getDescription();

            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = description");
                results.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(f1,f2));
            }}}}
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }

        try
        {
            // adminState uses the has-flag rule too, so an adminState present only on this side
            // gives an entry of (this side's value, null).
            boolean f1 = ((ViewConstruct)this.getOriginalObject()).hasAdminState();
            boolean f2 = ((ViewConstruct)obj.getOriginalObject()).hasAdminState();
            
            if( f1 || f2)
            {
            if ((!f1) && (f2)) { results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null,((ViewConstruct)obj.getOriginalObject()).getAdminState())); } else { 
            if ((!f2) && (f1)) { results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getAdminState(),null)); } else { 
            if (((ViewConstruct)this.getOriginalObject()).getAdminState() != ((ViewConstruct)obj.getOriginalObject()).getAdminState())
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = adminState");
                results.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getAdminState(),((ViewConstruct)obj.getOriginalObject()).getAdminState()));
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
            if (((ViewConstruct)this.getOriginalObject()).hasSourceToken()) f1 = ((ViewConstruct)this.getOriginalObject()).getSourceToken();
            if (((ViewConstruct)obj.getOriginalObject()).hasSourceToken()) f2 = ((ViewConstruct)obj.getOriginalObject()).getSourceToken();

            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = sourceToken");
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
            // Like createdBy, lastModifiedBy has no has-check, and null stands for absent.
            f1 = ((ViewConstruct)this.getOriginalObject()).getLastModifiedBy();
            f2 = ((ViewConstruct)obj.getOriginalObject()).getLastModifiedBy();

            if (( f1 != null) || (f2 != null))
            {
            if (f1 == null) { results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null,f2)); } else { 
            if (f2 == null) { results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(f1,null)); } else { 
            if (f1.equals(f2) == false)
            {
                logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(f1,f2));
            }}}}
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }


       // The result lists only differing attributes, added in block order from level to
       // lastModifiedBy. It has no nested entries when all ten matched, when o was another wrapper
       // type, or when every read failed.
       return results;
    }
}
