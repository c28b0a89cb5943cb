package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * This is the persistent model of a queue sharing group. compareJdo reports its differences from
 * another instance, keyed by field name.
 */
public class MQQueueSharingGroupJdo extends BaseJdo implements  PersistenceCapable, MQQueueSharingGroup {
	
	private static Logger log_;


	// Compares this object with another field by field; refMap guards against cycles in nested comparisons.
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already in refMap gets a new, empty result rather than the stored one. A cycle
		// back to a pair still being compared therefore adds no nested differences, and the
		// recursion stops there.
		if (refMap.get(this,o) != null)
		{
			return new ObjectCompareResults(this,o);
		}

		ObjectCompareResults ocr = new ObjectCompareResults(this,o);

		// This is registered before any nested compareJdo call below. Those calls receive the same
		// refMap and would otherwise recurse into this pair again.
		refMap.put(this,o,ocr);

		MQQueueSharingGroupJdo target;

		try
		{
			// A failed cast is caught here. An argument of another type returns the already
			// registered result with no nested entries, which reads the same as no differences.
			target = (MQQueueSharingGroupJdo)o;
		}
		catch (Exception e)
		{
			return ocr;
		}

		// Name
		if ( (jdoGetname_(this) != null) || (jdoGetname_(target) != null))
		{
			// Both null counts as equal and is skipped by the outer test. A null on one side is
			// recorded without a debug message; the message is logged only when two non-null
			// values differ under equals.
			if (jdoGetname_(this) == null)
			{
				ocr.addNestedResults("name",new PrimitiveCompareResults(null,jdoGetname_(target)));
			}
			else if (jdoGetname_(target) == null)
			{
				ocr.addNestedResults("name",new PrimitiveCompareResults(jdoGetname_(this),null));
			}
			else if ( !jdoGetname_(this).equals(jdoGetname_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = name");
				ocr.addNestedResults("name",new PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(target)));
			}
		}

		// QueueManagers
		{
			ArrayCompareResults 	acr = new ArrayCompareResults();
			Iterator 				i,j;
			MQQueueManagerJdo 			jdoLeft,jdoRight;
			boolean 				matchFound;
			Collection queueManagers_1 = jdoGetqueueManagers_(this);
			Collection queueManagers_2 = jdoGetqueueManagers_(target);

			// Null and empty collections count alike, and when both sides are null or empty the
			// block records nothing. Example: left {A, B} and right {B2, C}, with B similar to B2,
			// give A as a left entry and C as a right entry. B and B2 add a match entry only if
			// they differ.
			if ( (queueManagers_1 != null && queueManagers_1.size() != 0) || (queueManagers_2 != null && queueManagers_2.size() != 0))
			{
				// Left Results
				if (queueManagers_1 != null)
				{
					for (i = queueManagers_1.iterator(); i.hasNext(); )
					{
						// Elements must be MQQueueManagerJdo. Any other element throws
						// ClassCastException, which this method does not catch.
						jdoLeft = (MQQueueManagerJdo)i.next();
						matchFound = false;
						if (queueManagers_2 != null)
						{
							for (j = queueManagers_2.iterator(); j.hasNext(); )
							{
								jdoRight = (MQQueueManagerJdo)j.next();
								// Each left element pairs with the first similar right element.
								// Right elements are not consumed, so two left elements similar to
								// one right element both match it and are both compared against
								// it.
								if (jdoLeft.similarJdo(jdoRight))
								{
									// includeDynamic and includeDeep are only handed on to nested
									// comparisons; this method compares every field whatever their
									// values.
									ObjectCompareResults tmp = jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep,refMap);
									// A matched pair with no differences adds nothing to acr.
									if (!tmp.isEmpty())
									{
										acr.addNestedResultsMatch(tmp);
									}
									matchFound = true;
									break;
								}
							}
						}

						if (matchFound == false)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = queueManagers, left missing");
							acr.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
						}
					}
				}

				// Right Results
				if (queueManagers_2 != null)
				{
					// This pass only checks for a similar partner and never compares deeply, since
					// matched pairs were already compared in the left pass. Here similarJdo is
					// called on the right element with the left one as argument.
					for (j = queueManagers_2.iterator(); j.hasNext(); )
					{
						jdoRight = (MQQueueManagerJdo)j.next();
						matchFound = false;
						if (queueManagers_1 != null)
						{
							for (i = queueManagers_1.iterator(); i.hasNext(); )
							{
								jdoLeft = (MQQueueManagerJdo)i.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (matchFound == false)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = queueManagers, right missing");
							acr.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
						}
					}
				}
			}

