/*
 * Links a WebSphere application, held as the parent, to a shared library, with a flag for the
 * shared class loader. No creation or modification metadata setters are declared on this type.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface WebSphereLibraryRef extends ModelObject {
    WebSphereJ2EEApplication getParent() throws AttributeNotSetException;
    /**
     * The flag is a primitive boolean, so hasSharedClassLoader is the way to tell false apart from
     * unset.
     */
    boolean getSharedClassLoader() throws AttributeNotSetException;
    WebSphereSharedLibrary getSharedLibrary() throws AttributeNotSetException;
    boolean hasParent();
    boolean hasSharedClassLoader();
    boolean hasSharedLibrary();
    void setParent(WebSphereJ2EEApplication value);
    void setSharedClassLoader(boolean value);
    void setSharedLibrary(WebSphereSharedLibrary value);
}
