/*
 * Runs one JDO query for a view and walks the returned objects one at a time, reading attribute
 * values from the current object by name or by 1-based index through the result metadata. The
 * query is built from the view's local filter and sent lazily on the first next(); the resulting
 * array is kept in objs_, with rowCount_ as the position in it. For inner joins whose predicate
 * spans a local and a remote view, next() skips objects whose joined external data is empty.
 * close() nulls the api and metadata, after which next() and the getters fail the state check; the
 * getters also need a current object, so next() must have returned true first.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.DataApi;
import com.seldelor.proxy.api.client.DataApiImpl;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.server.ResultMetaImpl;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

class JDOResultSet2 implements DataResultSet {
    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Exemplar Systems\n" +
        "5724-M19\n" +
        "(C)Copyright Exemplar Systems 2006.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract " +
        "with Exemplar Systems.\n\n";

    private static final Logger log_ =
        LogFactory.getLogger(JDOResultSet2.class);


    DataApiImpl api_;
    ResultMetaImpl meta_;
    /**
     * Object the getters read; set only by next() and cleared by close().
     */
    ModelObject currentObj_;
    String[] attribs_;

    String root_;
    int depth_ = -1;
    /**
     * Set once the query has run, so later next() calls reuse objs_ instead of querying again.
     */
    boolean init_ = false;
    QueryFilter pred_;
    JDOView view_;
    /**
     * Index of the next object in objs_; right after next() it is one past the current object, and
     * getXML passes it to XMLUtils.
     */
    int rowCount_;
    ModelObject[] objs_;
    boolean inner_;

    // key might need to handle wide columns
    protected JDOResultSet2(DataApi api, JDOView view, String root,
        int depth, String[] attribs, QueryFilter pred, boolean inner)
        throws EDMException
    {
        log_.debug("new JDO result set, root: " + root
            + ", depth: " + depth + ", pred: " + pred);
        api_ = (DataApiImpl) api;
        view_ = view;
        root_ = root;
        depth_ = depth;
        attribs_ = attribs;
        pred_ = pred;
        // api_ must already be assigned here, because getResultMetaData runs
        // checkInitialized(false), which needs a non-null api; meta_ is still null at this point,
        // so the metadata is fetched for root and attribs.
        meta_ = (ResultMetaImpl) getResultMetaData();
        rowCount_ = 0;
        inner_ = inner;
    }

    // =================================================

    /** return whole object graph, starting w/ root
     * @return model object xml
     * @throws EDMException if xml generation fails
     */
    public String getXML() throws EDMException {
        checkInitialized(true);

        try {
            // Serialises the current object down to depth_ levels, limited to attribs_, with root_
            // as the name of the generated XML.
            XMLUtils xml = new XMLUtils(currentObj_, depth_,
                rowCount_, attribs_, null);

            // all we have is root, no partition, how to reproduce xml ?
            return xml.toXml(root_);
        } catch (Exception ex) {
            log_.debug("getXML failed:" + ex, ex);
            throw new EDMException(
                ProxyApiLocalizedMessages.getFormattedString(
                    "JDOResultSet2.E.0", new Object[]{ex}));
        }
    }

    /** Not supported, always throws. */
    public String getXML(int attributeIndex) throws EDMException {
        checkInitialized(true);
        throw new EDMException(
            ProxyApiLocalizedMessages.getString("JDOResultSet2.E.1"));
    }

    /** Not supported, always throws once the name is resolved. */
    public String getXML(String attributeName) throws EDMException {
        checkInitialized(true);
        // An unknown name throws E.1003 from name2Index; a known name reaches getXML(int), which
        // throws E.1.
        int ix = name2Index(attributeName);
        return getXML(ix);
    }

    /** Included filters for this view, get external DataResultSet.
    This does NOT query server using those filters.
    Return DataResultSet of parent data
    */
    public DataResultSet getExternalData() throws EDMException, RemoteException {

        DataResultSet rs = getExternalDataNonRMI();
        // Exporting on port 0 makes the result set callable over RMI on an anonymous port; next()
        // uses the non-exported variant, so its probe result sets are never exported.
        return (DataResultSet) UnicastRemoteObject.exportObject(rs, 0);
    }

    /** Included filters for this view, get external DataResultSet.
    This does NOT query server using those filters.
    Return DataResultSet of parent data
    */
    public DataResultSet getExternalDataNonRMI() throws EDMException, RemoteException {

        checkInitialized(true);

        // Do I need to worry about cycles here ?

        DataView[] views = view_.findViews(pred_);
        if ((views==null) || (views.length<=0)) {
            throw new EDMException(
                ProxyApiLocalizedMessages.getString("JDOResultSet2.E.2"));
        }
        if (views.length != 2) {
            throw new EDMException(
                ProxyApiLocalizedMessages.getString("JDOResultSet2.E.3"));
        }

        AbstractView local = (AbstractView) views[0];
        AbstractView remote = (AbstractView) views[1];

        // The two views may arrive in either order; after the swap, local is the JDOView if either
        // one is, and otherwise E.4 is thrown.
        if ((local instanceof JDOView)) {
            // ok
        }
        else {
            AbstractView tmp = local;
            local = remote;
            remote = tmp;
        }
        if (!(local instanceof JDOView)) {
            throw new EDMException(
                ProxyApiLocalizedMessages.getString("JDOResultSet2.E.4"));
            // client should ask for a filter
        }

        // pred_ is from local -> predicate is done in remote  select f1 where local.id = search
        QueryFilter remotePred = remote.getRemoteFilter(pred_);
        // The predicate is rewritten for the remote view, which then runs the join with this
        // result set and its current object as the local side.
        return remote.executeJoin(remotePred, local, this, inner_);
    }

    // =================================================

    public String getString(int attributeIndex) throws EDMException {
        checkInitialized(true);
        return getValue(attributeIndex);
    }

    public String getString(String attributeName) throws EDMException {
        checkInitialized(true);
        int ix = name2Index(attributeName);
        return getString(ix);
    }

    private String getValue(int i) throws EDMException {

        // PROBLEM - name to index - ensure that index==base 1 of XML
        if (i > meta_.getAttrCount()) {
            throw new EDMException(
                ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.1000" , 
                    new Object[]{Integer.toString(i), Integer.valueOf(meta_.getAttrCount())}));
        }
        try {
            Class cls = InterfaceIntrospector
                    .getModelObjectInterface(currentObj_);

            XMLUtils xml = new XMLUtils();
            Object value = xml.getObjectValue(currentObj_,
                cls, meta_.getAttrName(i), null);
            // A null value makes toString throw, and the catch turns that, like any other lookup
            // failure, into a null return instead of an exception.
            return value.toString();

        } catch (Exception ex) {
            log_.debug("getvalue failure:" + ex);
            return null;
        }
    }

    public long getLong(int attributeIndex) throws EDMException {
        checkInitialized(true);
        // A null from getValue also makes Long.parseLong throw NumberFormatException, so a missing
        // value ends as E.1000 here too.
        String str = getValue(attributeIndex);
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException ex) {
            throw new EDMException(
                ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.1000",
                    new Object[]{Integer.toString(attributeIndex), ex}));
        }
    }

    public long getLong(String attributeName) throws EDMException {
        checkInitialized(true);
        int ix = name2Index(attributeName);
        return getLong(ix);
    }

    // case-insensitive 'true', 'false', or '1', '0'
    public boolean getBoolean(int attributeIndex) throws EDMException {
        checkInitialized(true);

        String str = getValue(attributeIndex);

        // Case-insensitive: "TRUE" or "1" give true, "False" or "0" give false; anything else,
        // e.g. "yes" or a null or unreadable value, throws E.5.
        if ("true".equalsIgnoreCase(str) ||
            "1".equalsIgnoreCase(str)) {
            return true;
        }
        else if ("false".equalsIgnoreCase(str) ||
            "0".equalsIgnoreCase(str)) {
            return false;
        }
        else {
            throw new EDMException(
                ProxyApiLocalizedMessages.getFormattedString(
                    "JDOResultSet2.E.5" , new Object[]{str}));
        }
    }

    public boolean getBoolean(String attributeName) throws EDMException {
        checkInitialized(true);
        int ix = name2Index(attributeName);
        return getBoolean(ix);
    }

    public ModelObject getModelObject() throws EDMException {
        checkInitialized(true);
        return currentObj_;
    }

    public ModelObject getModelObject(int attributeIndex) throws EDMException {
        checkInitialized(true);
        throw new EDMException(
            ProxyApiLocalizedMessages.getString("JDOResultSet2.E.1"));
    }

    // =================================================

    public ResultMetaData getResultMetaData() throws EDMException {

        // Filled by the constructor and then returned as it is, without the state check, until
        // close() clears it.
        if (meta_ != null) {
            return meta_;
        }

        checkInitialized(false);
        try {
            meta_ = (ResultMetaImpl) api_.getResultMetaData(root_, attribs_);

        } catch (Exception ex) {
            log_.debug("getResultMetaData failed:" + ex);
            throw new EDMException(
                ProxyApiLocalizedMessages.getFormattedString(
                    "JDOResultSet2.E.1001", new Object[]{ex}));
        }
        return meta_;
    }

    // =================================================

    public boolean next() throws EDMException {

        log_.debug("JDOResultSet2 next...");
        checkInitialized(false);

        try {
            if (!init_) {
                // run the query once, on the first call
                QueryFilter local = view_.getLocalFilter(pred_);
                QueryContext qc = new QueryContext(local);
                String jdoQuery = view_.genQuery(qc, local);
                String jdoVarDecl = view_.genVarDecl(qc);
                objs_ = api_.findJDO(root_, jdoQuery, jdoVarDecl,
                     2, null, null);
                init_ = true;
            }

            for(;;) {
                // Once the objects are used up the set closes itself, so a later next() throws
                // from the check at the top of the method.
                if ((objs_.length<=0) || (rowCount_>=objs_.length)) {
                    close();
                    return false;
                }
                // The post-increment moves rowCount_ past the object just taken, so the loop's
                // next pass looks at the following one.
                currentObj_ = objs_[rowCount_++];

                // If inner join, skip rows whose external data is empty
                if (!inner_ || (pred_==null)) {
                    return true;
                }
                // check local/remote. If mixed, then it's a join
                DataView[] views = view_.findViews(pred_);
                // Only a predicate spanning exactly two views is treated as a join; in any other
                // case the row is not filtered.
                if ((views==null) || (views.length != 2)) {
                    return true;
                }

                // get external data, if any return true
                try {
                    DataResultSet ext = getExternalDataNonRMI();
                    boolean hasChildren;
                    try {
                        // Only checks that at least one external row exists, and the probe set is
                        // closed even if next() throws.
                        hasChildren = ext.next();
                    } finally {
                        ext.close();
                    }
                    if (hasChildren) {
                        // inner join = must have children
                        return true;
                    }
                } catch (Exception e) {
                    // A failing external lookup keeps the row instead of dropping it.
                    log_.debug("external inner next failed:"+e, e);
                    return true;
                }
            }

        } catch (Exception ex) {
            log_.debug("next failed:" + ex, ex);
            throw new EDMException(
                ProxyApiLocalizedMessages.getFormattedString(
                    "JDOResultSet2.E.7", new Object[]{ex}));
        }
    }

    // =================================================

    public void close() throws EDMException {
        // init_, objs_ and rowCount_ are kept; nulling api_ alone is enough to make later calls
        // fail checkInitialized.
        api_ = null;
        meta_ = null;
        currentObj_ = null;
        root_ = null;
        depth_ = -1;
    }

    // =================================================

    private void checkInitialized(boolean checkCurrentObject) throws EDMException {
        if (api_==null) {
            throw new EDMException(
                ProxyApiLocalizedMessages.getString("JDOResultSet2.E.8"));
        }
        if (checkCurrentObject) {
            if ((currentObj_==null) || (meta_==null)) {
                throw new EDMException(
                    ProxyApiLocalizedMessages.getString("JDOResultSet2.E.1002"));
            }
        }
    }

    private int name2Index(String name) throws EDMException {

        int max = meta_.getAttrCount();

        // Names are compared exactly and case-sensitively over positions 1 to the attribute count
        // inclusive, and the first match wins if names repeat.
        for (int i=1; i<=max; i++) {
            if (meta_.getAttrName(i).equals(name)) {
                return i;
            }
        }
        throw new EDMException(
            ProxyApiLocalizedMessages.getFormattedString(
                "JDOResultSet2.E.1003" , new Object[]{name}));
    }

    // =================================================
    @Override
    public String toString() {
        return "jdo result set: " + root_;
    }
}
