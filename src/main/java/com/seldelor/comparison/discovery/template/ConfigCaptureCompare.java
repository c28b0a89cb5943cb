/*
 * Decides whether two config captures match, and compares them on top of FileCaptureCompare.
 * similarObject checks the path name first and then the path prefix, and treats the pair as
 * similar only when both values are present and equal on each side; an exception during a check
 * counts as a mismatch. compareObject returns early for pairs already recorded in the shared
 * refMap, and otherwise hands all work to the superclass.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ConfigCaptureCompare extends FileCaptureCompare
{
  private static Logger logger = LogFactory.getLogger(ConfigCaptureCompare.class);
  
  /**
   * Read by both similarObject and compareObject through getOriginalObject; it stays null until
   * the constructor or setOriginalObject sets it.
   */
  private ConfigCapture originalObject = null;
  
  public ConfigCaptureCompare(ConfigCapture origObject)
  {
    this.originalObject = origObject;
  }
  
  public ConfigCaptureCompare()
  {
  }
  
  public void setOriginalObject( ModelObject mo )
  {
    // Throws ClassCastException unless mo is a ConfigCapture.
    this.originalObject = (ConfigCapture) mo;
  }
  
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  public boolean similarObject( ConfigCaptureCompare obj )
  {
    if ( obj == null) return false;
    // Once a check sets this, the prefix check is skipped, so a path-name mismatch alone decides
    // the result.
    boolean notSimilar = false;
    
    if ( !notSimilar )
    {
      try
      {
        Object obj1 = null;
        Object obj2 = null;
        
        if ( ((ConfigCapture) this.getOriginalObject()).hasPathName() )
        {
          obj1 = ((ConfigCapture) this.getOriginalObject()).getPathName();
        }
        
        if ( ((ConfigCapture) obj.getOriginalObject()).hasPathName() )
        {
          obj2 = ((ConfigCapture) obj.getOriginalObject()).getPathName();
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
      try
      {
        Object obj1 = null;
        Object obj2 = null;
        
        if ( ((ConfigCapture) this.getOriginalObject()).hasPathPrefix() )
        {
          obj1 = ((ConfigCapture) this.getOriginalObject()).getPathPrefix();
        }
        
        if ( ((ConfigCapture) obj.getOriginalObject()).hasPathPrefix() )
        {
          obj2 = ((ConfigCapture) obj.getOriginalObject()).getPathPrefix();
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
          // A prefix missing on either side counts as a mismatch: two captures with the same path
          // name and no prefixes return false.
          notSimilar = true;
        }
      }
      catch( Exception e )
      {
        // A null original object on either side also ends up in a catch like this one, so the pair
        // reads as not similar.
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
    // cast sits outside any try, so o must be a ConfigCaptureCompare.
    if ( refMap.get(this, o) != null )
    { 
      return new ObjectCompareResults(getOriginalObject(), ((ConfigCaptureCompare)o).getOriginalObject());
    }
    
    // Receives the same refMap, so pairs recorded during the superclass's work stay visible to
    // later calls.
    ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );
        
    try
    {
      ConfigCaptureCompare obj = (ConfigCaptureCompare) o;
             
      //currently a stub method, as the concrete subclass has no additional properties.
     
      
    }
    catch( Exception ex )
    {
      //not sure we have anything worth reporting
    }
    
    return results;
  }
}
