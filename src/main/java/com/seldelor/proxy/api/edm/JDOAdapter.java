package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.cdm.CDMAttribute;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.server.ApiServer;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Adapter that builds JDOView instances, local or remote, from view properties, and keeps named
 * filter queries as CDMQuery objects through the server api.
 */
class JDOAdapter extends AbstractAdapter {
    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Exemplar Systems\n" +
        "5724-M19\n" +
        "(C)Copyright Exemplar Systems 2006.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract " +
        "with Exemplar Systems.\n\n";

    private static final Logger log_ =
        LogFactory.getLogger(JDOAdapter.class);

    static final String PROP_HOST = "host";
    static final String PROP_PORT = "port";
    static final String PROP_USER = "user";
    static final String PROP_PASSWORD = "password";
    static final String PROP_CLASS = "class";
    static final String PROP_DEPTH = "depth";
    static final String PROP_ATTRIBUTES = "attributes";

    static boolean init_ = false;

    private static final String[] allProps_ = {
        PROP_HOST,
        PROP_PORT,
        PROP_USER,
        PROP_PASSWORD,
        PROP_CLASS,
        PROP_DEPTH,
        PROP_ATTRIBUTES
    };

    /** Creates the adapter with the given name.
     * @param id
     */
    public JDOAdapter(String id) {
        super(id);
    }

    /** for init, create a filter for every saved query.
     * @param mgr
     * @return false when the saved queries could not be read
     */
    boolean initSavedFilters(ExternalDataManager mgr) {

        ModelObject[] cdms;

        try {
            // A null user and name read every saved query, not only the current user's.
            cdms = readAllQueries(mgr, null, null);
            ArrayList list = new ArrayList(cdms.length+1);
            for (int i=0; i<cdms.length; i++) {
                // Each query gets its own try, so one unreadable or rejected entry is logged and
                // skipped while the rest still get filters.
                try {
                    CDMQuery cdm = (CDMQuery) cdms[i];
                    String[] attribs = null;
                    // A query saved without attributes passes null, not an empty array.
                    if (cdm.hasAttributes()) {
                        CDMAttribute[] cdmAttribs = cdm.getAttributes();
                        attribs = new String[cdmAttribs.length];
                        for (int j=0; j<cdmAttribs.length; j++)
                            attribs[j] = cdmAttribs[j].getName();
                    }
                    mgr.createFilter(cdm.getName(), cdm.getQuery(), attribs, false);
                } catch (Exception ex) {
                    log_.debug("initSavedFilters, unable to create: " + cdms[i], ex);
                }
            }
        } catch (Exception ex) {
            // Read failures end here too, so init never throws; if the read fails, no filters are
            // created and false tells the caller to try again later.
            log_.debug("initSavedFilters, unexpected failure: " + ex);
            return false;
        }
        return true;
    }

    /** Returns the localized help text.
     * @return
     */
    @Override
    public String getHelp() {
        return ProxyApiLocalizedMessages.getUIString("message.JDOAdapter.help");
    }

    /** Creates a view from a domain definition, using root as class and depth 1
     * @param name
     * @param root
     * @param query
     * @param dd
     * @return
     * @throws EDMException
     */
    public DataView createNonRMIDataView(String name, String root,
        String query, DomainDefinition dd) throws EDMException {

        // Cloned so the overrides below do not change the domain definition's own properties.
        Properties props = (Properties) dd.getDomainDefinition().clone();
        if (root!=null) {
            // A null root keeps whatever class the definition already names.
            props.setProperty(PROP_CLASS, root);
        }
        // Depth is always forced to 1 here, replacing any depth in the definition.
        props.setProperty(PROP_DEPTH, "1");
        return this.createNonRMIDataView(name, root,
                    query, props);
    }

