package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an MQ authentication entry, with a field-by-field comparison used when
 * merging two copies of the same entry.
 */
public class MQAuthInfoJdo
extends BaseJdo
implements PersistenceCapable, MQAuthInfo
{
    private static Logger log_;

	// Compares this object with another one field by field, recording the differences for merging.
	public ObjectCompareResults compareJdoForMerge(
		BaseJdo    other,
		boolean    includeDynamic,
		boolean    includeDeep,
		TwoDimensionalMap visit)
	{
		// Check if we are already comparing these two objects
		// If we are, then stop our recursive search for differences.
		if (visit.get(this, other)!=null) { return new ObjectCompareResults(this, other); }

		// Create compareResult object, initialize empty, and remember we were here
		ObjectCompareResults compareResult = new ObjectCompareResults(this, other);
		// The pair is recorded before any nested comparison, so a cycle that leads back to this
		// same pair stops at the check above with an empty result instead of recursing forever.
		visit.put(this, other, compareResult);

		// Check if other object is well formed Jdo object
		MQAuthInfoJdo otherJdo;
		// If the other object is not of this class, the result goes back with no nested entries,
		// which reads as "no differences", while the pair stays recorded in visit.
		try { otherJdo=((MQAuthInfoJdo)other); } catch(Exception cce) { return compareResult; }

		// Process all attributes common to me and other
		if( jdoGetname_(this)!=null || jdoGetname_(otherJdo)!=null)
		{
			// For each simple field: both null gives no entry, one null gives an entry without a
			// log line, both set but not equal gives a log line and an entry, and equal values
			// give nothing.
			if( jdoGetname_(this)==null) { compareResult.addNestedResults("name", new PrimitiveCompareResults(null,jdoGetname_(otherJdo))); }
			else if( jdoGetname_(otherJdo)==null) { compareResult.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this),null)); }
			else if( !jdoGetname_(this).equals(jdoGetname_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = name" );
				compareResult.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(otherJdo)));
			}
		}
		// queueManager is compared by recursing into it rather than with equals, so its
		// differences appear as a nested result under this key.
		if( jdoGetqueueManager_(this) == null && jdoGetqueueManager_(otherJdo) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = queueManager" );
			compareResult.addNestedResults("queueManager", new ObjectCompareResults(null,jdoGetqueueManager_(otherJdo))); }
		else if( jdoGetqueueManager_(this) != null && jdoGetqueueManager_(otherJdo) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = queueManager" );
			compareResult.addNestedResults("queueManager", new ObjectCompareResults(jdoGetqueueManager_(this),null));
		}
		else if( jdoGetqueueManager_(this) != null || jdoGetqueueManager_(otherJdo) != null )
		{
			// Only reached when both sides are non-null. The shared visit map and the
			// includeDynamic and includeDeep flags pass through unchanged, and an empty nested
			// result adds no entry.
			ObjectCompareResults ocr2 = jdoGetqueueManager_(this).compareJdoForMerge(jdoGetqueueManager_(otherJdo), includeDynamic, includeDeep, visit);
			if( !ocr2.isEmpty()) { compareResult.addNestedResults("queueManager", ocr2); }
		}
		if( jdoGettype_(this)!=null || jdoGettype_(otherJdo)!=null)
		{
			if( jdoGettype_(this)==null) { compareResult.addNestedResults("type", new PrimitiveCompareResults(null,jdoGettype_(otherJdo))); }
			else if( jdoGettype_(otherJdo)==null) { compareResult.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this),null)); }
			else if( !jdoGettype_(this).equals(jdoGettype_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = type" );
				compareResult.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this),jdoGettype_(otherJdo)));
			}
		}
		if( jdoGetuserName_(this)!=null || jdoGetuserName_(otherJdo)!=null)
		{
			if( jdoGetuserName_(this)==null) { compareResult.addNestedResults("userName", new PrimitiveCompareResults(null,jdoGetuserName_(otherJdo))); }
			else if( jdoGetuserName_(otherJdo)==null) { compareResult.addNestedResults("userName", new PrimitiveCompareResults(jdoGetuserName_(this),null)); }
			else if( !jdoGetuserName_(this).equals(jdoGetuserName_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = userName" );
				compareResult.addNestedResults("userName", new PrimitiveCompareResults(jdoGetuserName_(this),jdoGetuserName_(otherJdo)));
			}
		}
		if( jdoGetLDAPServerName_(this)!=null || jdoGetLDAPServerName_(otherJdo)!=null)
		{
			if( jdoGetLDAPServerName_(this)==null) { compareResult.addNestedResults("LDAPServerName", new PrimitiveCompareResults(null,jdoGetLDAPServerName_(otherJdo))); }
			else if( jdoGetLDAPServerName_(otherJdo)==null) { compareResult.addNestedResults("LDAPServerName", new PrimitiveCompareResults(jdoGetLDAPServerName_(this),null)); }
			else if( !jdoGetLDAPServerName_(this).equals(jdoGetLDAPServerName_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = LDAPServerName" );
				compareResult.addNestedResults("LDAPServerName", new PrimitiveCompareResults(jdoGetLDAPServerName_(this),jdoGetLDAPServerName_(otherJdo)));
			}
		}
		{
			// Roles are paired by similarJdo, not by equals or position. For example, with left
			// {A, B}, right {A2, C} and A similar to A2, the result holds A compared with A2 (only
			// if that comparison finds differences), B as left-only and C as right-only.
			ArrayCompareResults arrayCompare = new ArrayCompareResults();
			Collection left = jdoGetroles_(this);
			Collection right = jdoGetroles_(otherJdo);
			// A null collection and an empty one are treated the same, and if both sides have no
			// roles no "roles" entry is added.
			if( (left!=null && left.size()!=0) || (right!=null && right.size()!=0) )
			{
				// First find members of 'left' (which is 'this')
				if( left!=null)
				{
					for( Iterator i=left.iterator(); i.hasNext(); )
					{
						RoleJdo jdoLeft = (RoleJdo)i.next();
						boolean matched = false;
						if( right != null )
						{
							for( Iterator j=right.iterator(); j.hasNext(); )
							{
								RoleJdo jdoRight = (RoleJdo)j.next();
								// Only the first similar right-hand role is used, so a left role
								// is compared with at most one partner. Two left roles similar to
								// the same right role are each compared with it.
								if( jdoLeft.similarJdo(jdoRight))
								{
									// Matched pairs are compared recursively with the same visit
									// map, so role cycles that lead back here also stop.
									ObjectCompareResults ocr2 = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, visit);
									if( !ocr2.isEmpty()) { arrayCompare.addNestedResultsMatch(ocr2); }
									matched = true;
									break;
								}
							}
						}
						// The log text says "left missing", but this branch records a role that is
						// present on the left and has no similar role on the right.
						if( !matched ) 
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = roles, left missing" );
							arrayCompare.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null)); 
						}
					}
				}
				// Then find members of 'right' (which is 'other')
				if( right!=null)
				{
					for( Iterator j=right.iterator(); j.hasNext(); )
					{
						RoleJdo jdoRight = (RoleJdo)j.next();
						boolean matched = false;
						if( left != null )
						{
							for( Iterator i=left.iterator(); i.hasNext(); )
							{
								RoleJdo jdoLeft = (RoleJdo)i.next();
								// This pass calls jdoRight.similarJdo(jdoLeft), the reverse of the
								// first pass. The two passes agree on which pairs match only when
								// similarJdo gives the same answer both ways.
								if( jdoRight.similarJdo(jdoLeft))
								{
									// No need to compare, it was done above.
									matched = true;
									break;
								}
							}
						}
						// A right role similar to any left role is never reported here, even if
						// that left role was already paired with another right role.
						if( !matched ) 
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = roles, right missing" );
							
							arrayCompare.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
						}
					}
				}
			}
			// The roles entry is added only when at least one matched difference, left-only role
			// or right-only role was found.
			if( !arrayCompare.isEmpty()) { compareResult.addNestedResults("roles", arrayCompare); }
		}
		if( jdoGetmanagedSystemName_(this)!=null || jdoGetmanagedSystemName_(otherJdo)!=null)
		{
			if( jdoGetmanagedSystemName_(this)==null) { compareResult.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(otherJdo))); }
			else if( jdoGetmanagedSystemName_(otherJdo)==null) { compareResult.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null)); }
			else if( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = managedSystemName" );
				compareResult.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(otherJdo)));
			}
		}
		if( jdoGetextendedAttributes_(this)!=null || jdoGetextendedAttributes_(otherJdo)!=null)
		{
			if( jdoGetextendedAttributes_(this)==null) { compareResult.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,jdoGetextendedAttributes_(otherJdo))); }
			else if( jdoGetextendedAttributes_(otherJdo)==null) { compareResult.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null)); }
			else if( !Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = extendedAttributes" );
				compareResult.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(otherJdo)));
			}
		}
		if( jdoGetbidiFlag_(this)!=null || jdoGetbidiFlag_(otherJdo)!=null)
		{
			if( jdoGetbidiFlag_(this)==null) { compareResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(otherJdo))); }
			else if( jdoGetbidiFlag_(otherJdo)==null) { compareResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null)); }
			else if( !jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = bidiFlag" );
				compareResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(otherJdo)));
			}
		}
		if( jdoGetlastModifiedBy_(this)!=null || jdoGetlastModifiedBy_(otherJdo)!=null)
		{
			if( jdoGetlastModifiedBy_(this)==null) { compareResult.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(otherJdo))); }
			else if( jdoGetlastModifiedBy_(otherJdo)==null) { compareResult.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null)); }
			else if( !jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = lastModifiedBy" );
				compareResult.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(otherJdo)));
			}
		}
		if( jdoGetdescription_(this)!=null || jdoGetdescription_(otherJdo)!=null)
		{
			if( jdoGetdescription_(this)==null) { compareResult.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(otherJdo))); }
			else if( jdoGetdescription_(otherJdo)==null) { compareResult.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null)); }
			else if( !jdoGetdescription_(this).equals(jdoGetdescription_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = description" );
				compareResult.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(otherJdo)));
			}
		}
		if( jdoGetcmdbSource_(this)!=null || jdoGetcmdbSource_(otherJdo)!=null)
		{
			if( jdoGetcmdbSource_(this)==null) { compareResult.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(otherJdo))); }
			else if( jdoGetcmdbSource_(otherJdo)==null) { compareResult.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null)); }
			else if( !jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = cmdbSource" );
				compareResult.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(otherJdo)));
			}
		}
		if( jdoGetcreatedBy_(this)!=null || jdoGetcreatedBy_(otherJdo)!=null)
		{
			if( jdoGetcreatedBy_(this)==null) { compareResult.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(otherJdo))); }
			else if( jdoGetcreatedBy_(otherJdo)==null) { compareResult.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null)); }
			else if( !jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = createdBy" );
				compareResult.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(otherJdo)));
			}
		}
		if( jdoGetguid_(this)!=null || jdoGetguid_(otherJdo)!=null)
		{
			if( jdoGetguid_(this)==null) { compareResult.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(otherJdo))); }
			else if( jdoGetguid_(otherJdo)==null) { compareResult.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null)); }
			else if( !jdoGetguid_(this).equals(jdoGetguid_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = guid" );
				compareResult.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(otherJdo)));
			}
		}
		if( jdoGetadminState_(this)!=null || jdoGetadminState_(otherJdo)!=null)
		{
			if( jdoGetadminState_(this)==null) { compareResult.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(otherJdo))); }
			else if( jdoGetadminState_(otherJdo)==null) { compareResult.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null)); }
			else if( !jdoGetadminState_(this).equals(jdoGetadminState_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = adminState" );
				compareResult.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(otherJdo)));
			}
		}
		if( jdoGetsourceToken_(this)!=null || jdoGetsourceToken_(otherJdo)!=null)
		{
			if( jdoGetsourceToken_(this)==null) { compareResult.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(otherJdo))); }
			else if( jdoGetsourceToken_(otherJdo)==null) { compareResult.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null)); }
			else if( !jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = sourceToken" );
				compareResult.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(otherJdo)));
			}
		}
		if( jdoGetlabel_(this)!=null || jdoGetlabel_(otherJdo)!=null)
		{
			if( jdoGetlabel_(this)==null) { compareResult.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(otherJdo))); }
			else if( jdoGetlabel_(otherJdo)==null) { compareResult.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null)); }
			else if( !jdoGetlabel_(this).equals(jdoGetlabel_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = label" );
				compareResult.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(otherJdo)));
			}
		}
		if( jdoGetbidiFormat_(this)!=null || jdoGetbidiFormat_(otherJdo)!=null)
		{
			if( jdoGetbidiFormat_(this)==null) { compareResult.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(otherJdo))); }
			else if( jdoGetbidiFormat_(otherJdo)==null) { compareResult.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null)); }
			else if( !jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = bidiFormat" );
				compareResult.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(otherJdo)));
			}
		}
		if( jdoGetlastModifiedTime_(this)!=null || jdoGetlastModifiedTime_(otherJdo)!=null)
		{
			if( jdoGetlastModifiedTime_(this)==null) { compareResult.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(otherJdo))); }
			else if( jdoGetlastModifiedTime_(otherJdo)==null) { compareResult.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null)); }
			else if( !jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = lastModifiedTime" );
				compareResult.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(otherJdo)));
			}
		}
		if( jdoGetdefault_(this)!=null || jdoGetdefault_(otherJdo)!=null)
		{
			if( jdoGetdefault_(this)==null) { compareResult.addNestedResults("default", new PrimitiveCompareResults(null,jdoGetdefault_(otherJdo))); }
			else if( jdoGetdefault_(otherJdo)==null) { compareResult.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this),null)); }
			else if( !jdoGetdefault_(this).equals(jdoGetdefault_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = default" );
				compareResult.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this),jdoGetdefault_(otherJdo)));
			}
		}
		if( jdoGetsystem_(this)!=null || jdoGetsystem_(otherJdo)!=null)
		{
			if( jdoGetsystem_(this)==null) { compareResult.addNestedResults("system", new PrimitiveCompareResults(null,jdoGetsystem_(otherJdo))); }
			else if( jdoGetsystem_(otherJdo)==null) { compareResult.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this),null)); }
			else if( !jdoGetsystem_(this).equals(jdoGetsystem_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = system" );
				compareResult.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this),jdoGetsystem_(otherJdo)));
			}
		}
		if( jdoGetisValid_(this)!=null || jdoGetisValid_(otherJdo)!=null)
		{
			if( jdoGetisValid_(this)==null) { compareResult.addNestedResults("isValid", new PrimitiveCompareResults(null,jdoGetisValid_(otherJdo))); }
			else if( jdoGetisValid_(otherJdo)==null) { compareResult.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this),null)); }
			else if( !jdoGetisValid_(this).equals(jdoGetisValid_(otherJdo)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = isValid" );
				compareResult.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this),jdoGetisValid_(otherJdo)));
			}
		}

		// An empty result means every field compared equal or was null on both sides, or the other
		// object was not of this class.
		return compareResult;
	}

}
