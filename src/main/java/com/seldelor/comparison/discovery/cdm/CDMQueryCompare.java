/*
 * Computes a field-by-field difference between two CDMQuery model objects, each wrapped in a
 * CDMQueryCompare, and records each differing field as a named nested entry in an
 * ObjectCompareResults. similarObject decides whether two wrappers denote the same query by their
 * names. compareObject walks the attributes arrays, pairing attributes through
 * CDMAttributeCompare's own similarObject and compareObject, and then compares a fixed list of
 * scalar fields. A TwoDimensionalMap passed down the recursion records each compared pair with its
 * result, so the same pair reached again yields an empty result rather than a repeat walk. The
 * wrapped query must be set, through the constructor or setOriginalObject, before either
 * comparison runs; an exception while reading a scalar field is logged and that field is skipped.
 */
package com.seldelor.comparison.discovery.cdm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.cdm.CDMAttribute;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * ICompare for CDMQuery objects: one instance wraps one query and is compared against another
 * CDMQueryCompare.
 */
public class CDMQueryCompare extends ICompare
{
  /**
   * Shared by all instances; exceptions caught below are reported here with their stack traces.
   */
  private static Logger logger=LogFactory.getLogger(CDMQueryCompare.class);

  /**
   * The query being compared; it stays null after the no-argument constructor until
   * setOriginalObject is called, and both comparisons cast and dereference it.
   */
  private CDMQuery originalObject=null;

  /**
   * Stores the given query as is; a null argument makes later comparisons end up in their
   * logged-exception paths.
   */
  public CDMQueryCompare(CDMQuery originalObject)
  {
    super();
    this.originalObject=originalObject;
  }

  /**
   * Leaves originalObject null, so setOriginalObject must be called before similarObject or
   * compareObject.
   */
  public CDMQueryCompare()
  {
    super();
  }

  /**
   * The cast means any ModelObject that is not a CDMQuery throws ClassCastException here rather
   * than later during comparison.
   */
  public void setOriginalObject(ModelObject mo)
  {
    originalObject=(CDMQuery)mo;
  }

  /**
   * Returned as ModelObject, so the methods below cast it back to CDMQuery at each use.
   */
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * Treats two queries as the same one only when both have a name and the names are equal. A
   * missing name on either side, a null argument or any exception, such as a null wrapped query,
   * gives false. For example, names "q1" and "q1" give true, while "q1" against no name gives
   * false.
   */
  public boolean similarObject(CDMQueryCompare obj)
  {
    if (obj == null)
      return false;
    boolean				notSimilar=false;
    if (notSimilar == false)
	{
	  try
	  {
	    Object							left=null;
	    Object							right=null;
	    // A name is read only when hasName reports one, so an unset name stays null and counts as
	    // missing.
	    if (((CDMQuery)getOriginalObject()).hasName())
	      left=((CDMQuery)getOriginalObject()).getName();
	    if (((CDMQuery)obj.getOriginalObject()).hasName())
	      right=((CDMQuery)obj.getOriginalObject()).getName();
	    if (left != null && right != null)
	    {
		  if (left.equals(right) == false)
	        notSimilar=true;
	    }
	    else
          notSimilar=true;
	  }
	  catch (Exception e)
	  {
		// A failure such as a null wrapped query on either side is logged and counted as not
		// similar, so the exception does not propagate to the caller.
		logger.error(e.toString(), e);
		notSimilar = true;
	  }
	}
	if (notSimilar == false)
	  return true;
	return false;
  }

