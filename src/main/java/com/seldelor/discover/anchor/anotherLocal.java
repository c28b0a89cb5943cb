/*
 * Declares an empty package-private class, which localClass extends without adding anything.
 */
package com.seldelor.discover.anchor;

class anotherLocal {}
