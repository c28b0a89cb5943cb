/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.seldelor.topomgr.proxy;

class JdoJiniProxyFactory$1 {}
