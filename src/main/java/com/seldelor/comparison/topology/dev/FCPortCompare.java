/*
 * Compares two FCPort model objects, each held by an FCPortCompare. similarObject decides whether
 * both wrap the same port: it tries deviceID, then permanentAddress, then managedSystemName, and
 * accepts the first key that both sides hold with equal values. compareObject creates an
 * ObjectCompareResults for the pair and records it in a shared TwoDimensionalMap before reading
 * any field. It then walks fourteen fields in a fixed order and adds a PrimitiveCompareResults,
 * keyed by field name, for each field that is present on only one side or differs. Each field sits
 * in its own try block, so a failing getter is logged and skips only that field.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This is the compare object for the FCPort model object.
 */
public class FCPortCompare extends ICompare
{
  private static Logger logger = LogFactory.getLogger(FCPortCompare.class);
  /**
   * Set by the one-argument constructor or by setOriginalObject. similarObject and compareObject
   * read it through getOriginalObject, so it must be set before either is called.
   */
  private FCPort originalObject = null;
  
  public FCPortCompare(FCPort originalObject)
  {
    this.originalObject = originalObject;
  };

  /**
   * Leaves originalObject null; the caller must call setOriginalObject before comparing.
   */
  public FCPortCompare()
  {
  };

  /**
   * The cast throws ClassCastException for any ModelObject that is not an FCPort.
   */
  public void setOriginalObject(ModelObject mo)
  {
    originalObject = (FCPort) mo;
  }

  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * The keys are tried in order deviceID, permanentAddress, managedSystemName, and the first key
   * held equally by both ports returns true. For example, if deviceIDs "d1" and "d2" differ but
   * both permanent addresses are equal, the result is true without checking managedSystemName. A
   * null obj returns false.
   */
  public boolean similarObject(FCPortCompare obj)
  {
    if ( obj==null )
      return false;
    
      boolean notSimilar = false;

    if ( !notSimilar )
    {
      try
      {
        Object o1 = null;
        Object o2 = null;

          if ( ( (FCPort)getOriginalObject() ).hasDeviceID() )
              o1 = ( (FCPort)getOriginalObject() ).getDeviceID();

          if ( ( (FCPort)obj.getOriginalObject() ).hasDeviceID() )
              o2 = ( (FCPort)obj.getOriginalObject() ).getDeviceID();

          // Both values must be present. One side missing the key counts as a mismatch on that
          // key, and the next key is tried.
          if ( ( o1!=null) && (o2!=null) )
          {
          if ( !o1.equals(o2) )
            notSimilar = true;
        }
        else
          notSimilar = true;
      }
      catch(Exception e)
      {
          // An exception, for example from a null wrapped port, is logged and counts as a mismatch
          // on this key only.
          logger.error(e.toString(),e);
          notSimilar = true;
      }
    }

    if ( !notSimilar )
      return true;

      // Cleared before each later key so that every key is judged on its own.
      notSimilar = false;

    if ( !notSimilar )
    {
      try
      {
        Object o1 = null;
        Object o2 = null;

          if ( ( (FCPort)getOriginalObject() ).hasPermanentAddress() )
              o1 = ( (FCPort)getOriginalObject() ).getPermanentAddress();

          if ( ( (FCPort)obj.getOriginalObject() ).hasPermanentAddress() )
              o2 = ( (FCPort)obj.getOriginalObject() ).getPermanentAddress();

          if ( ( o1!=null) && (o2!=null) )
          {
          if ( !o1.equals(o2) )
            notSimilar = true;
        }
        else
          notSimilar = true;
      }
      catch(Exception e)
      {
          logger.error(e.toString(),e);
          notSimilar = true;
      }
    }

    if ( !notSimilar )
      return true;

      // Cleared again so that managedSystemName is judged on its own; if it fails too, the method
      // returns false.
      notSimilar = false;

    if ( !notSimilar )
    {
      try
      {
        Object o1 = null;
        Object o2 = null;

          if ( ( (FCPort)getOriginalObject() ).hasManagedSystemName() )
              o1 = ( (FCPort)getOriginalObject() ).getManagedSystemName();

          if ( ( (FCPort)obj.getOriginalObject() ).hasManagedSystemName() )
              o2 = ( (FCPort)obj.getOriginalObject() ).getManagedSystemName();

          if ( ( o1!=null) && (o2!=null) )
          {
          if ( !o1.equals(o2) )
            notSimilar = true;
        }
        else
          notSimilar = true;
      }
      catch(Exception e)
      {
          logger.error(e.toString(),e);
          notSimilar = true;
      }
    }

    if ( !notSimilar )
      return true;

    return false;
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // Starts a new, empty visit map, so the recursion guard covers only this top-level comparison.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // to prevent infinite/endless recursion...
    if ( refMap.get(this, o) != null )
    {
      // The pair was seen before in this comparison, so a new result with nothing added is
      // returned instead of the one stored in the map.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    // the pair of objects must be added to the map BEFORE compare...
    // put Result pointer to Map (this and o must be ICompare objects)...
    refMap.put(this, o, results);

    FCPortCompare other = null;

    try
    {
      other = (FCPortCompare)o;
    }
    catch(Exception e)
    {
      // If o is not an FCPortCompare, the pair stays recorded in refMap and the returned results
      // hold no field entries.
      return results;
    }

    // primitive field
    try
    {
      // For this field, presence comes from the hasSpeed flags rather than null checks, because
      // the getter values are compared directly with !=. The outcomes are: one side set gives an
      // entry against null; both set and unequal gives an entry with both values; neither set or
      // both equal gives no entry.
      boolean result1 = ( (FCPort)getOriginalObject() ).hasSpeed();
      boolean result2 = ( (FCPort)other.getOriginalObject() ).hasSpeed();

      if ( (result1) || (result2) )
      {
        if ( (!result1) && (result2) )
        {
          // result2 is not null
           results.addNestedResults("speed", new PrimitiveCompareResults( null, ( (FCPort)other.getOriginalObject() ).getSpeed() ));
        }
        else if ( (result1) && (!result2) )
        {
          // result1 is not null
           results.addNestedResults("speed", new PrimitiveCompareResults( ( (FCPort)getOriginalObject() ).getSpeed(), null ));
        }
        else if ( ( (FCPort)getOriginalObject() ).getSpeed() != ( (FCPort)other.getOriginalObject() ).getSpeed() )
        {
          // Reached only when both ports have speed set and the two getter values differ.
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = speed");
          
          // both are not null
          results.addNestedResults("speed", new PrimitiveCompareResults( ( (FCPort)getOriginalObject() ).getSpeed(), ( (FCPort)other.getOriginalObject() ).getSpeed() ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // primitive field
    try
    {
      // Same has-flag and != rules as speed.
      boolean result1 = ( (FCPort)getOriginalObject() ).hasPortType();
      boolean result2 = ( (FCPort)other.getOriginalObject() ).hasPortType();

      if ( (result1) || (result2) )
      {
        if ( (!result1) && (result2) )
        {
          // result2 is not null
           results.addNestedResults("portType", new PrimitiveCompareResults( null, ( (FCPort)other.getOriginalObject() ).getPortType() ));
        }
        else if ( (result1) && (!result2) )
        {
          // result1 is not null
           results.addNestedResults("portType", new PrimitiveCompareResults( ( (FCPort)getOriginalObject() ).getPortType(), null ));
        }
        else if ( ( (FCPort)getOriginalObject() ).getPortType() != ( (FCPort)other.getOriginalObject() ).getPortType() )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = portType");
          
          // both are not null
          results.addNestedResults("portType", new PrimitiveCompareResults( ( (FCPort)getOriginalObject() ).getPortType(), ( (FCPort)other.getOriginalObject() ).getPortType() ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // primitive field
    try
    {
      // For object-valued fields, the getter is read only when the has-flag is set, and a null
      // getter result is then treated as absent. Equality uses equals, so two equal but distinct
      // values produce no entry.
      Object result1 = null;
      Object result2 = null;

      
        if ( ( (FCPort)getOriginalObject() ).hasPermanentAddress() )
            result1 = ( (FCPort)getOriginalObject() ).getPermanentAddress();

        if ( ( (FCPort)other.getOriginalObject() ).hasPermanentAddress() )
            result2 = ( (FCPort)other.getOriginalObject() ).getPermanentAddress();
      
      if ( (result1 != null) || (result2 != null) )
      {
        // Only the other port holds the value, so it is recorded as added against null.
        if ( result1 == null )
        {
          // result2 is not null
           results.addNestedResults("permanentAddress", new PrimitiveCompareResults( null, result2 ));
        }
        else if ( result2 == null )
        {
          // result1 is not null
           results.addNestedResults("permanentAddress", new PrimitiveCompareResults( result1, null ));
        }
        else if ( !result1.equals(result2) )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = permanentAddress");
          
          // both are not null
          results.addNestedResults("permanentAddress", new PrimitiveCompareResults( result1, result2 ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // primitive field
    try
    {
      // portNumber follows the flag-and-!= pattern used for speed.
      boolean result1 = ( (FCPort)getOriginalObject() ).hasPortNumber();
      boolean result2 = ( (FCPort)other.getOriginalObject() ).hasPortNumber();

      if ( (result1) || (result2) )
      {
        if ( (!result1) && (result2) )
        {
          // result2 is not null
           results.addNestedResults("portNumber", new PrimitiveCompareResults( null, ( (FCPort)other.getOriginalObject() ).getPortNumber() ));
        }
        else if ( (result1) && (!result2) )
        {
          // result1 is not null
           results.addNestedResults("portNumber", new PrimitiveCompareResults( ( (FCPort)getOriginalObject() ).getPortNumber(), null ));
        }
        else if ( ( (FCPort)getOriginalObject() ).getPortNumber() != ( (FCPort)other.getOriginalObject() ).getPortNumber() )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = portNumber");
          
          // both are not null
          results.addNestedResults("portNumber", new PrimitiveCompareResults( ( (FCPort)getOriginalObject() ).getPortNumber(), ( (FCPort)other.getOriginalObject() ).getPortNumber() ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // primitive field
    try
    {
      // deviceID is the first key used by similarObject. Here it is compared with the same null
      // and equals rules as permanentAddress.
      Object result1 = null;
      Object result2 = null;

      
        if ( ( (FCPort)getOriginalObject() ).hasDeviceID() )
            result1 = ( (FCPort)getOriginalObject() ).getDeviceID();

        if ( ( (FCPort)other.getOriginalObject() ).hasDeviceID() )
            result2 = ( (FCPort)other.getOriginalObject() ).getDeviceID();
      
      if ( (result1 != null) || (result2 != null) )
      {
        if ( result1 == null )
        {
          // result2 is not null
           results.addNestedResults("deviceID", new PrimitiveCompareResults( null, result2 ));
        }
        else if ( result2 == null )
        {
          // result1 is not null
           results.addNestedResults("deviceID", new PrimitiveCompareResults( result1, null ));
        }
        else if ( !result1.equals(result2) )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = deviceID");
          
          // both are not null
          results.addNestedResults("deviceID", new PrimitiveCompareResults( result1, result2 ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // primitive field
    try
    {
      // managedSystemName uses the same presence and equals rules.
      Object result1 = null;
      Object result2 = null;

      
        if ( ( (FCPort)getOriginalObject() ).hasManagedSystemName() )
            result1 = ( (FCPort)getOriginalObject() ).getManagedSystemName();

        if ( ( (FCPort)other.getOriginalObject() ).hasManagedSystemName() )
            result2 = ( (FCPort)other.getOriginalObject() ).getManagedSystemName();
      
      if ( (result1 != null) || (result2 != null) )
      {
        if ( result1 == null )
        {
          // result2 is not null
           results.addNestedResults("managedSystemName", new PrimitiveCompareResults( null, result2 ));
        }
        else if ( result2 == null )
        {
          // result1 is not null
           results.addNestedResults("managedSystemName", new PrimitiveCompareResults( result1, null ));
        }
        else if ( !result1.equals(result2) )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = managedSystemName");
          
          // both are not null
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults( result1, result2 ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // createdBy has no has-check. The getter is read on both sides, and only a null value counts
    // as absent. For example, null on this side and a non-null value on the other records an entry
    // with null first.
    try
    {
      Object result1 = null;
      Object result2 = null;
      
        result1 = ( (FCPort)getOriginalObject() ).getCreatedBy();

        result2 = ( (FCPort)other.getOriginalObject() ).getCreatedBy();
      
      if ( (result1 != null) || (result2 != null) )
      {
        if ( result1 == null )
        {
          // result2 is not null
           results.addNestedResults("createdBy", new PrimitiveCompareResults( null, result2 ));
        }
        else if ( result2 == null )
        {
          // result1 is not null
           results.addNestedResults("createdBy", new PrimitiveCompareResults( result1, null ));
        }
        else if ( !result1.equals(result2) )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = createdBy");
          
          // both are not null
          results.addNestedResults("createdBy", new PrimitiveCompareResults( result1, result2 ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // primitive field
    try
    {
      // bidiFormat uses the has-flag-then-getter pattern with equals.
      Object result1 = null;
      Object result2 = null;

      
        if ( ( (FCPort)getOriginalObject() ).hasBidiFormat() )
            result1 = ( (FCPort)getOriginalObject() ).getBidiFormat();

        if ( ( (FCPort)other.getOriginalObject() ).hasBidiFormat() )
            result2 = ( (FCPort)other.getOriginalObject() ).getBidiFormat();
      
      if ( (result1 != null) || (result2 != null) )
      {
        if ( result1 == null )
        {
          // result2 is not null
           results.addNestedResults("bidiFormat", new PrimitiveCompareResults( null, result2 ));
        }
        else if ( result2 == null )
        {
          // result1 is not null
           results.addNestedResults("bidiFormat", new PrimitiveCompareResults( result1, null ));
        }
        else if ( !result1.equals(result2) )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = bidiFormat");
          
          // both are not null
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults( result1, result2 ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // primitive field
    try
    {
      // label uses the same has-flag, null and equals rules as the other object-valued fields.
      Object result1 = null;
      Object result2 = null;

      
        if ( ( (FCPort)getOriginalObject() ).hasLabel() )
            result1 = ( (FCPort)getOriginalObject() ).getLabel();

        if ( ( (FCPort)other.getOriginalObject() ).hasLabel() )
            result2 = ( (FCPort)other.getOriginalObject() ).getLabel();
      
      if ( (result1 != null) || (result2 != null) )
      {
        if ( result1 == null )
        {
          // result2 is not null
           results.addNestedResults("label", new PrimitiveCompareResults( null, result2 ));
        }
        else if ( result2 == null )
        {
          // result1 is not null
           results.addNestedResults("label", new PrimitiveCompareResults( result1, null ));
        }
        else if ( !result1.equals(result2) )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = label");
          
          // both are not null
          results.addNestedResults("label", new PrimitiveCompareResults( result1, result2 ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // primitive field
    try
    {
      // bidiFlag uses the flag-and-!= pattern; a mismatch is recorded with both getter values.
      boolean result1 = ( (FCPort)getOriginalObject() ).hasBidiFlag();
      boolean result2 = ( (FCPort)other.getOriginalObject() ).hasBidiFlag();

      if ( (result1) || (result2) )
      {
        if ( (!result1) && (result2) )
        {
          // result2 is not null
           results.addNestedResults("bidiFlag", new PrimitiveCompareResults( null, ( (FCPort)other.getOriginalObject() ).getBidiFlag() ));
        }
        else if ( (result1) && (!result2) )
        {
          // result1 is not null
           results.addNestedResults("bidiFlag", new PrimitiveCompareResults( ( (FCPort)getOriginalObject() ).getBidiFlag(), null ));
        }
        else if ( ( (FCPort)getOriginalObject() ).getBidiFlag() != ( (FCPort)other.getOriginalObject() ).getBidiFlag() )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = bidiFlag");
          
          // both are not null
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults( ( (FCPort)getOriginalObject() ).getBidiFlag(), ( (FCPort)other.getOriginalObject() ).getBidiFlag() ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // primitive field
    try
    {
      // description uses the has-flag, null and equals pattern.
      Object result1 = null;
      Object result2 = null;

      
        if ( ( (FCPort)getOriginalObject() ).hasDescription() )
            result1 = ( (FCPort)getOriginalObject() ).getDescription();

        if ( ( (FCPort)other.getOriginalObject() ).hasDescription() )
            result2 = ( (FCPort)other.getOriginalObject() ).getDescription();
      
      if ( (result1 != null) || (result2 != null) )
      {
        if ( result1 == null )
        {
          // result2 is not null
           results.addNestedResults("description", new PrimitiveCompareResults( null, result2 ));
        }
        else if ( result2 == null )
        {
          // result1 is not null
           results.addNestedResults("description", new PrimitiveCompareResults( result1, null ));
        }
        else if ( !result1.equals(result2) )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = description");
          
          // both are not null
          results.addNestedResults("description", new PrimitiveCompareResults( result1, result2 ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // primitive field
    try
    {
      // adminState uses the flag-and-!= pattern.
      boolean result1 = ( (FCPort)getOriginalObject() ).hasAdminState();
      boolean result2 = ( (FCPort)other.getOriginalObject() ).hasAdminState();

      if ( (result1) || (result2) )
      {
        if ( (!result1) && (result2) )
        {
          // result2 is not null
           results.addNestedResults("adminState", new PrimitiveCompareResults( null, ( (FCPort)other.getOriginalObject() ).getAdminState() ));
        }
        else if ( (result1) && (!result2) )
        {
          // result1 is not null
           results.addNestedResults("adminState", new PrimitiveCompareResults( ( (FCPort)getOriginalObject() ).getAdminState(), null ));
        }
        else if ( ( (FCPort)getOriginalObject() ).getAdminState() != ( (FCPort)other.getOriginalObject() ).getAdminState() )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = adminState");
          
          // both are not null
          results.addNestedResults("adminState", new PrimitiveCompareResults( ( (FCPort)getOriginalObject() ).getAdminState(), ( (FCPort)other.getOriginalObject() ).getAdminState() ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // primitive field
    try
    {
      // sourceToken uses the has-flag, null and equals pattern.
      Object result1 = null;
      Object result2 = null;

      
        if ( ( (FCPort)getOriginalObject() ).hasSourceToken() )
            result1 = ( (FCPort)getOriginalObject() ).getSourceToken();

        if ( ( (FCPort)other.getOriginalObject() ).hasSourceToken() )
            result2 = ( (FCPort)other.getOriginalObject() ).getSourceToken();
      
      if ( (result1 != null) || (result2 != null) )
      {
        if ( result1 == null )
        {
          // result2 is not null
           results.addNestedResults("sourceToken", new PrimitiveCompareResults( null, result2 ));
        }
        else if ( result2 == null )
        {
          // result1 is not null
           results.addNestedResults("sourceToken", new PrimitiveCompareResults( result1, null ));
        }
        else if ( !result1.equals(result2) )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = sourceToken");
          
          // both are not null
          results.addNestedResults("sourceToken", new PrimitiveCompareResults( result1, result2 ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // Like createdBy, lastModifiedBy is read unconditionally, and a null return means absent.
    try
    {
      Object result1 = null;
      Object result2 = null;
      
        result1 = ( (FCPort)getOriginalObject() ).getLastModifiedBy();

        result2 = ( (FCPort)other.getOriginalObject() ).getLastModifiedBy();
      
      if ( (result1 != null) || (result2 != null) )
      {
        if ( result1 == null )
        {
          // result2 is not null
           results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults( null, result2 ));
        }
        else if ( result2 == null )
        {
          // result1 is not null
           results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults( result1, null ));
        }
        else if ( !result1.equals(result2) )
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = lastModifiedBy");
          
          // both are not null
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults( result1, result2 ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // The nested entries appear in the order of the field blocks above. Any block that threw has
    // been logged and contributes no entry.
    return results;
  }
}
