package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceID;

/**
 * A class that implements persistent service data, i.e.
 * data that can survive service's restarts.
 */
class ServiceData implements Serializable {

    /**
     * Fixed so files written earlier still deserialize, as long as the serialized fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Groups to register with.
     */
    private String[] groups;

    /**
     * Lookup locators to register with
     */
    private LookupLocator[] locators;

    /**
     * Attributes.
     */
    private Entry[] attributes;

    /**
     * Service Id assigned by lookup.
     */
    private ServiceID serviceID;

    /**
     * A class that handles property change requests.
     */
    private transient PropertyChangeSupport propertyChangeSupport;

    /**
     * A class that handles vetoable property change requests.
     */
    private transient VetoableChangeSupport vetoableChangeSupport;

    /**
     * Location of the serialized form of this class.
     */
    private transient String location;

    /**
     * Instances come only from read(), which always calls init, so the listener support objects
     * and location are always set.
     */
    private ServiceData() {
    }

    /**
     * Initialize class state.
     */
    private void init(String loc) {
        // These fields are transient and come back null after deserialization, so init must run on
        // every instance before any setter or listener call. Otherwise those calls throw
        // NullPointerException.
        propertyChangeSupport = new PropertyChangeSupport(this);
        vetoableChangeSupport = new VetoableChangeSupport(this);
        location = loc;
    }

    /**
     * Reads persistent service data from the serialized stream of this data
     * file. If this file does not exist, a new service data file is created.
     *
     * @param fileName File where service data is stored.
     */
    public static ServiceData read(String fileName)
            throws IOException, ClassNotFoundException {
        ServiceData ret = null;
        File file = new File(fileName);
        // createNewFile returns true only when it has just created an empty file, which write()
        // then fills. An existing empty file, left by an unfinished first write, is filled the same
        // way; one that holds no valid object makes readObject throw instead.
        boolean firsttime = file.createNewFile() || file.length() == 0;

        if (firsttime) {
            ret = new ServiceData();
            ret.init(fileName);
            ret.write();
        } else {
            FileInputStream fis = new FileInputStream(file);
            try {
                ObjectInputStream ois =
                        new ObjectInputStream(fis);
                ret = (ServiceData) ois.readObject();
                // Runs after readObject because transient state is not restored from the stream.
                ret.init(fileName);
            } finally {
                fis.close();
            }
        }
        return ret;
    }

    /**
     * Writes persistent data out to the serialized stream.
     */
    synchronized private void write() {
        ObjectOutputStream oos = null;

        try {
            // Without a location there is nowhere to write, so changes stay in memory only.
            if (location == null) {
                return;
            }
            oos = new ObjectOutputStream(new FileOutputStream(location));
            oos.writeObject(this);
        } catch (IOException ex) {
            Object[] params = new Object[]{ex.toString()};
            System.err.println(PlatformJiniLocalizedMessages.getFormattedUIString(
                    "syserr_error_writeing_persistent_data",
                    params));
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException ex) {
                Object[] params = new Object[]{ex.toString()};
                System.err.println(PlatformJiniLocalizedMessages.getFormattedUIString(
                        "syserr_error_writeing_persistent_data",
                        params));
            }
        }
    }

    synchronized public String[] getGroups() {
        return groups;
    }

    synchronized public void setGroups(String[] groups) {
        String[] oldGroups = this.groups;
        // A null argument throws here, before any field changes. The copy keeps later edits to the
        // caller's array out of the stored state.
        this.groups = new String[groups.length];
        System.arraycopy(groups, 0, this.groups, 0, groups.length);
        // Arrays compare by identity, so a fresh array always fires an event, even with the same
        // contents.
        propertyChangeSupport.firePropertyChange("groups",
                oldGroups,
                groups);
        // Runs after listeners are notified, so every accepted change ends up on disk.
        write();
    }

    synchronized public LookupLocator[] getLocators() {
        return locators;
    }

    synchronized public void setLocators(LookupLocator[] locators) {
        LookupLocator[] oldLocators = this.locators;
        this.locators = new LookupLocator[locators.length];
        System.arraycopy(locators, 0, this.locators, 0, locators.length);
        propertyChangeSupport.firePropertyChange("locators",
                oldLocators,
                locators);
        write();
    }

    synchronized public Entry[] getAttributes() {
        return attributes;
    }

    synchronized public void setAttributes(Entry[] attributes) {
        Entry[] oldAttributes = this.attributes;
        this.attributes = new Entry[attributes.length];
        System.arraycopy(attributes, 0, this.attributes, 0, attributes.length);
        propertyChangeSupport.firePropertyChange("attributes",
                oldAttributes,
                attributes);
        write();
    }

    synchronized public ServiceID getServiceID() {
        return serviceID;
    }

    synchronized public void setServiceID(ServiceID serviceID)
            throws PropertyVetoException {
        ServiceID oldServiceID = this.serviceID;
        // Asked first: a veto throws before the field is assigned, leaving both memory and file
        // unchanged.
        vetoableChangeSupport.fireVetoableChange("serviceID",
                oldServiceID,
                serviceID);
        this.serviceID = serviceID;
        propertyChangeSupport.firePropertyChange("serviceID",
                oldServiceID,
                serviceID);
        write();
    }

    public void addVetoableChangeListener(VetoableChangeListener l) {
        vetoableChangeSupport.addVetoableChangeListener(l);
    }

    public void removeVetoableChangeListener(VetoableChangeListener l) {
        vetoableChangeSupport.removeVetoableChangeListener(l);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }
}