			// acr is added only when non-empty, so unchanged collections leave no "queueManagers"
			// key in ocr.
			if (acr.isEmpty() == false)
			{
				ocr.addNestedResults("queueManagers",acr);
			}
		}

		// Roles
		{
			ArrayCompareResults 	acr = new ArrayCompareResults();
			Iterator 				i,j;
			RoleJdo 			jdoLeft,jdoRight;
			boolean 				matchFound;
			Collection roles_1 = jdoGetroles_(this);
			Collection roles_2 = jdoGetroles_(target);

			if ( (roles_1 != null && roles_1.size() != 0) || (roles_2 != null && roles_2.size() != 0))
			{
				// Left Results
				if (roles_1 != null)
				{
					// Roles use the same left-then-right matching as queueManagers, with RoleJdo
					// elements.
					for (i = roles_1.iterator(); i.hasNext(); )
					{
						jdoLeft = (RoleJdo)i.next();
						matchFound = false;
						if (roles_2 != null)
						{
							for (j = roles_2.iterator(); j.hasNext(); )
							{
								jdoRight = (RoleJdo)j.next();
								if (jdoLeft.similarJdo(jdoRight))
								{
									ObjectCompareResults tmp = jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep,refMap);
									if (!tmp.isEmpty())
									{
										acr.addNestedResultsMatch(tmp);
									}
									matchFound = true;
									break;
								}
							}
						}

						if (matchFound == false)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = roles, left missing");
							acr.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
						}
					}
				}

				// Right Results
				if (roles_2 != null)
				{
					for (j = roles_2.iterator(); j.hasNext(); )
					{
						jdoRight = (RoleJdo)j.next();
						matchFound = false;
						if (roles_1 != null)
						{
							for (i = roles_1.iterator(); i.hasNext(); )
							{
								jdoLeft = (RoleJdo)i.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (matchFound == false)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = roles, right missing");
							acr.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
						}
					}
				}
			}

			if (acr.isEmpty() == false)
			{
				ocr.addNestedResults("roles",acr);
			}
		}

		// ManagedSystemName
		if ( (jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(target) != null))
		{
			if (jdoGetmanagedSystemName_(this) == null)
			{
				ocr.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(target)));
			}
			else if (jdoGetmanagedSystemName_(target) == null)
			{
				ocr.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
			}
			else if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = managedSystemName");
				ocr.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(target)));
			}
		}

		// BidiFlag
		if ( (jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(target) != null))
		{
			if (jdoGetbidiFlag_(this) == null)
			{
				ocr.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,jdoGetbidiFlag_(target)));
			}
			else if (jdoGetbidiFlag_(target) == null)
			{
				ocr.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
			}
			else if ( !jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = bidiFlag");
				ocr.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(target)));
			}
		}

		// LastModifiedBy
		if ( (jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(target) != null))
		{
			if (jdoGetlastModifiedBy_(this) == null)
			{
				ocr.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(target)));
			}
			else if (jdoGetlastModifiedBy_(target) == null)
			{
				ocr.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
			}
			else if ( !jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = lastModifiedBy");
				ocr.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(target)));
			}
		}

		// Description
		if ( (jdoGetdescription_(this) != null) || (jdoGetdescription_(target) != null))
		{
			if (jdoGetdescription_(this) == null)
			{
				ocr.addNestedResults("description",new PrimitiveCompareResults(null,jdoGetdescription_(target)));
			}
			else if (jdoGetdescription_(target) == null)
			{
				ocr.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),null));
			}
			else if ( !jdoGetdescription_(this).equals(jdoGetdescription_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = description");
				ocr.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(target)));
			}
		}

		// CmdbSource
		if ( (jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(target) != null))
		{
			if (jdoGetcmdbSource_(this) == null)
			{
				ocr.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,jdoGetcmdbSource_(target)));
			}
			else if (jdoGetcmdbSource_(target) == null)
			{
				ocr.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
			}
			else if ( !jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = cmdbSource");
				ocr.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(target)));
			}
		}

		// CreatedBy
		if ( (jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(target) != null))
		{
			if (jdoGetcreatedBy_(this) == null)
			{
				ocr.addNestedResults("createdBy",new PrimitiveCompareResults(null,jdoGetcreatedBy_(target)));
			}
			else if (jdoGetcreatedBy_(target) == null)
			{
				ocr.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
			}
			else if ( !jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = createdBy");
				ocr.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(target)));
			}
		}

		// Guid
		if ( (jdoGetguid_(this) != null) || (jdoGetguid_(target) != null))
		{
			if (jdoGetguid_(this) == null)
			{
				ocr.addNestedResults("guid",new PrimitiveCompareResults(null,jdoGetguid_(target)));
			}
			else if (jdoGetguid_(target) == null)
			{
				ocr.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),null));
			}
			else if ( !jdoGetguid_(this).equals(jdoGetguid_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = guid");
				ocr.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(target)));
			}
		}

		// AdminState
		if ( (jdoGetadminState_(this) != null) || (jdoGetadminState_(target) != null))
		{
			if (jdoGetadminState_(this) == null)
			{
				ocr.addNestedResults("adminState",new PrimitiveCompareResults(null,jdoGetadminState_(target)));
			}
			else if (jdoGetadminState_(target) == null)
			{
				ocr.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),null));
			}
			else if ( !jdoGetadminState_(this).equals(jdoGetadminState_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = adminState");
				ocr.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(target)));
			}
		}

		// SourceToken
		if ( (jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(target) != null))
		{
			if (jdoGetsourceToken_(this) == null)
			{
				ocr.addNestedResults("sourceToken",new PrimitiveCompareResults(null,jdoGetsourceToken_(target)));
			}
			else if (jdoGetsourceToken_(target) == null)
			{
				ocr.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
			}
			else if ( !jdoGetsourceToken_(this).equals(jdoGetsourceToken_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = sourceToken");
				ocr.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(target)));
			}
		}

		// Label
		if ( (jdoGetlabel_(this) != null) || (jdoGetlabel_(target) != null))
		{
			if (jdoGetlabel_(this) == null)
			{
				ocr.addNestedResults("label",new PrimitiveCompareResults(null,jdoGetlabel_(target)));
			}
			else if (jdoGetlabel_(target) == null)
			{
				ocr.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),null));
			}
			else if ( !jdoGetlabel_(this).equals(jdoGetlabel_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = label");
				ocr.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(target)));
			}
		}

		// BidiFormat
		if ( (jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(target) != null))
		{
			if (jdoGetbidiFormat_(this) == null)
			{
				ocr.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,jdoGetbidiFormat_(target)));
			}
			else if (jdoGetbidiFormat_(target) == null)
			{
				ocr.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
			}
			else if ( !jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = bidiFormat");
				ocr.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(target)));
			}
		}

		// LastModifiedTime
		if ( (jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(target) != null))
		{
			if (jdoGetlastModifiedTime_(this) == null)
			{
				ocr.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(target)));
			}
			else if (jdoGetlastModifiedTime_(target) == null)
			{
				ocr.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
			}
			else if ( !jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = lastModifiedTime");
				ocr.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(target)));
			}
		}

		// Default
		if ( (jdoGetdefault_(this) != null) || (jdoGetdefault_(target) != null))
		{
			if (jdoGetdefault_(this) == null)
			{
				ocr.addNestedResults("default",new PrimitiveCompareResults(null,jdoGetdefault_(target)));
			}
			else if (jdoGetdefault_(target) == null)
			{
				ocr.addNestedResults("default",new PrimitiveCompareResults(jdoGetdefault_(this),null));
			}
			else if ( !jdoGetdefault_(this).equals(jdoGetdefault_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = default");
				ocr.addNestedResults("default",new PrimitiveCompareResults(jdoGetdefault_(this),jdoGetdefault_(target)));
			}
		}

		// System
		if ( (jdoGetsystem_(this) != null) || (jdoGetsystem_(target) != null))
		{
			if (jdoGetsystem_(this) == null)
			{
				ocr.addNestedResults("system",new PrimitiveCompareResults(null,jdoGetsystem_(target)));
			}
			else if (jdoGetsystem_(target) == null)
			{
				ocr.addNestedResults("system",new PrimitiveCompareResults(jdoGetsystem_(this),null));
			}
			else if ( !jdoGetsystem_(this).equals(jdoGetsystem_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = system");
				ocr.addNestedResults("system",new PrimitiveCompareResults(jdoGetsystem_(this),jdoGetsystem_(target)));
			}
		}

		// IsValid
		if ( (jdoGetisValid_(this) != null) || (jdoGetisValid_(target) != null))
		{
			if (jdoGetisValid_(this) == null)
			{
				ocr.addNestedResults("isValid",new PrimitiveCompareResults(null,jdoGetisValid_(target)));
			}
			else if (jdoGetisValid_(target) == null)
			{
				ocr.addNestedResults("isValid",new PrimitiveCompareResults(jdoGetisValid_(this),null));
			}
			else if ( !jdoGetisValid_(this).equals(jdoGetisValid_(target)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - " + "Diff = isValid");
				ocr.addNestedResults("isValid",new PrimitiveCompareResults(jdoGetisValid_(this),jdoGetisValid_(target)));
			}
		}

		// An empty ocr here means no compared field or collection differed.
		return ocr;
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Each call starts with a new TwoDimensionalMap, so pairs seen in earlier top-level calls
		// never suppress comparison in this one.
		return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}

}
