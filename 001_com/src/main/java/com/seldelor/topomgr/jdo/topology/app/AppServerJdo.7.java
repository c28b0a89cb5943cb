package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Application server JDO
 */
public class AppServerJdo extends BaseJdo implements PersistenceCapable, AppServer {
	//-------------------------------------------------------------------------
	// private static data
	//-------------------------------------------------------------------------
	private static Logger log_;

	/**
	 * Compare the values in the given object with this for differences.
	 * If differences are found, then the differences must be added to the
	 * compare results.
	 *
	 * @param o object to compare against
	 * @param includeDynamic whether or not to include dynamic fields in compare
	 * @param includeDeep whether to perform a deep compare of child object
	 *                    children
	 * @param refMap reference mapping
	 *
	 * @return compare results
	 */
	public ObjectCompareResults compareJdo(
		BaseJdo o, boolean includeDynamic, boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		// if we've previously compared these objects, we don't want to
		// re-compare them since this could result in an endless loop.
		// instead, just return an empty result set since we've already
		// performed the compare for these two objects.
		if(refMap.get(this, o) != null) {
			// Returns a new, empty result instead of the one stored in refMap. A repeated pair
			// therefore adds nothing to its parent, and its differences appear only where the pair
			// was first compared. This is what stops reference cycles between children from
			// recursing forever.
			return new ObjectCompareResults(this, o);
		} else {
			// includeDynamic is only handed on to nested compareJdo calls. Every field checked in
			// this method is compared whatever its value, including the time and audit fields
			// further down.
			ObjectCompareResults results = new ObjectCompareResults(this, o);
			// The pair is registered before any field is compared. A child comparison that leads
			// back to this same pair then finds the entry at the check above and stops.
			// Registering it after the nested compares would let a cycle loop.
			refMap.put(this, o, results);

			// try to convert the given object to the type we're comparing to
			AppServerJdo obj = null;
			// This is a cast, not an instanceof test. Any type other than AppServerJdo throws
			// ClassCastException and ends in the catch with a result that has no nested entries,
			// while the pair stays registered in refMap. A null o passes the cast without error.
			try {
				obj = (AppServerJdo) o;
			} catch(Exception ex) {
				// conversion failed, return empty matches
				return results;
			}

			// compare generated fields

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetproductName_(this) == null && jdoGetproductName_(obj) == null)
			{ }
			else
			{
				// Reached only when at least one side is set. This branch and the next cover the
				// cases where exactly one side is null, and the last branch handles both being
				// set.
				if (jdoGetproductName_(this) == null && jdoGetproductName_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetproductName_(obj));

					// The one-sided null cases record the difference without a debug line. Only
					// the branch where both values are set and unequal logs.
					results.addNestedResults("productName", myResults);
				}
				else
				{
					if (jdoGetproductName_(this) != null && jdoGetproductName_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetproductName_(this), null);

						results.addNestedResults("productName", myResults);
					}
					else
					{
						// Both sides are non-null here, so equals cannot throw. Values that equals
						// treats as different are reported even if they print alike.
						if (!jdoGetproductName_(this).equals(jdoGetproductName_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = productName");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetproductName_(this), jdoGetproductName_(obj));

							results.addNestedResults("productName", myResults);
						}
					}
				}
			}