    /** Use JDO properties, a missing host name means a local view
     * JDO example:
     *   host=h1,port=8080,user=u1,password=p1,class=com.abc.Class1
     * @param name
     * @param root - class
     * @param query
     * @param config
     * @return non-rmi dataview
     * @throws EDMException
     */
    @Override
    public DataView createNonRMIDataView(String name, String root,
        String query, Properties config) throws EDMException {
        log_.debug("createnonrmidata view: " + name + ", config keys: "
                + ((config == null) ? null : config.keySet())
        		+ ", query: " + query);
        // An explicit root wins; the class property is only a fallback when root is null.
        if (root==null) {
            if ((config!=null) && (config.getProperty(PROP_CLASS)!=null)) {
                root = config.getProperty(PROP_CLASS);
            }
        }
        checkViewDef(name, viewDef_, config);

        // host (null okay)
        // port (negative okay)
        String host = config.getProperty(PROP_HOST);
        // -1 stands for "no port" and is what a local view gets.
        int port = -1;
        if (config.getProperty(PROP_PORT)!=null) {
            try {
                port = Integer.parseInt(config.getProperty(PROP_PORT));
            } catch(Exception ex) {
                log_.debug("Parse integer failure:"+ex);
                throw new EDMException(
                    ProxyApiLocalizedMessages.getFormattedString(
                        "JDOAdapter.E.0", new Object[] {host, 
                            config.getProperty(PROP_PORT), ex}));
            }
            // This check runs only when a port property is present, so it rejects an explicit -1
            // given with a host; e.g. host=h1,port=-1 fails with E.1.
            if ((host!=null) && (port==-1)) {
                // host with no port is incomplete
                throw new EDMException(
                	ProxyApiLocalizedMessages.getFormattedString(
                        "JDOAdapter.E.1", new Object[] {host, config.getProperty(PROP_PORT)}));
             }
        }
        // depth
        int depth = 1;
        // Depth defaults to 1 when the property is absent; a non-integer value fails with E.2.
        if (config.getProperty(PROP_DEPTH)!=null) {
            try {
                depth = Integer.parseInt(config.getProperty(PROP_DEPTH));
            } catch(Exception ex) {
                log_.debug("Parse integer depth failure:"+ex);
                throw new EDMException(
                    ProxyApiLocalizedMessages.getFormattedString(
                        "JDOAdapter.E.2", new Object[] {config.getProperty(PROP_DEPTH), ex}));
            }
        }
        // Blank entries come back as null, so positions still match the property text.
        String[] attribs = splitAttribs(config.getProperty(PROP_ATTRIBUTES));
        JDOView view = null;

        // No host means a local view. The two constructors take query and depth in different
        // orders.
        if (host == null) {
            view = new JDOView(name, this, root, depth, query, attribs);
        }
        else {
            view = new JDOView(name, this, host, port,
                    config.getProperty(PROP_USER), config.getProperty(PROP_PASSWORD),
                    root, query, depth, attribs);
        }
        return view;
    }

    // ==========================================

    /** Saves a named filter query with its attributes for the current user.
     * @param mgr
     * @param name
     * @param root - class
     * @param query
     * @param attributes
     * @throws EDMException
     * @throws java.rmi.RemoteException
     */
    public void writeDataFilter(ExternalDataManager mgr, String name, String root,
        String query, String[] attributes)
        throws EDMException, RemoteException {

        CDMQuery cdm = (CDMQuery) ModelFactory
        .newInstance(CDMQuery.class);

        // Names are not checked for uniqueness here; readers of a repeated name use the first
        // match.
        cdm.setName(name);
        cdm.setQuery(query);
        // The owner is the user of the manager's current session, which is what getAllFilters
        // matches on.
        cdm.setUser(getAPIUser(mgr));

        // associate attribs
        if ((attributes!=null) && (attributes.length>0)) {
            // Attributes are attached only when at least one is given, so an empty array is stored
            // the same as null.
            CDMAttribute[] attribs = new CDMAttribute[attributes.length];
            for (int i=0; i<attributes.length; i++) {
                attribs[i] = (CDMAttribute) ModelFactory
                .newInstance(CDMAttribute.class);
                attribs[i].setName(attributes[i]);
            }
            cdm.setAttributes(attribs);
        }
        writeQuery(mgr, cdm);
    }

    /** get list of all filter names
     * @param mgr
     * @param user
     * @return list of filter names
     * @throws EDMException
     * @throws java.rmi.RemoteException
     */
    public String[] getAllFilters(ExternalDataManager mgr, String user)
        throws EDMException, RemoteException {

        // Matches on the user field only.
        ModelObject[] cdms = readAllQueries(mgr, user, null);
        ArrayList list = new ArrayList(cdms.length+1);
        // Entries that fail the cast are logged and skipped, so the result can be shorter than the
        // match count.
        for (int i=0; i<cdms.length; i++) {
            try {
                CDMQuery cdm = (CDMQuery) cdms[i];
                list.add(cdm.getName());
            } catch (Exception ex) {
                log_.debug("getFilters, missing cdm query @ "
                    + i);
            }
        }
        return(String[]) list.toArray(new String[list.size()]);
    }

