/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.seldelor.discover.engine;

class DiscoverWorkItemL2Test$1 {}
