/*
 * Compares two DiskPartition model objects, each held by a DiskPartitionCompare, in two ways.
 * similarObject decides whether both wrap the same partition: it tries the name first, then the
 * managed system name, and accepts the first key that both sides hold with equal values.
 * compareObject first lets StorageExtentCompare compare the inherited fields into an
 * ObjectCompareResults. It then adds a PrimitiveCompareResults under "primaryPartition",
 * "partitionType" and "partitionSubType" for each field that is present on only one side or
 * differs. A shared TwoDimensionalMap stops recursion when the same pair is reached again.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This is the compare object for the DiskPartition model object.
 */
public class DiskPartitionCompare extends StorageExtentCompare
{
  private static Logger logger = LogFactory.getLogger(DiskPartitionCompare.class);
  /**
   * Set by the one-argument constructor or by setOriginalObject; it stays null after the
   * no-argument constructor until setOriginalObject is called.
   */
  private DiskPartition originalObject = null;
  
  public DiskPartitionCompare(DiskPartition originalObject)
  {
    this.originalObject = originalObject;
  };

  public DiskPartitionCompare()
  {
  };

  /**
   * The cast throws ClassCastException if mo is any ModelObject that is not a DiskPartition.
   */
  public void setOriginalObject(ModelObject mo)
  {
    originalObject = (DiskPartition) mo;
  }

  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * Returns true as soon as one key matches on both sides. For example, names "p1" and "p2"
   * differ, so the method moves on to managedSystemName; if both sides hold "hostA" it returns
   * true. A null obj returns false at once.
   */
  public boolean similarObject(DiskPartitionCompare obj)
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

          if ( ( (DiskPartition)getOriginalObject() ).hasName() )
              o1 = ( (DiskPartition)getOriginalObject() ).getName();

          if ( ( (DiskPartition)obj.getOriginalObject() ).hasName() )
              o2 = ( (DiskPartition)obj.getOriginalObject() ).getName();

          // A key counts only when both sides have it, so one missing name marks this key as not
          // similar, like a mismatch.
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
          // A failure here, such as a null wrapped object, is logged and treated as a mismatch on
          // this key only, so the next key is still tried.
          logger.error(e.toString(),e);
          notSimilar = true;
      }
    }

    if ( !notSimilar )
      return true;

      // Cleared so that the managedSystemName check starts fresh and does not inherit the failed
      // name check.
      notSimilar = false;

    if ( !notSimilar )
    {
      try
      {
        Object o1 = null;
        Object o2 = null;

          if ( ( (DiskPartition)getOriginalObject() ).hasManagedSystemName() )
              o1 = ( (DiskPartition)getOriginalObject() ).getManagedSystemName();

          if ( ( (DiskPartition)obj.getOriginalObject() ).hasManagedSystemName() )
              o2 = ( (DiskPartition)obj.getOriginalObject() ).getManagedSystemName();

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
    // Each top-level call gets its own empty map, so pairs are tracked only within this one
    // comparison.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // to prevent infinite/endless recursion...
    if ( refMap.get(this, o) != null )
    {
      // The pair was already visited, so this returns a new result for the pair with nothing added
      // to it rather than comparing again.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    // The superclass compares the inherited fields, and the fields below are added to its results.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    DiskPartitionCompare other = null;

    try
    {
      other = (DiskPartitionCompare)o;
    }
    catch(Exception e)
    {
      // If o is not a DiskPartitionCompare, only the superclass results are returned.
      return results;
    }

    // primitive field
    try
    {
      boolean result1 = ( (DiskPartition)getOriginalObject() ).hasPrimaryPartition();
      boolean result2 = ( (DiskPartition)other.getOriginalObject() ).hasPrimaryPartition();

      // Presence comes from the hasPrimaryPartition flags, not from null checks. If only one side
      // has the field, it is recorded against null. If both have it, the getter values are
      // compared with !=.
      if ( (result1) || (result2) )
      {
        if ( (!result1) && (result2) )
        {
          // result2 is not null
           results.addNestedResults("primaryPartition", new PrimitiveCompareResults( null, ( (DiskPartition)other.getOriginalObject() ).getPrimaryPartition() ));
        }
        else if ( (result1) && (!result2) )
        {
          // result1 is not null
           results.addNestedResults("primaryPartition", new PrimitiveCompareResults( ( (DiskPartition)getOriginalObject() ).getPrimaryPartition(), null ));
        }
        else if ( ( (DiskPartition)getOriginalObject() ).getPrimaryPartition() != ( (DiskPartition)other.getOriginalObject() ).getPrimaryPartition() )
        {
          logger.debug("com.seldelor.comparison.topology.dev.DiskPartitionCompare - Diff = primaryPartition");
          
          // both are not null
          results.addNestedResults("primaryPartition", new PrimitiveCompareResults( ( (DiskPartition)getOriginalObject() ).getPrimaryPartition(), ( (DiskPartition)other.getOriginalObject() ).getPrimaryPartition() ) );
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
      Object result1 = null;
      Object result2 = null;

      
        // The getter is read only when the has-flag is set. A getter that returns null is then
        // treated as absent, just like an unset field.
        if ( ( (DiskPartition)getOriginalObject() ).hasPartitionType() )
            result1 = ( (DiskPartition)getOriginalObject() ).getPartitionType();

        if ( ( (DiskPartition)other.getOriginalObject() ).hasPartitionType() )
            result2 = ( (DiskPartition)other.getOriginalObject() ).getPartitionType();
      
      // Nothing is recorded when both sides lack the value, or when both hold equal values.
      if ( (result1 != null) || (result2 != null) )
      {
        if ( result1 == null )
        {
          // result2 is not null
           results.addNestedResults("partitionType", new PrimitiveCompareResults( null, result2 ));
        }
        else if ( result2 == null )
        {
          // result1 is not null
           results.addNestedResults("partitionType", new PrimitiveCompareResults( result1, null ));
        }
        else if ( !result1.equals(result2) )
        {
          logger.debug("com.seldelor.comparison.topology.dev.DiskPartitionCompare - Diff = partitionType");
          
          // both are not null
          results.addNestedResults("partitionType", new PrimitiveCompareResults( result1, result2 ) );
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
      Object result1 = null;
      Object result2 = null;

      
        // Same presence and equals rules as partitionType.
        if ( ( (DiskPartition)getOriginalObject() ).hasPartitionSubType() )
            result1 = ( (DiskPartition)getOriginalObject() ).getPartitionSubType();

        if ( ( (DiskPartition)other.getOriginalObject() ).hasPartitionSubType() )
            result2 = ( (DiskPartition)other.getOriginalObject() ).getPartitionSubType();
      
      if ( (result1 != null) || (result2 != null) )
      {
        if ( result1 == null )
        {
          // result2 is not null
           results.addNestedResults("partitionSubType", new PrimitiveCompareResults( null, result2 ));
        }
        else if ( result2 == null )
        {
          // result1 is not null
           results.addNestedResults("partitionSubType", new PrimitiveCompareResults( result1, null ));
        }
        else if ( !result1.equals(result2) )
        {
          logger.debug("com.seldelor.comparison.topology.dev.DiskPartitionCompare - Diff = partitionSubType");
          
          // both are not null
          results.addNestedResults("partitionSubType", new PrimitiveCompareResults( result1, result2 ) );
        }
      }
    }
    catch(Exception e)
    {
        logger.error(e.toString(),e);
    }

    // Any field block that threw has already been logged and skipped, so the results may cover
    // only some of the fields.
    return results;
  }
}
