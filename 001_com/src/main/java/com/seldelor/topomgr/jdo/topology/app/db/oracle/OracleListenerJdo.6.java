package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Oracle listener object. Its compareJdo walks the scalar fields and the bindAddresses,
 * instances and roles collections, and reports differences by field name.
 */
public class OracleListenerJdo extends BaseJdo implements PersistenceCapable, OracleListener {

	/**
	 * Used only for debug messages that name the field that differs.
	 */
	private static Logger log_;
	
	/**
	 * compareJdo compares two Jdo objects field by field and generates the ObjectCompareResults object
	 * containing the differences.
	 */
	public ObjectCompareResults compareJdo(BaseJdo jdoX, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already in refMap is being compared further up the call chain, or was compared
		// before. It returns a new, empty result rather than the stored one, so a repeated pair
		// adds no differences. This is what stops cyclic references from recursing forever.
		if ( refMap.get(this, jdoX) != null )
			// previously compared this pair of BaseJdo's so help prevent infinite loop
			return new ObjectCompareResults(this, jdoX);
		else
		{
			ObjectCompareResults result = new ObjectCompareResults(this, jdoX);
			// The pair is registered before any nested compareJdo call. Any path back to this same
			// pair therefore stops at the refMap check instead of recursing.
			refMap.put(this, jdoX, result);
		
		OracleListenerJdo jdoXX = null;
		// If jdoX is not an OracleListenerJdo, the cast fails and the result is returned with no
		// nested entries. Objects of different types then look identical here.
		try { jdoXX = (OracleListenerJdo)jdoX; } catch (Exception e) { 
			return result; }
		
		// Scalar fields follow one rule. Both null means no entry. One null records the pair
		// without a debug log. Both set are compared with equals, so the comparison depends on
		// each value type's equals.
		if (jdoGetname_(this)!=null || jdoGetname_(jdoXX)!=null)
		{
			if (jdoGetname_(this)==null)
				result.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdoXX)));
			else if (jdoGetname_(jdoXX)==null)
				result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			else if (!jdoGetname_(this).equals(jdoGetname_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = name");
				result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdoXX)));
			}
		}
		
		ArrayCompareResults aresults0 = new ArrayCompareResults();
		Collection lefts0 = jdoGetbindAddresses_(this);
		Collection rights0 = jdoGetbindAddresses_(jdoXX);
		// A null collection and an empty one count as equal, and both passes are skipped.
		if ((lefts0==null || lefts0.size()==0) && (rights0==null || rights0.size()==0))
			;
		else
		{
			// check all of 'left' objects for match on 'right' collection,
			// if no right or get to end of right without finding a match, the left object has no counterpart
			if (lefts0!=null)
			{
				// Items are paired by similarJdo, not equals. Each left item takes the first
				// similar right item and stops looking. Two similar left items can both match the
				// same right item. The search is nested, so it costs about left size times right
				// size similarJdo calls. Example: lefts {A, B} and rights {B2, C}, where only B is
				// similar to B2. A is reported as left missing, C as right missing, and B is
				// compared field by field with B2.
				for (Iterator itX0=lefts0.iterator(); itX0.hasNext(); )
				{
					BindAddressJdo jdoLeft0 = (BindAddressJdo)itX0.next();
					boolean foundMatch = false;
					if (rights0!=null)
					{
						for (Iterator itY0=rights0.iterator(); itY0.hasNext(); )
						{
							BindAddressJdo jdoRight0 = (BindAddressJdo)itY0.next();
							if (jdoLeft0.similarJdo(jdoRight0))
							{
								// found a match
								foundMatch = true;
								// Only matched pairs recurse, and refMap is passed on so cycles
								// through bind addresses are also cut off. Nested differences are
								// recorded only when non-empty, so identical matched items leave
								// no trace.
								ObjectCompareResults ncr = jdoLeft0.compareJdo(jdoRight0, includeDynamic, includeDeep, refMap);
								
								if (!ncr.isEmpty()) aresults0.addNestedResultsMatch(ncr);
								break;
							}
						}
					}
					
					if (!foundMatch)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bindAddresses, left missing");
						aresults0.addNestedResultsLeft(new ObjectCompareResults(jdoLeft0, null));
					}
				}
			}
			// check all of 'right' objects for match on 'left' collection,
			// if no left or get to end of left without finding a match, the right object has no counterpart
			if (rights0!=null)
			{
				// This pass only looks for right items with no counterpart. It calls similarJdo in
				// the opposite direction, right against left. It never calls compareJdo, so each
				// matched pair is compared once, from the left pass.
				for (Iterator itY0=rights0.iterator(); itY0.hasNext(); )
				{
					BindAddressJdo jdoRight0 = (BindAddressJdo)itY0.next();
					boolean foundMatch = false;
					if (lefts0!=null)
					{
						for (Iterator itX0=lefts0.iterator(); itX0.hasNext(); )
						{
							BindAddressJdo jdoLeft0 = (BindAddressJdo)itX0.next();
							if (jdoRight0.similarJdo(jdoLeft0))
							{
								// found a match
								foundMatch = true;
								break;
							}
						}
					}
					
					if (!foundMatch)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bindAddresses, right missing");
						aresults0.addNestedResultsRight(new ObjectCompareResults(null, jdoRight0));
					}
				}
			}
		}
		// The bindAddresses entry is added only when at least one match, left or right difference
		// exists. An unchanged collection adds no key to the result.
		if (!aresults0.isEmpty())
		{
			result.addNestedResults("bindAddresses", aresults0);
		}

		
		ArrayCompareResults aresults1 = new ArrayCompareResults();
		Collection lefts1 = jdoGetinstances_(this);
		Collection rights1 = jdoGetinstances_(jdoXX);
		// Same matching rules as bindAddresses. Matched instances are compared recursively with
		// the shared refMap. Null and empty count as equal.
		if ((lefts1==null || lefts1.size()==0) && (rights1==null || rights1.size()==0))
			;
		else
		{
			// check all of 'left' objects for match on 'right' collection,
			// if no right or get to end of right without finding a match, the left object has no counterpart
			if (lefts1!=null)
			{
				for (Iterator itX1=lefts1.iterator(); itX1.hasNext(); )
				{
					OracleInstanceJdo jdoLeft1 = (OracleInstanceJdo)itX1.next();
					boolean foundMatch = false;
					if (rights1!=null)
					{
						for (Iterator itY1=rights1.iterator(); itY1.hasNext(); )
						{
							OracleInstanceJdo jdoRight1 = (OracleInstanceJdo)itY1.next();
							if (jdoLeft1.similarJdo(jdoRight1))
							{
								// found a match
								foundMatch = true;
								ObjectCompareResults ncr = jdoLeft1.compareJdo(jdoRight1, includeDynamic, includeDeep, refMap);
								
								if (!ncr.isEmpty()) aresults1.addNestedResultsMatch(ncr);
								break;
							}
						}
					}
					
					if (!foundMatch)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = instances, left missing");
						aresults1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft1, null));
					}
				}
			}
			// check all of 'right' objects for match on 'left' collection,
			// if no left or get to end of left without finding a match, the right object has no counterpart
			if (rights1!=null)
			{
				for (Iterator itY1=rights1.iterator(); itY1.hasNext(); )
				{
					OracleInstanceJdo jdoRight1 = (OracleInstanceJdo)itY1.next();
					boolean foundMatch = false;
					if (lefts1!=null)
					{
						for (Iterator itX1=lefts1.iterator(); itX1.hasNext(); )
						{
							OracleInstanceJdo jdoLeft1 = (OracleInstanceJdo)itX1.next();
							if (jdoRight1.similarJdo(jdoLeft1))
							{
								// found a match
								foundMatch = true;
								break;
							}
						}
					}
					
					if (!foundMatch)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = instances, right missing");
						aresults1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight1));
					}
				}
			}
		}
		if (!aresults1.isEmpty())
		{
			result.addNestedResults("instances", aresults1);
		}

		
		ArrayCompareResults aresults2 = new ArrayCompareResults();
		Collection lefts2 = jdoGetroles_(this);
		Collection rights2 = jdoGetroles_(jdoXX);
		// Same matching rules as bindAddresses, applied to roles.
		if ((lefts2==null || lefts2.size()==0) && (rights2==null || rights2.size()==0))
			;
		else
		{
			// check all of 'left' objects for match on 'right' collection,
			// if no right or get to end of right without finding a match, the left object has no counterpart
			if (lefts2!=null)
			{
				for (Iterator itX2=lefts2.iterator(); itX2.hasNext(); )
				{
					RoleJdo jdoLeft2 = (RoleJdo)itX2.next();
					boolean foundMatch = false;
					if (rights2!=null)
					{
						for (Iterator itY2=rights2.iterator(); itY2.hasNext(); )
						{
							RoleJdo jdoRight2 = (RoleJdo)itY2.next();
							if (jdoLeft2.similarJdo(jdoRight2))
							{
								// found a match
								foundMatch = true;
								ObjectCompareResults ncr = jdoLeft2.compareJdo(jdoRight2, includeDynamic, includeDeep, refMap);
								
								if (!ncr.isEmpty()) aresults2.addNestedResultsMatch(ncr);
								break;
							}
						}
					}
					
					if (!foundMatch)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = roles, left missing");
						aresults2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft2, null));
					}
				}
			}
			// check all of 'right' objects for match on 'left' collection,
			// if no left or get to end of left without finding a match, the right object has no counterpart
			if (rights2!=null)
			{
				for (Iterator itY2=rights2.iterator(); itY2.hasNext(); )
				{
					RoleJdo jdoRight2 = (RoleJdo)itY2.next();
					boolean foundMatch = false;
					if (lefts2!=null)
					{
						for (Iterator itX2=lefts2.iterator(); itX2.hasNext(); )
						{
							RoleJdo jdoLeft2 = (RoleJdo)itX2.next();
							if (jdoRight2.similarJdo(jdoLeft2))
							{
								// found a match
								foundMatch = true;
								break;
							}
						}
					}
					
					if (!foundMatch)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = roles, right missing");
						aresults2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight2));
					}
				}
			}
		}
		if (!aresults2.isEmpty())
		{
			result.addNestedResults("roles", aresults2);
		}

		
		if (jdoGetmanagedSystemName_(this)!=null || jdoGetmanagedSystemName_(jdoXX)!=null)
		{
			if (jdoGetmanagedSystemName_(this)==null)
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdoXX)));
			else if (jdoGetmanagedSystemName_(jdoXX)==null)
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = managedSystemName");
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdoXX)));
			}
		}
		
		if (jdoGetbidiFlag_(this)!=null || jdoGetbidiFlag_(jdoXX)!=null)
		{
			if (jdoGetbidiFlag_(this)==null)
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdoXX)));
			else if (jdoGetbidiFlag_(jdoXX)==null)
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bidiFlag");
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdoXX)));
			}
		}
		
		if (jdoGetlastModifiedBy_(this)!=null || jdoGetlastModifiedBy_(jdoXX)!=null)
		{
			if (jdoGetlastModifiedBy_(this)==null)
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdoXX)));
			else if (jdoGetlastModifiedBy_(jdoXX)==null)
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = lastModifiedBy");
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdoXX)));
			}
		}
		
		if (jdoGetdescription_(this)!=null || jdoGetdescription_(jdoXX)!=null)
		{
			if (jdoGetdescription_(this)==null)
				result.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdoXX)));
			else if (jdoGetdescription_(jdoXX)==null)
				result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = description");
				result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdoXX)));
			}
		}
		
		if (jdoGetcmdbSource_(this)!=null || jdoGetcmdbSource_(jdoXX)!=null)
		{
			if (jdoGetcmdbSource_(this)==null)
				result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdoXX)));
			else if (jdoGetcmdbSource_(jdoXX)==null)
				result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = cmdbSource");
				result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdoXX)));
			}
		}
		
		if (jdoGetcreatedBy_(this)!=null || jdoGetcreatedBy_(jdoXX)!=null)
		{
			if (jdoGetcreatedBy_(this)==null)
				result.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdoXX)));
			else if (jdoGetcreatedBy_(jdoXX)==null)
				result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = createdBy");
				result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdoXX)));
			}
		}
		
		if (jdoGetguid_(this)!=null || jdoGetguid_(jdoXX)!=null)
		{
			if (jdoGetguid_(this)==null)
				result.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdoXX)));
			else if (jdoGetguid_(jdoXX)==null)
				result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if (!jdoGetguid_(this).equals(jdoGetguid_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = guid");
				result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdoXX)));
			}
		}
		
		if (jdoGetadminState_(this)!=null || jdoGetadminState_(jdoXX)!=null)
		{
			if (jdoGetadminState_(this)==null)
				result.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdoXX)));
			else if (jdoGetadminState_(jdoXX)==null)
				result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = adminState");
				result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdoXX)));
			}
		}
		
		if (jdoGetsourceToken_(this)!=null || jdoGetsourceToken_(jdoXX)!=null)
		{
			if (jdoGetsourceToken_(this)==null)
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdoXX)));
			else if (jdoGetsourceToken_(jdoXX)==null)
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = sourceToken");
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdoXX)));
			}
		}
		
		if (jdoGetlabel_(this)!=null || jdoGetlabel_(jdoXX)!=null)
		{
			if (jdoGetlabel_(this)==null)
				result.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdoXX)));
			else if (jdoGetlabel_(jdoXX)==null)
				result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = label");
				result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdoXX)));
			}
		}
		
		if (jdoGetbidiFormat_(this)!=null || jdoGetbidiFormat_(jdoXX)!=null)
		{
			if (jdoGetbidiFormat_(this)==null)
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdoXX)));
			else if (jdoGetbidiFormat_(jdoXX)==null)
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bidiFormat");
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdoXX)));
			}
		}
		
		// Audit fields such as lastModifiedTime, lastModifiedBy and createdBy are compared like
		// any other field. Two objects with the same content still differ if they were written at
		// different times or by different users.
		if (jdoGetlastModifiedTime_(this)!=null || jdoGetlastModifiedTime_(jdoXX)!=null)
		{
			if (jdoGetlastModifiedTime_(this)==null)
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdoXX)));
			else if (jdoGetlastModifiedTime_(jdoXX)==null)
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdoXX)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = lastModifiedTime");
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdoXX)));
			}
		}
		
		
		return result;
		}
	}
	
	/**
	 * Compares this object with another Jdo object for merging, starting with an empty reference map.
	 */	
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level merge comparison starts with a new TwoDimensionalMap. Pairs seen in an
		// earlier, unrelated comparison therefore cannot cut this one short.
		return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
}