    /** get query, for this filter name, ex. select Class1 where.....
     * @param mgr
     * @param name
     * @return query
     * @throws EDMException
     * @throws java.rmi.RemoteException
     */
    public String getFilterQuery(ExternalDataManager mgr,
        String name) throws EDMException, RemoteException {

        ModelObject[] cdms = readAllQueries(mgr, null, name);
        String filter = null;

        // No match returns null rather than throwing; several matches are logged and the first is
        // used.
        if (cdms.length > 0) {
            try {
                CDMQuery cdm = (CDMQuery) cdms[0];
                filter = cdm.getQuery();
            } catch (Exception ex) {
                log_.debug("getFilterQuery, missing cdm query @0");
            }
            if (cdms.length>1) {
                log_.debug("getFilterQuery, too many cdm queries("
                    +cdms.length+") match name: "+name);
            }
        }
        return filter;
    }


    /** Drop saved query and close any open view for this filter name
     * @param mgr
     * @param name
     * @throws EDMException
     * @throws java.rmi.RemoteException
     */
    public void dropFilterQuery(ExternalDataManager mgr, String name)
        throws EDMException, RemoteException {

        ModelObject[] cdms = readAllQueries(mgr, null, name);
        String filter = null;

        // Unlike getFilterQuery, a name with no saved query is an error here (E.3).
        if (cdms.length <= 0) {
            throw new EDMException(
                ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.3", 
                    new Object[]{name}));
        }
        try {
            CDMQuery cdm = (CDMQuery) cdms[0];
            filter = cdm.getQuery();
        } catch (Exception ex) {
            log_.debug("getFilterQuery, missing cdm query @0");
        }
        if (cdms.length>1) {
            log_.debug("getFilterQuery, too many cdm queries("
                +cdms.length+") match name: "+name);
        }

