package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a schedule interval. It takes part in merge comparison through
 * compareJdoForMerge, which walks the start and end time fields, the roles collection and the
 * common audit fields.
 */
public class ExchangeScheduleIntervalJdo
	extends BaseJdo
	implements ExchangeScheduleInterval, PersistenceCapable
{
	/**
	 * Shared by all instances. Used here only for debug traces that name the differing field.
	 */
	private static Logger log_;
	
  // Compares two schedule intervals field by field for merging, recording the differences in the results.
  public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean compareDynamic, boolean deepCompare, TwoDimensionalMap map)
  {
    // The map records every pair already being compared, so a pair reached again through
    // publicFolder or roles returns a fresh, empty result instead of recursing forever. The repeat
    // visit therefore reports no differences, even if the objects differ.
    if ( map.get(this, jdo) != null )
      return new ObjectCompareResults(this, jdo);

    ObjectCompareResults r = new ObjectCompareResults(this, jdo);
    // The result is stored before any field is examined so that a cycle back to this pair hits the
    // guard above. Moving this put below the nested compares would bring back unbounded recursion.
    map.put(this, jdo, r);

    ExchangeScheduleIntervalJdo that = null;
    // When the argument is not a schedule interval, the cast fails and the empty result goes back
    // to the caller. That empty result stays in the map, so later visits to the same pair also
    // come back empty.
    try { that = (ExchangeScheduleIntervalJdo)jdo; }
    catch (Exception e) { return r; }

    // publicFolder
    if (jdoGetpublicFolder_(this) == null && jdoGetpublicFolder_(that) != null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = publicFolder");
      // Only the right side has a publicFolder, so it is recorded alone and no nested comparison
      // is attempted.
      r.addNestedResults("publicFolder", new ObjectCompareResults(null, jdoGetpublicFolder_(that)));
    }
    else if (jdoGetpublicFolder_(this) != null && jdoGetpublicFolder_(that) == null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = publicFolder");
      r.addNestedResults("publicFolder", new ObjectCompareResults(jdoGetpublicFolder_(this), null));
    }
    else if (jdoGetpublicFolder_(this) != null || jdoGetpublicFolder_(that) != null)
    {
      ObjectCompareResults nestedCmp = null;
      nestedCmp = (ObjectCompareResults)jdoGetpublicFolder_(this).compareJdoForMerge(jdoGetpublicFolder_(that), compareDynamic, deepCompare, map);
      // Nested folder results are attached only when they hold differences, so identical folders
      // leave no publicFolder entry.
      if (!nestedCmp.isEmpty())
        r.addNestedResults("publicFolder", nestedCmp);
    }

    // endHour
    if (jdoGetendHour_(this) != null || jdoGetendHour_(that) != null)
    {
      // One-sided nulls are recorded with null in the empty slot but are not logged. Only two
      // unequal non-null values produce a debug line. The same rule holds for every scalar field
      // below.
      if (jdoGetendHour_(this) == null)
        r.addNestedResults("endHour", new PrimitiveCompareResults(null, jdoGetendHour_(that)));
      else if (jdoGetendHour_(that) == null)
        r.addNestedResults("endHour", new PrimitiveCompareResults(jdoGetendHour_(this), null));
      else if (!jdoGetendHour_(this).equals(jdoGetendHour_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endHour");
        r.addNestedResults("endHour", new PrimitiveCompareResults(jdoGetendHour_(this), jdoGetendHour_(that)));
      }
    }

    // startTimeZone
    if (jdoGetstartTimeZone_(this) != null || jdoGetstartTimeZone_(that) != null)
    {
      if (jdoGetstartTimeZone_(this) == null)
        r.addNestedResults("startTimeZone", new PrimitiveCompareResults(null, jdoGetstartTimeZone_(that)));
      else if (jdoGetstartTimeZone_(that) == null)
        r.addNestedResults("startTimeZone", new PrimitiveCompareResults(jdoGetstartTimeZone_(this), null));
      else if (!jdoGetstartTimeZone_(this).equals(jdoGetstartTimeZone_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startTimeZone");
        r.addNestedResults("startTimeZone", new PrimitiveCompareResults(jdoGetstartTimeZone_(this), jdoGetstartTimeZone_(that)));
      }
    }

    // endTimeZone
    if (jdoGetendTimeZone_(this) != null || jdoGetendTimeZone_(that) != null)
    {
      if (jdoGetendTimeZone_(this) == null)
        r.addNestedResults("endTimeZone", new PrimitiveCompareResults(null, jdoGetendTimeZone_(that)));
      else if (jdoGetendTimeZone_(that) == null)
        r.addNestedResults("endTimeZone", new PrimitiveCompareResults(jdoGetendTimeZone_(this), null));
      else if (!jdoGetendTimeZone_(this).equals(jdoGetendTimeZone_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endTimeZone");
        r.addNestedResults("endTimeZone", new PrimitiveCompareResults(jdoGetendTimeZone_(this), jdoGetendTimeZone_(that)));
      }
    }

    // startHour
    if (jdoGetstartHour_(this) != null || jdoGetstartHour_(that) != null)
    {
      if (jdoGetstartHour_(this) == null)
        r.addNestedResults("startHour", new PrimitiveCompareResults(null, jdoGetstartHour_(that)));
      else if (jdoGetstartHour_(that) == null)
        r.addNestedResults("startHour", new PrimitiveCompareResults(jdoGetstartHour_(this), null));
      else if (!jdoGetstartHour_(this).equals(jdoGetstartHour_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startHour");
        r.addNestedResults("startHour", new PrimitiveCompareResults(jdoGetstartHour_(this), jdoGetstartHour_(that)));
      }
    }

    // endMinute
    if (jdoGetendMinute_(this) != null || jdoGetendMinute_(that) != null)
    {
      if (jdoGetendMinute_(this) == null)
        r.addNestedResults("endMinute", new PrimitiveCompareResults(null, jdoGetendMinute_(that)));
      else if (jdoGetendMinute_(that) == null)
        r.addNestedResults("endMinute", new PrimitiveCompareResults(jdoGetendMinute_(this), null));
      else if (!jdoGetendMinute_(this).equals(jdoGetendMinute_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endMinute");
        r.addNestedResults("endMinute", new PrimitiveCompareResults(jdoGetendMinute_(this), jdoGetendMinute_(that)));
      }
    }

    // endDayOfWeek
    if (jdoGetendDayOfWeek_(this) != null || jdoGetendDayOfWeek_(that) != null)
    {
      if (jdoGetendDayOfWeek_(this) == null)
        r.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(null, jdoGetendDayOfWeek_(that)));
      else if (jdoGetendDayOfWeek_(that) == null)
        r.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(jdoGetendDayOfWeek_(this), null));
      else if (!jdoGetendDayOfWeek_(this).equals(jdoGetendDayOfWeek_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endDayOfWeek");
        r.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(jdoGetendDayOfWeek_(this), jdoGetendDayOfWeek_(that)));
      }
    }

    // startDayOfWeek
    if (jdoGetstartDayOfWeek_(this) != null || jdoGetstartDayOfWeek_(that) != null)
    {
      if (jdoGetstartDayOfWeek_(this) == null)
        r.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(null, jdoGetstartDayOfWeek_(that)));
      else if (jdoGetstartDayOfWeek_(that) == null)
        r.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(jdoGetstartDayOfWeek_(this), null));
      else if (!jdoGetstartDayOfWeek_(this).equals(jdoGetstartDayOfWeek_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startDayOfWeek");
        r.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(jdoGetstartDayOfWeek_(this), jdoGetstartDayOfWeek_(that)));
      }
    }

    // startMinute
    if (jdoGetstartMinute_(this) != null || jdoGetstartMinute_(that) != null)
    {
      if (jdoGetstartMinute_(this) == null)
        r.addNestedResults("startMinute", new PrimitiveCompareResults(null, jdoGetstartMinute_(that)));
      else if (jdoGetstartMinute_(that) == null)
        r.addNestedResults("startMinute", new PrimitiveCompareResults(jdoGetstartMinute_(this), null));
      else if (!jdoGetstartMinute_(this).equals(jdoGetstartMinute_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startMinute");
        r.addNestedResults("startMinute", new PrimitiveCompareResults(jdoGetstartMinute_(this), jdoGetstartMinute_(that)));
      }
    }

    // roles
    ArrayCompareResults roles = new ArrayCompareResults();

    Collection rolescoll = jdoGetroles_(this);
    Collection rolescoll0 = jdoGetroles_(that);
    // A null collection and an empty one count the same. When both sides have no roles, no roles
    // entry is added at all.
    if ((rolescoll != null && rolescoll.size() != 0) || (rolescoll0 != null && rolescoll0.size() != 0))
    {
      // look for elements in first collection
      if (rolescoll != null)
      {
        // Each left role is paired with the first similar right role. Right roles are never
        // removed once matched, so two similar left roles can both pair with one right role. Such
        // duplicates never show up as missing.
        for (Iterator i1 = rolescoll.iterator(); i1.hasNext(); )
        {
          // Every element must be a RoleJdo. Anything else throws a ClassCastException, which is
          // not caught here and leaves the partial result in the map.
          RoleJdo jdo1 = (RoleJdo) i1.next();
          boolean found = false;
          if (rolescoll0 != null)
          {
            for (Iterator i2 = rolescoll0.iterator(); i2.hasNext(); )
            {
              RoleJdo jdo2 = (RoleJdo) i2.next();
              if (jdo1.similarJdo(jdo2))
              {
                // The nested result can be the empty placeholder from the cycle guard when this
                // role pair is already being compared higher up. It is then treated as "no
                // difference".
                ObjectCompareResults nestedCmp = (ObjectCompareResults)jdo1.compareJdoForMerge(jdo2, compareDynamic, deepCompare, map);
                if (!nestedCmp.isEmpty())
                  roles.addNestedResultsMatch(nestedCmp);
                found = true;
                break;
              }
            }
          }
          if (!found)
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = roles, left missing");
            // The left role stays in the result as the only side, which marks it as present on the
            // left and absent on the right.
            roles.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
          }
        }
      }
      // look for elements in second collection
      if (rolescoll0 != null)
      {
        // This pass only reports right-hand roles with no similar left-hand partner. Matched pairs
        // were already compared in the left pass, so each match is compared once, not twice.
        for (Iterator i2 = rolescoll0.iterator(); i2.hasNext(); )
        {
          RoleJdo jdo2 = (RoleJdo) i2.next();
          boolean found = false;
          if (rolescoll != null)
          {
            for (Iterator i1 = rolescoll.iterator(); i1.hasNext(); )
            {
              RoleJdo jdo1 = (RoleJdo) i1.next();
              // Similarity is tested here as right against left, the reverse of the first pass. If
              // similarJdo is not symmetric, a role can be matched in one pass and reported
              // missing in the other.
              if (jdo2.similarJdo(jdo1))
              {
                found = true;
                break;
              }
            }
          }
          if (!found)
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = roles, right missing");
            // The right role stays in the result as the only side, which marks it as absent on the
            // left and present on the right.
            roles.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
          }
        }
      }
    }

    // The roles entry is attached only when some role differs or is missing, so callers can use
    // its absence to mean the role sets match.
    if (!roles.isEmpty())
      r.addNestedResults("roles", roles);

    // managedSystemName
    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(that) != null)
    {
      if (jdoGetmanagedSystemName_(this) == null)
        r.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(that)));
      else if (jdoGetmanagedSystemName_(that) == null)
        r.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = managedSystemName");
        r.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(that)));
      }
    }

    // extendedAttributes
    if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(that) != null)
    {
      if (jdoGetextendedAttributes_(this) == null)
        r.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(that)));
      else if (jdoGetextendedAttributes_(that) == null)
        r.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
      else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = extendedAttributes");
        r.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(that)));
      }
    }

    // bidiFlag
    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(that) != null)
    {
      if (jdoGetbidiFlag_(this) == null)
        r.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(that)));
      else if (jdoGetbidiFlag_(that) == null)
        r.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = bidiFlag");
        r.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(that)));
      }
    }

    // lastModifiedBy
    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(that) != null)
    {
      // Audit fields such as lastModifiedBy, createdBy and lastModifiedTime are compared like any
      // other field. Two otherwise identical intervals that were saved by different users or at
      // different times will therefore show differences.
      if (jdoGetlastModifiedBy_(this) == null)
        r.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(that)));
      else if (jdoGetlastModifiedBy_(that) == null)
        r.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = lastModifiedBy");
        r.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(that)));
      }
    }

    // description
    if (jdoGetdescription_(this) != null || jdoGetdescription_(that) != null)
    {
      if (jdoGetdescription_(this) == null)
        r.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(that)));
      else if (jdoGetdescription_(that) == null)
        r.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = description");
        r.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(that)));
      }
    }

    // cmdbSource
    if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(that) != null)
    {
      if (jdoGetcmdbSource_(this) == null)
        r.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(that)));
      else if (jdoGetcmdbSource_(that) == null)
        r.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = cmdbSource");
        r.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(that)));
      }
    }

    // createdBy
    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(that) != null)
    {
      if (jdoGetcreatedBy_(this) == null)
        r.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(that)));
      else if (jdoGetcreatedBy_(that) == null)
        r.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = createdBy");
        r.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(that)));
      }
    }

    // guid
    if (jdoGetguid_(this) != null || jdoGetguid_(that) != null)
    {
      // A guid that differs, or is set on only one side, is recorded as an ordinary field
      // difference. It does not stop the remaining fields from being compared.
      if (jdoGetguid_(this) == null)
        r.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(that)));
      else if (jdoGetguid_(that) == null)
        r.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      else if (!jdoGetguid_(this).equals(jdoGetguid_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = guid");
        r.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(that)));
      }
    }

    // adminState
    if (jdoGetadminState_(this) != null || jdoGetadminState_(that) != null)
    {
      if (jdoGetadminState_(this) == null)
        r.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(that)));
      else if (jdoGetadminState_(that) == null)
        r.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = adminState");
        r.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(that)));
      }
    }

    // sourceToken
    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(that) != null)
    {
      if (jdoGetsourceToken_(this) == null)
        r.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(that)));
      else if (jdoGetsourceToken_(that) == null)
        r.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = sourceToken");
        r.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(that)));
      }
    }

    // label
    if (jdoGetlabel_(this) != null || jdoGetlabel_(that) != null)
    {
      if (jdoGetlabel_(this) == null)
        r.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(that)));
      else if (jdoGetlabel_(that) == null)
        r.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = label");
        r.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(that)));
      }
    }

    // bidiFormat
    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(that) != null)
    {
      if (jdoGetbidiFormat_(this) == null)
        r.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(that)));
      else if (jdoGetbidiFormat_(that) == null)
        r.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = bidiFormat");
        r.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(that)));
      }
    }

    // lastModifiedTime
    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(that) != null)
    {
      if (jdoGetlastModifiedTime_(this) == null)
        r.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(that)));
      else if (jdoGetlastModifiedTime_(that) == null)
        r.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = lastModifiedTime");
        r.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(that)));
      }
    }

    // The returned result is the same instance held in the map under this pair, so later changes
    // to it are visible to any compare that reaches the pair again.
    return r;
  }

}
