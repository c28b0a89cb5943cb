/*
 * Compares two real server models attribute by attribute and gathers the differences into one
 * ObjectCompareResults, with each differing attribute nested under its own name. similarObject
 * decides whether two servers are the same entity by their realPort and mappedIpAddress, while
 * compareObject reports every difference, delegating the two IP address attributes to
 * IpAddressCompare with the same cache. The pair is stored in the TwoDimensionalMap before any
 * nested comparison, so a later call for the same pair returns an empty result. Each attribute is
 * checked in its own try block, so a failure is logged and the remaining attributes are still
 * compared.
 */
package com.seldelor.comparison.topology.net.vip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.RealServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class RealServerCompare extends ICompare 
{
  private static Logger logger = LogFactory.getLogger(RealServerCompare.class);
  /**
   * The wrapped model read by every comparison; it stays null after the no-argument constructor
   * until setOriginalObject is called.
   */
  private RealServer originalObject=null;

  public RealServerCompare(RealServer originalObject)
  {
    this.originalObject=originalObject; 
  }

  public RealServerCompare() { }

  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException at once if mo is not a RealServer.
    this.originalObject=(RealServer)mo;
  }

  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * Attributes used to determine if two objects of same type are similar using one-to-many relationship
   *
   * realPort
   * mappedIpAddress
   *
   */
  public boolean similarObject(RealServerCompare obj)
  {
    if(obj == null) { return false; }
    // notSimilar starts false and each check can only set it to true; once it is true, later
    // checks are skipped. Example: ports 80 and 8080 fail the realPort check, so the
    // mappedIpAddress block never runs and the result is false.
    boolean notSimilar=false;

    //realPort
    if(notSimilar == false)
    {
      // Both sides must have a realPort and the ports must be equal. leftNull and rightNull hold
      // the presence flags. An exception here is logged and marks the pair not similar.
      try
      {
        boolean leftNull = ((RealServer)getOriginalObject()).hasRealPort();
        boolean rightNull = ((RealServer)obj.getOriginalObject()).hasRealPort();
        if(!(leftNull == true && rightNull == true))
        {
          notSimilar=true;
        }
        if(((RealServer)getOriginalObject()).getRealPort()!=((RealServer)obj.getOriginalObject()).getRealPort())
        {
          notSimilar=true;
        }
      }catch(Exception e)
      {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
    }

    //mappedIpAddress
    if(notSimilar == false)
    {
      try
      {
        Object leftValue = null;
        Object rightValue = null;
        if(((RealServer)getOriginalObject()).hasMappedIpAddress())
        {
          leftValue=((RealServer)getOriginalObject()).getMappedIpAddress();
        }
        if(((RealServer)obj.getOriginalObject()).hasMappedIpAddress())
        {
          rightValue=((RealServer)obj.getOriginalObject()).getMappedIpAddress();
        }
        // Both addresses must be present; whether they match is then decided by
        // IpAddressCompare.similarObject, not by equals.
        if(leftValue != null && rightValue != null)
        {
          if(!new IpAddressCompare(((RealServer)getOriginalObject()).getMappedIpAddress()).similarObject(new IpAddressCompare(((RealServer)obj.getOriginalObject()).getMappedIpAddress())))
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

    // A pair already in the cache yields a result holding both models and no nested differences,
    // which stops repeated or circular comparisons.
    if(resCache.get(this, o) != null)
    {
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    // Stored before the attribute checks, so any later call with this same pair of comparators and
    // this cache gets the empty result above, even while this call is still running.
    resCache.put(this, o, results);

    RealServerCompare obj = null;
    try
    {
      obj = (RealServerCompare)o;
    }catch(Exception ex)
    {
      // If o is not a RealServerCompare, the result has no nested entries and the pair stays in
      // the cache.
      return results;
    }

    //loadBalancingWeight
    try
    {
      //If the left value OR the right value is not null
      boolean leftValue = ((RealServer)getOriginalObject()).hasLoadBalancingWeight();
      // The has-flags, not null checks, decide presence here. Absent on both sides adds nothing;
      // present on one side gives an entry with null for the other; present on both gives an entry
      // only when the values differ under !=. Example: left absent and right weight 5 gives the
      // entry (null, 5).
      boolean rightValue = ((RealServer)obj.getOriginalObject()).hasLoadBalancingWeight();
      if(leftValue ||rightValue)
      {
        if ( !leftValue && rightValue)
        {
          //ADD LEFT
          results.addNestedResults("loadBalancingWeight", new PrimitiveCompareResults(null,((RealServer)obj.getOriginalObject()).getLoadBalancingWeight()));
        }
        else if ( leftValue && !rightValue)
        {
          //ADD RIGHT
          results.addNestedResults("loadBalancingWeight", new PrimitiveCompareResults(((RealServer)getOriginalObject()).getLoadBalancingWeight(), null));
        }
        else if (((RealServer)getOriginalObject()).getLoadBalancingWeight() != ((RealServer)obj.getOriginalObject()).getLoadBalancingWeight())
        {
          //UPDATED
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = loadBalancingWeight");
          results.addNestedResults("loadBalancingWeight", new PrimitiveCompareResults(((RealServer)getOriginalObject()).getLoadBalancingWeight(), ((RealServer)obj.getOriginalObject()).getLoadBalancingWeight()));
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    //IMask
    try
    {
    //If the left value OR the right value is not null
      Object leftValue = null;
      // Unlike the primitive attributes, a mask present on one side only is stored as an
      // ObjectCompareResults holding the whole IpAddress.
      Object rightValue = null;
      if(((RealServer)getOriginalObject()).hasIMask())
      {
        leftValue=((RealServer)getOriginalObject()).getIMask();
      }
      if(((RealServer)obj.getOriginalObject()).hasIMask())
      {
        rightValue=((RealServer)obj.getOriginalObject()).getIMask();
      }
      if(leftValue == null && rightValue != null)
      {
        //ADD
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = IMask");
        results.addNestedResults("IMask", new ObjectCompareResults(null, rightValue));
      }
      else if(leftValue != null && rightValue == null)
      {
        //ADD
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = IMask");
        results.addNestedResults("IMask", new ObjectCompareResults(leftValue, null));
      }
      else if(leftValue != null || rightValue != null)
      {
        //get Top Level Objects to Compare
        IpAddressCompare leftObj=null; 
        IpAddressCompare rightObj=null; 
        leftObj = new IpAddressCompare((IpAddress)leftValue);
        rightObj = new IpAddressCompare((IpAddress)rightValue);
        // Passing resCache on lets address comparisons share the same cache; only a non-empty
        // nested result is attached under IMask.
        ObjectCompareResults r = leftObj.compareObject(rightObj, compareJournalAttributes, deepCompare, resCache);
        if(!r.isEmpty())
        {
          results.addNestedResults("IMask", r);
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    //MappedIPAddress
    try
    {
    //If the left value OR the right value is not null
      Object leftValue = null;
      Object rightValue = null;
      if(((RealServer)getOriginalObject()).hasMappedIpAddress())
      {
        leftValue=((RealServer)getOriginalObject()).getMappedIpAddress();
      }
      if(((RealServer)obj.getOriginalObject()).hasMappedIpAddress())
      {
        rightValue=((RealServer)obj.getOriginalObject()).getMappedIpAddress();
      }
      // Same three-way rule as IMask: one-sided addresses are stored whole, and two present
      // addresses are compared through IpAddressCompare. This attribute also takes part in
      // similarObject, so a matched pair can still report address differences here that
      // similarObject tolerated.
      if(leftValue == null && rightValue != null)
      {
        //Add
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = mappedIpAddress");
        results.addNestedResults("mappedIpAddress", new ObjectCompareResults(null, rightValue));
      }
      else if(leftValue != null && rightValue == null)
      {
        //ADD
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = mappedIpAddress");
        results.addNestedResults("mappedIpAddress", new ObjectCompareResults(leftValue, null));
      }
      else if(leftValue != null || rightValue != null)
      {
        //get Top Level Objects to Compare
        IpAddressCompare leftObj=null; 
        IpAddressCompare rightObj=null; 
        leftObj = new IpAddressCompare((IpAddress)leftValue);
        rightObj = new IpAddressCompare((IpAddress)rightValue);
        ObjectCompareResults r = leftObj.compareObject(rightObj, compareJournalAttributes, deepCompare, resCache);
        if(!r.isEmpty())
        {
          results.addNestedResults("mappedIpAddress", r);
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    //realPort
    try
    {
      //If the left value OR the right value is not null
      boolean leftValue = ((RealServer)getOriginalObject()).hasRealPort();
      boolean rightValue = ((RealServer)obj.getOriginalObject()).hasRealPort();
      // Same presence-flag rule as loadBalancingWeight; when both sides have a port, an entry is
      // added only if the ports differ under !=.
      if(leftValue ||rightValue)
      {
        if ( !leftValue && rightValue)
        {
          //ADD LEFT
          results.addNestedResults("realPort", new PrimitiveCompareResults(null,((RealServer)obj.getOriginalObject()).getRealPort()));
        }
        else if ( leftValue && !rightValue)
        {
          //ADD RIGHT
          results.addNestedResults("realPort", new PrimitiveCompareResults(((RealServer)getOriginalObject()).getRealPort(), null));
        }
        else if (((RealServer)getOriginalObject()).getRealPort() != ((RealServer)obj.getOriginalObject()).getRealPort())
        {
          //UPDATED
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = realPort");
          results.addNestedResults("realPort", new PrimitiveCompareResults(((RealServer)getOriginalObject()).getRealPort(), ((RealServer)obj.getOriginalObject()).getRealPort()));
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    //managedSystemName
    try
    {
      //If the left value OR the right value is not null
      Object leftValue = null;
      Object rightValue = null;
      if(((RealServer)getOriginalObject()).hasManagedSystemName())
      {
        leftValue=((RealServer)getOriginalObject()).getManagedSystemName();
      }
      if(((RealServer)obj.getOriginalObject()).hasManagedSystemName())
      {
        rightValue=((RealServer)obj.getOriginalObject()).getManagedSystemName();
      }
      // Values present on both sides are compared with equals, so equal values held in different
      // objects count as unchanged. A value on one side only gives an entry with null for the
      // other side.
      if(leftValue != null || rightValue != null)
      {
        if ( leftValue == null)
        {
          //ADD RIGHT
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, rightValue));
        }
        else if ( rightValue == null)
        {
          //ADD LEFT
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(leftValue,null));
        }
        else if (!leftValue.equals(rightValue))
        {
          //UPDATED
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = managedSystemName");
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(leftValue, rightValue));
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    //createdBy
    try
    {
      //If the left value OR the right value is not null
      Object leftValue = null;
      Object rightValue = null;
      // No has-check here: a null returned by the getter is what marks the value absent, and an
      // absent value on both sides adds nothing.
      leftValue=((RealServer)getOriginalObject()).getCreatedBy();
      rightValue=((RealServer)obj.getOriginalObject()).getCreatedBy();
      if(leftValue != null || rightValue != null)
      {
        if ( leftValue == null)
        {
          //ADD RIGHT
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, rightValue));
        }
        else if ( rightValue == null)
        {
          //ADD LEFT
          results.addNestedResults("createdBy", new PrimitiveCompareResults(leftValue, null));
        }
        else if (!leftValue.equals(rightValue))
        {
          //UPDATED
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(leftValue, rightValue));
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    //bidiFormat
    try
    {
      //If the left value OR the right value is not null
      Object leftValue = null;
      Object rightValue = null;
      if(((RealServer)getOriginalObject()).hasBidiFormat())
      {
        leftValue=((RealServer)getOriginalObject()).getBidiFormat();
      }
      if(((RealServer)obj.getOriginalObject()).hasBidiFormat())
      {
        rightValue=((RealServer)obj.getOriginalObject()).getBidiFormat();
      }
      // Same rule as managedSystemName: one-sided values give an entry with a null side, and two
      // present values give an entry only when equals fails.
      if(leftValue != null || rightValue != null)
      {
        if ( leftValue == null)
        {
          //ADD RIGHT
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, rightValue));
        }
        else if ( rightValue == null)
        {
          //ADD LEFT
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftValue,null));
        }
        else if (!leftValue.equals(rightValue))
        {
          //UPDATED
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftValue, rightValue));
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    //label
    try
    {
      //If the left value OR the right value is not null
      Object leftValue = null;
      Object rightValue = null;
      if(((RealServer)getOriginalObject()).hasLabel())
      {
        leftValue=((RealServer)getOriginalObject()).getLabel();
      }
      if(((RealServer)obj.getOriginalObject()).hasLabel())
      {
        rightValue=((RealServer)obj.getOriginalObject()).getLabel();
      }
      // Same equals-based rule as managedSystemName, keyed under label.
      if(leftValue != null || rightValue != null)
      {
        if ( leftValue == null)
        {
          //ADD RIGHT
          results.addNestedResults("label", new PrimitiveCompareResults(null, rightValue));
        }
        else if ( rightValue == null)
        {
          //ADD LEFT
          results.addNestedResults("label", new PrimitiveCompareResults(leftValue, null));
        }
        else if (!leftValue.equals(rightValue))
        {
          //UPDATED
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(leftValue, rightValue));
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    //bidiFlag
    try
    {
      //If the left value OR the right value is not null
      boolean leftValue = ((RealServer)getOriginalObject()).hasBidiFlag();
      boolean rightValue = ((RealServer)obj.getOriginalObject()).hasBidiFlag();
      // Same presence-flag rule as loadBalancingWeight, with the two present flags compared by !=.
      if(leftValue ||rightValue)
      {
        if ( !leftValue && rightValue)
        {
          //ADD LEFT
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((RealServer)obj.getOriginalObject()).getBidiFlag()));
        }
        else if ( leftValue && !rightValue)
        {
          //ADD RIGHT
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((RealServer)getOriginalObject()).getBidiFlag(), null));
        }
        else if (((RealServer)getOriginalObject()).getBidiFlag() != ((RealServer)obj.getOriginalObject()).getBidiFlag())
        {
          //UPDATED
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((RealServer)getOriginalObject()).getBidiFlag(), ((RealServer)obj.getOriginalObject()).getBidiFlag()));
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    //description
    try
    {
      //If the left value OR the right value is not null
      Object leftValue = null;
      Object rightValue = null;
      if(((RealServer)getOriginalObject()).hasDescription())
      {
        leftValue=((RealServer)getOriginalObject()).getDescription();
      }
      if(((RealServer)obj.getOriginalObject()).hasDescription())
      {
        rightValue=((RealServer)obj.getOriginalObject()).getDescription();
      }
      // Same equals-based rule as managedSystemName, keyed under description.
      if(leftValue != null || rightValue != null)
      {
        if ( leftValue == null)
        {
          //ADD RIGHT
          results.addNestedResults("description", new PrimitiveCompareResults(null, rightValue));
        }
        else if ( rightValue == null)
        {
          //ADD LEFT
          results.addNestedResults("description", new PrimitiveCompareResults(leftValue,null));
        }
        else if (!leftValue.equals(rightValue))
        {
          //UPDATED
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(leftValue, rightValue));
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    //adminState
    try
    {
      //If the left value OR the right value is not null
      boolean leftValue = ((RealServer)getOriginalObject()).hasAdminState();
      boolean rightValue = ((RealServer)obj.getOriginalObject()).hasAdminState();
      // Same presence-flag rule as loadBalancingWeight; two present states give an entry only when
      // they differ under !=.
      if(leftValue ||rightValue)
      {
        if ( !leftValue && rightValue)
        {
          //ADD LEFT
          results.addNestedResults("adminState", new PrimitiveCompareResults(null,((RealServer)obj.getOriginalObject()).getAdminState()));
        }
        else if ( leftValue && !rightValue)
        {
          //ADD RIGHT
          results.addNestedResults("adminState", new PrimitiveCompareResults(((RealServer)getOriginalObject()).getAdminState(), null));
        }
        else if (((RealServer)getOriginalObject()).getAdminState() != ((RealServer)obj.getOriginalObject()).getAdminState())
        {
          //UPDATED
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(((RealServer)getOriginalObject()).getAdminState(), ((RealServer)obj.getOriginalObject()).getAdminState()));
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    //sourceToken
    try
    {
      //If the left value OR the right value is not null
      Object leftValue = null;
      Object rightValue = null;
      if(((RealServer)getOriginalObject()).hasSourceToken())
      {
        leftValue=((RealServer)getOriginalObject()).getSourceToken();
      }
      if(((RealServer)obj.getOriginalObject()).hasSourceToken())
      {
        rightValue=((RealServer)obj.getOriginalObject()).getSourceToken();
      }
      // Same equals-based rule as managedSystemName, keyed under sourceToken.
      if(leftValue != null || rightValue != null)
      {
        if ( leftValue == null)
        {
          //ADD RIGHT
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, rightValue));
        }
        else if ( rightValue == null)
        {
          //ADD LEFT
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(leftValue,null));
        }
        else if (!leftValue.equals(rightValue))
        {
          //UPDATED
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(leftValue, rightValue));
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    //lastModifiedBy
    try
    {
      //If the left value OR the right value is not null
      Object leftValue = null;
      Object rightValue = null;
      // Like createdBy, the getter is read with no has-check, so a null value means absent.
      leftValue=((RealServer)getOriginalObject()).getLastModifiedBy();
      rightValue=((RealServer)obj.getOriginalObject()).getLastModifiedBy();
      if(leftValue != null || rightValue != null)
      {
        if ( leftValue == null)
        {
          //ADD RIGHT
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, rightValue));
        }
        else if ( rightValue == null)
        {
          //ADD LEFT
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftValue,null));
        }
        else if (!leftValue.equals(rightValue))
        {
          //UPDATED
        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftValue, rightValue));
        }
      }
    }catch(Exception e)
    {
      logger.error(e.toString(),e);
    }

    // An empty result means no attribute differed, or every check that could have found a
    // difference threw and was only logged.
    return results;
  }

}