  /**
   * Entry point for a top-level comparison: it starts with an empty visited-pair map, so no pair
   * counts as seen yet.
   */
  public ObjectCompareResults compareObject(ICompare o,
  				boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Builds the difference between this query and o. The attributes are diffed as an array first,
   * then each scalar field in a fixed order, and each step adds a nested entry only when the two
   * sides differ. An empty result means either that no difference was found, that this pair was
   * already visited, or that o is not a CDMQueryCompare.
   */
  public ObjectCompareResults compareObject(ICompare o,
  				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	// pair already visited: return an empty result to stop cyclic recursion
	if (refMap.get(this, o) != null)
    {
	  ObjectCompareResults		ov=new ObjectCompareResults(getOriginalObject(),
  															o.getOriginalObject());
	  return ov;
    }
	// The result carries both original objects even when no field differs.
	ObjectCompareResults		results=new ObjectCompareResults(getOriginalObject(),
  															o.getOriginalObject());
	// Registered before any nested compare, so a cycle that leads back to this same pair hits the
	// check above and returns at once instead of recursing without end.
	refMap.put(this, o, results);
	CDMQueryCompare						obj;
	try
	{
	  // An argument of any other ICompare type throws ClassCastException here, which is caught
	  // below.
	  obj=(CDMQueryCompare)o;
	}
	catch (Exception ex)
	{
	  // The still-empty result is returned without logging, and the pair stays registered in
	  // refMap with this result.
	  return results;
	}
	ArrayCompareResults					arrayCmp;
	Object[]							leftArray=null;
	Object[]							rightArray=null;
	// Collects the per-attribute outcomes: matched pairs that differ, attributes found only on the
	// left, and attributes found only on the right.
	arrayCmp=new ArrayCompareResults();
	try
	{
	  // A read failure leaves the side that failed, and any side not yet read, null, so those
	  // attributes are treated as absent below.
	  if (((CDMQuery)getOriginalObject()).hasAttributes())
	    leftArray=((CDMQuery)getOriginalObject()).getAttributes();
	  if (((CDMQuery)obj.getOriginalObject()).hasAttributes())
	    rightArray=((CDMQuery)obj.getOriginalObject()).getAttributes();
	}
	catch (Exception e)
	{
	  logger.error(e.toString(), e);
	}
	// When both sides are null or empty there can be no attribute differences, so the whole array
	// diff is skipped and arrayCmp stays empty.
	if ((leftArray == null || leftArray.length == 0) &&
		(rightArray == null || rightArray.length == 0))
	{
	}
	else
	{
	  // Left pass: each left attribute is paired with the first right attribute that
	  // CDMAttributeCompare.similarObject accepts, and only paired attributes are compared in
	  // depth.
	  if (leftArray != null)
	  {
	    for (int li=0; li < leftArray.length; li++)
	    {
	  	  CDMAttributeCompare			compareLeft;
	      // Each element is cast to CDMAttribute; an element of another type throws
	      // ClassCastException, which is not caught within this method.
	      compareLeft=new CDMAttributeCompare((CDMAttribute)leftArray[li]);
	      boolean						matchFound=false;
	      if (rightArray != null)
	      {
	        for (int ri=0; ri < rightArray.length; ri++)
    	    {
            CDMAttributeCompare			compareRight;
            compareRight=new CDMAttributeCompare((CDMAttribute)rightArray[ri]);
        	// The first similar right attribute wins, so any later similar right attribute is
        	// never paired with this left attribute.
        	if (compareLeft.similarObject(compareRight) == true)
        	{
        	  ObjectCompareResults		r;
	          // The same refMap is passed down, so visited pairs are shared across the whole
	          // recursive comparison.
	          r=compareLeft.compareObject(compareRight,
  								includeDynamic,
  								includeDeep,
  								refMap);
	          // A matched pair with no differences adds nothing, which keeps arrayCmp empty when
	          // all attributes agree.
	          if (r.isEmpty() == false)
	            arrayCmp.addNestedResultsMatch(r);
			  matchFound=true;
	          break;
        	}
	      }
      	}
	  	// With no similar right attribute, the left attribute is recorded as present only on the
	  	// left, with null for the right side. Example: left [a, b] against right [b, c] pairs b
	  	// with b and records a here.
	  	if (matchFound == false)
	    {
	      logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = attributes, left missing");
		  arrayCmp.addNestedResultsLeft(
				new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	    }
	  }
	}
	// The right pass only looks for right attributes that have no similar left attribute. Matched
	// pairs were already compared in the left pass, so none are compared again. In the example
	// above, c is recorded here with null for the left side.
	if (rightArray != null)
	{
	  for (int ri=0; ri < rightArray.length; ri++)
   	  {
        CDMAttributeCompare		compareRight;
        compareRight=new CDMAttributeCompare((CDMAttribute)rightArray[ri]);
    	boolean						matchFound=false;
	    if (leftArray != null)
	    {
          for (int li=0; li < leftArray.length; li++)
    	  {
            CDMAttributeCompare		compareLeft;
            compareLeft=new CDMAttributeCompare((CDMAttribute)leftArray[li]);
            // Similarity is tested as compareRight.similarObject(compareLeft), the reverse of the
            // order used in the left pass.
            if (compareRight.similarObject(compareLeft) == true)
            {
              matchFound=true;
              break;
            }
    	  }
		}
	    if (matchFound == false)
	    {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = attributes, right missing");
		  arrayCmp.addNestedResultsRight(
			new ObjectCompareResults(null, compareRight.getOriginalObject()));
	    }
	  }
	}
	}
	// The attributes entry is added only when at least one attribute differs, is only on the left
	// or is only on the right.
	if (arrayCmp.isEmpty() == false)
	  results.addNestedResults("attributes", arrayCmp);
		  // Each scalar field sits in its own try block, so a failure on one field is logged and
		  // the fields after it are still compared.
		  try
		  {
	        // filterScope, bidiFlag and adminState take presence from their has-methods and
	        // compare values with the != operator instead of equals. When only one side has the
	        // field, the other side's slot in the result is null.
	        boolean							left=
					 ((CDMQuery)getOriginalObject()).hasFilterScope();
	        boolean							right=
					 ((CDMQuery)obj.getOriginalObject()).hasFilterScope();
            if (left || right)
            {
              if (!left && right)
			    results.addNestedResults("filterScope",
						new PrimitiveCompareResults(null, ((CDMQuery)obj.getOriginalObject()).getFilterScope()));
              else if (left && !right)
			    results.addNestedResults("filterScope",
						new PrimitiveCompareResults(((CDMQuery)getOriginalObject()).getFilterScope(), null));
              else if (((CDMQuery)getOriginalObject()).getFilterScope() !=
					((CDMQuery)obj.getOriginalObject()).getFilterScope())
			  {
		        logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = filterScope");
			    results.addNestedResults("filterScope",
						new PrimitiveCompareResults(((CDMQuery)getOriginalObject()).getFilterScope(),
							((CDMQuery)obj.getOriginalObject()).getFilterScope()));
			  }
            }
		  }
		  catch (Exception e)
		  {
			logger.error(e.toString(), e);
		  }
	  // Object fields such as user follow one pattern. A value is read only when its has-method
	  // reports it, an unread value counts as null, and a null is recorded for the side that lacks
	  // the field. Two present values are compared with equals, so equal values add nothing.
	  try
	  {
	    Object							left=null;
	    Object							right=null;
	    if (((CDMQuery)getOriginalObject()).hasUser())
	      left=((CDMQuery)getOriginalObject()).getUser();
	    if (((CDMQuery)obj.getOriginalObject()).hasUser())
	      right=((CDMQuery)obj.getOriginalObject()).getUser();
	    if (left != null || right != null)
	    {
		  if (left == null)
		    results.addNestedResults("user",
				new PrimitiveCompareResults(null, right));
		  else if (right == null)
		    results.addNestedResults("user",
				new PrimitiveCompareResults(left, null));
		  else if (left.equals(right) == false)
		  {
		    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = user");
		    results.addNestedResults("user",
				new PrimitiveCompareResults(left, right));
		  }
	    }
	  }
	  catch (Exception e)
	  {
		logger.error(e.toString(), e);
	  }
	  try
	  {
	    // Same presence and equals pattern as user, applied to the query field.
	    Object							left=null;
	    Object							right=null;
	    if (((CDMQuery)getOriginalObject()).hasQuery())
	      left=((CDMQuery)getOriginalObject()).getQuery();
	    if (((CDMQuery)obj.getOriginalObject()).hasQuery())
	      right=((CDMQuery)obj.getOriginalObject()).getQuery();
	    if (left != null || right != null)
	    {
		  if (left == null)
		    results.addNestedResults("query",
				new PrimitiveCompareResults(null, right));
		  else if (right == null)
		    results.addNestedResults("query",
				new PrimitiveCompareResults(left, null));
		  else if (left.equals(right) == false)
		  {
		    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = query");
		    results.addNestedResults("query",
				new PrimitiveCompareResults(left, right));
		  }
	    }
	  }
	  catch (Exception e)
	  {
		logger.error(e.toString(), e);
	  }
	  try
	  {
	    // name is compared here even though similarObject matches on it, because compareObject
	    // never calls similarObject, so a differing or one-sided name still shows up in the
	    // result.
	    Object							left=null;
	    Object							right=null;
	    if (((CDMQuery)getOriginalObject()).hasName())
	      left=((CDMQuery)getOriginalObject()).getName();
	    if (((CDMQuery)obj.getOriginalObject()).hasName())
	      right=((CDMQuery)obj.getOriginalObject()).getName();
	    if (left != null || right != null)
	    {
		  if (left == null)
		    results.addNestedResults("name",
				new PrimitiveCompareResults(null, right));
		  else if (right == null)
		    results.addNestedResults("name",
				new PrimitiveCompareResults(left, null));
		  else if (left.equals(right) == false)
		  {
		    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = name");
		    results.addNestedResults("name",
				new PrimitiveCompareResults(left, right));
		  }
	    }
	  }
	  catch (Exception e)
	  {
		logger.error(e.toString(), e);
	  }
	  try
	  {
	    Object							left=null;
	    Object							right=null;
	    if (((CDMQuery)getOriginalObject()).hasManagedSystemName())
	      left=((CDMQuery)getOriginalObject()).getManagedSystemName();
	    if (((CDMQuery)obj.getOriginalObject()).hasManagedSystemName())
	      right=((CDMQuery)obj.getOriginalObject()).getManagedSystemName();
	    if (left != null || right != null)
	    {
		  if (left == null)
		    results.addNestedResults("managedSystemName",
				new PrimitiveCompareResults(null, right));
		  else if (right == null)
		    results.addNestedResults("managedSystemName",
				new PrimitiveCompareResults(left, null));
		  else if (left.equals(right) == false)
		  {
		    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = managedSystemName");
		    results.addNestedResults("managedSystemName",
				new PrimitiveCompareResults(left, right));
		  }
	    }
	  }
	  catch (Exception e)
	  {
		logger.error(e.toString(), e);
	  }
	  try
	  {
	    Object					left=null;
	    Object					right=null;
	    // createdBy has no has-method check: the getter is called directly and a null return is
	    // taken as absent.
	    left=((CDMQuery)getOriginalObject()).getCreatedBy();
	    right=((CDMQuery)obj.getOriginalObject()).getCreatedBy();
	    if (left != null || right != null)
	    {
		  if (left == null)
		    results.addNestedResults("createdBy",
				new PrimitiveCompareResults(null, right));
		  else if (right == null)
		    results.addNestedResults("createdBy",
				new PrimitiveCompareResults(left, null));
		  else if (left.equals(right) == false)
		  {
		    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = createdBy");
		    results.addNestedResults("createdBy",
				new PrimitiveCompareResults(left, right));
		  }
	    }
	  }
	  catch (Exception e)
	  {
		logger.error(e.toString(), e);
	  }
	  try
	  {
	    Object							left=null;
	    Object							right=null;
	    if (((CDMQuery)getOriginalObject()).hasBidiFormat())
	      left=((CDMQuery)getOriginalObject()).getBidiFormat();
	    if (((CDMQuery)obj.getOriginalObject()).hasBidiFormat())
	      right=((CDMQuery)obj.getOriginalObject()).getBidiFormat();
	    if (left != null || right != null)
	    {
		  if (left == null)
		    results.addNestedResults("bidiFormat",
				new PrimitiveCompareResults(null, right));
		  else if (right == null)
		    results.addNestedResults("bidiFormat",
				new PrimitiveCompareResults(left, null));
		  else if (left.equals(right) == false)
		  {
		    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = bidiFormat");
		    results.addNestedResults("bidiFormat",
				new PrimitiveCompareResults(left, right));
		  }
	    }
	  }
	  catch (Exception e)
	  {
		logger.error(e.toString(), e);
	  }
	  try
	  {
	    Object							left=null;
	    Object							right=null;
	    if (((CDMQuery)getOriginalObject()).hasLabel())
	      left=((CDMQuery)getOriginalObject()).getLabel();
	    if (((CDMQuery)obj.getOriginalObject()).hasLabel())
	      right=((CDMQuery)obj.getOriginalObject()).getLabel();
	    if (left != null || right != null)
	    {
		  if (left == null)
		    results.addNestedResults("label",
				new PrimitiveCompareResults(null, right));
		  else if (right == null)
		    results.addNestedResults("label",
				new PrimitiveCompareResults(left, null));
		  else if (left.equals(right) == false)
		  {
		    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = label");
		    results.addNestedResults("label",
				new PrimitiveCompareResults(left, right));
		  }
	    }
	  }
	  catch (Exception e)
	  {
		logger.error(e.toString(), e);
	  }
	  try
	  {
	    // Same has-flag and != pattern as filterScope.
	    boolean							left=
					 ((CDMQuery)getOriginalObject()).hasBidiFlag();
	    boolean							right=
					 ((CDMQuery)obj.getOriginalObject()).hasBidiFlag();
        if (left || right)
        {
          if (!left && right)
		    results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, ((CDMQuery)obj.getOriginalObject()).getBidiFlag()));
          else if (left && !right)
		    results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(((CDMQuery)getOriginalObject()).getBidiFlag(), null));
          else if (((CDMQuery)getOriginalObject()).getBidiFlag() !=
					((CDMQuery)obj.getOriginalObject()).getBidiFlag())
		  {
		    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = bidiFlag");
		    results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(((CDMQuery)getOriginalObject()).getBidiFlag(),
							((CDMQuery)obj.getOriginalObject()).getBidiFlag()));
		  }
        }
	  }
	  catch (Exception e)
	  {
		logger.error(e.toString(), e);
	  }
	  try
	  {
	    Object							left=null;
	    Object							right=null;
	    if (((CDMQuery)getOriginalObject()).hasDescription())
	      left=((CDMQuery)getOriginalObject()).getDescription();
	    if (((CDMQuery)obj.getOriginalObject()).hasDescription())
	      right=((CDMQuery)obj.getOriginalObject()).getDescription();
	    if (left != null || right != null)
	    {
		  if (left == null)
		    results.addNestedResults("description",
				new PrimitiveCompareResults(null, right));
		  else if (right == null)
		    results.addNestedResults("description",
				new PrimitiveCompareResults(left, null));
		  else if (left.equals(right) == false)
		  {
		    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = description");
		    results.addNestedResults("description",
				new PrimitiveCompareResults(left, right));
		  }
	    }
	  }
	  catch (Exception e)
	  {
		logger.error(e.toString(), e);
	  }
	  try
	  {
	    // Same has-flag and != pattern as filterScope.
	    boolean							left=
					 ((CDMQuery)getOriginalObject()).hasAdminState();
	    boolean							right=
					 ((CDMQuery)obj.getOriginalObject()).hasAdminState();
        if (left || right)
        {
          if (!left && right)
		    results.addNestedResults("adminState",
						new PrimitiveCompareResults(null, ((CDMQuery)obj.getOriginalObject()).getAdminState()));
          else if (left && !right)
		    results.addNestedResults("adminState",
						new PrimitiveCompareResults(((CDMQuery)getOriginalObject()).getAdminState(), null));
          else if (((CDMQuery)getOriginalObject()).getAdminState() !=
					((CDMQuery)obj.getOriginalObject()).getAdminState())
		  {
		    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = adminState");
		    results.addNestedResults("adminState",
						new PrimitiveCompareResults(((CDMQuery)getOriginalObject()).getAdminState(),
							((CDMQuery)obj.getOriginalObject()).getAdminState()));
		  }
        }
	  }
	  catch (Exception e)
	  {
		logger.error(e.toString(), e);
	  }
	  try
	  {
	    Object							left=null;
	    Object							right=null;
	    if (((CDMQuery)getOriginalObject()).hasSourceToken())
	      left=((CDMQuery)getOriginalObject()).getSourceToken();
	    if (((CDMQuery)obj.getOriginalObject()).hasSourceToken())
	      right=((CDMQuery)obj.getOriginalObject()).getSourceToken();
	    if (left != null || right != null)
	    {
		  if (left == null)
		    results.addNestedResults("sourceToken",
				new PrimitiveCompareResults(null, right));
		  else if (right == null)
		    results.addNestedResults("sourceToken",
				new PrimitiveCompareResults(left, null));
		  else if (left.equals(right) == false)
		  {
		    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = sourceToken");
		    results.addNestedResults("sourceToken",
				new PrimitiveCompareResults(left, right));
		  }
	    }
	  }
	  catch (Exception e)
	  {
		logger.error(e.toString(), e);
	  }
	  try
	  {
	    Object					left=null;
	    Object					right=null;
	    // Like createdBy, read straight from the getter, with null meaning absent.
	    left=((CDMQuery)getOriginalObject()).getLastModifiedBy();
	    right=((CDMQuery)obj.getOriginalObject()).getLastModifiedBy();
	    if (left != null || right != null)
	    {
		  if (left == null)
		    results.addNestedResults("lastModifiedBy",
				new PrimitiveCompareResults(null, right));
		  else if (right == null)
		    results.addNestedResults("lastModifiedBy",
				new PrimitiveCompareResults(left, null));
		  else if (left.equals(right) == false)
		  {
		    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = lastModifiedBy");
		    results.addNestedResults("lastModifiedBy",
				new PrimitiveCompareResults(left, right));
		  }
	    }
	  }
	  catch (Exception e)
	  {
		logger.error(e.toString(), e);
	  }
    // Nested entries were added in this order: attributes, filterScope, user, query, name,
    // managedSystemName, createdBy, bidiFormat, label, bidiFlag, description, adminState,
    // sourceToken, lastModifiedBy. Only fields that differ appear.
    return results;
  }
}