        try {
            // Only the first match is deleted; further entries with the same name stay stored.
            Guid id = cdms[0].getGuid();
            ApiServer api = mgr.getServerApi();
            String sessionId = mgr.getSessionId();
            api.deleteById(sessionId, id, null);
            // do I need to break connection ? just clean up for now.
            DataView v = ExternalDataManager.getNonRMIDataView(name);
            // An open view registered under the filter name is closed and unregistered; close
            // failures are ignored so unregistering still happens.
            if (v!=null) {
                try {
                    v.close();
                } catch (Exception ex) {
                }
                ExternalDataManager.unRegisterView(v);
            }
        } catch (Exception ex) {
            log_.debug("dropFilterQuery, unable to drop filter: "
                + name, ex);
            // Failures in the delete or the view cleanup all surface as E.4.
            throw new EDMException(
                ProxyApiLocalizedMessages.getFormattedString(
                    "JDOAdapter.E.4", new Object[]{name}), ex);
        }
    }

    /** Reads saved CDMQuery objects, matched by user or else by name
     * @param name
     * @return array of CDMQuery
     * @throws EDMException
     */
    private ModelObject[] readAllQueries(ExternalDataManager mgr,
        String user, String name) throws EDMException {

        ModelObject[] cdms;

        try {
            ApiServer api = mgr.getServerApi();
            String sessionId = mgr.getSessionId();

            String query = null;
            // User takes precedence over name; with both null the query is null and every CDMQuery
            // is read.
            if (user!=null) {
                // The value is quoted and escaped before going into the query text, e.g. user ab"c
                // becomes user_ == "ab\"c".
                query = "user_ == " + toStringLiteral(user);
            }
            else if (name!=null) {
                query = "name_ == " + toStringLiteral(name);
            }
            api.findInitData(sessionId, "CDMQuery", null, query, null,
                null, null);

            cdms = api.nextDataResult(sessionId,
                    0, 9999, 2);
        } catch (Exception ex) {
            log_.debug("readAllQueries, unable to get queries:" + ex, ex);
            throw new EDMException(
                ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.5" , 
                    new Object[]{ex}), ex);
        }
        return cdms;
    }

    /** Saves the CDMQuery through the server api
     * @param cdm
     * @throws EDMException
     */
    private void writeQuery(ExternalDataManager mgr, CDMQuery cdm) throws EDMException {

        try {
            ApiServer api = mgr.getServerApi();
            String sessionId = mgr.getSessionId();
            // Stored through update as a one-element array; any failure becomes E.6.
            api.update(sessionId, new ModelObject[] {cdm}, null);
        } catch (Exception ex) {
            log_.debug("writeQuery, failed to save filter:" + ex, ex);
            throw new EDMException(
                ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.6" , 
                    new Object[]{ex}), ex);
        }
    }

    private String getAPIUser(ExternalDataManager mgr) throws EDMException {
        String user;
        try {
            ApiServer api = mgr.getServerApi();
            String sid = mgr.getSessionId();
            user = api.getUser(sid);
        } catch (Exception ex) {
            log_.debug("getAPIUser, failed to get current user:" + ex, ex);
            throw new EDMException(
                ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.7" , 
                    new Object[]{ex}), ex);
        }
        return user;
    }
    // ==========================================

    /** Map cdm to jdo
     * @param root - class / owi type
     * @param depth - remote depth
     * @param attribs XML attribute names ONLY
     * @return
     * @throws EDMException
     */
    @Override
    public DataView createLocalView(String root, int depth, String[] attribs)
        throws EDMException, RemoteException {

        // Views are registered under the root name, so a previous view for the same root is
        // dropped before the new one is registered.
        DataView oldView = ExternalDataManager.getNonRMIDataView(root);

        if (oldView!=null) {
            ExternalDataManager.unRegisterView(oldView);
        }
        DataView view = createLocalNonRMIView(root, depth, attribs);
        return ExternalDataManager.registerView(view);
    }

    /** Map cdm to jdo
     * @param root
     * @param depth
     * @param attribs XML attribute names ONLY
     * @return non-rmi view
     * @throws EDMException
     */
    DataView createLocalNonRMIView(String root, int depth, String[] attribs)
        throws EDMException {

        // Root serves as both view name and class; the view has no query.
        DataView newView = new JDOView(root, this, root, depth, null, attribs);
        return newView;
    }

    /** Gets model names through a local view
     * @return model names
     * @throws EDMException
     */
    @Override
	public String[]  getModelNames(boolean topLevelOnly) throws EDMException {

        // Short-lived local view with no name, root or query, and depth -1, used only to list
        // model names.
        JDOView view = new JDOView(null, this, null, -1, null, null);

        return view.getModelNames(topLevelOnly);
    }

    // =================== utils =========================
    private static String toStringLiteral(String value) {
        // Initial capacity covers the value plus the two enclosing quotes; escapes grow it as
        // needed.
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('"');
        for (int i=0; i<value.length(); i++) {
            char c = value.charAt(i);
            // Only backslash and double quote are escaped, and other characters are copied as is;
            // e.g. a\b becomes "a\\b".
            if ((c == '\\') || (c == '"')) {
                sb.append('\\');
            }
            sb.append(c);
        }
        sb.append('"');
        return sb.toString();
    }

    private String[] splitAttribs(String src) {

        // No property means no attribute list (null), not an empty array.
        if (src==null) {
            return null;
        }
        // String.split drops trailing empty strings but keeps inner ones: " a, ,b," gives ["a",
        // null, "b"], and "" gives [null].
        String[] sp = src.split(",");
        for (int i=0; i<sp.length; i++) {
            if (sp[i] != null) {
                sp[i] = sp[i].trim();
                if (sp[i].length()==0) {
                    sp[i] = null;
                }
            }
        }
        return sp;
    }

    // ================== self-check =====================

    /** Check def; without a domain, all connection properties are required.
     * @param name
     * @param spec
     * @param newConfig
     * @throws EDMException
     */
    @Override
    void checkViewDef(String name, Properties spec, Properties newConfig)
        throws EDMException {

        // Base checks run first.
        super.checkViewDef(name, spec, newConfig);

        // With a "domain" key none of these four are required here; otherwise host, port, user and
        // password must all be present. Only presence is checked, so an empty value passes.
        if (!newConfig.containsKey("domain")) {

            // all required properties for jdo 
            String[] required = {JDOAdapter.PROP_HOST, JDOAdapter.PROP_PORT,
                JDOAdapter.PROP_USER, JDOAdapter.PROP_PASSWORD};

            for (int i=0; i<required.length; i++) {
                String key = required[i];
                if (!newConfig.containsKey(key)) {
                    throw new EDMException(
                        ProxyApiLocalizedMessages.getFormattedString(
                            "JDOAdapter.E.8", new Object[] {key}));
                }
            }
        }
    }
}
