/*
 * Compares one FileCapture, held by this comparator, against the object held by another
 * comparator. similarObject is a quick match on pathName then pathPrefix. compareObject builds an
 * ObjectCompareResults for the pair and adds one PrimitiveCompareResults per differing field,
 * working through thirteen fields in a fixed order. A TwoDimensionalMap passed through
 * compareObject records each pair once it has been started, so meeting the same pair again in one
 * comparison returns at once. The original object must be set, by constructor or
 * setOriginalObject, before either comparison. Every check reads it through getOriginalObject
 * rather than the field, so an overriding subclass supplies the object that all of these checks
 * see.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two FileCapture objects field by field. It adds one nested result for each differing
 * field, keyed by the field name.
 */
public class FileCaptureCompare extends ICompare
{
  /**
   * Shared by all instances. Caught exceptions go to error with their stack trace, and value
   * differences go to debug.
   */
  private static Logger logger = LogFactory.getLogger(FileCaptureCompare.class);
  
  /**
   * Stays null until a constructor or setOriginalObject sets it. With null, every cast-and-call
   * below throws NullPointerException, which each catch block turns into a logged failure.
   */
  private FileCapture originalObject = null;
  
  /**
   * A null argument leaves the comparator in the same state as the no-argument constructor.
   */
  public FileCaptureCompare( FileCapture origObject )
  {
    this.originalObject = origObject;
  }
  
  /**
   * With this constructor, setOriginalObject has to be called before any comparison, or every
   * field check fails and is only logged.
   */
  public FileCaptureCompare()
  {
  }
  
  /**
   * Throws ClassCastException unless mo is a FileCapture.
   */
  public void setOriginalObject( ModelObject mo )
  {
    // If the cast throws, the assignment never runs, so the field keeps its previous value.
    this.originalObject = (FileCapture) mo;
  }
  
