/*
 * Decides whether two computer-system templates match, and compares them on top of
 * TemplateCompare. similarObject checks type first and then name, and treats the pair as similar
 * only when both values are present and equal on each side; an exception during a check counts as
 * a mismatch. compareObject returns early for pairs already recorded in the shared refMap, and
 * otherwise hands all work to the superclass.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ComputerSystemTemplateCompare extends TemplateCompare
{
  private static Logger logger = LogFactory.getLogger(ComputerSystemTemplateCompare.class);
  
  /**
   * Read by both similarObject and compareObject through getOriginalObject; it stays null until
   * the constructor or setOriginalObject sets it.
   */
  private ComputerSystemTemplate originalObject = null;
  
  public ComputerSystemTemplateCompare(ComputerSystemTemplate origObject)
  {
    this.originalObject = origObject;
  }
  
  public ComputerSystemTemplateCompare()
  {
  }
  
  public void setOriginalObject( ModelObject mo )
  {
    // Throws ClassCastException unless mo is a ComputerSystemTemplate.
    this.originalObject = (ComputerSystemTemplate) mo;
  }
  
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  public boolean similarObject( ComputerSystemTemplateCompare obj )
  {
    if ( obj == null) return false;
    // Once a check sets this, every later check is skipped, so the first mismatch decides the
    // result.
    boolean notSimilar = false;
    
    if ( !notSimilar )
    {
      try
      {
        Object obj1 = null;
        Object obj2 = null;
        
        if ( ((ComputerSystemTemplate) this.getOriginalObject()).hasType() )
        {
          obj1 = ((ComputerSystemTemplate) this.getOriginalObject()).getType();
        }
        
        if ( ((ComputerSystemTemplate) obj.getOriginalObject()).hasType() )
        {
          obj2 = ((ComputerSystemTemplate) obj.getOriginalObject()).getType();
        }
        
        if ( (obj1 != null) && (obj2 != null) )
        {
          if ( !obj1.equals(obj2) )
          {
            notSimilar = true;
          }
        }
        else
        { 
          // A value missing on either side counts as a mismatch, even when both sides lack it: two
          // templates of equal type with no names return false.
          notSimilar = true;
        }
      }
      catch( Exception e )
      {
        // A null original object on either side also lands here, through the exception from
        // hasType, so the pair reads as not similar.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
    }
    
    if ( !notSimilar )
    {
      try
      {
        Object obj1 = null;
        Object obj2 = null;
        
        if ( ((ComputerSystemTemplate) this.getOriginalObject()).hasName() )
        {
          obj1 = ((ComputerSystemTemplate) this.getOriginalObject()).getName();
        }
        
        if ( ((ComputerSystemTemplate) obj.getOriginalObject()).hasName() )
        {
          obj2 = ((ComputerSystemTemplate) obj.getOriginalObject()).getName();
        }
        
        if ( (obj1 != null) && (obj2 != null) )
        {
          if ( !obj1.equals(obj2) )
          {
            notSimilar = true;
          }
        }
        else
        { 
          notSimilar = true;
        }
      }
      catch( Exception e )
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
    }
    
    if ( !notSimilar )
    {
      return true;
    }
    
    return false;
  }
  
  public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
  {
    // Starts each top-level comparison with an empty map of visited pairs.
    return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }
  
  public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    // A recorded entry for this pair returns results without delegating to the superclass; this
    // cast sits outside any try, so o must be a ComputerSystemTemplateCompare.
    if ( refMap.get(this, o) != null )
    { 
      return new ObjectCompareResults(getOriginalObject(), ((ComputerSystemTemplateCompare)o).getOriginalObject());
    }
    
    // Receives the same refMap, so pairs recorded during the superclass's work stay visible to
    // later calls.
    ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );
        
    try
    {
      ComputerSystemTemplateCompare obj = (ComputerSystemTemplateCompare) o;
             
      //currently a stub method, as the concrete subclass has no additional properties.
     
      
    }
    catch( Exception ex )
    {
      //not sure we have anything worth reporting
    }
    
    return results;
  }
}
