/*
 * Declares an empty package-private class with no fields, methods or constructors.
 */
package com.seldelor.discover.anchor;

class ThreadPool$1 {}
