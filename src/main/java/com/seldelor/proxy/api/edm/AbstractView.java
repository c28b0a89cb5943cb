package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;

/**
 * The abstract base class for all data views.
 */
abstract class AbstractView implements DataView, Cloneable {

	private final static Logger log_ = LogFactory.getLogger("AbstractView");

	/*
	 * Every DataView must have an adapter responsible for executing the query
	 */
	protected DataAdapter adapter_;

	/*
	 * The predicate of this view, or null if none was given
	 */
	protected QueryFilter pred_;

	/*
	 * The next data view in line to which this view will be reduced.
	 */
	protected AbstractView next_;

	/*
	 * The name of this data view
	 */
	protected String name_;

	/**
	 * Construct a data view.  Principly for the use of adapter implementors
	 * (Adapter constructors will invoke this constructor).
	 * @param name the (unique-to-adapter) name of the view.
	 * @param adapter the adapter that this view belongs to.
	 * @param query the WHERE clause of this view, or null.
	 * @throws EDMException when the query string does not conform to a WHERE
	 * clause syntax.
	 */
	public AbstractView(String name, DataAdapter adapter, String query) throws EDMException {
		name_ = name;
		adapter_ = adapter;
		next_ = null;
		// A null query leaves the view without a predicate. A non-null query that does not parse
		// makes construction fail with an EDMException.
		if (query == null) {
			pred_ = null;
		} else {
			QueryStmt qs = ExternalDataManager.parseQuery(query);
			pred_ = qs.getWhere_clause();
		}
	}

	/**
	 * Used to re-initialize a view definition, NOTE: this method will succeed only
	 * if the view does not have a predicate yet.
	 * @param query predicate condition
	 */
	public void setQuery(String query) throws EDMException {
		// A predicate can be set only once, by the constructor or by an earlier call. A second
		// call throws instead of replacing it.
		if (pred_ != null) {
			throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractView.E.1", new Object[]{this}));
		}		
		QueryStmt qs = ExternalDataManager.parseQuery(query);
		pred_ = qs.getWhere_clause();
	}

	/**
	 * Create a clone of this Data View (same query, but different name).
	 * Note: this method does NOT call adapter functions
	 * @param name the name of the new view.
	 * @return the cloned data view.
	 */
	public DataView newClone(String name) throws EDMException {
		AbstractView newView;
		try {
			// Object.clone copies fields shallowly, so the clone shares the adapter, predicate and
			// next view with this one. Only the name is replaced below.
			newView = (AbstractView)clone();
		} catch (Exception e) {
			throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractView.E.2", new Object[]{name, e}));
		}
		newView.name_ = name;
		return newView;		
	}

	/*
	 * General metadata methods as defined by DataView follow
	 */

	public String getName() {
		return name_;
	}