			// will only attempt deep comparison if true passed as method argument
			if (includeDeep) {
				// generate diff result for diff array attribute and add it to results if differences
				// found array could be null while the other is not so // check for different cases
				ArrayCompareResults arrayCmp = new ArrayCompareResults();
				Collection left = jdoGetmodules_(this);
				Collection right = jdoGetmodules_(obj);

				// Null and empty collections are treated alike. Any mix of null and size zero on
				// the two sides produces no entry for this field.
				if((left == null || left.size() == 0) && (right == null || right.size() == 0))
				{
				}
				else
				{
					// walk the left collection and look for differences
					if (left != null) {
						// First pass: each element on this side is paired with the first element
						// on the other side that similarJdo accepts. Later candidates are never
						// tried, so an element resembling two others is paired only with whichever
						// the iterator yields first.
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							// The element cast throws ClassCastException if the collection holds
							// another type. Only the conversion of o at the top is inside a try.
							SoftwareModuleJdo jdoLeft = (SoftwareModuleJdo) leftIter.next();
							boolean matchFound = false;
							if (right != null)
							{
								Iterator rightIter = right.iterator();
								while(rightIter.hasNext()) {
									SoftwareModuleJdo jdoRight = (SoftwareModuleJdo) rightIter.next();
									if (jdoLeft.similarJdo(jdoRight))
									{
										// Always true inside the enclosing includeDeep block, so
										// every similar pair found here is compared.
										if (includeDeep) {
											// Passing refMap down lets a child that refers back to
											// an already visited pair stop at the check at the
											// top.
											ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
												includeDynamic, includeDeep, refMap);
											// A matched pair with no differences adds nothing, so
											// a non-empty arrayCmp always holds at least one real
											// difference.
											if (!r.isEmpty()) {
												arrayCmp.addNestedResultsMatch(r);
											}
										}
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								// if a match isn't found, there are differences
								log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = modules, left missing");
								// No similar element on the other side. It is recorded as present
								// only on this side, with null as the right value.
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					}

					// Second pass: this only looks for elements of obj with no similar element
					// here. Matched pairs were already compared in the first pass, and comparing
					// them again would record their differences twice. Similarity is tested with
					// the receiver swapped, jdoRight.similarJdo(jdoLeft), so the two passes agree
					// only if similarJdo gives the same answer both ways.
					if (right != null)
					{
						// walk the right collection and look for differences
						Iterator rightIter = right.iterator();
						// Counts are not compared. With this side {A, A2} and the other side {A},
						// where both A and A2 are similar to A, both are paired with A, A finds a
						// partner, and neither side reports a missing element.
						while (rightIter.hasNext()) {
							SoftwareModuleJdo jdoRight = (SoftwareModuleJdo) rightIter.next();
							boolean matchFound = false;
							if (left != null)
							{
								Iterator leftIter = left.iterator();
								while(leftIter.hasNext()) {
									SoftwareModuleJdo jdoLeft = (SoftwareModuleJdo) leftIter.next();
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								// if a match isn't found, there are differences
								log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = modules, right missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
					}
				}

				// Attached only when something was recorded, so an unchanged collection leaves no
				// key in results.
				if (!arrayCmp.isEmpty()) {
					results.addNestedResults("modules", arrayCmp);
				}
			}

			// Unlike the value fields, reference fields have no both-null check first. Both null
			// falls through to the last branch, whose condition is then false.
			if (jdoGetprimarySAP_(this) == null && jdoGetprimarySAP_(obj) != null)
			{
				// they're just not the same! add difference
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primarySAP");

				ObjectCompareResults myResults = new ObjectCompareResults(null,
					jdoGetprimarySAP_(obj));

				results.addNestedResults("primarySAP", myResults);
			}
			else
			{
				if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) == null)
				{
					// they're just not the same! add difference
					log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primarySAP");
					ObjectCompareResults myResults = new ObjectCompareResults(
						jdoGetprimarySAP_(this), null);

					results.addNestedResults("primarySAP", myResults);
				}
				else
				{
					// Here both sides are null or both are set. The OR is true only when both are
					// set, so compareJdo is never called on a null reference.
					if (jdoGetprimarySAP_(this) != null || jdoGetprimarySAP_(obj) != null)
					{
						// The recursion shares refMap, so a reference cycle through this field
						// ends at the pair check at the top of the nested call.
						ObjectCompareResults r = jdoGetprimarySAP_(this).compareJdo(
							jdoGetprimarySAP_(obj), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							// Only a non-empty nested result is attached, so equal referenced
							// objects leave no key here.
							results.addNestedResults("primarySAP", r);
						}
					}
				}
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetname_(this) == null && jdoGetname_(obj) == null)
			{ }
			else
			{
				if (jdoGetname_(this) == null && jdoGetname_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetname_(obj));

					results.addNestedResults("name", myResults);
				}
				else
				{
					if (jdoGetname_(this) != null && jdoGetname_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetname_(this), null);

						results.addNestedResults("name", myResults);
					}
					else
					{
						if (!jdoGetname_(this).equals(jdoGetname_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = name");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetname_(this), jdoGetname_(obj));

							results.addNestedResults("name", myResults);
						}
					}
				}
			}

			// always perform deep comparison
			// generate diff result for diff array attribute and add it to results if differences
			// found array could be null while the other is not so // check for different cases
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			// left, right and arrayCmp were declared inside the includeDeep block above, which has
			// closed, so reusing the names is legal. Moving this code inside that block would not
			// compile.
			Collection left = jdoGetconfigContents_(this);
			Collection right = jdoGetconfigContents_(obj);

			// configContents has no includeDeep guard. Its elements are compared on every call,
			// and includeDeep only affects how deep they go.
			if((left == null || left.size() == 0) && (right == null || right.size() == 0))
			{
			}
			else
			{
				// walk the left collection and look for differences
				if (left != null) {
					Iterator leftIter = left.iterator();
					while (leftIter.hasNext()) {
						AppConfigJdo jdoLeft = (AppConfigJdo) leftIter.next();
						boolean matchFound = false;
						if (right != null)
						{
							Iterator rightIter = right.iterator();
							while(rightIter.hasNext()) {
								AppConfigJdo jdoRight = (AppConfigJdo) rightIter.next();
								if (jdoLeft.similarJdo(jdoRight))
								{
									// There is no includeDeep test around this call, unlike the
									// modules block. Similar pairs are always compared field by
									// field.
									ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
										includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configContents, left missing");
							// An element of this object's configContents with no similar element
							// in obj.
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}

				// Presence check only. Pairs matched in the first pass are not compared again
				// here.
				if (right != null)
				{
					// walk the right collection and look for differences
					Iterator rightIter = right.iterator();
					while (rightIter.hasNext()) {
						AppConfigJdo jdoRight = (AppConfigJdo) rightIter.next();
						boolean matchFound = false;
						if (left != null)
						{
							Iterator leftIter = left.iterator();
							while(leftIter.hasNext()) {
								AppConfigJdo jdoLeft = (AppConfigJdo) leftIter.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configContents, right missing");
							// An element of obj's configContents with no similar element in this
							// object.
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}

			// The key is added only when the collection differs, so callers can treat a missing
			// key as no change.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("configContents", arrayCmp);
			}

			// Same three-way null handling as primarySAP. A value on only one side is reported
			// without descending into it.
			if (jdoGetsoftwareInstallation_(this) == null && jdoGetsoftwareInstallation_(obj) != null)
			{
				// they're just not the same! add difference
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = softwareInstallation");

				ObjectCompareResults myResults = new ObjectCompareResults(null,
					jdoGetsoftwareInstallation_(obj));

				results.addNestedResults("softwareInstallation", myResults);
			}
			else
			{
				if (jdoGetsoftwareInstallation_(this) != null && jdoGetsoftwareInstallation_(obj) == null)
				{
					// they're just not the same! add difference
					log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = softwareInstallation");
					ObjectCompareResults myResults = new ObjectCompareResults(
						jdoGetsoftwareInstallation_(this), null);

					results.addNestedResults("softwareInstallation", myResults);
				}
				else
				{
					// Both set here, for the same reason as primarySAP, so the nested call has a
					// non-null receiver.
					if (jdoGetsoftwareInstallation_(this) != null || jdoGetsoftwareInstallation_(obj) != null)
					{
						ObjectCompareResults r = jdoGetsoftwareInstallation_(this).compareJdo(
							jdoGetsoftwareInstallation_(obj), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("softwareInstallation", r);
						}
					}
				}
			}

			// Same three-way null handling as primarySAP.
			if (jdoGetconfigFile_(this) == null && jdoGetconfigFile_(obj) != null)
			{
				// they're just not the same! add difference
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configFile");

				ObjectCompareResults myResults = new ObjectCompareResults(null,
					jdoGetconfigFile_(obj));

				results.addNestedResults("configFile", myResults);
			}
			else
			{
				if (jdoGetconfigFile_(this) != null && jdoGetconfigFile_(obj) == null)
				{
					// they're just not the same! add difference
					log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configFile");
					ObjectCompareResults myResults = new ObjectCompareResults(
						jdoGetconfigFile_(this), null);

					results.addNestedResults("configFile", myResults);
				}
				else
				{
					// Both set here, so the call on jdoGetconfigFile_(this) has a non-null
					// receiver.
					if (jdoGetconfigFile_(this) != null || jdoGetconfigFile_(obj) != null)
					{
						ObjectCompareResults r = jdoGetconfigFile_(this).compareJdo(
							jdoGetconfigFile_(obj), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("configFile", r);
						}
					}
				}
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetproductVersion_(this) == null && jdoGetproductVersion_(obj) == null)
			{ }
			else
			{
				if (jdoGetproductVersion_(this) == null && jdoGetproductVersion_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetproductVersion_(obj));

					results.addNestedResults("productVersion", myResults);
				}
				else
				{
					if (jdoGetproductVersion_(this) != null && jdoGetproductVersion_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetproductVersion_(this), null);

						results.addNestedResults("productVersion", myResults);
					}
					else
					{
						if (!jdoGetproductVersion_(this).equals(jdoGetproductVersion_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = productVersion");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetproductVersion_(this), jdoGetproductVersion_(obj));

							results.addNestedResults("productVersion", myResults);
						}
					}
				}
			}

			// Same three-way null handling as primarySAP.
			if (jdoGetexecutable_(this) == null && jdoGetexecutable_(obj) != null)
			{
				// they're just not the same! add difference
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = executable");

				ObjectCompareResults myResults = new ObjectCompareResults(null,
					jdoGetexecutable_(obj));

				results.addNestedResults("executable", myResults);
			}
			else
			{
				if (jdoGetexecutable_(this) != null && jdoGetexecutable_(obj) == null)
				{
					// they're just not the same! add difference
					log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = executable");
					ObjectCompareResults myResults = new ObjectCompareResults(
						jdoGetexecutable_(this), null);

					results.addNestedResults("executable", myResults);
				}
				else
				{
					// Both set here, so the nested compare has a non-null receiver.
					if (jdoGetexecutable_(this) != null || jdoGetexecutable_(obj) != null)
					{
						ObjectCompareResults r = jdoGetexecutable_(this).compareJdo(
							jdoGetexecutable_(obj), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("executable", r);
						}
					}
				}
			}

			// always perform deep comparison
			// generate diff result for diff array attribute and add it to results if differences
			// found array could be null while the other is not so // check for different cases
			ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
			// left and right are still in scope from configContents, so this block uses numbered
			// names. The same applies to the numbered variables further down.
			Collection left1 = jdoGetprocessPools_(this);
			Collection right1 = jdoGetprocessPools_(obj);

			if((left1 == null || left1.size() == 0) && (right1 == null || right1.size() == 0))
			{
			}
			else
			{
				// walk the left collection and look for differences
				if (left1 != null) {
					Iterator leftIter = left1.iterator();
					while (leftIter.hasNext()) {
						ProcessPoolJdo jdoLeft = (ProcessPoolJdo) leftIter.next();
						boolean matchFound = false;
						if (right1 != null)
						{
							Iterator rightIter = right1.iterator();
							while(rightIter.hasNext()) {
								ProcessPoolJdo jdoRight = (ProcessPoolJdo) rightIter.next();
								// Same first-match rule as configContents. The first similar
								// element is taken and the search stops.
								if (jdoLeft.similarJdo(jdoRight))
								{
									ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
										includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp1.addNestedResultsMatch(r);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = processPools, left missing");
							// An element of this object's processPools with no similar element in
							// obj.
							arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}

				// Presence check only, with the receiver swapped for similarJdo.
				if (right1 != null)
				{
					// walk the right collection and look for differences
					Iterator rightIter = right1.iterator();
					while (rightIter.hasNext()) {
						ProcessPoolJdo jdoRight = (ProcessPoolJdo) rightIter.next();
						boolean matchFound = false;
						if (left1 != null)
						{
							Iterator leftIter = left1.iterator();
							while(leftIter.hasNext()) {
								ProcessPoolJdo jdoLeft = (ProcessPoolJdo) leftIter.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = processPools, right missing");
							// An element of obj's processPools with no similar element in this
							// object.
							arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}

			if (!arrayCmp1.isEmpty()) {
				results.addNestedResults("processPools", arrayCmp1);
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetstatus_(this) == null && jdoGetstatus_(obj) == null)
			{ }
			else
			{
				if (jdoGetstatus_(this) == null && jdoGetstatus_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetstatus_(obj));

					results.addNestedResults("status", myResults);
				}
				else
				{
					if (jdoGetstatus_(this) != null && jdoGetstatus_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetstatus_(this), null);

						results.addNestedResults("status", myResults);
					}
					else
					{
						if (!jdoGetstatus_(this).equals(jdoGetstatus_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = status");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetstatus_(this), jdoGetstatus_(obj));

							results.addNestedResults("status", myResults);
						}
					}
				}
			}

			// always perform deep comparison
			// generate diff result for diff array attribute and add it to results if differences
			// found array could be null while the other is not so // check for different cases
			ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
			// ZReportFiles is always compared. The element type comes from the zOS package, and
			// every element must be a ZReportFileJdo or the cast throws.
			Collection left2 = jdoGetZReportFiles_(this);
			Collection right2 = jdoGetZReportFiles_(obj);

			if((left2 == null || left2.size() == 0) && (right2 == null || right2.size() == 0))
			{
			}
			else
			{
				// walk the left collection and look for differences
				if (left2 != null) {
					Iterator leftIter = left2.iterator();
					while (leftIter.hasNext()) {
						ZReportFileJdo jdoLeft = (ZReportFileJdo) leftIter.next();
						boolean matchFound = false;
						if (right2 != null)
						{
							Iterator rightIter = right2.iterator();
							while(rightIter.hasNext()) {
								ZReportFileJdo jdoRight = (ZReportFileJdo) rightIter.next();
								// Same first-match rule as the other collections.
								if (jdoLeft.similarJdo(jdoRight))
								{
									ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
										includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp2.addNestedResultsMatch(r);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = ZReportFiles, left missing");
							// An element of this object's ZReportFiles with no similar element in
							// obj.
							arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}

				if (right2 != null)
				{
					// walk the right collection and look for differences
					Iterator rightIter = right2.iterator();
					while (rightIter.hasNext()) {
						ZReportFileJdo jdoRight = (ZReportFileJdo) rightIter.next();
						boolean matchFound = false;
						if (left2 != null)
						{
							Iterator leftIter = left2.iterator();
							while(leftIter.hasNext()) {
								ZReportFileJdo jdoLeft = (ZReportFileJdo) leftIter.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = ZReportFiles, right missing");
							// An element of obj's ZReportFiles with no similar element in this
							// object.
							arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}

			if (!arrayCmp2.isEmpty()) {
				results.addNestedResults("ZReportFiles", arrayCmp2);
			}

			// will only attempt deep comparison if true passed as method argument
			if (includeDeep) {
				// generate diff result for diff array attribute and add it to results if differences
				// found array could be null while the other is not so // check for different cases
				ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
				// These names live only inside this includeDeep block. The containers block below
				// declares the same names again at method level after this block closes.
				Collection left3 = jdoGetappDescriptors_(this);
				Collection right3 = jdoGetappDescriptors_(obj);

				if((left3 == null || left3.size() == 0) && (right3 == null || right3.size() == 0))
				{
				}
				else
				{
					// walk the left collection and look for differences
					if (left3 != null) {
						Iterator leftIter = left3.iterator();
						while (leftIter.hasNext()) {
							AppDescriptorJdo jdoLeft = (AppDescriptorJdo) leftIter.next();
							boolean matchFound = false;
							if (right3 != null)
							{
								Iterator rightIter = right3.iterator();
								while(rightIter.hasNext()) {
									AppDescriptorJdo jdoRight = (AppDescriptorJdo) rightIter.next();
									if (jdoLeft.similarJdo(jdoRight))
									{
										// Always true inside the enclosing includeDeep block.
										if (includeDeep) {
											ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
												includeDynamic, includeDeep, refMap);
											if (!r.isEmpty()) {
												arrayCmp3.addNestedResultsMatch(r);
											}
										}
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								// if a match isn't found, there are differences
								log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = appDescriptors, left missing");
								// An element of this object's appDescriptors with no similar
								// element in obj.
								arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					}

					if (right3 != null)
					{
						// walk the right collection and look for differences
						Iterator rightIter = right3.iterator();
						while (rightIter.hasNext()) {
							AppDescriptorJdo jdoRight = (AppDescriptorJdo) rightIter.next();
							boolean matchFound = false;
							if (left3 != null)
							{
								Iterator leftIter = left3.iterator();
								while(leftIter.hasNext()) {
									AppDescriptorJdo jdoLeft = (AppDescriptorJdo) leftIter.next();
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								// if a match isn't found, there are differences
								log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = appDescriptors, right missing");
								// An element of obj's appDescriptors with no similar element in
								// this object.
								arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
					}
				}

				if (!arrayCmp3.isEmpty()) {
					results.addNestedResults("appDescriptors", arrayCmp3);
				}
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetvendorName_(this) == null && jdoGetvendorName_(obj) == null)
			{ }
			else
			{
				if (jdoGetvendorName_(this) == null && jdoGetvendorName_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetvendorName_(obj));

					results.addNestedResults("vendorName", myResults);
				}
				else
				{
					if (jdoGetvendorName_(this) != null && jdoGetvendorName_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetvendorName_(this), null);

						results.addNestedResults("vendorName", myResults);
					}
					else
					{
						if (!jdoGetvendorName_(this).equals(jdoGetvendorName_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = vendorName");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetvendorName_(this), jdoGetvendorName_(obj));

							results.addNestedResults("vendorName", myResults);
						}
					}
				}
			}

			// always perform deep comparison
			// generate diff result for diff array attribute and add it to results if differences
			// found array could be null while the other is not so // check for different cases
			ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
			// arrayCmp3, left3 and right3 were declared inside the closed includeDeep block above,
			// so declaring them again here is legal. Moving this block inside that one would not
			// compile.
			Collection left3 = jdoGetcontainers_(this);
			Collection right3 = jdoGetcontainers_(obj);

			// containers has no includeDeep guard and is compared on every call.
			if((left3 == null || left3.size() == 0) && (right3 == null || right3.size() == 0))
			{
			}
			else
			{
				// walk the left collection and look for differences
				if (left3 != null) {
					Iterator leftIter = left3.iterator();
					while (leftIter.hasNext()) {
						SoftwareContainerJdo jdoLeft = (SoftwareContainerJdo) leftIter.next();
						boolean matchFound = false;
						if (right3 != null)
						{
							Iterator rightIter = right3.iterator();
							while(rightIter.hasNext()) {
								SoftwareContainerJdo jdoRight = (SoftwareContainerJdo) rightIter.next();
								if (jdoLeft.similarJdo(jdoRight))
								{
									// Always compared on a match, with includeDeep passed on
									// unchanged.
									ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
										includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp3.addNestedResultsMatch(r);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = containers, left missing");
							// An element of this object's containers with no similar element in
							// obj.
							arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}

				if (right3 != null)
				{
					// walk the right collection and look for differences
					Iterator rightIter = right3.iterator();
					while (rightIter.hasNext()) {
						SoftwareContainerJdo jdoRight = (SoftwareContainerJdo) rightIter.next();
						boolean matchFound = false;
						if (left3 != null)
						{
							Iterator leftIter = left3.iterator();
							while(leftIter.hasNext()) {
								SoftwareContainerJdo jdoLeft = (SoftwareContainerJdo) leftIter.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = containers, right missing");
							// An element of obj's containers with no similar element in this
							// object.
							arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}

			if (!arrayCmp3.isEmpty()) {
				results.addNestedResults("containers", arrayCmp3);
			}

			// will only attempt deep comparison if true passed as method argument
			if (includeDeep) {
				// generate diff result for diff array attribute and add it to results if differences
				// found array could be null while the other is not so // check for different cases
				ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
				// These names live only inside this includeDeep block, and the roles block below
				// declares the same names again at method level.
				Collection left4 = jdoGetresources_(this);
				Collection right4 = jdoGetresources_(obj);

				if((left4 == null || left4.size() == 0) && (right4 == null || right4.size() == 0))
				{
				}
				else
				{
					// walk the left collection and look for differences
					if (left4 != null) {
						Iterator leftIter = left4.iterator();
						while (leftIter.hasNext()) {
							SoftwareResourceJdo jdoLeft = (SoftwareResourceJdo) leftIter.next();
							boolean matchFound = false;
							if (right4 != null)
							{
								Iterator rightIter = right4.iterator();
								while(rightIter.hasNext()) {
									SoftwareResourceJdo jdoRight = (SoftwareResourceJdo) rightIter.next();
									if (jdoLeft.similarJdo(jdoRight))
									{
										// Always true inside the enclosing includeDeep block.
										if (includeDeep) {
											ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
												includeDynamic, includeDeep, refMap);
											if (!r.isEmpty()) {
												arrayCmp4.addNestedResultsMatch(r);
											}
										}
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								// if a match isn't found, there are differences
								log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = resources, left missing");
								// An element of this object's resources with no similar element in
								// obj.
								arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					}

					if (right4 != null)
					{
						// walk the right collection and look for differences
						Iterator rightIter = right4.iterator();
						while (rightIter.hasNext()) {
							SoftwareResourceJdo jdoRight = (SoftwareResourceJdo) rightIter.next();
							boolean matchFound = false;
							if (left4 != null)
							{
								Iterator leftIter = left4.iterator();
								while(leftIter.hasNext()) {
									SoftwareResourceJdo jdoLeft = (SoftwareResourceJdo) leftIter.next();
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound)
							{
								// if a match isn't found, there are differences
								log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = resources, right missing");
								// An element of obj's resources with no similar element in this
								// object.
								arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
					}
				}

				if (!arrayCmp4.isEmpty()) {
					results.addNestedResults("resources", arrayCmp4);
				}
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetexecutableName_(this) == null && jdoGetexecutableName_(obj) == null)
			{ }
			else
			{
				if (jdoGetexecutableName_(this) == null && jdoGetexecutableName_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetexecutableName_(obj));

					results.addNestedResults("executableName", myResults);
				}
				else
				{
					if (jdoGetexecutableName_(this) != null && jdoGetexecutableName_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetexecutableName_(this), null);

						results.addNestedResults("executableName", myResults);
					}
					else
					{
						if (!jdoGetexecutableName_(this).equals(jdoGetexecutableName_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = executableName");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetexecutableName_(this), jdoGetexecutableName_(obj));

							results.addNestedResults("executableName", myResults);
						}
					}
				}
			}

			// always perform deep comparison
			// generate diff result for diff array attribute and add it to results if differences
			// found array could be null while the other is not so // check for different cases
			ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
			// arrayCmp4, left4 and right4 from the resources block are out of scope here, so
			// reusing the names is legal. Moving this block inside that one would not compile.
			Collection left4 = jdoGetroles_(this);
			Collection right4 = jdoGetroles_(obj);

			// roles is compared on every call. Its elements are RoleJdo from the process package,
			// and any other element type makes the cast throw.
			if((left4 == null || left4.size() == 0) && (right4 == null || right4.size() == 0))
			{
			}
			else
			{
				// walk the left collection and look for differences
				if (left4 != null) {
					Iterator leftIter = left4.iterator();
					while (leftIter.hasNext()) {
						RoleJdo jdoLeft = (RoleJdo) leftIter.next();
						boolean matchFound = false;
						if (right4 != null)
						{
							Iterator rightIter = right4.iterator();
							while(rightIter.hasNext()) {
								RoleJdo jdoRight = (RoleJdo) rightIter.next();
								if (jdoLeft.similarJdo(jdoRight))
								{
									// The nested compare shares refMap, so a role that refers back
									// to an already visited pair stops at the check at the top.
									ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
										includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp4.addNestedResultsMatch(r);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = roles, left missing");
							// An element of this object's roles with no similar element in obj.
							arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}

				if (right4 != null)
				{
					// walk the right collection and look for differences
					Iterator rightIter = right4.iterator();
					while (rightIter.hasNext()) {
						RoleJdo jdoRight = (RoleJdo) rightIter.next();
						boolean matchFound = false;
						if (left4 != null)
						{
							Iterator leftIter = left4.iterator();
							while(leftIter.hasNext()) {
								RoleJdo jdoLeft = (RoleJdo) leftIter.next();
								if (jdoRight.similarJdo(jdoLeft))
								{
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound)
						{
							// if a match isn't found, there are differences
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = roles, right missing");
							// An element of obj's roles with no similar element in this object.
							arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}

			if (!arrayCmp4.isEmpty()) {
				results.addNestedResults("roles", arrayCmp4);
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetmanagedSystemName_(this) == null && jdoGetmanagedSystemName_(obj) == null)
			{ }
			else
			{
				if (jdoGetmanagedSystemName_(this) == null && jdoGetmanagedSystemName_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetmanagedSystemName_(obj));

					results.addNestedResults("managedSystemName", myResults);
				}
				else
				{
					if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetmanagedSystemName_(this), null);

						results.addNestedResults("managedSystemName", myResults);
					}
					else
					{
						if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = managedSystemName");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj));

							results.addNestedResults("managedSystemName", myResults);
						}
					}
				}
			}

			if (jdoGetbidiFlag_(this) == null && jdoGetbidiFlag_(obj) == null)
			{ }
			else
			{
				if (jdoGetbidiFlag_(this) == null && jdoGetbidiFlag_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetbidiFlag_(obj));

					results.addNestedResults("bidiFlag", myResults);
				}
				else
				{
					if (jdoGetbidiFlag_(this) != null && jdoGetbidiFlag_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetbidiFlag_(this), null);

						results.addNestedResults("bidiFlag", myResults);
					}
					else
					{
						if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = bidiFlag");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj));

							results.addNestedResults("bidiFlag", myResults);
						}
					}
				}
			}

			if (jdoGetlastModifiedBy_(this) == null && jdoGetlastModifiedBy_(obj) == null)
			{ }
			else
			{
				if (jdoGetlastModifiedBy_(this) == null && jdoGetlastModifiedBy_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlastModifiedBy_(obj));

					results.addNestedResults("lastModifiedBy", myResults);
				}
				else
				{
					if (jdoGetlastModifiedBy_(this) != null && jdoGetlastModifiedBy_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlastModifiedBy_(this), null);

						results.addNestedResults("lastModifiedBy", myResults);
					}
					else
					{
						if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastModifiedBy");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj));

							results.addNestedResults("lastModifiedBy", myResults);
						}
					}
				}
			}

			// generate diff result for diff attribute and add it to results if differences
			// found one value could be null while the other is not so // check for different cases
			if (jdoGetdescription_(this) == null && jdoGetdescription_(obj) == null)
			{ }
			else
			{
				if (jdoGetdescription_(this) == null && jdoGetdescription_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetdescription_(obj));

					results.addNestedResults("description", myResults);
				}
				else
				{
					if (jdoGetdescription_(this) != null && jdoGetdescription_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetdescription_(this), null);

						results.addNestedResults("description", myResults);
					}
					else
					{
						if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = description");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetdescription_(this), jdoGetdescription_(obj));

							results.addNestedResults("description", myResults);
						}
					}
				}
			}

			if (jdoGetcmdbSource_(this) == null && jdoGetcmdbSource_(obj) == null)
			{ }
			else
			{
				if (jdoGetcmdbSource_(this) == null && jdoGetcmdbSource_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetcmdbSource_(obj));

					results.addNestedResults("cmdbSource", myResults);
				}
				else
				{
					if (jdoGetcmdbSource_(this) != null && jdoGetcmdbSource_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetcmdbSource_(this), null);

						results.addNestedResults("cmdbSource", myResults);
					}
					else
					{
						if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = cmdbSource");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj));

							results.addNestedResults("cmdbSource", myResults);
						}
					}
				}
			}

			if (jdoGetcreatedBy_(this) == null && jdoGetcreatedBy_(obj) == null)
			{ }
			else
			{
				if (jdoGetcreatedBy_(this) == null && jdoGetcreatedBy_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetcreatedBy_(obj));

					results.addNestedResults("createdBy", myResults);
				}
				else
				{
					if (jdoGetcreatedBy_(this) != null && jdoGetcreatedBy_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetcreatedBy_(this), null);

						results.addNestedResults("createdBy", myResults);
					}
					else
					{
						if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = createdBy");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj));

							results.addNestedResults("createdBy", myResults);
						}
					}
				}
			}

			// guid goes through the same value comparison as the other fields. A differing guid is
			// one more entry, not a reason to stop comparing.
			if (jdoGetguid_(this) == null && jdoGetguid_(obj) == null)
			{ }
			else
			{
				if (jdoGetguid_(this) == null && jdoGetguid_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetguid_(obj));

					results.addNestedResults("guid", myResults);
				}
				else
				{
					if (jdoGetguid_(this) != null && jdoGetguid_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetguid_(this), null);

						results.addNestedResults("guid", myResults);
					}
					else
					{
						if (!jdoGetguid_(this).equals(jdoGetguid_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = guid");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetguid_(this), jdoGetguid_(obj));

							results.addNestedResults("guid", myResults);
						}
					}
				}
			}

			if (jdoGetadminState_(this) == null && jdoGetadminState_(obj) == null)
			{ }
			else
			{
				if (jdoGetadminState_(this) == null && jdoGetadminState_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetadminState_(obj));

					results.addNestedResults("adminState", myResults);
				}
				else
				{
					if (jdoGetadminState_(this) != null && jdoGetadminState_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetadminState_(this), null);

						results.addNestedResults("adminState", myResults);
					}
					else
					{
						if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = adminState");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetadminState_(this), jdoGetadminState_(obj));

							results.addNestedResults("adminState", myResults);
						}
					}
				}
			}

			if (jdoGetsourceToken_(this) == null && jdoGetsourceToken_(obj) == null)
			{ }
			else
			{
				if (jdoGetsourceToken_(this) == null && jdoGetsourceToken_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetsourceToken_(obj));

					results.addNestedResults("sourceToken", myResults);
				}
				else
				{
					if (jdoGetsourceToken_(this) != null && jdoGetsourceToken_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetsourceToken_(this), null);

						results.addNestedResults("sourceToken", myResults);
					}
					else
					{
						if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = sourceToken");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetsourceToken_(this), jdoGetsourceToken_(obj));

							results.addNestedResults("sourceToken", myResults);
						}
					}
				}
			}

			if (jdoGetlabel_(this) == null && jdoGetlabel_(obj) == null)
			{ }
			else
			{
				if (jdoGetlabel_(this) == null && jdoGetlabel_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlabel_(obj));

					results.addNestedResults("label", myResults);
				}
				else
				{
					if (jdoGetlabel_(this) != null && jdoGetlabel_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlabel_(this), null);

						results.addNestedResults("label", myResults);
					}
					else
					{
						if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = label");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlabel_(this), jdoGetlabel_(obj));

							results.addNestedResults("label", myResults);
						}
					}
				}
			}

			if (jdoGetbidiFormat_(this) == null && jdoGetbidiFormat_(obj) == null)
			{ }
			else
			{
				if (jdoGetbidiFormat_(this) == null && jdoGetbidiFormat_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetbidiFormat_(obj));

					results.addNestedResults("bidiFormat", myResults);
				}
				else
				{
					if (jdoGetbidiFormat_(this) != null && jdoGetbidiFormat_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetbidiFormat_(this), null);

						results.addNestedResults("bidiFormat", myResults);
					}
					else
					{
						if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = bidiFormat");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj));

							results.addNestedResults("bidiFormat", myResults);
						}
					}
				}
			}

			// lastModifiedTime is always compared here, and includeDynamic does not exclude it.
			// Two otherwise equal objects with different values get an entry for it.
			if (jdoGetlastModifiedTime_(this) == null && jdoGetlastModifiedTime_(obj) == null)
			{ }
			else
			{
				if (jdoGetlastModifiedTime_(this) == null && jdoGetlastModifiedTime_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlastModifiedTime_(obj));

					results.addNestedResults("lastModifiedTime", myResults);
				}
				else
				{
					if (jdoGetlastModifiedTime_(this) != null && jdoGetlastModifiedTime_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlastModifiedTime_(this), null);

						results.addNestedResults("lastModifiedTime", myResults);
					}
					else
					{
						if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastModifiedTime");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj));

							results.addNestedResults("lastModifiedTime", myResults);
						}
					}
				}
			}

			if (jdoGetconfigLastUpdate_(this) == null && jdoGetconfigLastUpdate_(obj) == null)
			{ }
			else
			{
				if (jdoGetconfigLastUpdate_(this) == null && jdoGetconfigLastUpdate_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetconfigLastUpdate_(obj));

					results.addNestedResults("configLastUpdate", myResults);
				}
				else
				{
					if (jdoGetconfigLastUpdate_(this) != null && jdoGetconfigLastUpdate_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetconfigLastUpdate_(this), null);

						results.addNestedResults("configLastUpdate", myResults);
					}
					else
					{
						if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = configLastUpdate");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj));

							results.addNestedResults("configLastUpdate", myResults);
						}
					}
				}
			}

			if (jdoGetassetTag_(this) == null && jdoGetassetTag_(obj) == null)
			{ }
			else
			{
				if (jdoGetassetTag_(this) == null && jdoGetassetTag_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetassetTag_(obj));

					results.addNestedResults("assetTag", myResults);
				}
				else
				{
					if (jdoGetassetTag_(this) != null && jdoGetassetTag_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetassetTag_(this), null);

						results.addNestedResults("assetTag", myResults);
					}
					else
					{
						if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = assetTag");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetassetTag_(this), jdoGetassetTag_(obj));

							results.addNestedResults("assetTag", myResults);
						}
					}
				}
			}

			if (jdoGetlifecycleState_(this) == null && jdoGetlifecycleState_(obj) == null)
			{ }
			else
			{
				if (jdoGetlifecycleState_(this) == null && jdoGetlifecycleState_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlifecycleState_(obj));

					results.addNestedResults("lifecycleState", myResults);
				}
				else
				{
					if (jdoGetlifecycleState_(this) != null && jdoGetlifecycleState_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlifecycleState_(this), null);

						results.addNestedResults("lifecycleState", myResults);
					}
					else
					{
						if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lifecycleState");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj));

							results.addNestedResults("lifecycleState", myResults);
						}
					}
				}
			}

			// lastAuditTime is compared unconditionally, like lastModifiedTime.
			if (jdoGetlastAuditTime_(this) == null && jdoGetlastAuditTime_(obj) == null)
			{ }
			else
			{
				if (jdoGetlastAuditTime_(this) == null && jdoGetlastAuditTime_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlastAuditTime_(obj));

					results.addNestedResults("lastAuditTime", myResults);
				}
				else
				{
					if (jdoGetlastAuditTime_(this) != null && jdoGetlastAuditTime_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlastAuditTime_(this), null);

						results.addNestedResults("lastAuditTime", myResults);
					}
					else
					{
						if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastAuditTime");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj));

							results.addNestedResults("lastAuditTime", myResults);
						}
					}
				}
			}

			if (jdoGetassetID_(this) == null && jdoGetassetID_(obj) == null)
			{ }
			else
			{
				if (jdoGetassetID_(this) == null && jdoGetassetID_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetassetID_(obj));

					results.addNestedResults("assetID", myResults);
				}
				else
				{
					if (jdoGetassetID_(this) != null && jdoGetassetID_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetassetID_(this), null);

						results.addNestedResults("assetID", myResults);
					}
					else
					{
						if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = assetID");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetassetID_(this), jdoGetassetID_(obj));

							results.addNestedResults("assetID", myResults);
						}
					}
				}
			}