  /**
   * Declared as ModelObject, so each caller below casts back to FileCapture before reading fields.
   */
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Similar only when both sides have a pathName and a pathPrefix and both pairs are equal. A
   * value missing on either side, even on both, means not similar. A null obj returns false, and
   * an exception inside a check is logged and means not similar.
   */
  public boolean similarObject( FileCaptureCompare obj )
  {
    if ( obj == null) return false;
    // Each block below can only set this to true, never back to false, so the first mismatch
    // decides the verdict.
    boolean notSimilar = false;
    
    if ( !notSimilar )
    {
      try
      {
        Object obj1 = null;
        Object obj2 = null;
        
        // A ClassCastException here, when the held object is not a FileCapture, lands in the catch
        // below and counts as not similar.
        if ( ((FileCapture) this.getOriginalObject()).hasPathName() )
        {
          obj1 = ((FileCapture) this.getOriginalObject()).getPathName();
        }
        
        // Goes through obj's getOriginalObject, so a subclass comparator passed as obj supplies
        // its own object.
        if ( ((FileCapture) obj.getOriginalObject()).hasPathName() )
        {
          obj2 = ((FileCapture) obj.getOriginalObject()).getPathName();
        }
        
        // For example, "/a/b" on both sides leaves notSimilar false, while "/a/b" against an unset
        // pathName sets it to true.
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
        // A failed read is treated the same as a mismatch, so an exception can never make two
        // objects look similar.
        notSimilar = true;
      }
    }
    
    // pathPrefix is compared only when the path names matched.
    if ( !notSimilar )
    {
      try
      {
        Object obj1 = null;
        Object obj2 = null;
        
        if ( ((FileCapture) this.getOriginalObject()).hasPathPrefix() )
        {
          obj1 = ((FileCapture) this.getOriginalObject()).getPathPrefix();
        }
        
        if ( ((FileCapture) obj.getOriginalObject()).hasPathPrefix() )
        {
          obj2 = ((FileCapture) obj.getOriginalObject()).getPathPrefix();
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
    
    // Same as returning !notSimilar. It is true only when both blocks ran and neither found a
    // difference.
    if ( !notSimilar )
    {
      return true;
    }
    
    return false;
  }
  
  public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
  {
    // Pairs recorded during earlier calls do not carry over, because each call starts with a fresh
    // map.
    return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }
  
  /**
   * Adds one entry to results for each field that differs. For example, maxSize set to 1024 here
   * and 2048 on the other side gives a "maxSize" entry holding 1024 and 2048. Fields that are
   * equal, or unset on both sides, add nothing.
   */
  public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    // A pair already in refMap was reached earlier in this comparison, so a fresh result with no
    // nested entries is returned instead of comparing again.
    if ( refMap.get(this, o) != null )
    { 
      // Unlike the subclass checks, o is not cast here, so any ICompare gets an empty result for a
      // pair that is already recorded.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    
    // Starts with no nested entries. Each field block below may add one entry keyed by the field
    // name.
    ObjectCompareResults results  = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    
    // Registered before any field is compared, so a later comparison of the same pair with this
    // refMap stops at the check above.
    refMap.put(this, o, results);
        
    // Declared outside the try so that every field block after it can use the cast value.
    FileCaptureCompare obj;
    
    try
    {
      // When o is a comparator of some other type, the early return leaves results empty, but the
      // pair stays recorded in refMap.
      obj = (FileCaptureCompare) o;
    }
    catch( Exception ex )
    {
      //Not comparable 
      return results;
    }

    // Each field sits in its own try, so a failing getter is logged and the remaining fields are
    // still compared. Entries added before the failure stay in results.
    try
    {
      // Presence is read first. The value getters for this field are called only in the branches
      // where a side is set.
      boolean obj1 = ((FileCapture) this.getOriginalObject()).hasStatOnly();
      boolean obj2 = ((FileCapture) obj.getOriginalObject()).hasStatOnly();
      
      // A field unset on both sides adds no entry. When only one side has it set, the entry
      // records null for the other side. Values are compared only when both sides are set.
      if ( obj1 || obj2 ) 
      {
        if ( !obj1 && obj2 ) 
        {
          // The left slot holds this side and the right slot the other. Here this side is unset,
          // so it is null.
          results.addNestedResults("statOnly", new PrimitiveCompareResults((Object)null, new Boolean(((FileCapture) obj.getOriginalObject()).getStatOnly())));
        }
        else if ( obj1 && !obj2 ) 
        {
          results.addNestedResults("statOnly", new PrimitiveCompareResults(new Boolean(((FileCapture) this.getOriginalObject()).getStatOnly()), (Object)null));
        }
        else if ( ((FileCapture) this.getOriginalObject()).getStatOnly() != ((FileCapture) obj.getOriginalObject()).getStatOnly() )
        {
          // Debug logging happens only for value differences, not when a field is set on one side
          // only.
          logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = statOnly");
          // For example, true here and false on the other side gives a "statOnly" entry holding
          // true and false.
          results.addNestedResults("statOnly", new PrimitiveCompareResults(new Boolean(((FileCapture) this.getOriginalObject()).getStatOnly()), new Boolean(((FileCapture) obj.getOriginalObject()).getStatOnly())));
        }
      }
    }
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }
    
    try
    {
      // null in either holder means that side is unset, either because its has-check was false or
      // because its getter returned null.
      Object obj1 = null;
      Object obj2 = null;
      
		  // The value is read only when the has-check is true. A getter that returns null is still
		  // treated as unset.
		  if ( ((FileCapture) this.getOriginalObject()).hasPathName() )
		  {
		    obj1 = ((FileCapture) this.getOriginalObject()).getPathName();
		  }
	    
      
      if ( ((FileCapture) obj.getOriginalObject()).hasPathName() )
      {
        obj2 = ((FileCapture) obj.getOriginalObject()).getPathName();
      }
		  
		  // Neither side set gives no entry. One side missing is recorded with null for that side;
		  // otherwise equals decides.
		  if ( (obj1 == null) && (obj2 == null) )
		  {
		    //do-nothing
		  }
		  else if ( obj1 == null )
		  {
		    // Only the other side has a pathName, for example null against "/a/b".
		    results.addNestedResults("pathName", new PrimitiveCompareResults((Object)null, obj2));
		  }
		  else if ( obj2 == null )
		  {
		    results.addNestedResults("pathName", new PrimitiveCompareResults(obj1, (Object)null));
		  }
		  else if ( !obj1.equals(obj2) )
		  {
		    // Both sides are set and not equal by equals. This is the only pathName branch that
		    // logs at debug.
		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = pathName");
		    results.addNestedResults("pathName", new PrimitiveCompareResults(obj1, obj2));
		  }
		}
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }

    try
    {
      // Same presence-then-value pattern as statOnly, here with Boolean values.
      boolean obj1 = ((FileCapture) this.getOriginalObject()).hasRecurseDirectory();
      boolean obj2 = ((FileCapture) obj.getOriginalObject()).hasRecurseDirectory();
      
      if ( obj1 || obj2 ) 
      {
        if ( !obj1 && obj2 ) 
        {
          results.addNestedResults("recurseDirectory", new PrimitiveCompareResults((Object)null, new Boolean(((FileCapture) obj.getOriginalObject()).getRecurseDirectory())));
        }
        else if ( obj1 && !obj2 ) 
        {
          results.addNestedResults("recurseDirectory", new PrimitiveCompareResults(new Boolean(((FileCapture) this.getOriginalObject()).getRecurseDirectory()), (Object)null));
        }
        else if ( ((FileCapture) this.getOriginalObject()).getRecurseDirectory() != ((FileCapture) obj.getOriginalObject()).getRecurseDirectory() )
        {
          logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = recurseDirectory");
          results.addNestedResults("recurseDirectory", new PrimitiveCompareResults(new Boolean(((FileCapture) this.getOriginalObject()).getRecurseDirectory()), new Boolean(((FileCapture) obj.getOriginalObject()).getRecurseDirectory())));
        }
      }
    }
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }
    
         
    try
    {
      // Same presence-then-value pattern as statOnly. Differing values are stored as Long in the
      // entry.
      boolean obj1 = ((FileCapture) this.getOriginalObject()).hasMaxSize();
      // Primitive longs are compared with !=, so 1024 against 1024 adds no entry.
      boolean obj2 = ((FileCapture) obj.getOriginalObject()).hasMaxSize();
      
      if ( obj1 || obj2 ) 
      {
        if ( !obj1 && obj2 ) 
        {
          // Boxed as Long so that the entry holds objects on both sides.
          results.addNestedResults("maxSize", new PrimitiveCompareResults((Object)null, new Long(((FileCapture) obj.getOriginalObject()).getMaxSize())));
        }
        else if ( obj1 && !obj2 ) 
        {
          results.addNestedResults("maxSize", new PrimitiveCompareResults(new Long(((FileCapture) this.getOriginalObject()).getMaxSize()), (Object)null));
        }
        else if ( ((FileCapture) this.getOriginalObject()).getMaxSize() != ((FileCapture) obj.getOriginalObject()).getMaxSize() )
        {
          logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = maxSize");
          results.addNestedResults("maxSize", new PrimitiveCompareResults(new Long(((FileCapture) this.getOriginalObject()).getMaxSize()), new Long(((FileCapture) obj.getOriginalObject()).getMaxSize())));
        }
      }
    }
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }
    
