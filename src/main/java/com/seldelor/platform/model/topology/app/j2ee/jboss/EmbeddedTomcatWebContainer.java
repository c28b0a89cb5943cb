/*
 * Holds a web container's settings as typed attributes, each exposed through a getter, a setter
 * and a has-check, plus an array of HTTPConnector objects. Each getter declares the checked
 * AttributeNotSetException, so a caller either checks hasX() first or handles the exception.
 * Getters that return primitives, such as getUnpackWars, getSnapshotInterval and getBacklog,
 * cannot return null. For those, only the has-check or the exception tells an unset attribute
 * apart from false or zero.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer;

public interface EmbeddedTomcatWebContainer extends J2EEWebContainer {
    boolean getUnpackWars() throws AttributeNotSetException;
    void setUnpackWars(boolean unpackWars);
    boolean hasUnpackWars();
    /**
     * The connector list can be replaced as a whole array here. It can also be edited one element
     * at a time through addHTTPConnector and removeHTTPConnector, whose boolean results are
     * defined by the implementation, not by this interface.
     */
    HTTPConnector[] getHTTPConnector() throws AttributeNotSetException;
    void setHTTPConnector(HTTPConnector[] httpConnectors);
    boolean hasHTTPConnector();
    boolean addHTTPConnector(HTTPConnector obj);
    boolean removeHTTPConnector(HTTPConnector obj);
    boolean getDeleteWorkDirs() throws AttributeNotSetException;
    void setDeleteWorkDirs(boolean deleteWorkDirs);
    boolean hasDeleteWorkDirs();
    boolean getLenientEJBLink() throws AttributeNotSetException;
    void setLenientEJBLink(boolean lenientEJBLink);
    boolean hasLenientEJBLink();
    int getSnapshotInterval() throws AttributeNotSetException;
    void setSnapshotInterval(int snapshotInterval);
    boolean hasSnapshotInterval();
    String getSubjectAttributeName() throws AttributeNotSetException;
    void setSubjectAttributeName(String subjectAttributeName);
    boolean hasSubjectAttributeName();
    String getCatalinaHome() throws AttributeNotSetException;
    void setCatalinaHome(String catalinaHome);
    boolean hasCatalinaHome();
    int getBacklog() throws AttributeNotSetException;
    void setBacklog(int backlog);
    boolean hasBacklog();
    boolean getJava2ClassLoadingCompliance() throws AttributeNotSetException;
    void setJava2ClassLoadingCompliance(boolean java2ClassLoadingCompliance);
    boolean hasJava2ClassLoadingCompliance();
    String getSnapshotMode() throws AttributeNotSetException;
    void setSnapshotMode(String snapshotMode);
    boolean hasSnapshotMode();
    boolean getUseJBossWebLoader() throws AttributeNotSetException;
    void setUseJBossWebLoader(boolean useJBossWebLoader);
    boolean hasUseJBossWebLoader();
    boolean getDownloadServerClasses() throws AttributeNotSetException;
    void setDownloadServerClasses(boolean downloadServerClasses);
    boolean hasDownloadServerClasses();
}
