package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.workflow.WorkflowRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/*
 * jdo class WorkflowRuntimeJdo
 */
public class WorkflowRuntimeJdo extends BaseJdo
	implements WorkflowRuntime, PersistenceCapable {

	static private Logger log_;

	/**
	 * Returns the comparison report for the 2 WorkflowRuntime objects
	 *
	 * @return the comparison report.
	 *   Some details:
	 *	 It's a recursive process.
	 *	 It will attempt for each field to describe the nature of the
	 *     miscompare by populating a "PrimitiveCompareReults".
	 *   For object or complex fields it will
	 *	 add a Nested Result for each field -- and subsequently
	 *	 go deeply into each sub-item.
	 *   For collection fields it will contain ArrayCompareReults
	 *     for sub objects.
	 *   Finally -- if we've gotten all the way to the bottom of
	 *     the recursion without detecting any miscompares then
	 *     we end up with an 'empty' ObjectCompareResults object.
	 *   "empty" is defined of having no fields/attributes
	 *     set in the ObjectCompareReasults structure.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo to, boolean compareDynamic, boolean deepCompare, TwoDimensionalMap refCompareMap) {
		// Cycle guard. If this pair was already entered during the current comparison, a fresh
		// empty result is returned rather than the stored one. The caller therefore sees no
		// differences for the pair, and a nested compare that hands the same map back to this pair
		// stops here. The check runs before the cast, so it applies to any pair.
		if(refCompareMap.get(this, to) != null) {
			return new ObjectCompareResults(this, to);
		}
		ObjectCompareResults rv = new ObjectCompareResults(this, to);
		// The pair is registered before any nested compare runs, so a nested call that reaches the
		// same pair stops at the guard above. Moving this below the collection loops would let
		// cyclic object graphs recurse without end. rv is stored while still empty and filled in
		// below; the map holds the same object this method returns.
		refCompareMap.put(this, to, rv);
	    WorkflowRuntimeJdo fromObj;
	    WorkflowRuntimeJdo toObj;
		ArrayCompareResults arrayResults;
		// If to is not a WorkflowRuntimeJdo, the cast throws and the still-empty rv is returned. A
		// type mismatch therefore reads as no differences, and the pair stays registered in
		// refCompareMap. A null to passes the cast.
		try {
			fromObj = this;
			toObj = (WorkflowRuntimeJdo)to;
		} catch (Exception e) {
			return rv;
		}

		// Persistent fields START -- 
		if ((jdoGetruntimeId_(fromObj) != null) ||
				(jdoGetruntimeId_(toObj) != null)) {
			// The from side is tested first and the to side next, so equals is reached only when
			// both values are present.
			if (jdoGetruntimeId_(fromObj) == null) {
				rv.addNestedResults("runtimeId", new PrimitiveCompareResults(null, jdoGetruntimeId_(toObj)));
			} else if (jdoGetruntimeId_(toObj) == null) {
				rv.addNestedResults("runtimeId", new PrimitiveCompareResults(jdoGetruntimeId_(fromObj), null));
			} else {
				if (!jdoGetruntimeId_(fromObj).equals(jdoGetruntimeId_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = runtimeId");
					rv.addNestedResults("runtimeId", new PrimitiveCompareResults(jdoGetruntimeId_(fromObj), jdoGetruntimeId_(toObj)));
				}
			}
		}
		if ((jdoGetname_(fromObj) != null) ||
				(jdoGetname_(toObj) != null)) {
			if (jdoGetname_(fromObj) == null) {
				rv.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(toObj)));
			} else if (jdoGetname_(toObj) == null) {
				rv.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(fromObj), null));
			} else {
				if (!jdoGetname_(fromObj).equals(jdoGetname_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = name");
					rv.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(fromObj), jdoGetname_(toObj)));
				}
			}
		}
		if ((jdoGettaskCount_(fromObj) != null) ||
				(jdoGettaskCount_(toObj) != null)) {
			if (jdoGettaskCount_(fromObj) == null) {
				rv.addNestedResults("taskCount", new PrimitiveCompareResults(null, jdoGettaskCount_(toObj)));
			} else if (jdoGettaskCount_(toObj) == null) {
				rv.addNestedResults("taskCount", new PrimitiveCompareResults(jdoGettaskCount_(fromObj), null));
			} else {
				if (!jdoGettaskCount_(fromObj).equals(jdoGettaskCount_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = taskCount");
					rv.addNestedResults("taskCount", new PrimitiveCompareResults(jdoGettaskCount_(fromObj), jdoGettaskCount_(toObj)));
				}
			}
		}
		// A new ArrayCompareResults is made before each collection field, so entries for
		// transitions never carry over into tasks or startTasks.
		arrayResults = new ArrayCompareResults();
		Collection fromList_transitions = jdoGettransitions_(fromObj);
		Collection toList_transitions = jdoGettransitions_(toObj);
		// A null collection and an empty one are treated alike. When both sides are null or empty,
		// nothing is recorded for this field.
		if (((fromList_transitions != null) && (fromList_transitions.size() != 0)) || ((toList_transitions != null) && (toList_transitions.size() != 0))) {
			if (fromList_transitions != null) {
				for (Iterator fIter = fromList_transitions.iterator();
					 fIter.hasNext();) {
					// Every element must be a TransitionJdo. This cast is outside the try above,
					// so any other element type ends the whole comparison with a
					// ClassCastException.
					TransitionJdo fe = (TransitionJdo)fIter.next();
					boolean foundOne = false;
					if (toList_transitions != null) {
						for (Iterator fTIter = toList_transitions.iterator();
							 fTIter.hasNext();) {
							TransitionJdo fte = (TransitionJdo)fTIter.next();
							// Elements are paired by similarJdo, not equals, and only the first
							// similar element on the to side is taken. Pairing is not one to one:
							// two from elements similar to the same to element are each compared
							// against it. Example: from [A, B] and to [B2, C], with B similar to
							// B2, gives a match entry for B/B2 only if they differ, A as left
							// missing and C as right missing. Each pass costs from size times to
							// size calls to similarJdo.
							if (fe.similarJdo(fte)) {
								// The same refCompareMap is passed down so that every nested
								// compare shares one record of visited pairs. compareDynamic and
								// deepCompare are forwarded unchanged.
								ObjectCompareResults subOCR = fe.compareJdoForMerge(fte, compareDynamic, deepCompare, refCompareMap);
								// A matched pair with no differences adds nothing, which keeps
								// arrayResults empty when the collections agree.
								if (!subOCR.isEmpty()) {
									arrayResults.addNestedResultsMatch(subOCR);
								}
								foundOne = true;
								break;	// go to next iteration on fIter.
											// This prevents the possibility of
											// us checking for isSimilar more
											// than once.
							}
						}
					}
					// Left means present only in this object's collection; the right side of the
					// entry is null.
					if (!foundOne) {
						log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = transitions, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(fe, null));
					}
				}
			}
			// This second pass only finds to elements with no similar from element. Matched pairs
			// were already compared in depth above and are not compared again. The call is made on
			// the to element, so a pair counts as matched in both passes only if similarJdo gives
			// the same answer in both directions.
			if (toList_transitions != null) {
				for (Iterator tIter = toList_transitions.iterator();
					 tIter.hasNext();) {
					TransitionJdo te = (TransitionJdo)tIter.next();
					boolean foundOne = false;
					if (fromList_transitions != null) {
						for (Iterator tFIter = fromList_transitions.iterator();
							 tFIter.hasNext();) {
							TransitionJdo tfe = (TransitionJdo)tFIter.next();
							if (te.similarJdo(tfe)) {
								foundOne = true;
								break;	// go to next iteration on tIter.
											// This prevents the possibility of
											// us checking for isSimilar more
											// than once.
							}
						}
					}
					if (!foundOne) {
						log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = transitions, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, te));
					}
				}
			}
	    }
		// The collection entry is added only when something differed, so rv stays empty when both
		// objects agree. Callers detect agreement through isEmpty.
		if (!arrayResults.isEmpty()) {
			rv.addNestedResults("transitions", arrayResults);
		}
		if ((jdoGetstartTime_(fromObj) != null) ||
				(jdoGetstartTime_(toObj) != null)) {
			if (jdoGetstartTime_(fromObj) == null) {
				rv.addNestedResults("startTime", new PrimitiveCompareResults(null, jdoGetstartTime_(toObj)));
			} else if (jdoGetstartTime_(toObj) == null) {
				rv.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(fromObj), null));
			} else {
				if (!jdoGetstartTime_(fromObj).equals(jdoGetstartTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = startTime");
					rv.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(fromObj), jdoGetstartTime_(toObj)));
				}
			}
		}
		if ((jdoGetdueTime_(fromObj) != null) ||
				(jdoGetdueTime_(toObj) != null)) {
			if (jdoGetdueTime_(fromObj) == null) {
				rv.addNestedResults("dueTime", new PrimitiveCompareResults(null, jdoGetdueTime_(toObj)));
			} else if (jdoGetdueTime_(toObj) == null) {
				rv.addNestedResults("dueTime", new PrimitiveCompareResults(jdoGetdueTime_(fromObj), null));
			} else {
				if (!jdoGetdueTime_(fromObj).equals(jdoGetdueTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = dueTime");
					rv.addNestedResults("dueTime", new PrimitiveCompareResults(jdoGetdueTime_(fromObj), jdoGetdueTime_(toObj)));
				}
			}
		}
		if ((jdoGeterrorTime_(fromObj) != null) ||
				(jdoGeterrorTime_(toObj) != null)) {
			if (jdoGeterrorTime_(fromObj) == null) {
				rv.addNestedResults("errorTime", new PrimitiveCompareResults(null, jdoGeterrorTime_(toObj)));
			} else if (jdoGeterrorTime_(toObj) == null) {
				rv.addNestedResults("errorTime", new PrimitiveCompareResults(jdoGeterrorTime_(fromObj), null));
			} else {
				if (!jdoGeterrorTime_(fromObj).equals(jdoGeterrorTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = errorTime");
					rv.addNestedResults("errorTime", new PrimitiveCompareResults(jdoGeterrorTime_(fromObj), jdoGeterrorTime_(toObj)));
				}
			}
		}
		if ((jdoGetsimulation_(fromObj) != null) ||
				(jdoGetsimulation_(toObj) != null)) {
			if (jdoGetsimulation_(fromObj) == null) {
				rv.addNestedResults("simulation", new PrimitiveCompareResults(null, jdoGetsimulation_(toObj)));
			} else if (jdoGetsimulation_(toObj) == null) {
				rv.addNestedResults("simulation", new PrimitiveCompareResults(jdoGetsimulation_(fromObj), null));
			} else {
				if (!jdoGetsimulation_(fromObj).equals(jdoGetsimulation_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = simulation");
					rv.addNestedResults("simulation", new PrimitiveCompareResults(jdoGetsimulation_(fromObj), jdoGetsimulation_(toObj)));
				}
			}
		}
		arrayResults = new ArrayCompareResults();
		Collection fromList_tasks = jdoGettasks_(fromObj);
		Collection toList_tasks = jdoGettasks_(toObj);
		// Tasks use the same matching as transitions, with TaskRuntimeJdo elements. The results
		// are kept under "tasks", apart from "startTasks", even when one task appears in both
		// collections.
		if (((fromList_tasks != null) && (fromList_tasks.size() != 0)) || ((toList_tasks != null) && (toList_tasks.size() != 0))) {
			if (fromList_tasks != null) {
				for (Iterator fIter = fromList_tasks.iterator();
					 fIter.hasNext();) {
					TaskRuntimeJdo fe = (TaskRuntimeJdo)fIter.next();
					boolean foundOne = false;
					if (toList_tasks != null) {
						for (Iterator fTIter = toList_tasks.iterator();
							 fTIter.hasNext();) {
							TaskRuntimeJdo fte = (TaskRuntimeJdo)fTIter.next();
							if (fe.similarJdo(fte)) {
								ObjectCompareResults subOCR = fe.compareJdoForMerge(fte, compareDynamic, deepCompare, refCompareMap);
								if (!subOCR.isEmpty()) {
									arrayResults.addNestedResultsMatch(subOCR);
								}
								foundOne = true;
								break;	// go to next iteration on fIter.
											// This prevents the possibility of
											// us checking for isSimilar more
											// than once.
							}
						}
					}
					if (!foundOne) {
						log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = tasks, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(fe, null));
					}
				}
			}
			if (toList_tasks != null) {
				for (Iterator tIter = toList_tasks.iterator();
					 tIter.hasNext();) {
					TaskRuntimeJdo te = (TaskRuntimeJdo)tIter.next();
					boolean foundOne = false;
					if (fromList_tasks != null) {
						for (Iterator tFIter = fromList_tasks.iterator();
							 tFIter.hasNext();) {
							TaskRuntimeJdo tfe = (TaskRuntimeJdo)tFIter.next();
							if (te.similarJdo(tfe)) {
								foundOne = true;
								break;	// go to next iteration on tIter.
											// This prevents the possibility of
											// us checking for isSimilar more
											// than once.
							}
						}
					}
					if (!foundOne) {
						log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = tasks, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, te));
					}
				}
			}
	    }
		if (!arrayResults.isEmpty()) {
			rv.addNestedResults("tasks", arrayResults);
		}
		if ((jdoGeterrorCount_(fromObj) != null) ||
				(jdoGeterrorCount_(toObj) != null)) {
			if (jdoGeterrorCount_(fromObj) == null) {
				rv.addNestedResults("errorCount", new PrimitiveCompareResults(null, jdoGeterrorCount_(toObj)));
			} else if (jdoGeterrorCount_(toObj) == null) {
				rv.addNestedResults("errorCount", new PrimitiveCompareResults(jdoGeterrorCount_(fromObj), null));
			} else {
				if (!jdoGeterrorCount_(fromObj).equals(jdoGeterrorCount_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = errorCount");
					rv.addNestedResults("errorCount", new PrimitiveCompareResults(jdoGeterrorCount_(fromObj), jdoGeterrorCount_(toObj)));
				}
			}
		}
		if ((jdoGetrollbackTime_(fromObj) != null) ||
				(jdoGetrollbackTime_(toObj) != null)) {
			if (jdoGetrollbackTime_(fromObj) == null) {
				rv.addNestedResults("rollbackTime", new PrimitiveCompareResults(null, jdoGetrollbackTime_(toObj)));
			} else if (jdoGetrollbackTime_(toObj) == null) {
				rv.addNestedResults("rollbackTime", new PrimitiveCompareResults(jdoGetrollbackTime_(fromObj), null));
			} else {
				if (!jdoGetrollbackTime_(fromObj).equals(jdoGetrollbackTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = rollbackTime");
					rv.addNestedResults("rollbackTime", new PrimitiveCompareResults(jdoGetrollbackTime_(fromObj), jdoGetrollbackTime_(toObj)));
				}
			}
		}
		if ((jdoGetstatus_(fromObj) != null) ||
				(jdoGetstatus_(toObj) != null)) {
			if (jdoGetstatus_(fromObj) == null) {
				rv.addNestedResults("status", new PrimitiveCompareResults(null, jdoGetstatus_(toObj)));
			} else if (jdoGetstatus_(toObj) == null) {
				rv.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(fromObj), null));
			} else {
				if (!jdoGetstatus_(fromObj).equals(jdoGetstatus_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = status");
					rv.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(fromObj), jdoGetstatus_(toObj)));
				}
			}
		}
		arrayResults = new ArrayCompareResults();
		Collection fromList_startTasks = jdoGetstartTasks_(fromObj);
		Collection toList_startTasks = jdoGetstartTasks_(toObj);
		// startTasks is matched and reported on its own, with a separate ArrayCompareResults,
		// although its elements are TaskRuntimeJdo like tasks.
		if (((fromList_startTasks != null) && (fromList_startTasks.size() != 0)) || ((toList_startTasks != null) && (toList_startTasks.size() != 0))) {
			if (fromList_startTasks != null) {
				for (Iterator fIter = fromList_startTasks.iterator();
					 fIter.hasNext();) {
					TaskRuntimeJdo fe = (TaskRuntimeJdo)fIter.next();
					boolean foundOne = false;
					if (toList_startTasks != null) {
						for (Iterator fTIter = toList_startTasks.iterator();
							 fTIter.hasNext();) {
							TaskRuntimeJdo fte = (TaskRuntimeJdo)fTIter.next();
							if (fe.similarJdo(fte)) {
								ObjectCompareResults subOCR = fe.compareJdoForMerge(fte, compareDynamic, deepCompare, refCompareMap);
								if (!subOCR.isEmpty()) {
									arrayResults.addNestedResultsMatch(subOCR);
								}
								foundOne = true;
								break;	// go to next iteration on fIter.
											// This prevents the possibility of
											// us checking for isSimilar more
											// than once.
							}
						}
					}
					if (!foundOne) {
						log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = startTasks, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(fe, null));
					}
				}
			}
			if (toList_startTasks != null) {
				for (Iterator tIter = toList_startTasks.iterator();
					 tIter.hasNext();) {
					TaskRuntimeJdo te = (TaskRuntimeJdo)tIter.next();
					boolean foundOne = false;
					if (fromList_startTasks != null) {
						for (Iterator tFIter = fromList_startTasks.iterator();
							 tFIter.hasNext();) {
							TaskRuntimeJdo tfe = (TaskRuntimeJdo)tFIter.next();
							if (te.similarJdo(tfe)) {
								foundOne = true;
								break;	// go to next iteration on tIter.
											// This prevents the possibility of
											// us checking for isSimilar more
											// than once.
							}
						}
					}
					if (!foundOne) {
						log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = startTasks, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, te));
					}
				}
			}
	    }
		if (!arrayResults.isEmpty()) {
			rv.addNestedResults("startTasks", arrayResults);
		}
		if ((jdoGetabortedTime_(fromObj) != null) ||
				(jdoGetabortedTime_(toObj) != null)) {
			if (jdoGetabortedTime_(fromObj) == null) {
				rv.addNestedResults("abortedTime", new PrimitiveCompareResults(null, jdoGetabortedTime_(toObj)));
			} else if (jdoGetabortedTime_(toObj) == null) {
				rv.addNestedResults("abortedTime", new PrimitiveCompareResults(jdoGetabortedTime_(fromObj), null));
			} else {
				if (!jdoGetabortedTime_(fromObj).equals(jdoGetabortedTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = abortedTime");
					rv.addNestedResults("abortedTime", new PrimitiveCompareResults(jdoGetabortedTime_(fromObj), jdoGetabortedTime_(toObj)));
				}
			}
		}
		if ((jdoGetcompletionTime_(fromObj) != null) ||
				(jdoGetcompletionTime_(toObj) != null)) {
			if (jdoGetcompletionTime_(fromObj) == null) {
				rv.addNestedResults("completionTime", new PrimitiveCompareResults(null, jdoGetcompletionTime_(toObj)));
			} else if (jdoGetcompletionTime_(toObj) == null) {
				rv.addNestedResults("completionTime", new PrimitiveCompareResults(jdoGetcompletionTime_(fromObj), null));
			} else {
				if (!jdoGetcompletionTime_(fromObj).equals(jdoGetcompletionTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = completionTime");
					rv.addNestedResults("completionTime", new PrimitiveCompareResults(jdoGetcompletionTime_(fromObj), jdoGetcompletionTime_(toObj)));
				}
			}
		}
		// extendedAttributes is compared as a single value with equals and reported as a primitive
		// result, not element by element like the collections above.
		if ((jdoGetextendedAttributes_(fromObj) != null) ||
				(jdoGetextendedAttributes_(toObj) != null)) {
			if (jdoGetextendedAttributes_(fromObj) == null) {
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(toObj)));
			} else if (jdoGetextendedAttributes_(toObj) == null) {
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(fromObj), null));
			} else {
				if (!jdoGetextendedAttributes_(fromObj).equals(jdoGetextendedAttributes_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = extendedAttributes");
					rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(fromObj), jdoGetextendedAttributes_(toObj)));
				}
			}
		}
		if ((jdoGetbidiFlag_(fromObj) != null) ||
				(jdoGetbidiFlag_(toObj) != null)) {
			if (jdoGetbidiFlag_(fromObj) == null) {
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(toObj)));
			} else if (jdoGetbidiFlag_(toObj) == null) {
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(fromObj), null));
			} else {
				if (!jdoGetbidiFlag_(fromObj).equals(jdoGetbidiFlag_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = bidiFlag");
					rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(fromObj), jdoGetbidiFlag_(toObj)));
				}
			}
		}
		if ((jdoGetlastModifiedBy_(fromObj) != null) ||
				(jdoGetlastModifiedBy_(toObj) != null)) {
			if (jdoGetlastModifiedBy_(fromObj) == null) {
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(toObj)));
			} else if (jdoGetlastModifiedBy_(toObj) == null) {
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(fromObj), null));
			} else {
				if (!jdoGetlastModifiedBy_(fromObj).equals(jdoGetlastModifiedBy_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = lastModifiedBy");
					rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(fromObj), jdoGetlastModifiedBy_(toObj)));
				}
			}
		}
		if ((jdoGetdescription_(fromObj) != null) ||
				(jdoGetdescription_(toObj) != null)) {
			if (jdoGetdescription_(fromObj) == null) {
				rv.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(toObj)));
			} else if (jdoGetdescription_(toObj) == null) {
				rv.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(fromObj), null));
			} else {
				if (!jdoGetdescription_(fromObj).equals(jdoGetdescription_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = description");
					rv.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(fromObj), jdoGetdescription_(toObj)));
				}
			}
		}
		if ((jdoGetcmdbSource_(fromObj) != null) ||
				(jdoGetcmdbSource_(toObj) != null)) {
			if (jdoGetcmdbSource_(fromObj) == null) {
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(toObj)));
			} else if (jdoGetcmdbSource_(toObj) == null) {
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(fromObj), null));
			} else {
				if (!jdoGetcmdbSource_(fromObj).equals(jdoGetcmdbSource_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = cmdbSource");
					rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(fromObj), jdoGetcmdbSource_(toObj)));
				}
			}
		}
		if ((jdoGetcreatedBy_(fromObj) != null) ||
				(jdoGetcreatedBy_(toObj) != null)) {
			if (jdoGetcreatedBy_(fromObj) == null) {
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(toObj)));
			} else if (jdoGetcreatedBy_(toObj) == null) {
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(fromObj), null));
			} else {
				if (!jdoGetcreatedBy_(fromObj).equals(jdoGetcreatedBy_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = createdBy");
					rv.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(fromObj), jdoGetcreatedBy_(toObj)));
				}
			}
		}
		if ((jdoGetguid_(fromObj) != null) ||
				(jdoGetguid_(toObj) != null)) {
			if (jdoGetguid_(fromObj) == null) {
				rv.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(toObj)));
			} else if (jdoGetguid_(toObj) == null) {
				rv.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(fromObj), null));
			} else {
				if (!jdoGetguid_(fromObj).equals(jdoGetguid_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = guid");
					rv.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(fromObj), jdoGetguid_(toObj)));
				}
			}
		}
		if ((jdoGetadminState_(fromObj) != null) ||
				(jdoGetadminState_(toObj) != null)) {
			if (jdoGetadminState_(fromObj) == null) {
				rv.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(toObj)));
			} else if (jdoGetadminState_(toObj) == null) {
				rv.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(fromObj), null));
			} else {
				if (!jdoGetadminState_(fromObj).equals(jdoGetadminState_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = adminState");
					rv.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(fromObj), jdoGetadminState_(toObj)));
				}
			}
		}
		if ((jdoGetsourceToken_(fromObj) != null) ||
				(jdoGetsourceToken_(toObj) != null)) {
			if (jdoGetsourceToken_(fromObj) == null) {
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(toObj)));
			} else if (jdoGetsourceToken_(toObj) == null) {
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(fromObj), null));
			} else {
				if (!jdoGetsourceToken_(fromObj).equals(jdoGetsourceToken_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = sourceToken");
					rv.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(fromObj), jdoGetsourceToken_(toObj)));
				}
			}
		}
		if ((jdoGetlabel_(fromObj) != null) ||
				(jdoGetlabel_(toObj) != null)) {
			if (jdoGetlabel_(fromObj) == null) {
				rv.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(toObj)));
			} else if (jdoGetlabel_(toObj) == null) {
				rv.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(fromObj), null));
			} else {
				if (!jdoGetlabel_(fromObj).equals(jdoGetlabel_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = label");
					rv.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(fromObj), jdoGetlabel_(toObj)));
				}
			}
		}
		if ((jdoGetbidiFormat_(fromObj) != null) ||
				(jdoGetbidiFormat_(toObj) != null)) {
			if (jdoGetbidiFormat_(fromObj) == null) {
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(toObj)));
			} else if (jdoGetbidiFormat_(toObj) == null) {
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(fromObj), null));
			} else {
				if (!jdoGetbidiFormat_(fromObj).equals(jdoGetbidiFormat_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = bidiFormat");
					rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(fromObj), jdoGetbidiFormat_(toObj)));
				}
			}
		}
		if ((jdoGetlastModifiedTime_(fromObj) != null) ||
				(jdoGetlastModifiedTime_(toObj) != null)) {
			if (jdoGetlastModifiedTime_(fromObj) == null) {
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(toObj)));
			} else if (jdoGetlastModifiedTime_(toObj) == null) {
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(fromObj), null));
			} else {
				if (!jdoGetlastModifiedTime_(fromObj).equals(jdoGetlastModifiedTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = lastModifiedTime");
					rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(fromObj), jdoGetlastModifiedTime_(toObj)));
				}
			}
		}
		// rv is the same object stored in refCompareMap at the start, now holding every difference
		// found.
		return rv;
	}}
