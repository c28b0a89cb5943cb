package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * A persistence-capable RuntimeProcess. compareJdo builds a field-by-field difference tree against
 * another instance. Each entry is keyed by the field name and records the left value from this
 * object and the right value from the argument.
 */
public class RuntimeProcessJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable,
		com.seldelor.platform.model.topology.sys.RuntimeProcess
{
	private static com.seldelor.platform.logger.Logger log_;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo
	 * .BaseJdo, boolean, boolean,
	 * com.seldelor.platform.util.TwoDimensionalMap)
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			com.seldelor.platform.util.TwoDimensionalMap compared)
	{
		boolean diff;

		// A pair already in the map is being compared higher up the call chain, or was compared
		// before. A fresh result with nothing added is returned, not the stored one. This stops
		// the recursion through executable and roles from looping on cycles, and each pair's
		// differences are kept in only one result.
		if (null != compared.get(this, o)) return new com.seldelor.comparison.ObjectCompareResults(this, (BaseJdo)o);

		com.seldelor.comparison.ObjectCompareResults rtn = new com.seldelor.comparison.ObjectCompareResults(this, (BaseJdo)o);
		// The pair is registered before any nested comparison runs. A cycle that leads back to
		// this same pair then stops at the check above. If this moved below the recursive calls, a
		// cyclic graph would recurse without end.
		compared.put(this, o, rtn);

		RuntimeProcessJdo right;
		// An argument of another class makes the cast throw. The result is then returned with no
		// field results added, so a different class shows no field differences here.
		try
		{
			right = (RuntimeProcessJdo)o;
		}
		catch (Exception e)
		{
			return rtn;
		}

		// Every scalar field follows this pattern. Both null means nothing is recorded. If only
		// one side is null, the result is recorded with null on the missing side and nothing is
		// logged. If both are set, equals decides, and only a real difference is both logged and
		// recorded.
		if (null != RuntimeProcessJdo.jdoGetcmdLine_(this) || null != RuntimeProcessJdo.jdoGetcmdLine_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetcmdLine_(this))
			{
				rtn.addNestedResults("cmdLine", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetcmdLine_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetcmdLine_(right))
			{
				rtn.addNestedResults("cmdLine", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcmdLine_(this), null));
			}
			else
			{
				// String equals is exact and case-sensitive. Boxed Integer, Long and Boolean
				// values compare by value, not by identity.
				diff = !RuntimeProcessJdo.jdoGetcmdLine_(this).equals(RuntimeProcessJdo.jdoGetcmdLine_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = cmdLine");
					rtn.addNestedResults("cmdLine", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcmdLine_(this),
							(String)RuntimeProcessJdo.jdoGetcmdLine_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetuser_(this) || null != RuntimeProcessJdo.jdoGetuser_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetuser_(this))
			{
				rtn.addNestedResults("user", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetuser_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetuser_(right))
			{
				rtn.addNestedResults("user", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetuser_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetuser_(this).equals(RuntimeProcessJdo.jdoGetuser_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = user");
					rtn.addNestedResults("user", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetuser_(this),
							(String)RuntimeProcessJdo.jdoGetuser_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetcommand_(this) || null != RuntimeProcessJdo.jdoGetcommand_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetcommand_(this))
			{
				rtn.addNestedResults("command", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetcommand_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetcommand_(right))
			{
				rtn.addNestedResults("command", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcommand_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetcommand_(this).equals(RuntimeProcessJdo.jdoGetcommand_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = command");
					rtn.addNestedResults("command", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcommand_(this),
							(String)RuntimeProcessJdo.jdoGetcommand_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetUID_(this) || null != RuntimeProcessJdo.jdoGetUID_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetUID_(this))
			{
				rtn.addNestedResults("UID", new com.seldelor.comparison.PrimitiveCompareResults(null, (Integer)RuntimeProcessJdo.jdoGetUID_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetUID_(right))
			{
				rtn.addNestedResults("UID", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetUID_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetUID_(this).equals(RuntimeProcessJdo.jdoGetUID_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = UID");
					rtn.addNestedResults("UID", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetUID_(this),
							(Integer)RuntimeProcessJdo.jdoGetUID_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetunattached_(this) || null != RuntimeProcessJdo.jdoGetunattached_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetunattached_(this))
			{
				rtn.addNestedResults("unattached", new com.seldelor.comparison.PrimitiveCompareResults(null, (Boolean)RuntimeProcessJdo.jdoGetunattached_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetunattached_(right))
			{
				rtn.addNestedResults("unattached", new com.seldelor.comparison.PrimitiveCompareResults((Boolean)RuntimeProcessJdo.jdoGetunattached_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetunattached_(this).equals(RuntimeProcessJdo.jdoGetunattached_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = unattached");
					rtn.addNestedResults("unattached", new com.seldelor.comparison.PrimitiveCompareResults((Boolean)RuntimeProcessJdo.jdoGetunattached_(this),
							(Boolean)RuntimeProcessJdo.jdoGetunattached_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetCWD_(this) || null != RuntimeProcessJdo.jdoGetCWD_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetCWD_(this))
			{
				rtn.addNestedResults("CWD", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetCWD_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetCWD_(right))
			{
				rtn.addNestedResults("CWD", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetCWD_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetCWD_(this).equals(RuntimeProcessJdo.jdoGetCWD_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = CWD");
					rtn.addNestedResults("CWD", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetCWD_(this),
							(String)RuntimeProcessJdo.jdoGetCWD_(right)));
				}
			}
		}

		// Nested Object
		com.seldelor.comparison.ObjectCompareResults nestedResults;
		// The executable is a nested object and is handled differently from the scalars. A
		// one-sided null is logged and recorded as an object result with a null side.
		if (null == RuntimeProcessJdo.jdoGetexecutable_(this) && null != RuntimeProcessJdo.jdoGetexecutable_(right))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = executable");
			rtn.addNestedResults("executable", new com.seldelor.comparison.ObjectCompareResults(null, (DataFileJdo)RuntimeProcessJdo.jdoGetexecutable_(right)));
		}
		else if (null != RuntimeProcessJdo.jdoGetexecutable_(this) && null == RuntimeProcessJdo.jdoGetexecutable_(right))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = executable");
			rtn.addNestedResults("executable", new com.seldelor.comparison.ObjectCompareResults((DataFileJdo)RuntimeProcessJdo.jdoGetexecutable_(this), null));
		}
		else if (null != RuntimeProcessJdo.jdoGetexecutable_(this) || null != RuntimeProcessJdo.jdoGetexecutable_(right))
		{
			// The same compared map is passed down, so pairs met inside the executable's graph are
			// not compared twice. Both values must be DataFileJdo, or the cast throws out of this
			// method.
			nestedResults = ((DataFileJdo)RuntimeProcessJdo.jdoGetexecutable_(this))
					.compareJdo(((DataFileJdo)RuntimeProcessJdo.jdoGetexecutable_(right)), includeDynamic, includeDeep, compared);
			// A nested comparison with no differences is dropped, so an unchanged executable adds
			// no entry.
			if (!nestedResults.isEmpty()) rtn.addNestedResults("executable", nestedResults);
		}

		if (null != RuntimeProcessJdo.jdoGetfileDescriptorLimit_(this) || null != RuntimeProcessJdo.jdoGetfileDescriptorLimit_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetfileDescriptorLimit_(this))
			{
				rtn.addNestedResults("fileDescriptorLimit", new com.seldelor.comparison.PrimitiveCompareResults(null, (Integer)RuntimeProcessJdo.jdoGetfileDescriptorLimit_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetfileDescriptorLimit_(right))
			{
				rtn.addNestedResults("fileDescriptorLimit", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetfileDescriptorLimit_(this),
						null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetfileDescriptorLimit_(this).equals(RuntimeProcessJdo.jdoGetfileDescriptorLimit_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = fileDescriptorLimit");
					rtn.addNestedResults("fileDescriptorLimit", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo
							.jdoGetfileDescriptorLimit_(this), (Integer)RuntimeProcessJdo.jdoGetfileDescriptorLimit_(right)));
				}
			}
		}

		// Nested Array
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection leftArray, rightArray;
		leftArray = RuntimeProcessJdo.jdoGetroles_(this);
		rightArray = RuntimeProcessJdo.jdoGetroles_(right);
		// Roles are compared as an unordered collection matched by similarJdo, not by position.
		// The block is skipped only when both sides are null or empty, and a null side is treated
		// like an empty one. Each pass scans the whole other side for every element, so 50 left
		// and 40 right roles cost up to 2000 similarJdo calls per pass.
		if ((null != leftArray && 0 != leftArray.size()) || (null != rightArray && 0 != rightArray.size()))
		{
			java.util.Iterator leftIt;
			java.util.Iterator rightIt;
			RoleJdo leftInstance, rightInstance;
			boolean matchFound;
			if (null != leftArray)
			{
				leftIt = leftArray.iterator();
				while (leftIt.hasNext())
				{
					// Every role element must be a RoleJdo. Any other type throws
					// ClassCastException out of this method, because the only catch covers the
					// top-level cast.
					leftInstance = (RoleJdo)leftIt.next();
					matchFound = false;
					if (null != rightArray)
					{
						rightIt = rightArray.iterator();
						while (rightIt.hasNext())
						{
							rightInstance = (RoleJdo)rightIt.next();
							// The first similar right element wins and the scan stops there. Two
							// left roles that are both similar to one right role are each compared
							// against that same element, and neither is reported as unmatched.
							if (leftInstance.similarJdo(rightInstance))
							{
								nestedResults = leftInstance.compareJdo(rightInstance, includeDynamic, includeDeep, compared);
								if (!nestedResults.isEmpty()) arrayCmp.addNestedResultsMatch(nestedResults);
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(leftInstance, null));
					}
				}
			}
			// The second pass reports only right roles with no similar left role. Matched pairs
			// were already compared in the first pass, so this pass runs no compareJdo. For
			// example, left {A, B} and right {A', C} with A similar to A' give one match diff for
			// A/A', B on the left and C on the right.
			if (null != rightArray)
			{
				rightIt = rightArray.iterator();
				while (rightIt.hasNext())
				{
					rightInstance = (RoleJdo)rightIt.next();
					matchFound = false;
					if (null != leftArray)
					{
						leftIt = leftArray.iterator();
						while (leftIt.hasNext())
						{
							leftInstance = (RoleJdo)leftIt.next();
							// Here the right element is the receiver of similarJdo, while the
							// first pass uses the left one. Matching agrees between passes only if
							// similarJdo gives the same answer both ways.
							if (rightInstance.similarJdo(leftInstance))
							{
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, rightInstance));
					}
				}
			}
		}
		// The array result is always built, even when both role collections are empty. It is
		// attached only when it holds at least one match diff or unmatched element.
		if (!arrayCmp.isEmpty()) rtn.addNestedResults("roles", arrayCmp);

		if (null != RuntimeProcessJdo.jdoGetmanagedSystemName_(this) || null != RuntimeProcessJdo.jdoGetmanagedSystemName_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetmanagedSystemName_(this))
			{
				rtn.addNestedResults("managedSystemName",
						new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetmanagedSystemName_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetmanagedSystemName_(right))
			{
				rtn.addNestedResults("managedSystemName",
						new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetmanagedSystemName_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetmanagedSystemName_(this).equals(RuntimeProcessJdo.jdoGetmanagedSystemName_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = managedSystemName");
					rtn.addNestedResults("managedSystemName",
							new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetmanagedSystemName_(this),
									(String)RuntimeProcessJdo.jdoGetmanagedSystemName_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetbidiFlag_(this) || null != RuntimeProcessJdo.jdoGetbidiFlag_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetbidiFlag_(this))
			{
				rtn.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, (Integer)RuntimeProcessJdo.jdoGetbidiFlag_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetbidiFlag_(right))
			{
				rtn.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetbidiFlag_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetbidiFlag_(this).equals(RuntimeProcessJdo.jdoGetbidiFlag_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = bidiFlag");
					rtn.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetbidiFlag_(this),
							(Integer)RuntimeProcessJdo.jdoGetbidiFlag_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetlastModifiedBy_(this) || null != RuntimeProcessJdo.jdoGetlastModifiedBy_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetlastModifiedBy_(this))
			{
				rtn.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetlastModifiedBy_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetlastModifiedBy_(right))
			{
				rtn.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetlastModifiedBy_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetlastModifiedBy_(this).equals(RuntimeProcessJdo.jdoGetlastModifiedBy_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = lastModifiedBy");
					rtn.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetlastModifiedBy_(this),
							(String)RuntimeProcessJdo.jdoGetlastModifiedBy_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetdescription_(this) || null != RuntimeProcessJdo.jdoGetdescription_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetdescription_(this))
			{
				rtn.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetdescription_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetdescription_(right))
			{
				rtn.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetdescription_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetdescription_(this).equals(RuntimeProcessJdo.jdoGetdescription_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = description");
					rtn.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetdescription_(this),
							(String)RuntimeProcessJdo.jdoGetdescription_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetcmdbSource_(this) || null != RuntimeProcessJdo.jdoGetcmdbSource_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetcmdbSource_(this))
			{
				rtn.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetcmdbSource_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetcmdbSource_(right))
			{
				rtn.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcmdbSource_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetcmdbSource_(this).equals(RuntimeProcessJdo.jdoGetcmdbSource_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = cmdbSource");
					rtn.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcmdbSource_(this),
							(String)RuntimeProcessJdo.jdoGetcmdbSource_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetcreatedBy_(this) || null != RuntimeProcessJdo.jdoGetcreatedBy_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetcreatedBy_(this))
			{
				rtn.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetcreatedBy_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetcreatedBy_(right))
			{
				rtn.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcreatedBy_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetcreatedBy_(this).equals(RuntimeProcessJdo.jdoGetcreatedBy_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = createdBy");
					rtn.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcreatedBy_(this),
							(String)RuntimeProcessJdo.jdoGetcreatedBy_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetguid_(this) || null != RuntimeProcessJdo.jdoGetguid_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetguid_(this))
			{
				rtn.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetguid_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetguid_(right))
			{
				rtn.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetguid_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetguid_(this).equals(RuntimeProcessJdo.jdoGetguid_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = guid");
					rtn.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetguid_(this),
							(String)RuntimeProcessJdo.jdoGetguid_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetadminState_(this) || null != RuntimeProcessJdo.jdoGetadminState_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetadminState_(this))
			{
				rtn.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, (Integer)RuntimeProcessJdo.jdoGetadminState_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetadminState_(right))
			{
				rtn.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetadminState_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetadminState_(this).equals(RuntimeProcessJdo.jdoGetadminState_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = adminState");
					rtn.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetadminState_(this),
							(Integer)RuntimeProcessJdo.jdoGetadminState_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetsourceToken_(this) || null != RuntimeProcessJdo.jdoGetsourceToken_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetsourceToken_(this))
			{
				rtn.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetsourceToken_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetsourceToken_(right))
			{
				rtn.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetsourceToken_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetsourceToken_(this).equals(RuntimeProcessJdo.jdoGetsourceToken_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = sourceToken");
					rtn.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetsourceToken_(this),
							(String)RuntimeProcessJdo.jdoGetsourceToken_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetlabel_(this) || null != RuntimeProcessJdo.jdoGetlabel_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetlabel_(this))
			{
				rtn.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetlabel_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetlabel_(right))
			{
				rtn.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetlabel_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetlabel_(this).equals(RuntimeProcessJdo.jdoGetlabel_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = label");
					rtn.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetlabel_(this),
							(String)RuntimeProcessJdo.jdoGetlabel_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetbidiFormat_(this) || null != RuntimeProcessJdo.jdoGetbidiFormat_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetbidiFormat_(this))
			{
				rtn.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetbidiFormat_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetbidiFormat_(right))
			{
				rtn.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetbidiFormat_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetbidiFormat_(this).equals(RuntimeProcessJdo.jdoGetbidiFormat_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = bidiFormat");
					rtn.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetbidiFormat_(this),
							(String)RuntimeProcessJdo.jdoGetbidiFormat_(right)));
				}
			}
		}

		// The modification time is compared like any other field. Two records that agree on
		// everything else still differ when they were last changed at different times.
		if (null != RuntimeProcessJdo.jdoGetlastModifiedTime_(this) || null != RuntimeProcessJdo.jdoGetlastModifiedTime_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetlastModifiedTime_(this))
			{
				rtn.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, (Long)RuntimeProcessJdo.jdoGetlastModifiedTime_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetlastModifiedTime_(right))
			{
				rtn.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults((Long)RuntimeProcessJdo.jdoGetlastModifiedTime_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetlastModifiedTime_(this).equals(RuntimeProcessJdo.jdoGetlastModifiedTime_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = lastModifiedTime");
					rtn.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults((Long)RuntimeProcessJdo.jdoGetlastModifiedTime_(this),
							(Long)RuntimeProcessJdo.jdoGetlastModifiedTime_(right)));
				}
			}
		}

		return rtn;
	}

	/**
	 * Delegates to the four-argument form with a fresh map of already compared pairs.
	 */
	@Override
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}
    
}