			if (jdoGetCICategory_(this) == null && jdoGetCICategory_(obj) == null)
			{ }
			else
			{
				if (jdoGetCICategory_(this) == null && jdoGetCICategory_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetCICategory_(obj));

					results.addNestedResults("CICategory", myResults);
				}
				else
				{
					if (jdoGetCICategory_(this) != null && jdoGetCICategory_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetCICategory_(this), null);

						results.addNestedResults("CICategory", myResults);
					}
					else
					{
						if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = CICategory");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetCICategory_(this), jdoGetCICategory_(obj));

							results.addNestedResults("CICategory", myResults);
						}
					}
				}
			}

			if (jdoGetlastLifecycleStateTime_(this) == null && jdoGetlastLifecycleStateTime_(obj) == null)
			{ }
			else
			{
				if (jdoGetlastLifecycleStateTime_(this) == null && jdoGetlastLifecycleStateTime_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlastLifecycleStateTime_(obj));

					results.addNestedResults("lastLifecycleStateTime", myResults);
				}
				else
				{
					if (jdoGetlastLifecycleStateTime_(this) != null && jdoGetlastLifecycleStateTime_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlastLifecycleStateTime_(this), null);

						results.addNestedResults("lastLifecycleStateTime", myResults);
					}
					else
					{
						if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastLifecycleStateTime");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj));

							results.addNestedResults("lastLifecycleStateTime", myResults);
						}
					}
				}
			}

			// Same three-way null handling as primarySAP. A value on only one side is reported
			// without descending into it.
			if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null)
			{
				// they're just not the same! add difference
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primaryOwner");

				ObjectCompareResults myResults = new ObjectCompareResults(null,
					jdoGetprimaryOwner_(obj));

				results.addNestedResults("primaryOwner", myResults);
			}
			else
			{
				if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null)
				{
					// they're just not the same! add difference
					log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = primaryOwner");
					ObjectCompareResults myResults = new ObjectCompareResults(
						jdoGetprimaryOwner_(this), null);

					results.addNestedResults("primaryOwner", myResults);
				}
				else
				{
					// Both set here, so primaryOwner on this side is non-null when compareJdo is
					// called on it.
					if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null)
					{
						// The shared refMap ends the recursion if the owner leads back to an
						// already visited pair.
						ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(
							jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("primaryOwner", r);
						}
					}
				}
			}

			if (jdoGetlastAuditState_(this) == null && jdoGetlastAuditState_(obj) == null)
			{ }
			else
			{
				if (jdoGetlastAuditState_(this) == null && jdoGetlastAuditState_(obj) != null)
				{
					// they're just not the same! add difference
					PrimitiveCompareResults myResults = new PrimitiveCompareResults(null,
						jdoGetlastAuditState_(obj));

					results.addNestedResults("lastAuditState", myResults);
				}
				else
				{
					if (jdoGetlastAuditState_(this) != null && jdoGetlastAuditState_(obj) == null)
					{
						// they're just not the same! add difference
						PrimitiveCompareResults myResults = new PrimitiveCompareResults(
							jdoGetlastAuditState_(this), null);

						results.addNestedResults("lastAuditState", myResults);
					}
					else
					{
						if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj) ))
						{
							// they're just not the same! add difference
							log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerJdo - Diff = lastAuditState");

							PrimitiveCompareResults myResults = new PrimitiveCompareResults(
								jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj));

							results.addNestedResults("lastAuditState", myResults);
						}
					}
				}
			}

			// This is the same object stored in refMap at the start. Anyone reaching it through
			// refMap sees every entry added above, while a repeated lookup of the same pair still
			// gets a new, empty result.
			return results;
		}
	}

	/**
	 * Compare the values in the given object with this for merging.
	 *
	 * @param o object to compare against
	 * @param includeDynamic whether or not to include dynamic fields in compare
	 * @param includeDeep whether to perform a deep compare of child object
	 *                    children
	 *
	 * @return base compare results object
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(
		BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level merge compare starts with a new, empty map. Pairs visited in an earlier
		// call are compared again rather than skipped, and cycle tracking covers only this one
		// call.
		return compareJdoForMerge(o, includeDynamic,
			includeDeep, new TwoDimensionalMap());
	}


}
