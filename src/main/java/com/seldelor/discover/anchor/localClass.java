/*
 * Declares an empty package-private subclass of anotherLocal that adds no members.
 */
package com.seldelor.discover.anchor;

class localClass extends anotherLocal {}
