/*
 * Wraps a JDOResultSet2 cursor and stretches it across a chain of views. Every data getter
 * delegates to the current inner cursor, while next() moves on to the following view in the chain
 * once the current one runs out. The constructor keeps the query parameters (root, depth,
 * attributes, predicate, inner flag), so each inner cursor built for a later view uses the same
 * ones and only the view and its connection change. Callers must get true from next() before
 * reading values, because the inner cursor's getters need a current row.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.client.DataApi;
import com.seldelor.proxy.api.client.ResultMetaData;

import java.rmi.RemoteException;

class JDOResultSet implements DataResultSet {
    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Exemplar Systems\n" +
        "5724-M19\n" +
        "(C)Copyright Exemplar Systems 2006.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract " +
        "with Exemplar Systems.\n\n";

    private static final Logger log_ =
        LogFactory.getLogger(JDOResultSet.class);


    /**
     * Cursor for the current view; next() replaces it each time the chain advances, so the getters
     * always read from the newest one.
     */
    JDOResultSet2 rs_;
    DataApi api_;
    /**
     * Current view in the chain; next() moves it forward through getNext() and takes each new
     * view's connection from it.
     */
    JDOView view_;
    String root_;
    int depth_ = -1;
    String[] attribs_;
    QueryFilter pred_;
    boolean inner_;

    // key might need to handle wide columns
    protected JDOResultSet(DataApi api, JDOView view, String root, int depth,
        String[] attribs, QueryFilter pred, boolean inner) throws EDMException
    {
        api_ = api;
        view_ = view;
        root_ = root;
        depth_ = depth;
        attribs_ = attribs;
        pred_ = pred;
        inner_ = inner;
        // The first inner cursor uses the api passed in here; cursors for later views use each
        // chained view's own connection instead.
        rs_ = new JDOResultSet2(api, view, root, depth, attribs, pred, inner);
    }

    // =================================================

    public String getXML() throws EDMException {
        return rs_.getXML();
    }

    public String getXML(int attributeIndex) throws EDMException {
        return rs_.getXML(attributeIndex);
    }

    public String getXML(String attributeName) throws EDMException {
        return rs_.getXML(attributeName);
    }

    /** Returns DataResultSet of child or parent data
    if (getBoolean(attributeName))*/
    public DataResultSet getExternalData() throws EDMException, RemoteException {
        return rs_.getExternalData();
    }

    public String getString(int attributeIndex) throws EDMException {
        return rs_.getString(attributeIndex);
    }

    public String getString(String attributeName) throws EDMException {
        return rs_.getString(attributeName);
    }

    public long getLong(int attributeIndex) throws EDMException {
        return rs_.getLong(attributeIndex);
    }

    public long getLong(String attributeName) throws EDMException {
        return rs_.getLong(attributeName);
    }

    public boolean getBoolean(int attributeIndex) throws EDMException {
        return rs_.getBoolean(attributeIndex);
    }

    public boolean getBoolean(String attributeName) throws EDMException {
        return rs_.getBoolean(attributeName);
    }

    public ModelObject getModelObject() throws EDMException {
        return rs_.getModelObject();
    }

    public ResultMetaData getResultMetaData() throws EDMException {
        return rs_.getResultMetaData();
    }

    public boolean next() throws EDMException {
        log_.debug("JDOResultSet next...");
        // Example: with a chain A -> B -> C where A has 2 rows, B has none and C has 1, successive
        // calls give A1, A2, C1 and then false. After false the inner cursor has already closed
        // itself, so a further call throws from its state check.
        boolean b = rs_.next();

        if (!b) {
            // continue with the next chained view, if any
            while (!b && view_.getNext() != null) {
                // The exhausted cursor is closed before it is dropped; it already closed itself
                // when its own next() returned false, so this only clears its fields again.
                rs_.close();
                view_ = (JDOView) view_.getNext();
                // Views that yield no rows are skipped until one does or the chain ends.
                rs_ = new JDOResultSet2(view_.getConnection(), view_,
                    root_, depth_, attribs_, pred_, inner_);
                // probably have to throw exception, if types don't match
                b = rs_.next();
            }
        }
        return b;
    }

    public void close() throws EDMException {
        // Closes only the current inner cursor; earlier ones were closed as next() advanced along
        // the chain.
        rs_.close();
    }
    // =================================================
    @Override
    public String toString() {
        return "jdo result set: " + root_;
    }
}
