package com.seldelor.topomgr.jdo.topology.app.sms;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

public class SMSCollectionClientsJdo extends BaseJdo implements PersistenceCapable, SMSCollectionClients
{
	/*---------------------------------------------------------------------
	 | Class Data
	 +-------------------------------------------------------------------*/
	private static Logger log_;
	/*---------------------------------------------------------------------
	 | Methods
	 +-------------------------------------------------------------------*/
	/*---------------------------------------------------------------------
	 | @methodtype	compare
	 +-------------------------------------------------------------------*/
	public ObjectCompareResults compareJdo(BaseJdo that
			, boolean includeDynamic
			, boolean includeDeep
			, TwoDimensionalMap referenceMap)
	{
		// pair already visited during this comparison
		if (null != referenceMap.get(this, that))
		{
			// A fresh, empty result is returned instead of the stored one. A cycle of references
			// therefore stops here, and a pair that has already been reported does not report its
			// differences a second time.
			return new ObjectCompareResults(this, that);
		}
		// Build the result for this pair. Each field that differs adds one named nested entry, so
		// an empty result means no difference was found. The includeDynamic and includeDeep flags
		// are not consulted here; they are only passed on to nested compareJdo calls.
		ObjectCompareResults results = new ObjectCompareResults(this, that);
		// The pair is registered before any nested member is compared. A recursive call that comes
		// back to this same pair then hits the check above instead of recursing again.
		referenceMap.put(this, that, results);
		SMSCollectionClientsJdo thatObject;
		// If that is of another type, the cast fails and the still-empty result is returned. The
		// caller then sees the same thing it sees for two equal objects.
		try { thatObject = (SMSCollectionClientsJdo) that; }
		catch (Exception err) { return results; }
		// Rule for scalar fields, repeated for each one below. If both sides are null, nothing is
		// recorded. If only one side is null, a pair with a null side is recorded but not logged.
		// If both are set, the values' own equals decides, and only a real mismatch is logged and
		// recorded.
		if (null != jdoGetisClient_(this) || null != jdoGetisClient_(thatObject))
		{
			if (null == jdoGetisClient_(this))
				results.addNestedResults("isClient", new PrimitiveCompareResults(null, jdoGetisClient_(thatObject)));
			else if (null == jdoGetisClient_(thatObject))
				results.addNestedResults("isClient", new PrimitiveCompareResults(jdoGetisClient_(this), null));
			else if (!jdoGetisClient_(this).equals(jdoGetisClient_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = isClient");
				results.addNestedResults("isClient", new PrimitiveCompareResults(jdoGetisClient_(this), jdoGetisClient_(thatObject)));
			}
		}
		if (null != jdoGetresourceType_(this) || null != jdoGetresourceType_(thatObject))
		{
			if (null == jdoGetresourceType_(this))
				results.addNestedResults("resourceType", new PrimitiveCompareResults(null, jdoGetresourceType_(thatObject)));
			else if (null == jdoGetresourceType_(thatObject))
				results.addNestedResults("resourceType", new PrimitiveCompareResults(jdoGetresourceType_(this), null));
			else if (!jdoGetresourceType_(this).equals(jdoGetresourceType_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = resourceType");
				results.addNestedResults("resourceType", new PrimitiveCompareResults(jdoGetresourceType_(this), jdoGetresourceType_(thatObject)));
			}
		}
		if (null != jdoGetsiteCode_(this) || null != jdoGetsiteCode_(thatObject))
		{
			if (null == jdoGetsiteCode_(this))
				results.addNestedResults("siteCode", new PrimitiveCompareResults(null, jdoGetsiteCode_(thatObject)));
			else if (null == jdoGetsiteCode_(thatObject))
				results.addNestedResults("siteCode", new PrimitiveCompareResults(jdoGetsiteCode_(this), null));
			else if (!jdoGetsiteCode_(this).equals(jdoGetsiteCode_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = siteCode");
				results.addNestedResults("siteCode", new PrimitiveCompareResults(jdoGetsiteCode_(this), jdoGetsiteCode_(thatObject)));
			}
		}
		// Rule for single references, repeated for SMSResource and windowsComputerSystem. If only
		// one side is null, the difference is logged and recorded as an object result with a null
		// side. If both are set, the comparison recurses.
		if (null == jdoGetSMSCollection_(this) && null != jdoGetSMSCollection_(thatObject))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSCollection");
			results.addNestedResults("SMSCollection", new ObjectCompareResults(null, jdoGetSMSCollection_(thatObject)));
		}
		else if (null != jdoGetSMSCollection_(this) && null == jdoGetSMSCollection_(thatObject))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSCollection");
			results.addNestedResults("SMSCollection", new ObjectCompareResults(jdoGetSMSCollection_(this), null));
		}
		else if (null != jdoGetSMSCollection_(this) || null != jdoGetSMSCollection_(thatObject))
		{
			// Only both-set reaches this point, because the branches above take every one-sided
			// null and the condition excludes both-null. The same referenceMap is passed down so
			// the cycle guard holds across the whole object graph.
			ObjectCompareResults r = jdoGetSMSCollection_(this).compareJdo(jdoGetSMSCollection_(thatObject), includeDynamic, includeDeep, referenceMap);
			// Nested results are attached only when non-empty, so an identical subtree adds no
			// key.
			if (!r.isEmpty())
				results.addNestedResults("SMSCollection", r);
		}
		if (null != jdoGetdomain_(this) || null != jdoGetdomain_(thatObject))
		{
			if (null == jdoGetdomain_(this))
				results.addNestedResults("domain", new PrimitiveCompareResults(null, jdoGetdomain_(thatObject)));
			else if (null == jdoGetdomain_(thatObject))
				results.addNestedResults("domain", new PrimitiveCompareResults(jdoGetdomain_(this), null));
			else if (!jdoGetdomain_(this).equals(jdoGetdomain_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = domain");
				results.addNestedResults("domain", new PrimitiveCompareResults(jdoGetdomain_(this), jdoGetdomain_(thatObject)));
			}
		}
		if (null == jdoGetSMSResource_(this) && null != jdoGetSMSResource_(thatObject))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSResource");
			results.addNestedResults("SMSResource", new ObjectCompareResults(null, jdoGetSMSResource_(thatObject)));
		}
		else if (null != jdoGetSMSResource_(this) && null == jdoGetSMSResource_(thatObject))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSResource");
			results.addNestedResults("SMSResource", new ObjectCompareResults(jdoGetSMSResource_(this), null));
		}
		else if (null != jdoGetSMSResource_(this) || null != jdoGetSMSResource_(thatObject))
		{
			ObjectCompareResults r = jdoGetSMSResource_(this).compareJdo(jdoGetSMSResource_(thatObject), includeDynamic, includeDeep, referenceMap);
			if (!r.isEmpty())
				results.addNestedResults("SMSResource", r);
		}
		if (null != jdoGetSMSID_(this) || null != jdoGetSMSID_(thatObject))
		{
			if (null == jdoGetSMSID_(this))
				results.addNestedResults("SMSID", new PrimitiveCompareResults(null, jdoGetSMSID_(thatObject)));
			else if (null == jdoGetSMSID_(thatObject))
				results.addNestedResults("SMSID", new PrimitiveCompareResults(jdoGetSMSID_(this), null));
			else if (!jdoGetSMSID_(this).equals(jdoGetSMSID_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = SMSID");
				results.addNestedResults("SMSID", new PrimitiveCompareResults(jdoGetSMSID_(this), jdoGetSMSID_(thatObject)));
			}
		}
		if (null != jdoGetname_(this) || null != jdoGetname_(thatObject))
		{
			if (null == jdoGetname_(this))
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(thatObject)));
			else if (null == jdoGetname_(thatObject))
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			else if (!jdoGetname_(this).equals(jdoGetname_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(thatObject)));
			}
		}
		if (null != jdoGetresourceID_(this) || null != jdoGetresourceID_(thatObject))
		{
			if (null == jdoGetresourceID_(this))
				results.addNestedResults("resourceID", new PrimitiveCompareResults(null, jdoGetresourceID_(thatObject)));
			else if (null == jdoGetresourceID_(thatObject))
				results.addNestedResults("resourceID", new PrimitiveCompareResults(jdoGetresourceID_(this), null));
			else if (!jdoGetresourceID_(this).equals(jdoGetresourceID_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = resourceID");
				results.addNestedResults("resourceID", new PrimitiveCompareResults(jdoGetresourceID_(this), jdoGetresourceID_(thatObject)));
			}
		}
		if (null != jdoGetisDirect_(this) || null != jdoGetisDirect_(thatObject))
		{
			if (null == jdoGetisDirect_(this))
				results.addNestedResults("isDirect", new PrimitiveCompareResults(null, jdoGetisDirect_(thatObject)));
			else if (null == jdoGetisDirect_(thatObject))
				results.addNestedResults("isDirect", new PrimitiveCompareResults(jdoGetisDirect_(this), null));
			else if (!jdoGetisDirect_(this).equals(jdoGetisDirect_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = isDirect");
				results.addNestedResults("isDirect", new PrimitiveCompareResults(jdoGetisDirect_(this), jdoGetisDirect_(thatObject)));
			}
		}
		if (null == jdoGetwindowsComputerSystem_(this) && null != jdoGetwindowsComputerSystem_(thatObject))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = windowsComputerSystem");
			results.addNestedResults("windowsComputerSystem", new ObjectCompareResults(null, jdoGetwindowsComputerSystem_(thatObject)));
		}
		else if (null != jdoGetwindowsComputerSystem_(this) && null == jdoGetwindowsComputerSystem_(thatObject))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = windowsComputerSystem");
			results.addNestedResults("windowsComputerSystem", new ObjectCompareResults(jdoGetwindowsComputerSystem_(this), null));
		}
		else if (null != jdoGetwindowsComputerSystem_(this) || null != jdoGetwindowsComputerSystem_(thatObject))
		{
			ObjectCompareResults r = jdoGetwindowsComputerSystem_(this).compareJdo(jdoGetwindowsComputerSystem_(thatObject), includeDynamic, includeDeep, referenceMap);
			if (!r.isEmpty())
				results.addNestedResults("windowsComputerSystem", r);
		}
		if (null != jdoGetisAssigned_(this) || null != jdoGetisAssigned_(thatObject))
		{
			if (null == jdoGetisAssigned_(this))
				results.addNestedResults("isAssigned", new PrimitiveCompareResults(null, jdoGetisAssigned_(thatObject)));
			else if (null == jdoGetisAssigned_(thatObject))
				results.addNestedResults("isAssigned", new PrimitiveCompareResults(jdoGetisAssigned_(this), null));
			else if (!jdoGetisAssigned_(this).equals(jdoGetisAssigned_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = isAssigned");
				results.addNestedResults("isAssigned", new PrimitiveCompareResults(jdoGetisAssigned_(this), jdoGetisAssigned_(thatObject)));
			}
		}
		// The roles collection is compared as an unordered set. Items are paired by similarJdo,
		// not by position or equals. A null list and an empty list are treated the same, and if
		// both are empty no "roles" entry is made.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection listA = jdoGetroles_(this);
		Collection listB = jdoGetroles_(thatObject);
		if ((null != listA && 0 != listA.size())
				|| (null != listB && 0 != listB.size()))
		{
			if (null != listA)
			{
				for (Iterator iterA=listA.iterator(); iterA.hasNext(); )
				{
					// Every element is cast to RoleJdo. A non-RoleJdo element throws
					// ClassCastException here, because the only catch in this method is the one
					// around the type check above.
					RoleJdo jdoBaseA = (RoleJdo) iterA.next();
					boolean matchFound = false;
					if (null != listB)
					{
						for (Iterator iterB=listB.iterator(); iterB.hasNext(); )
						{
							RoleJdo jdoBaseB = (RoleJdo) iterB.next();
							// Each item in A is paired with the first similar item in B. Example:
							// A = {r1, r2} and B = {s1, s3}, where only r1 and s1 are similar. In
							// this pass r1 is compared with s1 and r2 is added as left-only. In
							// the second pass s1 finds r1 and s3 is added as right-only.
							if (jdoBaseA.similarJdo(jdoBaseB))
							{
								matchFound = true;
								// Field differences are computed only in this first pass. The
								// second pass just checks presence, so each matched pair is
								// compared once.
								ObjectCompareResults r = jdoBaseA.compareJdo(jdoBaseB, includeDynamic, includeDeep, referenceMap);
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								// Later similar items in B are never compared against this A item.
								// Example: if A = {r1} and B = {s1, s2}, with both similar to r1,
								// only s1 is compared. s2 still counts as matched in the second
								// pass, so it is neither compared nor reported as right-only.
								break;
							}
						}
					}
					if (!matchFound)
					{
						// The log text says "left missing", but the item is present in A and has
						// no similar item in B. It is recorded on the left side with null on the
						// right.
						log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoBaseA, null));
					}
				}
			}
			if (null != listB)
			{
				// The second pass finds B items that have no similar item in A. The test is made
				// from B's side, as jdoBaseB.similarJdo(jdoBaseA), and unlike the first pass it
				// does not compare fields.
				for (Iterator iterB=listB.iterator(); iterB.hasNext(); )
				{
					RoleJdo jdoBaseB = (RoleJdo) iterB.next();
					boolean matchFound = false;
					if (null != listA)
					{
						for (Iterator iterA=listA.iterator(); iterA.hasNext(); )
						{
							RoleJdo jdoBaseA = (RoleJdo) iterA.next();
							if (jdoBaseB.similarJdo(jdoBaseA))
							{
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound)
					{
						// The counterpart of the pass above: the item is present in B only and is
						// recorded on the right side with null on the left.
						log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoBaseB));
					}
				}
			}
		}
		// A "roles" key is added only when at least one pair differed or some item had no similar
		// counterpart.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("roles", arrayCmp);
		if (null != jdoGetmanagedSystemName_(this) || null != jdoGetmanagedSystemName_(thatObject))
		{
			if (null == jdoGetmanagedSystemName_(this))
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(thatObject)));
			else if (null == jdoGetmanagedSystemName_(thatObject))
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(thatObject)));
			}
		}
		if (null != jdoGetbidiFlag_(this) || null != jdoGetbidiFlag_(thatObject))
		{
			if (null == jdoGetbidiFlag_(this))
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(thatObject)));
			else if (null == jdoGetbidiFlag_(thatObject))
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(thatObject)));
			}
		}
		// Audit fields such as lastModifiedBy, createdBy and lastModifiedTime go through the same
		// rule as every other scalar field. A change in them alone is enough to make the result
		// non-empty.
		if (null != jdoGetlastModifiedBy_(this) || null != jdoGetlastModifiedBy_(thatObject))
		{
			if (null == jdoGetlastModifiedBy_(this))
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(thatObject)));
			else if (null == jdoGetlastModifiedBy_(thatObject))
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(thatObject)));
			}
		}
		if (null != jdoGetdescription_(this) || null != jdoGetdescription_(thatObject))
		{
			if (null == jdoGetdescription_(this))
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(thatObject)));
			else if (null == jdoGetdescription_(thatObject))
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(thatObject)));
			}
		}
		if (null != jdoGetcmdbSource_(this) || null != jdoGetcmdbSource_(thatObject))
		{
			if (null == jdoGetcmdbSource_(this))
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(thatObject)));
			else if (null == jdoGetcmdbSource_(thatObject))
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(thatObject)));
			}
		}
		if (null != jdoGetcreatedBy_(this) || null != jdoGetcreatedBy_(thatObject))
		{
			if (null == jdoGetcreatedBy_(this))
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(thatObject)));
			else if (null == jdoGetcreatedBy_(thatObject))
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(thatObject)));
			}
		}
		if (null != jdoGetguid_(this) || null != jdoGetguid_(thatObject))
		{
			if (null == jdoGetguid_(this))
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(thatObject)));
			else if (null == jdoGetguid_(thatObject))
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if (!jdoGetguid_(this).equals(jdoGetguid_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(thatObject)));
			}
		}
		if (null != jdoGetadminState_(this) || null != jdoGetadminState_(thatObject))
		{
			if (null == jdoGetadminState_(this))
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(thatObject)));
			else if (null == jdoGetadminState_(thatObject))
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(thatObject)));
			}
		}
		if (null != jdoGetsourceToken_(this) || null != jdoGetsourceToken_(thatObject))
		{
			if (null == jdoGetsourceToken_(this))
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(thatObject)));
			else if (null == jdoGetsourceToken_(thatObject))
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(thatObject)));
			}
		}
		if (null != jdoGetlabel_(this) || null != jdoGetlabel_(thatObject))
		{
			if (null == jdoGetlabel_(this))
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(thatObject)));
			else if (null == jdoGetlabel_(thatObject))
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(thatObject)));
			}
		}
		if (null != jdoGetbidiFormat_(this) || null != jdoGetbidiFormat_(thatObject))
		{
			if (null == jdoGetbidiFormat_(this))
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(thatObject)));
			else if (null == jdoGetbidiFormat_(thatObject))
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(thatObject)));
			}
		}
		if (null != jdoGetlastModifiedTime_(this) || null != jdoGetlastModifiedTime_(thatObject))
		{
			if (null == jdoGetlastModifiedTime_(this))
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(thatObject)));
			else if (null == jdoGetlastModifiedTime_(thatObject))
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(thatObject)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(thatObject)));
			}
		}
		// At this point results holds one nested entry per differing field and stays empty when
		// nothing differs.
		return results;
	}
}