    try
    {
      Object obj1 = null;
      Object obj2 = null;
      
		  // This is a similarObject key too. A pair that similarObject accepts has both path
		  // fields set and equal, so it never gets a pathName or pathPrefix entry here.
		  if ( ((FileCapture) this.getOriginalObject()).hasPathPrefix() )
		  {
		    obj1 = ((FileCapture) this.getOriginalObject()).getPathPrefix();
		  }
	    
      
      if ( ((FileCapture) obj.getOriginalObject()).hasPathPrefix() )
      {
        obj2 = ((FileCapture) obj.getOriginalObject()).getPathPrefix();
      }
		  
		  if ( (obj1 == null) && (obj2 == null) )
		  {
		    //do-nothing
		  }
		  else if ( obj1 == null )
		  {
		    results.addNestedResults("pathPrefix", new PrimitiveCompareResults((Object)null, obj2));
		  }
		  else if ( obj2 == null )
		  {
		    results.addNestedResults("pathPrefix", new PrimitiveCompareResults(obj1, (Object)null));
		  }
		  else if ( !obj1.equals(obj2) )
		  {
		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = pathPrefix");
		    results.addNestedResults("pathPrefix", new PrimitiveCompareResults(obj1, obj2));
		  }
		}
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }

    try
    {
      Object obj1 = null;
      Object obj2 = null;
      
		  
      // createdBy has no has-check. The getters are read directly, and a null from either side
      // counts as unset.
      obj1 = ((FileCapture) this.getOriginalObject()).getCreatedBy();
      // Unlike the has-checked fields, a getter that throws here is caught, logged, and gives no
      // createdBy entry.
      obj2 = ((FileCapture) obj.getOriginalObject()).getCreatedBy();
		  
		  if ( (obj1 == null) && (obj2 == null) )
		  {
		    //do-nothing
		  }
		  else if ( obj1 == null )
		  {
		    results.addNestedResults("createdBy", new PrimitiveCompareResults((Object)null, obj2));
		  }
		  else if ( obj2 == null )
		  {
		    results.addNestedResults("createdBy", new PrimitiveCompareResults(obj1, (Object)null));
		  }
		  else if ( !obj1.equals(obj2) )
		  {
		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = createdBy");
		    results.addNestedResults("createdBy", new PrimitiveCompareResults(obj1, obj2));
		  }
		}
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }
    
    try
    {
      Object obj1 = null;
      Object obj2 = null;
      
		  // Same has-check-then-equals pattern as pathName.
		  if ( ((FileCapture) this.getOriginalObject()).hasBidiFormat() )
		  {
		    obj1 = ((FileCapture) this.getOriginalObject()).getBidiFormat();
		  }
	    
      
      if ( ((FileCapture) obj.getOriginalObject()).hasBidiFormat() )
      {
        obj2 = ((FileCapture) obj.getOriginalObject()).getBidiFormat();
      }
		  
		  if ( (obj1 == null) && (obj2 == null) )
		  {
		    //do-nothing
		  }
		  else if ( obj1 == null )
		  {
		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults((Object)null, obj2));
		  }
		  else if ( obj2 == null )
		  {
		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(obj1, (Object)null));
		  }
		  else if ( !obj1.equals(obj2) )
		  {
		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = bidiFormat");
		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(obj1, obj2));
		  }
		}
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }

    try
    {
      Object obj1 = null;
      Object obj2 = null;
      
		  // Same pattern. For example, label "x" against an unset label gives an entry holding "x"
		  // and null.
		  if ( ((FileCapture) this.getOriginalObject()).hasLabel() )
		  {
		    obj1 = ((FileCapture) this.getOriginalObject()).getLabel();
		  }
	    
      
      if ( ((FileCapture) obj.getOriginalObject()).hasLabel() )
      {
        obj2 = ((FileCapture) obj.getOriginalObject()).getLabel();
      }
		  
		  if ( (obj1 == null) && (obj2 == null) )
		  {
		    //do-nothing
		  }
		  else if ( obj1 == null )
		  {
		    results.addNestedResults("label", new PrimitiveCompareResults((Object)null, obj2));
		  }
		  else if ( obj2 == null )
		  {
		    results.addNestedResults("label", new PrimitiveCompareResults(obj1, (Object)null));
		  }
		  else if ( !obj1.equals(obj2) )
		  {
		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = label");
		    results.addNestedResults("label", new PrimitiveCompareResults(obj1, obj2));
		  }
		}
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }
    
    try
    {
      // Same pattern as statOnly, with int values boxed through Integer.valueOf.
      boolean obj1 = ((FileCapture) this.getOriginalObject()).hasBidiFlag();
      boolean obj2 = ((FileCapture) obj.getOriginalObject()).hasBidiFlag();
      
      if ( obj1 || obj2 ) 
      {
        if ( !obj1 && obj2 ) 
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Object)null, Integer.valueOf(((FileCapture) obj.getOriginalObject()).getBidiFlag())));
        }
        else if ( obj1 && !obj2 ) 
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((FileCapture) this.getOriginalObject()).getBidiFlag()), (Object)null));
        }
        else if ( ((FileCapture) this.getOriginalObject()).getBidiFlag() != ((FileCapture) obj.getOriginalObject()).getBidiFlag() )
        {
          logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = bidiFlag");
          // For example, bidiFlag 1 here and 2 on the other side gives an entry holding 1 and 2.
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((FileCapture) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((FileCapture) obj.getOriginalObject()).getBidiFlag())));
        }
      }
    }
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }

    try
    {
      Object obj1 = null;
      Object obj2 = null;
      
		  // Same has-check-then-equals pattern as pathName.
		  if ( ((FileCapture) this.getOriginalObject()).hasDescription() )
		  {
		    obj1 = ((FileCapture) this.getOriginalObject()).getDescription();
		  }
	    
      
      if ( ((FileCapture) obj.getOriginalObject()).hasDescription() )
      {
        obj2 = ((FileCapture) obj.getOriginalObject()).getDescription();
      }
		  
		  if ( (obj1 == null) && (obj2 == null) )
		  {
		    //do-nothing
		  }
		  else if ( obj1 == null )
		  {
		    results.addNestedResults("description", new PrimitiveCompareResults((Object)null, obj2));
		  }
		  else if ( obj2 == null )
		  {
		    results.addNestedResults("description", new PrimitiveCompareResults(obj1, (Object)null));
		  }
		  else if ( !obj1.equals(obj2) )
		  {
		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = description");
		    results.addNestedResults("description", new PrimitiveCompareResults(obj1, obj2));
		  }
		}
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }
    
    try
    {
      // Same presence-then-value pattern as bidiFlag, with the int values boxed as Integer.
      boolean obj1 = ((FileCapture) this.getOriginalObject()).hasAdminState();
      boolean obj2 = ((FileCapture) obj.getOriginalObject()).hasAdminState();
      
      if ( obj1 || obj2 ) 
      {
        if ( !obj1 && obj2 ) 
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults((Object)null, Integer.valueOf(((FileCapture) obj.getOriginalObject()).getAdminState())));
        }
        else if ( obj1 && !obj2 ) 
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((FileCapture) this.getOriginalObject()).getAdminState()), (Object)null));
        }
        else if ( ((FileCapture) this.getOriginalObject()).getAdminState() != ((FileCapture) obj.getOriginalObject()).getAdminState() )
        {
          logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((FileCapture) this.getOriginalObject()).getAdminState()), Integer.valueOf(((FileCapture) obj.getOriginalObject()).getAdminState())));
        }
      }
    }
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }

    try
    {
      Object obj1 = null;
      Object obj2 = null;
      
		  // Same has-check-then-equals pattern as pathName.
		  if ( ((FileCapture) this.getOriginalObject()).hasSourceToken() )
		  {
		    obj1 = ((FileCapture) this.getOriginalObject()).getSourceToken();
		  }
	    
      
      if ( ((FileCapture) obj.getOriginalObject()).hasSourceToken() )
      {
        obj2 = ((FileCapture) obj.getOriginalObject()).getSourceToken();
      }
		  
		  if ( (obj1 == null) && (obj2 == null) )
		  {
		    //do-nothing
		  }
		  else if ( obj1 == null )
		  {
		    results.addNestedResults("sourceToken", new PrimitiveCompareResults((Object)null, obj2));
		  }
		  else if ( obj2 == null )
		  {
		    results.addNestedResults("sourceToken", new PrimitiveCompareResults(obj1, (Object)null));
		  }
		  else if ( !obj1.equals(obj2) )
		  {
		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = sourceToken");
		    results.addNestedResults("sourceToken", new PrimitiveCompareResults(obj1, obj2));
		  }
		}
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }
    
    
    try
    {
      Object obj1 = null;
      Object obj2 = null;
      
		  // As with createdBy, this is read without a has-check, and a null getter result counts
		  // as missing.
		  obj1 = ((FileCapture) this.getOriginalObject()).getLastModifiedBy();
	    // This is the last field compared. Nothing runs after this block except the return.
	    obj2 = ((FileCapture) obj.getOriginalObject()).getLastModifiedBy();
		  
		  if ( (obj1 == null) && (obj2 == null) )
		  {
		    //do-nothing
		  }
		  else if ( obj1 == null )
		  {
		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults((Object)null, obj2));
		  }
		  else if ( obj2 == null )
		  {
		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(obj1, (Object)null));
		  }
		  else if ( !obj1.equals(obj2) )
		  {
		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = lastModifiedBy");
		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(obj1, obj2));
		  }
		}
    catch( Exception e )
    {
      logger.error(e.toString(), e);
    }
  
    // Returned even if some fields failed to compare. Those failures show only in the log.
    return results;
  }
}
