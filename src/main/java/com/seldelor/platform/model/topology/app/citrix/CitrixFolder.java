package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;

/**
 * HomogeneousCollection forming a folder tree, in which each folder has a name, a DN string, child
 * folders and one parent folder. Children and parent are declared as separate attributes: one is
 * an array with add and remove, and the other is a single reference with its own setter.
 */
public interface CitrixFolder extends HomogeneousCollection {
    String getFolderDN() throws AttributeNotSetException;
    void setFolderDN(String folderDN);
    boolean hasFolderDN();
    CitrixFolder[] getFolders() throws AttributeNotSetException;
    void setFolders(CitrixFolder[] folders);
    boolean hasFolders();
    boolean addFolders(CitrixFolder obj);
    boolean removeFolders(CitrixFolder obj);
    String getFolderName() throws AttributeNotSetException;
    void setFolderName(String folderName);
    boolean hasFolderName();
    CitrixFolder getParent() throws AttributeNotSetException;
    void setParent(CitrixFolder parent);
    boolean hasParent();
}
