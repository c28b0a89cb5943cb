/*
 * Declares an empty package-private class with no members.
 */
package com.seldelor.semaphore;

class SemaphoreService$1 {}