	public QueryFilter getPredicate() {
		return pred_;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.edm.DataView#getDataSourceName()
	 */
	public String getDataSourceName() {
		return name_;
	}

	/**
	 * Execute the query on the data view and export the result set over RMI.
	 * @param pred predicate condition; may only be given when the view has no
	 * predicate of its own.
	 * @return DataResultSet the exported result set.
	 */
	public DataResultSet executeQuery(QueryFilter pred) throws EDMException, RemoteException {
		return executeQuery(pred, true);
	}

	/**
	 * Runs the query with the given predicate, or with the view predicate if none
	 * is given, and exports the result set.
	 */	
	public DataResultSet executeQuery(QueryFilter pred, boolean useFilterFilter) throws EDMException, RemoteException {
		// A view predicate and a caller predicate are never combined. Supplying both is an error,
		// and a null argument falls back to the view predicate, which may itself be null.
		if (pred != null && pred_ != null) {
			throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractView.E.4", new Object[]{this}));
		} else if (pred == null) {
			pred = pred_;
		}		

		/*
		 * Export the DataResultSet.
		 */
		DataResultSet rs = executeNonRMIQuery(pred, useFilterFilter);	
		log_.debug("Exporting a result set: " + rs);				
		// Port 0 lets RMI pick an anonymous port. Remote callers use the returned stub, not the
		// local result set.
		return (DataResultSet)UnicastRemoteObject.exportObject(rs, 0);
	}

	public DataResultSet executeNonRMIQuery(QueryFilter pred) throws EDMException, RemoteException {
		// Uses the filter filter, as executeQuery(QueryFilter) does.
		return executeNonRMIQuery(pred, true);		
	}

	/**
	 * Implemented by sub-classes of this class. Implementers need not use filterFilter if
	 * they don't want to - for example if their data sources can perform partial joins
	 */	
	public DataResultSet executeNonRMIQuery(QueryFilter pred, boolean useFilterFilter) throws EDMException, RemoteException {
		// Subclasses must override this. Every execute path ends here, so a view that does not
		// override it cannot run any query.
		throw new EDMException(ProxyApiLocalizedMessages.getString("AbstractView.E.6"));
	}	

	public DataResultSet executeQuery() throws EDMException, RemoteException {
		return executeQuery(true);		
	}
	
	/**
	 * Executes the query with the view predicate.
	 */
	public DataResultSet executeQuery(boolean useFilterFilter) throws EDMException, RemoteException {
		QueryFilter x = null;
		// Null makes the view predicate the only condition.
		return executeQuery(x, useFilterFilter);		
	}

	/**
	 * Runs the query with the given filter. If no filter given, executes with view predicate
	 */
	public DataResultSet executeQuery(String filter) throws EDMException, RemoteException {
		QueryFilter pred = null;
		// A null, empty or whitespace-only filter counts as no filter, so "  " runs with the view
		// predicate.
		if (filter != null && filter.trim().length() > 0) {
			QueryStmt qs = ExternalDataManager.parseQuery(filter);
			pred = qs.getWhere_clause();
		} 
		return executeQuery(pred);
	}	

	/**
	 * Same as executeQuery(String) but the result is never exported.
	 */	
	public DataResultSet executeNonRMIQuery(String filter) throws EDMException, RemoteException {
		QueryFilter pred = null;
		if (filter != null && filter.trim().length() > 0) {
			QueryStmt qs = ExternalDataManager.parseQuery(filter);
			pred = qs.getWhere_clause();
		} 

		// Same conflict rule as executeQuery(QueryFilter, boolean), checked here because this path
		// does not go through it.
		if (pred != null && pred_ != null) {
			throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractView.E.7", new Object[]{this}));
		} else if (pred == null) {
			pred = pred_;
		}		

		// Always runs with the filter filter enabled; the string form gives no way to turn it off.
		return executeNonRMIQuery(pred);
	}	

	/* The following are metadata functions that may not necessarily be
	 * implemented.
	 */

	/**
	 * Set an expected result size for this data view (ignored by default).
	 */
	public void setResultSize(int size) { }

	/**
	 * Get the expected result size for this data view (0 by default).
	 */
	public int getResultSize() { return 0; }

	/**
	 * @param pred the predicate to evaluate on this view.
	 * @return the cost of evaluating the data view (0 by default).
	 */
	public int getCost(QueryFilter pred) { return 0; }

	/**
	 * Get the logical 'root' of an object.
	 * @return the root, "" by default.
	 */
	public String getRoot() { return ""; }

	/**
	 * Build the filter to apply to this object from the query-provided filter.
	 * 
	 * @param filt - filter to apply
	 * @return - null if the filter does not operate on any attribute
	 * of this adapter, or is a single literal or variable. The filter, otherwise.
	 * @throws EDMException
	 */
	protected QueryFilter getLocalFilter(QueryFilter filt) throws EDMException {
		filt = filterFilter(filt, false);
		// A lone literal or variable constrains nothing, so it is reported as no filter at all.
		if (filt instanceof QueryLiteral || filt instanceof QueryVar) {
			filt = null;
		}
		return filt;
	}	
	
	/**
	 * Build the filter to apply to this object from the query-provided filter,
	 * keeping references to other views.
	 * 
	 * @param filt - filter to apply
	 * @return - null if the filter is empty, or is a single literal or variable.
	 * The filter, otherwise.
	 * @throws EDMException
	 */
	protected QueryFilter getRemoteFilter(QueryFilter filt) throws EDMException {
		// Unlike getLocalFilter, variables of other adapters are kept, so the result may not be
		// executable by this view's data source alone.
		filt = filterFilter(filt, true);
		if (filt instanceof QueryLiteral || filt instanceof QueryVar) {
			filt = null;
		}
		return filt;
	}

	/**	
	 * Generates a filter filter for this AbstractView
	 * 
	 * @param filt - The filter to replace
	 * @param allowRemote - If true the returned filter will contain references to other AbstractViews and, therefore,
	 * cannot be executed by the data source. If that's OK, specifying true will result in a more specific filter.
	 * @return - The replacement filter or <code>null</code> if there is no filterFilter to replace the given filter
	 */
	protected QueryFilter filterFilter(QueryFilter filt, boolean allowRemote) throws EDMException {
		/*
		 * Look at all the leaves in the expression tree.  For every attr
		 * that exists locally, keep it in. If literals exist, then keep them in.
		 */
		boolean halfRemote = false;
		boolean halfLocal = false;			

		// Example with allowRemote false and b belonging to another adapter: "a.x = 1 AND a.y =
		// b.z" becomes "a.x = 1". The node holding the remote variable is dropped, and its sibling
		// takes the parent's place.
		if (filt == null) return null;

		if (filt instanceof QueryLiteral) {
			return filt;
		} 

		if (filt instanceof QueryVar) {
			/*
			 * Check adapter (module) that this belongs to.  If it does
			 * not belong to this adapter, then remove it.
			 */
			if (!allowRemote && !isSameViewType(((QueryVar)filt).getClassName())) {
				return null;
			}
			return filt;
		} 

		/*
		 * At this point, we can get the child filters
		 */
		QueryOp op = filt.getOp();
		// A node without an operator is returned untouched, and its variables are not checked.
		if (op == null) return filt;
		QueryFilter right = filt.getRight();
		String[] domains = filt.getDomains();

		/*
		 * Operator 10000 is passed through unchanged.
		 */
		if (op.getOp() == 10000) return filt;

		/*
		 * Recurse into the operand(s)
		 */
		if (filt instanceof QueryUnary) {
			// A unary node disappears when its operand is pruned away, rather than being applied
			// to nothing.
			filt = filterFilter(right, allowRemote);
			if (filt != null) {
				filt = new QueryUnary(op, filt);
			}
			return filt;
		}
		QueryFilter left = filt.getLeft();
		// Only variables directly under this node mark it remote. Deeper variables were already
		// handled by the recursive calls.
		if (left instanceof QueryVar) {
			if (!isSameViewType(((QueryVar)left).getClassName())) {
				halfRemote = true;
			} else {
				halfLocal = true;
			}
		} else if (left instanceof QueryFilter) {
			left = filterFilter(left, allowRemote);
		}

		if (right instanceof QueryVar) {
			if (!isSameViewType(((QueryVar)right).getClassName())) {
				halfRemote = true;
			} else {
				halfLocal = true;
			}
		} else if (right instanceof QueryFilter) {
			right = filterFilter(right, allowRemote);
		}

		// Null on either side means that side was pruned below, and the other side is returned
		// alone. An "or" with a pruned side is pruned whole, as its other side alone would drop
		// the rows that only the pruned side matches.
		if (!allowRemote && halfRemote) {
			return null;
		} else if (op.getOp() == 1000 && (left == null || right == null)) {
			return null;
		} else if (left == null) {
			return right;
		} else if (right == null) {
			return left;
		} else {
			return new QueryFilter(domains, left, op, right);
		}
	}


	/**
	 * Join with another (abstract view) to fully compute this filter.
	 * @param pred the predicate to apply to the join
	 * @param otherView the view that has been filtered earlier and has the
	 * result set found below.
	 * @param otherRs the result set to join with
	 */
	protected DataResultSet executeJoin(QueryFilter pred, DataView otherView,
			DataResultSet otherRs, boolean useFilterFilter) throws EDMException, RemoteException {
		/*
		 * First, rewrite predicate so that variables of the other view are
		 * replaced with values from otherRs.
		 */
		QueryFilter newPred = rewriteFilter(pred, otherView, otherRs);
		// useFilterFilter is passed through unchanged, so the subclass may still prune the
		// rewritten predicate.
		DataResultSet rs;

		/*
		 * Finally, perform an executeNonRMIQuery with the rewritten filter.
		 */
		rs = executeNonRMIQuery(newPred, useFilterFilter);

		return rs;
	}


	/**
	 * Replaces every variable belonging to otherView's adapter with a literal read from otherRs.
	 * Other variables are kept. otherView must be an AbstractView; a failed cast, like any error
	 * reading otherRs, surfaces as an EDMException.
	 */
	private QueryFilter rewriteFilter(QueryFilter filt, DataView otherView,
			DataResultSet otherRs) throws EDMException {
		if (filt == null) {
			return null;
		}		

		if (filt instanceof QueryVar) {
			try {
				String name = ((QueryVar)filt).getClassName();
				/*
				 * If this is from the other view's adapter, then replace object
				 * with the value of the other result set (strings only).
				 */
				if (otherView != null && ((AbstractView)otherView).isSameViewType(name)) {
					// Values are always read as strings.
					filt = new QueryLiteral(otherRs.getString(((QueryVar)filt).getVar()));
				}
			} catch (Exception e) {
				throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractView.E.8",new Object[]{e}), e);
			}			
			return filt;
		}

		/*
		 * Recursively rewrite filter
		 */		
		QueryOp op = filt.getOp();
		QueryFilter right = filt.getRight();
		if (filt instanceof QueryUnary) {
			return new QueryUnary(op, rewriteFilter(right, otherView, otherRs));
		}
		QueryFilter left = filt.getLeft();
		left = rewriteFilter(left, otherView, otherRs);
		right = rewriteFilter(right, otherView, otherRs);
		// A side that rewrites to null is dropped, and the other side replaces the node.
		if (left == null) {
			return right;
		}
		if (right == null) {
			return left;
		}
		return new QueryFilter(filt.getDomains(), left, op, right);
	}



	/**
	 * Go through the given filter, and collect every
	 * view referenced therein.
	 */
	protected DataView[] findViews(QueryFilter filt) throws EDMException {
		// The map serves as a set, so a view referenced several times is returned once. The order
		// of the array is unspecified.
		HashMap map = new HashMap(10);
		findViews2(map, filt);
		return (DataView[])map.keySet().toArray(new DataView[map.size()]);
	}

	private void findViews2(HashMap map, QueryFilter filt) throws EDMException {
		// Names that resolve to no view, such as plain model objects, add nothing.
		if (filt == null || filt instanceof QueryLiteral) return;

		if (filt instanceof QueryVar) {
			DataView v = ExternalDataManager.getNonRMIDataView(((QueryVar)filt).getClassName());
			if (v != null) {
				map.put(v, v);
			}
			return;
		}
		if (filt instanceof QueryUnary) {
			findViews2(map, filt.getRight());
			return;
		}
		QueryFilter right = filt.getRight();		
		QueryFilter left = filt.getLeft();
		if (left instanceof QueryVar) {
			DataView v = ExternalDataManager.getNonRMIDataView(((QueryVar)left).getClassName());
			if (v != null) map.put(v, v);
		} else if (left instanceof QueryFilter) {
			findViews2(map, left);
		}
		if (right instanceof QueryVar) {
			DataView v = ExternalDataManager.getNonRMIDataView(((QueryVar)right).getClassName());
			if (v != null) map.put(v, v);
		} else if (right instanceof QueryFilter) {
			findViews2(map, right);
		}
	}	

	public String toString() {
		return "view name: " + name_ + ", " + adapter_ ;
	}

	/*
	 * Checks whether the named view (or model object) belongs to the
	 * same adapter as this view.
	 */
	protected boolean isSameViewType(String name) throws EDMException {
		// Names resolve in order: a registered view gives its adapter, a model object gives the
		// local adapter, and anything else throws. Adapters are compared by identity.
		DataAdapter ad = null;

		DataView view2 = ExternalDataManager.getNonRMIDataView(name);	
		/*
		 * Model objects that are not views belong to the local adapter
		 */
		if (view2 == null) {
			if (ExternalDataManager.isModelObject(name)) {
				ad = ExternalDataManager.getLocalNonRMIAdapter();
			} else {
				throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractView.E.11",new Object[]{name}));
			}
		} else {
			// Every registered view must be an AbstractView for this cast to hold.
			ad = ((AbstractView)view2).getAdapter();			
		}
		if ( adapter_ == ad) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A string literal may or may not be delimited with single or double quotes.
	 */
	protected String stripQuotes(String lit) {
		// Quotes are removed only when the same kind opens and closes the string. 'abc' and "abc"
		// both become abc, while 'abc" is returned unchanged.
		if (lit != null && lit.length() > 1) {
			if (lit.charAt(0) == '\'' && lit.charAt(lit.length()-1) == '\'') {
				lit = lit.substring(1, (lit.length()-1));
			} else if (lit.charAt(0) == '\"' && lit.charAt(lit.length()-1) == '\"') {
				lit = lit.substring(1, (lit.length()-1));
			}
		}
		return lit;		
	}	

	protected DataAdapter getAdapter() {
		return adapter_;
	}

	protected void setNext(AbstractView next) {
		next_ = next;
	}

	protected AbstractView getNext() {
		return next_;
	}	

}
