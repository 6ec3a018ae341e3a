/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lanvetro.market;

class Placeholder {

}
