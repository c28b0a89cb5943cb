/*
 * Compares two ACL function models: the inherited comparison runs first, and then the ACL lists on
 * each side are matched and diffed. similarObject pairs functions by name alone. compareObject
 * pairs each left ACL with the first right ACL that AclCompare.similarObject accepts, nests the
 * results of those pairs, and records ACLs found on only one side. A TwoDimensionalMap passed
 * through every nested call lets a pair already seen return an empty result instead of being
 * compared again.
 */
package com.seldelor.comparison.topology.net.acl;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.model.topology.net.acl.AclFunction;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AclFunctionCompare extends FunctionCompare 
{
  private static Logger logger = LogFactory.getLogger(AclFunctionCompare.class);
  /**
   * The wrapped model that getOriginalObject returns; it stays null after the no-argument
   * constructor until setOriginalObject is called.
   */
  private AclFunction originalObject=null;

  public AclFunctionCompare(AclFunction originalObject)
  {
    this.originalObject=originalObject; 
  }

  public AclFunctionCompare() { }

  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException at once if mo is not an AclFunction, so a wrong model
    // type fails here rather than during a later comparison.
    this.originalObject=(AclFunction)mo;
  }

  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * Attributes used to determine if two objects of same type are similar using one-to-many relationship
   *
   * name
   *
   */
  public boolean similarObject(AclFunctionCompare obj)
  {
    // Two functions are similar only when both have a name and the names are equal. A name missing
    // on either side makes them not similar. If reading a name throws, the error is logged and the
    // pair counts as not similar.
    if(obj == null) { return false; }
    boolean notSimilar=false;

    //name
    if(notSimilar == false)
    {
      try
      {
        Object leftValue = null;
        Object rightValue = null;
        if(((AclFunction)getOriginalObject()).hasName())
        {
          leftValue=((AclFunction)getOriginalObject()).getName();
        }
        if(((AclFunction)obj.getOriginalObject()).hasName())
        {
          rightValue=((AclFunction)obj.getOriginalObject()).getName();
        }
        if(leftValue != null && rightValue != null)
        {
          if(!leftValue.equals(rightValue))
          {
            notSimilar=true;
          }
        }
        else
        {
          notSimilar=true;
        }
      }catch(Exception e)
      {
        logger.error(e.toString(),e);
        notSimilar = true;
      }

    }

    if(notSimilar == false)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public ObjectCompareResults compareObject(ICompare o, boolean compareJournalAttributes, boolean deepCompare)
  {
    // Starts with a fresh cache, so no pair counts as already seen.
    return compareObject(o, compareJournalAttributes, deepCompare, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean compareJournalAttributes, boolean deepCompare, TwoDimensionalMap resCache)
  {

    // A pair already in the cache yields a result that holds both models and no nested
    // differences, which stops repeated or circular comparisons.
    if(resCache.get(this, o) != null)
    {
      return new ObjectCompareResults(this.getOriginalObject(), ((AclFunctionCompare)o).getOriginalObject());
    }

    // The superclass fills in the inherited attributes first, and the ACL entry below is added to
    // that same result object.
    ObjectCompareResults results = super.compareObject(o, compareJournalAttributes, deepCompare, resCache);

    AclFunctionCompare obj = null;
    try
    {
      obj = (AclFunctionCompare)o;
    }catch(Exception ex)
    {
      // If o is not an AclFunctionCompare, only the inherited differences are returned.
      return results;
    }

    //acls
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] arrayLeft = null;
    Object[] arrayRight = null;

    // A missing list stays null. If a read throws, the error is logged and whatever was already
    // read is still compared, so a failure on the right side leaves every left ACL unmatched.
    try
    {
      if(((AclFunction)getOriginalObject()).hasAcls())
      {
        arrayLeft = ((AclFunction)getOriginalObject()).getAcls();
      }
      if(((AclFunction)obj.getOriginalObject()).hasAcls())
      {
        arrayRight = ((AclFunction)obj.getOriginalObject()).getAcls();
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    // The lists are walked only when at least one side holds an ACL; two null or empty lists add
    // nothing.
    if((arrayLeft != null && arrayLeft.length != 0) || (arrayRight != null && arrayRight.length != 0))
    {

      if(arrayLeft != null)
      {
        for(int i=0; i<arrayLeft.length; i++)
        {
          AclCompare leftObj = new AclCompare((Acl)arrayLeft[i]);

          boolean foundMatch = false;

          if(arrayRight != null )
          {
            for(int j=0; j<arrayRight.length; j++)
            {
              AclCompare rightObj = new AclCompare((Acl)arrayRight[j]);

              // Only the first similar right ACL is used, and matching is not one-to-one: two left
              // ACLs similar to the same right ACL are each compared with it. Example: left [A, B]
              // and right [B2, C] with B similar to B2 gives one nested match for B, A as
              // left-only and C as right-only.
              if(leftObj.similarObject(rightObj))
              {
                //UPDATE
                ObjectCompareResults r = leftObj.compareObject(rightObj, compareJournalAttributes, deepCompare, resCache);
                // A matched pair with no differences is dropped, so it cannot make arrayCmp
                // non-empty.
                if(!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                foundMatch = true;
                break;
              }
            }
          }
          if(foundMatch == false)
          {
            //REMOVE
        logger.debug("com.seldelor.comparison.topology.net.acl.AclFunctionCompare - Diff = acls, left missing");
            // No similar right ACL exists, so the left ACL is stored with a null right side.
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
          }
        }
      }
      if(arrayRight != null)
      {
        for(int i=0; i<arrayRight.length; i++)
        {
          AclCompare rightObj = new AclCompare((Acl)arrayRight[i]);

          // This second pass only finds right ACLs with no similar left ACL, repeating up to
          // length-times-length similarity checks.
          boolean foundMatch = false;

          if(arrayLeft != null )
          {
            for(int j=0; j<arrayLeft.length; j++)
            {
              AclCompare leftObj = new AclCompare((Acl)arrayLeft[j]);

              if(rightObj.similarObject(leftObj))
              {
                // handled in arrayLeft loop, don't do anything
                foundMatch = true;
                break;
              }
            }
          }
          if(foundMatch == false)
          {
            //REMOVE
        logger.debug("com.seldelor.comparison.topology.net.acl.AclFunctionCompare - Diff = acls, right missing");
            // The unmatched right ACL is stored with a null left side.
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
          }
        }
      }
    }
    if(!arrayCmp.isEmpty())
    {
      // The acls key appears in the result only when some ACL differs or exists on one side only.
      results.addNestedResults("acls", arrayCmp);
    }

    return results;
  }

  
}
