package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Base of the data adapters: the name, description, help text and view definition (the
 * properties a view may be configured with) that AdapterInit sets, and the registration of the
 * views made from a configuration.
 */
abstract class AbstractAdapter implements DataAdapter
{
    private static final Logger log_ = LogFactory.getLogger(AbstractAdapter.class);

    protected String name_;
    protected String description_;
    protected String help_;
    protected Properties viewDef_;

    public AbstractAdapter(String name)
    {
        name_ = name;
    }

    public String getName()
    {
        return name_;
    }

    public void setDescription(String description)
    {
        description_ = description;
    }

    public void setViewDefinition(Properties viewDef)
    {
        viewDef_ = viewDef;
    }

    public void setHelp(String help)
    {
        help_ = help;
    }

    public String getHelp()
    {
        return help_;
    }

    /** A view of this adapter made from its configuration, kept in this process. */
    public abstract DataView createNonRMIDataView(String name, String root, String query, Properties config)
        throws EDMException;

    public DataView createDataView(String name, Properties config) throws EDMException, RemoteException
    {
        DataView view = createNonRMIDataView(name, null, null, config);
        log_.debug("created view: " + view);
        return ExternalDataManager.registerView(view);
    }

    public DataView createLocalView(String root, int depth, String[] attribs) throws EDMException, RemoteException
    {
        throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractAdapter.E.0", new Object[]{name_}));
    }

    public String[] getModelNames(boolean topLevelOnly) throws EDMException
    {
        throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractAdapter.E.1", new Object[]{name_}));
    }

    public void verify() throws EDMException
    {
        if (viewDef_ == null) {
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractAdapter.E.2", new Object[]{name_}));
        }
        checkViewDef(name_, viewDef_, viewDef_);
    }

    /** Every property of newConfig must be one that spec, the view definition, names. */
    void checkViewDef(String name, Properties spec, Properties newConfig) throws EDMException
    {
        if (spec == null || newConfig == null) {
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractAdapter.E.3", new Object[]{name}));
        }
        for (Enumeration e = newConfig.propertyNames(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            if (!spec.containsKey(key)) {
                throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractAdapter.E.4", new Object[]{key, name}));
            }
        }
    }

    public String toString()
    {
        return "adapter: " + name_;
    }
}
