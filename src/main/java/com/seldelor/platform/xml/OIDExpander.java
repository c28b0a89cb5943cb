package com.seldelor.platform.xml;

/**
 * Replaces object ids held in model attributes by the objects they name while model objects are
 * written out as XML.
 */
public interface OIDExpander {

    /**
     * Returns true if the attribute of the model class holds an object id to expand.
     */
    boolean check(Class cls, String name);

    /**
     * Returns the object the id names.
     *
     * @throws XMLException if there is none
     */
    Object fetch(Object id) throws XMLException;
}
