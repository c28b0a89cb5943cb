/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component;

class ObjectFactory$1 {
}
