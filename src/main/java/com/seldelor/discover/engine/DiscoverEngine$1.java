/*
 * Declares an empty package-private class in the engine package that holds no fields, methods or
 * state.
 */
package com.seldelor.discover.engine;

class DiscoverEngine$1 {}
